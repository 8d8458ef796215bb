/* Stand-in for Google's ads library (no registry serves it): no ad server, no ads shown. */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}

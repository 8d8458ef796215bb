package com.prirador.bottleshoot;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;

/**
 * The start: puts the engine's view on screen, hands the interstitial to the menu and runs it.
 */
public class SimpleGame extends Activity {
	private static PublisherInterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CCGLSurfaceView view = new CCGLSurfaceView(this);
		setContentView(view);
		CCDirector.sharedDirector().attachInView(view);

		interstitial = new PublisherInterstitialAd(this);
		interstitial.setAdUnitId(getString(R.string.ad_unit_id));
		final GameEnterScene menu = new GameEnterScene(this, interstitial);
		// Once an ad has loaded, the menu shows it.
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				menu.displayInterstitial();
			}
		});
		CCDirector.sharedDirector().runWithScene(GameEnterScene.scene());
		initilizeAdmob();
	}

	public static void initilizeAdmob() {
		interstitial.loadAd(new PublisherAdRequest.Builder().build());
	}

	/**
	 * Screens left from the menu store "backpressed" 1: back returns to the menu and stores 0.
	 * On the menu itself the activity finishes.
	 */
	@Override
	public void onBackPressed() {
		SharedPreferences backpressed = getSharedPreferences("samba", MODE_PRIVATE);
		if (backpressed.getInt("backpressed", 0) == 1) {
			CCDirector.sharedDirector().resume();
			SharedPreferences.Editor e = backpressed.edit();
			e.putInt("backpressed", 0);
			e.commit();
			CCDirector.sharedDirector().replaceScene(GameEnterScene.scene());
		} else {
			super.onBackPressed();
		}
	}
}

/*
 * Checks rateapp. It starts a view intent for the app's store page. Once activities must resolve
 * and none does, it shows a failure toast instead.
 */
package com.prirador.bottleshoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RateTest {
	@Test
	public void rateOpensTheStoreLinkOrToastsWhenNothingCanOpenIt() {
		GameEnterScene menu = Play.menu();
		menu.rateapp(null);
		Intent started = shadowOf(Play.game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertTrue(started.getDataString().startsWith("https://play.google.com/store/apps/details?id=com.prirador.bottleshoot"));

		// With checkActivities on and no matching activity registered, startActivity fails and the
		// toast branch runs.
		shadowOf(Play.game.getApplication()).checkActivities(true);
		menu.rateapp(null);
		assertEquals("Couldn't launch the market", ShadowToast.getTextOfLatestToast());
	}
}

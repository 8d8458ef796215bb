/*
 * Checks that each ad load request adds one log entry under the interstitial's tag. Calling
 * displayInterstitial adds none, and a second initilizeAdmob brings the count to two.
 */
package com.prirador.bottleshoot;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdTest {
	@Test
	public void anInterstitialIsShownOnceEachTimeOneLoads() {
		GameEnterScene menu = Play.menu();
		// One entry, from the initilizeAdmob call at the end of onCreate.
		assertEquals(1, ShadowLog.getLogsForTag("PublisherInterstitialAd").size());
		menu.displayInterstitial();
		assertEquals(1, ShadowLog.getLogsForTag("PublisherInterstitialAd").size());
		SimpleGame.initilizeAdmob();
		assertEquals(2, ShadowLog.getLogsForTag("PublisherInterstitialAd").size());
	}
}

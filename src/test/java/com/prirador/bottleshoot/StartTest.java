/*
 * Checks launch. The content view is the engine's surface view, and the menu runs with four
 * buttons: the first starts off to the left, and all reach x 0 within three seconds. One ad
 * request is logged.
 */
package com.prirador.bottleshoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startShowsTheMenuWithItsFourButtonsSlidingInAndRequestsAnAd() {
		SimpleGame game = Play.start();
		assertTrue(((android.view.ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0) instanceof CCGLSurfaceView);
		assertNotNull(Play.find(GameEnterScene.class));
		List<CCMenuItem> buttons = Play.items();
		assertEquals(4, buttons.size());
		assertTrue(buttons.get(0).getPosition().x < 0);
		Play.idle(3);
		for (CCMenuItem button : buttons) assertEquals(0, button.getPosition().x, 0.01);
		// One entry, from the initilizeAdmob call in onCreate.
		assertTrue(ShadowLog.getLogsForTag("PublisherInterstitialAd").size() == 1);
	}
}

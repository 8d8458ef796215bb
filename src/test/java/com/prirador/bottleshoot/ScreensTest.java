/*
 * Checks that the menu's second, third and fourth buttons open settings, about and help, that
 * opening settings sets backpressed to 1, and that the back key returns to the menu each time.
 */
package com.prirador.bottleshoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.cocos2d.nodes.CCLabel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	@Test
	public void settingsAboutUsAndHelpOpenFromTheMenuAndBackReturns() {
		Play.menu();
		Play.tap(Play.items().get(1));
		assertNotNull(Play.find(GameSettings.class));
		assertEquals(1, Play.prefs().getInt("backpressed", 0));

		Play.back();
		// Three seconds lets the menu buttons slide back into place before the next tap.
		Play.idle(3);
		Play.tap(Play.items().get(2));
		assertNotNull(Play.find(AboutUs.class));

		Play.back();
		Play.idle(3);
		Play.tap(Play.items().get(3));
		assertNotNull(Play.find(Help.class));
		assertTrue(Play.all(CCLabel.class).stream().anyMatch(label -> label.getString().equals("Ends the game.")));
		Play.back();
		assertNotNull(Play.find(GameEnterScene.class));
	}
}

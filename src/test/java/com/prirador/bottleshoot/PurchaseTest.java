/*
 * Checks purchase from the game-over layer. It stores inapp 1 and confirms in a dialog. The next
 * game shows the target image, a 60 label and a minutes label at 01. Its game-over screen shows
 * level lines where a free game shows scores.
 */
package com.prirador.bottleshoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
	@Test
	public void aPurchasedGameShowsItsTargetAndTheLevelAtGameOver() {
		GameLayer layer = Play.game();
		assertFalse("a free game shows no target", Play.all(CCSprite.class).stream().anyMatch(s -> Play.shows(s, "targetimage.png")));
		Play.gameOver(layer).purchase(null);
		assertEquals(1, Play.prefs().getInt("inapp", 0));
		assertEquals("Appllication purchased", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

		Play.tap(Play.items().get(0));
		GameLayer purchased = Play.find(GameLayer.class);
		assertTrue(Play.all(CCSprite.class).stream().anyMatch(s -> Play.shows(s, "targetimage.png")));
		assertTrue(Play.all(CCLabel.class).stream().anyMatch(label -> label.getString().equals(" 60")));
		// A free game starts this label at 00, as TimeLabelTest shows.
		assertEquals("01", purchased.timerun.getString());

		GameOverLayer over = Play.gameOver(purchased);
		assertEquals("You have completed level: 0", over.scorelab.getString());
		assertEquals("The total levels: 10 ", over._highscore.getString());
	}
}

/*
 * Checks that the red bottle ends a free game. After a 2-point hit, the layer keeps a high score
 * of 2 and one game_over image appears at once. A second later the game-over layer holds score and
 * high score 2 in preferences and shows no level line.
 */
package com.prirador.bottleshoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameOverTest {
	@Test
	public void theRedBottleEndsTheGameSavingScoreAndHighScore() {
		GameLayer layer = Play.game();
		Play.shoot(layer, Play.waitFor(layer, "bottle1.png"));
		Play.shoot(layer, Play.waitFor(layer, "bottle3.png"));
		assertEquals(2, layer.highscore);
		// The default of -5 makes the check fail if sharedlevel was never written.
		assertEquals(0, Play.prefs().getInt("sharedlevel", -5));
		assertEquals(1, Play.all(CCSprite.class).stream().filter(s -> Play.shows(s, "game_over.png")).count());

		Play.idle(1);
		assertNotNull(Play.find(GameOverLayer.class));
		assertEquals(2, Play.prefs().getInt("score", 0));
		assertEquals(2, Play.prefs().getInt("hscore", 0));
		assertNull("a free game shows no level", Play.all(CCLabel.class).stream()
				.filter(l -> l.getString().startsWith("You have completed")).findAny().orElse(null));
	}
}

/*
 * Checks scoring: a miss scores nothing and its bullet is removed, and each bottle kind adds its
 * own value. One bullet through three bottles adds all three. Ending the game stores the score but
 * keeps the saved high score of 100.
 */
package com.prirador.bottleshoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.cocos2d.nodes.CCSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScoringTest {
	/**
	 * Points by sprite tag; tag 2 is kept out of the three-bottle group below.
	 */
	static final int[] VALUE_BY_TAG = { 0, 2, 0, 1, 1, 3 };

	@Test
	public void eachBottleScoresItsValueAndTheRedOneKeepsAHigherHighScore() {
		Play.menu();
		Play.prefs().edit().putInt("hscore", 100).commit();
		Play.tap(Play.items().get(0));
		GameLayer layer = Play.find(GameLayer.class);
		// This point lies above and to the side of the bullet's start, so a bullet is fired.
		Play.tap(layer.winSize.width * 0.8f, layer.winSize.height / 6 + 30);
		assertEquals(1, layer._bullets.size());
		Play.idle(1.5);
		assertEquals("a bullet that meets nothing scores nothing", 0, layer.iscore);
		assertTrue(layer._bullets.isEmpty());

		int score = 0;
		for (String bottle : new String[] { "bottle1.png", "bottle4.png", "bottle5.png", "bottle6.png" }) {
			CCSprite target = Play.waitFor(layer, bottle);
			Play.shoot(layer, target);
			score += VALUE_BY_TAG[target.getTag()];
			assertEquals(bottle, score, layer.iscore);
		}

		List<CCSprite> group;
		// Waits for a fresh spawn, then adds two more at once so three stand at the spawn point.
		// Any group holding a tag 2 bottle is drawn again.
		do {
			CCSprite newest = layer._bottles.get(layer._bottles.size() - 1);
			while (layer._bottles.get(layer._bottles.size() - 1) == newest) Play.idle(0.01);
			layer.addTarget();
			layer.addTarget();
			group = layer._bottles.subList(layer._bottles.size() - 3, layer._bottles.size());
		} while (group.stream().anyMatch(bottle -> bottle.getTag() == 2));
		score += group.stream().mapToInt(bottle -> VALUE_BY_TAG[bottle.getTag()]).sum();
		Play.shoot(layer, group.get(0));
		assertEquals("one bullet meeting three bottles in one frame scores them all", score, layer.iscore);

		Play.gameOver(layer);
		assertEquals(score, Play.prefs().getInt("score", 0));
		assertEquals(100, Play.prefs().getInt("hscore", 0));
	}
}

/*
 * Checks the state a new game starts in: backpressed 1, scorecarray 0, speed 1 and a score label
 * of 0. It then checks that bottles appear over time, the seconds label counts up, and bottles
 * move left at the height of bottlepos.
 */
package com.prirador.bottleshoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.cocos2d.nodes.CCSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	@Test
	public void playStartsAGameWhereBottlesSpawnEachSecondAndRideLeft() {
		GameLayer layer = Play.game();
		assertEquals(1, Play.prefs().getInt("backpressed", 0));
		assertEquals(0, Play.prefs().getInt("scorecarray", -1));
		assertEquals(1, Play.prefs().getInt("speed", 0));
		assertEquals("0", layer._iscr.getString());
		Play.idle(2.5);
		// After two and a half seconds, two bottles are on the track.
		assertEquals(2, layer._bottles.size());
		assertEquals("02", layer._timerun.getString());
		CCSprite bottle = layer._bottles.get(0);
		float x = bottle.getPosition().x;
		Play.idle(0.5);
		assertTrue(bottle.getPosition().x < x);
		assertEquals(bottle.getPosition().y, layer.bottlepos.y, 0.01);
	}
}

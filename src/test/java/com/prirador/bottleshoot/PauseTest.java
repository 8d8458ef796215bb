/*
 * Checks the pause toggle. It pauses sound, freezes bottle positions, the time label and spawning,
 * and makes taps fire nothing; a second tap resumes from where things stood.
 */
package com.prirador.bottleshoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.sound.SoundEngine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PauseTest {
	@Test
	public void pauseStopsTimeAndShotsUntilTheToggleResumes() {
		GameLayer layer = Play.game();
		Play.idle(1.5);
		Play.tap(layer.pausetoggleitem);
		assertTrue(SoundEngine.sharedEngine().isSoundPaused());
		CCSprite bottle = layer._bottles.get(0);
		float x = bottle.getPosition().x;
		String time = layer._timerun.getString();
		Play.idle(2);
		assertEquals(x, bottle.getPosition().x, 0);
		assertEquals(time, layer._timerun.getString());
		// Still one bottle after two paused seconds shows that spawning stopped too.
		assertEquals(1, layer._bottles.size());
		Play.tap(layer.winSize.width / 2, layer.winSize.height / 2);
		assertTrue("taps while paused fire nothing", layer._bullets.isEmpty());

		Play.tap(layer.pausetoggleitem);
		assertFalse(SoundEngine.sharedEngine().isSoundPaused());
		Play.idle(0.5);
		assertTrue(bottle.getPosition().x < x);
		// Forty pixels bounds half a second's travel; a bigger drop would mean the paused time was
		// played through at once.
		assertTrue("no jump over the paused time", bottle.getPosition().x > x - 40);
	}
}

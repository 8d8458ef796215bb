/*
 * Checks that the music toggle in the game and the one in settings write the same shared
 * preferences and set the engine's sound volume. Each screen then opens with its toggle matching
 * the stored state.
 */
package com.prirador.bottleshoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.cocos2d.sound.SoundEngine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MusicTest {
	@Test
	public void eitherMusicToggleStoresTheStateBothScreensOpenWith() {
		GameLayer layer = Play.game();
		Play.tap(layer.soundtoggleitem);
		assertTrue(Play.prefs().getBoolean("sound", false));
		assertEquals(1, Play.prefs().getInt("soundvalue", 0));
		// Music off means a sound volume of 0; the settings tap below brings it back to 1.
		assertEquals(0, SoundEngine.sharedEngine().getSoundVolume(), 0);

		Play.back();
		Play.idle(3);
		Play.tap(Play.items().get(1));
		GameSettings settings = Play.find(GameSettings.class);
		// Settings opens with its toggle already at the state stored from the game.
		assertEquals(1, settings.soundtoggleitem.selectedIndex());
		Play.tap(settings.soundtoggleitem);
		assertEquals(0, Play.prefs().getInt("selctedindex", 1));
		assertFalse(Play.prefs().getBoolean("sound", true));
		assertEquals(0, Play.prefs().getInt("soundvalue", 1));
		assertEquals(1, SoundEngine.sharedEngine().getSoundVolume(), 0);

		Play.back();
		Play.idle(3);
		Play.tap(Play.items().get(0));
		// The game's toggle now opens at index 0, following the change made in settings.
		assertEquals(0, Play.find(GameLayer.class).soundtoggleitem.selectedIndex());
	}
}

/*
 * Checks both branches of onBackPressed. From a paused game, back returns to the menu with
 * backpressed 0 and the activity still alive; on the menu, back finishes it.
 */
package com.prirador.bottleshoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackKeyTest {
	@Test
	public void backFromTheGameGoesToTheMenuAndFromTheMenuClosesTheApp() {
		GameLayer layer = Play.game();
		// Pausing first shows that back still works from the paused state.
		Play.tap(layer.pausetoggleitem);
		Play.back();
		assertNotNull(Play.find(GameEnterScene.class));
		assertEquals(0, Play.prefs().getInt("backpressed", 1));
		assertFalse(Play.game.isFinishing());
		Play.idle(3);
		assertEquals("the menu runs again", 0, Play.items().get(0).getPosition().x, 0.01);

		Play.back();
		assertTrue(Play.game.isFinishing());
	}
}

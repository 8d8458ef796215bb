/*
 * Checks that muting effects still lets a hit score, but plays no bottle sound.
 */
package com.prirador.bottleshoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EffectsTest {
	@Test
	public void withEffectsMutedAHitPlaysNoSound() throws Exception {
		GameLayer layer = Play.game();
		Play.tap(layer.soundmuteitem);
		// The tap moves the effects toggle to index 1.
		assertEquals(1, layer.soundmuteitem.selectedIndex());
		Play.shoot(layer, Play.waitFor(layer, "bottle4.png"));
		assertEquals(1, layer.iscore);
		assertFalse(Play.soundPlayed());
	}
}

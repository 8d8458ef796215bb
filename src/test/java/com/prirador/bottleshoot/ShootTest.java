/*
 * Checks shooting. A tap not above the bullet's start fires nothing. A hit on the 3-point bottle
 * removes it, updates the score and its label, and shows a +3 image that later leaves, five
 * particle pieces and the hit sound. Bullets travel along the line from the start through the
 * tapped point on either side.
 */
package com.prirador.bottleshoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.cocos2d.nodes.CCSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShootTest {
	@Test
	public void aBulletThatMeetsABottleScoresItsValueWithImageParticlesAndSound() throws Exception {
		GameLayer layer = Play.game();
		// This tap is level with the bullet's start height, so it is not above it.
		Play.tap(layer.winSize.width / 2, layer.winSize.height / 6);
		assertTrue("a tap not above the bullet fires nothing", layer._bullets.isEmpty());

		CCSprite bottle = Play.waitFor(layer, "bottle6.png");
		Play.shoot(layer, bottle);
		assertFalse(layer._bottles.contains(bottle));
		assertEquals(3, layer.iscore);
		assertEquals("3", layer._iscr.getString());
		assertEquals(1, Play.all(CCSprite.class).stream().filter(s -> Play.shows(s, "3.png")).count());
		for (String part : new String[] { "middle", "left", "right", "top left", "top right" })
			assertTrue(part, Play.all(CCSprite.class).stream().anyMatch(s -> Play.shows(s, "b6 particle " + part + ".png")));
		assertTrue(Play.soundPlayed());

		Play.idle(3);
		// After three seconds the score image is gone from the scene.
		assertEquals("the +3 image flies off and is removed", 0,
				Play.all(CCSprite.class).stream().filter(s -> Play.shows(s, "3.png")).count());
	}

	@Test
	public void theBulletFliesThroughTheTappedPointOnEitherSide() {
		GameLayer layer = Play.game();
		float fromX = layer.gun.getPosition().x - layer.winSize.width / 30, fromY = layer.winSize.height / 6;
		for (float offX : new float[] { 60, -60 }) {
			Play.tap(fromX + offX, fromY + 90);
			CCSprite bullet = layer._bullets.get(layer._bullets.size() - 1);
			Play.idle(0.2);
			// The path's slope from the start must be 90/60 or -90/60 within 0.05, which shows the
			// bullet heads for the tapped point.
			assertEquals(90 / offX, (bullet.getPosition().y - fromY) / (bullet.getPosition().x - fromX), 0.05);
		}
	}
}

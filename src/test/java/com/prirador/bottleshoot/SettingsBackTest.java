/*
 * Checks that calling GameSettings.backbuttonclick directly, without the back key, puts the menu
 * scene back.
 */
package com.prirador.bottleshoot;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsBackTest {
	@Test
	public void theSettingsBackHandlerReturnsToTheMenu() {
		Play.menu();
		Play.tap(Play.items().get(1));
		Play.find(GameSettings.class).backbuttonclick(null);
		assertNotNull(Play.find(GameEnterScene.class));
	}
}

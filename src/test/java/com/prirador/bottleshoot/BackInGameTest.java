/*
 * Drives the in-game back button through its dialog. While the dialog is up, bottles stop moving;
 * one image button closes it and play carries on, and the other leaves for the menu with
 * backpressed reset to 0. The second test recreates the activity and checks that the dialog's
 * context wraps the new SimpleGame, not the old one.
 */
package com.prirador.bottleshoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ContextWrapper;

import org.cocos2d.nodes.CCSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BackInGameTest {
	@Test
	public void theBackButtonPausesAndAsksCancelResumesOkGoesToTheMenu() {
		GameLayer layer = Play.game();
		// One and a half seconds lets at least one bottle spawn, so _bottles has an entry to
		// watch.
		Play.idle(1.5);
		CCSprite bottle = layer._bottles.get(0);
		Play.tap(layer.backbuttontoggle);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		float x = bottle.getPosition().x;
		Play.idle(1);
		// Zero tolerance: any movement during the paused second fails.
		assertEquals(x, bottle.getPosition().x, 0);

		dialog.findViewById(R.id.imageView4).performClick();
		assertFalse(dialog.isShowing());
		Play.idle(0.5);
		assertTrue(bottle.getPosition().x < x);

		Play.tap(layer.backbuttontoggle);
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.imageView3).performClick();
		assertFalse(dialog.isShowing());
		// The default of 1 makes the check fail if the key was never reset.
		assertEquals(0, Play.prefs().getInt("backpressed", 1));
		assertNotNull(Play.find(GameEnterScene.class));
		Play.idle(3);
		assertEquals(0, Play.items().get(0).getPosition().x, 0.01);
	}

	@Test
	public void afterTheActivityIsRecreatedTheBackDialogOpensOnTheNewOne() {
		Play.game();
		// Play.game must point at the new instance, since tap and prefs go through it.
		Play.game = Play.controller.recreate().get();
		// Three seconds lets the recreated menu's buttons slide in before Play is tapped.
		Play.idle(3);
		Play.tap(Play.items().get(0));
		Play.tap(Play.find(GameLayer.class).backbuttontoggle);
		assertSame(Play.game, ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());
	}
}

/*
 * Checks that a name typed in the game-over dialog is saved with that game's score and ranked
 * among earlier rows. With stored scores of 10 and 0 and a new score of 3, the table lists them
 * 10, 3, 0 in name and score label pairs. A fourth pair is never created.
 */
package com.prirador.bottleshoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HighScoreTest {
	@Test
	public void theNameEnteredAtGameOverTakesItsPlaceInTheHighScoreTable() {
		GameLayer layer = Play.game();
		DatabaseHelper db = new DatabaseHelper(Play.game);
		db.open();
		db.insertData("Ann", 10);
		db.open();
		db.insertData("Bob", 0);
		// The 3-point bottle sets the score that is saved with the name.
		Play.shoot(layer, Play.waitFor(layer, "bottle6.png"));
		Play.gameOver(layer);

		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		Play.find(GameOverLayer.class).input.setText("Cy");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Play.idle(0.01);
		// Three entries: the two inserted rows and the new name.
		assertEquals(3, Play.prefs().getInt("namearraysize", 0));

		Play.tap(Play.items().get(1));
		Play.find(GameEnterScene.class).highscore(null);
		// Opening the table from the menu sets backpressed to 1, so the back key returns to the
		// menu.
		assertEquals(1, Play.prefs().getInt("backpressed", 0));
		HighScore table = Play.find(HighScore.class);
		assertEquals("Ann", table.label1.getString());
		assertEquals("10", table.label11.getString());
		assertEquals("Cy", table.label2.getString());
		assertEquals("3", table.label12.getString());
		assertEquals("Bob", table.label3.getString());
		assertEquals("0", table.label13.getString());
		assertNull(table.label4);
		assertNull(table.label14);
	}
}

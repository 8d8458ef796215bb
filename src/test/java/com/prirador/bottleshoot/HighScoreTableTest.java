/*
 * Checks the high-score table at both ends. With no rows it draws no labels. With eleven stored
 * scores plus a newly entered name, the stored list is capped at ten, and the table runs from the
 * highest score down.
 */
package com.prirador.bottleshoot;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.cocos2d.nodes.CCLabel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HighScoreTableTest {
	@Test
	public void noEntryShowsNoRowAndMoreThanTenShowTheTenHighest() {
		GameEnterScene menu = Play.menu();
		menu.highscore(null);
		assertEquals(0, Play.all(CCLabel.class).size());

		Play.back();
		Play.idle(3);
		DatabaseHelper db = new DatabaseHelper(Play.game);
		// Eleven rows scoring 1 to 11, with open called before every insert.
		for (int score = 1; score <= 11; score++) {
			db.open();
			db.insertData("P" + score, score);
		}
		Play.tap(Play.items().get(0));
		Play.gameOver(Play.find(GameLayer.class));
		Play.find(GameOverLayer.class).input.setText("Zero");
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Play.idle(0.01);
		// Ten names kept out of twelve candidates.
		assertEquals(10, Play.prefs().getInt("namearraysize", 0));

		Play.tap(Play.items().get(1));
		Play.find(GameEnterScene.class).highscore(null);
		HighScore table = Play.find(HighScore.class);
		// Names sit in label1 to label10 and scores in label11 to label20. Ending on P2 and 2
		// means P1 and the new entry were left out.
		assertEquals(20, Play.all(CCLabel.class).size());
		assertEquals("P11", table.label1.getString());
		assertEquals("P2", table.label10.getString());
		assertEquals("2", table.label20.getString());
	}
}

/*
 * Walks the game-over screen after a saved high score of 7. The layer shows score 3 and high score
 * 7, and the review button opens the store page. Play again starts a fresh game with scorecarray
 * 0, speed 1 and a second ad request. Main menu returns to the menu with backpressed cleared.
 */
package com.prirador.bottleshoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

import org.cocos2d.menus.CCMenuItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameOverScreenTest {
	@Test
	public void gameOverShowsScoresAndOffersReviewPlayAgainAndMainMenu() {
		Play.menu();
		Play.prefs().edit().putInt("hscore", 7).commit();
		Play.tap(Play.items().get(0));
		GameLayer layer = Play.find(GameLayer.class);
		Play.shoot(layer, Play.waitFor(layer, "bottle6.png"));
		GameOverLayer over = Play.gameOver(layer);
		assertEquals("3", over.scorelab.getString());
		assertEquals("7", over._highscore.getString());
		List<CCMenuItem> buttons = Play.items(); // play again, main menu, review, and their texts

		// With checkActivities on, startActivity fails unless something resolves the intent, so
		// the browser entry registered below is what lets the review tap go through.
		shadowOf(Play.game.getApplication()).checkActivities(true);
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.prirador.bottleshoot"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(Play.game.getPackageManager()).addResolveInfoForIntent(web, browser);
		Play.tap(buttons.get(2));
		assertEquals(web.getData(), shadowOf(Play.game).getNextStartedActivity().getData());

		Play.tap(buttons.get(0));
		GameLayer again = Play.find(GameLayer.class);
		assertNotNull(again);
		assertEquals(0, Play.prefs().getInt("scorecarray", -1));
		assertEquals(1, Play.prefs().getInt("speed", 0));
		// Two requests: one from onCreate and one from starting again.
		assertEquals(2, ShadowLog.getLogsForTag("PublisherInterstitialAd").size());

		Play.gameOver(again);
		// Index 1 of the new game-over screen is main menu.
		Play.tap(Play.items().get(1));
		assertEquals(0, Play.prefs().getInt("backpressed", 1));
		assertNotNull(Play.find(GameEnterScene.class));
	}
}

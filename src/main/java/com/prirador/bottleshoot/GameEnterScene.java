/*
 * Builds the main menu: a full-screen background and four image buttons (play, settings, about,
 * tutorial) that slide in from alternating sides with staggered delays, then sends each tap to
 * another scene. The handlers share the "samba" preferences file: each navigation handler writes
 * "backpressed" as 1 before the director replaces the running scene, and play also resets the
 * score and speed values. The interstitial ad is held in a static field that only the two-argument
 * constructor sets.
 */
package com.prirador.bottleshoot;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.actions.ease.CCEaseBackOut;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class GameEnterScene extends CCLayer {
	/**
	 * Read from the "inapp" preference during construction, 0 when the key is absent.
	 */
	int purchased;
	/**
	 * Taken from the director as a field initializer, so the director must already hold an
	 * activity when this layer is built.
	 */
	Context context = CCDirector.sharedDirector().getActivity();
	CGSize winSize;
	CCSprite background;
	/**
	 * Vertical gap between stacked buttons, one ninth of the display height: 80 on a 720-high
	 * display.
	 */
	float distance;
	/**
	 * Static, so one ad is shared by every instance and survives after new menu layers are built.
	 */
	private static PublisherInterstitialAd interstitial;

	static public CCScene scene() {
		CCScene scene = CCScene.node();
		GameEnterScene layer = new GameEnterScene();
		scene.addChild(layer);
		return scene;
	}

	int selectedindex = 0;

	/**
	 * Only stores the ad in the shared static field; it builds no background or menu.
	 */
	public GameEnterScene(SimpleGame simpleGame,
			PublisherInterstitialAd interstitial) {
		GameEnterScene.interstitial = interstitial;
	}

	/**
	 * Used by scene(); builds the whole menu and records the selected index in preferences.
	 */
	protected GameEnterScene() {
		setIsTouchEnabled(true);
		SharedPreferences sharepurchase = context.getSharedPreferences(
				"samba", Context.MODE_PRIVATE);
		purchased = sharepurchase.getInt("inapp", 0);
		winSize = CCDirector.sharedDirector().displaySize();
		background = CCSprite.sprite(CCTextureCache.sharedTextureCache()
				.addImage("Home-HD.png"));
		background.setScaleX(winSize.getWidth() / background.getTexture().getWidth());
		background.setScaleY(winSize.getHeight() / background.getTexture().getHeight());
		background.setPosition(CGPoint.ccp(winSize.width * 0.5f,
				winSize.height * 0.5f));
		addChild(background);
		// Each button below play sits this much lower than the one above it.
		this.distance = winSize.height / 9;
		CCSprite playimage = CCSprite.sprite(CCTextureCache
				.sharedTextureCache().addImage("playbuttonbg.png"));
		CCSprite settingsimage = CCSprite.sprite(CCTextureCache
				.sharedTextureCache().addImage("settingbuttonsbg.png"));
		CCSprite aboutusimage = CCSprite.sprite(CCTextureCache
				.sharedTextureCache().addImage("aboutusbuttonbg.png"));
		CCSprite tutorialimage = CCSprite.sprite(CCTextureCache
				.sharedTextureCache().addImage("tutorialbuttonbg.png"));

		// here place play button
		CCMenuItem playbutton = CCMenuItemImage.item(playimage, playimage,
				this, "Playlabel");
		// Play is scaled to two thirds of the display width and one twelfth of its height, and the
		// other buttons copy these scales; a 960x640 display and a 320x80 texture give scaleX 2
		// and scaleY about 0.67.
		playbutton.setScaleX(winSize.width / 1.5f / playimage.getTexture().getWidth());
		playbutton.setScaleY(winSize.height / 12 / playimage.getTexture().getHeight());
		// Positions are relative to the menu, so play starts one full display width left of the
		// menu centre.
		playbutton.setPosition(-winSize.width, 0);
		// Waits 0.3 s, then moves to the menu centre over one second with an ease that overshoots
		// slightly and settles back.
		CCAction actionMove = CCSequence.actions(
				CCDelayTime.action(0.3f),
				CCEaseBackOut.action(CCMoveTo.action(1,
						CGPoint.ccp(0, 0))));
		playbutton.runAction(actionMove);

		// here place settings button
		CCMenuItem settingsbutton = CCMenuItemImage.item(settingsimage,
				settingsimage, this, "settingslabel");
		settingsbutton.setScaleX(playbutton.getScaleX());
		settingsbutton.setScaleY(playbutton.getScaleY());
		// Starts off-screen to the right, one gap below play; the move target reuses this y, so
		// only x animates.
		settingsbutton.setPosition(winSize.width, playbutton
				.getPosition().y
				- distance);
		// Delays of 0.3, 0.8, 1.2 and 1.6 s make the four buttons arrive one after another.
		CCAction actionMove2 = CCSequence.actions(
				CCDelayTime.action(0.8f),
				CCEaseBackOut.action(CCMoveTo.action(1,
						CGPoint.ccp(0, settingsbutton.getPosition().y))));
		settingsbutton.runAction(actionMove2);

		// here place about us button
		CCMenuItem aboutusbutton = CCMenuItemImage.item(aboutusimage,
				aboutusimage, this, "aboutuslabel");
		// Enters from the left like play, one gap below settings.
		aboutusbutton.setPosition(-winSize.width, settingsbutton
				.getPosition().y
				- distance);
		aboutusbutton.setScaleX(playbutton.getScaleX());
		aboutusbutton.setScaleY(playbutton.getScaleY());
		CCAction actionMove3 = CCSequence.actions(
				CCDelayTime.action(1.2f),
				CCEaseBackOut.action(CCMoveTo.action(1,
						CGPoint.ccp(0, aboutusbutton.getPosition().y))));
		aboutusbutton.runAction(actionMove3);

		CCMenuItem tutorialbutton = CCMenuItemImage.item(
				tutorialimage, tutorialimage, this, "helplabel");
		// Enters from the right like settings, one gap below about.
		tutorialbutton.setPosition(winSize.width, aboutusbutton
				.getPosition().y
				- distance);
		tutorialbutton.setScaleX(playbutton.getScaleX());
		tutorialbutton.setScaleY(playbutton.getScaleY());
		CCAction actionMove4 = CCSequence.actions(
				CCDelayTime.action(1.6f),
				CCEaseBackOut.action(CCMoveTo.action(1,
						CGPoint.ccp(0, tutorialbutton.getPosition().y))));
		tutorialbutton.runAction(actionMove4);

		CCMenu menu = CCMenu.menu(playbutton, settingsbutton,
				aboutusbutton, tutorialbutton);
		// The menu centre is raised by one 7.5th of the height; on a 640-high display play ends
		// near y 405 and the buttons below it about 71 apart.
		menu.setPosition(winSize.width / 2, winSize.height / 2
				+ winSize.height / 7.5F);
		this.addChild(menu, 0);

		String indexvalue = Integer.toString(selectedindex);
		// Reassigns the shared context field that rateapp and showAlert also use.
		context = CCDirector.sharedDirector().getActivity();
		SharedPreferences prefs = context.getSharedPreferences("samba", Context.MODE_PRIVATE);
		SharedPreferences.Editor e = prefs.edit();
		e.putString("samba", indexvalue);
		// commit writes synchronously, so the value is stored before construction finishes.
		e.commit();
	}

	/**
	 * Opens the store page through a view intent; if no app can handle it, startActivity throws
	 * and a long toast is shown instead.
	 */
	public void rateapp(Object sender) {
		Uri uri = Uri
				.parse("https://play.google.com/store/apps/details?id=com.prirador.bottleshoot&feature=search_result#?t=W251bGwsMSwyLDEsImNvbS5tb2JpdGVjaGV4cGVydHMuYm90dGxlc2hvb3QiXQ..");
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		try {
			context.startActivity(goToMarket);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(CCDirector.sharedDirector().getActivity(),
					"Couldn't launch the market", Toast.LENGTH_LONG).show();
		}
	}

	public void Playlabel(Object sender) {
		SharedPreferences backpressed = CCDirector.sharedDirector().getActivity()
				.getSharedPreferences("samba", Context.MODE_PRIVATE);
		SharedPreferences.Editor e = backpressed.edit();
		e.putInt("backpressed", 1);
		// These are committed before GameLayer.scene() is called, so the new scene is built after
		// they are stored.
		e.putInt("scorecarray", 0);
		e.putInt("speed", 1);
		e.commit();
		this.scene().removeFromParentAndCleanup(true);
		CCScene scene = GameLayer.scene();
		// replaceScene swaps out the running scene, and this menu layer goes with it.
		CCDirector.sharedDirector().replaceScene(scene);
	}

	/**
	 * Sends the player to the high-score scene after setting the same "backpressed" flag as the
	 * other handlers.
	 */
	public void highscore(Object sender) {
		SharedPreferences backpressed = CCDirector.sharedDirector().getActivity()
				.getSharedPreferences("samba", Context.MODE_PRIVATE);
		SharedPreferences.Editor e = backpressed.edit();
		e.putInt("backpressed", 1);
		e.commit();
		CCScene scene = HighScore.scene();
		CCDirector.sharedDirector().replaceScene(scene);
	}

	public void settingslabel(Object sender) {
		SharedPreferences backpressed = CCDirector.sharedDirector().getActivity()
				.getSharedPreferences("samba", Context.MODE_PRIVATE);
		SharedPreferences.Editor e = backpressed.edit();
		e.putInt("backpressed", 1);
		e.commit();
		CCScene scene = GameSettings.scene();
		CCDirector.sharedDirector().replaceScene(scene);
	}

	public void aboutuslabel(Object sender) {
		SharedPreferences backpressed = CCDirector.sharedDirector().getActivity()
				.getSharedPreferences("samba", Context.MODE_PRIVATE);
		SharedPreferences.Editor e = backpressed.edit();
		e.putInt("backpressed", 1);
		e.commit();

		this.scene().removeFromParentAndCleanup(true);

		CCScene scene = AboutUs.scene();
		CCDirector.sharedDirector().replaceScene(scene);
	}

	public void helplabel(Object sender) {
		SharedPreferences backpressed = CCDirector.sharedDirector().getActivity()
				.getSharedPreferences("samba", Context.MODE_PRIVATE);
		SharedPreferences.Editor e = backpressed.edit();
		e.putInt("backpressed", 1);
		e.commit();

		CCScene scene = Help.scene();
		CCDirector.sharedDirector().replaceScene(scene);
	}

	/**
	 * Relies on the static field having been set through the two-argument constructor.
	 */
	public void displayInterstitial() {
		// If Ads are loaded, show Interstitial else show nothing.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	public void showAlert(Object sender) {
		// Android dialogs must be created on the UI thread, so the builder runs inside
		// runOnUiThread rather than on the calling thread.
		CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder dlgAlert = new AlertDialog.Builder(context);
				dlgAlert.setMessage("Full version will be available very soon...");

				// The listener is empty; tapping Ok only dismisses the dialog.
				dlgAlert.setNegativeButton("Ok",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int whichButton) {
							}
						});
				dlgAlert.show();
			}
		});
	}

}

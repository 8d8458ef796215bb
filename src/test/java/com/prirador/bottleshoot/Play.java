package com.prirador.bottleshoot;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import android.content.SharedPreferences;
import android.media.SoundPool;

import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.sound.SoundEngine;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts the game as its launcher does and plays it as a person would: taps, back key, time. */
class Play {
	static SimpleGame game;
	static ActivityController<SimpleGame> controller;

	static SimpleGame start() {
		controller = Robolectric.buildActivity(SimpleGame.class).setup();
		game = controller.get();
		return game;
	}

	/** The main menu once its buttons have slid in. */
	static GameEnterScene menu() {
		start();
		idle(3);
		return find(GameEnterScene.class);
	}

	/** A new game from the menu's Play button. */
	static GameLayer game() {
		menu();
		tap(items().get(0));
		return find(GameLayer.class);
	}

	static SharedPreferences prefs() {
		return game.getSharedPreferences("samba", 0);
	}

	static boolean shows(CCSprite sprite, String image) {
		return sprite.getTexture() == CCTextureCache.sharedTextureCache().addImage(image);
	}

	/** Lets time pass until a bottle of that image comes onto the track, and gives it. */
	static CCSprite waitFor(GameLayer layer, String image) {
		for (int i = 0; i < 2000; i++) {
			idle(0.1);
			for (CCSprite bottle : layer._bottles)
				if (shows(bottle, image) && bottle.getPosition().x > layer.bottlepos.x - 10) return bottle;
		}
		throw new AssertionError("no " + image + " came");
	}

	/**
	 * Taps where the bottle will be when the bullet, sent from its start through the tapped point
	 * at 480 px/s, gets there.
	 */
	static void shoot(GameLayer layer, CCSprite bottle) {
		float speed = (layer.bottlepos.x - layer.bottlemovetopos.x) / layer.movetoduration;
		float fromX = layer.gun.getPosition().x - layer.winSize.width / 30, fromY = layer.winSize.height / 6;
		float x = bottle.getPosition().x, y = bottle.getPosition().y;
		for (int i = 0; i < 5; i++)
			x = bottle.getPosition().x - speed * ((float) Math.hypot(x - fromX, y - fromY) / 480 + 0.02f);
		tap(x, y);
		idle(1);
	}

	/** Shoots the bottle that ends the game and waits for the game-over screen. */
	static GameOverLayer gameOver(GameLayer layer) {
		shoot(layer, waitFor(layer, "bottle3.png"));
		idle(1);
		return find(GameOverLayer.class);
	}

	static boolean soundPlayed() throws ReflectiveOperationException {
		java.lang.reflect.Field field = SoundEngine.class.getDeclaredField("pool");
		field.setAccessible(true);
		SoundPool pool = (SoundPool) field.get(SoundEngine.sharedEngine());
		return pool != null && shadowOf(pool).wasResourcePlayed(R.raw.bottle_sound);
	}

	static void idle(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** A tap at a point in engine space (y up). */
	static void tap(float x, float y) {
		float viewY = CCDirector.sharedDirector().displaySize().height - y;
		ViewGroup content = game.findViewById(android.R.id.content);
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, viewY, 0);
			content.getChildAt(0).dispatchTouchEvent(event);
			event.recycle();
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A tap on the centre of a node, wherever it stands now. */
	static void tap(CCNode node) {
		float x = 0, y = 0;
		for (CCNode n = node; n != null; n = n.getParent()) {
			x += n.getPosition().x;
			y += n.getPosition().y;
		}
		tap(x, y);
	}

	static void back() {
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The first node of that class in the running scene. */
	static <T> T find(Class<T> type) {
		List<T> found = all(type);
		return found.isEmpty() ? null : found.get(0);
	}

	static <T> List<T> all(Class<T> type) {
		List<T> found = new ArrayList<T>();
		collect(CCDirector.sharedDirector().getRunningScene(), type, found);
		return found;
	}

	static List<CCMenuItem> items() {
		return all(CCMenuItem.class);
	}

	private static <T> void collect(CCNode node, Class<T> type, List<T> found) {
		if (type.isInstance(node)) found.add(type.cast(node));
		for (CCNode child : node.getChildren()) if (child.getParent() == node) collect(child, type, found);
	}
}

/* Stand-in for the cocos2d-android engine (no registry serves it): a scene graph without rendering. */
package org.cocos2d.nodes;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

/** Runs about 60 frames a second on the main thread while a view is attached. */
public class CCDirector {
	private static final CCDirector director = new CCDirector();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private Activity activity;
	private CCScene runningScene;
	private CCMenuItem touchedItem;
	private boolean paused;
	private long lastFrame;

	/**
	 * Frames come from a main-thread Handler, not from a GL renderer as in cocos2d; nothing is
	 * drawn, and each frame steps all actions before any timer.
	 */
	private final Runnable frame = new Runnable() {
		public void run() {
			handler.postDelayed(this, 1000 / 60);
			long now = SystemClock.uptimeMillis();
			float dt = (now - lastFrame) / 1000f;
			lastFrame = now;
			if (paused || runningScene == null) return;
			ArrayList<CCNode> nodes = runningNodes();
			for (CCNode node : nodes) if (node.isRunning()) node.stepActions(dt);
			for (CCNode node : nodes) if (node.isRunning()) node.stepTimers(dt);
		}
	};

	public static CCDirector sharedDirector() {
		return director;
	}

	public void attachInView(View view) {
		activity = (Activity) view.getContext();
		handler.removeCallbacks(frame);
		lastFrame = SystemClock.uptimeMillis();
		handler.postDelayed(frame, 1000 / 60);
	}

	public Activity getActivity() {
		return activity;
	}

	public CGSize displaySize() {
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		return CGSize.make(metrics.widthPixels, metrics.heightPixels);
	}

	public void runWithScene(CCScene scene) {
		replaceScene(scene);
	}

	/**
	 * Swaps at once and only stops the old scene's actions and timers; cocos2d waits for the next
	 * frame to swap and also sends the old scene onExit.
	 */
	public void replaceScene(CCScene scene) {
		if (runningScene != null) runningScene.cleanup();
		runningScene = scene;
	}

	public CCScene getRunningScene() {
		return runningScene;
	}

	public CGPoint convertToGL(CGPoint point) {
		return CGPoint.ccp(point.x, displaySize().height - point.y);
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}

	/**
	 * A touch that goes down and up on a visible menu item activates it; any other touch ends on
	 * every touch-enabled layer of the running scene.
	 */
	public void handleTouch(MotionEvent event) {
		CGPoint point = convertToGL(CGPoint.ccp(event.getX(), event.getY()));
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			touchedItem = itemAt(point);
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			CCMenuItem item = touchedItem;
			touchedItem = null;
			if (item != null) {
				if (contains(item, point)) item.activate();
				return;
			}
			for (CCNode node : runningNodes())
				if (node instanceof CCLayer && ((CCLayer) node).isTouchEnabled()) ((CCLayer) node).ccTouchesEnded(event);
		}
	}

	private CCMenuItem itemAt(CGPoint point) {
		ArrayList<CCNode> nodes = runningNodes();
		for (int i = nodes.size() - 1; i >= 0; i--)
			if (nodes.get(i) instanceof CCMenuItem && contains(nodes.get(i), point)) return (CCMenuItem) nodes.get(i);
		return null;
	}

	private static boolean contains(CCNode item, CGPoint point) {
		float x = 0, y = 0;
		for (CCNode node = item; node != null; node = node.getParent()) {
			if (!node.getVisible()) return false;
			x += node.getPosition().x;
			y += node.getPosition().y;
		}
		float halfWidth = Math.abs(item.getContentSize().width * item.getScaleX()) / 2;
		float halfHeight = Math.abs(item.getContentSize().height * item.getScaleY()) / 2;
		return Math.abs(point.x - x) <= halfWidth && Math.abs(point.y - y) <= halfHeight;
	}

	private ArrayList<CCNode> runningNodes() {
		ArrayList<CCNode> nodes = new ArrayList<CCNode>();
		if (runningScene != null) collect(runningScene, nodes);
		return nodes;
	}

	private static void collect(CCNode node, ArrayList<CCNode> nodes) {
		nodes.add(node);
		for (CCNode child : node.getChildren()) if (child.getParent() == node) collect(child, nodes);
	}
}

/* Stand-in for the cocos2d-android engine (no registry serves it): a scene graph without rendering. */
package org.cocos2d.nodes;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCNode {
	private CCNode parent;
	private final ArrayList<CCNode> children = new ArrayList<CCNode>();
	private final ArrayList<CCAction> actions = new ArrayList<CCAction>();
	private final ArrayList<Timer> timers = new ArrayList<Timer>();
	private int tag, zOrder;
	private CGPoint position = CGPoint.ccp(0, 0);
	private CGPoint anchorPoint = CGPoint.ccp(0.5f, 0.5f);
	private float scaleX = 1, scaleY = 1, rotation;
	private boolean visible = true;
	private CGSize contentSize = CGSize.make(0, 0);

	/** Calls target's public method selector(type) with arg; an exception thrown there is passed on. */
	public static void perform(Object target, String selector, Class<?> type, Object arg) {
		try {
			target.getClass().getMethod(selector, type).invoke(target, arg);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			if (e.getCause() instanceof Error) throw (Error) e.getCause();
			throw new RuntimeException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public void addChild(CCNode child) {
		addChild(child, 0);
	}

	/**
	 * Unlike cocos2d, adding a child to a running node sends it no onEnter here; the child counts
	 * as running only through its root.
	 */
	public void addChild(CCNode child, int z) {
		child.parent = this;
		child.zOrder = z;
		int i = 0;
		while (i < children.size() && children.get(i).zOrder <= z) i++;
		children.add(i, child);
	}

	public void removeChild(CCNode child, boolean cleanup) {
		if (!children.remove(child)) return;
		if (child.parent == this) child.parent = null;
		if (cleanup) child.cleanup();
	}

	public void removeFromParentAndCleanup(boolean cleanup) {
		if (parent != null) parent.removeChild(this, cleanup);
	}

	/** Stops the actions and timers of this node and of all below it. */
	public void cleanup() {
		actions.clear();
		timers.clear();
		for (CCNode child : children) child.cleanup();
	}

	public List<CCNode> getChildren() {
		return children;
	}

	public CCNode getParent() {
		return parent;
	}

	/**
	 * The action starts at once; cocos2d adds it paused when the node is not running, while here
	 * it waits only by not being stepped.
	 */
	public CCAction runAction(CCAction action) {
		action.start(this);
		actions.add(action);
		return action;
	}

	public void schedule(String selector) {
		schedule(selector, 0);
	}

	public void schedule(String selector, float interval) {
		timers.add(new Timer(selector, interval));
	}

	private static class Timer {
		final String selector;
		final float interval;
		float gathered;

		Timer(String selector, float interval) {
			this.selector = selector;
			this.interval = interval;
		}
	}

	/** True while the node hangs from the director's running scene. */
	boolean isRunning() {
		CCNode root = this;
		while (root.parent != null) root = root.parent;
		return root == CCDirector.sharedDirector().getRunningScene();
	}

	void stepActions(float dt) {
		for (CCAction action : new ArrayList<CCAction>(actions)) {
			if (!actions.contains(action)) continue;
			action.step(dt);
			if (action.isDone()) actions.remove(action);
		}
	}

	void stepTimers(float dt) {
		for (Timer timer : new ArrayList<Timer>(timers)) {
			if (!timers.contains(timer) || !isRunning()) continue;
			if (timer.interval == 0) {
				perform(this, timer.selector, float.class, dt);
			} else if ((timer.gathered += dt) >= timer.interval) {
				// cocos2d resets the gathered time to zero and passes all that was gathered; this
				// stub keeps the remainder and passes the interval.
				timer.gathered -= timer.interval;
				perform(this, timer.selector, float.class, timer.interval);
			}
		}
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public int getTag() {
		return tag;
	}

	public void setPosition(CGPoint position) {
		setPosition(position.x, position.y);
	}

	public void setPosition(float x, float y) {
		position = CGPoint.ccp(x, y);
	}

	public CGPoint getPosition() {
		return CGPoint.ccp(position.x, position.y);
	}

	public void setAnchorPoint(float x, float y) {
		anchorPoint = CGPoint.ccp(x, y);
	}

	public void setScale(float scale) {
		scaleX = scaleY = scale;
	}

	public void setScaleX(float scaleX) {
		this.scaleX = scaleX;
	}

	public float getScaleX() {
		return scaleX;
	}

	public void setScaleY(float scaleY) {
		this.scaleY = scaleY;
	}

	public float getScaleY() {
		return scaleY;
	}

	public void setRotation(float rotation) {
		this.rotation = rotation;
	}

	public float getRotation() {
		return rotation;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean getVisible() {
		return visible;
	}

	public void setContentSize(CGSize size) {
		contentSize = CGSize.make(size.width, size.height);
	}

	public CGSize getContentSize() {
		return CGSize.make(contentSize.width, contentSize.height);
	}
}

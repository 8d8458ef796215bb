/* Stand-in for the cocos2d-android engine (no registry serves it): a scene graph without rendering. */
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

/** Changes its target over its duration; update(t) takes the fraction done, from 0 to 1. */
public abstract class CCAction {
	protected CCNode target;
	protected float duration, elapsed;

	public void start(CCNode node) {
		target = node;
		elapsed = 0;
	}

	public void step(float dt) {
		elapsed += dt;
		update(duration > 0 ? Math.min(1, elapsed / duration) : 1);
	}

	public boolean isDone() {
		return elapsed >= duration;
	}

	public float getDuration() {
		return duration;
	}

	public abstract void update(float t);
}

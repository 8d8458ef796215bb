/* Stand-in for the cocos2d-android engine (no registry serves it): a scene graph without rendering. */
package org.cocos2d.actions.ease;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

/** The inner action eased with a back-out curve: a small overshoot that settles at the end. */
public class CCEaseBackOut extends CCAction {
	private static final float OVERSHOOT = 1.70158f;
	private CCAction other;

	public static CCEaseBackOut action(CCAction action) {
		CCEaseBackOut ease = new CCEaseBackOut();
		ease.other = action;
		ease.duration = action.getDuration();
		return ease;
	}

	@Override
	public void start(CCNode node) {
		super.start(node);
		other.start(node);
	}

	@Override
	public void update(float t) {
		t = t - 1;
		other.update(t * t * ((OVERSHOOT + 1) * t + OVERSHOOT) + 1);
	}
}

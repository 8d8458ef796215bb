/* Stand-in for the cocos2d-android engine (no registry serves it): a scene graph without rendering. */
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

public class CCRotateTo extends CCAction {
	private float from, angle;

	public static CCRotateTo action(float duration, float angle) {
		CCRotateTo rotate = new CCRotateTo();
		rotate.duration = duration;
		rotate.angle = angle;
		return rotate;
	}

	@Override
	public void start(CCNode node) {
		super.start(node);
		from = node.getRotation();
	}

	@Override
	public void update(float t) {
		target.setRotation(from + (angle - from) * t);
	}
}

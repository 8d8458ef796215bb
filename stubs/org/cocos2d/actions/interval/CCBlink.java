/* Stand-in for the cocos2d-android engine (no registry serves it): a scene graph without rendering. */
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;

/** Hides and shows the node the given number of times over its duration. */
public class CCBlink extends CCAction {
	private int times;

	public static CCBlink action(float duration, int times) {
		CCBlink blink = new CCBlink();
		blink.duration = duration;
		blink.times = times;
		return blink;
	}

	@Override
	public void update(float t) {
		float slice = 1.0f / times;
		target.setVisible(t % slice > slice / 2);
	}
}

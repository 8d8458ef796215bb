/* Stand-in for the cocos2d-android engine (no registry serves it): a scene graph without rendering. */
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;

public class CCDelayTime extends CCAction {
	public static CCDelayTime action(float duration) {
		CCDelayTime delay = new CCDelayTime();
		delay.duration = duration;
		return delay;
	}

	@Override
	public void update(float t) {
	}
}

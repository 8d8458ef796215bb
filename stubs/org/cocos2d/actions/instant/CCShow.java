/* Stand-in for the cocos2d-android engine (no registry serves it): a scene graph without rendering. */
package org.cocos2d.actions.instant;

import org.cocos2d.actions.base.CCAction;

public class CCShow extends CCAction {
	public static CCShow action() {
		return new CCShow();
	}

	@Override
	public void update(float t) {
		target.setVisible(true);
	}
}

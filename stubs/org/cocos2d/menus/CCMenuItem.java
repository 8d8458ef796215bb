/* Stand-in for the cocos2d-android engine (no registry serves it): a scene graph without rendering. */
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;

/** Calls its target's public method selector(Object sender) when activated. */
public class CCMenuItem extends CCNode {
	private Object target;
	private String selector;

	protected CCMenuItem(Object target, String selector) {
		this.target = target;
		this.selector = selector;
	}

	public void activate() {
		if (target != null && selector != null) perform(target, selector, Object.class, this);
	}
}

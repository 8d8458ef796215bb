/* Stand-in for the cocos2d-android engine (no registry serves it): a scene graph without rendering. */
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;

/** An item the size of its label. */
public class CCMenuItemLabel extends CCMenuItem {
	protected CCMenuItemLabel(CCNode label, Object target, String selector) {
		super(target, selector);
		setContentSize(label.getContentSize());
	}

	public static CCMenuItemLabel item(CCNode label, Object target, String selector) {
		return new CCMenuItemLabel(label, target, selector);
	}
}

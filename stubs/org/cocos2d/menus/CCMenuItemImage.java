/* Stand-in for the cocos2d-android engine (no registry serves it): a scene graph without rendering. */
package org.cocos2d.menus;

import org.cocos2d.nodes.CCSprite;

/** An item the size of its normal image. */
public class CCMenuItemImage extends CCMenuItem {
	protected CCMenuItemImage(CCSprite normal, Object target, String selector) {
		super(target, selector);
		setContentSize(normal.getContentSize());
	}

	public static CCMenuItemImage item(CCSprite normal, CCSprite selected) {
		return item(normal, selected, null, null);
	}

	public static CCMenuItemImage item(CCSprite normal, CCSprite selected, Object target, String selector) {
		return new CCMenuItemImage(normal, target, selector);
	}

	public static CCMenuItemImage item(String normal, String selected, Object target, String selector) {
		return item(CCSprite.sprite(normal), CCSprite.sprite(selected), target, selector);
	}
}

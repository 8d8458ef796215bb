/* Stand-in for the cocos2d-android engine (no registry serves it): a scene graph without rendering. */
package org.cocos2d.menus;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGSize;

/** A layer at the screen's centre until placed; its items' positions are relative to it. */
public class CCMenu extends CCLayer {
	public static CCMenu menu(CCMenuItem... items) {
		CCMenu menu = new CCMenu();
		CGSize size = CCDirector.sharedDirector().displaySize();
		menu.setPosition(size.width / 2, size.height / 2);
		for (CCMenuItem item : items) menu.addChild(item);
		return menu;
	}
}

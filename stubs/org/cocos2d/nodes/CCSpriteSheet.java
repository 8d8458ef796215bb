/* Stand-in for the cocos2d-android engine (no registry serves it): a scene graph without rendering. */
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;

/** A node that holds one texture for the sprites drawn from it. */
public class CCSpriteSheet extends CCNode {
	private CCTexture2D texture;

	public static CCSpriteSheet spriteSheet(String filename) {
		CCSpriteSheet sheet = new CCSpriteSheet();
		sheet.texture = CCTextureCache.sharedTextureCache().addImage(filename);
		return sheet;
	}
}

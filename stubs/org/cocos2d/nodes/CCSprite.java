/* Stand-in for the cocos2d-android engine (no registry serves it): a scene graph without rendering. */
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGSize;

public class CCSprite extends CCNode {
	private CCTexture2D texture;

	/**
	 * Reads only the image size; cocos2d loads it into a GL texture.
	 */
	public static CCSprite sprite(String filename) {
		return sprite(CCTextureCache.sharedTextureCache().addImage(filename));
	}

	public static CCSprite sprite(CCTexture2D texture) {
		CCSprite sprite = new CCSprite();
		sprite.texture = texture;
		sprite.setContentSize(CGSize.make(texture.getWidth(), texture.getHeight()));
		return sprite;
	}

	public CCTexture2D getTexture() {
		return texture;
	}

	public void setDisplayFrame(CCSpriteFrame frame) {
		texture = frame.texture;
		setContentSize(frame.rect.size);
	}
}

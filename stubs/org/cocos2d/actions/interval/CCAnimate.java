/* Stand-in for the cocos2d-android engine (no registry serves it): a scene graph without rendering. */
package org.cocos2d.actions.interval;

import java.util.ArrayList;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;

/** Shows each frame of the animation on its sprite for the animation's delay. */
public class CCAnimate extends CCAction {
	private ArrayList<CCSpriteFrame> frames;

	public static CCAnimate action(CCAnimation animation, boolean restoreOriginalFrame) {
		CCAnimate animate = new CCAnimate();
		animate.frames = animation.frames();
		animate.duration = animation.delay() * animation.frames().size();
		return animate;
	}

	@Override
	public void update(float t) {
		int index = Math.min(frames.size() - 1, (int) (t * frames.size()));
		((CCSprite) target).setDisplayFrame(frames.get(index));
	}
}

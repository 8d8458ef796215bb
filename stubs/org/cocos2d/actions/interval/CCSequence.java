/* Stand-in for the cocos2d-android engine (no registry serves it): a scene graph without rendering. */
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

/** Runs its actions one after another; those whose time has come within one step all run in it. */
public class CCSequence extends CCAction {
	private CCAction[] actions;
	private int current;
	private float offset;

	public static CCSequence actions(CCAction action, CCAction... more) {
		CCSequence sequence = new CCSequence();
		sequence.actions = new CCAction[more.length + 1];
		sequence.actions[0] = action;
		System.arraycopy(more, 0, sequence.actions, 1, more.length);
		for (CCAction each : sequence.actions) sequence.duration += each.getDuration();
		return sequence;
	}

	@Override
	public void start(CCNode node) {
		super.start(node);
		current = -1;
		offset = 0;
	}

	@Override
	public void update(float t) {
		float time = t >= 1 ? Float.MAX_VALUE : t * duration;
		while (current < actions.length) {
			if (current >= 0) {
				CCAction action = actions[current];
				float local = time - offset;
				if (local < action.getDuration()) {
					action.update(local / action.getDuration());
					return;
				}
				action.update(1);
				offset += action.getDuration();
			}
			if (++current < actions.length) actions[current].start(target);
		}
	}
}

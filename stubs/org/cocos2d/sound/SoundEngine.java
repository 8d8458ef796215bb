/* Stand-in for the cocos2d-android engine (no registry serves it): a scene graph without rendering. */
package org.cocos2d.sound;

import android.content.Context;
import android.media.SoundPool;

import java.util.HashMap;

/** Plays effects through SoundPool; the music volume and paused state are only kept (no music plays). */
public class SoundEngine {
	private static final SoundEngine engine = new SoundEngine();
	private final HashMap<Integer, Integer> effects = new HashMap<Integer, Integer>();
	private SoundPool pool;
	private float effectsVolume = 1, soundVolume = 1;
	private boolean soundPaused;

	public static SoundEngine sharedEngine() {
		return engine;
	}

	public void playEffect(Context context, int resId) {
		if (pool == null) pool = new SoundPool.Builder().setMaxStreams(4).build();
		Integer sound = effects.get(resId);
		if (sound == null) {
			sound = pool.load(context, resId, 1);
			effects.put(resId, sound);
		}
		pool.play(sound, effectsVolume, effectsVolume, 1, 0, 1);
	}

	public void setEffectsVolume(float volume) {
		effectsVolume = volume;
	}

	public void setSoundVolume(float volume) {
		soundVolume = volume;
	}

	public float getSoundVolume() {
		return soundVolume;
	}

	public void pauseSound() {
		soundPaused = true;
	}

	public void resumeSound() {
		soundPaused = false;
	}

	public boolean isSoundPaused() {
		return soundPaused;
	}
}

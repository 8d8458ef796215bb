/* Stand-in for the cocos2d-android engine (no registry serves it): a scene graph without rendering. */
package org.cocos2d.nodes;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGRect;

/** Sprite frames by name, read from a plist whose frames lie on the PNG of the same name. */
public class CCSpriteFrameCache {
	private static final CCSpriteFrameCache cache = new CCSpriteFrameCache();
	private static final Pattern FRAME = Pattern.compile(
			"<key>([^<]+)</key>\\s*<dict>\\s*<key>frame</key>\\s*<string>\\{\\{(\\d+),(\\d+)\\},\\{(\\d+),(\\d+)\\}\\}</string>");
	private final HashMap<String, CCSpriteFrame> frames = new HashMap<String, CCSpriteFrame>();

	public static CCSpriteFrameCache sharedSpriteFrameCache() {
		return cache;
	}

	public void addSpriteFrames(String plist) {
		CCTexture2D texture = CCTextureCache.sharedTextureCache().addImage(plist.replace(".plist", ".png"));
		String text;
		try (InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(plist)) {
			text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new RuntimeException("can't load sprite frames " + plist, e);
		}
		Matcher m = FRAME.matcher(text);
		while (m.find())
			frames.put(m.group(1), new CCSpriteFrame(texture, CGRect.make(Integer.parseInt(m.group(2)),
					Integer.parseInt(m.group(3)), Integer.parseInt(m.group(4)), Integer.parseInt(m.group(5)))));
	}

	public CCSpriteFrame spriteFrameByName(String name) {
		return frames.get(name);
	}
}

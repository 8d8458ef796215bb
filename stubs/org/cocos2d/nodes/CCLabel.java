/* Stand-in for the cocos2d-android engine (no registry serves it): a scene graph without rendering. */
package org.cocos2d.nodes;

import android.content.res.AssetManager;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.io.IOException;
import java.util.HashMap;

import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

/** A sprite that keeps its text; its size is the text measured in its font. */
public class CCLabel extends CCSprite {
	private static final HashMap<String, Typeface> typefaces = new HashMap<String, Typeface>();
	private String string;
	private ccColor3B color = ccColor3B.ccBLACK;

	public static CCLabel makeLabel(String string, String fontname, float fontSize) {
		CCLabel label = new CCLabel();
		label.string = string;
		Paint paint = new Paint();
		paint.setTypeface(typeface(fontname));
		paint.setTextSize(fontSize);
		Paint.FontMetrics metrics = paint.getFontMetrics();
		label.setContentSize(CGSize.make(paint.measureText(string), metrics.descent - metrics.ascent));
		return label;
	}

	/** A font file of that name in the assets, else a system family; looked up once a name. */
	private static Typeface typeface(String fontname) {
		Typeface typeface = typefaces.get(fontname);
		if (typeface != null) return typeface;
		AssetManager assets = CCDirector.sharedDirector().getActivity().getAssets();
		try {
			assets.open(fontname).close();
			typeface = Typeface.createFromAsset(assets, fontname);
		} catch (IOException e) {
			typeface = Typeface.create(fontname, Typeface.NORMAL);
		}
		typefaces.put(fontname, typeface);
		return typeface;
	}

	public String getString() {
		return string;
	}

	public void setColor(ccColor3B color) {
		this.color = color;
	}
}

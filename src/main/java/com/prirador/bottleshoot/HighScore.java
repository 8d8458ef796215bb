/*
 * Builds a static high-score screen as a cocos2d layer, drawn in one pass by the constructor. It
 * stacks scaled images into a framed table with ten row bars and two column headers. It then reads
 * ten names, ten scores and an entry count from private SharedPreferences, and adds one name label
 * and one score label per stored row. Each label is placed relative to the label above it, so the
 * rows must be built top to bottom. The static scene() wraps a fresh layer in a CCScene for the
 * director to show.
 */
package com.prirador.bottleshoot;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class HighScore extends CCLayer{
	
	/**
	 * Field initializers run before the constructor body, so the activity and screen size are
	 * ready when layout starts. Both come from the shared director, so the director must already
	 * be attached to an activity when this layer is created.
	 */
	Context context = CCDirector.sharedDirector().getActivity();
	/**
	 * Every position and scale in the constructor is a fraction of this size, so the layout
	 * stretches to any screen rather than using fixed pixels.
	 */
	CGSize winSize = CCDirector.sharedDirector().displaySize();
	CCSprite background;
	
	/**
	 * Names go in label1 to label10 and scores in label11 to label20. Rows past the stored count
	 * are never created and stay null.
	 */
	CCLabel label1,label2,label3,label4,label5,label6,label7,label8,label9,label10,
	label11,label12,label13,label14,label15,label16,label17,label18,label19,label20;
	
	/**
	 * Always holds exactly ten entries after construction, in slot order; a missing key gives an
	 * empty string.
	 */
	ArrayList<String> highscorenames;
	/**
	 * Parallel to highscorenames by index, also always ten entries; a missing key gives 0.
	 */
	ArrayList<Integer> highscorearray;
	
	
	/**
	 * Protected, so scene() is the usual way to get a ready-to-show instance.
	 */
	protected HighScore() {

		background = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("score-view-background.png"));
		// Scaling by screen size over texture size makes the image fill the screen on each axis;
		// for example an 800 px wide screen and a 400 px texture give scaleX 2.0. The aspect ratio
		// is not kept.
		background.setScaleX(winSize.getWidth() / background.getTexture().getWidth() );
		background.setScaleY(winSize.getHeight() / background.getTexture().getHeight() );
		background.setPosition(CGPoint.ccp(winSize.width*0.5f, winSize.height*0.5f));
		addChild(background);
		
		CCSprite topofbackground = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("score_layer.png"));
		// Sets the panel to about 91% of the width (1/1.1) and about 79% of the height (1/1.26)
		// while it stays centred. Z-order 2 draws it above the background at the default order.
		topofbackground.setScaleX((winSize.width / 1.1f) / topofbackground.getTexture().getWidth() );
		topofbackground.setScaleY((winSize.height / 1.26f) / topofbackground.getTexture().getHeight() );
		topofbackground.setPosition(winSize.width/2, winSize.height/2);
		addChild(topofbackground,2);
		
		
		CCSprite highscoreimage = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("score-details-text-box.png"));
		// Title bar half the screen wide and 1/18 of its height, centred 1/20 of the height below
		// the top edge.
		highscoreimage.setScaleX((winSize.width / 2.0f) / highscoreimage.getTexture().getWidth() );
		highscoreimage.setScaleY((winSize.height / 18.0f) / highscoreimage.getTexture().getHeight() );
		highscoreimage.setPosition(winSize.width / 2,winSize.height - (winSize.height / 20));
		addChild(highscoreimage,2);
		
		CCSprite playname = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("player-name-text.png"));
		playname.setScaleX((winSize.width / 2.5f) / playname.getTexture().getWidth() );
		playname.setScaleY((winSize.height / 17.0f) / playname.getTexture().getHeight() );
		// Name header sits at 1/3.5 of the width, and at half height plus height/2.8; on an
		// 800x480 screen that is x≈228.6, y≈411.4.
		playname.setPosition(winSize.width / 3.5f,winSize.height / 2 + (winSize.height/2.8f));
		addChild(playname,3);
		
		CCSprite score = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("score-text.png"));
		score.setScaleX((winSize.width / 5.0f) / score.getTexture().getWidth() );
		score.setScaleY((winSize.height / 25.0f) / score.getTexture().getHeight() );
		// Score header shares the name header's y and sits at half plus a third of the width, so
		// x≈666.7 on an 800 px screen. That lines it up roughly over the score column.
		score.setPosition(winSize.width / 2.0f + (winSize.width/3.0f), playname.getPosition().y);
		addChild(score,3);
		
		CCSprite listbar0 = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("list-bar.png"));
		listbar0.setScaleX((winSize.width / 1.2f) / listbar0.getTexture().getWidth() );
		// Only the width of each bar is scaled, so its height stays at the texture's own height.
		// The first bar sits height/30 below the headers (≈395.4 on a 480 px screen).
		listbar0.setPosition(winSize.width / 2.0f, playname.getPosition().y - winSize.height/30);
		addChild(listbar0,3);
		
		// Same row pitch as the label spacing later on (height/14, ≈34.3 px at 480 px height), so
		// the bars and the text rows step down at the same rate.
		float distance1 = winSize.height/14.0f;
		CCSprite listbar1 = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("list-bar.png"));
		listbar1.setScaleX((winSize.width / 1.2f) / listbar1.getTexture().getWidth() );
		// Each bar is placed from the previous bar's position, so these blocks must stay in this
		// order. Eleven bars are drawn in all, numbered 0 to 10.
		listbar1.setPosition(winSize.width / 2.0f, listbar0.getPosition().y - distance1);
		addChild(listbar1,3);
		
		CCSprite listbar2 = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("list-bar.png"));
		listbar2.setScaleX((winSize.width / 1.2f) / listbar2.getTexture().getWidth() );
		listbar2.setPosition(winSize.width / 2.0f, listbar1.getPosition().y - distance1);
		addChild(listbar2,3);
		
		CCSprite listbar3 = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("list-bar.png"));
		listbar3.setScaleX((winSize.width / 1.2f) / listbar3.getTexture().getWidth() );
		listbar3.setPosition(winSize.width / 2.0f, listbar2.getPosition().y - distance1);
		addChild(listbar3,3);
		
		CCSprite listbar4 = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("list-bar.png"));
		listbar4.setScaleX((winSize.width / 1.2f) / listbar4.getTexture().getWidth() );
		listbar4.setPosition(winSize.width / 2.0f, listbar3.getPosition().y - distance1);
		addChild(listbar4,3);
		
		CCSprite listbar5 = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("list-bar.png"));
		listbar5.setScaleX((winSize.width / 1.2f) / listbar5.getTexture().getWidth() );
		listbar5.setPosition(winSize.width / 2.0f, listbar4.getPosition().y - distance1);
		addChild(listbar5,3);
		
		
		CCSprite listbar6 = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("list-bar.png"));
		listbar6.setScaleX((winSize.width / 1.2f) / listbar6.getTexture().getWidth() );
		listbar6.setPosition(winSize.width / 2.0f, listbar5.getPosition().y - distance1);
		addChild(listbar6,3);
		
		CCSprite listbar7 = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("list-bar.png"));
		listbar7.setScaleX((winSize.width / 1.2f) / listbar7.getTexture().getWidth() );
		listbar7.setPosition(winSize.width / 2.0f, listbar6.getPosition().y - distance1);
		addChild(listbar7,3);
		
		CCSprite listbar8 = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("list-bar.png"));
		listbar8.setScaleX((winSize.width / 1.2f) / listbar8.getTexture().getWidth() );
		listbar8.setPosition(winSize.width / 2.0f, listbar7.getPosition().y - distance1);
		addChild(listbar8,3);
		
		CCSprite listbar9 = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("list-bar.png"));
		listbar9.setScaleX((winSize.width / 1.2f) / listbar9.getTexture().getWidth() );
		listbar9.setPosition(winSize.width / 2.0f, listbar8.getPosition().y - distance1);
		addChild(listbar9,3);
		
		CCSprite listbar10 = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("list-bar.png"));
		listbar10.setScaleX((winSize.width / 1.2f) / listbar10.getTexture().getWidth() );
		listbar10.setPosition(winSize.width / 2.0f, listbar9.getPosition().y - distance1);
		addChild(listbar10,3);
		
		 // Reads the app-private preferences file that the save side must write under the same
		 // name and keys.
		 SharedPreferences highscoredata =  context.getSharedPreferences("samba", Context.MODE_PRIVATE);
		
		// Keys follow the pattern label1name1 to label1name10. Index 0 is the top row.
		highscorenames = new ArrayList<String>();
		highscorenames.add(highscoredata.getString("label1name1", ""));
		highscorenames.add(highscoredata.getString("label1name2", ""));
	    highscorenames.add(highscoredata.getString("label1name3", ""));
		highscorenames.add(highscoredata.getString("label1name4", ""));
		highscorenames.add(highscoredata.getString("label1name5", ""));
		highscorenames.add(highscoredata.getString("label1name6", ""));
		highscorenames.add(highscoredata.getString("label1name7", ""));
		highscorenames.add(highscoredata.getString("label1name8", ""));
		highscorenames.add(highscoredata.getString("label1name9", ""));
		highscorenames.add(highscoredata.getString("label1name10", ""));
		
		
		// Score keys are labelscore1 to labelscore10, read as ints; a missing slot becomes 0.
		highscorearray = new ArrayList<Integer>();
		highscorearray.add(highscoredata.getInt("labelscore1", 0));
		highscorearray.add(highscoredata.getInt("labelscore2", 0));
		highscorearray.add(highscoredata.getInt("labelscore3", 0));
		highscorearray.add(highscoredata.getInt("labelscore4", 0));
		highscorearray.add(highscoredata.getInt("labelscore5", 0));
		highscorearray.add(highscoredata.getInt("labelscore6", 0));
		highscorearray.add(highscoredata.getInt("labelscore7", 0));
		highscorearray.add(highscoredata.getInt("labelscore8", 0));
		highscorearray.add(highscoredata.getInt("labelscore9", 0));
		highscorearray.add(highscoredata.getInt("labelscore10", 0));
		
		
		 // number of stored entries; only that many rows get a name and score label
		 int indexsize = highscoredata.getInt("namearraysize", 0 );
		 // Vertical step between text rows, equal to the bar pitch distance1.
		 float distance = winSize.height/14.0f;
		// The chained ORs are true exactly when indexsize is at least 1. Each later block holds
		// exactly when indexsize is at least its row number. A count of 0 or less draws no rows,
		// and a count above 10 draws all ten.
		if (indexsize >= 1 || indexsize >= 2 || indexsize >= 3 || indexsize >= 4 || indexsize >= 5 || indexsize >= 6 || indexsize >= 7 || indexsize >= 8 || indexsize >= 9 || indexsize >= 10)
		{
			 // Font size is width/13 (about 61.5 at 800 px wide). An empty stored name makes an
			 // empty label.
			 label1 = CCLabel.makeLabel(highscorenames.get(0),"BAZOOKA.TTF",winSize.width/13);
			// Anchor (0,0) puts the label's bottom-left corner at its position, so the names line
			// up on the left at x = width/10.
			label1.setAnchorPoint(0,0);
			label1.setColor(ccColor3B.ccBLACK);
			// First row baseline is half plus a quarter of the height plus 1/100 of it: 240 + 120
			// + 4.8 = 364.8 on a 480 px screen.
			label1.setPosition(CGPoint.ccp(winSize.width/10, winSize.height/2 + (winSize.height/4) + winSize.height/100));
			addChild(label1,4);
		
		}		
		if (indexsize >= 2 || indexsize >= 3 || indexsize >= 4 || indexsize >= 5 || indexsize >= 6 || indexsize >= 7 || indexsize >= 8 || indexsize >= 9 || indexsize >= 10)
		{
			label2 = CCLabel.makeLabel(highscorenames.get(1),"BAZOOKA.TTF",winSize.width/13);
			label2.setAnchorPoint(0,0);
			label2.setColor(ccColor3B.ccBLACK);
			// Reads label1, which is always set here, because a count of 2 or more also meets the
			// row-1 condition. The same holds for each later row and the row above it.
			label2.setPosition(CGPoint.ccp(label1.getPosition().x,label1.getPosition().y - distance));
			addChild(label2,4);
			
		}
		
		if (indexsize >= 3 || indexsize >= 4 || indexsize >= 5 || indexsize >= 6 || indexsize >= 7 || indexsize >= 8 || indexsize >= 9 || indexsize >= 10)
		{
			 label3 = CCLabel.makeLabel(highscorenames.get(2),"BAZOOKA.TTF",winSize.width/13);
			label3.setAnchorPoint(0,0);
			label3.setColor(ccColor3B.ccBLACK);
			label3.setPosition(CGPoint.ccp(label2.getPosition().x,label2.getPosition().y - distance));
			addChild(label3,4);
			
		}
		if (indexsize >= 4 || indexsize >= 5 || indexsize >= 6 || indexsize >= 7 || indexsize >= 8 || indexsize >= 9 || indexsize >= 10)
		{
			 label4 = CCLabel.makeLabel(highscorenames.get(3),"BAZOOKA.TTF",winSize.width/13);
			label4.setAnchorPoint(0,0);
			label4.setColor(ccColor3B.ccBLACK);
			label4.setPosition(CGPoint.ccp(label3.getPosition().x,label3.getPosition().y - distance));
			addChild(label4,4);
			
		}
		
		if (indexsize >= 5 || indexsize >= 6 || indexsize >= 7 || indexsize >= 8 || indexsize >= 9 || indexsize >= 10)
		{
		 label5 = CCLabel.makeLabel(highscorenames.get(4),"BAZOOKA.TTF",winSize.width/13);
		label5.setAnchorPoint(0,0);
		label5.setColor(ccColor3B.ccBLACK);
		label5.setPosition(CGPoint.ccp(label4.getPosition().x,label4.getPosition().y - distance));
		addChild(label5,4);
		
		}
		if (indexsize >= 6 || indexsize >= 7 || indexsize >= 8 || indexsize >= 9 || indexsize >= 10)
		{
		 label6 = CCLabel.makeLabel(highscorenames.get(5),"BAZOOKA.TTF",winSize.width/13);
		label6.setAnchorPoint(0,0);
		label6.setColor(ccColor3B.ccBLACK);
		label6.setPosition(CGPoint.ccp(label5.getPosition().x,label5.getPosition().y - distance));
		addChild(label6,4);
		
		}
		if (indexsize >= 7 || indexsize >= 8 || indexsize >= 9 || indexsize >= 10)
		{
		 label7 = CCLabel.makeLabel(highscorenames.get(6),"BAZOOKA.TTF",winSize.width/13);
		label7.setAnchorPoint(0,0);
		label7.setColor(ccColor3B.ccBLACK);
		label7.setPosition(CGPoint.ccp(label6.getPosition().x,label6.getPosition().y - distance));
		addChild(label7,4);
		
		}
		if (indexsize >= 8 || indexsize >= 9 || indexsize >= 10)
		{
		label8 = CCLabel.makeLabel(highscorenames.get(7),"BAZOOKA.TTF",winSize.width/13);
		label8.setAnchorPoint(0,0);
		label8.setColor(ccColor3B.ccBLACK);
		label8.setPosition(CGPoint.ccp(label7.getPosition().x,label7.getPosition().y - distance));
		addChild(label8,4);
		
		}
		if (indexsize >= 9 || indexsize >= 10)
		{
		label9 = CCLabel.makeLabel(highscorenames.get(8),"BAZOOKA.TTF",winSize.width/13);
		label9.setAnchorPoint(0,0);
		label9.setColor(ccColor3B.ccBLACK);
		label9.setPosition(CGPoint.ccp(label8.getPosition().x,label8.getPosition().y - distance));
		addChild(label9,4);
		
		}
		if (indexsize >= 10)
		{
		// With the 800x480 numbers, label10 ends up at 364.8 − 9 × 34.29 ≈ 56.2.
		label10 = CCLabel.makeLabel(highscorenames.get(9),"BAZOOKA.TTF",winSize.width/13);
		label10.setAnchorPoint(0,0);
		label10.setColor(ccColor3B.ccBLACK);
		label10.setPosition(CGPoint.ccp(label9.getPosition().x,label9.getPosition().y - distance));
		addChild(label10,4);
		
		}
		
if (indexsize >= 1 || indexsize >= 2 || indexsize >= 3 || indexsize >= 4 || indexsize >= 5 || indexsize >= 6 || indexsize >= 7 || indexsize >= 8 || indexsize >= 9 || indexsize >= 10)
{
	// The score is turned into text with Integer.toString, so a stored 0 shows as "0".
	label11 = CCLabel.makeLabel(highscorearray.get(0).toString(),"BAZOOKA.TTF",winSize.width/13);
	label11.setAnchorPoint(0,0);
	label11.setColor(ccColor3B.ccBLACK);
	// The score column starts at the name column's x plus width/1.4: 80 + 571.4 ≈ 651.4 on an 800
	// px screen. It uses the same baseline as row 1.
	label11.setPosition(CGPoint.ccp(label1.getPosition().x + winSize.width/1.4f,label1.getPosition().y));
	addChild(label11,4);

}		
if (indexsize >= 2 || indexsize >= 3 || indexsize >= 4 || indexsize >= 5 || indexsize >= 6 || indexsize >= 7 || indexsize >= 8 || indexsize >= 9 || indexsize >= 10)
{
	 label12 = CCLabel.makeLabel(highscorearray.get(1).toString(),"BAZOOKA.TTF",winSize.width/13);
	label12.setAnchorPoint(0,0);
	label12.setColor(ccColor3B.ccBLACK);
	// Score rows chain off the score label above, as the name rows do, so both columns share the
	// same y values.
	label12.setPosition(CGPoint.ccp(label11.getPosition().x,label11.getPosition().y - distance));
	addChild(label12,4);
	
}

if (indexsize >= 3 || indexsize >= 4 || indexsize >= 5 || indexsize >= 6 || indexsize >= 7 || indexsize >= 8 || indexsize >= 9 || indexsize >= 10)
{
label13 = CCLabel.makeLabel(highscorearray.get(2).toString(),"BAZOOKA.TTF",winSize.width/13);
label13.setAnchorPoint(0,0);
label13.setColor(ccColor3B.ccBLACK);
label13.setPosition(CGPoint.ccp(label12.getPosition().x,label12.getPosition().y - distance));
addChild(label13,4);

}

if (indexsize >= 4 || indexsize >= 5 || indexsize >= 6 || indexsize >= 7 || indexsize >= 8 || indexsize >= 9 || indexsize >= 10)
{
label14 = CCLabel.makeLabel(highscorearray.get(3).toString(),"BAZOOKA.TTF",winSize.width/13);
label14.setAnchorPoint(0,0);
label14.setColor(ccColor3B.ccBLACK);
label14.setPosition(CGPoint.ccp(label13.getPosition().x,label13.getPosition().y - distance));
addChild(label14,4);

}

if (indexsize >= 5 || indexsize >= 6 || indexsize >= 7 || indexsize >= 8 || indexsize >= 9 || indexsize >= 10)
{
 label15 = CCLabel.makeLabel(highscorearray.get(4).toString(),"BAZOOKA.TTF",winSize.width/13);
label15.setAnchorPoint(0,0);
label15.setColor(ccColor3B.ccBLACK);
label15.setPosition(CGPoint.ccp(label14.getPosition().x,label14.getPosition().y - distance));
addChild(label15,4);

}
if (indexsize >= 6 || indexsize >= 7 || indexsize >= 8 || indexsize >= 9 || indexsize >= 10)
{
 label16 = CCLabel.makeLabel(highscorearray.get(5).toString(),"BAZOOKA.TTF",winSize.width/13);
label16.setAnchorPoint(0,0);
label16.setColor(ccColor3B.ccBLACK);
label16.setPosition(CGPoint.ccp(label15.getPosition().x,label15.getPosition().y - distance));
addChild(label16,4);

}
if (indexsize >= 7 || indexsize >= 8 || indexsize >= 9 || indexsize >= 10)
{
 label17 = CCLabel.makeLabel(highscorearray.get(6).toString(),"BAZOOKA.TTF",winSize.width/13);
label17.setAnchorPoint(0,0);
label17.setColor(ccColor3B.ccBLACK);
label17.setPosition(CGPoint.ccp(label16.getPosition().x,label16.getPosition().y - distance));
addChild(label17,4);

}
if (indexsize >= 8 || indexsize >= 9 || indexsize >= 10)
{
label18 = CCLabel.makeLabel(highscorearray.get(7).toString(),"BAZOOKA.TTF",winSize.width/13);
label18.setAnchorPoint(0,0);
label18.setColor(ccColor3B.ccBLACK);
label18.setPosition(CGPoint.ccp(label17.getPosition().x,label17.getPosition().y - distance));
addChild(label18,4);

}
if (indexsize >= 9 || indexsize >= 10)
{
label19 = CCLabel.makeLabel(highscorearray.get(8).toString(),"BAZOOKA.TTF",winSize.width/13);
label19.setAnchorPoint(0,0);
label19.setColor(ccColor3B.ccBLACK);
label19.setPosition(CGPoint.ccp(label18.getPosition().x,label18.getPosition().y - distance));
addChild(label19,4);

}
if (indexsize >= 10)
{
label20 = CCLabel.makeLabel(highscorearray.get(9).toString(),"BAZOOKA.TTF",winSize.width/13);
label20.setAnchorPoint(0,0);
label20.setColor(ccColor3B.ccBLACK);
label20.setPosition(CGPoint.ccp(label19.getPosition().x,label19.getPosition().y - distance));
// The tenth score sits beside label10 at the same height, closing the two ten-row columns.
addChild(label20,4);

}
		
	}

	

	/**
	 * Makes a new layer on each call, so the stored scores are read again every time the screen is
	 * shown. Nothing is cached between visits.
	 */
	public static CCScene scene()
	{
		CCScene scene = CCScene.node();
		
		HighScore layer = new HighScore();
		scene.addChild(layer);
		
		return scene;
	}
	
}

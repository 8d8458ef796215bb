/*
 * Builds a static help screen: a full-screen background, a column of eight icons down the left
 * edge, and a text label beside each icon saying what that bottle or button does. Each icon is
 * placed a tenth of the screen height below the one before it. Each label's position is computed
 * from its icon, so moving an icon moves its label too. The layer adds no menu, so it has no
 * buttons of its own.
 */
package com.prirador.bottleshoot;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class Help extends CCLayer
{
	
	CGSize winSize ;
	
	CCSprite  helpscreen;
	
	
	protected Help()
	{
	
		 winSize = CCDirector.sharedDirector().displaySize();
				
		helpscreen =CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("Help.png"));
		// Scaled separately on each axis to fill the screen exactly, so the image stretches when
		// its aspect ratio differs from the display's.
		helpscreen.setScaleX(winSize.getWidth()/helpscreen.getTexture().getWidth());
		helpscreen.setScaleY(winSize.getHeight()/helpscreen.getTexture().getHeight());
		helpscreen.setPosition(CGPoint.ccp(winSize.width*0.5f, winSize.height*0.5f));
		
		addChild(helpscreen);
		
		// distance is the horizontal gap from an icon's centre to its label, taken from the
		// height, not the width; labeldistance drops each label below its icon's centre.
		float distance  = winSize.height/10.0f ;
		float labeldistance  = winSize.height /40.0f ;
		
		CCSprite bottle1 = CCSprite.sprite("bottle4.png");
		// Bottle icons are scaled to width/13 by height/10; the other bottles copy these scales.
		bottle1.setScaleX(winSize.width/13.0f/bottle1.getTexture().getWidth());
		bottle1.setScaleY(winSize.height/10.0f/bottle1.getTexture().getHeight());
	
		// The first icon sits at x = width/20, a sixth of the height below the top. On 800x480 it
		// is at (40, 400), and each later icon is 48 lower: 352, 304 and so on, down to 64 for the
		// eighth.
		bottle1.setPosition(winSize.width/10.0f/2.0f, winSize.height-winSize.height/6.0f);
		addChild(bottle1);
		
		
		CCSprite bottle2 = CCSprite.sprite("bottle5.png");
		bottle2.setScaleX(bottle1.getScaleX());
		bottle2.setScaleY(bottle1.getScaleY());
	
		bottle2.setPosition(bottle1.getPosition().x, bottle1.getPosition().y-winSize.height/10.0f);
		addChild(bottle2);
		
		
		CCSprite bottle3 = CCSprite.sprite("bottle1.png");
		bottle3.setScaleX(bottle1.getScaleX());
		bottle3.setScaleY(bottle1.getScaleY());
	
		bottle3.setPosition(bottle2.getPosition().x, bottle2.getPosition().y-winSize.height/10.0f);
		addChild(bottle3);
		
		
		CCSprite bottle4 = CCSprite.sprite("bottle6.png");
		bottle4.setScaleX(bottle1.getScaleX());
		bottle4.setScaleY(bottle1.getScaleY());
	
		bottle4.setPosition(bottle3.getPosition().x, bottle3.getPosition().y-winSize.height/10.0f);
		addChild(bottle4);
		
		
		CCSprite bottle5 = CCSprite.sprite("bottle3.png");
		bottle5.setScaleX(bottle1.getScaleX());
		bottle5.setScaleY(bottle1.getScaleY());
	
		bottle5.setPosition(bottle4.getPosition().x, bottle4.getPosition().y-winSize.height/10.0f);
		addChild(bottle5);
		
		
		CCSprite backimage = CCSprite.sprite("back_button.png");
		backimage.setScaleX(winSize.width/13.0f/backimage.getTexture().getWidth());
		// The three button icons are scaled to height/15, shorter than the bottles, but keep the
		// same spacing.
		backimage.setScaleY(winSize.height/15.0f/backimage.getTexture().getHeight());
	
		backimage.setPosition(bottle5.getPosition().x, bottle5.getPosition().y-winSize.height/10.0f);
		addChild(backimage);
		
		
		CCSprite musicimage = CCSprite.sprite("music-on.png");
		musicimage.setScaleX(winSize.width/13.0f/musicimage.getTexture().getWidth());
		musicimage.setScaleY(winSize.height/15.0f/musicimage.getTexture().getHeight());
		
		musicimage.setPosition(backimage.getPosition().x, backimage.getPosition().y-winSize.height/10.0f);
		addChild(musicimage);
		
		
		CCSprite bottlesound = CCSprite.sprite("unmute.png");
		bottlesound.setScaleX(winSize.width/13.0f/bottlesound.getTexture().getWidth());
		bottlesound.setScaleY(winSize.height/15.0f/bottlesound.getTexture().getHeight());
		
		bottlesound.setPosition(musicimage.getPosition().x, musicimage.getPosition().y-winSize.height/10.0f);
		addChild(bottlesound);
		
		
		CCLabel bottle1label = CCLabel.makeLabel("Increment the score by One.", "Verdana", winSize.width/22.0f);
		// Anchor (0,0) puts the label's bottom-left corner at the given point, so the text runs to
		// the right from there; on 800x480 this label starts at x 88, y 388.
		bottle1label.setAnchorPoint(0,0);
		bottle1label.setPosition(bottle1.getPosition().x+distance, bottle1.getPosition().y-labeldistance);
		addChild(bottle1label);
		
		
		CCLabel bottle2label = CCLabel.makeLabel("Increment the score by One.", "Verdana", winSize.width/22.0f);
		bottle2label.setAnchorPoint(0,0);
		bottle2label.setPosition(bottle2.getPosition().x+distance, bottle2.getPosition().y-labeldistance);
		addChild(bottle2label);
		
		
		CCLabel bottle3label = CCLabel.makeLabel("Increment the score by Two.", "Verdana", winSize.width/22.0f);
		bottle3label.setAnchorPoint(0,0);
		bottle3label.setPosition(bottle3.getPosition().x+distance, bottle3.getPosition().y-labeldistance);
		addChild(bottle3label);
		
		
		CCLabel bottle4label = CCLabel.makeLabel("Increment the score by Three.", "Verdana", winSize.width/22.0f);
		bottle4label.setAnchorPoint(0,0);
		bottle4label.setPosition(bottle4.getPosition().x+distance, bottle4.getPosition().y-labeldistance);
		addChild(bottle4label);
		
		
		CCLabel bottle5label = CCLabel.makeLabel("Ends the game.", "Verdana", winSize.width/22.0f);
		bottle5label.setAnchorPoint(0,0);
		bottle5label.setPosition(bottle5.getPosition().x+distance, bottle5.getPosition().y-labeldistance);
		addChild(bottle5label);
		
		
		CCLabel backbuttonlabel = CCLabel.makeLabel("Move to main menu.", "Verdana", winSize.width/22.0f);
		backbuttonlabel.setAnchorPoint(0,0);
		backbuttonlabel.setPosition(backimage.getPosition().x+distance, backimage.getPosition().y-labeldistance);
		addChild(backbuttonlabel);
		
		
		CCLabel soundlabel = CCLabel.makeLabel("Background sound button.", "Verdana", winSize.width/22.0f);
		soundlabel.setAnchorPoint(0,0);
		soundlabel.setPosition(musicimage.getPosition().x+distance, musicimage.getPosition().y-labeldistance);
		addChild(soundlabel);
		
		
		CCLabel bottlesoundlabel = CCLabel.makeLabel("Bottle breaking sound button.", "Verdana", winSize.width/22.0f);
		bottlesoundlabel.setAnchorPoint(0,0);
		bottlesoundlabel.setPosition(bottlesound.getPosition().x+distance, bottlesound.getPosition().y-labeldistance);
		addChild(bottlesoundlabel);
		
	}
	
	
	public static CCScene scene()
	{
		// A new layer is built on each call.
		CCScene scene = CCScene.node();
		Help layer = new Help();
		scene.addChild(layer);
		return scene;
		
	}
	
}

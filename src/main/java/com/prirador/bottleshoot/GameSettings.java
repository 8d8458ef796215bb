/*
 * Builds the settings screen, where the only item with a callback is a sound toggle. The
 * constructor reads the "sound" flag from the "samba" preferences to choose which item the toggle
 * starts on. Each tap runs menucallback1, which sets the SoundEngine volume and writes the new
 * state back under "sound", "soundvalue" and "selctedindex". Because of that, the next time this
 * screen is built it opens showing the saved state.
 */
package com.prirador.bottleshoot;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemLabel;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class GameSettings extends CCLayer
{
	CGSize winSize ;
	CCSprite background;
	
	SharedPreferences sound1;
	
	PreferenceManager defaults;
	
	CCMenuItemToggle soundtoggleitem  ;
	
	boolean sound  ;
	
	public static  CCScene scene()
		{
			CCScene scene =CCScene.node();
			GameSettings layer =new GameSettings();
			scene.addChild(layer);
			return scene;
					
		}
	
	protected GameSettings()
	{
		setIsTouchEnabled(true);
		winSize= CCDirector.sharedDirector().displaySize();
		
		
		background =CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("settings.png"));
		
		background.setScaleX(winSize.getWidth()/background.getTexture().getWidth());
		background.setScaleY(winSize.getHeight()/background.getTexture().getHeight());
		background.setPosition(CGPoint.ccp(winSize.width*0.5f, winSize.height*0.5f));
	
		addChild(background);
		
		
		CCSprite frameimg = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("level bg.png"));
		
		CCSprite soundimage	  = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("sound mute.png"));
		
		
		CCLabel musicnameonlabel =CCLabel.makeLabel("Music", "Georgia",  winSize.width/13.0f);
		musicnameonlabel.setColor(ccColor3B.ccBLACK);
		
		
		CCMenuItem   frameimaglabel= CCMenuItemImage.item(frameimg, frameimg);
		// Fixed divisors rather than the texture size, so on a 480x800 screen the frame is scaled
		// by 0.64 and 0.8.
		frameimaglabel.setScaleX(winSize.width/750.0f);
		frameimaglabel.setScaleY(winSize.height/1000.0f);
		
		
		
		// No callback is given, so the "Music" text only labels the frame.
		CCMenuItem musiconitem=CCMenuItemLabel.item(musicnameonlabel,this, null);
		
		
		CCMenu soundmenu = CCMenu.menu(frameimaglabel);
		soundmenu.setPosition(winSize.width/2.0f, winSize.height/2.0f+winSize.height/4.0f);
		addChild(soundmenu,0);
		
		
		CCMenu soundmenu2 = CCMenu.menu(musiconitem);
		// Same position but a higher z, so the text draws over the frame.
		soundmenu2.setPosition(soundmenu.getPosition());
		
		
		addChild(soundmenu2,1);
		
		
		Context context =CCDirector.sharedDirector().getActivity();
		
		sound1 = context.getSharedPreferences("samba", Context.MODE_PRIVATE);
		
		// "sound" is true when muted; index 1 is the mute item
		sound = sound1.getBoolean("sound", false);
	    int index1 = (sound==true)?1:0;
	    
		System.out.println(sound);
		
		
		CCLabel label11 = CCLabel.makeLabel("Off", "courier", 30.0f);
		label11.setColor(ccColor3B.ccGRAY);
	
		CCLabel label22 = CCLabel.makeLabel("On", "courier", 30.0f);
		label22.setColor(ccColor3B.ccYELLOW);
	
		
		  
		CCMenuItemImage offitem = CCMenuItemImage.item("sound mute.png", "sound btn.png",  null,null);
			// Both toggle images are scaled by the size of the "sound mute.png" texture, giving
			// about width/8 by height/11 when the button images match that size.
			offitem.setScaleX(winSize.width/8.0f/soundimage.getTexture().getWidth());
			offitem.setScaleY(winSize.height/11.0f/soundimage.getTexture().getHeight());
		             
		CCMenuItemImage onitem = CCMenuItemImage.item("sound btn.png", "sound mute.png",null, null);
			onitem.setScaleX(winSize.width/8.0f/soundimage.getTexture().getWidth());
			onitem.setScaleY(winSize.height/11.0f/soundimage.getTexture().getHeight());
		// Index 0 is onitem (sound on) and index 1 is offitem (muted), which matches how index1 is
		// chosen above.
		soundtoggleitem = CCMenuItemToggle.item(this, "menucallback1",onitem,offitem);
	
		
		soundtoggleitem.setSelectedIndex(index1);
		// (0,0) relative to the menu, whose position is left at its default.
		soundtoggleitem.setPosition(0, 0);
		
		
		CCMenu menu = CCMenu.menu(soundtoggleitem);
		addChild(menu);
		
		System.out.println(soundtoggleitem.selectedIndex());
       
  }
	
	public void menucallback1(Object sender)
	{
		
		Context context =CCDirector.sharedDirector().getActivity();

		sound1 = context.getSharedPreferences("samba", Context.MODE_PRIVATE);
		SharedPreferences.Editor e1 = sound1.edit();
		
		// CCMenuItemToggle has already moved to the next item when this callback runs, so
		// selectedIndex() gives the new state: a tap while the sound is on gives 1 and mutes.
		e1.putInt("selctedindex",soundtoggleitem.selectedIndex());
		
		e1.commit();
		// Index 0 restores full volume and stores sound=false and soundvalue=0; index 1 below sets
		// the volume to 0 and stores true and 1.
		if (soundtoggleitem.selectedIndex() ==0)
		{
			SoundEngine.sharedEngine().setSoundVolume(1);
			
			sound1 = CCDirector.sharedDirector().getActivity().getSharedPreferences("samba", Context.MODE_PRIVATE);
			SharedPreferences.Editor e = sound1.edit();
			
			e.putBoolean("sound",false);
			e.putInt("soundvalue", 0);
			e.commit();
			
		}
		
		if (soundtoggleitem.selectedIndex() ==1)
		{
			SoundEngine.sharedEngine().setSoundVolume(0);
			sound1 =context.getSharedPreferences("samba", Context.MODE_PRIVATE);
			SharedPreferences.Editor e = sound1.edit();
			
			e.putBoolean("sound",true);
			e.putInt("soundvalue", 1);
			e.commit();
			
			
		}
	
	}
	

	public void backbuttonclick(Object sender)
	{
		CCScene sc = GameEnterScene.scene();
		CCDirector.sharedDirector().replaceScene(sc);
		
		
	}
	
	
}

/*
 * Runs one round of a bottle-shooting game as a cocos2d layer: bottles slide along a shelf,
 * touches fire bullets toward the touch point, and a bullet that hits a bottle either scores
 * points or ends the round. The constructor reads saved state from the "samba" preferences, lays
 * out every sprite and menu, then schedules three callbacks: gameLogic spawns one random bottle
 * per second through addTarget, update tests every bullet against every bottle each frame, and
 * time advances the clock labels. Live sprites are tracked in _bottles and _bullets and are
 * removed by action-end callbacks that branch on sprite tags, so the tag numbers link spawning,
 * collision and cleanup. Hitting a tag-2 bottle starts the game-over sequence, which saves the
 * score and switches to GameOverLayer.
 */
package com.prirador.bottleshoot;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Random;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.instant.CCShow;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCBlink;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCRotateTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.nodes.CCSpriteSheet;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

/**
 * Tags in use: 1 to 5 mark bottles and also the five particle pieces, 9 and 10 mark the floating
 * score images, and 11 marks both bullets and the game-over image. The callbacks below choose what
 * to remove by these numbers.
 */
public class GameLayer extends CCLayer{
	
	/**
	 * The activity is read each time a layer is made, so a recreated activity is the one used.
	 */
	Context context=CCDirector.sharedDirector().getActivity();
	
	/**
	 * Builds a fresh scene with a new GameLayer as its only child. This is what the director is
	 * given to run a round.
	 */
	public static CCScene scene(){
		CCScene scene = CCScene.node();
		GameLayer layer = new GameLayer();
		// add layer as a child to scene
		scene.addChild(layer);
		return scene;

	}
	
	
	
	int lifes=5;
	/**
	 * Seconds counter advanced by time(). showSecondsLabel sets it back to 0 when it reaches 60.
	 */
	int timeinsec=0;
	protected CCLabel _label = null;
	protected CCLabel _lifes = null;
	protected CCLabel _iscr = null;
	/**
	 * Filled in the constructor from preferences: iscore from "scorecarray", highscore from
	 * "hscore", speed from "speed" and purchased from "inapp". A missing key yields 0.
	 */
	int iscore,highscore,speed,purchased;
	/**
	 * Bottles currently on the shelf. addTarget appends to it, and update (on a hit) or
	 * spriteMoveFinished (at the end of the path) removes from it.
	 */
	protected ArrayList<CCSprite> _bottles;
	/**
	 * Bullets in flight. ccTouchesEnded appends to it, and update removes a bullet on a hit, while
	 * spriteMoveFinished removes one when its path ends.
	 */
	protected ArrayList<CCSprite> _bullets;
	/**
	 * Floating +1/+2/+3 images. labelmovefinished takes them out when their move ends.
	 */
	protected ArrayList<CCSprite> _deletelabels;
	protected int _bulletsDestroyed;
	CCLabel label , label2,timerun;

	/**
	 * Display size read once in the constructor. Nearly every position, scale and hit box in the
	 * layer is a fraction of it.
	 */
	CGSize winSize;
	CCSprite background;
	CCSprite gun;
	CCSprite wood1,wood;
	CCSprite bgwheel;
	CCAction wheelaction;
	
	CCSprite bottle1,bottle2,bottle3,bottle4,bottle5,bottle6,bottle7,bottle8;
	/**
	 * Recomputed on every addTarget call from the current shelf positions.
	 */
	CGPoint bottlepos,bottlemovetopos;
	

	/**
	 * Builds the whole scene in a fixed order. winSize first, wood1 before wood, wood before the
	 * wheel, and the sound menu before the other menus, because each later step reads a position
	 * or scale set by an earlier one.
	 */
	protected GameLayer(){
		
		// Without this, ccTouchesEnded would never be called and no bullets could be fired.
		setIsTouchEnabled(true);
		
	// All game state shares the single "samba" preferences file. This same file is written by
	// callbackmethod, backbuttonmethod and gameovercall.
	SharedPreferences score=context.getSharedPreferences("samba", Context.MODE_PRIVATE);
	iscore=score.getInt("scorecarray", 0);
	highscore=score.getInt("hscore", 0);
    speed=score.getInt("speed", 0);
    purchased=score.getInt("inapp", 0);
   
    
    System.out.println("the speed value is:"+speed);
		
		_bottles=new ArrayList<CCSprite>();
		_bullets=new ArrayList<CCSprite>();
		_deletelabels=new ArrayList<CCSprite>();
		
		_bulletsDestroyed = 0;
		
		// Must be read before any layout below. showScoreLabel and timeinmin, which the
		// constructor calls, also size and place their labels from it.
		winSize = CCDirector.sharedDirector().displaySize();
			
		
		//----------------ADDING BACKGROUND IMAGE----------------------------------//
		background = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("Bg 2.png"));
		// Stretches the texture to fill the screen on each axis. For example, a 240×400 texture on
		// a 480×800 display gets a scale of 2 on both axes.
		background.setScaleX(winSize.getWidth()/background.getTexture().getWidth());
		background.setScaleY(winSize.getHeight()/background.getTexture().getHeight());
		background.setPosition(CGPoint.ccp(winSize.width*0.5f, winSize.height*0.5f));
		addChild(background);
		//----------------adding gun image on center bottom---------------------------//
		
		gun = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("Gun.png"));
		// Gun scale is relative to a 400×550 reference rather than to its texture. On a 480×800
		// display this gives 1.2 across and about 1.45 up.
		gun.setScaleX(winSize.width/400.0f);
		gun.setScaleY(winSize.height/550.0f);
		// The gun sits at the bottom centre. ccTouchesEnded derives each bullet's start point from
		// this position.
		gun.setPosition(winSize.width/2, winSize.height/8);
		addChild(gun);
		//----------------adding wood image---------------------------//
		
		wood1 = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("wood 1.png"));
		wood1.setScaleX(winSize.width/500.0f);
		// The vertical scale is taken from the screen width, so the shelf's height follows the
		// display width.
		wood1.setScaleY(winSize.width/320.0f);
		wood1.setPosition(winSize.width/17.5f, winSize.height/1.26f);
		addChild(wood1,1);
		

		//----------------adding wood image(right)---------------------------//
		
		wood= CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("wood.png"));
		// The right shelf copies wood1's scale and y so that both pieces match. This is why wood1
		// must be built first.
		wood.setScaleX(wood1.getScaleX());
		wood.setScaleY(wood1.getScaleY());
		// Near the right edge. On a 480-wide display, x = 240 + 209.6 = 449.6.
		wood.setPosition(winSize.width/2+winSize.width/2.29f, wood1.getPosition().y);
		addChild(wood,2);
		
		//----------------adding wheel animations---------------------------//
		//--code--piece--for--add--the--spriteframe--//
		
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("animationBG.plist");
		
		//get the spritesheet--//
		
		CCSpriteSheet spriteSheet = CCSpriteSheet.spriteSheet("animationBG.png");
		addChild(spriteSheet);
		
		ArrayList<CCSpriteFrame> wheelSprites = new ArrayList<CCSpriteFrame>();
		
		// Looks up three frames by name from the frame cache, which the plist load above must have
		// filled first.
		for(int i=1; i<=3; i++) {
			//--get the sprite frame--//
			wheelSprites.add(CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName("animationBG "+i+".png"));
			
			
		}
		// 0.1 s per frame over three frames, so the wheel completes one cycle every 0.3 s.
		CCAnimation wheelAnimation = CCAnimation.animation("animationBG ", 0.1f, wheelSprites);
		//---------------animation--code--finished----------------------------//
		
		CCSprite bgwheel2 = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("bgwheel2.png"));
		bgwheel = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("animationBG.png"));
		// The bottle centre is at wood.y + h/50 and its half height is h/11.6, so subtracting both
		// puts the bottle's bottom edge here. Subtracting the wheel's own half height (h/18) then
		// places the wheel's top edge against the bottoms of the bottles.
		bgwheel.setPosition(winSize.width/2,wood.getPosition().y+winSize.height/50-winSize.height/5.8f/2-winSize.height/9/2);
		// The scale factors are taken from bgwheel2's texture size, not the wheel's own texture.
		// bgwheel2 is only measured and is never added to the layer.
		bgwheel.setScaleX(winSize.width/bgwheel2.getTexture().getWidth());
		bgwheel.setScaleY(winSize.height/9/bgwheel2.getTexture().getHeight());
		// Kept in a field so the endlessly repeating action stays reachable after the constructor
		// returns.
		wheelaction = CCRepeatForever.action(CCAnimate.action(wheelAnimation, false));
		bgwheel.runAction(wheelaction);
		addChild(bgwheel,2);
		

		//---------for----sound---------using--shared--preferences-------------------------------------//
		
		sound1=context.getSharedPreferences("samba", Context.MODE_PRIVATE);		
		// Reads false when the key is absent. callbackmethod stores true when the off image is
		// chosen.
		boolean sound=sound1.getBoolean(("sound"),false);
		
		int i=0;
		// A saved true selects index 1, the music-off image. Anything else leaves index 0, the
		// music-on image.
		if(sound==true){
			i=1;
		}
		
		
		
		CCSprite soundimage = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("music-off.png"));		
		CCMenuItemImage soundoffitem = CCMenuItemImage.item("music-off.png", "music-off.png", null, null);
		// Both items share one scale of w/8 by h/11, measured against the music-off texture, so
		// switching between them does not change the button's size.
		soundoffitem.setScaleX(winSize.width/8/soundimage.getTexture().getWidth());
		soundoffitem.setScaleY(winSize.height/11/soundimage.getTexture().getHeight());
		CCMenuItemImage soundonitem =CCMenuItemImage.item("music-on.png", "music-on.png", null, null);
		soundonitem.setScaleX(winSize.width/8/soundimage.getTexture().getWidth());
		soundonitem.setScaleY(winSize.height/11/soundimage.getTexture().getHeight());
		
		
		 // Index 0 is soundonitem and index 1 is soundoffitem. callbackmethod runs on each tap and
		 // reads the new index.
		 soundtoggleitem = CCMenuItemToggle.item(this, "callbackmethod", soundonitem, soundoffitem);
		soundtoggleitem.setSelectedIndex(i);

		CCSprite muteimage = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("music-off.png"));		
		// The mute items are also scaled against the music-off texture, because muteimage loads
		// music-off.png.
		CCMenuItemImage muteoffitem = CCMenuItemImage.item("mute.png", "mute.png", null, null);
		muteoffitem.setScaleX(winSize.width/8/muteimage.getTexture().getWidth());
		muteoffitem.setScaleY(winSize.height/11/muteimage.getTexture().getHeight());
		CCMenuItemImage muteonitem =CCMenuItemImage.item("unmute.png", "unmute.png", null, null);
		muteonitem.setScaleX(winSize.width/8/muteimage.getTexture().getWidth());
		muteonitem.setScaleY(winSize.height/11/muteimage.getTexture().getHeight());
		
		
		 // Always starts at index 0 (unmute image) because no saved value is read for it. update
		 // checks this index on every hit to decide whether to play the bottle sound.
		 soundmuteitem = CCMenuItemToggle.item(this, "callbackmethod2", muteonitem, muteoffitem);
		soundmuteitem.setSelectedIndex(0);
		
		CCMenu menu = CCMenu.menu(soundtoggleitem);
		// Bottom-right corner. On a 480×800 display this is (417.8, 114.3).
		menu.setPosition(winSize.width/2+winSize.width/2.7f, winSize.height/7);
		addChild(menu);
		
		CCMenu mutemenu = CCMenu.menu(soundmuteitem);
		// Takes its y from menu, so menu must be positioned first. At a width of 480, x is 336.
		mutemenu.setPosition(winSize.width/2+winSize.width/5, menu.getPosition().y);
		addChild(mutemenu);
		
		//---------------------backbutton--------------//
		
		CCSprite backbutton = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("back_button.png"));	
		CCMenuItemImage backbuttonitem =  CCMenuItemImage.item("back_button.png", "back_button.png", null, null);
		// A toggle with a single item, so it behaves as a plain button that calls
		// backbuttonmethod.
		backbuttontoggle = CCMenuItemToggle.item(this, "backbuttonmethod", backbuttonitem);
		backbuttontoggle.setScaleX(winSize.width/8/backbutton.getTexture().getWidth());
		backbuttontoggle.setScaleY(winSize.height/11/backbutton.getTexture().getHeight());
		backbuttontoggle.setSelectedIndex(0);
		 CCMenu back = CCMenu.menu(backbuttontoggle);
		// Leftmost bottom button. At a width of 480, x is 64.
		back.setPosition(winSize.width/7.5f, menu.getPosition().y);	
		addChild(back);
		
		//---------------pause----------------//
		
		CCSprite pauseimage = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("pause.png"));	
		CCMenuItemImage pausebutton =  CCMenuItemImage.item("pause.png", "pause.png", null, null);
		CCMenuItemImage playbutton =  CCMenuItemImage.item("play.png", "play.png", null, null);
		// Index 0 shows the pause image and index 1 the play image. pausecallbackmethod and
		// ccTouchesEnded both read this index.
		pausetoggleitem = CCMenuItemToggle.item(this, "pausecallbackmethod", pausebutton,playbutton);
		pausetoggleitem.setScaleX(winSize.width/8/pauseimage.getTexture().getWidth());
		pausetoggleitem.setScaleY(winSize.height/11/pauseimage.getTexture().getHeight());
		pausetoggleitem.setSelectedIndex(0);
		 CCMenu pause = CCMenu.menu(pausetoggleitem);
		// At a width of 480, x is 145.5, between the back button and the mute button.
		pause.setPosition(winSize.width/3.3f, menu.getPosition().y);	
		addChild(pause);
		
		
		//--------------------------------adding time : label -------------------------------//
					CCLabel timecolon = CCLabel.makeLabel(":","Verdana", winSize.width /22);
					// Separates the minute and second labels. At a width of 480 the minutes sit at
					// x 423.9, this colon at 440.8 and the seconds at 458.2.
					timecolon.setPosition(winSize.width/2+winSize.width/2.39f, winSize.height-winSize.height/30);
					addChild(timecolon);
//******************************************showScoreLabel function call************************************************				
					
					
					
					showScoreLabel(iscore);
			
				
				// Without the purchase, the minute label starts at 00 and no target is shown.
				if(purchased==0){
					
					timeinmin=0;
				}
					
				// With the purchase, speeds 1 to 10 set the minute counter to 1 and pick a target.
				// For example, speed 3 gives 220 and speed 10 gives 700. Any other speed leaves
				// timeinmin at 0 and targetint at 0.
				if(purchased==1)	{
					
					
					if(speed==1){
						
						timeinmin=1;
						targetint=60;
						
					}
	                   
					if(speed==2){
						
						timeinmin=1;
						targetint=150;
						
					}
					if(speed==3){
						
						timeinmin=1;
						targetint=220;
						
					}
					
					if(speed==4){
						
						timeinmin=1;
						targetint=290;
						
					}
					if(speed==5){
						
						timeinmin=1;
						targetint=360;
							
					}
					if(speed==6){
						
						timeinmin=1;
						targetint=430;
									
					}
					
					if(speed==7){
						
						timeinmin=1;
						targetint=500;
									
					}
					
					
					if(speed==8){
						
						timeinmin=1;
						targetint=570;
									
					}
					if(speed==9){
						
						timeinmin=1;
						targetint=640;
									
					}
					if(speed==10){
						
						timeinmin=1;
						targetint=700;
									
					}
					
				}
					
				
					
					
//************************************************timeinsec function use************************				
			
				
					showSecondsLabel(timeinsec);//set time
				
				
				
					
//*********************************timeinmin function used************************				
					
					timeinmin(timeinmin);
					
					
					
					
					// Every bottle takes 4 s to cross the shelf. addTarget reads this value for
					// each move.
					movetoduration=4.0f;
					// gameLogic and time fire once a second. update has no interval, so it runs
					// every frame.
					schedule("gameLogic", 1.0f);
					schedule("update");
					schedule("time", 1.0f);
					
					// Shown only with the purchase. It draws a target image and a brown label
					// holding targetint at the top centre.
					if(purchased==1){
					CCSprite target=CCSprite.sprite("targetimage.png");
					target.setScaleX(winSize.width/4.5f/target.getTexture().getWidth());
					target.setScaleY(winSize.height/39/target.getTexture().getHeight());
					target.setPosition(winSize.width/2.1f, winSize.height-winSize.height/29);
					addChild(target);
					
					
					// The leading space is part of the label text. For example, a target of 220
					// renders as " 220".
					CCLabel targetlabel=CCLabel.makeLabel(" "+targetint,"Verdana", winSize.width /22);
					targetlabel.setColor(ccColor3B.ccBrown);
					targetlabel.setPosition(target.getPosition().x+winSize.width/7, winSize.height-winSize.height/30);
					addChild(targetlabel);
					
				    }
					
					
	}//public GameLayer() end
	
	

/**
 * Redraws the minute label. The old label is removed first so only one ever shows.
 */
public void timeinmin(int min){
			
			
			// null only on the first call, from the constructor. After that, the previous label is
			// detached and cleaned up before a new one is made.
			if(timerun!=null){
					
					timerun.setVisible(true);
					removeChild(timerun, true);
					}
			
		
			String Stringtime=Integer.toString(min);
			
			// Pads to two digits, so 1 shows as "01" and 12 stays "12".
			if(min<10){
				
					Stringtime="0"+min;
			}
				
		         timerun = CCLabel.makeLabel( Stringtime, "Verdana", winSize.width /22);  
				timerun.setColor(ccColor3B.ccBrown);
				// At a width of 480, x is 423.9, left of the colon.
				timerun.setPosition(winSize.width/2+winSize.width/2.61f, winSize.height-winSize.height/29);
				addChild(timerun,3);
		   }//timeinmin ends
	
/**
 * All four toggles are created in the constructor. Their callbacks and update read selectedIndex()
 * to learn the current choice.
 */
CCMenuItemToggle pausetoggleitem,soundmuteitem,backbuttontoggle,soundtoggleitem;
SharedPreferences sound1;
	/**
	 * Minutes shown in the minute label. Field initializers run before the constructor body, so
	 * this 0 is already in place when the purchase branches there read or overwrite it.
	 */
	int timeinmin=0;
	int targetint;
	/**
	 * Seconds a spawned bottle takes to cross the shelf. It is set in the constructor.
	 */
	float movetoduration;

	/**
	 * Runs on each tap of the pause toggle and acts on the index the toggle now shows.
	 */
	public void pausecallbackmethod(Object sender){
		
		// Index 1 means the play image is showing. The director and the sound engine both stop,
		// which halts the scheduled callbacks and actions.
		if(pausetoggleitem.selectedIndex()==1){
			CCDirector.sharedDirector().pause();
			SoundEngine.sharedEngine().pauseSound();
		
		}
		
		
		// Back at index 0: both resume. ccTouchesEnded fires again only in this state.
		if(pausetoggleitem.selectedIndex()==0){
			CCDirector.sharedDirector().resume();	
			SoundEngine.sharedEngine().resumeSound();
		}
		
		
		
	}
	
	
	
	/**
	 * Applies and saves the music toggle. index 0 (on) means volume 1 with "sound" false; index 1
	 * (off) means volume 0 with "sound" true. The constructor reads "sound" back to restore the
	 * toggle.
	 */
	public void callbackmethod(Object sender){
		
		
		Context context=CCDirector.sharedDirector().getActivity();
		
				// Also writes "soundvalue" 0 next to the boolean.
				if(soundtoggleitem.selectedIndex()==0){
					
					SoundEngine.sharedEngine().setSoundVolume(1.0f);
					
					sound1=context.getSharedPreferences("samba", Context.MODE_PRIVATE);
					SharedPreferences.Editor e = sound1.edit();
					e.putBoolean("sound", false);
					e.putInt("soundvalue",0);
				    e.commit();
					
					
				}
				// Writes "soundvalue" 1 for the off state.
				if(soundtoggleitem.selectedIndex()==1){
					SoundEngine.sharedEngine().setSoundVolume(0.0f);
					
					sound1=context.getSharedPreferences("samba", Context.MODE_PRIVATE);
					SharedPreferences.Editor e = sound1.edit();
					e.putBoolean("sound", true);
					e.putInt("soundvalue",1);
				    e.commit();
					
				}
				
				
				
	 }
	
/**
 * The mute choice takes effect in update, which checks soundmuteitem's index each time a bottle is
 * hit.
 */
public void callbackmethod2(Object sender){
	
 }
	
	public void backbuttonmethod(Object sender){
		
		// The Dialog is a UI widget, so it is built on the activity's UI thread. The director
		// stays paused while it shows. OK resumes it, and cancel does unless the pause toggle is on.
		CCDirector.sharedDirector().getActivity().runOnUiThread( new Runnable() {     

            public void run() {         
        		CCDirector.sharedDirector().pause();
        		// Built on the activity held in the context field, with a translucent full-screen
        		// theme.
        		final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent);
        		
        		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        		// The alert layout supplies the two image views used below: imageView3 acts as OK
        		// and imageView4 as cancel.
        		dialog.setContentView(R.layout.alert);
        		dialog.setTitle("Are you sure you want to move back?");
        		ImageView ok = dialog.findViewById(R.id.imageView3);
        		ok.setOnClickListener(new View.OnClickListener() {
        			@Override
        			public void onClick(View v) {

        				CCDirector.sharedDirector().resume();
        				// Stores "backpressed" as 0 before leaving the round.
        				SharedPreferences backpressed = CCDirector.sharedDirector().getActivity().getSharedPreferences("samba", Context.MODE_PRIVATE);
        				SharedPreferences.Editor e = backpressed.edit();
        				e.putInt("backpressed", 0);
        				e.commit();
        				
        				 // The director was resumed just above, before it is asked to replace the
        				 // running scene with the entry scene.
        				 CCScene  scene = com.prirador.bottleshoot.GameEnterScene.scene();
        				CCDirector.sharedDirector().replaceScene(scene);
        				dialog.dismiss();
        			}
        		});

        		ImageView cancel =dialog.findViewById(R.id.imageView4);
        		cancel.setOnClickListener(new View.OnClickListener() {

        			@Override
        			public void onClick(View v) {

        				if(pausetoggleitem.selectedIndex()==0){
        					CCDirector.sharedDirector().resume();
        				}
        				dialog.dismiss();
        			}
        		});

        		dialog.show();
            }
		});
		
	}
	
	/**
	 * Fires a bullet from the gun toward the touch point when the round is not paused. It always
	 * returns true.
	 */
	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		

		// While paused (index 1) the touch is ignored entirely: no blink and no bullet.
		if(pausetoggleitem.selectedIndex()==0){
		// One blink over 0.05 s. CCShow after it ensures the gun ends up visible.
		CCBlink blinking=CCBlink.action(0.05f, 1);
		CCShow show=CCShow.action();
		CCSequence sequence=CCSequence.actions(blinking,show);
		gun.runAction(sequence);
		
		// Touch location in GL coordinates
		CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));

		// Set up initial location of Bullets
		CGSize winSize = CCDirector.sharedDirector().displaySize();
		// Created before the angle check. When that check rejects the touch, this sprite is never
		// added to the layer.
		CCSprite bullet = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("Bullet1.png"));
		
		// Starts just left of the gun's centre. On a 480×800 display this is (224, 133.3).
		bullet.setPosition(gun.getPosition().x-winSize.width/30, winSize.height/6);
		// Scales with display width. A width of 480 gives about 0.69.
		bullet.setScale(winSize.width/700);
		
		// Determine offset of location to Bullet
		int offX = (int)(location.x - bullet.getPosition().x);
		int offY = (int)(location.y - bullet.getPosition().y);

		// Ignore touches that are not above the bullet
		if (offY <= 10) {
			return true;
		}

		// z 4 draws bullets above the bottles, which are added at z 0.
		addChild(bullet, 4);

		// Determine where we wish to shoot the bullet to
		float scalarX = 1.0f;
		// A touch left of the bullet mirrors the end point to the far left. For a width of 480 and
		// a bullet 20 wide, realX becomes 490 × -1.01111 ≈ -495.
		if(offX < 0) {
			scalarX = -1.01111f;
		}
		// Tag 11 is the branch spriteMoveFinished uses to drop bullets from _bullets.
		bullet.setTag(11);
		_bullets.add(bullet);
		
		// The end point is pushed past the screen edge on the touched side, and realY comes from
		// realX's distance from the bullet times the slope offY/offX plus the start y. For example,
		// width 480, bullet width 20, start (226,133), touch (326,433): offX 100, offY 300, ratio 3,
		// realX 490, realY (490-226)×3+133 = 925.
		int realX = (int) ((winSize.width + (bullet.getContentSize().width/2))*scalarX);
		// offY is at least 11 here. When offX is 0 the float division gives +Infinity, and the
		// cast in the next line turns realY into Integer.MAX_VALUE.
		float ratio = (float)offY/offX;
		int realY = (int)((realX - bullet.getPosition().x)*ratio + bullet.getPosition().y);
		CGPoint realDest = CGPoint.ccp(realX, realY);
		
		// Determine the length of how far you're shooting 
		int offRealX = (int)(realX - bullet.getPosition().x);
		int offRealY = (int)(realY - bullet.getPosition().y);
		// Each factor is cast to double before multiplying, so large offsets cannot overflow int
		// arithmetic.
		float length = (float)Math.sqrt(((double)offRealX*offRealX) + ((double)offRealY*offRealY));
		float velocity = 480;						// pixels/sec
		// Constant speed of 480 units per second. In the example above, offsets 264 and 792 give a
		// length of about 834.8, so the move takes about 1.74 s.
		float realMoveDuration = length/velocity; 

		// Move Bullet to actual endpoint
		bullet.runAction(CCSequence.actions(
				CCMoveTo.action(realMoveDuration, realDest),
				CCCallFuncN.action(this, "spriteMoveFinished"))); 
		
		}
		
		return true;
	}

	/**
	 * Called once per second by the schedule in the constructor. Each call adds exactly one
	 * bottle.
	 */
	public void gameLogic(float dt) {		
		addTarget();//call a method
	}
	
	
	/**
	 * Runs every frame and checks every bullet against every bottle, using axis-aligned boxes.
	 */
	public void update(float dt) {
		// Hits are collected and removed after the loops, because removing from a list while a
		// for-each loop walks it would throw ConcurrentModificationException.
		ArrayList<CCSprite> bulletsToDelete = new ArrayList<CCSprite>();
		
		for(CCSprite bullet : _bullets){

			// The box is centred on the bullet and built from its content size. setScale does not
			// change content size.
			CGRect bulletRect = CGRect.make(bullet.getPosition().x - (bullet.getContentSize().width/2), 
							bullet.getPosition().y - (bullet.getContentSize().height/2), 
							bullet.getContentSize().width, 
							bullet.getContentSize().height);
		
			// Holds the bottles this one bullet hit in the current frame.
			ArrayList<CCSprite> bottlesToDelete = new ArrayList<CCSprite>();
			
			for (CCSprite bottle : _bottles) {				
				// A fixed box of w/8.4 by h/5.8 centred on the bottle, matching the scale set in
				// addTarget. On a 480×800 display it is about 57.1 by 137.9.
				CGRect bottleRect = CGRect.make(bottle.getPosition().x - (winSize.width/8.4f/2), 
								bottle.getPosition().y - (winSize.height/5.8f/2),
								winSize.width/8.4f, winSize.height/5.8f);
				
				// Every bottle the bullet overlaps is counted, so one bullet can take out several
				// bottles in a frame.
				if(CGRect.intersects(bulletRect, bottleRect)){
					Context context=CCDirector.sharedDirector().getActivity();
					
				
					// Index 0 (unmute) sets full effects volume and plays the break sound. Index 1
					// sets it to 0 and plays nothing.
					if(soundmuteitem.selectedIndex()==0){
						
						SoundEngine.sharedEngine().setEffectsVolume(1.0f);
						SoundEngine.sharedEngine().playEffect(context, R.raw.bottle_sound);
					}
					if(soundmuteitem.selectedIndex()==1){
						SoundEngine.sharedEngine().setEffectsVolume(0.0f);
						}
					
					//---------------------bottle 1 particle effects----------------------------------------//
				
					
					if(bottle.getTag()==1){
						
						// A tag-1 bottle is worth 2 points and floats the "2.png" image.
						iscore+=2;
						showScoreLabel(iscore);
						scorelabel2();
						
						// Five "b1" pieces (middle, left, right, top left, top right) each fall to
						// y = -100 and then call removeparticlesb1. Their tags of 1 to 5 are what
						// that method checks, but these pieces are never put in _bottles.
						CCSprite particle1 = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("b1 particle middle.png"));
						// The vertical offset below the bottle uses the screen width, w/10, not
						// the height.
						particle1.setPosition(bottle.getPosition().x,bottle.getPosition().y-winSize.width/10);
						particle1.setScaleX(winSize.width/15/particle1.getTexture().getWidth());
						particle1.setScaleY(winSize.height/13/particle1.getTexture().getHeight());
				
						
						// Falls to y = -100, below the bottom edge. Each piece uses its own
						// duration, 1.3 to 1.9 s, so the pieces spread out as they drop.
						CCMoveTo particlemoveto=CCMoveTo.action(1.7f, CGPoint.ccp(bottle.getPosition().x,-100));
						CCCallFuncN removeobject=CCCallFuncN.action(this,"removeparticlesb1");
						CCSequence particlesequence=CCSequence.actions(particlemoveto,removeobject);
						   particle1.runAction(particlesequence);
						   addChild(particle1, 7);
						   particle1.setTag(1);
							
						   CCSprite particle2 = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("b1 particle left.png"));
							particle2.setScaleX(winSize.width/28/particle2.getTexture().getWidth());
							particle2.setScaleY(winSize.height/13/particle2.getTexture().getHeight());
							// Placed edge to edge left of the middle piece. At a width of 480 the
							// middle piece is 32 wide and this one 17.1, so its centre is 16 +
							// 8.57 = 24.6 to the left.
							particle2.setPosition(particle1.getPosition().x-winSize.width/15/2-winSize.width/28/2,particle1.getPosition().y);
							
							CCMoveTo particlemoveto2=CCMoveTo.action(1.5f, CGPoint.ccp(bottle.getPosition().x-20,-100));
							CCCallFuncN removeobject2=CCCallFuncN.action(this,"removeparticlesb1");
							CCSequence particlesequence2=CCSequence.actions(particlemoveto2,removeobject2);
							  particle2.runAction(particlesequence2);
							  // Runs alongside the fall, turning the piece to 135 degrees within
							  // the first second.
							  particle2.runAction(CCRotateTo.action(1.0f, 135));
							  addChild(particle2, 9);
							   particle2.setTag(2);	
								
							   CCSprite particle3 = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("b1 particle right.png"));
								particle3.setScaleX(winSize.width/35/particle3.getTexture().getWidth());
								particle3.setScaleY(winSize.height/13/particle3.getTexture().getHeight());
								particle3.setPosition(particle1.getPosition().x+winSize.width/15/2+winSize.width/35/2,particle1.getPosition().y);
								
								CCMoveTo particlemoveto3=CCMoveTo.action(1.3f, CGPoint.ccp(bottle.getPosition().x+20,-100));
								CCCallFuncN removeobject3=CCCallFuncN.action(this,"removeparticlesb1");
								CCSequence particlesequence3=CCSequence.actions(particlemoveto3,removeobject3);
								particle3.runAction(particlesequence3);
								   particle3.runAction(CCRotateTo.action(1.0f, 45));
								   addChild(particle3, 9);
								   particle3.setTag(3);
									
								   CCSprite particle4 = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("b1 particle top left.png"));
									particle4.setScaleX(winSize.width/15/particle4.getTexture().getWidth());
									particle4.setScaleY(winSize.height/13/particle4.getTexture().getHeight());
									// Raised by two half-heights of h/13, so the top pieces sit
									// one piece height above the middle piece.
									particle4.setPosition(particle1.getPosition().x-winSize.width/15/2,particle1.getPosition().y+winSize.height/13/2+winSize.height/13/2);
									
									CCMoveTo particlemoveto4=CCMoveTo.action(1.7f, CGPoint.ccp(bottle.getPosition().x-10,-100));
									CCCallFuncN removeobject4=CCCallFuncN.action(this,"removeparticlesb1");
									CCSequence particlesequence4=CCSequence.actions(particlemoveto4,removeobject4);
									particle4.runAction(particlesequence4);
									   addChild(particle4, 8);
									   particle4.setTag(4);
										
									   CCSprite particle5 = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("b1 particle top right.png"));
										particle5.setScaleX(winSize.width/15/particle5.getTexture().getWidth());
										particle5.setScaleY(winSize.height/13/particle5.getTexture().getHeight());
										particle5.setPosition(particle1.getPosition().x+winSize.width/15/2,particle1.getPosition().y+winSize.height/13/2+winSize.height/13/2);		
										
										CCMoveTo particlemoveto5=CCMoveTo.action(1.9f, CGPoint.ccp(bottle.getPosition().x+10,-100));
										CCCallFuncN removeobject5=CCCallFuncN.action(this,"removeparticlesb1");
										CCSequence particlesequence5=CCSequence.actions(particlemoveto5,removeobject5);
										particle5.runAction(particlesequence5);
										   particle5.runAction(CCRotateTo.action(1.0f, 45));
										   addChild(particle5, 8);
										   particle5.setTag(5);
						
						
					}
		// A tag-2 bottle gives no points and ends the round.
		if(bottle.getTag()==2){			
			
			// The high score only ever moves up. It is written to preferences later, in
			// gameovercall.
			if(iscore>highscore){
				highscore=iscore;
				
			}
			
			SharedPreferences sharedlevel=context.getSharedPreferences("samba", Context.MODE_PRIVATE);
			SharedPreferences.Editor editsharedlevel=sharedlevel.edit();
			// Saves speed minus one under "sharedlevel". A speed of 0 stores -1.
			editsharedlevel.putInt("sharedlevel",(speed-1));
			editsharedlevel.commit();
						
			CCSprite Gameover = CCSprite.sprite("game_over.png");
			Gameover.setPosition(winSize.width/2, winSize.height/2);
			// The game-over image is shown at z 20. After 0.5 s its sequence calls
			// labelmovefinished with this sprite, then gameovercall.
			CCDelayTime delaytime=CCDelayTime.action(0.5f);				
			CCCallFuncN deletelabels=CCCallFuncN.action(this, "labelmovefinished");
			CCCallFuncN gameovercall=CCCallFuncN.action(this, "gameovercall");
			CCSequence sequence=CCSequence.actions(delaytime,deletelabels,gameovercall);
			Gameover.runAction(sequence);
			addChild(Gameover, 20);
			// Tag 11 is one of the tags labelmovefinished acts on.
			Gameover.setTag(11);
			
		}	
		
				if(bottle.getTag()==3){
					
					// A tag-3 bottle is worth 1 point and floats "1.png". The pieces use the "b4"
					// images and the same layout as tag 1.
					iscore+=1;
					showScoreLabel(iscore);
					scorelabel();
					
					
					CCSprite particle1 = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("b4 particle middle.png"));
					particle1.setPosition(bottle.getPosition().x,bottle.getPosition().y-winSize.width/10);
					particle1.setScaleX(winSize.width/15/particle1.getTexture().getWidth());
					particle1.setScaleY(winSize.height/13/particle1.getTexture().getHeight());
			
					CCMoveTo particlemoveto=CCMoveTo.action(1.7f, CGPoint.ccp(bottle.getPosition().x,-100));
					CCCallFuncN removeobject=CCCallFuncN.action(this,"removeparticlesb1");
					CCSequence particlesequence=CCSequence.actions(particlemoveto,removeobject);
					   particle1.runAction(particlesequence);
					   addChild(particle1, 7);
					   particle1.setTag(1);
						
					   CCSprite particle2 = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("b4 particle left.png"));
						particle2.setScaleX(winSize.width/28/particle2.getTexture().getWidth());
						particle2.setScaleY(winSize.height/13/particle2.getTexture().getHeight());
						particle2.setPosition(particle1.getPosition().x-winSize.width/15/2-winSize.width/28/2,particle1.getPosition().y);
						
						CCMoveTo particlemoveto2=CCMoveTo.action(1.5f, CGPoint.ccp(bottle.getPosition().x-20,-100));
						CCCallFuncN removeobject2=CCCallFuncN.action(this,"removeparticlesb1");
						CCSequence particlesequence2=CCSequence.actions(particlemoveto2,removeobject2);
						  particle2.runAction(particlesequence2);
						  particle2.runAction(CCRotateTo.action(1.0f, 135));
						  addChild(particle2, 9);
						   particle2.setTag(2);	
							
						   CCSprite particle3 = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("b4 particle right.png"));
							particle3.setScaleX(winSize.width/35/particle3.getTexture().getWidth());
							particle3.setScaleY(winSize.height/13/particle3.getTexture().getHeight());
							particle3.setPosition(particle1.getPosition().x+winSize.width/15/2+winSize.width/35/2,particle1.getPosition().y);
							
							CCMoveTo particlemoveto3=CCMoveTo.action(1.3f, CGPoint.ccp(bottle.getPosition().x+20,-100));
							CCCallFuncN removeobject3=CCCallFuncN.action(this,"removeparticlesb1");
							CCSequence particlesequence3=CCSequence.actions(particlemoveto3,removeobject3);
							particle3.runAction(particlesequence3);
							   particle3.runAction(CCRotateTo.action(1.0f, 45));
							   addChild(particle3, 9);
							   particle3.setTag(3);
								
							   CCSprite particle4 = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("b4 particle top left.png"));
								particle4.setScaleX(winSize.width/15/particle4.getTexture().getWidth());
								particle4.setScaleY(winSize.height/13/particle4.getTexture().getHeight());
								particle4.setPosition(particle1.getPosition().x-winSize.width/15/2,particle1.getPosition().y+winSize.height/13/2+winSize.height/13/2);
								
								CCMoveTo particlemoveto4=CCMoveTo.action(1.7f, CGPoint.ccp(bottle.getPosition().x-10,-100));
								CCCallFuncN removeobject4=CCCallFuncN.action(this,"removeparticlesb1");
								CCSequence particlesequence4=CCSequence.actions(particlemoveto4,removeobject4);
								particle4.runAction(particlesequence4);
								   addChild(particle4, 8);
								   particle4.setTag(4);
									
								   CCSprite particle5 = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("b4 particle top right.png"));
									particle5.setScaleX(winSize.width/15/particle5.getTexture().getWidth());
									particle5.setScaleY(winSize.height/13/particle5.getTexture().getHeight());
									particle5.setPosition(particle1.getPosition().x+winSize.width/15/2,particle1.getPosition().y+winSize.height/13/2+winSize.height/13/2);		
									
									CCMoveTo particlemoveto5=CCMoveTo.action(1.9f, CGPoint.ccp(bottle.getPosition().x+10,-100));
									CCCallFuncN removeobject5=CCCallFuncN.action(this,"removeparticlesb1");
									CCSequence particlesequence5=CCSequence.actions(particlemoveto5,removeobject5);
									particle5.runAction(particlesequence5);
									   particle5.runAction(CCRotateTo.action(1.0f, 45));
									   addChild(particle5, 8);
									   particle5.setTag(5);
				
				}
				if(bottle.getTag()==4){
					
					// A tag-4 bottle is worth 1 point and floats "1.png". The pieces use the "b5"
					// images.
					iscore+=1;
					showScoreLabel(iscore);
					scorelabel();
					
					
					CCSprite particle1 = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("b5 particle middle.png"));
					particle1.setPosition(bottle.getPosition().x,bottle.getPosition().y-winSize.width/10);
					particle1.setScaleX(winSize.width/15/particle1.getTexture().getWidth());
					particle1.setScaleY(winSize.height/13/particle1.getTexture().getHeight());
			
					CCMoveTo particlemoveto=CCMoveTo.action(1.7f, CGPoint.ccp(bottle.getPosition().x,-100));
					CCCallFuncN removeobject=CCCallFuncN.action(this,"removeparticlesb1");
					CCSequence particlesequence=CCSequence.actions(particlemoveto,removeobject);
					   particle1.runAction(particlesequence);
					   addChild(particle1, 7);
					   particle1.setTag(1);
						
					   CCSprite particle2 = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("b5 particle left.png"));
						particle2.setScaleX(winSize.width/28/particle2.getTexture().getWidth());
						particle2.setScaleY(winSize.height/13/particle2.getTexture().getHeight());
						particle2.setPosition(particle1.getPosition().x-winSize.width/15/2-winSize.width/28/2,particle1.getPosition().y);
						
						CCMoveTo particlemoveto2=CCMoveTo.action(1.5f, CGPoint.ccp(bottle.getPosition().x-20,-100));
						CCCallFuncN removeobject2=CCCallFuncN.action(this,"removeparticlesb1");
						CCSequence particlesequence2=CCSequence.actions(particlemoveto2,removeobject2);
						  particle2.runAction(particlesequence2);
						  particle2.runAction(CCRotateTo.action(1.0f, 135));
						  addChild(particle2, 9);
						   particle2.setTag(2);	
							
						   CCSprite particle3 = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("b5 particle right.png"));
							particle3.setScaleX(winSize.width/35/particle3.getTexture().getWidth());
							particle3.setScaleY(winSize.height/13/particle3.getTexture().getHeight());
							particle3.setPosition(particle1.getPosition().x+winSize.width/15/2+winSize.width/35/2,particle1.getPosition().y);
							
							CCMoveTo particlemoveto3=CCMoveTo.action(1.3f, CGPoint.ccp(bottle.getPosition().x+20,-100));
							CCCallFuncN removeobject3=CCCallFuncN.action(this,"removeparticlesb1");
							CCSequence particlesequence3=CCSequence.actions(particlemoveto3,removeobject3);
							particle3.runAction(particlesequence3);
							   particle3.runAction(CCRotateTo.action(1.0f, 45));
							   addChild(particle3, 9);
							   particle3.setTag(3);
								
							   CCSprite particle4 = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("b5 particle top left.png"));
								particle4.setScaleX(winSize.width/15/particle4.getTexture().getWidth());
								particle4.setScaleY(winSize.height/13/particle4.getTexture().getHeight());
								particle4.setPosition(particle1.getPosition().x-winSize.width/15/2,particle1.getPosition().y+winSize.height/13/2+winSize.height/13/2);
								
								CCMoveTo particlemoveto4=CCMoveTo.action(1.7f, CGPoint.ccp(bottle.getPosition().x-10,-100));
								CCCallFuncN removeobject4=CCCallFuncN.action(this,"removeparticlesb1");
								CCSequence particlesequence4=CCSequence.actions(particlemoveto4,removeobject4);
								particle4.runAction(particlesequence4);
								   addChild(particle4, 8);
								   particle4.setTag(4);
									
								   CCSprite particle5 = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("b5 particle top right.png"));
									particle5.setScaleX(winSize.width/15/particle5.getTexture().getWidth());
									particle5.setScaleY(winSize.height/13/particle5.getTexture().getHeight());
									particle5.setPosition(particle1.getPosition().x+winSize.width/15/2,particle1.getPosition().y+winSize.height/13/2+winSize.height/13/2);		
									
									CCMoveTo particlemoveto5=CCMoveTo.action(1.9f, CGPoint.ccp(bottle.getPosition().x+10,-100));
									CCCallFuncN removeobject5=CCCallFuncN.action(this,"removeparticlesb1");
									CCSequence particlesequence5=CCSequence.actions(particlemoveto5,removeobject5);
									particle5.runAction(particlesequence5);
									   particle5.runAction(CCRotateTo.action(1.0f, 45));
									   addChild(particle5, 8);
									   particle5.setTag(5);
				
				}
				if(bottle.getTag()==5){
					
					// A tag-5 bottle is worth 3 points and floats "3.png". The pieces use the "b6"
					// images.
					iscore+=3;
					showScoreLabel(iscore);
					scorelabel3();
					
					
					CCSprite particle1 = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("b6 particle middle.png"));
					particle1.setPosition(bottle.getPosition().x,bottle.getPosition().y-winSize.width/10);
					particle1.setScaleX(winSize.width/15/particle1.getTexture().getWidth());
					particle1.setScaleY(winSize.height/13/particle1.getTexture().getHeight());
			
					CCMoveTo particlemoveto=CCMoveTo.action(1.7f, CGPoint.ccp(bottle.getPosition().x,-100));
					CCCallFuncN removeobject=CCCallFuncN.action(this,"removeparticlesb1");
					CCSequence particlesequence=CCSequence.actions(particlemoveto,removeobject);
					   particle1.runAction(particlesequence);
					   addChild(particle1, 7);
					   particle1.setTag(1);
						
					   CCSprite particle2 = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("b6 particle left.png"));
						particle2.setScaleX(winSize.width/28/particle2.getTexture().getWidth());
						particle2.setScaleY(winSize.height/13/particle2.getTexture().getHeight());
						particle2.setPosition(particle1.getPosition().x-winSize.width/15/2-winSize.width/28/2,particle1.getPosition().y);
						
						CCMoveTo particlemoveto2=CCMoveTo.action(1.5f, CGPoint.ccp(bottle.getPosition().x-20,-100));
						CCCallFuncN removeobject2=CCCallFuncN.action(this,"removeparticlesb1");
						CCSequence particlesequence2=CCSequence.actions(particlemoveto2,removeobject2);
						  particle2.runAction(particlesequence2);
						  particle2.runAction(CCRotateTo.action(1.0f, 135));
						  addChild(particle2, 9);
						   particle2.setTag(2);	
							
						   CCSprite particle3 = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("b6 particle right.png"));
							particle3.setScaleX(winSize.width/35/particle3.getTexture().getWidth());
							particle3.setScaleY(winSize.height/13/particle3.getTexture().getHeight());
							particle3.setPosition(particle1.getPosition().x+winSize.width/15/2+winSize.width/35/2,particle1.getPosition().y);
							
							CCMoveTo particlemoveto3=CCMoveTo.action(1.3f, CGPoint.ccp(bottle.getPosition().x+20,-100));
							CCCallFuncN removeobject3=CCCallFuncN.action(this,"removeparticlesb1");
							CCSequence particlesequence3=CCSequence.actions(particlemoveto3,removeobject3);
							particle3.runAction(particlesequence3);
							   particle3.runAction(CCRotateTo.action(1.0f, 45));
							   addChild(particle3, 9);
							   particle3.setTag(3);
								
							   CCSprite particle4 = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("b6 particle top left.png"));
								particle4.setScaleX(winSize.width/15/particle4.getTexture().getWidth());
								particle4.setScaleY(winSize.height/13/particle4.getTexture().getHeight());
								particle4.setPosition(particle1.getPosition().x-winSize.width/15/2,particle1.getPosition().y+winSize.height/13/2+winSize.height/13/2);
								
								CCMoveTo particlemoveto4=CCMoveTo.action(1.7f, CGPoint.ccp(bottle.getPosition().x-10,-100));
								CCCallFuncN removeobject4=CCCallFuncN.action(this,"removeparticlesb1");
								CCSequence particlesequence4=CCSequence.actions(particlemoveto4,removeobject4);
								particle4.runAction(particlesequence4);
								   addChild(particle4, 8);
								   particle4.setTag(4);
									
								   CCSprite particle5 = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("b6 particle top right.png"));
									particle5.setScaleX(winSize.width/15/particle5.getTexture().getWidth());
									particle5.setScaleY(winSize.height/13/particle5.getTexture().getHeight());
									particle5.setPosition(particle1.getPosition().x+winSize.width/15/2,particle1.getPosition().y+winSize.height/13/2+winSize.height/13/2);		
									
									CCMoveTo particlemoveto5=CCMoveTo.action(1.9f, CGPoint.ccp(bottle.getPosition().x+10,-100));
									CCCallFuncN removeobject5=CCCallFuncN.action(this,"removeparticlesb1");
									CCSequence particlesequence5=CCSequence.actions(particlemoveto5,removeobject5);
									particle5.runAction(particlesequence5);
									   particle5.runAction(CCRotateTo.action(1.0f, 45));
									   addChild(particle5, 8);
									   particle5.setTag(5);
				
				}
					//-----------------bottle particle effects finished-----------------------------------------//
						bottlesToDelete.add(bottle);
						
	
				}
			}//inner for loop
		
			
			// Takes hit bottles out of both the list and the layer before the next bullet is
			// checked, so a later bullet in the same frame cannot hit them again.
			for (CCSprite bottle : bottlesToDelete) {
				_bottles.remove(bottle);
				removeChild(bottle, true);
				
				
				
			}
			
			// A bullet is removed only if it hit at least one bottle. Otherwise it keeps flying
			// until its move ends.
			if(bottlesToDelete.size()>0){
				bulletsToDelete.add(bullet);
				
			}				
		}//outer for loop
		
		// Second pass after the outer loop, for the same iteration reason as above.
		for (CCSprite bullet : bulletsToDelete) {
			_bullets.remove(bullet);
			removeChild(bullet, true);
			
		}
	}
	
	
	
	 /**
	  * Spawns one random bottle at the right shelf and moves it to the left shelf.
	  */
	 protected void addTarget() {
 		
		 // Start point. On a 480×800 display it is x = 449.6 − 32 = 417.6, at y wood.y + 16. The
		 // end point keeps that y, with x = 27.4 + 28.6 = 56.0, so bottles travel right to left.
		 bottlepos = CGPoint.ccp(wood.getPosition().x-winSize.width/15, wood.getPosition().y+winSize.height/50);
 		 bottlemovetopos = CGPoint.ccp(wood1.getPosition().x + winSize.width/8.4f/2,bottlepos.y);

		// nextInt(5) + 1 yields 1 to 5, so exactly one of the branches below runs. A new Random is
		// made on every call.
		Random rand = new Random();
		int randombottle = rand.nextInt(5)+1;
		if(randombottle==1){
			
			// Tag-to-image mapping: tag 1 uses bottle1.png, 2 uses bottle3.png, 3 bottle4.png, 4
			// bottle5.png and 5 bottle6.png. Scoring in update depends on the tag, not the image.
			bottle1 = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("bottle1.png"));	
			bottle1.setScaleX(winSize.width/8.4f/bottle1.getTexture().getWidth());
			bottle1.setScaleY(winSize.height/5.8f/bottle1.getTexture().getHeight());
			
			bottle1.setPosition(bottlepos);		
		    addChild(bottle1);
			  
			// The tag must be set because update and spriteMoveFinished branch on it.
			bottle1.setTag(1);
			
			_bottles.add(bottle1);
			// When the move ends, spriteMoveFinished removes the bottle that reached the left
			// shelf unhit.
			CCMoveTo actionMove = CCMoveTo.action(movetoduration, bottlemovetopos);
			CCCallFuncN actionMoveDone = CCCallFuncN.action(this,"spriteMoveFinished");
			CCSequence actions = CCSequence.actions(actionMove,actionMoveDone);
			bottle1.runAction(actions);
					
				
		}	
		
		if(randombottle==2){
			
			bottle2 = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("bottle3.png"));	
			bottle2.setScaleX(winSize.width/8.4f/bottle2.getTexture().getWidth());
			bottle2.setScaleY(winSize.height/5.8f/bottle2.getTexture().getHeight());
			
			bottle2.setPosition(bottlepos);		
		    addChild(bottle2);
			  
			// Tag 2 is the bottle that ends the round when shot.
			bottle2.setTag(2);
			
			_bottles.add(bottle2);
			CCMoveTo actionMove = CCMoveTo.action(movetoduration, bottlemovetopos);
			CCCallFuncN actionMoveDone = CCCallFuncN.action(this,"spriteMoveFinished");
			CCSequence actions = CCSequence.actions(actionMove,actionMoveDone);
			bottle2.runAction(actions);
			
	
		
		}

		if(randombottle==3){
			
			bottle3 = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("bottle4.png"));	
			bottle3.setScaleX(winSize.width/8.4f/bottle3.getTexture().getWidth());
			bottle3.setScaleY(winSize.height/5.8f/bottle3.getTexture().getHeight());
			bottle3.setPosition(bottlepos);		
		    addChild(bottle3);
			  
			bottle3.setTag(3);
			
			_bottles.add(bottle3);
			CCMoveTo actionMove = CCMoveTo.action(movetoduration, bottlemovetopos);
			CCCallFuncN actionMoveDone = CCCallFuncN.action(this,"spriteMoveFinished");
			CCSequence actions = CCSequence.actions(actionMove,actionMoveDone);
			bottle3.runAction(actions);
						
		}
		
		if(randombottle==4){
			
			bottle4 = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("bottle5.png"));	

			bottle4.setScaleX(winSize.width/8.4f/bottle4.getTexture().getWidth());
			bottle4.setScaleY(winSize.height/5.8f/bottle4.getTexture().getHeight());
			bottle4.setPosition(bottlepos);		
		    addChild(bottle4);
			  
			bottle4.setTag(4);
			
			_bottles.add(bottle4);
			CCMoveTo actionMove = CCMoveTo.action(movetoduration, bottlemovetopos);
			CCCallFuncN actionMoveDone = CCCallFuncN.action(this,"spriteMoveFinished");
			CCSequence actions = CCSequence.actions(actionMove,actionMoveDone);
			bottle4.runAction(actions);
						
		}
		
		if(randombottle==5){
			
			bottle5 = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("bottle6.png"));	
			bottle5.setScaleX(winSize.width/8.4f/bottle5.getTexture().getWidth());
			bottle5.setScaleY(winSize.height/5.8f/bottle5.getTexture().getHeight());
			bottle5.setPosition(bottlepos);		
		    addChild(bottle5);
			  
			bottle5.setTag(5);
			
			_bottles.add(bottle5);
			CCMoveTo actionMove = CCMoveTo.action(movetoduration, bottlemovetopos);
			CCCallFuncN actionMoveDone = CCCallFuncN.action(this,"spriteMoveFinished");
			CCSequence actions = CCSequence.actions(actionMove,actionMoveDone);
			bottle5.runAction(actions);
						
		}
		
				
	}


	
/**
 * Removes the finished particle piece if its tag is 1 to 5. A sprite with any other tag stays on
 * the layer.
 */
public void removeparticlesb1(Object sender){
	

	CCSprite sprite = (CCSprite)sender;
	
	if(sprite.getTag()==1){
		
		removeChild(sprite,true);
	}
	if(sprite.getTag()==2){
		
		removeChild(sprite,true);
	}
	if(sprite.getTag()==3){
		
		removeChild(sprite,true);
	}
	if(sprite.getTag()==4){
		
		removeChild(sprite,true);
	}
	if(sprite.getTag()==5){
		
		removeChild(sprite,true);
	}
	

}
	
/**
 * Removes a floating score image or the game-over image when its sequence reaches this call. Tags
 * 9 to 12 are all handled the same way.
 */
public void labelmovefinished(Object sender){
	
	CCSprite label=(CCSprite)sender;
	
	//we have to handel every set properly(depending on the tag)
	if(label.getTag()==9){
		
		// ArrayList.remove returns false and changes nothing when the sprite is not in the list,
		// as with the game-over image.
		_deletelabels.remove(label);
		removeChild(label,true);
	}
	
	if(label.getTag()==10){
		
		_deletelabels.remove(label);
		removeChild(label,true);
	}
	
	if(label.getTag()==11){
		
		_deletelabels.remove(label);
		removeChild(label,true);
	}		
	if(label.getTag()==12){
		
		_deletelabels.remove(label);
		removeChild(label,true);
	}
}
	
	
	/**
	 * End-of-move callback shared by bottles (tags 1 to 5) and bullets (tag 11). It drops the
	 * sprite from its list and from the layer.
	 */
	public void spriteMoveFinished(Object sender) {
		CCSprite sprite = (CCSprite)sender;
		
		//we have to handel every set properly(depending on the tag)
		if(sprite.getTag()==1){
			
			// When update has already removed the sprite from the list, remove simply returns
			// false.
			_bottles.remove(sprite);
			removeChild(sprite,true);
		}
		
		if(sprite.getTag()==2){
			
			_bottles.remove(sprite);
			removeChild(sprite,true);
		}
		
		if(sprite.getTag()==3){
			
			_bottles.remove(sprite);
			removeChild(sprite,true);
		}		
		if(sprite.getTag()==4){
			
			_bottles.remove(sprite);
			removeChild(sprite,true);
		}		
		if(sprite.getTag()==5){
			
			_bottles.remove(sprite);
			removeChild(sprite,true);
		}		
				
		if(sprite.getTag()==11){
			
			_bullets.remove(sprite);
			removeChild(sprite,true);
		}		
		
	}
	
	
	
	
	//---------------------------------creating time Callback----------------------------------//
		public void time(float dt){	
					
		     // Counts one second per scheduled call. showSecondsLabel handles the change to the
		     // next minute.
		     timeinsec=timeinsec+1;	//for seconds
		     showSecondsLabel(timeinsec);//set time
				
			
				}
				
		//----------------------------------showScoreLabel-----------------------------------------//			

	public void showScoreLabel(int iscr){
				
				// Replaces any earlier label, so only one score label exists at a time.
				if(_iscr!= null){
				
				_iscr.setVisible(true);
				removeChild(_iscr, true);
			}
				
				
				// The text is built from the field iscore, not from the argument. Every call
				// passes iscore, so the two agree.
				_iscr = CCLabel.makeLabel( ""+iscore, "Verdana", winSize.width /22);  
				_iscr.setColor(ccColor3B.ccBrown);
				
				// Top left. On a 480×800 display this is (106.7, 773.3).
				_iscr.setPosition(winSize.width/4.5f, winSize.height-winSize.height/30);
				addChild(_iscr,3);
				
		}
	
	//---------------------------------show the labelss----------------------------------//// ====time label
	
		protected CCLabel _timerun;
	
	/**
	 * Redraws the seconds label from the given count and, when the count reaches 60, advances the
	 * minute label.
	 */
	public void showSecondsLabel(int time){
			
	// null only on the first call, from the constructor. After that, the old label is removed
	// before the new one is added.
	if(_timerun!= null){
		
		_timerun.setVisible(true);
		removeChild(_timerun,true);
	}
	
	// Seconds are shown modulo 60, and values under 10 get a leading zero, so 7 shows as "07".
	String Stringtime=Integer.toString(time%60);

	 if(time%60<10){
		
		  Stringtime="0"+time%60;
	}

		_timerun = CCLabel.makeLabel( Stringtime, "Verdana", winSize.width /22); 
		// Set the color of the label
		_timerun.setColor(ccColor3B.ccBrown);
		// At a width of 480, x is 458.2, to the right of the colon at 440.8.
		_timerun.setPosition(winSize.width/2+winSize.width/2.2f, winSize.height-winSize.height/29);
		addChild(_timerun,3);
		
		// On reaching 60 the label shows 00, the counter is zeroed and the minute label grows by
		// one. The next tick draws 01.
		if(time==60){
			
			
			timeinsec=0;
			timeinmin+=1;
			timeinmin(timeinmin);
		}	
		
	}
	
	
	
//-------------------------------------Score labels(+1,+2,+3)---------------------------------------------// 
	public void scorelabel(){
		
		// Floating "+1" image. scorelabel2 and scorelabel3 repeat the same motion with the other
		// images.
		CCSprite label = CCSprite.sprite( "1.png");  
		
		// Starts at five sixths of the screen height. On an 800-high display that is y 666.7.
		label.setPosition(winSize.width/2,winSize.height/1.2f);
		CCDelayTime delaytime=CCDelayTime.action(0.1f);
		// After a 0.1 s delay it rises over 3 s to 1.5 × height, which is off the top edge (1200
		// for a height of 800).
		CCMoveTo scoremove=CCMoveTo.action(3.0f,CGPoint.ccp(winSize.width/2,winSize.height+winSize.height/2));
		CCCallFuncN deletelabels=CCCallFuncN.action(this, "labelmovefinished");
		CCSequence sequence=CCSequence.actions(delaytime,scoremove,deletelabels);
		label.runAction(sequence);
		addChild(label, 20);
		// Tag 9 makes labelmovefinished remove it from _deletelabels and the layer once the rise
		// ends.
		label.setTag(9);
		 _deletelabels.add(label);
	}
	
	
/**
 * Floating "+2" image for tag-1 bottles, tagged 10.
 */
public void scorelabel2(){
	
	CCSprite label2 = CCSprite.sprite("2.png");  
	label2.setPosition(winSize.width/2,winSize.height/1.2f);
	CCDelayTime delaytime=CCDelayTime.action(0.1f);
	CCMoveTo scoremove=CCMoveTo.action(3.0f,CGPoint.ccp(winSize.width/2,winSize.height+winSize.height/2));
	CCCallFuncN deletelabels=CCCallFuncN.action(this, "labelmovefinished");
	CCSequence sequence=CCSequence.actions(delaytime,scoremove,deletelabels);
	label2.runAction(sequence);
	addChild(label2, 20);
	label2.setTag(10);
	 _deletelabels.add(label2);
	
}
	
/**
 * Floating "+3" image for tag-5 bottles. It also uses tag 10, which labelmovefinished handles the
 * same way as 9.
 */
public void scorelabel3(){
	
	CCSprite label2 = CCSprite.sprite("3.png");  
	label2.setPosition(winSize.width/2,winSize.height/1.2f);
	CCDelayTime delaytime=CCDelayTime.action(0.1f);
	CCMoveTo scoremove=CCMoveTo.action(3.0f,CGPoint.ccp(winSize.width/2,winSize.height+winSize.height/2));
	CCCallFuncN deletelabels=CCCallFuncN.action(this, "labelmovefinished");
	CCSequence sequence=CCSequence.actions(delaytime,scoremove,deletelabels);
	label2.runAction(sequence);
	addChild(label2, 20);
	label2.setTag(10);
	 _deletelabels.add(label2);
	
}
	
	
	
	//gameover function is call by call func of gameover sprite  >tag=11//
	
    public void gameovercall(Object sender) {
	
    	// Uses the application context to open the same "samba" preferences.
    	SharedPreferences score= CCDirector.sharedDirector().getActivity().getApplicationContext().getSharedPreferences("samba", Context.MODE_PRIVATE);
		SharedPreferences.Editor e = score.edit();
		e.putInt("score", iscore);
		e.putInt("hscore", highscore);
	    // commit writes synchronously, so "score" and "hscore" are stored before the scene is
	    // replaced.
	    e.commit();
	    // Leaves the round. The director discards this layer's scene and runs the game-over scene
	    // instead.
	    CCScene  scene = GameOverLayer.scene();
	    CCDirector.sharedDirector().replaceScene(scene);
    }
}

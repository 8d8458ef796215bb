/*
 * Builds the game-over screen. The constructor reads the last score, the stored high score, the
 * purchase flag and the completed level from the "samba" preferences, then lays out a background
 * and score labels that depend on that flag. It adds buttons to play again, go back to the menu
 * scene and open the store page. Last it opens a name dialog whose OK handler saves the name and
 * score through DatabaseHelper and copies up to ten database rows back into the same preferences
 * under numbered keys. Menu callbacks are looked up by method name, so playagain, gameenterscene
 * and review must keep their names and their single Object parameter.
 */
package com.prirador.bottleshoot;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.widget.EditText;

import java.util.ArrayList;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class GameOverLayer extends CCLayer
{
	
	/**
	 * The activity running the director when this layer is built; used for every preference read
	 * and write and for the database helper.
	 */
	Context context =CCDirector.sharedDirector().getActivity();
	/**
	 * Opened and closed only inside the name dialog's OK handler.
	 */
	DatabaseHelper  db = new DatabaseHelper(context);
	
	CGSize 				winSize = CCDirector.sharedDirector().displaySize();
	/**
	 * Holds the rows from db.getDetails() while the OK handler copies them; closed at the end of
	 * that handler.
	 */
	Cursor c;
	
	int 				 levelvalue ;
	int 				 completedlevels ;
	
	/**
	 * Parallel lists, filled in the OK handler: index i of the names and of the scores comes from
	 * the same database row.
	 */
	ArrayList<String>  highscorenames = new ArrayList<String>();
	ArrayList<Integer> highscorearray = new ArrayList<Integer>();
	
	CCSprite background;
	
	protected CCLabel _label;
	
	EditText input;
	
	protected CCLabel _highscore;
	protected CCLabel scorelab;
	
	
	/**
	 * Score of the round just finished, read from "score"; it is shown on screen and saved with
	 * the typed name.
	 */
	int newscore ; 
	/**
	 * labelcount numbers the preference keys from 1 while indexcount walks the lists from 0; both
	 * advance together, so list entry i is written under key number i+1.
	 */
	int labelcount;
	int indexcount;
	
		
	/**
	 * "inapp" flag: 1 selects the completed-level layout and 0 the score layout; any other value
	 * adds neither a background nor labels.
	 */
	int purchased;
	
	
	   
	protected GameOverLayer() {
	
		
		setIsTouchEnabled(true);
		
		
		
		
		SharedPreferences score=context.getSharedPreferences("samba", Context.MODE_PRIVATE);
		
		newscore=  score.getInt("score", 0);
		 
		
		int highscore= score.getInt("hscore", 0);
		int maxscore;
		// Shown as the high score: the greater of this round and the stored "hscore", so score 12
		// with hscore 30 gives 30; nothing here writes hscore back.
		maxscore=(newscore>highscore)?newscore:highscore;
		
		
		purchased = score.getInt("inapp",0);
		
		if (purchased==1) {
		
		background =CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("Game Over Image.png"));
		
		background.setScaleX(winSize.getWidth()/background.getTexture().getWidth());
		background.setScaleY(winSize.getHeight()/background.getTexture().getHeight());
		background.setPosition(CGPoint.ccp(winSize.width*0.5f, winSize.height*0.5f));
	
		addChild(background);
		}
		
		if (purchased==0)
		{
			background =CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("play-again-background-android.png"));
			background.setScaleX(winSize.getWidth()/background.getTexture().getWidth());
			background.setScaleY(winSize.getHeight()/background.getTexture().getHeight());
			background.setPosition(CGPoint.ccp(winSize.width*0.5f, winSize.height*0.5f));
		
			addChild(background);
			
			
		}
		
		CCSprite playagain = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("level bg.png"));
		CCMenuItem playagainbutton= CCMenuItemImage.item(playagain, playagain,this, "playagain");
		// The frame is sized from the screen, not the texture: two thirds of the width and a tenth
		// of the height, so a 300-pixel-wide texture on a 480-wide screen gets scaleX 480/1.5/300,
		// about 1.07.
		playagainbutton.setScaleX(winSize.width/1.5f/playagain.getTexture().getWidth());
		playagainbutton.setScaleY(winSize.height/10/playagain.getTexture().getHeight());
		// Item positions are relative to the menu, which is later placed at (width/2, height/30),
		// so this frame is centred horizontally at height/30 + height/2.6.
		playagainbutton.setPosition(0, winSize.height/2.6f);
	
		
		// Reuses the play-again frame sprite and copies its scale, one eighth of the screen height
		// lower.
		CCMenuItem exitbutton= CCMenuItemImage.item(playagain, playagain,this, "gameenterscene");
		exitbutton.setScaleX(playagainbutton.getScaleX());
		exitbutton.setScaleY(playagainbutton.getScaleY());
		exitbutton.setPosition(0, playagainbutton.getPosition().y-winSize.height/8);
	
		
		CCSprite review = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("review.png"));
		CCMenuItem reviewbutton= CCMenuItemImage.item(review, review,this, "review");
		reviewbutton.setScaleX(exitbutton.getScaleX());
		reviewbutton.setScaleY(exitbutton.getScaleY());
		// A further height/8 below; this button has no separate text item over it.
		reviewbutton.setPosition(0, exitbutton.getPosition().y-winSize.height/8);
		
		CCSprite playagainimage = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("play-again-text.png"));
		CCSprite menuimage = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("main-menu-text.png"));
		// Same callback as its frame, and placed at the frame's position, so a tap on either one
		// starts a new round.
		CCMenuItem playagainitemlabel= CCMenuItemImage.item(playagainimage, playagainimage,this, "playagain");
		
		playagainitemlabel.setScaleX(winSize.width/2.5f/playagainimage.getTexture().getWidth());
		playagainitemlabel.setScaleY(winSize.height/30/playagainimage.getTexture().getHeight());
		playagainitemlabel.setPosition(playagainbutton.getPosition());
	
		
		CCMenuItem exititemlabel= CCMenuItemImage.item(menuimage, menuimage,this, "gameenterscene");
		exititemlabel.setScaleX(winSize.width/2.5f/menuimage.getTexture().getWidth());
		exititemlabel.setScaleY(winSize.height/30/menuimage.getTexture().getHeight());
		exititemlabel.setPosition(exitbutton.getPosition());
	
		
		CCMenu menu = CCMenu.menu(playagainbutton,exitbutton,playagainitemlabel,exititemlabel,reviewbutton);
		menu.setPosition(winSize.width/2.0f, winSize.height/30.0f);
		
		addChild(menu,0);
		
		// text labels drawn again above the button frames
		CCMenu menu2 = CCMenu.menu(playagainitemlabel,exititemlabel);
		menu2.setPosition(winSize.width/2.0f, winSize.height/30.0f);
		
		
		addChild(menu2,1);
		
		
		SharedPreferences sharelevel = context.getSharedPreferences("samba", Context.MODE_PRIVATE);
	    // Level count shown only in the purchased layout.
	    completedlevels = sharelevel.getInt("sharedlevel", 0);
		
		    
		    if(purchased==1)
	    {
		
		scorelab =CCLabel.makeLabel("You have completed level: "+completedlevels, "Verdana", winSize.width/13.0f);
		scorelab.setColor(ccColor3B.ccBrown);
		scorelab.setPosition(winSize.width/2.0f, winSize.height/1.6f);
		
		addChild(scorelab);
		
		 
		_highscore = CCLabel.makeLabel("The total levels: 10 ", "Verdana", winSize.width/13.0f);
		_highscore.setColor(ccColor3B.ccBrown);
		_highscore.setPosition(scorelab.getPosition().x, scorelab.getPosition().y-winSize.height/12.0f);
		addChild(_highscore);
	    }	
		
		
	if (purchased==0)
	{
		 float distance = winSize.width/ 30.0f;
		 CCSprite yourscoreimage  = CCSprite.sprite("score-style-image.png");
		 yourscoreimage.setScaleX(winSize.width/2.5f/yourscoreimage.getTexture().getWidth());
		 yourscoreimage.setScaleY(winSize.height/15.0f/yourscoreimage.getTexture().getHeight());
		 yourscoreimage.setPosition(winSize.width/2.3f, winSize.height/1.6f);
		
		 addChild(yourscoreimage,1);
		 
		 
		 scorelab =CCLabel.makeLabel(""+newscore, "Verdana", winSize.width/13.0f);
		 // Anchor (0,0) makes the given position the label's bottom-left corner.
		 scorelab.setAnchorPoint(0, 0);
		 scorelab.setColor(ccColor3B.ccBrown);
		 // The score image is width/2.5 wide and centred on its x, so adding half that width puts
		 // the label's left edge at the image's right edge: width 480 gives an image 192 wide
		 // centred at about 208.7, and the label starts near 304.7.
		 scorelab.setPosition(yourscoreimage.getPosition().x+winSize.width/2.5f/ 2,yourscoreimage.getPosition().y-winSize.height/28.0f);
		
		 addChild(scorelab);
		 
		 CCSprite highscoreimage  = CCSprite.sprite("high-score.png");
		 highscoreimage.setScaleX(winSize.width/2.5f/highscoreimage.getTexture().getWidth());
		 highscoreimage.setScaleY(winSize.height/15.0f/highscoreimage.getTexture().getHeight());
		 // One scaled image height (height/15) plus a gap of width/30 below the score image.
		 highscoreimage.setPosition(winSize.width/2.3f, (yourscoreimage.getPosition().y-winSize.height/15)-distance);
		 
		 addChild(highscoreimage, 1);
		 
		 _highscore = CCLabel.makeLabel(""+maxscore, "Verdana", winSize.width/13.0f);
		 _highscore.setAnchorPoint(0, 0);
		 _highscore.setColor(ccColor3B.ccBrown);
		 // Uses scorelab's x so that both numbers line up.
		 _highscore.setPosition(scorelab.getPosition().x, highscoreimage.getPosition().y-winSize.height/28.0f);
		 addChild(_highscore);
		
	}
	
		 // Emptied so the OK handler's loop starts from empty lists and counters at their first
		 // key.
		 highscorearray.clear();
		 highscorenames.clear();
		 
		 labelcount=1;
		 indexcount=0;
		 
		 // The dialog is posted to the UI thread; the constructor does not wait for an answer.
		 namealert();
		
	}
	
	
	
	/**
	 * Each call builds a new layer, so the preferences are read again and the name dialog opens
	 * again.
	 */
	public static CCScene scene()
	{
		CCScene scene =CCScene.node();
		GameOverLayer layer =new GameOverLayer();
		scene.addChild(layer);
		return scene;
				
	}
	
	public CCLabel getLabel()
	{
		return _label;
	
	}
	
	
	
	
	/**
	 * Sets "inapp" to 1, so the next game-over screen that is built uses the purchased layout; the
	 * screen already showing stays as it is.
	 */
	public void purchase(Object sender)
	{
		SharedPreferences sharepurchase = context.getSharedPreferences("samba", Context.MODE_PRIVATE);
		SharedPreferences.Editor editshare= sharepurchase.edit();
		editshare.putInt("inapp", 1);
		editshare.commit();
		
		purchasealert();
		
	}
	
	public void review(Object sender)
	{
		
		String appPackageName = context.getPackageName(); 
		 
		try {
		    // The market: URI opens the store app; if no activity handles it, the same page opens
		    // by its web URL instead.
		    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
		} catch (ActivityNotFoundException anfe) {
			 context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName))); 
		} 
		
		
	}
	
	
	
	public void purchasealert()
	{	
		
		// An AlertDialog has to be built and shown on the Android UI thread, so the work is posted
		// there.
		CCDirector.sharedDirector().getActivity().runOnUiThread( new Runnable()
		  {
		    public void run()
		    {
			    AlertDialog.Builder builder =new AlertDialog.Builder(CCDirector.sharedDirector().getActivity());
			     builder.setMessage("Appllication purchased")							
			     .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
				           public void onClick(DialogInterface dialog, int id) {
				              dialog.cancel();
				           }
				       });

					 
				AlertDialog alert = builder.create();

				alert.show();								     
		    }				      		
		  });			
		}	 
	
	
	/**
	 * Asks the player's name; OK stores it with newscore and writes the ten best, highest first,
	 * where HighScore reads them.
	 */
	public void namealert()
	{	
		
		CCDirector.sharedDirector().getActivity().runOnUiThread( new Runnable()
		  {
		    public void run()
		    {
			    // Stored in a field that the OK listener reads when the button is pressed.
			    input = new EditText(CCDirector.sharedDirector().getActivity());
			    AlertDialog.Builder builder =new AlertDialog.Builder(CCDirector.sharedDirector().getActivity());
			     builder.setMessage("Enter your name")
			     .setView(input)
			     .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
				           public void onClick(DialogInterface dialog, int id) {
				        	  // Only OK writes, so dismissing the dialog stores nothing; the name
				        	  // is passed exactly as typed, even if empty.
				        	  db.open();
				        	  db.insertData(input.getText().toString(), newscore);
				        	  db.open();
				        	  // Column 0 is read as the name and column 1 as the score, in
				        	  // whatever order getDetails returns the rows.
				        	  c = db.getDetails();
				        	  while (c.moveToNext()) {
				        		  highscorenames.add(c.getString(0));
				        		  highscorearray.add(c.getInt(1));
				        	  }
				        	  SharedPreferences.Editor e = context.getSharedPreferences("samba", Context.MODE_PRIVATE).edit();
				        	  // Copies at most ten rows. With 4 rows, label1name1..4 and
				        	  // labelscore1..4 are written and namearraysize becomes 4; with 15
				        	  // rows the loop stops after key 10. Keys above the count left by an
				        	  // earlier run are not removed.
				        	  for (; indexcount < highscorenames.size() && indexcount < 10; indexcount++, labelcount++) {
				        		  e.putString("label1name" + labelcount, highscorenames.get(indexcount));
				        		  e.putInt("labelscore" + labelcount, highscorearray.get(indexcount));
				        	  }
				        	  e.putInt("namearraysize", indexcount);
				        	  e.commit();
				        	  c.close();
				        	  db.Close();
				           }
				       });

					 
				AlertDialog alert = builder.create();

				alert.show();								     
		    }				      		
		  });			
		}	 
	
	
	public void playagain(Object sender)
	{
		
		SharedPreferences backpressed = CCDirector.sharedDirector().getActivity().getSharedPreferences("samba", Context.MODE_PRIVATE);
		SharedPreferences.Editor e = backpressed.edit();
		// Resets "scorecarray" to 0 and "speed" to 1 and commits them before the new game scene is
		// created.
		e.putInt("scorecarray",0);
		e.putInt("speed", 1);
		e.commit();
		
		
		GameLayer.scene().removeFromParentAndCleanup(true);
		// A new GameLayer scene replaces this one.
		CCScene scene =GameLayer.scene();
		CCDirector.sharedDirector().replaceScene(scene);
		SimpleGame.initilizeAdmob();
		
	}
	
	
	
	
	public void gameenterscene(Object sender)
	{
		
		SharedPreferences backpressed = context.getSharedPreferences("samba", Context.MODE_PRIVATE);
		SharedPreferences.Editor e = backpressed.edit();
		
		// Sets the "backpressed" flag to 0 before GameEnterScene replaces this scene.
		e.putInt("backpressed",0);
		e.commit();
		
		CCScene scene =GameEnterScene.scene();
		CCDirector.sharedDirector().replaceScene(scene);
		
		
	}

}

/*
 * Shows one full-screen about image as its own scene: scene() wraps a new layer in a fresh scene,
 * and the constructor stretches the image to the display and centres it.
 */
package com.prirador.bottleshoot;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class AboutUs extends CCLayer {
 
    CGSize winSize = CCDirector.sharedDirector().displaySize();
    CCSprite aboutus = CCSprite
            .sprite(CCTextureCache.sharedTextureCache().addImage(
                    "About.Us.png"));
 
    public static CCScene scene() {
 
        CCScene scene = CCScene.node();
        AboutUs layer = new AboutUs();
        scene.addChild(layer);
        return scene;
    }
 
    protected AboutUs() {
        // X and Y are scaled separately, so the image fills the display exactly without keeping
        // its aspect ratio; a 480-wide texture on a 960-wide display gets scaleX 2.
        aboutus.setScaleX(winSize.getWidth() / aboutus.getTexture().getWidth());
        aboutus.setScaleY(winSize.getHeight()
                / aboutus.getTexture().getHeight());
        aboutus.setPosition(CGPoint.ccp(winSize.width * 0.5f,
                winSize.height * 0.5f));
        addChild(aboutus);
 
    }
}

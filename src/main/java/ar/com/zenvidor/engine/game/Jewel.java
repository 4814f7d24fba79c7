/*
 * Draws one board jewel as a stack of images, one per jewel type with only the current type
 * visible, plus an explosion overlay. SetType picks the visible image; explode hides it and starts
 * a timed explosion that act advances each frame, after which the Event callback fires once.
 * Callers poll inTransition to see whether the jewel is busy; while it explodes the flag stays
 * true and setInTransition cannot clear it.
 */
package ar.com.zenvidor.engine.game;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.Config;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Jewel extends Group
{
	/**
	 * Callback fired from act once the explosion has played to its end.
	 */
	public interface Event
	{
		void explodeFinish(Jewel target);
	}
	
	private Event event;
	private boolean inTransition;
	private boolean isExploding;
	private float frameDuration = 0.045f;
    /**
     * The explosion lasts four frames, 0.045 * 4 = 0.18 seconds, after which act finishes it.
     */
    private float totalTime = frameDuration * 4;
    private float animationTaken = 0;

	
	public int row;
	public int col;
	public int type;
	private Image imgAnimation = new Image(Assets.imgGameJewelsExplosion[0][0]);
    private Image[] imgs;
    public Jewel()
    {
    	
        //Explosion

        this.imgAnimation.x = -10;       
        this.imgAnimation.visible = false;
        this.imgAnimation.touchable = false;
        this.addActor(this.imgAnimation);

    	//Images Jewels
    	this.imgs = new Image[Assets.imgGameJewels.length];
    	for (int i = 0; i < imgs.length; i++) {
    		Image im = new Image(Assets.imgGameJewels[i]);
    		im.touchable = false;
    		im.visible = false;
    		this.addActor(im);
    		this.imgs[i] = im;
		}
    	this.width = Config.jewelWidth;
        this.height = Config.jewelHeight;

        //Init Animations Jewels

        this.animations = new Animation[7];
        for (int i = 0; i < 7; i++)
        {
        	this.animations[i] = new Animation(this.frameDuration, Assets.imgGameJewelsExplosion[i]);
        }
    }
	/**
	 * The type must index both imgs and the 7 explosion animations used in act.
	 */
	public void SetType(int type)
	{
		this.type = type;
        for (int i = 0; i < this.imgs.length; i++)
        {
            this.imgs[i].visible = false;
        }     
        this.imgs[type].visible = true;
	}
	
	 public void explode(Event event)
     {
         // A second call while exploding is ignored, so the first callback is kept.
         if (!this.isExploding)
         {
             this.imgs[this.type].visible = false;
             this.event = event;
             this.inTransition = true;
             this.isExploding = true;
             this.animationTaken = 0;
         }
     }

     public boolean isInTransition()
     {
         return this.inTransition;
     }

     public void setInTransition(boolean value)
     {
         if (!this.isExploding) this.inTransition = value;
     }

     private Animation[] animations;
     
     @Override
     public void act(float delta)
     {
         if (this.isExploding)
         {
             this.animationTaken+=delta;

             // The accumulated time picks the frame: at 0.1 s frame 2 is shown. Once past 0.18 s
             // the overlay hides, the flags reset and the callback runs. The type image stays
             // hidden until SetType is called again.
             if (this.animationTaken <= this.totalTime)
             {
                 this.imgAnimation.visible = true;
                 this.imgAnimation.setRegion(this.animations[this.type].getKeyFrame(this.animationTaken, false));
             }
             else
             {
                 this.isExploding = false;
                 this.imgAnimation.visible = false;
                 this.inTransition = false;
                 this.event.explodeFinish(this);
             }
         }
         
         super.act(delta);
     }
}

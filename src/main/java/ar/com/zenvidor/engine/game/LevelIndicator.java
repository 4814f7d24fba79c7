/*
 * Draws a progress bar whose foreground width follows the public percent field, with a ship image
 * riding its leading edge. Both are recomputed on every act, so a change to percent shows on the
 * next frame.
 */
package ar.com.zenvidor.engine.game;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.engine.Image;

import com.badlogic.gdx.scenes.scene2d.Group;

public class LevelIndicator extends Group
{
	public float percent;
	public Image imgIndicatorBlue;
	public Image imgIndicatorRed;
	public Image imgShip;
	
	public LevelIndicator(float percent)
	{
		this.percent = percent;
		
		this.imgIndicatorBlue = new Image(Assets.imgGameIndicatorBack);
		this.addActor(imgIndicatorBlue);
		
		this.imgIndicatorRed = new Image(Assets.imgGameIndicatorFore);
		this.imgIndicatorRed.x = 0;
		this.imgIndicatorRed.y = 0;
		this.addActor(this.imgIndicatorRed);
		
		this.imgShip = new Image(Assets.imgGameShip);
		this.imgShip.y = -5;
		this.addActor(this.imgShip);
	}
	
	@Override
	public void act(float delta)
	{
		this.imgIndicatorRed.width = Assets.imgGameIndicatorFore.getWidth() * (this.percent / 100);
		// Puts the ship's right edge 5 px past the end of the bar. A bar 100 wide and a ship 40
		// wide give x = 65.
		this.imgShip.x = this.imgIndicatorRed.x + this.imgIndicatorRed.width - this.imgShip.width + 5;
		super.act(delta);
	}
}

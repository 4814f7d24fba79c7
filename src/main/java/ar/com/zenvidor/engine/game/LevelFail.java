/*
 * Builds the level-failed panel with a background, a title and two buttons. One returns to the
 * menu; the other switches back to the game screen. It reuses the cleared panel's background and
 * plays a sound when constructed.
 */
package ar.com.zenvidor.engine.game;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.MainClass;
import ar.com.zenvidor.engine.Image;
import ar.com.zenvidor.engine.MultiImage;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

public class LevelFail extends Group
{
	public GameEngine gameEngine;
	
	public LevelFail(GameEngine gameEngine)
    {
    	this.gameEngine = gameEngine;
    	
    	MultiImage imgBack = new MultiImage(Assets.imgLevelClearedFailBack);
    	this.addActor(imgBack);
    	
    	Image imgTitle = new Image(Assets.imgLevelFailTitle);
    	imgTitle.y = 550;
    	imgTitle.x = 120;
    	this.addActor(imgTitle);
    	
    	
    	
    	Button btnMenu = new Button(Assets.imgSettingsBtnMenu,Assets.imgSettingsBtnMenuPressed);
    	btnMenu.x = 45;
    	btnMenu.y = 450;
    	btnMenu.setClickListener(new ClickListener() {
			
			@Override
			public void click(Actor actor, float x, float y) {
				gameEngine.view.game.setActualScreen(MainClass.Screens.MENU);
				
				
			}
		});
    	this.addActor(btnMenu);
    	
    	
    	Button btnRetry = new Button(Assets.imgLevelFailBtnRetry,Assets.imgLevelFailBtnRetryPressed);
    	btnRetry.x = 250;
    	btnRetry.y = 450;
    	btnRetry.setClickListener(new ClickListener() {
			
			@Override
			public void click(Actor actor, float x, float y) {
				// The level is left unchanged here, unlike the next button on the cleared panel,
				// so the game screen is requested for the same level.
				gameEngine.view.game.setActualScreen(MainClass.Screens.GAME);
				
				
			}
		});
    	this.addActor(btnRetry);
    	
    	Assets.playSound(Assets.sndWin);
    }
	
}

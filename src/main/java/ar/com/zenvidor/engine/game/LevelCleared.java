/*
 * Builds the level-cleared panel: a background, a title, a tile for the level just finished, and
 * buttons back to the menu or on to the next level. All navigation goes through the game object
 * reached via gameEngine.view.game. A sound plays as soon as the panel is constructed.
 */
package ar.com.zenvidor.engine.game;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.Config;
import ar.com.zenvidor.MainClass;
import ar.com.zenvidor.engine.Image;
import ar.com.zenvidor.engine.MultiImage;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

public class LevelCleared extends Group
{
	public GameEngine gameEngine;
    
    public LevelCleared(GameEngine gameEngine)
    {
    	this.gameEngine = gameEngine;
    	
    	MultiImage imgBack = new MultiImage(Assets.imgLevelClearedFailBack);
    	this.addActor(imgBack);
    	
    	Image imgTitle = new Image(Assets.imgLevelClearedTitle);
    	imgTitle.y = 600;
    	imgTitle.x = 120;
    	this.addActor(imgTitle);
    	
    	// An actualLevel of 1000 keeps the tile enabled, so it shows its earned crowns rather than
    	// the disabled overlay.
    	LevelBox lvl = new LevelBox(gameEngine.view.game.level, 1000);
    	lvl.y = 450;
    	this.addActor(lvl);
    	
    	Button btnMenu = new Button(Assets.imgSettingsBtnMenu,Assets.imgSettingsBtnMenuPressed);
    	btnMenu.x = 45;
    	btnMenu.y = 355;
    	btnMenu.setClickListener(new ClickListener() {
			
			@Override
			public void click(Actor actor, float x, float y) {
				gameEngine.view.game.setActualScreen(MainClass.Screens.MENU);			
			}
		});
    	this.addActor(btnMenu);
    	
    	
    	Button btnNext = new Button(Assets.imgLevelClearedBtnNext, Assets.imgLevelClearedBtnNextPressed);
    	btnNext.x = 250;
    	btnNext.y = 350;
    	btnNext.setClickListener(new ClickListener() {
			
			@Override
			public void click(Actor actor, float x, float y) {
				// Advances only while the next index stays below Config.maxLevel. With maxLevel
				// 10, level 8 moves to 9, while level 9 returns to the menu.
				if (gameEngine.view.game.level + 1 < Config.maxLevel)
				{
					gameEngine.view.game.level++;
					gameEngine.view.game.setActualScreen(MainClass.Screens.GAME);
				}
				else
				{
					gameEngine.view.game.setActualScreen(MainClass.Screens.MENU);
				}
			}
		});
    	this.addActor(btnNext);
    	
    	Assets.playSound(Assets.sndWinGoodJob);
    }
        
}

/*
 * Builds a level-selection tile showing the level number, the score saved in preferences for that
 * level, and three crown slots. Levels above actualLevel get a disabled overlay and keep enable
 * false. The rest are marked enabled and light as many crowns as GameEngine.howManyCrownsEnable
 * grants for the stored points.
 */
package ar.com.zenvidor.engine.game;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.Config;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class LevelBox extends Button
{
	public int level;
	private Image imgBack;
	public boolean enable;
	private Image[] imgCrowns;
	private Image[] imgCrownsGrey;
	private Label lblLevel;
	private Label lblPoints;
	
	public LevelBox(int level, int actualLevel)
	{
		super(Assets.styleBtnLvlSelect);
		this.level = level;
		this.imgBack = new Image(Assets.imgLSBox);
		this.imgBack.touchable = false;
		this.addActor(this.imgBack);
		this.width = this.imgBack.width;
		this.height = this.imgBack.height;
		this.imgCrowns = new Image[3];
		this.imgCrownsGrey = new Image[3];
		for (int i = 0; i < 3; i++) {
			Image star = new Image(Assets.imgLSStarGrey);
			// Grey and gold crowns share a position, 300 px in plus one crown width per index. The
			// gold one is added later, so it draws on top when made visible.
			star.x = (i * star.width)  + 20 + 280;
			star.y = 20;
			star.touchable = false;
			this.imgCrownsGrey[i] = star;
			this.addActor(star);
			
			star = new Image(Assets.imgLSStar);
			star.x = (i * star.width)  + 20 + 280;
			star.y = 20;
			star.visible = false;
			star.touchable = false;
			this.imgCrowns[i] = star;
			this.addActor(star);
		}
		
		
		this.lblLevel = new Label("Level: " + level, Assets.styleLblFuenteAmarilla);
		this.lblLevel.x = 10;
		this.lblLevel.y = 53;
		this.lblLevel.touchable = false;
		this.addActor(this.lblLevel);
		int points = 0;
		String pointsConfig = GameEngine.getNameLevelPointsConfig(level);
		// A level with no saved key shows 0 points.
		if (Config.preferences.contains(pointsConfig)) points = Config.getIntegerSetting(pointsConfig);
		this.lblPoints = new Label("" + points, Assets.styleLblFuenteAmarilla);
		this.lblPoints.x = 150;
		this.lblPoints.y = 25;
		this.lblPoints.touchable = false;
		this.addActor(this.lblPoints);
		
		if (level > actualLevel)
		{			
			// Added last, so it covers the whole tile, including the labels and crowns.
			Image imgDisable = new Image(Assets.imgLSBoxDisable);
			imgDisable.width = this.width;
			imgDisable.height = this.height;
			imgDisable.touchable = false;
			this.addActor(imgDisable);
		}
		else
		{
			this.enable = true;
			// The loop runs count times, so a count of 0 leaves every gold crown hidden.
			for (int i = 0; i <= GameEngine.howManyCrownsEnable(points) - 1; i++)
			{
				this.imgCrowns[i].visible = true;
			}
		}
	}
}

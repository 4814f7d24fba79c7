package ar.com.zenvidor.screens;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.Config;
import ar.com.zenvidor.MainClass;
import ar.com.zenvidor.engine.game.LevelBox;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Seleccion de nivel: una columna de LevelBox, del 1 al ultimo que se puede jugar, que se
 * arrastra hacia arriba o abajo.
 */
public class LevelSelect extends Screen {

	private Group column;
	private float columnStartY;
	private float columnYAtTouch;
	private Vector2 touchDownPoint = new Vector2();
	private boolean dragging;

	public LevelSelect(MainClass app) {
		super(app);

		Image imgTitle = new Image(Assets.imgLSTittle);
		imgTitle.x = Config.screenWidth / 2 - imgTitle.width / 2;
		imgTitle.y = Config.screenHeight - imgTitle.height - 10;

		int maxLevelReached = Config.getIntegerSetting(Config.enumIntegerSettings.MAX_LEVEL_REACHED);
		// LevelCleared never goes past maxLevel - 1, so neither does the list.
		int levels = Config.maxLevel - 1;
		float boxHeight = Assets.imgLSBox.getRegionHeight() + 10;
		column = new Group();
		column.height = levels * boxHeight;
		for (int level = 1; level <= levels; level++) {
			final LevelBox box = new LevelBox(level, maxLevelReached);
			box.x = Config.screenWidth / 2 - box.width / 2;
			// Level 1 on top, each next level below it.
			box.y = (levels - level) * boxHeight;
			box.setClickListener(new ClickListener() {
				@Override
				public void click(Actor actor, float x, float y) {
					// A release that ends a drag chooses nothing, nor does a locked level.
					if (!dragging && box.enable) {
						Assets.playSound(Assets.sndChoose);
						game.level = box.level;
						game.NextScreen();
					}
				}
			});
			column.addActor(box);
		}
		// The column starts with level 1 just under the title.
		columnStartY = imgTitle.y - column.height;
		column.y = columnStartY;
		stage.addActor(column);
		stage.addActor(imgTitle);
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		stage.toStageCoordinates(x, y, touchDownPoint);
		columnYAtTouch = column.y;
		dragging = false;
		return stage.touchDown(x, y, pointer, button);
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		Vector2 point = new Vector2();
		stage.toStageCoordinates(x, y, point);
		if (Math.hypot(point.x - touchDownPoint.x, point.y - touchDownPoint.y) > Config.pixelsToConsiderDragInLevelSelect)
			dragging = true;
		if (dragging) {
			// The column follows the finger, from level 1 under the title down to the last level
			// at the bottom of the screen.
			column.y = Math.max(columnStartY, Math.min(0, columnYAtTouch + point.y - touchDownPoint.y));
		}
		return stage.touchDragged(x, y, pointer);
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		return stage.touchUp(x, y, pointer, button);
	}

	@Override
	public void render() {
		GL10 gl = Gdx.graphics.getGL10();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		gl.glViewport(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

		float delta = Gdx.graphics.getDeltaTime();
		stage.act(delta);
		super.act(delta);
		stage.draw();
		windowSettings.draw();
	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

	@Override
	public boolean touchMoved(int x, int y) {
		return false;
	}
}

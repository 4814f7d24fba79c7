/*
 * Runs the match screen: the constructor lays out the bars, label, pause button, box, level
 * indicator, selection highlight and two ray animations, and builds a GameEngine around this
 * screen. Presses on jewels become engine selections, and other touches go to the stage. Each
 * frame the engine acts, and the base screen and the rays advance only while the engine is not
 * paused. Then the stage acts and draws, with the settings window drawn on top.
 */
package ar.com.zenvidor.screens;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.Config;
import ar.com.zenvidor.MainClass;
import ar.com.zenvidor.engine.MultiImage;
import ar.com.zenvidor.engine.game.GameEngine;
import ar.com.zenvidor.engine.game.Jewel;
import ar.com.zenvidor.engine.game.LevelIndicator;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Disposable;

import java.util.Observable;
import java.util.Observer;

public class Game extends Screen implements Disposable, Observer {

	public Label lblPoints;

	public Vector2 boxInit = new Vector2(0, 180);
	public LevelIndicator levelIndicator;
	public GameEngine gameEngine;

	/**
	 * Jewel under the last press, or null if the press missed every jewel; touchUp uses it to spot
	 * a drag from one jewel to another.
	 */
	public Jewel lastTouched;
	public Image imgSelect;

	public ar.com.zenvidor.engine.Image imgRayBlue;
	public Animation animRayBlue;
	public ar.com.zenvidor.engine.Image imgRayRed;
	public Animation animRayRed;

	public Game(MainClass app) {
		super(app);

		// UP: bar and points label
		Image imgGameBarUp = new Image(Assets.imgGameBarUp);
		imgGameBarUp.y = Config.screenHeight - imgGameBarUp.height;
		stage.addActor(imgGameBarUp);

		lblPoints = new Label("Points: " + 0, Assets.styleLblFuenteAmarilla);
		lblPoints.x = 10;
		lblPoints.y = 800;
		stage.addActor(lblPoints);

		Button btnPause = new Button(Assets.imgGameBtnPause);
		btnPause.x = 400;
		btnPause.y = 785;
		btnPause.setClickListener(new ClickListener() {
			@Override
			public void click(Actor actor, float x, float y) {
				Assets.playSound(Assets.sndChoose);
				gameEngine.gameInPause = true;
				windowSettings.ShowWindow();
			}
		});
		stage.addActor(btnPause);

		// MID

		// Box
		MultiImage mltBox = new MultiImage(Assets.imgGameBox);
		mltBox.y = 10;
		stage.addActor(mltBox);
		levelIndicator = new LevelIndicator(50);
		levelIndicator.x = 20;
		levelIndicator.y = 20 + 128;
		stage.addActor(levelIndicator);

		// Game Engine
		gameEngine = new GameEngine(this);

		// Added after the box and indicator, so the stage draws it above them; it is sized to one
		// jewel cell and starts hidden.
		imgSelect = new Image(Assets.imgGameSelectedJewel);
		imgSelect.width = Config.jewelWidth;
		imgSelect.height = Config.jewelHeight;
		imgSelect.visible = false;
		stage.addActor(imgSelect);
		
		// Rays are not added to the stage here, because a non-null parent is what marks a ray as
		// playing. The origin is the point that showRayBlue places on the coordinates it receives.
		imgRayBlue = new ar.com.zenvidor.engine.Image(Assets.imgRayBlue[0]);
		imgRayBlue.originX = 213;
		imgRayBlue.originY = 91;
		animRayBlue = new Animation(0.045f, Assets.imgRayBlue);
		
		imgRayRed = new ar.com.zenvidor.engine.Image(Assets.imgRayRed[0]);
		imgRayRed.originX = 206;
		imgRayRed.originY = 90;
		animRayRed = new Animation(0.045f, Assets.imgRayRed);
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		boolean val = true;
		// Compruebo si toco y selecciono alguna gema
		Vector2 tmp = new Vector2();
		stage.toStageCoordinates(screenX, screenY, tmp);
		Actor actor = stage.hit(tmp.x, tmp.y);
		// A jewel is hit through one of its children, so the test is on the parent; a press on a
		// jewel is consumed here and never reaches the stage.
		if (actor == null || !(actor.parent instanceof Jewel)) {
			lastTouched = null;
			val = stage.touchDown(screenX, screenY, pointer, button);
		} else {
			lastTouched = (Jewel) actor.parent;
			gameEngine.selectJewel(lastTouched);
		}
		return val;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		boolean val = true;
		// Compruebo si solto y selecciono alguna otra gema
		Vector2 tmp = new Vector2();
		stage.toStageCoordinates(screenX, screenY, tmp);
		Actor actor = stage.hit(tmp.x, tmp.y);
		// Releasing over the same jewel, or over anything but a jewel, or after a press that was
		// not on a jewel, is passed to the stage.
		if (actor == null || !(actor.parent instanceof Jewel)
				|| lastTouched == null || (lastTouched == actor.parent)) {
			val = stage.touchUp(screenX, screenY, pointer, button);
		} else {
			// A release over a different jewel clears the selection and replays the drag as two
			// selections: the pressed jewel first, then the one under the finger.
			gameEngine.table.UnSelect();
			gameEngine.selectJewel(lastTouched);
			gameEngine.selectJewel((Jewel) actor.parent);
		}
		return val;
	}

	@Override
	public void render() {
		GL10 gl = Gdx.graphics.getGL10();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		gl.glViewport(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

		// act
		float delta = Gdx.graphics.getDeltaTime();
		gameEngine.act(delta);

		if (!gameEngine.gameInPause) {
			super.act(delta);
			// RAYOS BLUE
			if (imgRayBlue.parent != null) {
				// Once the animation has run its full length, the counter resets and the ray
				// leaves the stage, which lets showRayBlue place it again; with 10 frames of 0.045
				// s that takes 0.45 s.
				acumAnimRayBlue += delta;
				if (!animRayBlue.isAnimationFinished(acumAnimRayBlue)) {
					imgRayBlue.region = animRayBlue.getKeyFrame(acumAnimRayBlue);
				} else {
					acumAnimRayBlue = 0;
					stage.removeActor(imgRayBlue);
				}
			}
			// RAYOS RED
			if (imgRayRed.parent != null) {
				acumAnimRayRed += delta;
				if (!animRayRed.isAnimationFinished(acumAnimRayRed)) {
					imgRayRed.region = animRayRed.getKeyFrame(acumAnimRayRed);
				} else {
					acumAnimRayRed = 0;
					stage.removeActor(imgRayRed);
				}
			}
		}

		stage.act(delta);

		// draw
		stage.draw();

		// draw settings
		windowSettings.draw();
	}

	float acumAnimRayBlue;
	/**
	 * Does nothing while the blue ray is playing. A vertical ray is turned 180 degrees when its
	 * bottom lands under 345, that is when y is under 436. A horizontal ray is turned -90 left of
	 * x 240 and 90 from there on, but with x under 60 or over 420 it is redone as vertical.
	 * Example: horizontal at (50, 400) recurses as vertical, the image y is 400 - 91 = 309, so
	 * rotation is 180.
	 */
	public void showRayBlue(boolean horizontal, float x, float y) {
		if (imgRayBlue.parent == null) {
			imgRayBlue.x = x - imgRayBlue.originX;
			imgRayBlue.y = y - imgRayBlue.originY;

			imgRayBlue.rotation = 0;
			if (!horizontal) {
				if (imgRayBlue.y < 345) {
					imgRayBlue.rotation = 180;
				}
			} else {
				if (x < 240) {
					if (x < 60) {
						showRayBlue(false, x, y);
						return;
					}
					imgRayBlue.rotation = -90;
				} else {
					if (x > 420) {
						showRayBlue(false, x, y);
						return;
					}
					imgRayBlue.rotation = 90;
				}
			}
			stage.addActor(imgRayBlue);
		}
	}

	float acumAnimRayRed;
	/**
	 * Same rules as showRayBlue, using the red origin (206, 90), so a vertical ray flips when y is
	 * under 435.
	 */
	public void showRayRed(boolean horizontal, float x, float y) {
		if (imgRayRed.parent == null) {
			imgRayRed.x = x - imgRayRed.originX;
			imgRayRed.y = y - imgRayRed.originY;

			imgRayRed.rotation = 0;
			if (!horizontal) {
				if (imgRayRed.y < 345) {
					imgRayRed.rotation = 180;
				}
			} else {
				if (x < 240) {
					if (x < 60) {
						showRayRed(false, x, y);
						return;
					}
					imgRayRed.rotation = -90;
				} else {
					if (x > 420) {
						showRayRed(false, x, y);
						return;
					}
					imgRayRed.rotation = 90;
				}
			}
			stage.addActor(imgRayRed);
		}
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
	public boolean touchDragged(int x, int y, int pointer) {
		return stage.touchDragged(x, y, pointer);
	}

	@Override
	public boolean touchMoved(int x, int y) {
		return false;
	}

	@Override
	public void dispose() {
	}

	@Override
	public void update(Observable observable, Object data) {
	}

}

/*
 * Plays the main menu intro and handles its three buttons. The first title drops in from ten times
 * its size, then calls shake along with a sound and a vibration; only after that does the second
 * title appear and make the same entrance. The move and scale actions are not attached to actors
 * but are stepped by hand in render. Play calls NextScreen, Settings calls ShowSettings, and the
 * third button calls the activity handler.
 */
package ar.com.zenvidor.screens;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.Config;
import ar.com.zenvidor.MainClass;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.MoveTo;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleTo;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Disposable;

import java.util.Observable;
import java.util.Observer;

public class MainMenu extends Screen implements Disposable, Observer {

	private Image imgMask;

	private Image imgAncient;
	/**
	 * Move and scale share the 0.25 s duration, so they end on the same frame, and render checks
	 * only the move for completion.
	 */
	private MoveTo moveToAncient;
	private ScaleTo scaleToAncient;

	private Image imgJewels;
	private MoveTo moveToJewels;
	private ScaleTo scaleToJewels;

	private Button btnPlay;
	private Button btnSettings;
	private Button btnMore;

	/**
	 * Each flag is set once its title's landing effects have fired, so the shake, sound and
	 * vibration happen only once per title.
	 */
	boolean shakeAncient;
	boolean shakeJewels;

	public MainMenu(MainClass app) {
		super(app);
		imgMask = new Image(Assets.imgMenuMasks);
		imgMask.y = 240;
		stage.addActor(imgMask);

		imgAncient = new Image(Assets.imgMenuTittleAncient);
		imgAncient.x = -150;
		imgAncient.y = 400;
		imgAncient.scaleY = 10;
		imgAncient.scaleX = 10;
		stage.addActor(imgAncient);
		moveToAncient = MoveTo.$(40, 650, 0.25f);
		moveToAncient.setTarget(imgAncient);
		scaleToAncient = ScaleTo.$(1, 1, 0.25f);
		scaleToAncient.setTarget(imgAncient);

		imgJewels = new Image(Assets.imgMenuTittleJewels);
		imgJewels.x = -170;
		imgJewels.y = 300;
		imgJewels.scaleY = 10;
		imgJewels.scaleX = 10;
		// Stays hidden until the first title has landed.
		imgJewels.visible = false;
		stage.addActor(imgJewels);
		moveToJewels = MoveTo.$(20, 550, 0.25f);
		moveToJewels.setTarget(imgJewels);
		scaleToJewels = ScaleTo.$(1, 1, 0.25f);
		scaleToJewels.setTarget(imgJewels);

		// menu buttons
		int initMenuX = (int) (Config.screenWidth / 2 - Assets.imgMenuBtnPlay.getWidth() / 2f), 
			initMenuY = 350,
			separation = 0;

		// play
		btnPlay = new Button(Assets.imgMenuBtnPlay, Assets.imgMenuBtnPlayPressed);
		// initMenuX centers the play button; for example, a 480 wide screen and a 200 wide button
		// give 480 / 2 - 100 = 140.
		btnPlay.x = initMenuX;
		btnPlay.y = initMenuY;
		btnPlay.setClickListener(new ClickListener() {
			@Override
			public void click(Actor actor, float x, float y) {
				Assets.playSound(Assets.sndChoose);
				game.NextScreen();
			}
		});
		stage.addActor(btnPlay);

		// settings
		btnSettings = new Button(Assets.imgMenuBtnSettings, Assets.imgMenuBtnSettingsPressed);
		btnSettings.x = initMenuX;
		// Buttons stack downward from play, each one its predecessor's height lower because
		// separation is zero, with 5 extra pixels under play.
		btnSettings.y = (int) (btnPlay.y - btnPlay.height - separation) - 5;
		btnSettings.setClickListener(new ClickListener() {
			@Override
			public void click(Actor actor, float x, float y) {
				Assets.playSound(Assets.sndChoose);
				game.ShowSettings();
			}
		});
		stage.addActor(btnSettings);

		// more
		Button btnMoreGames = new Button(Assets.imgMenuBtnMore, Assets.imgMenuBtnMorePressed);
		btnMoreGames.x = initMenuX + 5;
		btnMoreGames.y = (int) (btnSettings.y - btnSettings.height - separation);
		btnMoreGames.setClickListener(new ClickListener() {
			@Override
			public void click(Actor actor, float x, float y) {
				Assets.playSound(Assets.sndChoose);
				game.activityHandler.onGoToMarket();
			}
		});
		stage.addActor(btnMoreGames);

		app.activityHandler.askAirpushAd();
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		return stage.touchDown(x, y, pointer, button);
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

		// Act
		float delta = Gdx.graphics.getDeltaTime();

		// move tittle
		if (!moveToAncient.isDone()) {
			moveToAncient.act(delta);
			scaleToAncient.act(delta);
		} else {
			// Reached once the first title has landed; from then on the second title's actions
			// step every frame.
			if (!shakeAncient) {
				shake(0.1f, 3);
				shakeAncient = true;
				Assets.playSound(Assets.sndExplode);
				Assets.vibrate(100);
			}

			// move sub tittle
			imgJewels.visible = true;
			moveToJewels.act(delta);
			scaleToJewels.act(delta);
			if (moveToJewels.isDone() && !shakeJewels) {
				shake(0.1f, 3);
				shakeJewels = true;
				Assets.playSound(Assets.sndExplode);
				Assets.vibrate(100);
			}
		}
		
		stage.act(delta);

		// Draw
		super.act(delta);
		// The stage draws before the settings window, so the window stays on top.
		stage.draw();
		
		// draw settings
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

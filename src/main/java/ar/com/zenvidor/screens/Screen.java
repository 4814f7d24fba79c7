/*
 * Base for the game's screens: it builds a Stage sized to Config.screenWidth by
 * Config.screenHeight and, unless it is a loading screen, a sky, three looping clouds, a forest
 * layer, a settings window and a swap image used for transitions. act(delta) has to be called each
 * frame, since it advances the tween manager, the cloud moves, the camera shake and the swap move.
 * shake only sets a timer that act reads, and showSwapIn and showSwapOut slide the swap image
 * across the screen. Subclasses supply render.
 */
package ar.com.zenvidor.screens;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.Config;
import ar.com.zenvidor.MainClass;
import ar.com.zenvidor.engine.ActorAccessor;
import ar.com.zenvidor.engine.MultiImage;
import ar.com.zenvidor.engine.Rnd;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.MoveTo;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

public abstract class Screen implements InputProcessor {
	/**
	 * Largest camera offset per frame, in either direction, while earthQuakeTimeLeft is above
	 * zero; both are set by shake.
	 */
	public int earthQueakeSeverity;
	public float earthQuakeTimeLeft;
	protected MultiImage imgSwap;
	MainClass.Screens nextScreen;
	public MainClass game;
	public Stage stage;
	public OrthographicCamera cam;
	public MultiImage imgSky;
	public Image imgCloudSmall;
	public Image imgCloudMed;
	public Image imgCloudBig;
	public MultiImage imgFores;
	public TweenManager tweenManager;
	public WindowSettings windowSettings;
	public Array<MoveTo> arrMove;
	MoveTo mTemp;
	float acumAnim;
	private boolean loadingScreen;
	private MoveTo moveImgSwap;
	
	public Screen(MainClass app) {
		this(app, false);
	}

	/**
	 * With loadingScreen true only the stage and camera are built; the tween manager, arrMove and
	 * all images stay null, which is why act returns at once for such screens.
	 */
	public Screen(MainClass app, boolean loadingScreen) {
		this.loadingScreen = loadingScreen;
		this.game = app;

		stage = new Stage(Config.screenWidth, Config.screenHeight, true);
		stage.getRoot().width = Config.screenWidth;
		stage.getRoot().height = Config.screenHeight;
		this.cam = (OrthographicCamera) stage.getCamera();

		if (!this.loadingScreen) {
			Tween.registerAccessor(Actor.class, new ActorAccessor());
			tweenManager = new TweenManager();
			windowSettings = new WindowSettings(this);

			imgSky = new MultiImage(Assets.imgSky);
			stage.addActor(imgSky);

			arrMove = new Array<MoveTo>();
			imgCloudSmall = new Image(Assets.imgCloudSmall);
			imgCloudSmall.x = 10;
			imgCloudSmall.y = 750;
			stage.addActor(imgCloudSmall);
			CreateAnimCloud(imgCloudSmall, 8);

			imgCloudMed = new Image(Assets.imgCloudMed);
			imgCloudMed.x = imgCloudMed.width - 30;
			imgCloudMed.y = 650;
			stage.addActor(imgCloudMed);
			CreateAnimCloud(imgCloudMed, 4);

			imgCloudBig = new Image(Assets.imgCloudBig);
			imgCloudBig.x = imgCloudBig.width - 80;
			imgCloudBig.y = 700;
			stage.addActor(imgCloudBig);
			CreateAnimCloud(imgCloudBig, 7);

			imgFores = new MultiImage(Assets.imgMenuForest);
			stage.addActor(imgFores);

			imgSwap = new MultiImage(Assets.imgAnimScreens);
		}
	}

	public void act(float delta) {
		if (loadingScreen)
			return;

		// The tween manager is fed milliseconds here: a 0.016 s frame becomes (int) 16.
		tweenManager.update((int) (1000 * delta));
		for (int i = arrMove.size - 1; i >= 0; i--) {
			mTemp = arrMove.get(i);
			mTemp.act(delta);
			// The completion listener removes this move and appends a new one, so arrMove changes
			// inside this loop. Going from the end, the moves not yet acted keep their index.
			if (mTemp.isDone())
				mTemp.callActionCompletedListener();
		}

		// Offsets drawn by Rnd.GetFloat between -severity and severity add up frame after frame,
		// because the position is only reset once the timer runs out; then the camera snaps back
		// to the centre at zoom 1.
		if (earthQuakeTimeLeft > 0) {
			cam.zoom = 0.95f;
			earthQuakeTimeLeft -= delta;
			cam.position.x += Rnd.GetFloat(earthQueakeSeverity * -1, earthQueakeSeverity);
			cam.position.y += Rnd.GetFloat(earthQueakeSeverity * -1, earthQueakeSeverity);
		}
		else {
			cam.zoom = 1f;
			cam.position.x = Config.screenWidth / 2f;
			cam.position.y = Config.screenHeight / 2f;
		}
		if (moveImgSwap != null) {
			if (moveImgSwap.isDone()) {
				moveImgSwap.callActionCompletedListener();
				// A finished move is dropped, so its listener runs once.
				moveImgSwap = null;
				return;
			}
			moveImgSwap.act(delta);
		}
	}

	public abstract void render();

	/**
	 * Moves the cloud to x = 485 at its current height over time seconds. On completion the move
	 * leaves arrMove, the cloud is put at -(width + 10) and a new move is made, so each cloud
	 * loops forever. The first pass starts from the cloud's initial x, so it covers less distance
	 * in the same time.
	 */
	void CreateAnimCloud(final Image imgToAnim, final float time) {
		final MoveTo m = MoveTo.$(485, imgToAnim.y, time);
		arrMove.add(m);
		m.setTarget(imgToAnim);
		m.setCompletionListener(new OnActionCompleted() {
			public void completed(Action action) {
				arrMove.removeValue(m, false);
				imgToAnim.x = -imgToAnim.width - 10;
				CreateAnimCloud(imgToAnim, time);
			}
		});
	}

	/**
	 * A later call replaces both values rather than adding to them, restarting the shake.
	 */
	public void shake(float time, int severity) {
		earthQuakeTimeLeft = time;
		earthQueakeSeverity = severity;
	}

	/**
	 * Slides the swap image from x = 481 to 0 in 0.15 s; act runs the listener, which switches the
	 * game to nextScreen. A second call before it lands replaces the pending move.
	 */
	public void showSwapIn(final MainClass.Screens nextScreen) {
		this.nextScreen = nextScreen;
		imgSwap.x = 481;
		stage.addActor(imgSwap);
		moveImgSwap = MoveTo.$(0, imgSwap.y, 0.15f);
		moveImgSwap.setTarget(imgSwap);
		moveImgSwap.setCompletionListener(new OnActionCompleted() {
			public void completed(Action action) {
				game.setActualScreen(nextScreen);
			}
		});
	}

	/**
	 * Starts from x = 0, where showSwapIn leaves the image, and slides it to -481 in 0.15 s, then
	 * takes it off the stage.
	 */
	public void showSwapOut() {
		Assets.playSound(Assets.sndShout);
		imgSwap.x = 0;
		stage.addActor(imgSwap);
		moveImgSwap = MoveTo.$(-481, imgSwap.y, 0.15f);
		moveImgSwap.setTarget(imgSwap);
		moveImgSwap.setCompletionListener(new OnActionCompleted() {
			public void completed(Action action) {
				stage.removeActor(imgSwap);
			}
		});
	}
}

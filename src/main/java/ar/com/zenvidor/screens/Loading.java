/*
 * Shows the loading screen while Assets.manager loads, polling the manager each frame and widening
 * the front bar to match its progress. When loading completes, it sets up the resources, starts
 * looping music if enabled, calls the activity handler and moves on with NextScreen. After that it
 * disposes the textures it created itself.
 */
package ar.com.zenvidor.screens;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.Config;
import ar.com.zenvidor.MainClass;
import ar.com.zenvidor.engine.Image;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Disposable;

import java.util.Observable;
import java.util.Observer;

public class Loading extends Screen implements Disposable, Observer {
	public Image imgLoadBack;
	public Image imgLoadFront;
	public Label.LabelStyle lblStyle;
	public BitmapFont fuente;
	public boolean loaded;

	public Loading(MainClass app) {
		super(app, true);

		// Two halves of the background image; the bar back and front share one spot, and the
		// front, added later, is drawn over the back.
		Image imgLoad = new Image(new Texture(Gdx.files.internal("data/loading1.jpg")));
		imgLoad.x = 0;
		imgLoad.y = 343;
		stage.addActor(imgLoad);
		
		imgLoad = new Image(new Texture(Gdx.files.internal("data/loading2.jpg")));
		imgLoad.x = 0;
		imgLoad.y = -169;
		stage.addActor(imgLoad);

		imgLoadBack = new Image(new Texture(Gdx.files.internal("data/loadBack.png")));
		imgLoadBack.x = 100;
		imgLoadBack.y = 80;
		stage.addActor(imgLoadBack);

		imgLoadFront = new Image(new Texture(Gdx.files.internal("data/loadFront.png")));
		imgLoadFront.x = 100;
		imgLoadFront.y = 80;
		stage.addActor(imgLoadFront);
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
		gl.glClearColor(1, 1, 1, 1);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		gl.glViewport(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

		float delta = Gdx.graphics.getDeltaTime();

		// Progresos
		Assets.manager.update();
		// The front bar grows from 0 to 256 pixels wide; at progress 0.5 it is 128 pixels.
		imgLoadFront.width = 256 * Assets.manager.getProgress();
		
		Gdx.app.log("progress", Assets.manager.getProgress()+"");
		
		// Progress stays at 1 on every later frame, so the loaded flag makes this block run only
		// once.
		if (Assets.manager.getProgress() >= 1f && !loaded) {
			loaded = true;
			game.assets.setResources();
			if (Config.playMusic) {
				Assets.music.setLooping(true);
				Assets.music.play();
			}
			MainClass.instance.activityHandler.showSLeadWallAd();
			game.NextScreen(); 
		}

		// act & draw
		stage.act(delta);
		
		stage.draw();

		// That was the last frame of this screen: the game has moved on.
		if (loaded)
			dispose();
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
		// Each image on this stage shows one of the textures made in the constructor.
		for (Actor actor : stage.getActors())
			((Image) actor).region.getTexture().dispose();
	}

	@Override
	public void update(Observable observable, Object data) {
	}
}

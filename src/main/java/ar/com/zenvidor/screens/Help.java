/*
 * Builds the help text as one Label per entry of lines, stacked down the stage, and on each render
 * clears the screen, acts, and draws the stage and then the settings window. Input arrives as raw
 * callbacks: touchDown takes the press, touchUp leaves the screen, and the other callbacks decline
 * their events by returning false.
 */
package ar.com.zenvidor.screens;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.MainClass;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * Ayuda: como se juega. Un toque en cualquier lado la cierra.
 */
public class Help extends Screen {

	private static final String[] lines = {
		"How to play",
		"",
		"Swap two jewels side by side:",
		"tap one and then the other,",
		"or slide one onto the other.",
		"",
		"Line up three or more jewels",
		"of a kind to clear them.",
		"Each jewel cleared gives points",
		"and time.",
		"",
		"Fill the bar before the time",
		"runs out to clear the level.",
		"",
		"Tap to go on"};

	public Help(MainClass app) {
		super(app);
		for (int i = 0; i < lines.length; i++) {
			Label lbl = new Label(lines[i], Assets.styleLbl);
			lbl.x = 40;
			// Each line sits 30 px below the one before, so the first is at y 720 and the
			// fifteenth and last (i = 14) is at 300.
			lbl.y = 720 - i * 30;
			stage.addActor(lbl);
		}
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		return true;
	}

	/**
	 * The first time Play is pressed the help goes on to the level selection; otherwise it goes
	 * back.
	 */
	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		if (game.isHaveShowedTheHelpBecauseItsTheFirstTimePlayingSoGoToSelectionMenu) {
			// The flag is cleared first, so any later visit to the help goes back instead of on.
			game.isHaveShowedTheHelpBecauseItsTheFirstTimePlayingSoGoToSelectionMenu = false;
			game.setActualScreen(MainClass.Screens.LEVEL_SELECT);
		} else {
			game.BackScreen();
		}
		return true;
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
		// The window is drawn after the stage, so it paints over it.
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
		return false;
	}

	@Override
	public boolean touchMoved(int x, int y) {
		return false;
	}
}

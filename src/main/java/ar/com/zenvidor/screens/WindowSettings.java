/*
 * A settings overlay built as its own Stage over the owning Screen: a background, a close button,
 * check boxes for sound, music and vibration, a menu button and, only when the game screen is
 * current at construction, a restart button. Each check box click writes both the Config flag and
 * the stored setting. ShowWindow reloads the boxes from stored settings, shows the root and takes
 * the input processor; CloseWindow hides it, unpauses a running game and hands input back to the
 * owning Screen.
 */
package ar.com.zenvidor.screens;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.Config;
import ar.com.zenvidor.MainClass;
import ar.com.zenvidor.engine.MultiImage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;

public class WindowSettings extends Stage implements InputProcessor {
	public CheckBox chkSound;
	public CheckBox chkMusic;
	public CheckBox chkVibrate;
	public boolean isShowed;
	public Screen scr;

	public WindowSettings(final Screen scr) {
		super(Config.screenWidth, Config.screenHeight, true);
		this.root.width = Config.screenWidth;
		this.root.height = Config.screenHeight;
		this.scr = scr;
		MultiImage img = new MultiImage(Assets.imgSettingsBack);
		addActor(img);

		ImageButton.ImageButtonStyle btnStyle = new ImageButton.ImageButtonStyle();
		// Up and down share one nine-patch, so the close button shows no pressed look.
		btnStyle.up = btnStyle.down = new NinePatch(Assets.imgSettingsClose);
		ImageButton btnClose = new ImageButton(btnStyle);
		btnClose.x = 406;
		btnClose.y = 631;
		btnClose.setClickListener(new ClickListener() {
			public void click(Actor actor, float x, float y) {
				Assets.playSound(Assets.sndChoose);
				CloseWindow();
			}
		});
		addActor(btnClose);

		chkSound = new CheckBox("", Assets.chkStyleSound);
		chkSound.x = 110;
		chkSound.y = 440;
		chkSound.setClickListener(new ClickListener() {
			public void click(Actor actor, float x, float y) {
				CheckBox chkSound = ((CheckBox) actor);
				Config.playSounds = chkSound.isChecked();
				Config.setBooleanSetting(Config.enumBooleanSettings.SOUND, chkSound.isChecked());
			}
		});
		addActor(chkSound);

		chkMusic = new CheckBox("", Assets.chkStyleMusic);
		chkMusic.x = 110;
		chkMusic.y = 350;
		chkMusic.setClickListener(new ClickListener() {
			public void click(Actor actor, float x, float y) {
				CheckBox chkMusic = ((CheckBox) actor);
				Config.playMusic = chkMusic.isChecked();
				// Music is started, looping, only if it is not already playing, so a repeated
				// click does not restart the track; unchecking stops it.
				if (Config.playMusic) {
					if (!Assets.music.isPlaying()) {
						Assets.music.setLooping(true);
						Assets.music.play();
					}
				}
				else
					Assets.music.stop();
				Config.setBooleanSetting(Config.enumBooleanSettings.MUSIC, chkMusic.isChecked());
			}
		});
		addActor(chkMusic);

		chkVibrate = new CheckBox("", Assets.chkStyleVibration);
		chkVibrate.x = 110;
		chkVibrate.y = 535;
		chkVibrate.setClickListener(new ClickListener() {
			public void click(Actor actor, float x, float y) {
				CheckBox chkVibrate = ((CheckBox) actor);
				Config.vibrate = chkVibrate.isChecked();
				Config.setBooleanSetting(Config.enumBooleanSettings.VIBRATE, chkVibrate.isChecked());
			}
		});
		addActor(chkVibrate);

		Button btn = new Button(Assets.imgSettingsBtnMenu, Assets.imgSettingsBtnMenuPressed);
		btn.x = 60;
		btn.y = 270;
		btn.setClickListener(new ClickListener() {
			public void click(Actor actor, float x, float y) {
				// Switches screens directly, without going through CloseWindow.
				scr.game.setActualScreen(MainClass.Screens.MENU);
			}
		});
		addActor(btn);

		// Checked once, at construction; a screen built while GAME is current gets a button that
		// sets GAME again.
		if (scr.game.actualScreen == MainClass.Screens.GAME) {
			Button btn1 = new Button(Assets.imgSettingsBtnRestart, Assets.imgSettingsBtnRestartPressed);
			btn1.x = 265;
			btn1.y = 270;
			btn1.setClickListener(new ClickListener() {
				public void click(Actor actor, float x, float y) {
					scr.game.setActualScreen(MainClass.Screens.GAME);
				}
			});
			addActor(btn1);
		}

		// The window starts hidden, and since CloseWindow also sets the input processor, building
		// the window hands input to scr.
		CloseWindow();
	}

	public void CloseWindow() {
		isShowed = false;
		this.root.visible = false;
		// The pause flag is cleared only when the current screen is GAME and a game instance
		// exists; on other screens closing leaves it alone.
		if (MainClass.instance.actualScreen == MainClass.Screens.GAME)
			if (MainClass.instance.game != null)
				MainClass.instance.game.gameEngine.gameInPause = false;
		Gdx.input.setInputProcessor(scr);
	}

	public void ShowWindow() {
		// A call while already shown does nothing, so the check boxes are not reset from stored
		// settings mid-edit.
		if (isShowed) {
			return;
		}
		chkSound.setChecked(Config.getBooleanSetting(Config.enumBooleanSettings.SOUND));
		chkMusic.setChecked(Config.getBooleanSetting(Config.enumBooleanSettings.MUSIC));
		chkVibrate.setChecked(Config.getBooleanSetting(Config.enumBooleanSettings.VIBRATE));
		isShowed = true;
		this.root.visible = true;
		Gdx.input.setInputProcessor(this);
	}

	/**
	 * The stage still handles the release, but the event is always reported as unhandled.
	 */
	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		super.touchUp(x, y, pointer, button);
		return false;
	}

	/**
	 * Hover events are not passed to the stage.
	 */
	@Override
	public boolean touchMoved(int arg0, int arg1) {
		return false;
	}

	/**
	 * Drags are not passed to the stage either.
	 */
	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	/**
	 * Presses go to the stage, and its result is returned.
	 */
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		return super.touchDown(x, y, pointer, button);
	}
}

/*
 * Serves as the libGDX application listener that owns the current screen and forwards frame,
 * pause, resume and dispose events to it. setActualScreen builds a new screen object for the
 * requested Screens value, gives it input and stores it in refToScreenActual, which render draws
 * every frame. NextScreen and BackScreen pick the next screen from actualScreen. They either
 * switch directly or ask the current screen to run its swap-in transition toward the target.
 * Preferences are loaded lazily through Config from the file name given to the constructor, so
 * getPref works even before create runs.
 */
package ar.com.zenvidor;

import ar.com.zenvidor.engine.IActivityHandler;
import ar.com.zenvidor.engine.game.pools.JewelPool;
import ar.com.zenvidor.screens.Game;
import ar.com.zenvidor.screens.Help;
import ar.com.zenvidor.screens.LevelSelect;
import ar.com.zenvidor.screens.Loading;
import ar.com.zenvidor.screens.MainMenu;
import ar.com.zenvidor.screens.Screen;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * Punto de entrada de la aplicacion. Se encarga de administrar las diferentes
 * vistas.
 */
public class MainClass implements ApplicationListener {

    /**
     * Static handle to the most recently constructed instance, assigned in the constructor.
     */
    public static MainClass instance;
    public IActivityHandler activityHandler;
    public Assets assets;
    /**
     * Screen that render draws; set only by setActualScreen, so render depends on create having
     * run first.
     */
    public Screen refToScreenActual;
    public Screens actualScreen;
    public int level;
    //Referencia a los diferentes screen
    public Game game;
    public LevelSelect levelSelect;
    private MainMenu menu;
    public boolean isBonus;
    private Loading loading;
    private Help help;
    /**
     * True when the Play that left the menu was the first one ever, that is, HELP_SHOWED was still
     * false at that moment.
     */
    public boolean isHaveShowedTheHelpBecauseItsTheFirstTimePlayingSoGoToSelectionMenu;
    public JewelPool jewelPool;

    float timeElapsed = 0;
    private String preferencesFileName;

    public MainClass(String preferencesFileName, IActivityHandler activityHandler) {
        instance = this;
        this.activityHandler = activityHandler;
        this.preferencesFileName = preferencesFileName;
        level = 1;
        // The pool is created once here, so it outlives every Game screen that setActualScreen
        // rebuilds.
        jewelPool = new JewelPool();
    }

    @Override
    public void create() {

        // Skips loading when preferences already exist, for example after an earlier getPref call.
        if (Config.preferences==null)
            Config.LoadConfig(preferencesFileName);

        // The loading screen is installed before asset loading starts, so render has a screen to
        // draw from the first frame.
        setActualScreen(Screens.LOADING);
        assets = new Assets();
        assets.load();

    }

    @Override
    public void render() {
        refToScreenActual.render();
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void pause() {
        // Only the game screen has a pause flag here; on other screens pausing changes nothing.
        if (actualScreen == Screens.GAME) {
            if (game != null) {
                game.gameEngine.gameInPause = true;
            }
        }
    }

    @Override
    public void resume() {
        // Clearing the flag here also undoes a pause set by ShowSettings.
        if (actualScreen == Screens.GAME) {
            if (game != null) {
                game.gameEngine.gameInPause = false;
            }
        }
    }

    @Override
    public void dispose() {
        Assets.dispose();
        if (game != null) {
            game.dispose();
        }
    }

    public Screens getActualScreen() {
        return actualScreen;
    }

    public void setActualScreen(Screens actualScreen) {
        this.actualScreen = actualScreen;
        // Every call creates a new screen object, replaces any earlier one in its field and makes
        // it the sole input processor. LEVEL_SELECT, HELP and GAME start their swap-out transition
        // at once; LOADING and MENU do not.
        switch (actualScreen) {
            case LOADING:
                loading = new Loading(this);
                Gdx.input.setInputProcessor(loading);
                refToScreenActual = loading;
                break;
            case MENU:
                menu = new MainMenu(this);
                Gdx.input.setInputProcessor(menu);
                refToScreenActual = menu;
                break;
            case LEVEL_SELECT:
                levelSelect = new LevelSelect(this);
                levelSelect.showSwapOut();
                Gdx.input.setInputProcessor(levelSelect);
                refToScreenActual = levelSelect;
                break;
            case HELP:
                help = new Help(this);
                help.showSwapOut();
                Gdx.input.setInputProcessor(help);
                refToScreenActual = help;
                break;
            case GAME:
                game = new Game(this);
                game.showSwapOut();
                Gdx.input.setInputProcessor(game);
                refToScreenActual = game;
                break;
        }
    }

    /**
     * Cambia a la siguiente screen de la secuencial
     */
    public void NextScreen() {
        // HELP and GAME have no case here, so NextScreen does nothing on those screens.
        switch (actualScreen) {
            case LOADING:
                setActualScreen(Screens.MENU);
                break;
            case MENU:
                // The first Play shows the help, which then goes on to the level selection.
                isHaveShowedTheHelpBecauseItsTheFirstTimePlayingSoGoToSelectionMenu = !Config.getBooleanSetting(Config.enumBooleanSettings.HELP_SHOWED);
                // The setting is stored before leaving the menu, so the second Play goes to level
                // selection. Example: on the first run HELP_SHOWED is false, the flag becomes true
                // and the menu swaps to HELP.
                Config.setBooleanSetting(Config.enumBooleanSettings.HELP_SHOWED, true);
                menu.showSwapIn(isHaveShowedTheHelpBecauseItsTheFirstTimePlayingSoGoToSelectionMenu ? Screens.HELP : Screens.LEVEL_SELECT);
                break;
            case LEVEL_SELECT:
                levelSelect.showSwapIn(Screens.GAME);
                break;
        }
    }

    /**
     * Cambia a la screen anterior de la secuencial
     */
    public void BackScreen() {
        // LOADING has no case, so back is ignored while loading; HELP switches to the menu at once
        // rather than through a transition.
        switch (actualScreen) {
            case MENU:
                activityHandler.onExit();
                break;
            case LEVEL_SELECT:
                levelSelect.showSwapIn(Screens.MENU);
                break;
            case HELP:
                setActualScreen(Screens.MENU);
                break;
            case GAME:
                game.showSwapIn(Screens.LEVEL_SELECT);
                break;
        }
    }

    public void ShowSettings() {
        if (actualScreen == Screens.GAME) {
            // The game stays paused while settings are shown, until something clears gameInPause,
            // such as resume.
            game.gameEngine.gameInPause = true;
        }
        // Relies on the current screen exposing a windowSettings field.
        refToScreenActual.windowSettings.ShowWindow();
    }

    public enum Screens {
        LOADING, MENU, LEVEL_SELECT, HELP, GAME;
    }

    public Preferences getPref(){
        // Same lazy load as in create, so callers that need preferences before create still get
        // them.
        if (Config.preferences==null)
            Config.LoadConfig(preferencesFileName);
        return Config.preferences;
    }
}

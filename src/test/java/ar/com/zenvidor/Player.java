package ar.com.zenvidor;

import ar.com.zenvidor.engine.IActivityHandler;
import ar.com.zenvidor.engine.game.Jewel;
import ar.com.zenvidor.screens.Game;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;

import java.io.File;

/**
 * Starts the game as MainClassDesktop does, in a 480 x 854 window, and plays it: frames of 1/100
 * s, and touches given at stage points and sent in window pixels.
 */
class Player implements IActivityHandler {
    static final String PREFS = ".jewelsProSett";
    static final float FRAME = 0.01f;
    MainClass main;
    int vibrations, exits, marketVisits;

    /** A first start, with no stored settings, up to the main menu. */
    static Player firstStart() {
        return launch(true).until(MainClass.Screens.MENU);
    }

    /** Starts again with what earlier runs stored, up to the main menu. */
    static Player start() {
        return launch(false).until(MainClass.Screens.MENU);
    }

    /** Creates the game, which then shows the loading screen. */
    static Player launch(boolean forgetSettings) {
        if (forgetSettings)
            new File(System.getProperty("user.home"), ".prefs/" + PREFS).delete();
        Config.preferences = null;
        Gdx.app = new Application();
        Gdx.graphics = new Graphics(480, 854);
        Gdx.input = new Input();
        Gdx.files = new Files();
        Gdx.audio = new Audio();
        Player player = new Player();
        player.main = new MainClass(PREFS, player);
        player.main.create();
        return player;
    }

    void frames(float seconds) {
        Gdx.graphics.deltaTime = FRAME;
        for (float t = 0; t < seconds; t += FRAME)
            main.render();
    }

    /** Plays until the screen shows and its opening slide is over. */
    Player until(MainClass.Screens screen) {
        for (int i = 0; i < 1000 && main.actualScreen != screen; i++)
            frames(FRAME);
        frames(0.3f);
        return this;
    }

    static int windowX(float x) {
        return Math.round(x * 480 / 480f);
    }

    static int windowY(float y) {
        return Math.round(854 - y * 854 / 850f);
    }

    void down(float x, float y) {
        Gdx.input.getInputProcessor().touchDown(windowX(x), windowY(y), 0, 0);
    }

    void up(float x, float y) {
        Gdx.input.getInputProcessor().touchUp(windowX(x), windowY(y), 0, 0);
    }

    void tap(float x, float y) {
        down(x, y);
        up(x, y);
    }

    /** What is stored now, read back from the file. */
    static Preferences stored() {
        return Gdx.app.getPreferences(PREFS);
    }

    /** Starts a level and waits for a still board, then gives it types with no line. */
    Player playLevel(int level) {
        main.level = level;
        main.setActualScreen(MainClass.Screens.GAME);
        untilBoardStill();
        boardWithNoLine();
        return this;
    }

    /** Sets the time left, so that the indicator reaches 100% (clear) or 0% (fail). */
    void endLevel(boolean cleared) {
        game().gameEngine.timeLeft = cleared ? Config.secondsPerLevel + 1 : 0;
        frames(0.05f);
    }

    Game game() {
        return main.game;
    }

    Jewel jewel(int row, int col) {
        return game().gameEngine.table.cells[row][col].jewel;
    }

    /** Touch points at the middle of a board cell. */
    float cellX(int col) {
        return game().gameEngine.table.cells[0][col].position.x + Config.jewelWidth / 2f;
    }

    float cellY(int row) {
        return game().gameEngine.table.cells[row][0].position.y + Config.jewelHeight / 2f;
    }

    /** Waits until the board is full and stays still with no line on it. */
    void untilBoardStill() {
        for (int still = 0, i = 0; still < 2 && i < 5000; i++) {
            frames(FRAME);
            still = game().gameEngine.table.isComplete() ? still + 1 : 0;
        }
    }

    /** Types with no three in a row or column: type (col + 3 * row) % 7. */
    void boardWithNoLine() {
        for (int row = 0; row < Config.gameBoxRows; row++)
            for (int col = 0; col < Config.gameBoxCols; col++)
                jewel(row, col).SetType((col + 3 * row) % 7);
    }

    public void vibrate(long time) {
        vibrations++;
    }

    public void onExit() {
        exits++;
    }

    public void onGoToMarket() {
        marketVisits++;
    }

    public void onAdClick() {
    }

    public void showSmartWallAd() {
    }

    public void showSLeadWallAd() {
    }

    public void askAirpushAd() {
    }
}

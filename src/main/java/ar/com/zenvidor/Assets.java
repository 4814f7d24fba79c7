/*
 * Loads and holds the sounds, fonts, atlases and sprites the game plays or draws, as public static
 * fields that other code reads directly. The BaseAssets constructor registers loaders and queues
 * each file on the shared AssetManager. Only once the manager reports full progress does
 * setResources take the loaded objects out, cut named regions from the two atlases into sprites,
 * and build the check box, button and label styles. playSound and vibrate act only when the
 * matching Config flag is set, and unLoad releases the atlases, some of the sounds, the music and
 * the fonts.
 */
package ar.com.zenvidor;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.BitmapFontLoader;
import com.badlogic.gdx.assets.loaders.MusicLoader;
import com.badlogic.gdx.assets.loaders.SoundLoader;
import com.badlogic.gdx.assets.loaders.TextureAtlasLoader;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox.CheckBoxStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

/**
 * Extends BaseAssets, whose constructor calls setLoaders and then load, so building an Assets
 * queues this class's files as well.
 */
public class Assets extends BaseAssets {

    /**
     * Seven jewel sounds that setResources stores in sndJewels in this order, so PathSnd1 ends up
     * in sndJewels[0].
     */
    public static final String PathSnd1 = "data/1.mp3";
    public static final String PathSnd2 = "data/2.mp3";
    public static final String PathSnd3 = "data/3.mp3";
    public static final String PathSnd4 = "data/4.mp3";
    public static final String PathSnd5 = "data/5.mp3";
    public static final String PathSnd6 = "data/6.mp3";
    public static final String PathSnd7 = "data/7.mp3";

    public static final String PathMusic = "data/music.mp3";

    /**
     * Each path is queued in load and read back with the same string in setResources. A path that
     * is changed in one place but not the other makes manager.get fail for an asset that was never
     * loaded.
     */
    public static final String PathSndExplode = "data/jewelExplode.mp3";
    public static final String PathSndWin = "data/gameWin.mp3";
    public static final String PathSndWinGoodJob = "data/gameWinGoodJob.mp3";
    public static final String PathSndNoMatch = "data/noMach.mp3";
    public static final String PathSndShout = "data/macheteShot.mp3";
    public static final String PathSndChoose = "data/choose.wav";
    public static final String PathSndThunder = "data/thunder.mp3";

    public static final String PathFntArial = "data/Fonts/arial.fnt";
    public static final String PathFntGoodDog = "data/Fonts/goodDog.fnt";
    /**
     * Like every asset the manager loads here, the atlas paths go through the resolution resolver
     * set up in BaseAssets.
     */
    public static final String PathAtlas = "data/ancient/pack";
    public static final String PathAtlasExpl = "data/ancient/explosions/pack";

    /**
     * These two atlases own the textures behind every Sprite field below, so once unLoad disposes
     * them those sprites have nothing left to draw.
     */
    public static TextureAtlas atlas, atlasExplosions;

    // sonidos
    public static Sound sndExplode, sndWin, sndWinGoodJob, sndNoMach, sndShout, sndChoose, sndThunder;
    public static Sound[] sndJewels;
    public static Music music;

    /**
     * Each style is built in setResources from a checked and an unchecked atlas sprite, with the
     * Arial font and black text.
     */
    public static CheckBoxStyle chkStyleSound;
    public static CheckBoxStyle chkStyleVibration;
    public static CheckBoxStyle chkStyleMusic;

    // fonts
    public static BitmapFont fuenteArial;
    public static BitmapFont fuenteGoodDog;
    public static LabelStyle styleLbl;
    public static LabelStyle styleLblFuenteAmarilla;

    // estilos de botones
    public static ButtonStyle styleBtnLvlSelect;

    // animation sprites
    public static Sprite[] imgRayBlue;
    public static Sprite[] imgRayRed;
    // images

    public static Sprite[] imgAnimScreens;
    public static Sprite[] imgSky;
    public static Sprite[] imgMenuForest;
    public static Sprite[] imgLevelClearedFailBack;
    public static Sprite[] imgSettingsBack;
    public static Sprite[] imgGameBox;
    public static Sprite[] imgGameJewels;
    /**
     * Seven jewel kinds by four explosion frames, indexed [jewel][frame] from zero.
     */
    public static Sprite[][] imgGameJewelsExplosion;

    public static Sprite imgLevelClearedBtnNext;
    public static Sprite imgLevelClearedBtnNextPressed;
    public static Sprite imgLevelClearedTitle;
    public static Sprite imgLevelFailTitle;

    public static Sprite imgLevelFailBtnRetry;
    public static Sprite imgLevelFailBtnRetryPressed;

    public static Sprite imgMenuBtnPlay;
    public static Sprite imgMenuBtnPlayPressed;
    public static Sprite imgMenuBtnMore;
    public static Sprite imgMenuBtnMorePressed;
    public static Sprite imgMenuBtnSettings;
    public static Sprite imgMenuBtnSettingsPressed;

    public static Sprite imgMenuTittleJewels;
    public static Sprite imgMenuTittleAncient;
    public static Sprite imgGameBarUp;
    public static Sprite imgMenuMasks;

    public static Sprite imgGameBtnPause;
    public static Sprite imgGameShip;
    public static Sprite imgGameSelectedJewel;
    public static Sprite imgGameIndicatorBack;
    public static Sprite imgGameIndicatorFore;

    public static Sprite imgSettingsClose;
    public static Sprite imgSettingsClosePressed;
    public static Sprite imgSettingsBtnMenu;
    public static Sprite imgSettingsBtnMenuPressed;
    public static Sprite imgSettingsBtnRestart;
    public static Sprite imgSettingsBtnRestartPressed;

    public static Sprite imgCloudBig;
    public static Sprite imgCloudMed;
    public static Sprite imgCloudSmall;

    public static Sprite imgLSTittle;
    public static Sprite imgLSBox;
    public static Sprite imgLSBoxDisable;
    public static Sprite imgLSStar;
    public static Sprite imgLSStarGrey;


    /**
     * Plays at full volume, but only when Config.playSounds is set. Any exception is caught and
     * ignored, so a call made while sound is still null, before setResources has filled it, plays
     * nothing instead of throwing.
     */
    public static void playSound(final Sound sound)
    {
        try {
            if (Config.playSounds)
                sound.play(1.0f);
        }
        catch (final Exception e) {}
    }

    /**
     * Passes milis to the platform handler held by MainClass, and only when Config.vibrate is set.
     */
    public static void vibrate(final long milis)
    {
        if (Config.vibrate)
            MainClass.instance.activityHandler.vibrate(milis);
    }

    public static void dispose() {

    }

    /**
     * Only queues files on the manager: nothing is read until the manager is updated or told to
     * finish, and no static field is set here. It runs from the BaseAssets constructor after
     * setLoaders, so each type queued here already has a loader bound to the resolver.
     */
    public void load() {
        super.load();

        manager.load(PathAtlas, TextureAtlas.class);
        manager.load(PathAtlasExpl, TextureAtlas.class);
        manager.load(PathSndExplode, Sound.class);
        manager.load(PathSndWin, Sound.class);
        manager.load(PathSndWinGoodJob, Sound.class);
        manager.load(PathSndNoMatch, Sound.class);
        manager.load(PathSndChoose, Sound.class);
        manager.load(PathSndShout, Sound.class);
        manager.load(PathSndThunder, Sound.class);

        manager.load(PathSnd1, Sound.class);
        manager.load(PathSnd2, Sound.class);
        manager.load(PathSnd3, Sound.class);
        manager.load(PathSnd4, Sound.class);
        manager.load(PathSnd5, Sound.class);
        manager.load(PathSnd6, Sound.class);
        manager.load(PathSnd7, Sound.class);

        // Queued like the other assets, although setResources opens its own Music object from the
        // same path.
        manager.load(PathMusic, Music.class);

        manager.load(PathFntArial, BitmapFont.class);
        manager.load(PathFntGoodDog, BitmapFont.class);
    }

    /**
     * Replaces the manager's loaders for these five types with ones that find files through the
     * resolution resolver rather than plain internal lookup, so a path can be swapped for a
     * variant that matches the screen resolution.
     */
    public void setLoaders() {
        super.setLoaders();
        manager.setLoader(TextureAtlas.class, new TextureAtlasLoader(resolver));
        manager.setLoader(Texture.class, new TextureLoader(resolver));
        manager.setLoader(Music.class, new MusicLoader(resolver));
        manager.setLoader(Sound.class, new SoundLoader(resolver));
        manager.setLoader(BitmapFont.class, new BitmapFontLoader(resolver));
    }

    /**
     * Does nothing until getProgress reaches 1.0, so it has to be called again once loading
     * completes. An early call leaves every field at its previous value, which is null on first
     * use.
     */
    public void setResources() {
        super.setResources();

        if (manager.getProgress() >= 1.0f)
        {
            sndExplode = manager.get(PathSndExplode, Sound.class);
            sndWin = manager.get(PathSndWin, Sound.class);
            sndWinGoodJob = manager.get(PathSndWinGoodJob, Sound.class);
            sndNoMach = manager.get(PathSndNoMatch, Sound.class);
            sndChoose = manager.get(PathSndChoose, Sound.class);
            sndShout = manager.get(PathSndShout, Sound.class);
            sndThunder = manager.get(PathSndThunder, Sound.class);

            // Slot k holds the file PathSnd(k+1); for example, sndJewels[3] is data/4.mp3.
            sndJewels = new Sound[7];
            sndJewels[0] = manager.get(PathSnd1, Sound.class);
            sndJewels[1] = manager.get(PathSnd2, Sound.class);
            sndJewels[2] = manager.get(PathSnd3, Sound.class);
            sndJewels[3] = manager.get(PathSnd4, Sound.class);
            sndJewels[4] = manager.get(PathSnd5, Sound.class);
            sndJewels[5] = manager.get(PathSnd6, Sound.class);
            sndJewels[6] = manager.get(PathSnd7, Sound.class);

            // Opens a second Music object straight from the internal file instead of taking the
            // manager's copy. This is the instance that unLoad disposes.
            music = Gdx.audio.newMusic(Gdx.files.getFileHandle(PathMusic, Files.FileType.Internal));

            fuenteArial = manager.get(PathFntArial, BitmapFont.class);
            fuenteGoodDog = manager.get(PathFntGoodDog, BitmapFont.class);

            atlas = manager.get(PathAtlas, TextureAtlas.class);
            atlasExplosions = manager.get(PathAtlasExpl, TextureAtlas.class);

            // TextureAtlas.createSprite returns null for a region name the atlas does not have, so
            // a misspelled name leaves the field null and only fails when it is drawn.
            imgCloudSmall = atlas.createSprite("cloudSmall");
            imgCloudMed = atlas.createSprite("cloudMed");
            imgCloudBig = atlas.createSprite("cloudBig");

            // check boxes styles
            chkStyleMusic = new CheckBoxStyle(atlas.createSprite("chkMusicChecked"), atlas.createSprite("chkMusicUnChecked"), fuenteArial, Color.BLACK);
            chkStyleSound = new CheckBoxStyle(atlas.createSprite("chkSoundChecked"), atlas.createSprite("chkSoundUnChecked"), fuenteArial, Color.BLACK);
            chkStyleVibration = new CheckBoxStyle(atlas.createSprite("chkVibrateChecked"), atlas.createSprite("chkVibrateUnChecked"), fuenteArial, Color.BLACK);

            // animation sprites
            int index = 0;

            imgRayBlue = new Sprite[4];
            imgRayBlue[index++] = atlas.createSprite("rayBlue1");
            imgRayBlue[index++] = atlas.createSprite("rayBlue2");
            imgRayBlue[index++] = atlas.createSprite("rayBlue3");
            imgRayBlue[index++] = atlas.createSprite("rayBlue4");

            index = 0;
            imgRayRed = new Sprite[4];
            imgRayRed[index++] = atlas.createSprite("rayRed1");
            imgRayRed[index++] = atlas.createSprite("rayRed2");
            imgRayRed[index++] = atlas.createSprite("rayRed3");
            imgRayRed[index++] = atlas.createSprite("rayRed4");

            index = 0;
            imgAnimScreens = new Sprite[2];
            imgAnimScreens[index++] = atlas.createSprite("animScreens1");
            imgAnimScreens[index++] = atlas.createSprite("animScreens2");

            // screen images
            index = 0;
            imgSky = new Sprite[2];
            imgSky[index++] = atlas.createSprite("sky1");
            imgSky[index++] = atlas.createSprite("sky2");

            index = 0;
            imgMenuForest = new Sprite[2];
            imgMenuForest[index++] = atlas.createSprite("backFore1");
            imgMenuForest[index++] = atlas.createSprite("backFore2");

            imgMenuBtnPlay = atlas.createSprite("btnPlay");
            imgMenuBtnPlayPressed = atlas.createSprite("btnPlayPressed");
            imgMenuBtnSettings = atlas.createSprite("btnSettings");
            imgMenuBtnSettingsPressed = atlas.createSprite("btnSettingsPressed");
            imgMenuBtnMore = atlas.createSprite("btnMore");
            imgMenuBtnMorePressed = atlas.createSprite("btnMorePressed");

            imgMenuTittleAncient = atlas.createSprite("ancient");
            imgMenuTittleJewels = atlas.createSprite("jewels");
            imgMenuMasks = atlas.createSprite("menuMasks");

            index = 0;
            imgGameBox = new Sprite[2];
            imgGameBox[index++] = atlas.createSprite("mainBox1");
            imgGameBox[index++] = atlas.createSprite("mainBox2");

            imgGameBtnPause = atlas.createSprite("btnPause");
            imgGameShip = atlas.createSprite("gameIndicatorShip");
            imgGameIndicatorBack= atlas.createSprite("progressBack");
            imgGameIndicatorFore = atlas.createSprite("progressFore");
            imgGameSelectedJewel = atlas.createSprite("gameSelector");
            imgGameBarUp = atlas.createSprite("gameBarUp");

            imgGameJewels = new Sprite[7];
            imgGameJewelsExplosion = new Sprite[7][4];

            // Both loops start at 1 so the counters match the region names, and the slots use i -
            // 1 and j - 1. For i = 3 and j = 2, region jew3 from the main atlas goes to
            // imgGameJewels[2], and region jew3Exp2 from the explosions atlas goes to
            // imgGameJewelsExplosion[2][1]. The outer bound follows imgGameJewels.length, but the
            // inner bound of 4 is fixed and has to match the array's second dimension.
            for (int i = 1; i <=  imgGameJewels.length; i++) {
                imgGameJewels[i -1]  = atlas.createSprite("jew" + i);

                for (int j = 1; j <= 4; j++) {
                    imgGameJewelsExplosion[i -1][j -1]  = atlasExplosions.createSprite("jew" + i  + "Exp" + j);
                }
            }

            imgLSTittle = atlas. createSprite("selectLevelTittle");
            imgLSStar = atlas. createSprite("starEnable");
            imgLSStarGrey = atlas. createSprite("starDisable");
            imgLSBox = atlas.createSprite("selectlevelBox");
            imgLSBoxDisable = atlas.createSprite("selectLevelBoxDisable");

            index = 0;
            imgLevelClearedFailBack = new Sprite[2];
            imgLevelClearedFailBack[index++] = atlas.createSprite("levelClear1");
            imgLevelClearedFailBack[index++] = atlas.createSprite("levelClear2");


            imgLevelClearedBtnNext = atlas.createSprite("btnNext");
            imgLevelClearedBtnNextPressed = atlas.createSprite("btnNextPressed");
            imgLevelClearedTitle = atlas.createSprite("lvlClearedTitle");
            imgLevelFailTitle = atlas.createSprite("lvlFailTitle");

            imgLevelFailBtnRetry = atlas.createSprite("btnRetry");
            imgLevelFailBtnRetryPressed = atlas.createSprite("btnRetryPressed");

            index = 0;
            imgSettingsBack = new Sprite[2];
            imgSettingsBack[index++] = atlas.createSprite("settings1");
            imgSettingsBack[index++] = atlas.createSprite("settings2");

            imgSettingsClose = atlas.createSprite("btnClose");
            imgSettingsClosePressed = atlas.createSprite("btnClosePressed");
            imgSettingsBtnMenu = atlas.createSprite("btnSettingsMenu");
            imgSettingsBtnMenuPressed = atlas.createSprite("btnSettingsMenuPressed");
            imgSettingsBtnRestart = atlas.createSprite("btnSettingsRestart");
            imgSettingsBtnRestartPressed = atlas.createSprite("btnSettingsRestartPressed");

            // level select button
            styleBtnLvlSelect = new ButtonStyle();
            // up and down share one NinePatch made from the level box sprite, so the button looks
            // the same when pressed. This line has to come after imgLSBox is assigned above.
            styleBtnLvlSelect.up = styleBtnLvlSelect.down = new NinePatch(imgLSBox);

            // label styles
            styleLbl = new LabelStyle();
            styleLbl.font = fuenteArial;

            // The same as styleLbl but with the GoodDog font.
            styleLblFuenteAmarilla = new LabelStyle();
            styleLblFuenteAmarilla.font = fuenteGoodDog;
        }
    }

    /**
     * Calls super first, then disposes the two atlases, four of the effect sounds, the music and
     * both fonts. After this, the sprites, the styles built from them and the disposed objects
     * must not be used.
     */
    public void unLoad()
    {
        super.unLoad();

        atlas.dispose();
        atlasExplosions.dispose();

        sndExplode.dispose();
        sndNoMach.dispose();
        sndWin.dispose();
        sndWinGoodJob.dispose();

        music.dispose();

        fuenteArial.dispose();
        fuenteGoodDog.dispose();
    }
}

/*
 * Starts the game on the desktop. It builds MainClass with a preferences file name and an
 * IActivityHandler whose methods all do nothing, so vibration, exit and ad requests are ignored,
 * then opens an LWJGL window 480 wide and 854 high.
 */
package ar.com.zenvidor;

import ar.com.zenvidor.engine.IActivityHandler;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;

/**
 * Inicializador del juego en el escritorio.
 */
public class MainClassDesktop {

    public static void main(String[] argv) {

        MainClass main = new MainClass(".jewelsProSett", new IActivityHandler() {
            @Override
            public void vibrate(long time) {
            }

            @Override
            public void onExit() {
            }

            @Override
            public void onGoToMarket() {
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void showSmartWallAd() {
            }

            @Override
            public void showSLeadWallAd() {
            }

            @Override
            public void askAirpushAd() {
            }
        });
        new LwjglApplication(main, "Hello World", 480, 854, false);
    }
}

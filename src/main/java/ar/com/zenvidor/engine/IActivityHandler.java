package ar.com.zenvidor.engine;

/**
 * Interface que defino para poderme comunicar entre en la clase principal del
 * juego y el Activity de Android.
 */
public interface IActivityHandler {

    public void vibrate(long TiempoVibracion);

    /**
     * MainClass calls this when Back is pressed on the main menu.
     */
    public void onExit();

    public void onGoToMarket();

    public void onAdClick();

    public void showSmartWallAd();
    public void showSLeadWallAd();
    public void askAirpushAd();
}

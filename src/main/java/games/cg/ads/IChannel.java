package games.cg.ads;

/**
 * The calls that an ad channel answers.
 */
public interface IChannel {
    void showBannerAd();

    void hideBannerAd();

    void loadInterstitialAd();

    void showInterstitialAd();

    void reloadBannerAd();

    /**
     * Only these two calls return a result; every other call returns nothing.
     */
    boolean checkInterstitialAd();

    boolean checkVideoReady();

    void showVideoAd();

    void showMidBannerAd();

    void hideMidBannerAd();
}

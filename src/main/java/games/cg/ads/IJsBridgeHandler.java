package games.cg.ads;

/**
 * The events that the back end hands back across the bridge to the game's scripts.
 */
public interface IJsBridgeHandler {
    void clickAds();

    void rewardedVideoClosed();

    /**
     * This is called with the sku of the purchase that just completed.
     */
    void AfterPurchased(String sku);

    void FetchedPurchaseHistory();

    void LocalCurrencyReady();

    void getSubsResult(String result);
}

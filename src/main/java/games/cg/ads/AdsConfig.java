/*
 * Holds the remote build code and off switch; ads are hidden only for a nonzero matching build
 * with adsOff equal to 1.
 */
package games.cg.ads;

class AdsConfig {
    public int buildCode;
    public int adsOff;

    public AdsConfig(int build, int isAdsOff) {
        buildCode = build;
        adsOff = isAdsOff;
    }

    public boolean isAdsShow(int currentBuildCode) {
        if (buildCode == 0) return true;

        if (buildCode != currentBuildCode) return true;

        if (adsOff != 1) return true;

        return false;
    }
}

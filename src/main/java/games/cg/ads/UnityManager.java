/*
 * Keeps one lazily created UnityManager that stores the context given to init and the handler
 * given to setRewardedVideoHandler; gameId and isVideo are accepted but not kept.
 */
package games.cg.ads;

import android.content.Context;

public class UnityManager {
    private static UnityManager instance;
    Context mainActivity;
    private static final String LogTag = "gamekit.log";
    public static UnityManager getInstance() {
        if (instance == null) instance = new UnityManager();
        return instance;
    }

    public IJsBridgeHandler jsHandler;

    public void init(Context activity, String gameId, boolean isVideo) {
        this.mainActivity = activity;
    }

    public void showVideo() {
    }

    public void setRewardedVideoHandler(IJsBridgeHandler handler) {
        jsHandler = handler;
    }

}

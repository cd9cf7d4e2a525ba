// Stand-in for the engine's downloader: holds its id and the download finish it is handed (the engine is not rebuilt).
package org.cocos2dx.lib;

import android.util.Log;

public final class Cocos2dxDownloader {
    public final int _id;
    public Object[] finished;

    public Cocos2dxDownloader(int id) {
        _id = id;
    }

    public void nativeOnFinish(int id, int taskId, int errorCode, String errorStr, byte[] data) {
        finished = new Object[] {id, taskId, errorCode, errorStr, data};
        Log.i("gamekit.log", "download finished " + id + " " + taskId + " " + errorCode + " " + errorStr);
    }
}

// Stand-in for the engine's download task: its downloader (k) and task id (m).
package org.cocos2dx.lib;

public final class n_2 {
    public final Cocos2dxDownloader k;
    public final int m;

    public n_2(Cocos2dxDownloader k, int m) {
        this.k = k;
        this.m = m;
    }
}

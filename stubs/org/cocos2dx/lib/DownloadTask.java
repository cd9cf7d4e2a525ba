// Stand-in for the engine's download task: its downloader and task id.
package org.cocos2dx.lib;

public final class DownloadTask {
    public final Cocos2dxDownloader downloader;
    public final int taskId;

    public DownloadTask(Cocos2dxDownloader downloader, int taskId) {
        this.downloader = downloader;
        this.taskId = taskId;
    }
}

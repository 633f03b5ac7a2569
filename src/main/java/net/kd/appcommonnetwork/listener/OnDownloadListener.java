package net.kd.appcommonnetwork.listener;

/**
 * Callback of DownloadTask, called on the main thread.
 */
public interface OnDownloadListener {
    /**
     * @param percent    进度百分比 0-100
     * @param loadedSize 已下载字节数
     * @param totalSize  总字节数
     */
    void onDownloadProgressUpdate(int percent, int loadedSize, int totalSize);

    void onDownloadFailed();

    void onDownloadSuccess();
}

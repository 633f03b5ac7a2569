/*
 * Callback for download progress, given as total size, loaded size and percent, and for failure or
 * success.
 */
package net.kd.network.callback;

public interface OnDownloadFileListener {
    public void onDownloadProgressUpdate(int totalSize, int loadedSize, int percent);

    public void onDownloadFailed();

    public void onDownloadSuccess();
}

/*
 * Downloads one URL to a local file on a background thread and reports progress and the outcome to
 * an optional listener on the main thread. execute must receive the URL first and the save path
 * second. doInBackground streams the body in 8 KB chunks and publishes a percentage for each
 * chunk. onPostExecute then maps the true or false result to the listener's success or failure
 * callback.
 */
package net.kd.appcommonnetwork.service;

import android.os.AsyncTask;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import net.kd.appcommonnetwork.listener.OnDownloadListener;
import net.kd.baselog.LogUtils;
import net.kd.librarynetwork.utils.NetWorkUtils;

public class DownloadTask extends AsyncTask<String, Integer, Boolean> {
    private final static String TAG = "DownloadFileTask";

    /**
     * May be null; each callback checks it first, so the task can run without a listener.
     */
    private OnDownloadListener mListener;

    public DownloadTask(OnDownloadListener mListener) {
        this.mListener = mListener;
    }

    /**
     * 任务执行结束后 将结果回调到页面
     */
    @Override
    protected void onPostExecute(Boolean isSuccess) {
        if (mListener != null) {
            if (isSuccess) {
                mListener.onDownloadSuccess();
            } else {
                mListener.onDownloadFailed();
            }
        }
    }

    /**
     * 下载任务
     */
    @Override
    protected Boolean doInBackground(String... values) {
        String fileUrl = values[0];
        String savePath = values[1];

        HttpURLConnection conn = null;
        InputStream inputStream = null;
        BufferedOutputStream bos = null;
        try {
            URL url = new URL(fileUrl);
            conn = (HttpURLConnection) url.openConnection();
            // Timeouts are 30 s to connect and 120 s between reads; hitting either throws, and the
            // task reports failure.
            conn.setConnectTimeout(30 * 1000);
            conn.setReadTimeout(120 * 1000);
            inputStream = conn.getInputStream();
            int contentLength = conn.getContentLength();

            bos = new BufferedOutputStream(new FileOutputStream(savePath));

            int len = 0;
            int totalReadLength = 0;
            byte[] buffer = new byte[1024 * 8];

            // The first read happens before the loop, so an empty body (read returns -1) skips the
            // loop and still returns true with an empty file.
            len = inputStream.read(buffer);
            totalReadLength = len;

            while (len > 0) {
                bos.write(buffer, 0, len);

                len = inputStream.read(buffer);

                LogUtils.d(TAG, "下载进度totalReadLength:" + totalReadLength * 100);
                LogUtils.d(TAG, "下载进度contentLength:" + contentLength);

                // Percent uses the byte count from before this read is added, and the long cast
                // keeps totalReadLength*100 from overflowing an int. For example, a 16384-byte
                // body read in two 8192-byte chunks publishes 50 and then 100. An unknown length
                // (-1) gives 0.
                int percent = contentLength > 0 ? (int) ((long) totalReadLength * 100 / contentLength) : 0;

                if (len > 0) {
                    totalReadLength += len;
                }

                publishProgress(percent, totalReadLength, contentLength);
            }

            bos.flush();
            bos.close();

            inputStream.close();

            return true;
        } catch (Exception e) {
            e.printStackTrace();

            return false;
        } finally {
            // Runs on every path, so the streams and connection are released even when an
            // exception skipped the closes above.
            NetWorkUtils.closeQuietly(bos);
            NetWorkUtils.closeQuietly(inputStream);
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * 任务执行过程中 将进度更新
     */
    @Override
    protected void onProgressUpdate(Integer... progress) {
        if (mListener == null) {
            return;
        }

        mListener.onDownloadProgressUpdate(progress[0], progress[1], progress[2]);
    }
}

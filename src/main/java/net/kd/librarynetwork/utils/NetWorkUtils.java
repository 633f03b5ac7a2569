/*
 * Network helpers: a blocking file download over HttpURLConnection, and RxJava subscription that
 * maps each Response code, or a thrown error, onto an OnNetWorkCallback. The error path uses
 * getErrorCode and getErrorTip, which sort throwables into the same groups, so a change to one
 * should be made in both.
 */
package net.kd.librarynetwork.utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.NetWorkBindInfo;
import net.kd.basenetwork.bean.Response;
import net.kd.basenetwork.listener.OnNetWorkCallback;
import net.kd.librarynetwork.data.ResponseCodes;

import okhttp3.internal.http2.StreamResetException;

public class NetWorkUtils {
    private static final String TAG = "NetWorkUtils";

    private NetWorkUtils() {
    }

    //根据url和path，完成文件的下载
    public static boolean downloadFile(String url, String filePath) {
        HttpURLConnection httpURLConnection = null;
        InputStream inputStream = null;
        BufferedOutputStream outputStream = null;
        try {
            // Allows 30 s to connect and 120 s for each read.
            httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
            httpURLConnection.setConnectTimeout(30 * 1000);
            httpURLConnection.setReadTimeout(120 * 1000);
            inputStream = httpURLConnection.getInputStream();
            // This is -1 when the server sends no length, and then no progress is logged.
            int totalLength = httpURLConnection.getContentLength();
            outputStream = new BufferedOutputStream(new FileOutputStream(filePath));
            byte[] bytes = new byte[8192];
            int length = inputStream.read(bytes);
            // index counts bytes read before the latest read, so each log lags one chunk. For
            // 16384 bytes read in two 8192-byte chunks, the logs show 50 and then 100.
            int index = length;
            // read blocks until it has at least one byte or returns -1 at the end, so the loop
            // stops only at end of stream.
            while (length > 0) {
                outputStream.write(bytes, 0, length);
                length = inputStream.read(bytes);
                if (totalLength > 0) {
                    // The long cast stops overflow: 30,000,000 bytes × 100 would pass
                    // Integer.MAX_VALUE as an int.
                    LogUtils.d(TAG, "下载进度:" + (long) index * 100 / totalLength);
                }
                index = index + length;
            }
            outputStream.flush();
            outputStream.close();
            inputStream.close();
            // On any exception the stack trace is printed and false is returned. Bytes already
            // written stay in the file at filePath, and the finally block closes both streams and
            // disconnects.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(outputStream);
            closeQuietly(inputStream);
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }

        return false;
    }

    /**
     * Ignores null and prints, then swallows, any exception from close.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 订阅请求,并返回
     */
    public static Disposable subscribe(Observable observable, final int api, final OnNetWorkCallback callback) {
        // Both short overloads pass inCurrentThread false, so work runs on the io scheduler and
        // callbacks arrive on the Android main thread.
        return subscribe(observable, api, callback, false, null);
    }

    public static Disposable subscribe(Observable observable, final int api, final OnNetWorkCallback callback, final NetWorkBindInfo bindInfo) {
        return subscribe(observable, api, callback, false, bindInfo);
    }

    /**
     * With inCurrentThread true, subscription and delivery both use the trampoline scheduler,
     * which keeps them on the calling thread. Each emitted item must be a Response, because the
     * consumer is typed that way.
     */
    public static Disposable subscribe(Observable observable, final int api, final OnNetWorkCallback callback,
                                       boolean inCurrentThread, final NetWorkBindInfo bindInfo) {
        return observable//默认在主线程完成Response的回调
                .subscribeOn(inCurrentThread ? Schedulers.trampoline() : Schedulers.io())
                .observeOn(inCurrentThread ? Schedulers.trampoline() : AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) {
                        // With no callback the response is dropped, and bindInfo is not attached.
                        if (callback == null) {
                            return;
                        }
                        // Attaches bindInfo before dispatch so every callback can read it from the
                        // response.
                        response.$bindInfo = bindInfo;
                        // Only 200 counts as success, and only 100 goes to onTokenError. Every
                        // other code, including 401 Token_Error, goes to onFailed with the
                        // server's message.
                        if (response.getCode() == ResponseCodes.No_Error) {
                            callback.onSuccess(api, response.getData(), response);
                        } else if (response.getCode() == ResponseCodes.Auth_Failed) {
                            callback.onTokenError(api, response.getMsg(), response);
                        } else {
                            callback.onFailed(api, response.getCode(), response.getMsg(), response);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The stack trace is printed even when there is no callback. onFailed then
                        // gets a local code and tip, and a null response.
                        throwable.printStackTrace();
                        if (callback == null) {
                            return;
                        }
                        callback.onFailed(api,
                                NetWorkUtils.getErrorCode(throwable),
                                NetWorkUtils.getErrorTip(throwable), null);
                    }
                });
    }

    /**
     * Connection-type failures and unrecognized throwables get the same connection-error tip; only
     * timeout types get the timeout tip. SocketTimeoutException extends InterruptedIOException, so
     * it counts as a timeout.
     */
    public static String getErrorTip(Throwable throwable) {
        if ((throwable instanceof UnknownHostException)
                || (throwable instanceof SocketException)
                || (throwable instanceof StreamResetException)) {
            return "服务异常或连接错误";
        } else if ((throwable instanceof TimeoutException)
                || (throwable instanceof InterruptedIOException)) {
            return "请求超时";
        }

        return "服务异常或连接错误";
    }

    /**
     * Uses the same grouping as getErrorTip. For example, UnknownHostException gives
     * Network_Error, SocketTimeoutException gives Time_Out, and an IllegalStateException gives
     * Unknow_Error.
     */
    public static int getErrorCode(Throwable throwable) {
        if ((throwable instanceof UnknownHostException)
                || (throwable instanceof SocketException)
                || (throwable instanceof StreamResetException)) {
            return ResponseCodes.Network_Error;
        } else if ((throwable instanceof InterruptedIOException)
                || (throwable instanceof TimeoutException)) {
            return ResponseCodes.Time_Out;
        }

        return ResponseCodes.Unknow_Error;
    }
}

package net.kd.appcommon.interceptor;

import android.text.TextUtils;

import java.io.IOException;

import net.kd.librarynetwork.NetWorkManager;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the login token (NetWorkManager's auth token) as the Authorization header of every request
 * while the user is logged in.
 */
public class HeadInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = NetWorkManager.getInstance().getAuthToken();
        if (TextUtils.isEmpty(token)) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("Authorization", token).build());
    }
}

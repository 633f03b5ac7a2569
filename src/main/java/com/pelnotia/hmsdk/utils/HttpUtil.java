/*
 * Sends a POST whose body is the signed, Base64-encoded parameter string from RequestParamUtil,
 * and reports the outcome to the caller's Handler as one Message. The response body is
 * Base64-decoded by RequestUtil and parsed into a JSONObject. Message.what is 0 on success, -1
 * when the decoded text is empty or not JSON (obj is then an error string), and -2 on a network
 * failure. Every request goes through the one static HttpUtils instance.
 */
package com.pelnotia.hmsdk.utils;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtil {
	private final static String TAG ="HttpUtil";
	private static HttpUtils mHttp = new HttpUtils();
    
	
	public static void Post(final Handler handler, String url, Map<String, String> paramMap){

		final String postSign = RequestParamUtil.getRequestParamString(paramMap);
		// A null or empty map gives an empty postSign, so the call returns here without sending
		// anything, and the handler never receives a message.
		if (TextUtils.isEmpty(url) || TextUtils.isEmpty(postSign)) {
			Log.e(TAG,"fun#post url or param is null");
			return;
		}
		RequestParams params = new RequestParams();
		Log.w(TAG, "fun#post postSign:" + postSign); 
		try {
			params.setBodyEntity(new StringEntity(postSign));
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG,"fun#post UnsupportedEncodingException:" + e);
			return;
		} 
		Log.w(TAG,"fun#post url = " + url);
		mHttp.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onFailure(HttpException exception, String msg) {
				Log.e(TAG, "onFailure:" + msg);
				Log.e(TAG, "onFailure:" + exception.getExceptionCode() 
						+ exception.getStackTrace() + exception.getMessage());
				noticeResult(handler, -2,"网络异常");
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				String response = RequestUtil.getResponse(responseInfo);
				// These defaults stay in place unless the decoded text parses as JSON.
				int result = -1;
				Object obj = "解析数据异常";
				if (!TextUtils.isEmpty(response)) {
					try {
						obj = new JSONObject(response);
						result = 0;
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				noticeResult(handler, result, obj);
			}
		});
	}
	
	/**
	 * sendMessage is called on handler directly, so callers must pass a non-null Handler.
	 */
	private static void noticeResult(Handler handler, int result, Object obj) {
		Message message = new Message();
		message.what = result;
		message.obj = obj;
		handler.sendMessage(message);
	}
}

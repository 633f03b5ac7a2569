/*
 * Decodes the Base64 text of an HTTP response into a UTF-8 string.
 */
package com.pelnotia.hmsdk.utils;

import android.util.Base64;
import android.util.Log;

import com.lidroid.xutils.http.ResponseInfo;

public class RequestUtil {

	private static final String TAG_HTTP = "RequestUtil";

	/**
	 * 解析返回过来的数据（Base64 解码），并打印
	 * 
	 * @param responseInfo
	 * @return 解码后的字符串，失败时为空字符串
	 */
	public static String getResponse(ResponseInfo<String> responseInfo) {
		Log.i(TAG_HTTP,"responseInfo.result:" + responseInfo.result);
		String response = "";
		try {
			// A null result or invalid Base64 is caught, and the method returns the empty string,
			// which HttpUtil reports as code -1.
			response = new String(Base64.decode(responseInfo.result.trim(), Base64.DEFAULT), "utf-8");
		} catch (Exception e) {
			Log.e(TAG_HTTP, "decode:" + e);
		}
		Log.w(TAG_HTTP, "response:" + response);
		return response;
	}
}

/*
 * Builds the request body used by HttpUtil. It adds sdk_version=1 to the caller's map, which
 * changes that map. The entries are sorted by key and written into a JSONObject along with an
 * md5_sign field, and the JSON text is returned Base64-encoded.
 */
package com.pelnotia.hmsdk.utils;

import android.util.Base64;
import android.util.Log;

import com.pelnotia.hmsdk.boxsdk.util.Md5;
import com.pelnotia.hmsdk.open.HmSdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestParamUtil {
	private static final String TAG = "RequestParamUtil";
	public static String getRequestParamString(Map<String, String> paramMap) {
		if (paramMap == null || paramMap.size() < 1)
			return "";
		paramMap.put("sdk_version", "1");
		// Entries are sorted so the signature concatenates values in a fixed key order. The sort
		// uses the untrimmed keys, although the JSON stores the keys trimmed.
		List<Map.Entry<String,String > > paramList = new ArrayList<Map.Entry<String, String>>(paramMap.entrySet());  
		Collections.sort(paramList, new Comparator<Map.Entry<String, String>>() {
		    public int compare(Map.Entry<String, String> o1,
		            Map.Entry<String, String> o2) {
		        return (o1.getKey()).compareTo(o2.getKey());
		    }
		});
		
		JSONObject requestParamJsonObj = new JSONObject();
		try{
			String sign = "";
			for (Map.Entry<String, String> entry : paramList) {  
				requestParamJsonObj.put(entry.getKey().trim(), entry.getValue());
				sign += entry.getValue();
			}
			// Example: a=1 and b=2 plus the added sdk_version=1 concatenate, in key order a, b,
			// sdk_version, to "121". That string is trimmed, the app key is appended, and the MD5
			// is taken.
			sign = Md5.calcMd5(sign.trim() + HmSdk.getInstance().getAppKey());
			requestParamJsonObj.put("md5_sign", sign);
			Log.i(TAG, "发送的参数" + requestParamJsonObj.toString());
		}catch (JSONException e){
			// An empty string here makes HttpUtil drop the request without sending it.
			return "";
		}
		return Base64.encodeToString(requestParamJsonObj.toString().getBytes(), Base64.DEFAULT);
	}
}

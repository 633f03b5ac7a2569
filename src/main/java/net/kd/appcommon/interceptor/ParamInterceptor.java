/*
 * Rewrites a POST request whose URL carries a query string into a POST to the same URL without the
 * query, with the parameters sent as a JSON body. Each key=value pair becomes a JSON field. Keys
 * named in the List_Keys parameter are gathered into JSON arrays. A sign computed by SignUtils
 * over the other parameters is added last. Requests that are not POST, have no query, or contain
 * Url_To_Body anywhere in the URL pass through unchanged.
 */
package net.kd.appcommon.interceptor;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.kd.baselog.LogUtils;
import net.kd.librarynetwork.utils.SignUtils;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 此类用做参数过滤功能
 */
public class ParamInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if(!"POST".equals(request.method()))
            return chain.proceed(request);

        LogUtils.d(this, "request.url=" + request.url());

        Request.Builder builder = request.newBuilder();

        String requestUrl = request.url().url().toString();
        //将get参数封装到body里面
        if(requestUrl.contains("?") && !requestUrl.contains("Url_To_Body")) {
            String params = requestUrl.substring(requestUrl.indexOf("?") + 1);
            String[] queryParameterArr = params.split("&");

            String key, value;
            JSONObject json = new JSONObject();
            Map<String, Object> map = new HashMap<>();
            //list类型的参数
            Map<String, List<String>> listValues = new HashMap<>();
            String[] listKeyArr = null;
            boolean hadParams = false;

            LogUtils.d(this, "params=" + params);

            // This first pass only finds the List_Keys value, a comma-separated list of key names
            // whose repeated occurrences are collected as arrays; it stops at the first List_Keys
            // pair.
            if(requestUrl.contains("List_Keys")){
                LogUtils.d(this, "存在list类型参数");
                for(int i = 0; i < queryParameterArr.length; i++){
                    String[] queryParameter = queryParameterArr[i].split("=");
                    key = queryParameter[0];
                    if(queryParameter.length >= 2){
                        value = queryParameter[1];
                        if("List_Keys".equals(key)){
                            listKeyArr = value.split(",");
                            break;
                        }
                    }
                }
                LogUtils.d(this, "listKeyArr=" + listKeyArr);
            }

            try {
                for(int i = 0; i < queryParameterArr.length; i++){
                    String[] queryParameter = queryParameterArr[i].split("=");
                    key = queryParameter[0];
                    // A pair with no '=' or with nothing after it, such as "a=", is dropped
                    // entirely.
                    if(queryParameter.length >= 2){
                        value = queryParameter[1];
                    }else{
                        continue;
                    }
                    //解析list类型的参数
                    if(listKeyArr != null){
                        // A value whose key is named in List_Keys is appended to that key's list
                        // in URL order and kept out of the scalar fields; a name listed twice in
                        // List_Keys appends the value twice.
                        boolean isListKey = false;
                        for(int j = 0; j < listKeyArr.length; j++)
                            if(key.equals(listKeyArr[j])){
                                LogUtils.d(this, "已过滤到list类型key");
                                isListKey = true;
                                List<String> list = listValues.get(key);
                                if(list == null){
                                    list = new ArrayList<>();
                                    listValues.put(key, list);
                                }
                                list.add(value);
                            }
                        if(isListKey)
                            continue;
                    }
                    if(value != null){
                        // A value containing '%' is URL-decoded, so x%20y becomes "x y"; any other
                        // value is used as written.
                        if(value instanceof String && value.contains("%")){
                            value = URLDecoder.decode(value);
                        }
                        // The List_Keys pair itself never reaches the body. A sign taken from the
                        // URL goes into the JSON but not into the signed map, and it is replaced
                        // below when any other parameter exists. A later duplicate of a key
                        // replaces the earlier value.
                        if(!"List_Keys".equals(key)){
                            json.put(key, value);

                            if(!"sign".equals(key)) {
                                map.put(key, value);
                                hadParams = true;
                            }
                        }
                    }
                }

                LogUtils.d(this, "listValueMap=" + listValues);
                // Arrays are added in List_Keys order; listKeyArr is non-null here because
                // listValues is only filled after it was parsed.
                if(listValues.size() > 0){
                    for(int i = 0; i < listKeyArr.length; i++){
                        key = listKeyArr[i];
                        List<String> values = listValues.get(key);
                        if(values != null){
                            json.put(key, new JSONArray(values));
                            map.put(key, values);
                        }
                    }
                }

                //末尾才添加sign并进行签名字符串生成
                if(hadParams) {
                    LogUtils.d(this, "map=" + map);
                    String sign = SignUtils.getSign(map);
                    json.put("sign", sign);

                    LogUtils.d(this, "sign=" + sign);
                }

                LogUtils.d(this, "json=" + json);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            String newUrl = requestUrl.substring(0, requestUrl.indexOf("?"));
            HttpUrl httpUrl = HttpUrl.parse(newUrl);

            LogUtils.d(this, "newUrl=" + newUrl);

            // The header and the body media type both declare UTF-8 JSON; the new URL drops the
            // whole query, so only the body carries the parameters.
            builder.addHeader("Content-Type", "application/json;charset=UTF-8");
            builder.post(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json.toString())).url(httpUrl);
            return chain.proceed(builder.build());
        }else{
            return chain.proceed(request);
        }
    }
}

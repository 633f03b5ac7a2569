/*
 * Converts between JSON text and Java objects with Gson, creating a new Gson for each call. The
 * cast in creatObject is unchecked, so a wrong target type fails only where the result is used.
 */
package net.kd.baseutils.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class JsonFactory {
    /***
     * 创建单个对象
     */
    public static <T> T creatObject(String json, Class c) {
        return (T) new Gson().fromJson(json, c);
    }

    /***
     * 创建json
     */
    public static String creatJsonString(Object object) {
        return new Gson().toJson(object);
    }

    /***
     * 将JsonArray字符串转为对象列表
     */
    public static <T> List<T> creatArray(String result, Class<T> clsT) {
        List<T> tList = new ArrayList<>();
        // 获取JsonArray对象
        JsonArray array = new JsonParser().parse(result).getAsJsonArray();
        for (JsonElement elem : array) {
            tList.add(new Gson().fromJson(elem, clsT));
        }
        return tList;
    }
}

/*
 * Builds a request signature. Fields come from ObjectUtils (non-null, minus the ignored ones) or
 * from a given map. They are sorted by key, joined as key=value pairs with '&', given the secret
 * suffix, and MD5-hashed through DigestUtils.
 */
package net.kd.librarynetwork.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.kd.basenetwork.bean.Request;
import net.kd.baseutils.utils.DigestUtils;
import net.kd.baseutils.utils.ObjectUtils;
import net.kd.librarynetwork.bean.SignRequest;
import net.kd.librarynetwork.data.NetWorks;

public class SignUtils {

    public static String getSign(Request request, List<String> ignoreFields) {
        Map<String, Object> fields = ObjectUtils.getFieldsWithoutNull(request, ignoreFields);
        return formatSign(fields);
    }

    public static String getSign(SignRequest request) {
        Map<String, Object> fields = ObjectUtils.getFieldsWithoutNull(request, request.ignoreFields());
        return formatSign(fields);
    }

    public static String getSign(Map<String, Object> fields) {
        return formatSign(fields);
    }

    private static String formatSign(Map<String, Object> data) {
        List<String> list = new ArrayList<>(data.keySet());
        // Natural String order is case-sensitive, so uppercase keys sort before lowercase ones.
        // For example, {b=2, a=1} becomes "a=1&b=2" before the suffix.
        Collections.sort(list);
        StringBuilder urlSb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            String key = list.get(i);
            // String.valueOf turns a null map value into the text "null". An empty map yields a
            // hash of the secret suffix alone.
            String value = String.valueOf(data.get(key));
            if (i == list.size() - 1) {
                urlSb.append(key).append('=').append(value);
            } else {
                urlSb.append(key).append('=').append(value).append('&');
            }
        }
        return DigestUtils.getStrMd5(urlSb + NetWorks.Request.SECRET_FIELD);
    }
}

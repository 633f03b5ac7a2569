package com.pelnotia.hmsdk.boxsdk.util;

/**
 * Text helpers of the box SDK.
 */
public class TextUtil {

    /** True for null or "". */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}

package com.pelnotia.hmsdk.boxsdk.util;

public final class TextUtil {
    /**
     * True for null or a zero-length text.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}

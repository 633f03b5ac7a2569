/*
 * MD5 helpers over the JDK MessageDigest: raw digest bytes, or a lower-case hex string built from
 * them.
 */
package com.pelnotia.hmsdk.boxsdk.util;

import java.security.MessageDigest;

public final class Md5 {
    private Md5() {
    }

    public static byte[] digest(byte[] data) {
        try {
            // Any exception yields null, which calcMd5 turns into "".
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (Exception e) {
            return null;
        }
    }

    /** Lower-case hex MD5 of the UTF-8 text, "" when it can't be computed. */
    public static String calcMd5(String text) {
        byte[] d = text == null ? null : digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        if (d == null) return "";
        StringBuilder sb = new StringBuilder();
        for (byte b : d) {
            // b & 0xff gives the unsigned value 0-255, and %02x pads it to two digits, so 10
            // becomes 0a.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}

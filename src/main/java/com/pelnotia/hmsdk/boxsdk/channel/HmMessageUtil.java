package com.pelnotia.hmsdk.boxsdk.channel;

import com.pelnotia.hmsdk.boxsdk.util.Md5;

import java.nio.charset.StandardCharsets;

public final class HmMessageUtil {
    private HmMessageUtil() {
    }

    /** Checksum of a message: MD5 of app id, SDK version and sending package, so both ends can compare. */
    public static byte[] calcCheckSum(String appId, int sdkVersion, String packageName) {
        String text = appId + sdkVersion + packageName + "hmbox";
        return Md5.digest(text.getBytes(StandardCharsets.UTF_8));
    }
}

package com.pelnotia.hmsdk.misc;

public class Config {
    /** Base URL of the box backend; the box app's login answer (SendAuth.Resp.baseUrl) sets it. */
    public static String Base = "";
}

// Stand-in for the Yilan video SDK's YLUIInit: set-up values; the video content service is not rebuilt.
package com.yilan.sdk.ui;

import android.app.Application;

public class YLUIInit {
    private static final YLUIInit INSTANCE = new YLUIInit();
    private Application application;
    private String accessKey, accessToken, sid;

    public static YLUIInit getInstance() {
        return INSTANCE;
    }

    public YLUIInit setApplication(Application application) { this.application = application; return this; }
    public YLUIInit setAccessKey(String accessKey) { this.accessKey = accessKey; return this; }
    public YLUIInit setAccessToken(String accessToken) { this.accessToken = accessToken; return this; }
    public YLUIInit setSID(String sid) { this.sid = sid; return this; }
    /**
     * These four calls ignore their argument, and build() below does nothing, whereas the SDK's
     * build() starts its initialization.
     */
    public YLUIInit logEnable(boolean enable) { return this; }
    public YLUIInit aaid(String aaid) { return this; }
    public YLUIInit oaid(String oaid) { return this; }
    public YLUIInit vaid(String vaid) { return this; }

    public void build() {
    }
}

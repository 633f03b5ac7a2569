package net.kd.appcommonkdnet.data;

/**
 * Build settings the code reads. Each one can be set with a system property of the same name
 * prefixed "pelvovik." (e.g. -Dpelvovik.serverUrl=http://127.0.0.1:8088/); the server address
 * always points at this machine by default.
 */
public class PelvoVikGradle {
    /** Base URL of the backend; ends in "/" (Retrofit base URL). */
    public static final String serverUrl = get("serverUrl", "http://127.0.0.1:8088/");
    /** Address shown to users for the web version, and the share landing page. */
    public static final String viewUrl = get("viewUrl", serverUrl);
    public static final String wapUrl = get("wapUrl", serverUrl);
    /** H5 game configuration, served by the backend. */
    public static final String gameConfig = get("gameConfig", serverUrl + "kd-game/config");
    public static final String channelName = get("channelName", "official");
    public static final boolean isDebug = Boolean.parseBoolean(get("isDebug", "true"));
    public static final boolean isWriteLog = Boolean.parseBoolean(get("isWriteLog", "false"));
    public static final String umengAppKey = get("umengAppKey", "YOUR_UMENG_APP_KEY");
    public static final String mtgAppKey = get("mtgAppKey", "YOUR_BAIDU_MTJ_APP_KEY");
    public static final String buglyAppId = get("buglyAppId", "YOUR_BUGLY_APP_ID");
    public static final String gGeoKey = get("gGeoKey", "YOUR_AMAP_KEY");

    private static String get(String name, String def) {
        return System.getProperty("pelvovik." + name, def);
    }
}

package net.kd.appcommonnetwork.bean;

public class AppNewVersionInfo {
    private String description;
    private boolean forceUpdate;
    private String md5;
    private String packageName;
    private int updateType;
    private String url;
    private int versionCode;

    public String getDescription() {
        return description;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public String getMd5() {
        return md5;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getUpdateType() {
        return updateType;
    }

    public String getUrl() {
        return url;
    }

    public int getVersionCode() {
        return versionCode;
    }
}

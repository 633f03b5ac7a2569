/*
 * Holds four values for a downloaded package: source url, local path, checksum and version code,
 * filled through setters after the empty constructor. As a Parcelable it can be passed in an
 * Intent or Bundle. writeToParcel and the Parcel constructor move the same fields in the same
 * order.
 */
package net.kd.appcommonkdnet.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The last app package that was downloaded and passed its MD5 check, kept in MMKV so a later
 * update tip can install it without downloading again.
 */
public class LastDownloadPkgInfo implements Parcelable {
    private String downloadUrl;
    private String localPath;
    private String md5;
    private int versionCode;

    public LastDownloadPkgInfo() {
    }

    /**
     * Reads must follow writeToParcel's order exactly: url, path, md5, version code. A new field
     * goes at the same position in both, or every later value is read from the wrong bytes.
     */
    protected LastDownloadPkgInfo(Parcel in) {
        downloadUrl = in.readString();
        localPath = in.readString();
        md5 = in.readString();
        versionCode = in.readInt();
    }

    /**
     * Android finds this static CREATOR by name to rebuild instances, and to size arrays, when
     * unparcelling.
     */
    public static final Creator<LastDownloadPkgInfo> CREATOR = new Creator<LastDownloadPkgInfo>() {
        @Override
        public LastDownloadPkgInfo createFromParcel(Parcel in) {
            return new LastDownloadPkgInfo(in);
        }

        @Override
        public LastDownloadPkgInfo[] newArray(int size) {
            return new LastDownloadPkgInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(downloadUrl);
        dest.writeString(localPath);
        dest.writeString(md5);
        dest.writeInt(versionCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}

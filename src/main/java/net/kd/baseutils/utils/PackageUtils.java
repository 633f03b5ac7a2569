package net.kd.baseutils.utils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

import net.kd.baselog.LogUtils;
import net.kd.baseutils.manager.ApplicationManager;

/**
 * The installed app's version, and installing a downloaded package.
 */
public class PackageUtils {
    private static final String TAG = "PackageUtils";

    private static PackageInfo getPackageInfo() {
        Application app = ApplicationManager.getApplication();
        if (app == null) return null;
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (Exception e) {
            LogUtils.e(TAG, "getPackageInfo: " + e);
            return null;
        }
    }

    /**
     * The version name, or "" when it can't be read.
     */
    public static String getAppVersion() {
        PackageInfo info = getPackageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * The version code, or 0 when it can't be read.
     */
    @SuppressWarnings("deprecation")
    public static int getAppVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    /**
     * Opens the system installer for the package at path (through the FileProvider named after
     * the package from Android N on).
     */
    public static void installPackage(Context context, String path) {
        if (context == null || path == null) return;
        File file = new File(path);
        if (!file.exists()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, context.getPackageName(), file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtils.e(TAG, "installPackage: " + e);
        }
    }
}

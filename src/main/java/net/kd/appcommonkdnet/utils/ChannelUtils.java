package net.kd.appcommonkdnet.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import net.kd.appcommonkdnet.data.PelvoVikGradle;

/**
 * The install channel: the manifest's CHANNEL meta-data when the package has one, otherwise the
 * build's channelName.
 */
public class ChannelUtils {
    private static String sChannel = PelvoVikGradle.channelName;

    public static void init(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String channel = info.metaData == null ? null : info.metaData.getString("CHANNEL");
            if (!TextUtils.isEmpty(channel)) sChannel = channel;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}

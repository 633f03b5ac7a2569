package net.kd.functionalivideo.player.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Locale;

import net.kd.functionalivideo.player.manager.KdMediaManager;
import net.kd.functionalivideo.player.manager.KdVideoPlayerManager;
import net.kd.functionalivideo.player.widget.KdPlayerRenderView;

public class KdUtils {

    /** "mm:ss", or "hh:mm:ss" from an hour on; negative or zero is "00:00". */
    public static String stringForTime(int timeMs) {
        if (timeMs <= 0) return "00:00";
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return hours > 0
                ? String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * A connectivity change while playing: playback pauses when the network is lost or has moved to
     * mobile data, so no data is spent without the user asking. The playing view is told it is
     * paused, so a host pause and resume does not start it again.
     */
    public static void networkChange(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected() || info.getType() == ConnectivityManager.TYPE_MOBILE) {
            KdMediaManager.pause();
            KdPlayerRenderView current = KdVideoPlayerManager.getCurrentJzvd();
            if (current != null) current.onStatePause();
        }
    }
}

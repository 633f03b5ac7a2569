package net.kd.appcomment.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import net.kd.appcomment.R;
import net.kd.baseutils.utils.ResUtils;

/**
 * Comment helpers.
 */
public class PelvoVikCommentUtils {
    private static final long MINUTE = 60 * 1000L, HOUR = 60 * MINUTE, DAY = 24 * HOUR;

    /**
     * How long ago a comment was written (epoch ms): "just" up to a minute (or a time in the
     * future), then minutes, then hours; from a day on, calendar days (yesterday, the day before,
     * n days) up to 30, then the date (without the year in the current year).
     */
    public static String getDisplayTime(long time) {
        long now = System.currentTimeMillis();
        long delta = now - time;
        if (delta <= MINUTE) return ResUtils.getString(R.string.just);
        if (delta < HOUR) return ResUtils.getString(R.string.minute_before, delta / MINUTE);
        if (delta < DAY) return ResUtils.getString(R.string.hour_before, delta / HOUR);
        Calendar today = midnight(now), then = midnight(time);
        long days = (today.getTimeInMillis() - then.getTimeInMillis()) / DAY;
        if (days == 1) return ResUtils.getString(R.string.yesterday);
        if (days == 2) return ResUtils.getString(R.string.before_yesterday);
        if (days > 0 && days < 30) return ResUtils.getString(R.string.day_before, days);
        String pattern = today.get(Calendar.YEAR) == then.get(Calendar.YEAR) ? "MM-dd" : "yyyy-MM-dd";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(time);
    }

    private static Calendar midnight(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }
}

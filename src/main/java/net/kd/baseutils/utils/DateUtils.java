package net.kd.baseutils.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date helpers
 */
public class DateUtils {

    private static final String TAG = "DateUtils";
    public static final long SECOND = 1000;
    /**
     * The constants are milliseconds, e.g. DAY = 86,400,000.
     */
    public static final long MINUTE = 60 * SECOND;
    public static final long HOUR = 60 * MINUTE;
    public static final long DAY = 24 * HOUR;

    /**
     * Instances are refused; every member is static.
     */
    private DateUtils() {
        throw new RuntimeException("\u4e0d\u5141\u8bb8\u5b9e\u4f8b\u5316");
    }

    /**
     * @param calendar
     * Days of the month of the calendar
     */
    public static List<String> getDayList(Calendar calendar) {
        int max = calendar.getActualMaximum(Calendar.DATE);
        int min = calendar.getActualMinimum(Calendar.DATE);
        // 31 is the longest month, so the list never has to grow. A February of a common year
        // gives "1" to "28".
        List<String> days = new ArrayList<>(31);
        for (int i = min; i <= max; i++) days.add("" + i);
        return days;
    }

    /**
     * Whether the given date is later than now
     *
     * @param dateStr
     * @param pattern
     * @return
     */
    public static boolean isLargeThanToday(String dateStr, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        Date date = null;
        try {
            // Text that does not match the pattern throws, and any exception gives false. The
            // comparison is with the current instant, so a date of today at 00:00 is not later.
            date = format.parse(dateStr);
            if (date.getTime() > System.currentTimeMillis()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Today's 0 o'clock in seconds
     *
     * @return
     */
    public static long getTodayStartSeconds() {
        Calendar calendar = Calendar.getInstance();
        // Milliseconds are not cleared; up to 999 ms remain and are dropped by the division. The
        // day start is taken in the default time zone.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis() / 1000;
    }


    /**
     * Seconds passed since 0 o'clock of the day of the given seconds
     *
     * @param seconds
     * @return
     */
    public static long getOffsetCurrDayStartTime(long seconds) {
        Calendar calendar = Calendar.getInstance();
        // seconds are epoch seconds. An instant at 08:30:15 local time gives 30,615.
        calendar.setTimeInMillis(seconds * 1000);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        long startSeconds = calendar.getTimeInMillis() / 1000;
        return seconds - startSeconds;
    }

    /**
     * Start of the week in seconds
     */
    public static int getStartOfWeekTime(Calendar calendar) {
        // The cast to int holds epoch seconds only up to early 2038.
        return (int) (getStartOfWeekCalendar(calendar).getTimeInMillis() / 1000);
    }
    /**
     * First day of the week
     */
    public static Calendar getStartOfWeekCalendar(Calendar calendar) {
        int dayofweek = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so the week starts on Sunday. A
        // Wednesday (4) moves back 3 days. The passed calendar is changed in place.
        if (dayofweek == 0) dayofweek = 7;
        calendar.add(Calendar.DATE, -dayofweek + 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }


    /**
     * End of the week in seconds
     */
    public static int getEndOfWeekTime(Calendar calendar) {
        return (int) (getEndOfWeekCalendar(calendar).getTimeInMillis() / 1000);
    }

    /**
     * Last day of the week, or now if that lies in the future
     */
    public static Calendar getEndOfWeekCalendar(Calendar calendar) {
        int dayofweek = calendar.get(Calendar.DAY_OF_WEEK);
        if (dayofweek == 0) dayofweek = 7;
        // A Wednesday (4) moves forward 3 days to Saturday. If that end lies in the future, a
        // fresh calendar for now is returned, so the result is never later than now; the passed
        // calendar is still changed.
        calendar.add(Calendar.DATE, -dayofweek + 7);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        if (calendar.getTimeInMillis() > Calendar.getInstance().getTimeInMillis()) {
            return Calendar.getInstance();
        }
        return calendar;
    }

    /**
     * Whether both are the same day
     *
     * @param c1
     * @param c2
     * @return
     */
    public static boolean isSameDay(Calendar c1, Calendar c2) {
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH)
                && c1.get(Calendar.DAY_OF_MONTH) == c2.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Offset of the default time zone in hours
     *
     * @return
     */
    public static int getCurrTimeZone() {
        TimeZone timeZone = TimeZone.getDefault();
        // The offset includes daylight saving at this instant. Integer division drops fractions,
        // so +5:30 gives 5.
        return timeZone.getOffset(System.currentTimeMillis()) / (int) DateUtils.HOUR;
    }

    /**
     * Current date
     *
     * @param currDatePattern pattern
     * @return
     */
    public static String getCurrDate(String currDatePattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(currDatePattern, Locale.getDefault());
        return dateFormat.format(System.currentTimeMillis());
    }

    /**
     * Current date in a time zone
     *
     * @param currDateFormat pattern
     * @param timezone       time zone
     * @return
     */
    public static String getCurrDate(String currDateFormat, TimeZone timezone) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(currDateFormat, Locale.getDefault());
        dateFormat.setTimeZone(timezone);
        return dateFormat.format(System.currentTimeMillis());
    }

    /**
     * Whether the time is before noon
     *
     * @param time format "15:20"
     * @return
     */
    public static boolean isAmFormat(String time) {
        int hour = 0;
        try {
            String[] times = time.split(":");
            // Only the part before the first colon counts. "09:45" gives true and "12:00" false;
            // null or unparsable input gives false.
            hour = Integer.parseInt(times[0]);
        } catch (Exception e) {
            return false;
        }
        return hour < 12;
    }


    /**
     * Formats a timestamp
     *
     * @param milliseconds
     * @param format       " yyyy-MM-dd HH:mm:ss"
     * @return
     */
    public static String getTime(long milliseconds, String format) {
        // Locale.CHINA fixes the language of month and weekday names whatever the device locale
        // is.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        return sdf.format(milliseconds);
    }


    /**
     * Current time
     *
     * @return
     */
    public static String getCurrentTime() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        // The separator is a non-breaking space, so wrapping text never splits the date from the
        // time.
        sdf.applyPattern("yyyy-MM-dd\u00A0HH:mm");
        return sdf.format(new Date());
    }

    /**
     * Formats a duration (e.g. video position)
     *
     * @param time milliseconds
     * @return time as 00:00:00
     */
    public static String formatTime(int time) {
        // Zero, negative values and a day or more all give "00:00". 3,725,000 ms gives "1:02:05"
        // and 65,000 ms gives "01:05".
        if (time <= 0 || time >= DateUtils.DAY) return "00:00";
        int seconds = time / 1000;
        int second = seconds % 60;
        int minute = seconds / 60 % 60;
        int hour = seconds / 3600;
        StringBuilder stringBuilder = new StringBuilder();
        Formatter formatter = new Formatter(stringBuilder, Locale.getDefault());
        if (hour > 0) {
            return formatter.format("%d:%02d:%02d", hour, minute, second).toString();
        } else {
            return formatter.format("%02d:%02d", minute, second).toString();
        }
    }

}

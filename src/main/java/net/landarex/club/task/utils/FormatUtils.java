/*
 * Static helpers that turn numbers and times into display strings and edit int bit flags. addZero
 * is the shared padding step: formatHRS and formatHR split a second count into parts and pad each
 * part with it. The other methods stand alone, and none of them keeps state.
 */
package net.landarex.club.task.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FormatUtils {
    /**
     * @param number 格式化时间的位数
     * @return 如果比10小，如果number=1 则转化成01 返回
     */
    public static String addZero(int number) {
        // Pads only values below 10, so 7 gives "07" while 123 stays "123".
        return (number < 10 ? "0" : "") + number;
    }

    /**
     * 格式化保留两位小数 并去除多余的 0
     */
    public static String formatNumTwo(Object obj) {
        // At most two decimals, grouping turned off by size 0, and FLOOR rounding: 3.456 gives
        // "3.45", 2.50 gives "2.5" and -1.234 gives "-1.24".
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(2);
        df.setGroupingSize(0);
        df.setRoundingMode(RoundingMode.FLOOR);
        return df.format(obj);// 返回的是String类型的
    }

    /**
     * 格式化时分秒
     */
    public static String formatHRS(int secondTime) {
        if (secondTime < 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // Worked case: 3725 gives hour 1 and leaves 125, then 2 minutes and 5 seconds, so
        // "01:02:05". Hours are not capped, so 360000 gives "100:00:00".
        int hour = secondTime / 3600;
        secondTime -= hour * 3600;
        builder.append(addZero(hour));
        builder.append(":");
        int mi = secondTime / 60;
        secondTime -= mi * 60;
        builder.append(addZero(mi));
        builder.append(":");
        int sec = secondTime;
        builder.append(addZero(sec));
        return builder.toString();
    }

    public static String formatHR(int secondTime) {
        if (secondTime < 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // Minutes are not carried into hours, so 3725 prints as 62'05".
        int mi = secondTime / 60;
        secondTime -= mi * 60;
        builder.append(addZero(mi));
        builder.append("'");
        int sec = secondTime;
        builder.append(addZero(sec));
        builder.append("\"");
        return builder.toString();
    }

    public static String getCommaNumber(long money) {
        StringBuilder sb = new StringBuilder();
        // 倒序后每三位插入一个逗号，最后再倒回来
        String reversedDigits = new StringBuilder().append(money < 0 ? String.valueOf(money).substring(1) : String.valueOf(money)).reverse().toString();
        for (int i = 0; i + 3 < reversedDigits.length(); i += 3) {
            sb.append(reversedDigits, i, i + 3);
            sb.append(",");
        }
        // The tail is the leftover one or two digits, or a full group when the length divides by
        // three: 1234567 builds "765,432,1" and reverses to "1,234,567", while 123456 builds
        // "654,321" and reverses to "123,456".
        int rest = reversedDigits.length() % 3;
        if (rest > 0) {
            sb.append(reversedDigits.substring(reversedDigits.length() - rest));
        } else if (reversedDigits.length() >= 3) {
            sb.append(reversedDigits.substring(reversedDigits.length() - 3));
        }
        return (money < 0 ? "-" : "") + sb.reverse().toString();
    }

    /**
     * 如果是添加的标志：直接标志相或 如果是去除标志：判断是否包含标志，包含：相减 不包含：原值返回
     */
    public static int changFlag(int flag, int modFlag, boolean isAdd) {
        if (isAdd) {
            // OR leaves bits that are already set alone, so adding the same flag twice changes
            // nothing.
            flag = flag | modFlag;
        } else {
            // 包含标志
            if (checkFlag(flag, modFlag)) {
                // For a single-bit modFlag that is set, subtracting clears it: flag 5 with modFlag
                // 4 gives 1.
                flag = flag - modFlag;
            }
        }
        return flag;
    }

    /**
     * 判断是否包含该标志
     */
    private static boolean checkFlag(int flag, int modFlag) {
        return (flag & modFlag) > 0;
    }

    /**
     * 将毫秒转成能看懂的时间
     */
    public static String getStrTime(long timeInMillis, SimpleDateFormat format) {
        String formatted = format.format(new Date(timeInMillis));
        // Only an exact "00:00" output is rewritten, so an hours:minutes pattern shows midnight as
        // "24:00". Patterns with more fields pass through unchanged.
        if (formatted.equals("00:00")) {
            return "24:00";
        }
        return formatted;
    }

    public static float secToHour(int secondTime) {
        if (secondTime <= 0) {
            // Zero and negative counts give 0; otherwise float division, so 5400 gives 1.5.
            return 0;
        }
        return secondTime / 3600.00f;
    }

    public static String timeStrFormat(String time) {
        // Pads only one-character strings, so "5" gives "05"; empty or longer strings are returned
        // as given.
        if (time.length() == 1) {
            return "0" + time;
        }
        return time;
    }
}

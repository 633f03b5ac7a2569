/*
 * Formatting helpers for times, numbers and bit flags. The time formatters build their output with
 * addZero, and changFlag tests bits through checkFlag before clearing them.
 */
package net.kd.baseutils.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class FormatUtils {

    /**
     * Pads single digits to two characters, for example 7 becomes "07" and 42 stays "42".
     */
    public static String addZero(int value) {
        return (value < 10 ? "0" : "") + value;
    }

    /**
     * 格式化，保留两位小数向下取整数字
     */
    public static String formatNumTwo(Object price) {
        // FLOOR rounds toward negative infinity, so 12.349 gives "12.34" and -1.231 gives "-1.24".
        // A grouping size of 0 leaves out thousands separators. The argument must be a Number, or
        // DecimalFormat throws IllegalArgumentException.
        DecimalFormat format = new DecimalFormat();
        format.setMaximumFractionDigits(2);
        format.setGroupingSize(0);
        format.setRoundingMode(RoundingMode.FLOOR);
        return format.format(price);
    }

    /**
     * Splits seconds into hours, minutes and seconds, for example 3725 gives "01:02:05". Hours
     * have no upper bound, and negative input gives an empty string.
     */
    public static String formatHRS(int sec) {
        if (sec < 0) {
            return "";
        }
        int h, m, s;
        h = sec / 3600;
        sec -= h * 3600;
        m = sec / 60;
        sec -= m * 60;
        s = sec;
        return addZero(h) + ":" + addZero(m) + ":" + addZero(s);
    }

    /**
     * Minutes are not capped at 59, for example 3725 gives "62'05\"".
     */
    public static String formatHR(int sec) {
        if (sec < 0) {
            return "";
        }
        int m, s;
        m = sec / 60;
        sec -= m * 60;
        s = sec;
        return addZero(m) + "'" + addZero(s) + "\"";
    }

    /**
     * 数字添加千位分隔符
     *
     * @param value 要添加的数字
     * @return 千位分隔符的数字
     */
    public static String getCommaNumber(long value) {
        // Works on the reversed digits, adding a comma after each full group of three while at
        // least one more digit follows, then adds the remainder and reverses back. For example,
        // 1234567 reverses to 7654321, becomes "765,432,1" and returns as "1,234,567". For -1234
        // the sign is removed first and put back at the end, giving "-1,234".
        StringBuilder replace = new StringBuilder();
        //将number转化为字符串，每三位分割为一组，组之间用逗号分隔
        replace.append(value);
        if (value < 0) {
            replace.deleteCharAt(0);
        }
        replace.reverse();
        String orderValue = replace.toString();
        StringBuilder result = new StringBuilder();//结果字符串
        for (int i = 0; i < orderValue.length(); i = i + 3) {
            if ((i + 3) < orderValue.length()) {
                String trenString = orderValue.substring(i, i + 3);
                result.append(trenString).append(",");
            }
        }
        int j = orderValue.length() % 3;
        if (j > 0) {
            result.append(orderValue.substring(orderValue.length() - j));
        } else {
            if (orderValue.length() >= 3) {
                result.append(orderValue.substring(orderValue.length() - 3));
            }
        }
        return (value < 0 ? "-" : "") + result.reverse().toString();
    }

    /**
     * true ORs in reffectFlag; false clears its bits only when checkFlag sees any set. For example,
     * flag 6 and reffectFlag 2 give 4.
     */
    public static int changFlag(int flag, int reffectFlag, boolean value) {
        if (value) {
            return flag | reffectFlag;
        } else {
            if (checkFlag(flag, reffectFlag)) {
                return flag & ~reffectFlag;
            } else {
                return flag;
            }
        }
    }

    /**
     * True only when flag and sub share a bit and the AND result is positive. For example, 6 and 2
     * give 2, so the result is true.
     */
    private static boolean checkFlag(int flag, int sub) {
        return (flag & sub) > 0;
    }

    /**
     * Zero or negative input returns 0. Otherwise the result is fractional, for example 5400 gives
     * 1.5.
     */
    public static float secToHour(int second) {
        if (second <= 0) {
            return 0;
        }
        return second / 3600f;
    }
}

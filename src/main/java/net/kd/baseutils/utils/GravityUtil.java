/*
 * Tests whether a positive mask source contains every bit of target.
 */
package net.kd.baseutils.utils;

public class GravityUtil {

    /**
     * 是否包含某个标识
     */
    public static boolean hasGravityFlag(int source, int target) {
        return source > 0 && (source & target) >= target;
    }

}

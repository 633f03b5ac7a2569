/*
 * Pairs a nowTime value with a list of TimeInterval entries, each holding time, endTime and an int
 * isCurrent, all read-only.
 */
package net.kd.appcommonnetwork.bean;

import java.util.List;

public class TaskTime {
    private long nowTime;
    private List<TimeInterval> timeInterval;

    public long getNowTime() {
        return nowTime;
    }

    public List<TimeInterval> getTimeInterval() {
        return timeInterval;
    }

    /**
     * 一个可开宝箱的时段
     */
    public static class TimeInterval {
        private long endTime;
        /**
         * No field here is compared with nowTime; which interval is current comes only from
         * isCurrent as filled.
         */
        private int isCurrent;
        private long time;

        public long getEndTime() {
            return endTime;
        }

        public int getIsCurrent() {
            return isCurrent;
        }

        public long getTime() {
            return time;
        }
    }
}

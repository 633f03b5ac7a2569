/*
 * Describes sign-in progress, with day counts and flags at the top level and one SignInListInfo
 * per entry in list. The top level is read-only; only the per-day toDay, tomorrow and
 * todayCheckForTomorrow flags can be set after filling, and they stay false until a caller sets
 * them.
 */
package net.kd.appcommonnetwork.bean;

import java.util.List;

public class SignInInfo {
    private int day;
    private List<SignInListInfo> list;
    private int localDay;
    private boolean localSign;

    public int getDay() {
        return day;
    }

    /**
     * Returns the held list, not a copy, so flag changes made on its entries are seen by every
     * holder of this SignInInfo.
     */
    public List<SignInListInfo> getList() {
        return list;
    }

    public int getLocalDay() {
        return localDay;
    }

    public boolean isLocalSign() {
        return localSign;
    }

    /**
     * 签到列表中的一天；isToDay/isTomorrow/isTodayCheckForTomorrow 由界面按 localDay 标记
     */
    public static class SignInListInfo {
        /**
         * check, lastDay, price, sort and state have no setters and keep the values they were
         * filled with.
         */
        private boolean check;
        private boolean lastDay;
        private int price;
        private int sort;
        private String state;
        private boolean toDay;
        private boolean todayCheckForTomorrow;
        private boolean tomorrow;

        public boolean isCheck() {
            return check;
        }

        public boolean isLastDay() {
            return lastDay;
        }

        public int getPrice() {
            return price;
        }

        public int getSort() {
            return sort;
        }

        public String getState() {
            return state;
        }

        public boolean isToDay() {
            return toDay;
        }

        public void setToDay(boolean toDay) {
            this.toDay = toDay;
        }

        public boolean isTodayCheckForTomorrow() {
            return todayCheckForTomorrow;
        }

        public void setTodayCheckForTomorrow(boolean todayCheckForTomorrow) {
            this.todayCheckForTomorrow = todayCheckForTomorrow;
        }

        public boolean isTomorrow() {
            return tomorrow;
        }

        public void setTomorrow(boolean tomorrow) {
            this.tomorrow = tomorrow;
        }
    }
}

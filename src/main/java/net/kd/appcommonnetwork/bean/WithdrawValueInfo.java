/*
 * Holds withdrawal level settings and turns them into a list of Level entries for selection.
 */
package net.kd.appcommonnetwork.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 可提现的固定金额档位
 */
public class WithdrawValueInfo {
    // 普通提现档位金额，逗号分隔，如 "10,50,100"
    private String level;
    // 新人专享提现金额，0 表示没有
    private int exclusiveAmount;

    public String getLevel() {
        return level;
    }

    public int getExclusiveAmount() {
        return exclusiveAmount;
    }

    /**
     * 生成界面上的档位列表：有新人专享金额时排在最前并标记为新，之后是普通档位，第一项默认选中。
     */
    public List<Level> getList(String level, int exclusiveAmount) {
        List<Level> levels = new ArrayList<>();
        if (exclusiveAmount > 0) {
            levels.add(new Level(exclusiveAmount, true));
        }
        if (level != null) {
            for (String value : level.split(",")) {
                // Blank segments such as the middle of "10,,50" are skipped; a non-integer segment
                // such as "1.5" makes parseInt throw NumberFormatException.
                if (!value.trim().isEmpty()) levels.add(new Level(Integer.parseInt(value.trim()), false));
            }
        }
        // With a null level and no exclusive amount the list is empty and nothing is selected.
        if (!levels.isEmpty()) {
            levels.get(0).setSel(true);
        }
        return levels;
    }

    /**
     * 一个提现档位
     */
    public static class Level {
        private String text;
        private int value;
        private boolean isNew;
        private boolean isSel;

        Level(int value, boolean isNew) {
            this.text = String.valueOf(value);
            this.value = value;
            this.isNew = isNew;
        }

        public String getText() {
            return text;
        }

        public int getValue() {
            return value;
        }

        public boolean isNew() {
            return isNew;
        }

        public boolean isSel() {
            return isSel;
        }

        public void setSel(boolean sel) {
            isSel = sel;
        }
    }
}

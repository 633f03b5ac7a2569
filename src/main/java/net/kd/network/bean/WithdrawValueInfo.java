/*
 * Turns a string array of fixed withdrawal amounts into selectable items, each keeping the text
 * and its parsed int value.
 */
package net.kd.network.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现的固定金额
 *
 */

public class WithdrawValueInfo {
    private String text;
    private int value;
    private boolean isSel;

    public static List<WithdrawValueInfo>getList(String[] values) {
        List<WithdrawValueInfo> infoList = new ArrayList<WithdrawValueInfo>();
        // The first item starts selected, and an empty array gives an empty list with none
        // selected. Text that is not an integer, such as "10.5", makes Integer.valueOf throw
        // NumberFormatException.
        for (int i = 0; i < values.length; i++) {
            WithdrawValueInfo info = new WithdrawValueInfo();
            info.setSel(i == 0);
            info.setText(values[i]);
            info.setValue(Integer.valueOf(values[i]));
            infoList.add(info);
        }

        return infoList;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public boolean isSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }
}

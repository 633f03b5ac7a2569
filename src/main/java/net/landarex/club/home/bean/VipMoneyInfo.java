package net.landarex.club.home.bean;

import java.io.Serializable;

/**
 * One VIP price option: the number of months, the price in cents and whether it is selected. It is
 * handed to the pay screen, so it stays Serializable.
 */
public class VipMoneyInfo implements Serializable {

    private int month;
    private long money;
    private boolean isSelect;

    public VipMoneyInfo(int month, long money, boolean isSelect) {
        this.month = month;
        this.money = money;
        this.isSelect = isSelect;
    }

    public int getMonth() {
        return month;
    }

    public long getMoney() {
        return money;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}

package net.landarex.club.person.bean;

/**
 * One recharge amount (in yuan) of the top-up grid and whether it is the selected one.
 */
public class MoneyInfo {

    private long price;
    private boolean isSelect;

    public MoneyInfo(long price, boolean isSelect) {
        this.price = price;
        this.isSelect = isSelect;
    }

    public long getPrice() {
        return price;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}

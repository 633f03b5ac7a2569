package net.landarex.club.home.bean;

/**
 * One reward amount offered to an author, in coins, and whether it is the selected one.
 */
public class AuthorPrivaceInfo {

    private long price;
    private boolean isSelect;

    public AuthorPrivaceInfo(long price, boolean isSelect) {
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

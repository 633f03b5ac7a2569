package net.landarex.club.home.bean;

/**
 * One page number of the comment pager and whether it is the current page.
 */
public class PagingInfo {

    private int number;
    private boolean isSelect;

    public PagingInfo(int number, boolean isSelect) {
        this.number = number;
        this.isSelect = isSelect;
    }

    public int getNumber() {
        return number;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}

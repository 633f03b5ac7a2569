package net.kd.appcomment.bean;

/**
 * One page number of the comment pager and whether it is the current page.
 */
public class PagingInfo {
    private final int number;
    private boolean select;

    public PagingInfo(int number, boolean select) {
        this.number = number;
        this.select = select;
    }

    public int getNumber() {
        return number;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

package net.landarex.club.social.bean;

/**
 * One collect folder as the app shows it: id, name, number of collected items and whether it is
 * selected. Lists handed to the folder dialog are copies made with clone, so a selection there
 * does not mark the screen's own list.
 */
public class CollectSortInfo implements Cloneable {

    private long id;
    private String groupName;
    private int num;
    private boolean isSelect;

    public CollectSortInfo(long id, String groupName, int num, boolean isSelect) {
        this.id = id;
        this.groupName = groupName;
        this.num = num;
        this.isSelect = isSelect;
    }

    public long getId() {
        return id;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getNum() {
        return num;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public CollectSortInfo clone() throws CloneNotSupportedException {
        return (CollectSortInfo) super.clone();
    }
}

/*
 * A collection group built in code through the constructor. Its mutable select flag marks which
 * group is currently chosen.
 */
package net.kd.appcommonnetwork.bean;

public class CollectSortInfo {
    private long id;
    private String groupName;
    private int num;
    private boolean select;

    public CollectSortInfo(long id, String groupName, int num, boolean select) {
        this.id = id;
        this.groupName = groupName;
        this.num = num;
        this.select = select;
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
        return select;
    }

    /**
     * This is the only setter, so toggling selection never changes id, groupName or num, which
     * stay as the constructor set them.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}

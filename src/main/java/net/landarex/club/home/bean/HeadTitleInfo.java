package net.landarex.club.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One head channel tab: id, title, selection, layout type, its child categories and its tab index.
 * It travels in Intents and saved state, so it stays Serializable.
 */
public class HeadTitleInfo implements Serializable {

    private long id;
    private String title;
    private boolean isSelect;
    private int type;
    private List<HeadChildTitleInfo> childTitleInfos;
    private int index;

    public HeadTitleInfo(long id, String title, boolean isSelect, int type, List<HeadChildTitleInfo> childTitleInfos) {
        this.id = id;
        this.title = title;
        this.isSelect = isSelect;
        this.type = type;
        this.childTitleInfos = childTitleInfos;
    }

    public HeadTitleInfo(long id, String title, boolean isSelect, int type, List<HeadChildTitleInfo> childTitleInfos, int index) {
        this(id, title, isSelect, type, childTitleInfos);
        this.index = index;
    }

    /**
     * Title for a pager opened on its own, without a channel tab: the column layout over the
     * channel-less list (id 0, which the pager loads with child id 0), with no child categories.
     * Type 2 is KdNets.HeadLayoutType.Special_Column.
     */
    public static HeadTitleInfo buildColumnInfo() {
        return new HeadTitleInfo(0L, "专栏", true, 2, null);
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getType() {
        return type;
    }

    public List<HeadChildTitleInfo> getChildTitleInfos() {
        return childTitleInfos;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}

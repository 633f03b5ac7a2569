package net.landarex.club.home.bean;

import java.io.Serializable;

/**
 * One category (child title) under a head channel. index is its position among the channel's
 * children; indexChannel, channelId and channel name the head tab it belongs to. It travels in
 * Intents, so it stays Serializable.
 */
public class HeadChildTitleInfo implements Serializable {

    private long id;
    private String categoryName;
    private boolean isSelect;
    private int index;
    private int indexChannel;
    private long channelId;
    private String channel;

    public HeadChildTitleInfo(long id, String categoryName, boolean isSelect) {
        this.id = id;
        this.categoryName = categoryName;
        this.isSelect = isSelect;
    }

    public HeadChildTitleInfo(long id, String categoryName, boolean isSelect, int index,
                              int indexChannel, long channelId, String channel) {
        this(id, categoryName, isSelect);
        this.index = index;
        this.indexChannel = indexChannel;
        this.channelId = channelId;
        this.channel = channel;
    }

    public long getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getIndex() {
        return index;
    }

    public int getIndexChannel() {
        return indexChannel;
    }

    public long getChannelId() {
        return channelId;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * A selection handed over in an Intent is a copy, so the same category is recognised by its id
     * within its channel rather than by identity.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HeadChildTitleInfo)) {
            return false;
        }
        HeadChildTitleInfo other = (HeadChildTitleInfo) o;
        return id == other.id && channelId == other.channelId;
    }

    @Override
    public int hashCode() {
        return (int) (id ^ (id >>> 32)) * 31 + (int) (channelId ^ (channelId >>> 32));
    }
}

package net.kd.appcommonnetwork.bean;

import java.util.List;

import net.kd.basenetwork.listener.PageDataImpl;

/** One page of a feed; as a paged payload its items are the list (the video tab binds it to its adapter). */
public class ArticleListInfo implements PageDataImpl<PostInfo> {
    private long firstId;
    private long lastId;
    private List<PostInfo> list;
    private String msg;
    private List<PostInfo> top;

    public long getFirstId() {
        return firstId;
    }

    public long getLastId() {
        return lastId;
    }

    public List<PostInfo> getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    public List<PostInfo> getTop() {
        return top;
    }

    @Override
    public List<PostInfo> getData() {
        return list;
    }
}

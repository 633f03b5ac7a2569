package net.kd.appcommonnetwork.bean;

import java.util.List;

public class ArticleListInfo {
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
}

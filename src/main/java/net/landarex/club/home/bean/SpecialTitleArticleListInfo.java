package net.landarex.club.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A photo set handed to the photo set screen: its article id, title and picture URLs.
 */
public class SpecialTitleArticleListInfo implements Serializable {

    private long id;
    private String title;
    private List<String> pictures;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }
}

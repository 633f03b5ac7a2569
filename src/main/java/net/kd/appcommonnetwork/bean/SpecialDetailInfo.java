/*
 * Holds a special's text and pictures, its categories as SpecialCategoryInfo and its posts as
 * PostInfo, all read-only.
 */
package net.kd.appcommonnetwork.bean;

import java.util.List;

public class SpecialDetailInfo {
    /**
     * Both list getters return the held lists themselves, which are null when not filled in.
     */
    private List<SpecialCategoryInfo> categoryList;
    private String description;
    private String firstPicture;
    private long id;
    private List<PostInfo> list;
    private String name;
    private String topPicture;

    public List<SpecialCategoryInfo> getCategoryList() {
        return categoryList;
    }

    public String getDescription() {
        return description;
    }

    public String getFirstPicture() {
        return firstPicture;
    }

    public long getId() {
        return id;
    }

    public List<PostInfo> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public String getTopPicture() {
        return topPicture;
    }
}

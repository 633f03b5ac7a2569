/*
 * A top-level category with an id, a name, an int type code and a nested list of CategoryInfo
 * subcategories, all read-only.
 */
package net.kd.appcommonnetwork.bean;

import java.util.List;

public class HeadCategoryInfo {
    private List<CategoryInfo> category;
    private long id;
    private String name;
    private int type;

    public List<CategoryInfo> getCategory() {
        return category;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}

/*
 * A category given as an id and a display name; it is the element type of HeadCategoryInfo's
 * category list.
 */
package net.kd.appcommonnetwork.bean;

public class CategoryInfo {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

/*
 * Holds one category of a special as a read-only id and name pair.
 */
package net.kd.appcommonnetwork.bean;

public class SpecialCategoryInfo {
    private long categoryId;
    private String categoryName;

    public long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}

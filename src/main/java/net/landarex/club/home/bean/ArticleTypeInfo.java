package net.landarex.club.home.bean;

/**
 * One article type in the type picker: its label and whether it is the chosen one.
 */
public class ArticleTypeInfo {

    private String des;
    private boolean isSelect;

    public ArticleTypeInfo(String des, boolean isSelect) {
        this.des = des;
        this.isSelect = isSelect;
    }

    public String getDes() {
        return des;
    }

    public boolean isSelect() {
        return isSelect;
    }
}

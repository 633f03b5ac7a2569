package net.landarex.club.person.bean;

/**
 * One entry of the "more" list on the my page: icon and name resource ids and the route it opens.
 */
public class MyPageMoreInfo {
    private int iconId;
    private int nameId;
    private String path;

    public MyPageMoreInfo(int iconId, int nameId, String path) {
        this.iconId = iconId;
        this.nameId = nameId;
        this.path = path;
    }

    public int getIconId() {
        return iconId;
    }

    public int getNameId() {
        return nameId;
    }

    public String getPath() {
        return path;
    }
}

package net.landarex.club.home.bean;

/**
 * One permission the app explains before asking: icon, title and tip as resource ids.
 */
public class PermissionInfo {

    private int imgRes;
    private int title;
    private int description;

    public PermissionInfo(int imgRes, int title, int description) {
        this.imgRes = imgRes;
        this.title = title;
        this.description = description;
    }

    public int getImgRes() {
        return imgRes;
    }

    public int getTitle() {
        return title;
    }

    public int getDescription() {
        return description;
    }
}

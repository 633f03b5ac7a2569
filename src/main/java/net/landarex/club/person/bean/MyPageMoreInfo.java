package net.landarex.club.person.bean;

/**
 * One entry of the "more" grid on the my page: icon and name as resource ids.
 */
public class MyPageMoreInfo {

    private int iconId;
    private int nameId;

    public int getIconId() {
        return iconId;
    }

    public int getNameId() {
        return nameId;
    }
}

package net.landarex.club.home.bean;

/**
 * One creator right: resource ids of its icon, name and description, and whether it is opened.
 */
public class CreationRightInfo {

    private int imageId;
    private int rightNameId;
    private int rightDescriptionId;
    private boolean open;

    public CreationRightInfo(int imageId, int rightNameId, int rightDescriptionId, boolean open) {
        this.imageId = imageId;
        this.rightNameId = rightNameId;
        this.rightDescriptionId = rightDescriptionId;
        this.open = open;
    }

    public int getImageId() {
        return imageId;
    }

    public int getRightNameId() {
        return rightNameId;
    }

    public int getRightDescriptionId() {
        return rightDescriptionId;
    }

    public boolean getOpen() {
        return open;
    }
}

package net.landarex.club.home.bean;

/**
 * One entry of a share or more-actions sheet: icon resource, label, and the share type the sheet's
 * owner acts on (its meaning is fixed by the list that builds it).
 */
public class ShareInfo {

    private int img;
    private String text;
    private int shareType;

    public ShareInfo(int img, String text, int shareType) {
        this.img = img;
        this.text = text;
        this.shareType = shareType;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getShareType() {
        return shareType;
    }
}

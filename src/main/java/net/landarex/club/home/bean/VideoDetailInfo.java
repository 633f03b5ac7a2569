package net.landarex.club.home.bean;

/**
 * One action of the video menu: its type, icon resource and title resource.
 */
public class VideoDetailInfo {

    private int type;
    private int imgRes;
    private int titleRes;

    public VideoDetailInfo(int type, int imgRes, int titleRes) {
        this.type = type;
        this.imgRes = imgRes;
        this.titleRes = titleRes;
    }

    public int getImgRes() {
        return imgRes;
    }

    public int getTitleRes() {
        return titleRes;
    }
}

package net.kd.appcommonnetwork.bean;

/**
 * The loop ad (AdLoopInfo) reads the same payload, so the ad flag keeps its key isAdv.
 */
public class HeadBannerInfo {
    private long adId;
    private int adType;
    private boolean isAdv;
    private long articleId;
    private int articleType;
    private int brand;
    private String picture;
    private String tag;
    private String title;
    private String url;

    public long getAdId() {
        return adId;
    }

    public int getAdType() {
        return adType;
    }

    public long getArticleId() {
        return articleId;
    }

    public int getArticleType() {
        return articleType;
    }

    public int getBrand() {
        return brand;
    }

    public String getPicture() {
        return picture;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isAdv() {
        return isAdv;
    }
}

/*
 * A banner item, either read from a payload or built in code from an ad-loop item through the
 * constructor. The constructor leaves adType and brand at their defaults. Callers set those two
 * afterwards through chained setters, because both setters return this. Every other field is
 * read-only after construction.
 */
package net.kd.appcommonnetwork.bean;

/**
 * The loop ad (AdLoopInfo) reads the same payload, so the ad flag keeps its key isAdv.
 */
public class HeadBannerInfo {
    private long adId;
    private int adType;
    private boolean isAdv;
    private long articleId;
    private long categoryId;
    private int articleType;
    /**
     * Brand and adType are not constructor arguments, so an object built in code keeps 0 for both
     * until setAdType or setBrand runs.
     */
    private int brand;
    private String picture;
    private String tag;
    private String title;
    private String url;

    /**
     * A banner made from an ad-loop item (CommonPageAdProxy); the others come from the server.
     */
    public HeadBannerInfo(long articleId, long adId, long categoryId, String picture, String title,
                          int articleType, String url, boolean isAdv, String tag) {
        this.articleId = articleId;
        this.adId = adId;
        this.categoryId = categoryId;
        this.picture = picture;
        this.title = title;
        this.articleType = articleType;
        this.url = url;
        this.isAdv = isAdv;
        this.tag = tag;
    }

    /**
     * This setter returns this, so a caller can write new
     * HeadBannerInfo(...).setAdType(t).setBrand(b) in one expression; each call overwrites the
     * previous value.
     */
    public HeadBannerInfo setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    /**
     * Like setAdType, this setter returns the same instance rather than a copy.
     */
    public HeadBannerInfo setBrand(int brand) {
        this.brand = brand;
        return this;
    }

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

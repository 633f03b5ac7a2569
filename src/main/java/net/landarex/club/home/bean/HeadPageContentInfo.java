/*
 * Holds the data of one feed row as mutable state. Each constructor fills only the fields of its
 * row kind and leaves the rest at Java defaults (0, false or null). The flags isTitle, isLoadMore
 * and isAd are each set only by their own constructor, so a row built any other way reads false
 * for all three. Most getters return a field unchanged. setBrand and setMapPosition return this,
 * so they can be chained onto a constructor call.
 */
package net.landarex.club.home.bean;

import java.util.List;

import net.kd.appcommonnetwork.bean.HeadBannerInfo;
import net.kd.appcommonnetwork.bean.PostAuthorInfo;

/**
 * One row of a feed list. It is built from a post, a pinned article, an ad, a category title row
 * or a load-more row; the list adapters pick the row layout from isAd, isTop, isTitle,
 * layoutType, articleType and the pictures.
 */
public class HeadPageContentInfo {

    private String title;
    private String firstComment;
    private String secondComment;
    /**
     * This single field backs both getViews and getReadCount, so setViews changes what both
     * return.
     */
    private long views;
    private long praiseCount;
    private long commentCount;
    private String firstPicture;
    private String description;
    private long articleId;
    private long time;
    private List<String> pictures;
    private String origin;
    /**
     * Set only by the post constructors or by setLayoutType. Title, load-more, ad and default rows
     * keep 0 here.
     */
    private int layoutType;
    private int articleType;
    private long collectTime;
    private long viewTime;
    private String content;
    /**
     * Set by the post constructors and by setTop. Every other row starts false.
     */
    private boolean isTop;
    private long product;
    private long tagId;
    private String nickname;
    private String topfalg;
    private PostAuthorInfo author;
    private long videoTime;
    /**
     * Kept apart from videoTime: no constructor sets duration, so it stays 0 until setDuration is
     * called.
     */
    private long duration;
    /**
     * Filled only through setTimeStr, and null until then.
     */
    private String timeStr;
    private TopArticleInfo topArticleInfo;
    private List<HeadBannerInfo> headBannerInfos;
    /**
     * Every constructor leaves this false. Only setSelect changes it.
     */
    private boolean isSelect;

    // Category title row and load-more row of a special topic.
    private boolean isTitle;
    private boolean isLoadMore;
    /**
     * Set only by the load-more constructor. On every other row it is 0.
     */
    private long lastId;

    // Ad row.
    private boolean isAd;
    private String adUrl;
    private int adType;
    private int style;
    private long effectEndTime;
    private long effectStartTime;
    /**
     * Set only by the ad constructor. It is a separate field from mapPosition, which only
     * setMapPosition fills.
     */
    private int position;
    private String tag;
    /**
     * brand and mapPosition are not set by any constructor. They come only from the chaining
     * setters, for example new HeadPageContentInfo().setBrand(2).setMapPosition(5).
     */
    private int brand;
    private int mapPosition;

    /**
     * The banner row that heads every feed list.
     */
    public HeadPageContentInfo() {
    }

    /**
     * A category title row.
     */
    public HeadPageContentInfo(String title, boolean isTitle) {
        // Only these two fields are set. Passing false for isTitle yields a row with no kind flag
        // set at all.
        this.title = title;
        this.isTitle = isTitle;
    }

    /**
     * A load-more row: more items of tagId after the article lastId.
     */
    public HeadPageContentInfo(long tagId, long lastId, boolean isLoadMore) {
        // This reuses the tagId field that the longer post constructor also fills. lastId is set
        // nowhere else.
        this.tagId = tagId;
        this.lastId = lastId;
        this.isLoadMore = isLoadMore;
    }

    /**
     * Fills the post fields. tagId, nickname, topfalg, author and videoTime stay 0 or null here,
     * and isAd, isTitle and isLoadMore stay false.
     */
    public HeadPageContentInfo(String title, String firstComment, String secondComment, long views,
                               long praiseCount, long commentCount, String firstPicture,
                               String description, long articleId, long time, List<String> pictures,
                               String origin, int layoutType, int articleType, long collectTime,
                               long viewTime, String content, boolean isTop, long product) {
        this.title = title;
        this.firstComment = firstComment;
        this.secondComment = secondComment;
        this.views = views;
        this.praiseCount = praiseCount;
        this.commentCount = commentCount;
        this.firstPicture = firstPicture;
        this.description = description;
        this.articleId = articleId;
        this.time = time;
        this.pictures = pictures;
        this.origin = origin;
        this.layoutType = layoutType;
        this.articleType = articleType;
        this.collectTime = collectTime;
        this.viewTime = viewTime;
        this.content = content;
        this.isTop = isTop;
        this.product = product;
    }

    public HeadPageContentInfo(String title, String firstComment, String secondComment, long views,
                               long praiseCount, long commentCount, String firstPicture,
                               String description, long articleId, long time, List<String> pictures,
                               String origin, int layoutType, int articleType, long collectTime,
                               long viewTime, String content, boolean isTop, long product,
                               long tagId, String nickname, String topfalg, PostAuthorInfo author,
                               long videoTime) {
        // Delegates the shared fields first, then adds only the five fields the shorter
        // constructor leaves unset. Any change to the shorter constructor's assignments therefore
        // reaches rows built by both.
        this(title, firstComment, secondComment, views, praiseCount, commentCount, firstPicture,
                description, articleId, time, pictures, origin, layoutType, articleType, collectTime,
                viewTime, content, isTop, product);
        this.tagId = tagId;
        this.nickname = nickname;
        this.topfalg = topfalg;
        this.author = author;
        this.videoTime = videoTime;
    }

    /**
     * An ad row; the ad id takes the article id's place.
     */
    public HeadPageContentInfo(String title, long articleId, String description, String adUrl,
                               String firstPicture, List<String> pictures, int adType, int style,
                               long effectEndTime, long effectStartTime, int position, boolean isAd,
                               String tag) {
        // Views, counts and layoutType are left at 0 here, so an ad row reports 0 reads and layout
        // type 0.
        this.title = title;
        this.articleId = articleId;
        this.description = description;
        this.adUrl = adUrl;
        this.firstPicture = firstPicture;
        this.pictures = pictures;
        this.adType = adType;
        this.style = style;
        this.effectEndTime = effectEndTime;
        this.effectStartTime = effectStartTime;
        this.position = position;
        this.isAd = isAd;
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public long getViews() {
        return views;
    }

    public void setViews(long views) {
        this.views = views;
    }

    /**
     * The read count shown in the author's own lists is the view count.
     */
    public long getReadCount() {
        // After setViews(120), both this method and getViews return 120.
        return views;
    }

    public long getPraiseCount() {
        return praiseCount;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public String getFirstPicture() {
        return firstPicture;
    }

    public String getDescription() {
        return description;
    }

    public long getArticleId() {
        return articleId;
    }

    public long getTime() {
        return time;
    }

    public List<String> getPictures() {
        // Returns the stored list itself, the same reference the constructor received. Changes
        // made through it show in this row.
        return pictures;
    }

    public String getOrigin() {
        return origin;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public int getArticleType() {
        return articleType;
    }

    public String getContent() {
        return content;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    /**
     * The product the item belongs to; the lists pass it on as the channel of the detail page.
     */
    public long getProduct() {
        return product;
    }

    public long getTagId() {
        return tagId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTopfalg() {
        return topfalg;
    }

    public PostAuthorInfo getAuthor() {
        return author;
    }

    public long getVideoTime() {
        return videoTime;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setTopArticleInfo(TopArticleInfo topArticleInfo) {
        this.topArticleInfo = topArticleInfo;
    }

    public List<HeadBannerInfo> getHeadBannerInfos() {
        return headBannerInfos;
    }

    public void setHeadBannerInfos(List<HeadBannerInfo> headBannerInfos) {
        // No constructor sets this list, so getHeadBannerInfos returns null until this method is
        // called. The list is stored by reference.
        this.headBannerInfos = headBannerInfos;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    public long getLastId() {
        return lastId;
    }

    public boolean isAd() {
        return isAd;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public int getAdType() {
        return adType;
    }

    public int getStyle() {
        return style;
    }

    public long getEffectEndTime() {
        return effectEndTime;
    }

    public long getEffectStartTime() {
        return effectStartTime;
    }

    public int getPosition() {
        return position;
    }

    public String getTag() {
        return tag;
    }

    public int getBrand() {
        return brand;
    }

    /**
     * Returns this so that a row can be built and tagged in one expression.
     */
    public HeadPageContentInfo setBrand(int brand) {
        this.brand = brand;
        return this;
    }

    public int getMapPosition() {
        return mapPosition;
    }

    /**
     * Returns this, like setBrand, for chaining.
     */
    public HeadPageContentInfo setMapPosition(int mapPosition) {
        this.mapPosition = mapPosition;
        return this;
    }
}

// Stand-in for the Yilan video SDK's YLUIConfig: UI switches and the share/comment/like callbacks.
package com.yilan.sdk.ui.configs;

public class YLUIConfig {
    private static final YLUIConfig INSTANCE = new YLUIConfig();
    private Object shareCallBack, commentCallBack, likeCallBack;

    public static YLUIConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Each switch ignores its argument and only returns this for chaining, so no setting reaches
     * the video UI as it would in the SDK.
     */
    public YLUIConfig littleLikeShow(boolean show) { return this; }
    public YLUIConfig littleShareShow(boolean show) { return this; }
    public YLUIConfig littleShowGuide(boolean show) { return this; }
    public YLUIConfig littleComment(CommentConfig.CommentType type) { return this; }
    public YLUIConfig videoComment(CommentConfig.CommentType type) { return this; }
    public YLUIConfig videoLikeShow(boolean show) { return this; }
    public YLUIConfig videoShareShow(boolean show) { return this; }
    public YLUIConfig followAvailable(boolean available) { return this; }
    public YLUIConfig followChannelAvailable(boolean available) { return this; }
    public YLUIConfig feedAvatarClickable(boolean clickable) { return this; }
    public YLUIConfig setLittleTitleBottom(int bottom) { return this; }
    public YLUIConfig feedPlayAuto(boolean auto) { return this; }

    /**
     * The callbacks are kept but never invoked here.
     */
    public YLUIConfig registerShareCallBack(Object callBack) { shareCallBack = callBack; return this; }
    public YLUIConfig registerCommentCallBack(Object callBack) { commentCallBack = callBack; return this; }
    public YLUIConfig registerLikeCallBack(Object callBack) { likeCallBack = callBack; return this; }
    public YLUIConfig unRegisterShareCallBack() { shareCallBack = null; return this; }
    public YLUIConfig unregisterCommentCallBack() { commentCallBack = null; return this; }
    public YLUIConfig unregisterLikeCallBack() { likeCallBack = null; return this; }
}

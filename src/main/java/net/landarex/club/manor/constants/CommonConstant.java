/*
 * String keys that name user behaviour events. The cbehavior keys mark main-line actions: like,
 * share, comment, follow, pay, login and phone binding. The brbehavior keys mark ad-watching
 * actions, which are browsing an article and browsing its ad.
 */
package net.landarex.club.manor.constants;

public class CommonConstant {
    //主线数据
    public static final String POST_EVENT_PRAISE = "cbehavior-1";        //点赞
    public static final String POST_EVENT_SHARE = "cbehavior-2";         //分享
    public static final String POST_EVENT_COMMENT = "cbehavior-3";       //评论
    public static final String POST_EVENT_FOLLOW = "cbehavior-4";        //关注
    public static final String POST_EVENT_PAY = "cbehavior-5";           //付款
    public static final String POST_EVENT_LOGIN = "cbehavior-6";         //登录
    public static final String POST_EVENT_BINDING = "cbehavior-7";       //绑定手机号码
    //看广告
    public static final String POST_EVENT_BROWSE = "brbehavior-1";       //浏览文章
    public static final String POST_EVENT_BROWSE_AD = "brbehavior-2";    //浏览文章的广告
}

// Stand-in for ShareSDK's WechatMoments platform (cn.sharesdk): the platform name used with ShareSDK.getPlatform.
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}

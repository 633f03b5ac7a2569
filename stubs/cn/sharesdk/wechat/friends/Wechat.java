// Stand-in for ShareSDK's Wechat platform (cn.sharesdk): the platform name used with ShareSDK.getPlatform.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}

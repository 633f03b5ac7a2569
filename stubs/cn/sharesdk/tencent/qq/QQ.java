// Stand-in for ShareSDK's QQ platform (cn.sharesdk): the platform name used with ShareSDK.getPlatform.
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}

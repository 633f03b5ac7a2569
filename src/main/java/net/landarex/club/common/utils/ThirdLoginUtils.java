/*
 * Starts third-party login for WeChat, QQ and Sina Weibo through ShareSDK. Each method removes the
 * stored authorisation, attaches the caller's listener and then requests the user's profile, which
 * triggers a fresh authorisation. Results come back only through that listener.
 */
package net.landarex.club.common.utils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

public class ThirdLoginUtils {
    private ThirdLoginUtils() {
    }

    /**
     * 微信登录
     */
    public static void wechatLogin(PlatformActionListener listener) {
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        // 清除缓存
        ShareSDK.deleteCache();
        // 删除授权
        platform.removeAccount(true);
        // SSO授权设置
        platform.SSOSetting(false);
        // 授权回调监听,监听oncomplete,onerror,oncancel三种状态
        platform.setPlatformActionListener(listener);
        // 手动授权并重新获取授权
        platform.showUser(null);
    }

    /**
     * QQ登录
     */
    public static void qqLogin(PlatformActionListener listener) {
        Platform platform = ShareSDK.getPlatform(QQ.NAME);
        // 删除授权
        platform.removeAccount(true);
        // SSO授权设置
        platform.SSOSetting(false);
        // 授权回调监听,监听oncomplete,onerror,oncancel三种状态
        platform.setPlatformActionListener(listener);
        // 授权并重新获取授权
        platform.showUser(null);
    }

    /**
     * 新浪微博登录
     */
    public static void sinaWeiboLogin(PlatformActionListener listener) {
        Platform platform = ShareSDK.getPlatform(SinaWeibo.NAME);
        // 删除授权
        platform.removeAccount(true);
        // SSO授权设置
        platform.SSOSetting(false);
        // 授权回调监听,监听oncomplete,onerror,oncancel三种状态
        platform.setPlatformActionListener(listener);
        // 授权并重新获取权限
        platform.showUser(null);
    }
}

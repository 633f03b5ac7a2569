/*
 * Shares web pages or local images to QQ, WeChat friends, WeChat Moments and Sina Weibo through
 * ShareSDK. Each method fills a ShareParams, sets the caller's listener on the shared platform
 * object and calls share(). That listener replaces any earlier one on the platform and stays there
 * until clearAll detaches the listeners of all four platforms.
 */
package net.landarex.club.common.utils;

import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ThirdShareUtils {
    private ThirdShareUtils() {
    }

    /**
     * Call this when share callbacks are no longer wanted, so an old listener is not called later.
     * Each platform lookup is null-checked before its listener is removed.
     */
    public static void clearAll() {
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        if (qq != null) {
            qq.setPlatformActionListener(null);
        }

        Platform wx = ShareSDK.getPlatform(Wechat.NAME);
        if (wx != null) {
            wx.setPlatformActionListener(null);
        }

        Platform wxp = ShareSDK.getPlatform(WechatMoments.NAME);
        if (wxp != null) {
            wxp.setPlatformActionListener(null);
        }

        Platform wb = ShareSDK.getPlatform(SinaWeibo.NAME);
        if (wb != null) {
            wb.setPlatformActionListener(null);
        }
    }

    /**
     * 分享到QQ
     */
    public static void shareToQQ(String shareTitle, String shareDescription, String url, String shareImageUrl, PlatformActionListener listener) {
        Platform.ShareParams sp = new Platform.ShareParams();
        // 标题
        sp.setTitle(shareTitle);
        // 标题链接
        sp.setTitleUrl(url);
        // 内容
        sp.setText(shareDescription);
        if (!TextUtils.isEmpty(shareImageUrl) && shareImageUrl.startsWith("http")) {
            // 网络图片地址
            sp.setImageUrl(shareImageUrl);
        }
        // 分享类型设置为图文
        sp.setShareType(Platform.SHARE_WEBPAGE);
        Platform qzone = ShareSDK.getPlatform(QQ.NAME);
        qzone.setPlatformActionListener(listener);
        // 执行图文分享
        qzone.share(sp);
    }

    /**
     * 分享图片到QQ
     */
    public static void sharePictureToQQ(String shareImagePath, PlatformActionListener listener) {
        Platform.ShareParams sp = new Platform.ShareParams();
        // 确保SDcard下面存在此张图片
        sp.setImagePath(shareImagePath);
        // Title, text and title URL are set to empty strings, not left unset, for an image-only QQ
        // share.
        sp.setTitle("");
        // 需要设置,不然不能支持单独图片分享
        sp.setText("");
        // 需要设置,不然不能支持单独图片分享
        sp.setTitleUrl("");
        // 分享类型设置为纯图片
        sp.setShareType(Platform.SHARE_IMAGE);
        Platform qzone = ShareSDK.getPlatform(QQ.NAME);
        qzone.setPlatformActionListener(listener);
        // 执行图片分享
        qzone.share(sp);
    }

    /**
     * 分享到微信
     */
    public static void shareToWechat(String shareTitle, String shareDescription, String url, String shareImageUrl, PlatformActionListener listener) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(shareTitle);
        // 网页分享
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setText(shareDescription);
        if (!TextUtils.isEmpty(shareImageUrl) && shareImageUrl.startsWith("http")) {
            // 网络图片地址
            sp.setImageUrl(shareImageUrl);
        }
        // 网页的url。
        sp.setUrl(url);
        // The listener is set before share() so the platform reports the result to it.
        Platform wxFriend = ShareSDK.getPlatform(Wechat.NAME);
        wxFriend.setPlatformActionListener(listener);
        wxFriend.share(sp);
    }

    /**
     * 分享图片到微信
     */
    public static void sharePictureToWechat(String shareImagePath, PlatformActionListener listener) {
        Platform.ShareParams sp = new Platform.ShareParams();
        // 微信无标题也可分享
        sp.setTitle(null);
        // 分享类型设置为纯图片
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setText(null);
        // 确保SDcard下面存在此张图片
        sp.setImagePath(shareImagePath);
        Platform wxFriend = ShareSDK.getPlatform(Wechat.NAME);
        wxFriend.setPlatformActionListener(listener);
        wxFriend.share(sp);
    }

    /**
     * 分享到微信朋友圈
     */
    public static void shareToWechatMoments(String shareTitle, String shareDescription, String url, String shareImageUrl, PlatformActionListener listener) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(shareTitle);
        // 网页分享
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setText(shareDescription);
        // Unlike the other web-page shares, any non-empty image string is set here, with no "http"
        // check.
        if (!TextUtils.isEmpty(shareImageUrl)) {
            // 网络图片地址
            sp.setImageUrl(shareImageUrl);
        }
        // 网页的url。
        sp.setUrl(url);
        Platform wx = ShareSDK.getPlatform(WechatMoments.NAME);
        wx.setPlatformActionListener(listener);
        wx.share(sp);
    }

    /**
     * 分享图片到朋友圈
     */
    public static void sharePictureToWechatMoments(String shareImagePath, PlatformActionListener listener) {
        // Same as sharePictureToWechat, except that it targets WechatMoments.
        Platform.ShareParams sp = new Platform.ShareParams();
        // 微信无标题也可分享
        sp.setTitle(null);
        // 分享类型设置为纯图片
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setText(null);
        // 确保SDcard下面存在此张图片
        sp.setImagePath(shareImagePath);
        Platform wxFriend = ShareSDK.getPlatform(WechatMoments.NAME);
        wxFriend.setPlatformActionListener(listener);
        wxFriend.share(sp);
    }

    /**
     * 分享到微博
     *
     * @param shareImageUrl 网络图片地址分享
     */
    public static void shareToSinaWeibo(String shareDescription, String shareImageUrl, PlatformActionListener listener) {
        // No title, link or share type is set; a page link can only reach Weibo inside
        // shareDescription.
        Platform.ShareParams sp = new Platform.ShareParams();
        // 新浪微博不用单独设置标题
        sp.setText(shareDescription);
        if (!TextUtils.isEmpty(shareImageUrl) && shareImageUrl.startsWith("http")) {
            // 网络图片地址
            sp.setImageUrl(shareImageUrl);
        }
        Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
        weibo.setPlatformActionListener(listener);
        weibo.share(sp);
    }

    /**
     * 分享图片到微博
     *
     * @param shareImagePath 本地图片地址分享
     */
    public static void sharePictureToSinaWeibo(String shareImagePath, PlatformActionListener listener) {
        Platform.ShareParams sp = new Platform.ShareParams();
        // 微博需要设置text,不然不能纯图分享
        sp.setText(" ");
        // 这里是本地图片的分享
        sp.setImagePath(shareImagePath);
        // The path is used as a local file, so it must exist on the device when share() runs.
        sp.setShareType(Platform.SHARE_IMAGE);
        Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
        weibo.setPlatformActionListener(listener);
        weibo.share(sp);
    }
}

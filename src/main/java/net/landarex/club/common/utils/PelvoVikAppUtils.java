/*
 * Static helpers that turn server beans into view-model lists and build fixed option lists for
 * tabs, sharing, reporting, rights and settings. They also format money, counts, times and font
 * scales. Login and profile state comes from MMKV keys (login flag, cached UserInfo, user id,
 * token), which the login checks, isMySelf, isOutDateUserVip, the send dialog and routing helpers
 * all read, and which saveUserInfo writes. Navigation goes through RouteManager path strings and
 * LoginProxy. getPhoneHtml and getEditHtml rewrite article HTML with Jsoup, and the markup
 * getPhoneHtml returns calls window.app methods, so the page it is loaded into must expose that
 * object.
 */
package net.landarex.club.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kd.net.commonintent.intent.CommonWebIntent;
import kd.net.commonkey.key.CommonLoginKey;
import kd.net.commonkey.key.CommonPushKey;
import kd.net.commonkey.key.CommonSettingKey;
import kd.net.commonkey.key.CommonTokenKey;
import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.appcommonintent.intent.AppVideoIntent;
import net.kd.appcommonkdnet.bean.UserInfo;
import net.kd.appcommonkdnet.data.PelvoVikConfigs;
import net.kd.appcommonkdnet.data.PelvoVikGradle;
import net.kd.appcommonnetwork.bean.CollectInfo;
import net.kd.appcommonnetwork.bean.KdPostInfo;
import net.kd.appcommonnetwork.bean.PersonalInfo;
import net.kd.appcommonnetwork.bean.PostAuthorInfo;
import net.kd.appcommonnetwork.bean.PostInfo;
import net.kd.appcommonnetwork.bean.SocialHotCommentInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.base.fragment.BaseFragment;
import net.kd.baselog.LogUtils;
import net.kd.baseproxy.Proxy;
import net.kd.baseutils.utils.ActivityUtils;
import net.kd.baseutils.utils.DateUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.functionad.AdManager;
import net.kd.functionarouter.RouteManager;
import net.kd.libraryad.bean.AdEvent;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.kd.appcommonkdnet.data.KdNets;
import net.landarex.club.common.proxy.LoginProxy;
import net.landarex.club.home.bean.ArticleTypeInfo;
import net.landarex.club.home.bean.AuthorPrivaceInfo;
import net.landarex.club.home.bean.CreationRightInfo;
import net.landarex.club.home.bean.HeadPageContentInfo;
import net.landarex.club.home.bean.KdNumberArticleContentInfo;
import net.landarex.club.home.bean.PermissionInfo;
import net.landarex.club.home.bean.ReportInfo;
import net.landarex.club.home.bean.ShareInfo;
import net.landarex.club.home.bean.SpecialTitleArticleListInfo;
import net.landarex.club.home.bean.TabItem;
import net.landarex.club.home.bean.TodayHotPostInfo;
import net.landarex.club.home.bean.TopArticleInfo;
import net.landarex.club.home.dialog.PostVideoSelectDialog;
import net.landarex.club.home.fragment.CommonPagerFragment;
import net.landarex.club.home.fragment.HeadPageFragment;
import net.landarex.club.home.listener.OnPostVideoSelectListener;
import net.landarex.club.person.bean.MoneyInfo;
import net.landarex.club.person.fragment.MyFragment;
import net.landarex.club.social.bean.HeadSocialInfo;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 备注：应用专用工具类
 */
public class PelvoVikAppUtils {
    /**
     * Tag passed to LogUtils in getPhoneHtml, showShareError, showThirdLoginError and
     * sendAdEmptyEvent; isMySelf logs under the class's simple name instead.
     */
    private static final String TAG = "AppUtils";

    /**
     * Private, so the class is used only through its static methods.
     */
    private PelvoVikAppUtils() {
    }

    /**
     * 功能：获取底部tab标签
     */
    public static List<TabItem> getBottomTabItems() {
        // Three tabs are added in display order. Each takes a title string, a normal and a
        // selected icon, two colors, an int passed as given, and the Fragment class tied to that
        // tab.
        final List<TabItem> tabItems = new ArrayList<>(3);

        //添加tab
        tabItems.add(new TabItem(
                R.string.head_page,
                R.mipmap.main_ic_tab_head_normal,
                R.mipmap.main_ic_tab_head_select,
                R.color.black_969598,
                R.color.orange_F7321C,
                1,
                HeadPageFragment.class
        ));

        tabItems.add(new TabItem(
                R.string.kd_number,
                R.mipmap.main_ic_tab_socail_normal,
                R.mipmap.main_ic_tab_socail_select,
                R.color.black_969598,
                R.color.orange_F7321C,
                2,
                CommonPagerFragment.class
        ));

        tabItems.add(new TabItem(
                R.string.my,
                R.mipmap.main_ic_tab_my_normal,
                R.mipmap.main_ic_tab_my_select,
                R.color.black_969598,
                R.color.orange_F7321C,
                3,
                MyFragment.class
        ));
        return tabItems;
    }

    /**
     * 将PostInfo列表转换成HeadPageContentInfo
     *
     * @param postInfoList ：PostInfo列表
     * @return List<HeadPageContentInfo>：HeadPageContentInfo列表
     */
    public static List<HeadPageContentInfo> getHeadPageContentInfos(List<PostInfo> postInfoList) {
        // Presized to the input size, so a null list throws NullPointerException here. Output
        // keeps input order, with one HeadPageContentInfo per PostInfo.
        final List<HeadPageContentInfo> headPageContentInfos = new ArrayList<>(postInfoList.size());
        for (PostInfo info : postInfoList) {
            // First and second comment strings default to empty, so a post with no list, an empty
            // list or a single comment still yields non-null values. For example, a list of one
            // fills only firstCommentStr.
            String firstCommentStr = "";
            String secondCommentStr = "";
            if (info.getCommentList() != null && info.getCommentList().size() > 0) {
                firstCommentStr = info.getCommentList().get(0);
                if (info.getCommentList().size() > 1) {
                    secondCommentStr = info.getCommentList().get(1);
                }
            }

            // Nickname stays empty when the post has no author; the same name is passed twice to
            // the constructor below.
            String name = "";
            if (info.getAuthor() != null) {
                PostAuthorInfo author = info.getAuthor();
                if (author != null) {
                    name = author.getNickname();
                }
            }

            // Arguments are positional, so their order must match the HeadPageContentInfo
            // constructor. The literal false is the flag this mapping always sets, where
            // getTopArticleList passes true.
            HeadPageContentInfo headPageContentInfo =
                    new HeadPageContentInfo(
                            info.getTitle(), firstCommentStr,
                            secondCommentStr, info.getViews(),
                            info.getAppreciates(), info.getComments(),
                            info.getFirstPicture(), info.getDescription(),
                            info.getId(), info.getCreateTime(),
                            info.getPictures(), name,
                            info.getLayoutType(),
                            info.getArticleType(),
                            info.getCollectTime(), info.getViewTime(),
                            info.getContent(), false, info.getProduct(),
                            info.getTagId(), name, info.getTopfalg(), info.getAuthor(),
                            info.getTime()
                    );
            // Time string, views and duration are also set after construction; duration comes from
            // getTime, like the last constructor argument.
            headPageContentInfo.setTimeStr(info.getCreateTimeStr());
            headPageContentInfo.setViews(info.getViews());
            headPageContentInfo.setDuration(info.getTime());

            headPageContentInfos.add(headPageContentInfo);
        }

        return headPageContentInfos;
    }

    /**
     * 功能：把KdPostInfo列表转换成KdNumberArticleContentInfo列表
     */
    public static List<KdNumberArticleContentInfo> getKdNumberArticleContentInfo(List<KdPostInfo> kdPostInfoList) {
        // Each KdPostInfo field is copied by position into KdNumberArticleContentInfo, keeping
        // input order; a null list throws NullPointerException.
        final List<KdNumberArticleContentInfo> kdNumberArticleContentInfos = new ArrayList<>(kdPostInfoList.size());
        for (KdPostInfo info : kdPostInfoList) {
            KdNumberArticleContentInfo contentInfo = new KdNumberArticleContentInfo(
                    info.getAppreciates(),
                    info.getComments(),
                    info.getCreateTime(),
                    info.getDescription(),
                    info.getFirstPicture(),
                    info.getId(),
                    info.getKind(),
                    info.getProduct(),
                    info.getRealViews(),
                    info.getReason(),
                    info.getStatus(),
                    info.getTagId(),
                    info.getTitle(),
                    info.getArticleType(),
                    info.getTime(),
                    info.getViews(),
                    info.getIsedit(),
                    info.getUpdateTime()
            );
            // releaseNow is not a constructor parameter, so it is copied with a setter after
            // construction.
            contentInfo.setReleaseNow(info.getReleaseNow());

            kdNumberArticleContentInfos.add(contentInfo);
        }
        return kdNumberArticleContentInfos;
    }

    /**
     * 功能：获取收藏列表信息
     */
    public static List<KdNumberArticleContentInfo> getCollectListInfo(List<CollectInfo> articleList) {
        // Uses the shorter KdNumberArticleContentInfo constructor, fed with the collected
        // article's id, counts, title, type name, group id and name, user id and status; output
        // order matches input.
        List<KdNumberArticleContentInfo> simpleArticleInfos = new ArrayList<>(articleList.size());
        for (CollectInfo collectInfo : articleList) {
            KdNumberArticleContentInfo simpleArticleInfo = new KdNumberArticleContentInfo(
                    collectInfo.getArticleId(),
                    collectInfo.getAppreciates(),
                    collectInfo.getComments(),
                    collectInfo.getTitle(),
                    collectInfo.getViews(),
                    collectInfo.getTypeName(),
                    collectInfo.getGroupId(),
                    collectInfo.getGroupName(),
                    collectInfo.getUserId(),
                    collectInfo.getStatus()
            );

            simpleArticleInfos.add(simpleArticleInfo);
        }

        return simpleArticleInfos;
    }

    /**
     * 根据PostInfo列表获取TopArticleInfo列表
     *
     * @param postInfoList PostInfo列表
     * @return TopArticleInfo列表
     */
    public static List<TopArticleInfo> getTopArticleInfos(List<PostInfo> postInfoList) {
        // Unlike the other converters the list is not presized. Each post becomes one
        // TopArticleInfo carrying the author's nickname, or an empty string when there is no
        // author.
        List<TopArticleInfo> topArticleInfoList = new ArrayList<>();
        for (PostInfo postInfo : postInfoList) {
            String nickName = "";
            if (postInfo.getAuthor() != null) {
                PostAuthorInfo info = postInfo.getAuthor();
                if (info != null) {
                    nickName = info.getNickname();
                }
            }
            topArticleInfoList.add(new TopArticleInfo(
                    postInfo.getTitle(),
                    postInfo.getArticleType(),
                    postInfo.getComments(),
                    postInfo.getId(),
                    nickName,
                    postInfo.getCreateTime(),
                    postInfo.getContent(),
                    postInfo.getProduct()
            ));
        }

        return topArticleInfoList;
    }

    /**
     * 获得分享信息
     */
    public static List<ShareInfo> getShareInfos(boolean hasLongPicture) {
        // Entries are added in panel order. The long-picture entry comes first only when
        // hasLongPicture is true, then four fixed entries follow, each with an int passed to
        // ShareInfo as given.
        final List<ShareInfo> listItems = new ArrayList<>();

        if (hasLongPicture) {
            listItems.add(new ShareInfo(
                    R.mipmap.home_ic_share_long_picture,
                    "长图分享",
                    7));
        }
        listItems.add(new ShareInfo(
                R.mipmap.home_ic_share_wx,
                "微信",
                1));

        listItems.add(new ShareInfo(
                R.mipmap.home_ic_share_pyq,
                "朋友圈",
                2));

        listItems.add(new ShareInfo(
                R.mipmap.home_ic_share_qq,
                "QQ",
                3));

        listItems.add(new ShareInfo(
                R.mipmap.home_ic_share_wb,
                "微博",
                5));

        return listItems;
    }


    //获取文章列表信息
    public static List<ShareInfo> getHeadArticleInfos(Context context, boolean isCollect) {
        // Builds the article menu: four share entries, report, a collect toggle, a day/night
        // toggle and font settings, each with an int passed as given.
        final List<ShareInfo> listItems = new ArrayList<>();
        listItems.add(new ShareInfo(R.mipmap.home_ic_share_wx, "微信", 1));
        listItems.add(new ShareInfo(R.mipmap.home_ic_share_pyq, "朋友圈", 2));
        listItems.add(new ShareInfo(R.mipmap.home_ic_share_qq, "QQ", 3));
        listItems.add(new ShareInfo(R.mipmap.home_ic_share_wb, "微博", 5));
        listItems.add(new ShareInfo(R.mipmap.ic_report, "举报", 6));
        // Label flips with isCollect: an already collected article shows the cancel-collect text,
        // otherwise the collect text.
        listItems.add(new ShareInfo(R.mipmap.home_ic_collect,
                isCollect ? context.getString(R.string.cancel_collect) : context.getString(R.string.collect), 7));
        // The night-mode flag is read from MMKV twice, once for the icon and once for the label.
        // With night mode on, the entry offers day mode; otherwise it offers night mode.
        listItems.add(new ShareInfo(
                MMKVManager.getBoolean(CommonSettingKey.Is_Night_Mode) ? R.mipmap.home_ic_rjms : R.mipmap.home_ic_night_mode,
                MMKVManager.getBoolean(CommonSettingKey.Is_Night_Mode) ? context.getString(R.string.day_mode) : context.getString(R.string.night_mode), 8));
        listItems.add(new ShareInfo(R.mipmap.person_ic_font_settings, "字体设置", 9));
        return listItems;
    }

    //获取创作者基础权益列表
    public static List<CreationRightInfo> getCreationBasicRightsInfo() {
        // Two fixed entries, both created with the final flag true.
        final List<CreationRightInfo> creationRightInfoList = new ArrayList<>();
        creationRightInfoList.add(new CreationRightInfo(
                R.mipmap.ic_spczqy,
                R.string.video_income,
                R.string.video_income_description,
                true));
        creationRightInfoList.add(new CreationRightInfo(
                R.mipmap.person_ic_tzzsqy,
                R.string.post_income,
                R.string.post_income_description,
                true));

        return creationRightInfoList;
    }

    //获取创作者认证权益列表
    public static List<CreationRightInfo> getCreationAttestationRightsInfo(boolean isAttestation) {
        final List<CreationRightInfo> creationRightInfoList = new ArrayList<>();
        // Both branches add the same three entries in the same order; only the final boolean
        // differs, and it always equals isAttestation.
        if (isAttestation) {
            creationRightInfoList.add(new CreationRightInfo(
                    R.mipmap.person_ic_wzczqy,
                    R.string.article_creation_right,
                    R.string.article_creation_right_description,
                    true));

            creationRightInfoList.add(new CreationRightInfo(
                    R.mipmap.ic_spczqy,
                    R.string.video_creation_right,
                    R.string.video_creation_right_description,
                    true));

            creationRightInfoList.add(new CreationRightInfo(
                    R.mipmap.person_ic_wzzsqy,
                    R.string.article_income_right,
                    R.string.article_income_right_description,
                    true));
        } else {
            creationRightInfoList.add(new CreationRightInfo(
                    R.mipmap.person_ic_wzczqy,
                    R.string.article_creation_right,
                    R.string.article_creation_right_description,
                    false));

            creationRightInfoList.add(new CreationRightInfo(
                    R.mipmap.ic_spczqy,
                    R.string.video_creation_right,
                    R.string.video_creation_right_description,
                    false));

            creationRightInfoList.add(new CreationRightInfo(
                    R.mipmap.person_ic_wzzsqy,
                    R.string.article_income_right,
                    R.string.article_income_right_description,
                    false));
        }

        return creationRightInfoList;
    }

    //获取作者私信列表
    public static List<AuthorPrivaceInfo> getAuthorPrivaceInfos() {
        // Six fixed amounts; only the first is created with the flag set.
        List<AuthorPrivaceInfo> authorPrivaceInfoList = new ArrayList<>();
        authorPrivaceInfoList.add(new AuthorPrivaceInfo(1L, true));
        authorPrivaceInfoList.add(new AuthorPrivaceInfo(5L, false));
        authorPrivaceInfoList.add(new AuthorPrivaceInfo(10L, false));
        authorPrivaceInfoList.add(new AuthorPrivaceInfo(30L, false));
        authorPrivaceInfoList.add(new AuthorPrivaceInfo(50L, false));
        authorPrivaceInfoList.add(new AuthorPrivaceInfo(100L, false));

        return authorPrivaceInfoList;
    }

    //获取作者文章分类列表
    public static List<ArticleTypeInfo> getArticleTypeInfos() {
        // Eight fixed entries built from literal strings; only the first is created with true.
        List<ArticleTypeInfo> articleTypeInfoList = new ArrayList<>();
        articleTypeInfoList.add(new ArticleTypeInfo("猫眼看人", true));
        articleTypeInfoList.add(new ArticleTypeInfo("经济风云", false));
        articleTypeInfoList.add(new ArticleTypeInfo("原创评论", false));
        articleTypeInfoList.add(new ArticleTypeInfo("文化散论", false));
        articleTypeInfoList.add(new ArticleTypeInfo("以案说法", false));
        articleTypeInfoList.add(new ArticleTypeInfo("会员阅读", false));
        articleTypeInfoList.add(new ArticleTypeInfo("猫眼看人", false));
        articleTypeInfoList.add(new ArticleTypeInfo("以案说法", false));

        return articleTypeInfoList;
    }

    /**
     * 获取第三方登录的指令
     *
     * @param platformName ：第三方平台名称
     * @return 登录指令，未知平台返回空字符串
     */
    public static String getThirdLoginCommand(String platformName) {
        // Exact, case-sensitive match on the platform name. For example, "wechat" in lower case
        // falls through to the empty string, as does null.
        if ("QQ".equals(platformName)) {
            return "qq";
        } else if ("Wechat".equals(platformName)) {
            return "wx";
        } else if ("SinaWeibo".equals(platformName)) {
            return "wb";
        } else if ("aidou".equals(platformName)) {
            return "ad";
        }
        return "";
    }

    /**
     * description :得到WebView框架内容，在WebView框架内容里面添加自己的内容
     *
     * @param content ：要添加的内容
     * @return 包装后的html
     */
    public static String getHTMLContent(String content) {
        // %1$s inserts content once as an argument, so percent signs inside it are not read as
        // format codes. A null content becomes the text "null" in the body.
        return String.format("<!DOCTYPE HTML><html><head><meta charset=\"UTF-8\" name=\"viewport\" content=\"width=device-width, "
                + "initial-scale=1.0, minimum-scale=0.5, maximum-scale=2.0, user-scalable=yes\"/></head><body>%1$s</body></html>", content);
    }

    /**
     * 检查是否登录
     *
     * @param baseActivity ：baseActivity
     * @param isToast      ：是否跳转登录
     * @return : 返回是否登录
     */
    public static boolean checkLogin(BaseActivity baseActivity, boolean isToast) {
        //如果登录了，返回true
        if (MMKVManager.getBoolean(CommonLoginKey.Is_Login)) {
            // A true login flag short-circuits, so no navigation happens for logged-in users.
            return true;
        }
        // When not logged in and isToast is true, the login screen opens through the LoginProxy
        // bound to this activity. False is returned either way, so callers must stop the guarded
        // action themselves.
        if (isToast) {
            //跳转登录
            Proxy.$(baseActivity, LoginProxy.class).goToLoginActivity();
        }
        return false;
    }

    //检测绑定手机号
    public static boolean checkBinding(BaseActivity baseActivity) {
        // The user counts as unbound only when both phone number and email are empty; either one
        // alone counts as bound. The cached UserInfo is read from MMKV twice and must exist,
        // because getPhoneNumber is called on it directly.
        boolean isBlind = false;
        //获取用户信息
        if (TextUtils.isEmpty(MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class).getPhoneNumber())
                && TextUtils.isEmpty(MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class).getEmail())) {
            isBlind = true;
        }

        // An unbound user is sent to the bind-phone screen before false is returned.
        if (isBlind) {
            Proxy.$(baseActivity, LoginProxy.class).startBindPhone();
        }
        //true 已经绑定了
        //false 没有绑定
        return !isBlind;
    }

    /**
     * 检查是否登录
     *
     * @param baseFragment ：BaseFragment
     * @param isToast      ：是否跳转登录
     * @return : 返回是否登录
     */
    public static boolean checkLogin(BaseFragment baseFragment, boolean isToast) {
        //如果登录了，返回true
        if (MMKVManager.getBoolean(CommonLoginKey.Is_Login)) {
            return true;
        }

        // Same flow as the activity overload, with the proxy bound to the fragment.
        if (isToast) {
            //跳转登录
            Proxy.$(baseFragment, LoginProxy.class).goToLoginActivity();
        }
        return false;
    }

    //检测绑定手机号
    public static boolean checkBinding(BaseFragment BaseFragment) {
        // Same rule as the activity overload: bound when phone or email is non-empty; otherwise
        // the bind-phone screen opens through the fragment's LoginProxy.
        boolean isBlind = false;
        //获取用户信息
        if (TextUtils.isEmpty(MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class).getPhoneNumber())
                && TextUtils.isEmpty(MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class).getEmail())) {
            isBlind = true;
        }

        if (isBlind) {
            Proxy.$(BaseFragment, LoginProxy.class).startBindPhone();
        }
        //true 已经绑定了
        //false 没有绑定
        return !isBlind;
    }

    /**
     * 获取用户名
     *
     * @param personalInfo ：个人信息
     * @return 返回用户名  个人信息接口后的昵称
     */
    public static String getUserDisplayName(PersonalInfo personalInfo) {
        // A null or empty nickname becomes an empty string; personalInfo itself must be non-null.
        String nickName = personalInfo.getNickname();
        return !TextUtils.isEmpty(nickName) ? nickName : "";
    }

    /**
     * 获取用户备注
     *
     * @param personalInfo ：个人信息
     * @return 返回用户备注
     */
    public static String getUserDisplayRemark(PersonalInfo personalInfo) {
        // A null or empty remark becomes an empty string.
        String remark = personalInfo.getRemark();
        return !TextUtils.isEmpty(remark) ? remark : "";
    }

    /**
     * 获取用户头像
     *
     * @param personalInfo ：个人信息
     * @return 返回用户头像
     */
    public static String getUserDisplayHeadPhotoUrl(PersonalInfo personalInfo) {
        // A null or empty avatar URL becomes an empty string.
        String headPhotoId = personalInfo.getAvatar();
        return !TextUtils.isEmpty(headPhotoId) ? headPhotoId : "";
    }

    /**
     * 获取生日年数组，从100年前到今年
     *
     * @return 年份列表
     */
    public static List<String> getYearList() {
        // Years run from 100 years before now up to the current year inclusive, so the list has
        // 101 entries, oldest first, as decimal strings.
        List<String> yearList = new ArrayList<>(2);
        //获取当前的年份作为结束年份
        Calendar calendar = Calendar.getInstance();
        int end_year = calendar.get(Calendar.YEAR);

        //100年前的年份作为开始年份
        calendar.add(Calendar.YEAR, -100);
        // Calendar.add moves the same instance back, so end_year must be read before this step.
        int start_year = calendar.get(Calendar.YEAR);

        for (int i = start_year; i <= end_year; i++) {
            yearList.add("" + i);
        }
        return yearList;
    }

    /**
     * 获取生日月的数组
     *
     * @param calendar 表示当前选择的日期
     */
    public static List<String> getMonthList(Calendar calendar) {
        // Only the year of the passed calendar is compared. A past year yields 1 to 12, while the
        // current year or a later one yields 1 up to the current month; for example, when the
        // current month is the fifth, the list is "1" to "5".
        List<String> monthList = new ArrayList<>(12);
        Calendar now = Calendar.getInstance();
        //当前的年份
        int upYear = now.get(Calendar.YEAR);
        //表示基准年份，如果基准年份小于当前年，则代表是已经过去的年份，则月份全部显示
        if (calendar.get(Calendar.YEAR) < upYear) {
            for (int i = 1; i <= 12; i++) {
                monthList.add("" + i);
            }
        } else {
            //当前的月份
            int upMonth = now.get(Calendar.MONTH) + 1;
            // Calendar.MONTH is zero-based, hence the +1 above; the loop includes the current
            // month.
            for (int i = 1; i <= upMonth; i++) {
                monthList.add("" + i);
            }
        }
        return monthList;
    }

    /**
     * 获取生日日的数组
     *
     * @param calendar 表示当前选择的日期
     */
    public static List<String> getDayList(Calendar calendar) {
        // The range starts from the actual minimum and maximum day of the selected calendar's
        // month, so February of a leap year gives 1 to 29 and a 30-day month gives 1 to 30.
        int MaxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int minDay = calendar.getActualMinimum(Calendar.DAY_OF_MONTH);
        //保存当前的月份
        int upMonth;
        //保存当前的日
        int upDay;
        //当前的年份
        int upYear;

        // Both month values here stay zero-based, so they compare directly without adjustment.
        Calendar now = Calendar.getInstance();
        upYear = now.get(Calendar.YEAR);
        upMonth = now.get(Calendar.MONTH);

        //基准月份
        int isMonth = calendar.get(Calendar.MONTH);
        //基准年份
        int isYear = calendar.get(Calendar.YEAR);

        List<String> dayList = new ArrayList<>(31);
        //如果当前年等于基准年，当前月等于基准月的话，日的个数则选择，当
        //前的日，如果不是，则默认为满日数的个数值
        if (upYear == isYear && upMonth == isMonth) {
            //当前的日
            upDay = now.get(Calendar.DATE);
            // For the current month of the current year the list is cut at today, so future days
            // cannot be picked; for example, on the 10th the list is "1" to "10".
            MaxDay = upDay;
        }
        for (int i = minDay; i <= MaxDay; i++) {
            dayList.add("" + i);
        }
        return dayList;
    }

    /**
     * 获取UserId
     *
     * @param platform      ：sdk平台接口对象
     * @param authUserInfos ：用户信息对象
     * @return 用户ID
     */
    public static String getUserId(Platform platform, HashMap<String, Object> authUserInfos) {
        // Wechat and QQ use the unionid stored in the platform's database, SinaWeibo uses its user
        // id, and any other platform returns the empty string.
        String userId = "";
        String platformName = platform.getName();
        if ("Wechat".equals(platformName)) {
            userId = platform.getDb().get("unionid");
        } else if ("QQ".equals(platformName)) {
            userId = platform.getDb().get("unionid");
        } else if ("SinaWeibo".equals(platformName)) {
            userId = platform.getDb().getUserId();
        }
        return userId;
    }

    /**
     * 获取OpenId
     *
     * @param platform      ：sdk平台接口对象
     * @param authUserInfos ：用户信息对象
     * @return 微信平台的openid，其他平台返回null
     */
    public static String getOpenId(Platform platform, HashMap<String, Object> authUserInfos) {
        // A null platform, a null map or a platform other than Wechat gives null. For Wechat, a
        // missing openid gives "" instead, so callers can tell the two cases apart. A present
        // value is cast to String.
        if (platform == null || authUserInfos == null || !"Wechat".equals(platform.getName())) {
            return null;
        } else {
            return authUserInfos.get("openid") == null ? "" : (String) authUserInfos.get("openid");
        }
    }

    /**
     * 获取昵称
     *
     * @param platform      ：sdk平台接口对象
     * @param authUserInfos ：用户信息对象
     * @return 微信平台的昵称，其他平台返回null
     */
    public static String getNickName(Platform platform, HashMap<String, Object> authUserInfos) {
        // For Wechat the nickname comes from the user name in the platform's database, not from
        // the map.
        if (platform == null || authUserInfos == null || !"Wechat".equals(platform.getName())) {
            return null;
        } else {
            return platform.getDb().getUserName();
        }
    }

    /**
     * 描述：重新设置手机模式下Html内容
     *
     * @param htmlContent 重新设置前的内容
     * @return :重新设置后的内容
     */
    public static String getPhoneHtml(final String htmlContent) {
        //使用jsoup解析html
        final Document document = Jsoup.parse(htmlContent);

        //获取html内容中所有的img标签并一次存放在Elements集合中
        Elements imgElements = document.getElementsByTag("img");
        //获取html内容中所有的iframe标签并一次存放在Elements集合中
        Elements iframeElements = document.getElementsByTag("iframe");
        //获取html内容中所有的video标签并一次存放在Elements集合中
        Elements videoElements = document.getElementsByTag("video");
        // Images and videos are collected now but rewritten only after the iframe pass. Empty tag
        // groups are not added, so the later loop runs only over groups that have elements.
        final List<Elements> mediaElementsList = new ArrayList<>(2);
        //把图片标签Elements集合添加到集合中
        if (imgElements != null && imgElements.size() > 0) {
            mediaElementsList.add(imgElements);
        }
        //把视频标签Elements集合添加到集合中
        if (videoElements != null && videoElements.size() > 0) {
            mediaElementsList.add(videoElements);
        }
        //处理iframe标签
        if (iframeElements != null && iframeElements.size() > 0) {
            // iframes get their own pass: each fills the full width and, when a numeric size is
            // known, reports its size to the page script on load.
            int imageWidth;
            int imageHeight;
            //变量用于判断是否要做iframe的onload回调
            String elementIdValue;
            for (Element element : iframeElements) {
                // Reset for each iframe so a size from the previous element does not carry over.
                imageWidth = 0;
                imageHeight = 0;
                //判断是否有width
                String wid = element.attr("width");
                if (!TextUtils.isEmpty(wid)) {
                    // Only the first run of digits in the attribute counts: width="560px" gives
                    // 560 and "100%" gives 100, while a value with no digits leaves 0. A digit run
                    // too long for an int makes Integer.parseInt throw NumberFormatException.
                    Pattern widthPattern = Pattern.compile("\\d+");
                    Matcher widthMatcher = widthPattern.matcher(wid);
                    while (widthMatcher.find()) {
                        imageWidth = Integer.parseInt(widthMatcher.group());
                        break;
                    }
                }
                //判断是否有height
                String hei = element.attr("height");
                if (!TextUtils.isEmpty(hei)) {
                    Pattern heightPattern = Pattern.compile("\\d+");
                    Matcher heightMatcher = heightPattern.matcher(hei);

                    while (heightMatcher.find()) {
                        imageHeight = Integer.parseInt(heightMatcher.group());
                        break;
                    }
                }

                LogUtils.d(TAG, "图片宽:" + imageWidth);
                LogUtils.d(TAG, "图片高:" + imageHeight);
                //为iframe标签添加一个属性id并获取其值，添加到onload中的方法中
                if (imageWidth > 0 && imageHeight > 0) {
                    // Only an iframe with both sizes positive gets an onload hook. The hook finds
                    // the iframe by id, so a random UUID is assigned when the element has none.
                    elementIdValue = element.attr("id");
                    if (TextUtils.isEmpty(elementIdValue)) {
                        elementIdValue = UUID.randomUUID().toString();
                        element.attr("id", elementIdValue);
                    }
                    //转义后再放入JS字符串中
                    String safeIdValue = elementIdValue.replace("\\", "\\\\").replace("'", "\\'");
                    // Backslashes are doubled before single quotes are escaped, so the id can sit
                    // inside the single-quoted JS string; the reverse order would double the
                    // backslash added for each quote. For example, id a'b with 560 by 315 yields
                    // window.app.changeElementSize(document.body.clientWidth,560,315,'a\'b').
                    final StringBuilder stringBuilder = new StringBuilder(100);
                    stringBuilder.append("window.app.changeElementSize(document.body.clientWidth,")
                            .append(imageWidth)
                            .append(",")
                            .append(imageHeight)
                            .append(",'")
                            .append(safeIdValue)
                            .append("')");
                    element.attr("onload", stringBuilder.toString());
                }

                //宽度设置成100%，高度自适应
                element.attr("width", "100%");
                // The original width and height were read above, so overwriting them with 100% and
                // auto does not lose the numbers used in the onload call.
                element.attr("height", "auto");

                //设置样式
                String style = element.attr("style");
                // For iframes an existing max-width is kept as is; otherwise max-width:100% is
                // appended with a separator when the style does not end in a semicolon. For
                // example, "border:0" becomes "border:0;max-width:100%".
                if (TextUtils.isEmpty(style)) {
                    element.attr("style", "max-width:100%");
                } else {
                    style = style.trim();
                    int styleMaxWidthIndex = style.indexOf("max-width");
                    if (styleMaxWidthIndex < 0) {
                        if (style.endsWith(";")) {
                            style += "max-width:100%";
                        } else {
                            style += ";max-width:100%";
                        }
                    }
                    element.attr("style", style);
                }
            }
        }

        //遍历集合中的标签元素-设置属性style=max-width:100%
        if (mediaElementsList.size() > 0) {
            // Images and videos get width and height auto and a style capped at max-width:100%;
            // only img elements also get a 4px border radius.
            for (Elements elements : mediaElementsList) {
                for (Element element : elements) {
                    LogUtils.d(TAG, "nodeName=" + element.nodeName());
                    //宽度和高度设置成自适应
                    element.attr("width", "auto");
                    element.attr("height", "auto");
                    //设置样式为移动端可以缩放显示
                    String style = element.attr("style");
                    if (TextUtils.isEmpty(style)) {
                        // An empty style is set to max-width:100% and then, for img, replaced by
                        // the version with the radius, so only videos keep the plain value.
                        element.attr("style", "max-width:100%");
                        //只对图片加圆角4px
                        if ("img".equals(element.nodeName())) {
                            element.attr("style", "max-width:100%;border-radius: 4px");
                        }
                    } else {
                        style = style.trim();
                        // Here an existing max-width is rewritten, not kept: the text from
                        // max-width up to and including the next semicolon is replaced. For
                        // example, "color:red;max-width:600px;border:0" becomes
                        // "color:red;max-width:100%;border:0"; without a later semicolon,
                        // everything from max-width to the end is replaced.
                        int styleMaxWidthIndex = style.indexOf("max-width");
                        if (styleMaxWidthIndex < 0) {
                            if (style.endsWith(";")) {
                                style += "max-width:100%";
                            } else {
                                style += ";max-width:100%";
                            }
                        } else {
                            //截取max-width之后的字符串--找结尾处的分号
                            String styleSubStr = style.substring(styleMaxWidthIndex);
                            int semicolonIndex = styleSubStr.indexOf(";");
                            if (semicolonIndex < 0) {
                                style = style.replace(styleSubStr, "max-width:100%");
                            } else {
                                styleSubStr = styleSubStr.substring(0, semicolonIndex + 1);
                                style = style.replace(styleSubStr, "max-width:100%;");
                            }
                        }

                        // The radius is appended after the max-width step, so it follows whatever
                        // style text that step left.
                        if ("img".equals(element.nodeName())) {
                            style += ";border-radius: 4px";
                        }

                        element.attr("style", style);
                    }
                }
            }
        }

        //对文字段落样式进行优化
        Elements pElements = document.getElementsByTag("p");
        // Text containers p, div and span get justified text, 170% line height and word breaking.
        // A style that already has a line-height is left as it was, apart from trimming.
        Elements divElements = document.getElementsByTag("div");
        Elements spanElements = document.getElementsByTag("span");
        final List<Elements> textElementList = new ArrayList<>(2);
        if (pElements != null && pElements.size() > 0) {
            textElementList.add(pElements);
        }
        if (divElements != null && divElements.size() > 0) {
            textElementList.add(divElements);
        }
        if (spanElements != null && spanElements.size() > 0) {
            textElementList.add(spanElements);
        }
        for (Elements elements : textElementList) {
            for (Element element : elements) {
                String style = element.attr("style");
                // Elements with no style get the full default set.
                if (TextUtils.isEmpty(style)) {
                    element.attr("style", "text-align:justify;text-justify:inter-ideograph;line-height:170%;"
                            + "word-wrap:break-word;word-break:break-all");
                } else {
                    style = style.trim();
                    //判断style中是否包含有line-height属性，如果包含有就使用自己的，如果没有包含就添加自己的默认的
                    int styleLineHeightIndex = style.indexOf("line-height");
                    if (styleLineHeightIndex < 0) {
                        if (style.endsWith(";")) {
                            // When text-align or text-justify is already present, only line height
                            // and wrapping are appended, so the element's own alignment stays the
                            // only one. The two outer branches differ only in the leading
                            // semicolon.
                            if (style.contains("text-align") || style.contains("text-justify")) {
                                style += "line-height:170%;word-wrap:break-word;word-break:break-all";
                            } else {
                                style += "text-align:justify;text-justify:inter-ideograph;line-height:170%;"
                                        + "word-wrap:break-word;word-break:break-all";
                            }
                        } else {
                            if (style.contains("text-align") || style.contains("text-justify")) {
                                style += ";line-height:170%;word-wrap:break-word;word-break:break-all";
                            } else {
                                style += ";text-align:justify;text-justify:inter-ideograph;line-height:170%;"
                                        + "word-wrap:break-word;word-break:break-all";
                            }
                        }
                    }
                    element.attr("style", style);
                }
            }
        }


        //拿到html里面font的值
        Elements fontElements = document.getElementsByTag("font");
        // font elements get only line-height:170%, appended the same way and skipped when a
        // line-height is already present.
        for (Element element : fontElements) {
            String style = element.attr("style");

            if (TextUtils.isEmpty(style)) {
                element.attr("style", "line-height:170%");
            } else {
                style = style.trim();
                //判断style中是否包含有line-height属性，如果包含有就使用自己的，如果没有包含就添加自己的默认的
                int styleLineHeightIndex = style.indexOf("line-height");
                if (styleLineHeightIndex < 0) {
                    if (style.endsWith(";")) {
                        style += "line-height:170%";
                    } else {
                        style += ";line-height:170%";
                    }
                }
                element.attr("style", style);
            }
        }

        //获取 Jsoup document  a标签链接对象
        Elements aElements = document.getElementsByTag("a");

        // Each link with a non-empty href gets an onclick that passes the escaped href to
        // window.app.goToWebPage; links without an href are left alone. After this pass the whole
        // document, including the html and head Jsoup supplies for a fragment, is serialized and
        // returned, unlike getEditHtml, which returns only body content.
        if (aElements != null && aElements.size() > 0) {
            for (Element element : aElements) {
                String aHref = element.attr("href");
                if (TextUtils.isEmpty(aHref)) {
                    continue;
                }
                //转义后再放入JS字符串中
                String safeHref = aHref.replace("\\", "\\\\").replace("'", "\\'");
                //点击链接时交给window的app对象打开网页
                StringBuilder onclick = new StringBuilder(30);
                // Escaping follows the same order as for iframe ids, backslashes first and then
                // single quotes, so href a'b becomes goToWebPage('a\'b').
                onclick.append("window.app.goToWebPage('")
                        .append(safeHref)
                        .append("')");
                element.attr("onclick", onclick.toString());
            }
        }

        //重新获取html
        return document.toString();
    }

    /**
     * description：判断是否是自己
     *
     * @param targetId ：当前判断的userId
     * @return :返回是否是自己
     */
    public static boolean isMySelf(long targetId) {
        // Returns false when not logged in or when no UserInfo is cached; otherwise compares the
        // cached id with targetId.
        boolean isLogin = MMKVManager.getBoolean(CommonLoginKey.Is_Login);
        LogUtils.d(PelvoVikAppUtils.class.getSimpleName(), "isLogin=" + isLogin);
        if (!isLogin) {
            //没有登陆则返回false
            return false;
        }
        UserInfo userInfo = MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class);
        LogUtils.d(PelvoVikAppUtils.class.getSimpleName(), "userInfo=" + targetId);
        if (userInfo == null) {
            return false;
        }
        LogUtils.d(PelvoVikAppUtils.class.getSimpleName(), "userInfo.getId()=" + userInfo.getId());
        return userInfo.getId() == targetId;
    }

    /**
     * 描述：分享错误的toast提示
     *
     * @param e :错误
     */
    public static void showShareError(Throwable e) {
        // A null throwable shows the generic share error. Otherwise the message is compared
        // exactly with the two client-missing names, so any other message, null included, falls
        // back to the generic error.
        if (null == e) {
            ToastUtils.showToast(R.string.share_error);
            return;
        }
        String msg = e.getMessage();
        LogUtils.d(TAG, "showShareError->msg:" + msg);
        if ("WechatClientNotExistException".equals(msg)) {
            ToastUtils.showToast(R.string.not_install_wechat);
        } else if ("QQClientNotExistException".equals(msg)) {
            ToastUtils.showToast(R.string.not_install_qq);
        } else {
            ToastUtils.showToast(R.string.share_error);
        }
    }

    /**
     * 描述：第三方登录错误的toast提示
     *
     * @param e ： e
     */
    public static void showThirdLoginError(Throwable e) {
        // Same matching as showShareError, but the null case and the fallback show the
        // cancel-authorization text, so every unmatched failure reads as a cancelled login.
        if (null == e) {
            ToastUtils.showToast(R.string.cancel_auth);
            return;
        }

        final String msg = e.getMessage();
        LogUtils.d(TAG, "showThirdLoginError->msg:" + msg);
        if ("WechatClientNotExistException".equals(msg)) {
            ToastUtils.showToast(R.string.not_install_wechat);
        } else if ("QQClientNotExistException".equals(msg)) {
            ToastUtils.showToast(R.string.not_install_qq);
        } else {
            ToastUtils.showToast(R.string.cancel_auth);
        }
    }

    /**
     * 把PersonalInfo转换成UserInfo
     *
     * @param personalInfo 个人信息
     * @return UserInfo
     */
    public static UserInfo getUserInfo(PersonalInfo personalInfo) {
        // Converts by a Gson round trip: fields match by serialized name, so PersonalInfo fields
        // with no counterpart in UserInfo are dropped and UserInfo fields with no source are left
        // unset by the copy.
        return new Gson().fromJson(new Gson().toJson(personalInfo), UserInfo.class);
    }

    /**
     * 保存用户信息
     *
     * @param personalInfo ：个人信息，为null时清空缓存
     */
    public static void saveUserInfo(PersonalInfo personalInfo) {
        if (null == personalInfo) {
            // A null argument stores null under the profile key.
            MMKVManager.putParcelable(CommonUserKey.Info, null);
        } else {
            // The profile is written only when its id equals the id cached under CommonUserKey.Id,
            // so that key must be set before the first save. A mismatch returns silently and keeps
            // the old profile.
            if (MMKVManager.getLong(CommonUserKey.Id) != personalInfo.getId()) {
                //个人信息和缓存中用户ID不一致，不作处理
                return;
            }
            // Same Gson round trip as getUserInfo.
            UserInfo userInfo = new Gson().fromJson(new Gson().toJson(personalInfo), UserInfo.class);
            MMKVManager.putParcelable(CommonUserKey.Info, userInfo);
        }
    }

    //发送广告空事件
    public static void sendAdEmptyEvent(boolean hasData) {
        LogUtils.d(TAG, "sendAdEmptyEvent");
        //状态未变化时不重复发送事件
        boolean isNoNeedData = AdManager.INSTANCE.isNoNeedData();
        // The manager's flag stores !hasData; if it already equals that, nothing is sent, so
        // repeated calls with the same value emit a single event. For example, flag false with
        // hasData true returns here, while flag false with hasData false sets the flag to true and
        // sends action 9.
        if (isNoNeedData == !hasData) {
            return;
        }
        AdManager.INSTANCE.setNoNeedData(!hasData);
        // The flag is updated first; then 8 is sent when data exists and 9 when it does not.
        int action = hasData ? 8 : 9;
        AdManager.INSTANCE.sendAdEvent(new AdEvent<>().setAction(action));
    }

    //获取充值金额
    public static List<MoneyInfo> getMoneyInfos() {
        // Six fixed amounts; only the first is created with true.
        List<MoneyInfo> moneyInfoList = new ArrayList<>();
        moneyInfoList.add(new MoneyInfo(1L, true));
        moneyInfoList.add(new MoneyInfo(3L, false));
        moneyInfoList.add(new MoneyInfo(18L, false));
        moneyInfoList.add(new MoneyInfo(45L, false));
        moneyInfoList.add(new MoneyInfo(108L, false));
        moneyInfoList.add(new MoneyInfo(208L, false));

        return moneyInfoList;
    }

    //得到显示金额
    public static String getDisplayMoney(long amount) {
        // amount is read as hundredths: one digit gives 0.0x, two digits give 0.xx, and longer
        // values split off the last two digits as decimals. For example, 5 gives "0.05", 50 gives
        // "0.50", 100 gives "1.00" and 12345 gives "123.45".
        String money = String.valueOf(amount);
        if (money.length() == 1) {
            return "0.0" + money;
        } else if (money.length() == 2) {
            return "0." + money;
        } else {
            //分
            String fen = money.substring(money.length() - 1);
            //角
            String jiao = money.substring(money.length() - 2, money.length() - 1);
            String yuan = money.substring(0, money.length() - 2);
            if (TextUtils.isEmpty(fen)) {
                jiao = jiao.replace("0", "");
            }
            if (TextUtils.isEmpty(jiao) && TextUtils.isEmpty(fen)) {
                return yuan;
            } else {
                return yuan + "." + jiao + fen;
            }
        }
    }

    /**
     * Inverse of getDisplayMoney, returning hundredths: "12" gives 1200, "12.5" gives 1250 and
     * "12.34" gives 1234. More than two decimal digits returns 0, and non-numeric parts make
     * Long.parseLong throw NumberFormatException.
     */
    public static long getMoneyAmount(String monayStr) {
        if (monayStr.contains(".")) {
            String[] strs = monayStr.split("\\.");
            long yuan = Long.parseLong(strs[0]);
            String jiaoStr = strs[1];
            if (jiaoStr.length() == 1) {
                long jiao = Long.parseLong(jiaoStr);
                // A single decimal digit counts as tenths, hence the factor 10.
                yuan = yuan * 100 + jiao * 10;
                return yuan;
            } else if (strs[1].length() == 2) {
                long jiao = Long.parseLong(jiaoStr);
                // Two decimal digits are already hundredths and are added as they are.
                yuan = yuan * 100 + jiao;
                return yuan;
            } else {
                return 0;
            }
        } else {
            return Long.parseLong(monayStr) * 100;
        }
    }

    //显示文章，评论发布时间
    public static String getDisplayTime(long time) {
        // Builds a relative label for a millisecond timestamp. Up to one minute ago, or any future
        // time, is "just"; under an hour gives whole minutes and under a day whole hours. Beyond
        // that, day counts follow calendar dates, and after a month the label is a date string.
        Calendar localCalendar = Calendar.getInstance();
        Calendar oppositeCalendar = Calendar.getInstance();
        oppositeCalendar.setTimeInMillis(time);

        final long currentTimeMillis = localCalendar.getTimeInMillis();
        final long deltaTimeMillis = currentTimeMillis - time;
        //本地时间小于发布时间，不符合逻辑
        if (currentTimeMillis < time) {
            return ResUtils.getString(R.string.just);
        }
        //小于1分钟
        if (deltaTimeMillis <= 60 * 1000L) {
            return ResUtils.getString(R.string.just);
        } else if (deltaTimeMillis < 60 * 60 * 1000L) {   //小于一个小时
            // Division truncates: 119 seconds ago gives 1 minute, and 59 minutes 59 seconds gives
            // 59.
            return ResUtils.getString(R.string.minute_before, deltaTimeMillis / (60 * 1000L));
        } else if (deltaTimeMillis < 24 * 60 * 60 * 1000L) {  //小于一天
            // For example, 5 hours 50 minutes ago shows 5 hours.
            return ResUtils.getString(R.string.hour_before, deltaTimeMillis / (60 * 60 * 1000L));
        } else {
            // Past one day, both calendars are set to local midnight, so the difference counts
            // calendar days, not 24-hour blocks. For example, a post at 23:00 two dates back read
            // at 01:00 today is 26 hours old but 2 days apart, giving the day-before-yesterday
            // text.
            localCalendar.set(Calendar.HOUR_OF_DAY, 0);
            localCalendar.set(Calendar.MINUTE, 0);
            localCalendar.set(Calendar.SECOND, 0);
            localCalendar.set(Calendar.MILLISECOND, 0);

            oppositeCalendar.set(Calendar.HOUR_OF_DAY, 0);
            oppositeCalendar.set(Calendar.MINUTE, 0);
            oppositeCalendar.set(Calendar.SECOND, 0);
            oppositeCalendar.set(Calendar.MILLISECOND, 0);

            long millisecondsDiff = (localCalendar.getTimeInMillis() - oppositeCalendar.getTimeInMillis()) / (24 * 60 * 60 * 1000L);
            //昨日
            if (millisecondsDiff == 1) {
                return ResUtils.getString(R.string.yesterday);
            } else if (millisecondsDiff == 2) {//前日
                return ResUtils.getString(R.string.before_yesterday);
            } else if (millisecondsDiff > 0 && millisecondsDiff < 30) { //大于两天小于一个月
                // Differences from 3 to 29 show a day count; 30 or more fall through to the date
                // format.
                return ResUtils.getString(R.string.day_before, millisecondsDiff);
            } else {
                // The year is dropped when both dates fall in the same year (MM-dd), otherwise
                // yyyy-MM-dd is used. Formatting uses the original time, not the zeroed calendar.
                if (localCalendar.get(Calendar.YEAR) == oppositeCalendar.get(Calendar.YEAR)) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd", Locale.getDefault());
                    return simpleDateFormat.format(time);
                } else {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    return simpleDateFormat.format(time);
                }
            }
        }
    }

    //获取发布时间距今的天数，不足一天返回0
    public static long getDisplayTimeNumber(long time) {
        //获取当前的时间
        Calendar localCalendar = Calendar.getInstance();
        //发布的时间
        Calendar oppositeCalendar = Calendar.getInstance();
        // Uses the same midnight-based day count as getDisplayTime but returns the number: 0 for a
        // future time or under 24 hours elapsed, otherwise whole calendar days between the two
        // dates.
        oppositeCalendar.setTimeInMillis(time);
        //转成long
        final long currentTimeMillis = localCalendar.getTimeInMillis();
        //本地时间小于发布时间，不符合逻辑
        if (currentTimeMillis < time) {
            return 0;
        }
        //小于1天， 24*60*60*1000
        if (currentTimeMillis - time < 24 * 60 * 60 * 1000L) {
            return 0;
        } else {
            //当前时间设置为当天零点
            localCalendar.set(Calendar.HOUR_OF_DAY, 0);
            localCalendar.set(Calendar.MINUTE, 0);
            localCalendar.set(Calendar.SECOND, 0);
            localCalendar.set(Calendar.MILLISECOND, 0);
            //发布时间设置为当天零点
            oppositeCalendar.set(Calendar.HOUR_OF_DAY, 0);
            oppositeCalendar.set(Calendar.MINUTE, 0);
            oppositeCalendar.set(Calendar.SECOND, 0);
            oppositeCalendar.set(Calendar.MILLISECOND, 0);
            // Dividing a midnight-to-midnight span by one day's milliseconds yields whole days;
            // the 26-hour case from getDisplayTime gives 2.
            return (localCalendar.getTimeInMillis() - oppositeCalendar.getTimeInMillis()) / (24 * 60 * 60 * 1000L);
        }
    }

    //获取推送的注册ID
    public static String getPushRegisterId(Context context) {
        // The cached id wins. Only when it is empty is JPush asked, and that result is returned
        // without being written to MMKV, so the lookup repeats on later calls while the cache
        // stays empty.
        String registrationId = MMKVManager.getString(CommonPushKey.Push_Register_Id);
        if (TextUtils.isEmpty(registrationId)) {
            // 通过极光方式获取RegistrationID
            registrationId = JPushInterface.getRegistrationID(context);
        }

        return registrationId;
    }

    //获取权限的提示
    public static List<PermissionInfo> getPermissionInfos() {
        // Two entries, each an icon with title and tip string resources.
        List<PermissionInfo> permissionInfoList = new ArrayList<>(4);
        permissionInfoList.add(new PermissionInfo(R.mipmap.main_ic_permission_storage, R.string.permission_storage, R.string.permission_storage_tip));
        permissionInfoList.add(new PermissionInfo(R.mipmap.main_ic_permission_imei, R.string.permission_imei, R.string.permission_imei_tip));
        return permissionInfoList;
    }

    public static List<ReportInfo> getReportInfos(Context context) {
        // Ids are not in display order: ids 1, 2, 3, 5, 6, 7 and 8 come first, and id 4, the
        // "other" text, is added last.
        List<ReportInfo> reportInfoList = new ArrayList<>();
        reportInfoList.add(new ReportInfo(1, context.getString(R.string.ad_garbage_msg), false));
        reportInfoList.add(new ReportInfo(2, context.getString(R.string.obscene), false));
        reportInfoList.add(new ReportInfo(3, context.getString(R.string.report_attack), false));
        reportInfoList.add(new ReportInfo(5, context.getString(R.string.content_not_real), false));
        reportInfoList.add(new ReportInfo(6, context.getString(R.string.copy_other_work), false));
        reportInfoList.add(new ReportInfo(7, context.getString(R.string.discrimination), false));
        reportInfoList.add(new ReportInfo(8, context.getString(R.string.error_text), false));

        reportInfoList.add(new ReportInfo(4, context.getString(R.string.other), false));
        return reportInfoList;
    }

    public static List<ReportInfo> getReportUserInfos(Context context) {
        // This list numbers the same texts differently from getReportInfos; for example,
        // content_not_real is 4 here and 5 there, and other is 6. An id must therefore be read
        // together with the list that produced it.
        List<ReportInfo> reportInfoList = new ArrayList<>();
        reportInfoList.add(new ReportInfo(1, context.getString(R.string.ad_garbage_msg), false));
        reportInfoList.add(new ReportInfo(2, context.getString(R.string.obscene), false));
        reportInfoList.add(new ReportInfo(3, context.getString(R.string.report_attack), false));
        reportInfoList.add(new ReportInfo(4, context.getString(R.string.content_not_real), false));
        reportInfoList.add(new ReportInfo(5, context.getString(R.string.copy_other_work), false));
        reportInfoList.add(new ReportInfo(6, context.getString(R.string.other), false));
        return reportInfoList;
    }

    //跳转注销账号页面
    public static void goToDeleteAccountPage(Context context) {
        //获取用户信息
        UserInfo info = MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class);

        // The cached UserInfo must exist. A null or empty email or phone becomes an empty string,
        // so the query never carries the text null.
        String Email = info.getEmail();
        String Phone = info.getPhoneNumber();

        if (TextUtils.isEmpty(Email)) {
            Email = "";
        }

        if (TextUtils.isEmpty(Phone)) {
            Phone = "";
        }

        //跳转内置的WebView
        final HashMap<String, Object> params = new HashMap<>();
        params.put(CommonWebIntent.Hide_Nav_Bar, true);
        // Phone and email are URL-encoded with Uri.encode and appended after the token; the page
        // opens in the in-app web view route with its navigation bar hidden.
        params.put(CommonWebIntent.Url, PelvoVikConfigs.Delete_Account_Url + "?token=" + MMKVManager.getString(CommonTokenKey.Token) + "&" + "phoneNumber=" + Uri.encode(Phone) + "&" + "email=" + Uri.encode(Email));
        RouteManager.startActivity("/kdd/club/home/activity/CommonWebViewActivity", params);
    }

    //app 重启动
    public static void restartApp(Context context) {
        // A null context does nothing.
        if (context == null) {
            return;
        }
        // All tracked activities are finished before the launcher intent is started.
        ActivityUtils.finishAll();
        Intent intent = context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName());
        // FLAG_ACTIVITY_NEW_TASK is needed because every activity was just finished and context
        // may not be an Activity; Android requires the flag when starting from a non-activity
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    //app 杀进程
    public static void killProcess(Context context) {
        // A null context does nothing.
        if (context == null) {
            return;
        }
        ActivityUtils.finishAll();
        // Activities are finished first, then the current process is killed by its own pid, so
        // nothing after this call runs.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * 获取文章字体设置的比例
     *
     * @param fontSize : 当前的字体
     * @param fontType ：当前字体类型
     * @return :返回html 字体大小，范围1-7
     */
    public static String getFontScaleForFontElements(int fontSize, int fontType) {
        //0:80% 1:100% 2:120% 3:150%
        float fontScale = 1.0f;
        // Any fontType other than 0 to 3 keeps the 1.0 scale.
        if (fontType == 0) {
            fontScale = 0.80f;
        } else if (fontType == 1) {
            fontScale = 1f;
        } else if (fontType == 2) {
            fontScale = 1.2f;
        } else if (fontType == 3) {
            fontScale = 1.5f;
        }
        // The scaled size is truncated and then clamped to the HTML font size range 1 to 7. For
        // example, fontSize 3 with type 2 gives 3.6, truncated to 3; fontSize 5 with type 3 gives
        // 7.5, cut to 7; fontSize 0 gives 0 and is raised to 1.
        int size = (int) (fontSize * fontScale);
        if (size > 7) {
            size = 7;
        } else if (size <= 0) {
            size = 1;
        }
        return "" + size;
    }

    /**
     * 功能：展示发布弹框
     */
    public static void showSendPostDialog(final Activity activity, final Fragment fragment, int drafSize) {
        // Without a cached profile the dialog is not shown and nothing is reported to the caller.
        UserInfo userInfo = MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class);
        if (userInfo == null) {
            return;
        }
        PostVideoSelectDialog specialTitleDialog = new PostVideoSelectDialog(activity);

        specialTitleDialog.setDraftCount(drafSize);
        // Send type is true only for certification status 1; the profile is read again from MMKV
        // rather than taken from userInfo.
        specialTitleDialog.setSendType(MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class).getCertificationStatus() == 1);
        specialTitleDialog.setOnPostSpecialSelectListener(new OnPostVideoSelectListener() {
            @Override
            public void onPostSelect() {
                HashMap<String, Object> params = new HashMap<>();
                //文章
                if (MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class).getCertificationStatus() == 1) {
                    params.put(AppArticleIntent.Post_Send_Type, 4);
                } else {
                    params.put(AppArticleIntent.Post_Send_Type, 1);
                }
                params.put(AppArticleIntent.Publish_Type, 1);
                // With a fragment, the screen starts from the fragment's activity, otherwise from
                // the given activity; either way Request_Send_Post is passed as the request code.
                if (fragment != null) {
                    RouteManager.startActivity("/kdd/club/person/activity/ArticlePostActivity", params, fragment.getActivity(), KdNets.ActivityRequestCode.Request_Send_Post);
                } else {
                    RouteManager.startActivity("/kdd/club/person/activity/ArticlePostActivity", params, activity, KdNets.ActivityRequestCode.Request_Send_Post);
                }
            }

            @Override
            public void onVideoSelect() {
                //视频
                HashMap<String, Object> params = new HashMap<>();
                // Album select type 2 is passed as given, with the same activity choice and
                // request code as the post branch.
                params.put(AppVideoIntent.Album_Select_Type, 2);
                if (fragment != null) {
                    RouteManager.startActivity("/kdd/club/video/activity/SelectVideoActivity", params, fragment.getActivity(), KdNets.ActivityRequestCode.Request_Send_Post);

                } else {
                    RouteManager.startActivity("/kdd/club/video/activity/SelectVideoActivity", params, activity, KdNets.ActivityRequestCode.Request_Send_Post);
                }
            }

            @Override
            public void onDraftSelect() {
                // Drafts open without an activity or request code.
                RouteManager.startActivity("/kdd/club/person/activity/DraftsActivity");
            }
        });
        specialTitleDialog.show();
    }

    /**
     * 功能：得到置顶文章转化为主页文章信息
     */
    public static List<HeadPageContentInfo> getTopArticleList(List<TopArticleInfo> topArticleList) {
        // Top articles become HeadPageContentInfo with empty strings and zero counts for the
        // fields they lack, layout 10000 and the flag true. The origin sits where other converters
        // put the author name, and the source TopArticleInfo is attached afterwards.
        final List<HeadPageContentInfo> headPageContentInfos = new ArrayList<>(topArticleList.size());
        for (TopArticleInfo info : topArticleList) {
            HeadPageContentInfo headPageContentInfo = new HeadPageContentInfo(
                    info.getArticleTitle(),
                    "", "",
                    0L, 0L, 0L,
                    "", "",
                    info.getArticleId(), info.getTime(),
                    null, info.getOrigin(),
                    10000, info.getArticleType(),
                    0L, 0L,
                    info.getContent(), true,
                    info.getProduct()
            );
            // Layout 10000 is set again after construction, matching the constructor argument.
            headPageContentInfo.setLayoutType(10000);
            headPageContentInfo.setTopArticleInfo(info);

            headPageContentInfos.add(headPageContentInfo);
        }
        return headPageContentInfos;
    }

    /**
     * 功能：显示图片，根据图片的宽高
     */
    public static void showImage(SimpleDraweeView simpleDraweeView, String requestIc, int imageWidth, int imageHeight) {
        //设置图片的尺寸
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(requestIc))
                .setResizeOptions(new ResizeOptions(imageWidth, imageHeight))
                .build();
        // Resize options make the pipeline decode near the given size rather than at full
        // resolution, and a null requestIc throws at Uri.parse. Passing the view's current
        // controller lets Fresco reuse it, and tap-to-retry is off, so a failed load stays failed.
        PipelineDraweeControllerBuilder pipelineDraweeControllerBuilder = Fresco.newDraweeControllerBuilder()
                .setTapToRetryEnabled(false)
                .setOldController(simpleDraweeView.getController());
        // Any listener is cleared, so no load callbacks are delivered for this request.
        pipelineDraweeControllerBuilder.setControllerListener(null);
        final DraweeController draweeController = pipelineDraweeControllerBuilder
                .setImageRequest(request)
                .build();
        simpleDraweeView.setController(draweeController);
    }

    /**
     * 功能：跳转到文章详情页
     */
    public static void goToArticleDetailActivity(HeadPageContentInfo headPageContentInfo, Context context, Fragment fragment, long currentItem) {
        // Routing depends only on articleType. Type 4 opens content as a URL in the web view with
        // the title forced visible. Type 5 opens the special-title screen with the article id and
        // currentItem as the channel id. Types 1 and 2 open the article view with the type, type 3
        // opens the video detail, and type 6 opens a photo set. Type 7 does nothing, and any other
        // type shows the unsupported-type toast.
        final HashMap<String, Object> params = new HashMap<>();
        if (headPageContentInfo.getArticleType() == 4) {
            //直接H5跳转
            params.put(CommonWebIntent.Title, headPageContentInfo.getTitle());
            params.put(CommonWebIntent.Url, headPageContentInfo.getContent());
            params.put(CommonWebIntent.Is_Force_Show_Title, true);
            RouteManager.startActivity("/kdd/club/home/activity/CommonWebViewActivity", params);
        } else if (headPageContentInfo.getArticleType() == 5) {
            params.put(AppArticleIntent.Special_Title_Id, headPageContentInfo.getArticleId());
            params.put(AppArticleIntent.Channel_Id, currentItem);
            RouteManager.startActivity("/kdd/club/home/activity/SpecialTitleActivity", params);
        } else if ((headPageContentInfo.getArticleType() == 1) || (headPageContentInfo.getArticleType()) == 2) {
            //文章详情页
            params.put(AppArticleIntent.Id, headPageContentInfo.getArticleId());
            params.put(AppArticleIntent.Type, headPageContentInfo.getArticleType());
            RouteManager.startActivity("/kdd/club/home/activity/ArticleViewNewActivity", params);
        } else if (headPageContentInfo.getArticleType() == 3) {
            params.put(AppVideoIntent.Video_Detail_Id, headPageContentInfo.getArticleId());
            RouteManager.startActivity("/kdd/club/video/activity/VideoDetailActivity", params);
        } else if (headPageContentInfo.getArticleType() == 6) {  //图片集
            // The photo-set screen receives a SpecialTitleArticleListInfo carrying only the id and
            // pictures.
            SpecialTitleArticleListInfo bean = new SpecialTitleArticleListInfo();
            bean.setId(headPageContentInfo.getArticleId());
            bean.setPictures(headPageContentInfo.getPictures());
            params.put(AppArticleIntent.Special_Title_Info, bean);
            RouteManager.startActivity("/kdd/club/home/activity/PhotoSetActivity", params);
        } else if (headPageContentInfo.getArticleType() == 7) {
            //不需要跳转
        } else {
            //不支持的类型，提示更新
            ToastUtils.showToast(R.string.no_support_for_update);
        }
    }

    /**
     * 功能：得到分享URL
     */
    public static String getShareArticleUrl(long id, int articleType) {
        // The type always goes into the query: id 42 with type 1 gives the base URL followed by
        // 42?articleType=1.
        return PelvoVikConfigs.Share_Article_Url + id + "?" + "articleType=" + articleType;
    }

    public static String getShareArticleAudioUrl(long id, int articleType) {
        // Only type 6 keeps the articleType query; every other type gets the bare id path.
        if (articleType == 6) {
            return PelvoVikConfigs.Share_Article_Url + id + "?" + "articleType=" + articleType;
        }
        return PelvoVikConfigs.Share_Article_Url + id;
    }


    /**
     * 功能：得到热度值的显示文字
     */
    public static String getDisplayHotValue(Context context, long value) {
        // Below 10000 the value is rounded to thousands, otherwise to ten-thousands, then wrapped
        // in the hot-value text. For example, 4600 gives 5 with the thousand unit, 400 gives 0
        // with it, and 25000 gives 3 with the ten-thousand unit, since Math.round rounds 2.5 up.
        String valueStr;
        if (value < 10000) {
            valueStr = Math.round(value / 1000d) + context.getString(R.string.thousand_unit);
        } else {
            valueStr = Math.round(value / 10000d) + context.getString(R.string.ten_thousand_unit);
        }
        return context.getString(R.string.hot_value_tip, valueStr);
    }

    /**
     * 功能：把帖子列表转换成热门显示信息
     */
    public static List<TodayHotPostInfo> getTodayHotPostInfo(List<PostInfo> postInfoList) {
        // Presized to the input size, with input order kept; without an author, the name and
        // avatar stay empty and both flags false.
        List<TodayHotPostInfo> todayHotPostInfoList = new ArrayList<>(postInfoList.size());
        for (PostInfo info : postInfoList) {
            String name = "";
            if (info.getAuthor() != null) {
                PostAuthorInfo author = info.getAuthor();
                if (author != null) {
                    name = author.getNickname();
                }
            }
            String avatarUrl = "";
            boolean isRealName = false;
            boolean isVip = false;
            if (info.getAuthor() != null) {
                PostAuthorInfo authorInfo = info.getAuthor();
                avatarUrl = authorInfo.getAvatar();
                // Real-name means certification 1. VIP holds while the current time is not past
                // the expiry time, so an expiry of 0 or any past time means not VIP.
                isRealName = authorInfo.getCertification() == 1;
                long currentTime = System.currentTimeMillis();
                long expireTime = authorInfo.getExpireTime();
                isVip = currentTime <= expireTime;
            }
            TodayHotPostInfo todayHotPostInfo = new TodayHotPostInfo(
                    info.getTitle(),
                    info.getId(),
                    info.getArticleType(),
                    avatarUrl,
                    name,
                    info.getViews(),
                    isRealName,
                    isVip,
                    info.getUserId(),
                    info.getFirstPicture(),
                    info.getPictures()
            );
            todayHotPostInfoList.add(todayHotPostInfo);
        }

        return todayHotPostInfoList;
    }

    /**
     * 获取主页---->帖子将点赞，评论，收藏等信息，转化成本地显示的数据信息
     */
    public static List<HeadSocialInfo> getHeadSocialInfos(List<PostInfo> postInfoList) {
        // Only the first comment is taken here. The author's and hot-comment author's fields
        // default to empty strings and -1 ids when absent, so -1 marks a missing user.
        final List<HeadSocialInfo> headPageContentInfos = new ArrayList<>(postInfoList.size());
        for (PostInfo info : postInfoList) {
            String firstCommentStr = "";
            if (info.getCommentList() != null && info.getCommentList().size() > 0) {
                firstCommentStr = info.getCommentList().get(0);
            }
            //用户是否已经点赞
            boolean isAppreciate = info.getIsappreciates() == 1;
            //作者信息
            String headImageUrl = "";
            String userName = "";
            boolean isRealName = false;
            boolean isVip = false;
            // Appreciated means exactly 1; VIP and real-name use the same rules as
            // getTodayHotPostInfo.
            if (info.getAuthor() != null) {
                PostAuthorInfo info2 = info.getAuthor();
                userName = info2.getNickname();
                headImageUrl = info2.getAvatar();
                isRealName = info2.getCertification() == 1;
                long currentTime = System.currentTimeMillis();
                long expireTime = info2.getExpireTime();
                isVip = currentTime <= expireTime;
            }
            String headerImageurlHot = "";
            String userNameHot = "";
            long idHot = -1;
            // The hot-comment author is read only when both the hot comment and its author exist.
            if (info.getHotComment() != null) {
                SocialHotCommentInfo hotComment = info.getHotComment();
                if (hotComment.getAuthor() != null) {
                    PostAuthorInfo hotAuthor = hotComment.getAuthor();
                    userNameHot = hotAuthor.getNickname();
                    headerImageurlHot = hotAuthor.getAvatar();
                    idHot = hotAuthor.getId();
                }
            }
            HeadSocialInfo headPageContentInfo = new HeadSocialInfo(
                    userName,
                    headImageUrl,
                    isRealName,
                    info.getFocusState(),
                    info.getTitle(),
                    info.getTagName(),
                    info.getCreateTime(),
                    info.getComments(),
                    info.getAppreciates(),
                    info.getPictures(),
                    firstCommentStr,
                    headerImageurlHot,
                    userNameHot,
                    info.getAuthor() != null ? info.getAuthor().getId() : -1L,
                    idHot,
                    info.getId(),
                    info.getDescription(),
                    info.getFirstPicture(),
                    isVip,
                    isAppreciate,
                    info.getTagId(),
                    info.getArticleType()
            );
            // Views and duration are not constructor parameters, so they are set afterwards.
            headPageContentInfo.setViews(info.getViews());
            headPageContentInfo.setDuration(info.getTime());
            headPageContentInfos.add(headPageContentInfo);
        }

        return headPageContentInfos;
    }

    /**
     * aidou渠道版本判断
     */
    public static boolean isAidouVersion() {
        // Substring match: any channel name containing aidou counts, and the check is
        // case-sensitive.
        if (PelvoVikGradle.channelName.contains("aidou")) {
            return true;
        }

        return false;
    }

    //获取编辑用的Html内容
    public static String getEditHtml(String htmlContent) {
        //使用jsoup解析html

        final Document document = Jsoup.parse(getHTMLContent(htmlContent));

        //获取html内容中所有的img标签并一次存放在Elements集合中
        Elements imgElements = document.getElementsByTag("img");
        // Content is wrapped with getHTMLContent before parsing, and only img elements are
        // adjusted: width and height become auto, and max-width:100% is added when absent, while
        // an existing max-width is kept, unlike in getPhoneHtml. No radius, text or link changes
        // are made, and only the body's inner HTML is returned, dropping the wrapper again.
        final List<Elements> mediaElementsList = new ArrayList<>(2);
        //把图片标签Elements集合添加到集合中
        if (imgElements != null && imgElements.size() > 0) {
            mediaElementsList.add(imgElements);
        }
        //遍历集合中的标签元素-设置属性style=max-width:100%
        if (mediaElementsList.size() > 0) {
            for (Elements elements : mediaElementsList) {
                for (Element element : elements) {
                    //宽度和高度设置成自适应
                    element.attr("width", "auto");
                    element.attr("height", "auto");
                    //设置样式为移动端可以缩放显示
                    String style = element.attr("style");
                    if (TextUtils.isEmpty(style)) {
                        element.attr("style", "max-width:100%");
                    } else {
                        style = style.trim();
                        int styleMaxWidthIndex = style.indexOf("max-width");
                        if (styleMaxWidthIndex < 0) {
                            if (style.endsWith(";")) {
                                style += "max-width:100%";
                            } else {
                                style += ";max-width:100%";
                            }
                        }
                        element.attr("style", style);
                    }
                }
            }
        }
        //返回body的内容
        return document.body().html();
    }

    //显示点赞的数字
    public static String getPostNumW(long size) {

        // Only values above 10000 are shortened: rounded to thousands, divided by 10 for one
        // decimal and given a W suffix. For example, 15432 gives round(15.432) = 15, then 1.5W;
        // 10000 itself stays "10000"; 10049 gives 10, then 1.0W.
        if (size > 10000) {
            size = Math.round(size / 1000d);
            return (size / 10d) + "W";
        } else {
            return String.valueOf(size);
        }

    }

    //显示点赞的数字
    public static String getPostNum(long goodNum) {
        // Same shortening as getPostNumW but from 10000 inclusive with a 万 suffix: 10000 gives
        // 1.0万, and 123456 gives round(123.456) = 123, then 12.3万.
        if (goodNum >= 10000) {
            goodNum = Math.round(goodNum / 1000d);
            return (goodNum / 10d) + "万";
        } else {
            return String.valueOf(goodNum);
        }
    }

    //得到红包URL
    public static String getRedPacketUrl(String redPacketUrl, long id) {
        // The token and activity id are appended as the query, so redPacketUrl must not already
        // carry a query string.
        String url = redPacketUrl
                + "?"
                + "token="
                + MMKVManager.getString(CommonTokenKey.Token)
                + "&"
                + "activeId=" + id;
        return url;
    }

    //判断用户会员是否已过期
    public static boolean isOutDateUserVip() {
        // Defaults to true: no cached profile or not being logged in both count as expired.
        // Otherwise expired means the current time is past the expiry time.
        boolean isTime = true;
        UserInfo userInfo = MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class);
        if (userInfo == null) {
            return isTime;
        }
        //判断用户是否登录
        boolean isLogin = MMKVManager.getBoolean(CommonLoginKey.Is_Login);
        if (!isLogin) {
            return isTime;
        }
        //判断会员是否过期
        long currentTime = System.currentTimeMillis();
        long expireTime = userInfo.getExpireTime();
        isTime = currentTime > expireTime;
        return isTime;
    }

    //显示视频信息
    public static void showVideoItem(Context context, View view, String img_url, long watch_num, long time) {
        //图片宽度
        final int playfeedPicWidth = ResUtils.getScreenWidth() - (int) ResUtils.dpToPx(30);
        //图片高度
        final int playFeedPicHeight = playfeedPicWidth * 195 / 350;
        // Cover width is the screen width minus 30dp, and the height keeps a 350:195 ratio with
        // integer division. For example, a 1080 px screen at density 3 gives 1080 - 90 = 990 and
        // 990 * 195 / 350 = 551.
        SimpleDraweeView simpleDraweeView = view.findViewById(R.id.iv_video_cover);
        ViewGroup.LayoutParams layoutParams = simpleDraweeView.getLayoutParams();
        layoutParams.width = playfeedPicWidth;
        layoutParams.height = playFeedPicHeight;
        // The computed size is applied and the image loaded at that size only when a URL exists;
        // without one the cover is hidden.
        if (!TextUtils.isEmpty(img_url)) {
            simpleDraweeView.setVisibility(View.VISIBLE);
            simpleDraweeView.setLayoutParams(layoutParams);
            showImage(simpleDraweeView, img_url, playfeedPicWidth, playFeedPicHeight);
        } else {
            simpleDraweeView.setVisibility(View.GONE);
        }

        // The tip joins the play count, a separator and the duration; time is cast to int and then
        // multiplied by 1000 in int arithmetic.
        StringBuilder tipStr = new StringBuilder();
        if (watch_num > 0) {
            tipStr.append(context.getString(R.string.play_count, watch_num));
            tipStr.append(" | ");
        }

        if (time > 0) {
            tipStr.append(DateUtils.formatTime((int) time * 1000));
        }

        TextView tv_video_total_play = view.findViewById(R.id.tv_video_total_tips);
        // The tip view is hidden when neither the count nor the time added text.
        if (!TextUtils.isEmpty(tipStr.toString())) {
            tv_video_total_play.setVisibility(View.VISIBLE);
            tv_video_total_play.setText(tipStr.toString());
        } else {
            tv_video_total_play.setVisibility(View.GONE);
        }
    }

    //设置字体的大小
    public static String getFontScale(int fontType) {
        //0:88% 1:100% 2:132% 3:165%
        String fontScale = "100%";
        // Values other than 0 to 3 keep 100%.
        if (fontType == 0) {
            fontScale = "88%";
        } else if (fontType == 1) {
            fontScale = "100%";
        } else if (fontType == 2) {
            fontScale = "132%";
        } else if (fontType == 3) {
            fontScale = "165%";
        }
        return fontScale;
    }

    public static float getFontSize(float oldSize, int fontType) {
        // Multiplies by 0.8, 1.0, 1.2 or 1.5 for types 0 to 3 and leaves any other type unchanged;
        // for example, 16 with type 2 gives 19.2.
        float newSize = oldSize;
        if (fontType == 0) {
            newSize = oldSize * 0.8f;
        } else if (fontType == 1) {
            newSize = oldSize;
        } else if (fontType == 2) {
            newSize = oldSize * 1.2f;
        } else if (fontType == 3) {
            newSize = oldSize * 1.5f;
        }

        return newSize;
    }

    public static int getWebTextZoomScale(int fontType) {
        //0:88% 1:100% 2:132% 3:165%
        int fontScale = 100;
        // Same percentages as getFontScale but as ints, with 100 for any type outside 0 to 3.
        if (fontType == 0) {
            fontScale = 88;
        } else if (fontType == 1) {
            fontScale = 100;
        } else if (fontType == 2) {
            fontScale = 132;
        } else if (fontType == 3) {
            fontScale = 165;
        }
        return fontScale;
    }

}

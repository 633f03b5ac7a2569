/*
 * Holds app-wide settings as interface fields, which Java makes public, static and final, so
 * classes reach them by name or by implementing the interface. APP_BASE_DIR is computed once, when
 * the interface is initialized, from the external storage directory, and the other folder paths
 * append subfolders to it. The other values are compile-time constants, copied into each class
 * that reads them, so a changed value needs those classes rebuilt. SHARE_SPECIAL_TITLE_URL expects
 * two integer format arguments, and HTML_TEMPLATE expects one string argument that becomes the
 * page body. The permission request codes run from 2010 to 2015, so each permission result can be
 * matched to its request.
 */
package net.landarex.club.common.data;

import android.Manifest;
import android.os.Environment;

/**
 * <p> Description: 全局配置信息接口 </p>
 */

public interface Configs {
    /**
     * 文件路径常量区域 start
     **/
    // 应用基础目录,SD卡目录
    String APP_BASE_DIR = Environment.getExternalStorageDirectory() + "/PelvoVik";
    // app更新下载目录
    String APP_DOWNLOAD_DIR = APP_BASE_DIR + "/Download";
    // 应用程序日志保存目录
    String LOG_DIR = APP_BASE_DIR + "/logs";
    // 图片下载保存目录
    String PHOTO_DOWNLOAD_DIR = APP_BASE_DIR + "/Photos";
    // 临时图片存放路径
    String TEMP_PHOTO_DIR = APP_BASE_DIR + "/tempPhoto";
    // 应用外部目录名
    String APP_EXTERNAL_DIR = "pelvovik";
    /**
     * 文件路径常量区域 end
     **/

    /**
     * 权限常量定义区域 start
     **/
    // 夜间模式亮度
    float NIGHT_BRIGHTNESS_MODE_BRIGHTNESS = 0.05f;
    // 请求所有权限结果码
    int REQUEST_ALL_PERMISSION_CODE = 2010;
    // 请求定位权限结果码
    int REQUEST_LOCATION_PERMISSION_CODE = 2011;
    // 请求存储卡权限权限结果码
    int REQUEST_STORAGE_PERMISSION_CODE = 2012;
    // 请求相机权限结果码
    int REQUEST_CAMERA_PERMISSION_CODE = 2013;
    // 请求相机、存储卡FileProvider权限代码
    int REQUEST_CAMERA_STORAGE_PERMISSION_CODE = 2014;
    // 请求悬浮窗权限设置
    int REQUEST_OVERLAY_WINDOW_CODE = 2015;
    // 所有需要动态请求的权限
    String[] ALL_REQUEST_PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    // 定位权限请求集合
    String[] LOCATION_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    // 存储卡权限请求合集
    String[] STORAGE_PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    // 相机权限设置
    String[] CAMERA_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA
    };

    // 相机、存储卡FileProvider权限
    String[] CAMERA_STORAGE_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    // 应用图标地址
    String APP_LOGO_URL = "https://assets.catnews.example/ic_logo.png";
    /**
     * A constant String that is copied into every class that reads it, so classes built against an
     * older value keep the old address until they are rebuilt.
     */
    String APP_DOWNLOAD_URL = "https://m.catnews.example/download";
    /**
     * A non-ASCII literal, so the compiler's source encoding must match the file's encoding or the
     * share text comes out garbled.
     */
    String SHARE_DOWNLOAD_DES = "有你，更有影响力!";
    // 数据库名称
    String DB_NAME = "pelvovik.db";
    // jpg, jpeg, png, gif, webp, bmp, tif, ico
    String[] PHOTO_SAVE_FORMATS = {"jpg", "jpeg", "png", "gif", "webp", "bmp", "tif", "ico"};

    // 服务器请求密钥
    String APP_MD5_SECRET = "YOUR_APP_MD5_SECRET";
    // 分享转论坛URL
    String SHARE_ARTICLE_URL = "https://m.catnews.example/note/";
    // 分享论坛专题URL
    String SHARE_SPECIAL_TITLE_URL = "https://m.catnews.example/special/%d/%d";

    // 论坛文章内容基础地址
    String ARTICLE_CONTENT_BASE_URL = "http://content.catnews.example/";
    // DEMO图片URL链接
    String TEST_IMG_URL = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1595416436081&di=8fb2944f342166a82441699ac21124a7&imgtype=0&src=http%3A%2F%2Fp2.so.qhimgs1.com%2Ft01dfcbc38578dac4c2.jpg";
    // 隐私政策
    String PRIVATE_POLICY_URL = "https://www.catnews.example/pages/privacyPolicy.html";

    // 用户协议
    String USER_AGREEMENT_URL = "https://www.catnews.example/pages/agreement/userAgreement.html";

    // 删除账户
    String DELETE_ACCOUNT_URL = "https://www.catnews.example/pages/logout/logout.html";

    // 作者申请url
    String AUTHOR_VERIFY_URL = "https://www.catnews.example/pages/author/author.html";
    // 自媒体发布
    String SOCIAL_PUBLIC_URL = "https://www.catnews.example/pages/self/self.html";
    // 版权政策url
    String COPYRIGHT_POLICY_URL = "https://www.catnews.example/pages/copyright/copyright.html";
    // 号隐私政策url
    String KD_NUMBER_PRIVACY_POLICY_URL = "https://www.catnews.example/pages/number_agreement/privacyPolicy.html";
    // 号用户协议url
    String KD_NUMBER_USER_AGREEMENT_URL = "https://www.catnews.example/pages/number_agreement/userAgreement.html";
    /**
     * 权限常量定义区域 end
     **/

    /**
     * 第三方参数区域 start
     **/
    String APPID = "YOUR_APP_ID";
    String PID = "";
    String TARGET_ID = "";

    /**
     * Uppercase, unlike the lowercase type strings below; String.equals is case-sensitive, so
     * "APP" and "app" would not match.
     */
    String TYPE_APP = "APP";
    /**
     * Declared long and set to 2000, the same number as REQUEST_PAY_ORDER_INTERVAL; they are
     * separate constants, so either can change without the other.
     */
    long REQUEST_ORDER_LIST_INTERVAL = 2000;

    String SHARED_PREFERENCE_TIME = "etc_oil";

    /**
     * Compared exactly as written, so a change in case or spelling gives a different value.
     */
    String OS_TYPE = "android";

    /**
     * A lowercase literal; a reader comparing it with equals has to match this exact spelling.
     */
    String PRODUCT_TYPE = "net";

    /**
     * Separate from PRODUCT_TYPE, so either product type string can change on its own.
     */
    String VIP_PRODUCT_TYPE = "community";

    /**
     * An int upper bound of 10; code that checks a count against it works in int with no
     * conversion.
     */
    int MAX_ETC_CAR_NUMBER = 10;
    int POS_RSU = 31;

    /**
     * Equal to SOCIAL_ID below, so as constant case labels the two could not share one switch,
     * since duplicate labels do not compile.
     */
    int TODAY_HOT_ID = 1;
    /**
     * Holds the same value, 1, as TODAY_HOT_ID, so the value alone cannot tell the two apart.
     */
    int SOCIAL_ID = 1;

    /**
     * An int, unlike the long intervals above; scaling it up, for example 30 * 1000 = 30000, stays
     * well inside int range.
     */
    int MAX_CONNECT_TIME = 30;

    // 热门专题ID
    int SPECIAL_COLUMN_ID = 4;

    // 我的订阅ID
    int MY_FOLLOW_ID = 100001;
    // 热门文章ID
    int HOT_LIST = 100003;
    // 推荐ID
    int RECOMMEND_ID = 0;
    // 24小时热门
    int TWENTY_FOUR_HOUR_HOT = 3;

    /**
     * 第三方参数区域 end
     **/


    /**
     * 业务限制常量 start
     **/
    // 热门文章分页大小
    int HOT_POST_PAGE_SIZE = 20;
    // 分类论坛文章分页大小
    int CATEGORY_POST_PAGE_SIZE = 17;
    // 我的帖子
    int MY_POST_PAGE_SIZE = 10;

    // 我的收藏
    int MY_COLLECT_ARTICLE_PAGE_SIZE = 10;

    // 搜索文章分页大小
    int SEARCH_ARTICLE_PAGE_SIZE = 10;

    // 搜索用户分页大小
    int SEARCH_AUTHOR_PAGE_SIZE = 10;

    // 粉丝分页大小
    int FANS_PAGE_COUNT = 10;

    // 订阅分页大小
    int FOLLOW_PAGE_COUNT = 10;

    // 热门粉丝分页大小
    int HEAD_FOLLOW_PAGE_COUNT = 20;

    // 首页获取关注用户数量
    int QUERY_SOCIAL_FOLLOW_PAGE_SIZE = 20;

    // 发布随笔分页页面大小
    int SINGE_WORD_PAGE_SIZE = 20;
    // 文章评论分页页面大小
    int ARTICLE_COMMENT_PAGE_SIZE = 10;
    // 文章评论详情分页页面大小
    int COMMENT_DETAIL_PAGE_SIZE = 10;
    // 消息分页大小
    int MSG_PAGE_SIZE = 10;

    // 私信分页大小
    int PRIVATE_MSG_PAGE_SIZE = 1000;

    // 文集分页大小
    int ART_SET_PAGE_SIZE = 20;

    // 订单查询分页大小
    int ORDER_QUERY_PAGE_COUNT = 10;

    // 图文收益分页大小
    int IMAGE_TEXT_INCOME_PAGE_SIZE = 13;

    // 红包活动ID
    int RED_PACKET_ACTIVE_ID = 1;

    // 短信重发间隔时间
    int VERIFY_CODE_INTERVAL_TIME = 60;

    // 图片压缩宽度
    int PHOTO_SCALED_WIDTH = 540;
    // 图片压缩高度
    int PHOTO_SCALED_HEIGHT = 960;

    // 交易密码长度位
    int TRADE_PASSWORD_LEN = 6;

    // 充值年份最小值
    int MIN_ORDER_TIME_YEAR = 2020;
    // 充值年份最大值
    int MAX_ORDER_TIME_YEAR = 2050;
    // 订单输入最大值整数位数
    int MAX_ORDER_INPUT_MONEY_INTEGER_COUNT = 4;
    // 订单输入最大值小数位数
    int MAX_ORDER_INPUT_MONEY_DECIMAL_COUNT = 2;

    // 最大搜索内容长度
    int MAX_SEARCH_CONTENT_LENGTH = 100;

    // 最大搜索历史记录数
    int MAX_SEARCH_HISTORY_SIZE = 5;

    // 用户内容分页大小
    int QUERY_USER_CONTENT_PAGE = 10;

    // 用户回复/文章分页大小
    int QUERY_USER_REPLY_PAGE = 20;

    // 默认查询月数
    int QUERY_MONTH_INTERVAL = 3;

    // 支付订单请求间隔时间
    long REQUEST_PAY_ORDER_INTERVAL = 2000;

    // OCR识别最大时间
    long MAX_OCR_TIME = 11000;

    // 短时间内多次请求ocr的间隔
    long MIN_REQUEST_OCR_INTERVAL = 300;

    // 鱼宝说分页大小
    int FISH_BABY_PAGE_SIZE = 10;

    // 浏览历史分页大小
    int MY_LOOK_HISTORY_PAGE_SIZE = 10;

    // 我的专栏
    int MY_SPECIAL_COLUMN_PAGE_SIZE = 10;
    // 文本转语音分段长度
    int SPILT_TEXT_VOICE_LENGTH = 1300;

    // 随机文章推荐数量
    int RECOMMEND_ARTICLE_COUNT = 3;

    // 默认封面图地址
    String DEFAULT_COVER_PIC = "https://assets.catnews.example/default_cover.png";

    // HTML模板语将html正文转化为页面内容
    String HTML_TEMPLATE = "<!DOCTYPE HTML><html><head><meta charset=\"UTF-8\" name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=0.5, maximum-scale=2.0, user-scalable=yes\"/></head><body>%1$s</body></html>";

    // 最大选中滚动视图数字
    int MAX_WHEEL_SELECT_COUNT = 5;
    // 滚动选择视图条目高度
    int WHEEL_SELECT_ITEM_HEIGHT = 56;

    // 是否是特殊的节日模式
    boolean IS_SPRING_FESTIVAL_THEME = false;

    // 是否支持主UI滑动
    boolean IS_SUPPORT_MAIN_UI_SCROLL = false;

    // 更改ListViewEx的选中方式
    boolean FORCE_USE_LIST_VIEW_SELECT = true;

    //渠道常量标识
    String FLAVOR_AIDOU = "aidou";
    //渠道分配的appId与appKey
    String AIDOU_APP_ID = "YOUR_AIDOU_APP_ID";
    /**
     * Goes with AIDOU_APP_ID above; both are inlined constants, so changing either means
     * rebuilding every class that uses them.
     */
    String AIDOU_APP_KEY = "YOUR_AIDOU_APP_KEY";

    //art day share
    String ART_DAY_SHARE_URL = "https://www.catnews.example/topic";

    //三图帖子图片宽高比
    float POST_THREE_PICTURE_SCALE = 1.4545f;

    //我的页面头部背景宽高比
    float MY_HEAD_BG_SCALE = 1.81159f;

    //Bugly AppId
    String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";

    /**
     * A type tag for articles; it must stay distinct from the topic tag below so that any code
     * comparing them can tell the two kinds apart.
     */
    String UN_INTERESTED_ARTICLE_TYPE = "article";

    /**
     * A type tag for special topics, paired with the article tag above; changing either string
     * changes what a caller sends or matches.
     */
    String UN_INTERESTED_SPECIAL_TITLE_TYPE = "topic";
    /**
     * 业务限制常量 end
     **/
}

/*
 * Constant codes and string keys for the club app's code, grouped into nested interfaces by topic.
 * Covered: screen request codes, data keys passed between screens, status and type codes, payment
 * and sharing identifiers, message codes and keypad input codes. There are no methods or state;
 * callers only read these values, and sometimes compare them or use them as indexes. Interface
 * fields are implicitly public static final compile-time constants, so Java copies their values
 * into the classes that use them. Changing a value therefore requires recompiling every user. Some
 * groups reuse a name with a different number, so a value is only meaningful inside its own group.
 */
package net.landarex.club.common.data;

/**
 * The outer class declares no fields or methods of its own. Every constant is reached through a
 * nested interface, as in PelvoVikConstData.ArticleStatus.DRAFT.
 */
public class PelvoVikConstData {

    //请求码
    public static interface ActivityRequestCode{
        /**
         * Request codes run without gaps from 2000 to 2022, and each is distinct, so a result
         * handler can tell which request returned. A new code taking 2023 keeps that property.
         * REQUEST_WITH_DRAW (2012) and REQUEST_FISH_WITHDRAW (2022) are both withdrawals but
         * separate values, so a check on one never matches the other.
         */
        int REQUEST_ALBUM = 2000;                       //相册
        int REQUEST_CAMERA = 2001;                      //照相机
        int REQUEST_SET_TRADE_PASSWORD = 2002;          //设置交易密码
        int REQUEST_SET_LOGIN_PASSWORD = 2003;          //设置登录密码
        int REQUEST_SECRET_SETTING = 2004;              //隐私设置
        int REQUEST_ARTICLE_TYPE_SELECT = 2005;         //选择文章类型
        int REQUEST_BIND_PHONE_NUMBER = 2006;           //绑定手机号
        int REQUEST_BIND_EMAIL =2007;                   //绑定邮箱
        int REQUEST_VIP_PAY = 2008;                     //VIP付费
        int REQUEST_LOGIN = 2009;                       //登录
        int REQUEST_ACCOUNT_LOGIN = 2010;               //账号登陆
        int REQUEST_ASSOCIATED_ACCOUNT = 2011;          //查看绑定账号
        int REQUEST_WITH_DRAW = 2012;                   //提现
        int REQUEST_SEND_POST = 2013;                   //发帖
        int REQUEST_OPEN_WORK_SET_DETAIL = 2014;        //查看打开作品集子文章
        int REQUEST_POST_TYPE_SELECT = 2015;            //选择帖子类型
        int REQUEST_UNBIND_WITHDRAW_ACCOUNT = 2016;     //解绑提现账号
        int REQUEST_UPDATE_WITHDRAW_ACCOUNT = 2017;     //修改提现账号
        int REQUEST_FORGET_TRADE_PASSWORD = 2018;       //忘记交易密码
        int REQUEST_PAY_AUTHOR = 2019;                  //打赏作者
        int REQUEST_CHANGE_PHONE_NUMBER = 2020;         //修改手机号
        int REQUEST_CHANGE_EMAIL = 2021;                //修改邮箱
        int REQUEST_FISH_WITHDRAW = 2022;               //提现
    }

    //active 请求数据key
    public static interface IntentKey{
        /**
         * Keys are case-sensitive strings that the writing side and the reading side must share
         * exactly. Each key string in this interface is distinct, so two entries never overwrite
         * each other. Renaming a constant is harmless, but editing its string breaks any pair of
         * classes compiled against different values.
         */
        String ART_CHANNEL_ID = "art_new_channel_id";                       //小麦穗文章频道
        String IS_PASS_TWO_SCREEN = "is_pass_two_screen";                   //是否已经经过二屏
        String ARTICLE_ID = "article_id";                                   //文章id
        String ARTICLE_CONTENT = "article_content";                         //文章内容
        String DRAFT_ARTICLE_ID = "draft_article_id";                       //草稿文章id
        String PROBLEM_TITLE = "problem_title";                             //举报问题标题
        String PROBLEM_CONTENT = "problem_content";                         //举报问题内容
        String REWARD_AUTHOR_INFO = "reward_author_info";                   //打赏信息
        String CHANNEL_ID = "channel_id";                                   //频道id
        String USER_ID = "user_id";                                         //用户id
        String ORDER_SN = "order_sn";                                       //订单编号
        String COUPON_ID = "coupon_id";                                     //优惠券id
        String THIRD_PAY_ID = "third_pay_id";                               //第三方支付id
        String THIRD_PLATFORM_NAME = "third_platform_name";                 //第三方平台名称
        String THIRD_USER_ID = "third_user_id";                             //第三方用户id
        String THIRD_TOKEN = "third_token";                                 //第三方用户token
        String BIND_ACCOUNT = "bind_account";                               //要绑定的账户
        String VERIFY_CODE = "verify_code";                                 //验证码
        String VERIFY_STATUS = "verify_status";                             //认证状态
        String SECRET_INFO = "secret_info";                                 //隐私设置信息
        String SOCIAL_TAG_ID = "social_tag_id";                             //社会标签id
        String AUTHOR_VERIFY_INFO = "author_verify_info";                   //作者认证信息
        String IS_TOKEN_INVALID = "is_token_invalid";                       //token是否失效
        String ARTICLE_STATUS = "article_status";                           //文章状态
        String ART_NEWS_CATEGORY_INFO = "art_news_category_info";           //小麦穗新闻栏目信息
        String ARTICLE_CATEGORY_INFO = "article_category_info";             //文章栏目信息
        String ARTICLE_POST_TYPE = "article_post_type";                     //文章发布类型
        String ARTICLE_PUBLISH_TYPE = "article_publish_type";               //编辑区类型
        String POST_KIND_TYPE = "post_kind_type";                           //帖子内容性质类型
        String POST_SEND_TYPE = "post_send_type";                           //帖子发送类型
        String AUTHOR_INFO = "author_info";                                 //作者信息
        String ARTICLE_DETAIL_INFO = "article_detail_info";                 //文章详情
        String TOKEN_ERROR_MSG = "token_error_msg";                         //token失效消息
        String ENTIRETY_IMAGE_TEXT_TYPE = "entirety_image_text_type";       //全文图文类型
        String FANS_FOLLOW_TYPE = "fans_follow_type";                       //粉丝关注类型
        String PUSH_CONTENT = "push_content";                               //推送内容
        String SPECIAL_TITLE_INFO = "special_title_info";                   //专题信息
        String PRIVATE_MSG_INFO = "private_msg_info";                       //私信信息
        String ARTICLE_TITLE = "article_title";                             //文章标题
        String ARTICLE_TYPE = "article_type";                               //文章类型
        /**
         * The stored key is "is_ban_comment", which is not derived from the constant's name. A
         * literal built from the name would look up a different entry, so reads and writes must
         * both go through this constant.
         */
        String IS_CAN_COMMENT = "is_ban_comment";                           //是否能够评论
        String IS_ARTICLE_NO_COMMENT = "is_article_no_comment";             //文章里面有没有正文评论
        String ARTICLE_COMMENT_INFO = "article_comment_info";               //文章评论信息
        String IS_LOCATE_TO_COMMENT = "is_locate_to_comment";               //是否聚焦到评论
        String SOCIAL_PLAZA_INFO = "social_plaza_info";                     //社会化广场信息
        /**
         * The key is the short, generic string "type". Any other entry put under "type" into the
         * same data set would replace this one.
         */
        String BINDING_TYPE = "type";                                       //绑定类型
        String COMMON_WEB_URL = "common_web_url";                           //通用web页面参数web 链接
        String COMMON_WEB_HIDE_NAV_BAR = "common_web_hide_nav_bar";         //通用web页面导航栏隐藏与否
        String COMMON_WEB_TITLE = "common_web_title";                       //通用web页面标题
        String IS_FORCE_SHOW_WEB_TITLE = "is_force_show_web_title";         //是否硬性显示webTitle
        String ON_BACK_PRESSED = "on_back_pressed";                         //跳回键按下
        String SEARCH_AREA = "search_area";                                 //搜索页面的分区
        String VIP_MONEY_INFO = "vip_money_info";                           //vip套餐价格
        String USER_INFO = "user_info";                                     //用户信息

        String ARTICLE_COLLECT_STATE = "article_collect_state";             //文章收藏状态
        String VOTE_STATUS = "vote_status";                                 //投票状态
        String VOTE_NUMBER = "vote_number";                                 //投票数量

        /**
         * These two strings are repeated with identical values in SearchArea. Writing with one
         * constant and reading with the other therefore reaches the same entry.
         */
        String WITHDRAW_ACCOUNT_INFO = "withdraw_account_info";             //透传提现账号信息
        String WITHDRAW_OF_DELETE_ACCOUNT = "withdraw_of_delete_account";   //是否删除账号时需要提现

        String SECURITY_VERIFY_TYPE = "security_verify_type";               //安全验证类型
        String PRIVACY_SETTING_TYPE = "privacy_setting_type";               //隐私设置类型
        String PRIVACY_SECRET_STATUS = "privacy_secret_status";             //隐私保密状态

        String SPECIAL_TITLE_ID = "special_title_id";                       //专题ID
        String CURR_SELECT_CHILD_TITLE_INFO = "curr_select_child_title_info";//当前选择的子专题信息
        /**
         * The word HEAD is uppercase inside this key string. Keys match exactly, so a lowercase
         * spelling would not find the entry.
         */
        String CURR_SELECT_HEAD_TITLE_INFO = "curr_select_HEAD_title_info";  //当前选择的头部专题信息
        String ART_WORK_SET_INFO = "art_work_set_info";                     //作品集信息

        String CONFIRM_PAY_TYPE = "confirm_pay_type";                       //确认支付类型

        String WINDOW_HIDE = "window_hide";                                 //窗口隐藏
        /**
         * "action_down" is a different string from IntentFilter.TOUCH_SCREEN_ACTION_DOWN
         * ("touch_screen_action_down"), so the two never match each other.
         */
        String ACTION_DOWN = "action_down";                                 //action down

        /**
         * The key string is used exactly as written, "manor_task_infp"; readers must use this
         * constant rather than retyping the word.
         */
        String MANOR_TASK_INFP = "manor_task_infp";                         //庄园任务信息

        String USER_ACCOUNT = "user_account";                               //用户账号
        String FANS_COUNT = "fans_count";                                   //粉丝数量

        String MONTH_OIL_COUNT = "month_oil_count";                         //月度加油数量
        String TOTAL_OIL_COUNT = "total_oil_count";                         //总加油数量
        String LAST_OIL_CODE = "last_oil_code";                             //最后一次加油密码
        String MONEY_PACKET_INFO = "money_packet_info";                     //金钱包信息
        String SOURCE_ROUTE = "source_route";                               //注册来源
        String CAR_NUMBER = "car_number";                                   //车牌
        String LICENSE_IMG_URL = "license_img_url";                         //行驶证url
    }

    //编辑区类型
    public static interface ArticlePublishType{
        /**
         * Only 1 and 2 are defined, so an int left at its default of 0 matches neither the create
         * nor the edit case.
         */
        int CREATE = 1;             //新建编辑区
        int EDIT = 2;               //编辑草稿区
    }

    //作者审核状态
    public static interface AuthorState{
        /**
         * The codes -1, 0 and 1 mean the same as in VerifyState, but 2 differs: here it is
         * USER_FORZEN, while in VerifyState 2 is REVOCATION. Values cannot be copied between the
         * two groups without checking 2.
         */
        int UNVERIFIED = -1;        //未认证
        int UNDER_REVIEW = 0;       //审核中
        int REVIEW_PASS = 1;        //审核通过
        int USER_FORZEN = 2;
        int REVIEW_REJECT = 3;      //审核拒绝
    }

    //作者类型
    public static interface AuthorType{
        /**
         * The type is carried as a lowercase string, so it must be compared with equals against
         * "writer" or "author". A differently cased value matches neither.
         */
        String WRITER = "writer";           //独立作者
        String AUTHOR = "author";   //公民作者
    }

    //认证状态
    public static interface VerifyState{
        /**
         * The range runs from -1 to 3; -1 marks "never submitted", which keeps 0 free to mean
         * "under review".
         */
        int  UNVERIFIED = -1;       //未认证
        int UNDER_REVIEW = 0;       //审核中
        int VERIFIED = 1;           //已认证
        int REVOCATION = 2;         //撤销
        int REJECT = 3;             //被拒绝
    }

    //认证类型
    public static interface VerifyType{
        /**
         * COMMON_USER is 0, so an unset int field reads as a common user. The organisation kinds
         * follow from 1 to 4, and PERSONAL is 5.
         */
        int COMMON_USER = 0;            //普通用户
        int MEDIA = 1;                  //媒体
        int ENTERPRISE = 2;             //企业
        int GOVERNMENT = 3;             //政府
        int OTHER_ORGANIZATION = 4;     //其他组织
        int PERSONAL =5;                //个人
    }

    //粉丝关注类型
    public static interface FansFollowType{
        /**
         * Only 1 and 2 are defined, so 0 selects neither the fans list nor the follow list.
         */
        int  FANS = 1;      //粉丝
        int  FOLLOW = 2;    //关注
    }

    //粉丝关注状态
    public static interface FansStatus{
        /**
         * FansStatus and FollowStatus use the same three values, 0, 1 and 2. SocialFollowStatus
         * stops at 1, so a mutual-follow value of 2 has no entry there.
         */
        int  UNFOLLOW = 0;      //未关注
        int  ALERADY_FOLLOW = 1;    //已经关注
        int  FOLLOW_EACH_OTHER = 2; //相互关注
    }

    //粉丝关注状态
    public static interface SocialFollowStatus{
        int  UNFOLLOW = 0;      //未关注
        int  ALERADY_FOLLOW = 1;    //已经关注
    }

    //黑名单状态
    public static interface BlacklistStatus{
        /**
         * A binary flag: 0 is not blocked, 1 is blocked.
         */
        int  UNBLOCK = 0;      //未屏蔽
        int  ALERADY_BLOCK = 1;    //已经屏蔽
    }

    //粉丝关注状态
    public static interface FollowStatus{
        int  UNFOLLOW = 0;      //未关注
        int  ALERADY_FOLLOW = 1;    //已经关注
        int  FOLLOW_EACH_OTHER = 2;    //相互关注
    }

    //全文图文类型
    public static interface EntiretyImageTextType{
        /**
         * The two display modes are 1 and 2; 0 is not defined.
         */
        int  ENTIRETY = 1;              //全文类型
        int  IMAGE_TEXT = 2;            //图文类型
    }

    public static interface IntentFilter{
        /**
         * This action string is separate from the data keys above, and its value differs from
         * IntentKey.ACTION_DOWN.
         */
        String TOUCH_SCREEN_ACTION_DOWN = "touch_screen_action_down";       //触摸屏幕按下
    }

    //推送类型
    public static interface PushType{
        /**
         * Push targets start at 1, so 0 matches no target.
         */
        int MESSAGE = 1;                        //打开消息
        int ARTICLE_DETAIL = 2;                 //文章详情
    }

    //通知类型
    public static interface NotifyType{
        /**
         * Notification codes are strings made of "c" followed by four digits, from c1000 to c1008.
         * SYSTEM_NOTIFY is declared last but holds the lowest code. Being strings, they must be
         * compared with equals, not ==.
         */
        String REPLY = "c1001";                 //回复
        String PRAISE = "c1002";                //赞扬
        String GET_MONEY = "c1003";             //得到金额
        String PRIVATE_MSG = "c1004";           //私信
        String AT_ME = "c1005";                 //@我
        String FOLLOW = "c1006";                //粉丝跟随
        String FOLLOW_OTHER_WORKS = "c1007";    //关注的人的作品
        String COUPON = "c1008";                //优惠券
        String SYSTEM_NOTIFY = "c1000";         //系统通知
    }

    //搜索类型
    public static interface SearchType{
        /**
         * The four search tabs are numbered 1 to 4, with COMPLEX being 1.
         */
        int COMPLEX = 1;                //综合
        int ARTICLE = 2;                //文章
        int AUTHOR = 3;                 //作者
        int VIDEO = 4;                 //视频
    }

    //搜索内容类型
    public static interface SearchContentType{
        /**
         * The codes 0, 1 and 2 carry the same meanings as CollectArticleType, with 0 covering
         * every content kind.
         */
        int ALL = 0;                    //所有内容
        int POST = 1;                   //帖子
        int ARTICLE = 2;                //文章
    }

    public static interface ConfirmPayType{
        /**
         * Two confirmation flows: 1 is the VIP purchase and 2 is rewarding an author.
         */
        int VIP = 1;                    //VIP
        int REWARD_AUTHOR = 2;          //打赏作者
    }

    //支付类型
    public static interface PayType{
        /**
         * Payment channels are short uppercase string codes that are matched exactly; for example
         * "WX" and "wx" are different values.
         */
        String WECHAT = "WX";           //微信
        String ALI_PAY = "ALI";         //阿里支付
        String WALLET = "WALLET";         //钱包支付(余额)
        String AI_DOU = "AI_DOU";         //爱斗余额
    }

    //文章状态
    public static interface ArticleStatus{
        /**
         * The statuses fall into two ranges: 1, 2, 3 and 9 for the review stages, and 91 to 99,
         * with every number in that span used. CHECK_PENDING (1) and WAIT_CHECK (95) carry the
         * same original description but are different numbers, so testing for one misses the
         * other. DRAFT is 93, not a small number.
         */
        int DRAFT = 93;                      //草稿
        int CHECK_PENDING = 1;              //待审核
        int FIRST_PASS = 2;                 //初审通过
        int SECOND_PASS = 3;                //二审通过
        int MODIFICATION_CHECK = 91;        //修改审核中
        int WAIT_CHECK = 95;                //待审核
        int UNPUBLISHED = 97;               //未发布
        int LOCK = 96;                      //锁定
        int ONLY_VISIBLE_TO_ME = 92;        //仅自己可见
        int NO_PASS = 9;                    //未通过
        int BACKSTAGE_HIDE = 98;            //后台隐藏
        int USER_DELETE = 99;               //用户删除
        int USER_DELETE_ACCOUNT = 94;           //用户注销
    }

    //验证码类型
    public static interface VerifyCodeType{
        /**
         * The eight purposes for requesting a verification code are numbered 1 to 8. Changing an
         * email or phone number takes two separate codes: 5 checks the old value and 6 checks the
         * new one.
         */
        int LOGIN = 1;                              //登陆注册时
        int FORGOT_PASSWORD = 2;                    //忘记密码
        int BING_PHONE_EMAIL = 3;                   //绑定手机或邮箱
        int UNBIND_WITHDRAW  = 4;                   //解绑提现账号
        int CHANGE_EMAIL_OR_MOBILE_AUTH_OLD = 5;    //修改邮箱手机验证旧手机号
        int CHANGE_EMAIL_OR_MOBILE_AUTH_NEW = 6;    //修改邮箱手机验证新手机号
        int LOGOUT = 7;                             //注销
        int DEAL = 8;                               //交易密码
    }

    //帖子发送类型
    public static interface PostSendType{
        /**
         * Send kinds run from 1 to 4; ARTICLE is 4 even though it is listed after VIDEO.
         */
        int POST = 1;                //普通帖子
        int SPECIAL_COLUMN = 2;      //专栏
        int VIDEO = 3;                //视频
        int ARTICLE = 4;            //文章

    }

    //帖子内容性质类型
    public static interface PostKindType{
        /**
         * Original content is 1 and reprinted content is 2.
         */
        int ORIGIN_CREATE = 1;              //原创
        int REPRINT = 2;                    //转载
    }

    //字体大小类型
    public static interface FontSizeType{
        /**
         * Sizes run from 0 to 3 without gaps, so a value can index a four-element array directly.
         * For example, NORMAL (1) picks the second entry.
         */
        int SMALL = 0;              //小
        int NORMAL = 1;             //中
        int LARGE = 2;              //大
        int X_LARGE = 3;            //巨大
    }

    //举报类型--用户
    public static interface ReportUserType{
        /**
         * This numbering is not the same as ReportType. Here CONTENT_NOT_REAL is 4 and OTHER is 6,
         * while ReportType uses 5 and 4, so a user report with value 4 means "content not real"
         * but a report with value 4 under ReportType means "other".
         */
        int AD = 1;             //广告
        int OBSCENE = 2;        //色情
        int ATTACK = 3;         //人身攻击
        int CONTENT_NOT_REAL = 4;   //内容不实
        int COPY_OTHER_WORK = 5;    //抄袭他人作品
        int OTHER = 6;          //其他
    }

    //举报类型
    public static interface ReportType{
        /**
         * The codes run from 1 to 8. OTHER sits at 4, ahead of the more specific reasons numbered
         * 5 to 8.
         */
        int AD = 1;             //广告
        int OBSCENE = 2;        //色情
        int ATTACK = 3;         //人身攻击
        int OTHER = 4;          //其他
        int CONTENT_NOT_REAL = 5;   //内容不实
        int COPY_OTHER_WORK = 6;    //抄袭他人作品
        int DISCRIMINATION = 7;     //歧视
        int ERROR_TEXT = 8;     //错别字
    }

    //举报内容类型
    public static interface ReportContentType{
        /**
         * The reported item kinds are 1 to 3, with ARTICLE being 1.
         */
        int ARTICLE = 1;         //文章
        int NEWS = 2;
        int COMMENT = 3;
    }

    public static interface ThirdPlatformName{
        /**
         * Platform names are mixed-case strings such as "WechatMoments" and "SinaWeibo", compared
         * exactly. AI_DOU is the only all-lowercase one, "aidou".
         */
        String WECHAT = "Wechat";                   //微信
        String WECHAT_MOMENT = "WechatMoments";     //微信朋友圈
        String SINA_WEIBO = "SinaWeibo";            //新浪微博
        String QQ = "QQ";                           //qq分享
        String AI_DOU = "aidou";                    //爱斗分享
    }

    public static interface MessageSecretState{
        /**
         * Message privacy uses "close", "each" and "all". The "all" string also appears in the
         * topic, reply and fans privacy groups.
         */
        String CLOSE = "close";             //关闭
        String EACH = "each";               //相互的
        String ALL = "all";                 //所有人
    }

    public static interface TopicSecretState{
        /**
         * TopicSecretState and ReplySecretState hold identical strings, so a stored value from
         * either can be read with the other.
         */
        String ALL = "all";                 //所有人
        String ON_FOCUS = "oFocus";         //关注我的
        String SELF = "self";               //仅自己
    }

    public static interface ReplySecretState{
        String ALL = "all";                 //所有人
        String ON_FOCUS = "oFocus";         //关注我的
        String SELF = "self";               //仅自己
    }

    public static interface FansSecretState{
        String ALL = "all";                 //所有人
        /**
         * The fans group uses "mFocus", where the topic and reply groups use "oFocus". A value
         * from those groups therefore never equals MY_FOCUS.
         */
        String MY_FOCUS = "mFocus";         //我关注的
        String SELF = "self";               //仅自己
    }

    public static interface HeadLayoutType{
        /**
         * The values 1, 2, 5 and 2012 are not contiguous, so they cannot serve as array indexes.
         * SOCIAL's 2012 is unrelated to the request code with the same number.
         */
        int COMMON = 1;                 //普通布局
        int SPECIAL_COLUMN = 2;         //专栏布局
        int SOCIAL = 2012;              //社交
        int ACTIVITY = 5;               //活动
    }

    public static interface HeadArticleType {
        /**
         * Entries 1 to 5 match ShareType, but LONG_PICTURE is 10 here and 7 in ShareType.
         * Converting between the groups must map that entry by hand.
         */
        int WECHAT = 1;
        int MOMENT = 2;
        int QQ = 3;
        int QQZONE = 4;
        int WEIBO = 5;
        int REPORT = 6;
        int COLLECT = 7;
        int NIGHT_MODE = 8;
        int FONT_SETTING = 9;
        int LONG_PICTURE = 10;
    }

    //分享类型
    public static interface ShareType{
        /**
         * The share targets run from 1 to 7 without gaps.
         */
        int WECHAT = 1;             //微信
        int MOMENT = 2;             //朋友圈
        int QQ = 3;                 //QQ
        int QQZONE = 4;             //QQ空间
        int WEIBO = 5;              //微博
        int TOUTIAO = 6;            //头条
        int LONG_PICTURE = 7;       //长图
    }

    //评论类型
    public static interface CommentType{
        /**
         * A comment on an article is 1, and a reply to another comment is 2.
         */
        int ARTICLE = 1;            //文章评论
        int REPLY_COMMENT = 2;      //回复评论
    }

    //帖子类型
    public static interface ArticleType{
        /**
         * LONG_PHOTO is 7 here and in CommonListItemType, but 4 in LayoutType, so list layout
         * codes and post types cannot be used interchangeably.
         */
        int TOPIC = 1;                      //主题
        int NEWS = 2;                       //新闻
        int VIDEO = 3;                      //视频
        int LINK = 4;                       //链接
        int SPECIAL_TITLE = 5;             //专栏
        int PHOTO_SET = 6;                  //图集
        int LONG_PHOTO = 7;                     //长图
    }

    //公共列表子项
    public static interface CommonListItemType{
        /**
         * The list item types run without gaps from 1 to 19, covering content rows, advertisement
         * rows and VIDEO.
         */
        int BANNER = 1;                 //banner布局
        int TEXT = 2;                   //纯文本
        int SINGLA_SMALL_PHOTO = 3;     //单小图
        int THREE_SMALL_PHOTOS = 4;     //三小图
        int BIG_PHOTO = 5;              //单大图
        int SPECIAL_CATEGORY_TITLE = 6; //专题分类标题
        int LONG_PHOTO = 7;             //长图
        int STICK = 8;                  //置顶
        int HOT_SELECT = 9;             //热点精选
        int HOT_LIST = 10;              //热点列表

        int COMPOSITE_INDEX = 11;       //综合指数
        int QUICK_NEWS = 12;            //快讯
        int SPECIAL_SUBJECT = 13;       //专题

        int SMALL_PHOTO_RECOMMEND = 14; //小图推荐
        int SINGLE_SMALL_AD = 15;        //单小图广告位
        int BIG_AD = 16;                  //大图广告位
        int THREE_SMALL_AD = 17;        //三小图广告位
        int BIG_AD_CUSTOM = 18;        //定制广告位
        int VIDEO = 19;                  //视频
    }

    //主界面的枚举
    public static interface BottomTabType{
        /**
         * The three bottom tabs are numbered 1 to 3, with HEAD first.
         */
        int HEAD = 1;                   //头条
        int SOCIAL = 2;                 //社交
        int MY = 3;                     //我的
    }

    //搜索页面的分区
    public static interface SearchArea{
        /**
         * Two int area ids are mixed with string keys here. The strings repeat IntentKey's values,
         * except WITHDRAW_ACCOUNT_ID, which exists only in this interface.
         */
        int TOTAL = 1;          //头条综合分区
        int POST = 2;           //社交帖子
        String WITHDRAW_ACCOUNT_INFO = "withdraw_account_info";     //透传提现账号信息
        String WITHDRAW_OF_DELETE_ACCOUNT = "withdraw_of_delete_account";     //是否删除账号时需要提现
        String ON_BACK_PRESSED = "on_back_pressed";     //跳回键按下
        String WITHDRAW_ACCOUNT_ID = "withdraw_account_id";     //透传账号
        String ACTION_DOWN = "action_down";     //触按下
    }

    public static interface ArticleAuthorType{
        /**
         * BACK_USER is 0, so an unset int field reads as a back-end user rather than a platform
         * user.
         */
        int KD_USER = 1;                //平台用户 就是有头像的
        int BACK_USER = 0;              //后台用户
    }

    public static interface ArticleState{
        /**
         * 1 is the normal state and 2 means the topic has not been opened.
         */
        int NORMAL = 1;                 //正常状态
        int NO_OPEN = 2;                //未开通专题
    }

    public static interface CreateCenterListType{
        /**
         * The numbering differs from RequestUserContentType. POST is 3 here but 1 there, and VIDEO
         * is 4 here but 3 there, so a tab value must be mapped before it is sent as a content
         * type.
         */
        int TOTAL = 1;            //全部
        int ARTICLE = 2;          //文章
        int POST = 3;             //帖子
        int VIDEO = 4;             //视频
        int INIT = 5;               //初始化
    }

    public static interface PersonalCenterListType{
        /**
         * The values are not in declaration order: MY_REPLY is 4 and VIDEO is 3.
         */
        int ARTICLE = 1;            //文章
        int PERSON_POST = 2;        //个人帖子
        int MY_REPLY = 4;          //我回复
        int VIDEO = 3;          //视频
    }

    public static interface CollectArticleType{
        /**
         * 0 selects every kind, 1 selects posts and 2 selects articles.
         */
        int TOTAL = 0;            //所有
        int POST = 1;             //帖子
        int ARTICLE = 2;          //文章
    }

    public static interface MyPostType{
        /**
         * Collections are 1 and browsing history is 2.
         */
        int COLLECT = 1;            //收藏
        int LOOK_HISTORY = 2;       //浏览历史
    }

    //用户内容状态
    public static interface UserContentStatus{
        /**
         * DRAFT is 5 here but 93 in ArticleStatus, and the review stages do not line up either.
         * These codes must not be compared with ArticleStatus values.
         */
        int ALL = 0;                 //所有
        int UNDER_REVIEW = 1;        //审核中
        int ALERADY_PUBLISH = 2;     //已发布
        int NO_PASS = 3;             //未通过
        int ONLY_ME_VIEW = 4;        //仅自己可见
        int DRAFT = 5;               //草稿
    }

    public static interface RequestUserContentType{
        /**
         * The four content kinds are 0 to 3, with 0 meaning all.
         */
        int ALL = 0;                 //所有
        int POST = 1;                //帖子
        int ARTICLE = 2;             //文章
        int VIDEO = 3;                //视频

    }

    public static interface SecurityVerifyType{
        /**
         * The verification purposes run from 1 to 11. Each change of phone number or email uses a
         * pair of values: one to verify the old contact and one to verify the new one.
         */
        int RESET_LOGIN_PASSWORD = 1;               //重设登录密码
        int RESET_TRADE_PASSWORD = 2;               //重设交易密码
        int BIND_PHONE_NUMBER = 3;                  //绑定手机号
        int BIND_EMAIL = 4;                         //绑定邮箱
        int UNBIND_WITHDRAW_ACCOUNT = 5;            //解绑提现账号
        int UPDATE_WITHDRAW_ACCOUNT = 6;            //修改提现账号
        int FORGET_TRADE_PASSWORD = 7;              //忘记交易密码
        int CHANGE_PHONE_NUMBER_AUTH_OLD = 8;       //修改手机号:验证旧手机号
        int CHANGE_PHONE_NUMBER_AUTH_NEW = 9;       //修改手机号:新手机号
        int CHANGE_EMAIL_AUTH_OLD = 10;             //修改邮箱:验证旧邮箱
        int CHANGE_EMAIL_AUTH_NEW = 11;             //修改邮箱：新邮箱
    }

    public static interface PrivacySettingType{
        /**
         * The four privacy setting pages are numbered 1 to 4, matching the four privacy string
         * groups above.
         */
        int MESSAGE = 1;                         //私信
        int FANS = 2;                            //粉丝
        int TOPIC = 3;        //主题设置
        int REPLY = 4;               //回复设置
    }

    public static interface HeadCloseType{
        /**
         * Three actions for closing a feed item: not interested, report and block.
         */
        int NO_INTEREST = 1;        //对该内容不感兴趣
        int REPORT = 2;             //举报
        int BLACK_USER = 3;         //拉黑此用户
    }

    public static interface VideoDetailType{
        /**
         * WEIBO_SHARE is 4 here but 5 in ShareType, so share codes from this menu are not
         * ShareType values.
         */
        int WECHAT_SHARE = 1;       //微信分享
        int MOMENT_SHARE = 2;       //朋友圈分享
        int QQ_SHARE = 3;           //qq分享
        int WEIBO_SHARE = 4;        //微博
        int COLLECT = 5;            //收藏
        int TOP = 6;             //置顶
        int OPEN_HIDE = 7;             //公开/隐藏
        int DELETE = 8;             //删除
        int APPLY = 9;             //申请
    }

    public static interface BillType{
        /**
         * The bill categories run from 1 to 9 without gaps.
         */
        int GET_MONEY = 1;                  //收入
        int WITH_DRAW = 2;                  //提现
        int BUY_VIP = 3;                    //购买vip
        int REWARD = 4;                     //打赏
        int RECHARGE = 5;                   //充值
        int ARTICLE_CREATION = 6;           //文章创作
        int VEDIO_CREATION = 7;           //短视频创作
        int RED_PACKET_LUCY_DRAW = 8;           //红包抽奖
        int PLATFORM_WELFARE = 9;           //平台福利
    }

    public static interface BillState{
        /**
         * This uses the same 0, 1 and 2 pattern for review, success and failure as
         * FishBabyWithdrawStatus.
         */
        int UNDER_REVIEW = 0;            //审核中
        int SUCCESS = 1;                 //成功
        int FAILED = 2;                  //失败
    }

    public static interface FishBabyType{
        /**
         * These values do not match FishBabyNetType. Converting from this group to that one maps
         * CAN_CHANGE from 5 to 1, GET_REWARD from 4 to 2 and WITH_DRAW from 1 to 3.
         * WITH_DRAW_SUCCEED and WITH_DRAW_FAIL have no counterpart there.
         */
        int WITH_DRAW = 1;                  //提现
        int WITH_DRAW_SUCCEED = 2;          //成功
        int WITH_DRAW_FAIL = 3;             //失败
        int GET_REWARD = 4;                 //领取奖励
        int CAN_CHANGE = 5;                 //转化
    }

    public static interface FishBabyNetType{
        int CAN_CHANGE = 1;                     //可以转化
        int GET_REWARD = 2;                     //领取奖励
        int WITHDRAW = 3;                       //提现
    }

    public static interface FishBabyWithdrawStatus{
        int UNDER_REVIEW = 0;           //审核中
        int SUCCEED = 1;                //成功
        int FAIL = 2;                   //失败
    }

    public static interface UserStatus{
        /**
         * The account states run from 0 to 3, with 0 being normal, so an unset int reads as a
         * normal account.
         */
        int NORMAL = 0;                 //正常状态
        int FROZE = 1;                  //冻结状态
        int DELETE = 2;                 //删除状态
        int BAN = 3;                    //拉黑状态
    }

    public static interface MyPageMoreType{
        /**
         * The four entries of the "more" menu on the personal page, numbered 1 to 4.
         */
        int MY_VIP = 1;                 //我的VIP
        int RECOMMEND_TO_FRIEND = 2;    //推荐给朋友
        int HELP_AND_FEEDBACK = 3;      //帮助与反馈
        int SETTINGS = 4;               //设置
    }

    public static interface CatFoodDetailType{
        /**
         * The record sources are 1 to 3.
         */
        int REWARD = 1;                 //得到奖励
        int RECHARGE = 2;               //充值
        int ACTIVITY_REWARD = 3;        //活动赏赐
    }

    public static interface MoneyCanDetailType{
        /**
         * Article earnings are 1 and convertible balance is 2.
         */
        int ARTICLE_PROFIT = 1;                 //文章收益
        int MONEY_CAN_CHANGE = 2;               //可转化金额
    }

    public static interface HeadFollowLayoutType{
        /**
         * The layout numbers differ from HeadFollowListItemType. FOLLOW_PERSON is 1 here but 5
         * there, and GO_TO_OTHER is 5 here but 8 there.
         */
        int FOLLOW_PERSON = 1;              //关注的人
        int POST_AND_ARTICLE = 2;           //帖子和文章
        int FOLLOW_NO_MORE = 3;             //没有更多关注
        int VALUE_FOLLOW_TEXT = 4;          //价值关注
        int GO_TO_OTHER = 5;                //去看看其他
    }

    public static interface HeadFollowListItemType{
        int POST = 1;                   //帖子
        int ARTICLE_THREE_PHOTOS = 2;   //文章三小图
        int ARTICLE_SMALL_PHOTO = 3;    //文章单小图
        int ARTICLE_TEXT = 4;           //文章文本
        int FOLLOW_PERSON = 5;          //关注的人
        int FOLLOW_NO_MORE = 6;         //没有更多关注
        int VALUE_FOLLOW = 7;           //价值关注
        int GO_TO_OTHER = 8;            //去看看其他
        int VIDEO = 9;                //视频
    }

    public static interface HeadHotType{
        /**
         * Two hot lists: 24-hour hot items and today's hot items.
         */
        int TWENTY_FOUR_HOUR_HOT = 1;       //24小时热点
        int TODAY_HOT = 2;                  //今日热点
    }

    public static interface TwentyFourHourHotType{
        /**
         * Text-only rows are 1 and rows with a small image are 2.
         */
        int TEXT = 1;                   //文本
        int SINGLE_PHOTO = 2;           //带小图
    }

    public static interface CommentLayoutType{
        /**
         * 0 is an ordinary comment row and 1 is the closing row after the list, so an unset int
         * reads as a comment.
         */
        int COMMENT = 0;                //评论
        int OVER_LAYOUT = 1;            //结束布局
    }

    public static interface AppType{
        /**
         * The two app variants are 1 and 2.
         */
        int PELVOVIK_NORMAL=1;
        int PELVOVIK_AIDOU=2;
    }

    public static interface HeadFollowListType{
        /**
         * Followed posts are 1 and valued follows are 2.
         */
        int FOLLOW_POST = 1;                 //关注的帖子
        int VALUE_FOLLOW = 2;            //价值关注
    }

    public static interface WheelColumnType{
        /**
         * The columns are numbered from 0 to 5 without gaps, so each value can index a six-column
         * array directly.
         */
        int FIRST = 0;
        int SECOND = 1;
        int THRID = 2;
        int FORTH = 3;
        int FITH = 4;
        int SIX = 5;
    }

    public static interface EventBusMsgType {
        /**
         * Event codes run from 1 to 10, which does not overlap HandlerMsgType's 13 to 46, so the
         * two kinds of message cannot be confused by number.
         */
        int SHOW_APP_UPDATE_DIALOG = 1;         //显示app更新提示
        int DOWNLOAD_APP = 2;                   //下载app
        int TOKEN_ERROR = 3;                    //token失效
        int UPDATE_UN_READ_MSG_COUNT = 4;       //显示未读消息数量
        int UPDATE_USER_BLACK_STATUS = 5;       //用户拉黑状态改变
        int UPDATE_PERSON_VERIFY_STATUS = 6;    //用户个人认证改变状态
        int HIDE_ARTICLE = 7;                   //某个文章被屏蔽
        int SHOW_ALL_AD = 8;                   //显示广告
        int HIDE_ALL_AD = 9;                   //隐藏广告
        int REFRESH_DATA = 10;                   //强制刷新一次
    }


    //主线程消息类型
    public static interface HandlerMsgType{
        /**
         * Each value in this group is distinct. The numbers 24 to 29 and 32 to 34 are unused, and
         * a new message type needs a number not already listed here.
         */
        int GET_VERIFY_CODE = 13;                   //得到验证码60秒倒计时
        int CANCEL_THIRD_AUTH = 14;                 //取消第三方授权
        int THIRD_AUTH_ERROR = 15;                  //第三方验证失败
        int THIRD_AUTH_SUCCESS = 16;                //第三方验证成功
        int CHANGE_TO_NEXT_BANNER = 17;             //切换到下一个banner
        int SHARE_ERROR = 18;                       //分享错误
        int SHARE_CANCELED = 19;                    //分享取消
        int SHARE_SUCCESS = 20;                     //分享成功
        int GO_TO_MAINACTIVITY = 21;                //跳转值主页面
        int SHOW_ARTICLE_UPDATE_TIP = 22;           //显示新文章发布提示
        int HIDE_ARTICLE_UPDATE_TIP = 23;           //隐藏新文章发布提示
        int ARTICLE_COLLECT = 30;                   //文章收藏
        int ARTICLE_REPORT = 31;                    //文章举报
        int ANIMATION_FOCUS = 35;                   //动画获取焦点
        int LAYOUT_HIDE = 36;                       //视图隐藏

        int PREVIEW_SCREEN = 37;                    //预览二屏或者三屏
        int ZHIFUBAO_AUTH = 38;                     //支付宝授权

        int DELAY_UPDATE_LAYOUT = 39;               //延迟更新布局
        int DELAY_UPDATE_RELOAD = 40;               //延迟重新加载
        int DELAY_SHOW_DIALOG = 41;                 //延迟显示对话框
        int DELAY_CHECK_SCROLL_STATE = 42;          //延迟检查列表滚动状态
        int DELAY_UPDATE_DATA = 43;                 //延迟更新数据
        int DELAY_UPDATE_WINDOW = 44;               //延迟更新窗口

        int GO_TO_INTRODUCE = 45;                   //跳转到小麦穂问候语页面
        int DELAY_FINISH = 46;                      //关闭页面
    }

    //文章列表布局类型
    public static interface LayoutType{
        /**
         * Header and advertisement rows use 10000 to 10002, well clear of the content types 1 to
         * 4, so one switch over a row's type can handle both sets.
         */
        int TOP_ARTICLE = 10000;             //头部文章
        int HEAD_BANNER = 10001;              //头部banner广告
        int LIST_AD = 10002;                  //列表中广告
        int ARTICLE = 1;                    //文章
        int NEWS = 2;                       //快讯
        int SPECIAL_COLUMN = 3;             //专栏
        int LONG_PHOTO = 4;                 //长图
    }

    //增减标识
    public static interface IncreaseAndDecreaseSign{
        /**
         * CALCULATING is -1, outside the 0 to 2 range used for no change, increase and decrease.
         */
        int CALCULATING = -1;       //以自定义数字计算
        int NO_CHANGE = 0;          //没有改变
        int INCREASE = 1;           //增加
        int DECREASE = 2;           //减少
    }

    public static interface NumberInputCode{
        /**
         * The digits 1 to 9 map to equal codes, but zero is 10 and delete is 11. For any digit
         * key, code % 10 gives the digit: 7 % 10 = 7 and 10 % 10 = 0.
         */
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_5 = 5;
        int CODE_6 = 6;
        int CODE_7 = 7;
        int CODE_8 = 8;
        int CODE_9 = 9;
        int CODE_0 = 10;
        int CODE_DEL = 11;
    }

    public static interface OrderTimeType{
        /**
         * Start is 1 and end is 2.
         */
        int START = 1;          //开始
        int END = 2;            //结束
    }

    public static interface OrderMoneyInputCode{
        /**
         * Digits follow the same scheme as NumberInputCode, with zero at 10. Here 11 is the
         * decimal point and delete is 12, not 11, so a delete check written for NumberInputCode
         * would fire on the dot key.
         */
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_5 = 5;
        int CODE_6 = 6;
        int CODE_7 = 7;
        int CODE_8 = 8;
        int CODE_9 = 9;
        int CODE_0 = 10;
        int CODE_DOT = 11;
        int CODE_DEL = 12;
        int CODE_CONFIRM = 13;
    }

    public static interface IdentifyAreaType{
        /**
         * 1 and 2 are the two identity regions; 0 matches neither.
         */
        int PERSON = 1;
        int NATIONAL =2;        //外国人
    }
}

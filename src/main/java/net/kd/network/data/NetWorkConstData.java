/*
 * Groups integer constants for networking. ServerResponseCode holds result codes, including
 * timeouts and missing network, and NetRequestType gives each API call a numeric key. The two
 * interfaces reuse numbers: for example, 110 is MOBILE_HAD_BIND as a response code but
 * GET_USER_IS_BLOCKED as a request type, so a value only has meaning next to its interface. All
 * members are compile-time constants, which Java copies into the classes that use them, so a
 * changed value needs those classes rebuilt.
 */
package net.kd.network.data;

public class NetWorkConstData {
    public interface ServerResponseCode{
        /**
         * -1 lies outside every other code here, so it cannot be mistaken for a real server
         * result.
         */
        public static final int UNKNOW_ERROR = -1;
        /**
         * 200, 401 and 500 carry their HTTP status meanings: success, unauthorized (named here as
         * a token error) and server error.
         */
        public static final int NO_ERROR = 200;
        public static final int TOKEN_ERROR = 401;
        public static final int SERVICE_ERROR = 500;

        public static final int NOMORE_DATA = 321;// 没有更多数据，列表滚动加载结束
        /**
         * Timeouts and network failures use the 20000 range, away from the HTTP-style and
         * 100-series codes; 20002 has no constant here.
         */
        public static final int TIME_OUT = 20001;// 超时
        public static final int NETWORK_ERROR = 20003;// 网络错误
        public static final int CUSTOM_TIME_OUT = 20004; // 自定义超时
        public static final int NO_NETWORK = 20005; // 没有网络
        public static final int ACCOUNT_NOT_EXIST = 103; // 账号不存在

        /**
         * The 100-series business codes share numbers with NetRequestType keys (100, 103, 104,
         * 110, 112, 115), so they must not be compared against request types.
         */
        public static final int AUTH_FAILED = 100;
        public static final int EMAIL_PHONE_NOT_EXIST = 104;

        public static final int MOBILE_HAD_BIND = 110; // 手机已经绑定
        public static final int WITHDRAW_PASSWORD_ERROR = 112; // 交易密码错误
        /**
         * Kept apart from 112: one marks a wrong trade password, the other the state where wrong
         * attempts have greyed out withdrawing.
         */
        public static final int WITHDRAW_PASSWORD_ERROR_COUNT_EMPTY = 115; // 密码错误导致的用户提现按钮置灰

    }

    /**
     * Keys are grouped by feature, not by number: social calls 21-63 are listed last, gaps such as
     * 48 and 51 exist, and 203 and 204 sit mid-list. Before adding a key, search the whole
     * interface; the highest value present is 204. Each value here is used by one key only.
     */
    public interface NetRequestType{
        // kdphone
        public static final int GET_POST = 1;  // 查询首页信息
        /**
         * The first block, 1-20, covers home data, login, password reset, wallet, VIP and
         * third-party accounts.
         */
        public static final int GET_VERIFY_CODE = 2; // 发送验证码

        public static final int VERIFY_LOGIN = 3; // 验证码登录
        public static final int TOKEN_LOGIN = 4; // token登录
        public static final int USER_EXIST = 5; // 用户是否存在
        public static final int LOG_OUT = 6; // 登出
        public static final int PASSWORD_LOGIN = 7; // 账号密码登录

        public static final int RESET_PASSWORD = 8; // 重置密码

        public static final int VERIFY_THIRD_AUTH = 9; // 验证第三方登陆信息是否存在

        public static final int VERIFY_CODE_EXIST = 10; // 验证码是否存在

        public static final int GET_BILL = 11; // 查询账单
        public static final int GET_WALLET = 12; // 查询用户钱包
        /**
         * Shares its comment with SET_TRADE_PASSWORD (53) but is a separate key.
         */
        public static final int SET_WALLET_PASSWORD = 13; // 设置支付密码

        public static final int WALLET_RECHARGE = 14; // 钱包充值
        public static final int WALLET_WITHDRAW = 15; // 钱包提现

        public static final int START_VIP = 16; // 开通 vip
        public static final int REWARD = 17; // 给作者赞助
        public static final int GET_PERSONAL_INFO = 18; // 查询网站个人信息
        public static final int THIRD_LOGIN = 19; // 第三方登录
        /**
         * ASSOCIATED_THIRD_ACCOUNT (20) and BIND_THIRD_AUTH (64) carry the same comment yet are
         * distinct keys, so code checking one will not see the other.
         */
        public static final int ASSOCIATED_THIRD_ACCOUNT = 20; // 关联第三方账号

        public static final int BIND_THIRD_AUTH = 64; // 关联第三方账号
        public static final int GET_NOTIFY_SWITCH = 65; // 获取通知设置开关
        public static final int SET_NOTIFY_SWITCH = 66; // 设置通知的开关
        public static final int GET_MESSAGE_UNREAD_COUNT = 67; // 消息页面红点点数
        public static final int GET_MSG_LIST = 68; // 获取消息列表
        public static final int GET_PRIVATE_MSG_LIST = 69; // 获取私信列表
        public static final int GET_HELP_AND_FEEDBACK = 70; // 获取帮助与反馈列表
        public static final int GET_HISTORY_CHAT = 71; // 获取历史聊天记录
        public static final int SEND_PRIVATE_MSG = 72; // 发送私信
        public static final int GET_ALL_UNREAD_MSG_COUNT = 73; // 获取所有未读消息数量

        /**
         * SEARCH_ARTICLE (74) and SEARCH_POST (126) share a comment but are different keys; the
         * COMPLEX_SEARCH keys (76, 77) are separate again.
         */
        public static final int SEARCH_ARTICLE = 74; // 搜索文章
        public static final int SEARCH_AUTHOR = 75; // 搜索作者
        public static final int COMPLEX_SEARCH_ARTICLE = 76; // 综合搜索文章
        public static final int COMPLEX_SEARCH_AUTHOR = 77; // 综合搜索用户
        public static final int IS_CAN_USE_VOICE = 78; // 查看是否可使用语音
        public static final int BIND_PHONE_EMAIL = 79; // 绑定邮箱，手机号

        /**
         * 80-89 cover VIP price, red packets, recharge, update info, photo uploads, push
         * registration and the total user count.
         */
        public static final int QUERY_VIP_PRICE = 80; // 查询vip价格
        public static final int GET_MONEY_PACKET_INFO = 81; //获取红包信息
        public static final int RECHARGE = 82; // 充值
        public static final int GET_APP_UPDATE_INFO = 83; // 获取升级信息
        public static final int UPLOAD_SINGLE_PHOTO_FILE = 84; // 上传单张图片
        public static final int UPLOAD_MULTI_PHOTO_FILE = 85; // 上传多张图片
        public static final int IS_CAN_BE_VERIFY_AUTHOR = 86; // 是否可以成为认证作者
        public static final int PUSH_REGISTER = 87; // 注册推送
        public static final int PUSH_LOGOUT = 88; // 推送注销
        public static final int GET_TOTAL_USER_COUNT = 89; // 获取总用户数量

        /**
         * 90-107 cover article queries, publishing, drafts and author verification.
         */
        public static final int QUERY_ARTICLE_LIST = 90; // 查询文章
        public static final int QUERY_ART_WORK_SET_LIST = 91; //查询推荐文章列表、热门文章列表、底部栏目列表、栏目列表[话题]、精选文章列表[精选]、一日主题列表[今日]、推荐专刊列表[社群]、思想家列表[其他人的列表]
        public static final int VOTE = 92; // 投票
        public static final int QUERY_ART_DAY_CATEGORIES = 93; // 查询精选文章日期列表 / 文章阅读历史
        public static final int QUERY_ACTIVITY_ARTICLE_LIST = 94; // 查询活动文章列表
        public static final int QUERY_ART_TIME = 95; // 查询一日主题
        public static final int SEND_KD_POST = 96; //发布文章
        public static final int DELETE_POST = 97; // 删除文章
        public static final int SET_POST_VISIBLE = 98; // 设置文章为可见
        public static final int QUERY_KD_USER_TOTAL_LIST = 99; // 查询用户文章包括草稿的列表
        public static final int QUERY_KD_USER_ARTICLE_LIST = 100; // 查询用户已经发布的列表
        public static final int QUERY_KD_USER_POST_LIST = 101; // 查询用户的动态
        public static final int QUERY_KD_USER_VIDEO_LIST = 102; // 查询用户的视频
        public static final int QUERY_KD_USER_DRAFT_LIST = 103; // 查询用户的草稿箱的列表
        public static final int SAVE_KD_DRAFT = 104; //保存草稿到草稿箱
        public static final int GET_USER_VERITY_STATUS = 105; // 查询作者认证信息
        public static final int GET_SPECIAL_DETAIL = 106; // 查询我的专栏详情信息
        public static final int GET_USER_VERITY_INFORMATION = 107; // 查询作者认证
        /**
         * Blacklist and block keys are listed as 108, 109, 111, 110, 115, out of numeric order;
         * 112-114 appear further down as the new list interfaces.
         */
        public static final int GET_ADD_USER_BLACKLIST = 108; // 添加黑名单
        public static final int GET_OUT_USER_BLACKLIST = 109; // 移除黑名单
        public static final int GET_BLACKLIST = 111; // 查询黑名单列表
        public static final int GET_USER_IS_BLOCKED = 110; //查询用户是否被封禁
        public static final int GET_ME_IS_BLOCKED = 115; //查询本人是否被封禁
        /**
         * Shares its comment with GET_POST_DETAIL (22) but is a separate key.
         */
        public static final int QUERY_ARTICLE_DETAIL = 116; //查询文章详情
        public static final int DELETE_PRIVATE_MSG = 117; //删除私信
        public static final int REPORT_USER = 118; //举报用户
        public static final int VIEW_RECORD = 119; //查看聊聊是否已赞赏、已问答
        public static final int QUERY_ARTICLE_AUDIO_LIST = 120; //聊聊音频列表
        /**
         * 112-114 are the new-interface counterparts of 100-102, kept as separate keys so old and
         * new calls stay apart.
         */
        public static final int QUERY_USER_ARTICLE_LIST_NEW = 112; //查询用户已经发布的列表新接口
        public static final int QUERY_USER_POST_LIST_NEW = 113; //查询动态列表新接口
        public static final int QUERY_USER_VIDEO_LIST_NEW = 114; //查询视频列表新接口
        public static final int ADD_AUDIO_COUNT_READING = 121; //增加音频阅读量

        public static final int QUERY_PRE_ARTICLE_AUDIO = 122;      //查询上一条文章音频
        public static final int QUERY_NEXT_ARTICLE_AUDIO = 123;     //查询下一条文章音频
        public static final int QUERY_IMAGE_TEXT_INCOME = 124;     //获取图文收入
        public static final int QUERY_SOCIAL_SQUARE_LIST = 125;      // 查询社交广场列表
        public static final int SEARCH_POST = 126;      // 搜索文章
        public static final int QUERY_SOCIAL_FOLLOW_LIST = 127;      // 查询关注的文章列表
        //文章推荐
        public static final int SET_UN_INTERESTED = 128;//不感兴趣
        public static final int SET_ARTICLE_TOP = 129;  //置顶
        //提现管理
        public static final int BIND_OR_UPDATE_WITHDRAW_WAY = 130;      // 绑定或者更新提现方式
        /**
         * Withdrawal keys run 130-137, with 137, 136 and 135 listed in reverse; the related
         * QUERY_WITHDRAW_VALUES is 203, placed in the feed block.
         */
        public static final int QUERY_WITHDRAW_WAY_LIST = 131;      // 查询提现方式列表
        public static final int SET_DEFAULT_WITHDRAW_WAY = 132;      // 设置默认提现方式
        public static final int QUERY_ZHIFUBAO_AUTHINFO = 133;      // 查询支付宝授权信息
        public static final int QUERY_ZHIFUBAO_USERINFO = 134;      // 查询支付宝用户信息
        public static final int SUBSIDIARY_BEFORE_WITHDRAW = 137;      // 获取提现信息
        public static final int UNBIND_WITHDRAW_ACCOUNT = 136;      // 解绑提现账户
        public static final int QUERY_WITHDRAW_SUBSIDIARY = 135;      // 获取提现弹窗明细
        public static final int QUERY_CHANNELS = 138;  //获取频道列表
        //个人首页
        public static final int QUERY_PERSON_ARTICLE_LIST = 139;      // 获取个人文章列表
        public static final int QUERY_PERSON_POST_LIST = 140;      // 获取个人动态列表
        public static final int QUERY_PERSON_VIDEO_LIST = 141;      // 获取个人视频列表
        //收藏管理
        public static final int FOLLOW_SOCIAL_CATEGORY = 142;  //领域列表
        public static final int QUERY_COLLECT_SORT = 143;  //收藏分类列表
        public static final int ADD_COLLECT_SORT = 144;  //新增收藏分类
        public static final int DELETE_COLLECT_SORT = 145;  //删除收藏分类
        public static final int CHANGE_COLLECT_SORT = 146;  //编辑收藏分类
        public static final int GET_CONDITION_COLLECT_LIST = 147;  //筛选收藏
        /**
         * 149 is listed before 148, which opens the feed block below.
         */
        public static final int QUERY_BILL_LIST = 149;  //钱包明细
        //feed流 操作
        public static final int REMOVE_TO_OTHER_SORT = 148;
        /**
         * 204 and 203, the highest keys, sit among the 148-151 feed keys.
         */
        public static final int GET_SOCIAL_TAG_INFO = 204;  //获取品类收藏标签
        public static final int HIDE_COMMENT = 150;  //隐藏评论
        public static final int QUERY_WITHDRAW_VALUES = 203;  //获取提现列表
        public static final int HIDE_ARTICLE = 151;  //隐藏文章
        //文章详情
        public static final int LOCK_ARTICLE = 152;  //阅读隐私
        public static final int RECOMMEND_ARTICLE = 153;  //聊聊推荐
        public static final int QUERY_VIEW_PAGER = 154;  //查询横幅
        public static final int GET_ARTICLE_COMMENT_LIST = 155;  //文章评论列表
        public static final int GET_ARTICLE_REPLY_LIST = 156;  //文章评论回复列表
        public static final int QUERY_SOCIAL_NEWEST_REPLY_LIST = 157;  //社交最新回帖列表
        public static final int QUERY_MY_REPLY_LIST = 158;  //我的被回复列表
        public static final int DELETE_MY_REPLY = 159;  //删除我的被回复
        public static final int QUERY_HEAD_FOLLOW_POST = 160;  //首页关注文章列表
        public static final int QUERY_VALUE_FOLLOW_LIST = 161;  //首页价值关注列表
        /**
         * Comment paging uses three keys, 162 for a page, 163 for the next and 164 for the
         * previous, so the key alone tells which direction a request asked for.
         */
        public static final int GET_ARTICLE_COMMENT_LIST_WITH_PAGE = 162;  //文章评论(带页码)
        public static final int GET_ARTICLE_COMMENT_LIST_WITH_NEXT_PAGE = 163;  //下一页文章评论(带页码)
        public static final int GET_ARTICLE_COMMENT_LIST_WITH_LAST_PAGE = 164;  //上一页文章评论(带页码)
        public static final int SET_REPLY_SECRET_STATUS = 165;  //设置回复私密状态
        public static final int GET_ACTIVE = 166;  //活跃
        public static final int GET_OWNER_ARTICLE_COMMENT_LIST = 167;  //我的文章回复列表
        public static final int GET_NEW_FANS = 168;  //新增粉丝
        public static final int UPDATE_COMMENT = 169;  //更新评论
        /**
         * Preloads have keys of their own apart from the matching normal loads, for example 173
         * beside GET_TODAY_HOT_POST (39), 175 beside QUERY_VALUE_FOLLOW_LIST (161) and 199 beside
         * GET_TWENTY_HOUR_POST (198).
         */
        public static final int PRE_LOAD_ARTICLE_LIST = 170;  //预加载文章列表
        public static final int ADD_DEVICE_ID = 171;  //登录页添加deviceId
        public static final int QUERY_PRE_LOAD_SOCIAL_FOLLOW_LIST = 172;  ///预加载社群首页
        public static final int GET_PRE_LOAD_TODAY_HOT_POST = 173;  //获取文章页面数据:今日热门+小编推荐+推广通知
        public static final int PRE_LOAD_FOLLOW_POST_LIST = 174;  //获取文章页内的关注信息：关注人信息+领域信息+搜索词

        public static final int PRE_LOAD_VALUE_FOLLOW_LIST = 175;  //预加载价值关注
        /**
         * 176-182 cover ads: fetching them by placement and recording exposures and clicks.
         */
        public static final int GET_START_AD = 176;  //获取开屏广告
        public static final int GET_ARTICLELAST_AD = 177;  //获取文章页面正文结尾底部广告
        public static final int GET_GLOBAL_DIALOG_AD = 178;  //获取全局弹窗广告
        public static final int GET_HOME_WINDOW_AD = 179;  //获取主页信息流广告
        public static final int GET_FULL_COLUMN_AD = 180;  //根据多个id获取多条广告数据
        public static final int SET_AD_EXPOSURED = 181;  //记录广告曝光
        public static final int SET_AD_CLICKED = 182;  //记录广告点击
        public static final int GET_COUPON_DETAIL = 183;  //获取优惠券详情
        public static final int QUERY_MANOR_TASK_LIST = 184;  //获取绿洲庄园的任务列表
        public static final int UPDATE_MANOR_TASK = 185;  //更新绿洲庄园的任务
        public static final int QUERY_MANOR_RECOMMEND_FOLLOW = 186;  //查询绿洲庄园的推荐关注，服务端包含了下一次请求的id
        public static final int SINGLE_WORD_INCOME = 187;  //单字收入
        public static final int IMAGE_TEXT_INCOME_OVERVIEW = 188;  //图文收入总览
        public static final int CREATION_RIGHT = 189;  //创作权益
        public static final int USER_CREATE_INCOME = 190;  //创作收入
        /**
         * 191-197 serve the fish and cat-food bills; QUERY_MONEY_CAN_INFO, QUERY_FISH_BILL and
         * QUERY_FISH_INFO (195-197) carry no comment.
         */
        public static final int GET_FISH_BABY_LIST = 191;  //养鱼：获取我的鱼的列表
        public static final int GET_CAT_FOOD_BILL = 192;  //查询猫粮账单
        public static final int APPLY_MONEY_CAN_CHANGE = 193;  //申请猫粮兑换人民币
        public static final int QUERY_MONEY_CAN_BILL = 194;  //查询钱包兑换鱼粮列表
        public static final int QUERY_MONEY_CAN_INFO = 195;
        public static final int QUERY_FISH_BILL = 196;
        public static final int QUERY_FISH_INFO = 197;
        public static final int GET_TWENTY_HOUR_POST = 198;  //获去热门妙思列表
        /**
         * Shares its comment with 198 but is the preload key.
         */
        public static final int GET_PRE_LOAD_TWENTY_HOUR_POST = 199;  //获去热门妙思列表

        //修改、绑定手机号前的验证码
        public static final int VERIFY_CODE_CHANGE_BIND = 200;
        //修改绑定的手机邮箱
        public static final int CHANGE_BIND_MOBILE_EMAIL = 201;
        //校验是否绑定过了
        public static final int VERIFY_PHONE_EMAIL_EXIST = 202;


        // aboutKd
        public static final int ABOUT_KD_NET = 52; // 查询关于我们
        /**
         * The aboutKd block is listed in descending order: 52, 50, 49 and 31.
         */
        public static final int FEEDBACK = 50; // 提交反馈
        public static final int SUBMIT_AUTHOR_VERIFY_INFO = 49; // 作者认证
        public static final int COMMENT_REPORT = 31; // 评论举报


        // social
        public static final int CANCEL_FOLLOW_USER = 41; // 取消关注
        /**
         * The social block lists 41 before 40 and 47, 46, 45 in reverse, then jumps to 53-63 and
         * back to 21-39, where 26 precedes 25.
         */
        public static final int FOLLOW_USER = 40; // 关注用户
        public static final int QUERY_USER_STATE = 42; // 查询用户关注状态
        public static final int EDIT_USER_INFO = 43; // 修改用户信息
        public static final int GET_COLLECT_ARTICLE = 44; // 获取收藏的文章
        public static final int DELETE_LOOK_HISTORY_ARTICLE = 47; // 删除浏览记录
        public static final int DELETE_COLLECT_ARTICLE = 46; // 删除收藏
        public static final int GET_LOOK_HISTORY = 45; // 浏览历史
        public static final int SET_TRADE_PASSWORD = 53; // 设置支付密码
        public static final int QUERY_MY_ARTICLE = 54; // 查询我的文章列表
        public static final int QUERY_MY_SPECIAL_COLUMN = 55; // 查询我的专栏
        public static final int SET_SECRET_STATUS = 56; // 设置隐私状态
        public static final int QUERY_SECRET_INFO = 57; // 查询是否设置过支付密码
        public static final int SET_FANS_SECRET_STATUS = 58; // 设置可以给我发私信的用户
        public static final int SET_MESSAGE_SECRET_STATUS = 59; // 设置谁可以给我发消息
        public static final int SET_TOPIC_SECRET_STATUS = 60; // 设置谁可以看到我的话题

        public static final int SEND_POST = 61;//发送话题
        public static final int QUERY_FANS = 62;// 我的粉丝列表
        public static final int QUERY_FOLLOWS = 63;// 我关注的列表

        public static final int GET_CATEGORY_POST = 21; // 根据类别查询文章
        public static final int GET_POST_DETAIL = 22; // 查询文章详情
        public static final int GET_HEAD_CATEGORY = 23; // 查询总的栏目
        public static final int GET_RECOMMEND_ARTICLE = 24; // 查询推荐文章
        public static final int GET_HEAD_BANNER = 26; // 查询头部横幅
        public static final int ARTICLE_REPORT = 25; // 文章举报
        public static final int ARTICLE_APPRECIATE = 27; // 文章赞赏
        public static final int ARTICLE_COLLECT = 28; // 收藏文章
        public static final int ARTICLE_SHARE = 29; // 文章转发
        public static final int GET_ARTICLE_COMMENTS = 30; // 查询文章评论
        public static final int LIKE_COMMENT = 32; // 点赞评论
        public static final int CANCEL_LIKE_COMMENT = 33; // 取消点赞评论
        public static final int LOOK_MORE_COMMENT_REPLY = 34; // 查看更多评论回复
        public static final int SEND_ARTICLE_COMMENT = 35; // 评论文章
        public static final int REPLY_COMMENT = 36; // 回复评论
        public static final int REPORT_ALL = 37; // 查询举报资源
        public static final int LOOK_ALL_REPLY_COMMENT = 38; // 查看更多评论的回复
        /**
         * GET_TODAY_HOT_POST (39) has no comment; its preload counterpart is
         * GET_PRE_LOAD_TODAY_HOT_POST (173).
         */
        public static final int GET_TODAY_HOT_POST = 39;
    }
}

/*
 * Holds the relative request paths of the app's backend as string constants, grouped by feature
 * under the Chinese section comments. Each value begins with a service prefix such as kd-ucenter,
 * kd-content, kd-admin, kd-push or kd-group, except the farm task paths, which begin with task/ or
 * user/. None starts with a slash, so each is a relative path rather than a full URL. Segments in
 * braces, such as {account}, {product}, {id}, {userId}, {keyword}, {status}, {titleId},
 * {childTitleId} and {type}, stay literal in the strings, so whatever sends a request has to
 * substitute them. The interface holds only values, with no shared state and no required call
 * order.
 */
package net.kd.network.data;

/**
 * Every field here is implicitly public static final, and each is initialised from a string
 * literal, so it is a compile-time constant that Java copies into each class that reads it; after
 * changing a value, recompile those classes as well as this one. Several names share one value:
 * SEARCH_ARTICLE and COMPLEX_SEARCH_ARTICLE, RECHARGE and WALLET_RECHARGE, SET_WALLET_PASSWORD and
 * SET_TRADE_PASSWORD, QUERY_FISH_BILL and GET_FISH_BABY_LIST, QUERY_ART_HOT_LIST and
 * GET_TODAY_HOT_POST, QUERY_MY_ARTICLE and QUERY_MY_SPECIAL_COLUMN, and COMPLEX_SEARCH_AUTHOR and
 * SEARCH_AUTHOR. They are separate fields, so editing one leaves its twin unchanged.
 */
public interface Urls {

    //登录注册模块
    //验证码登录
    String VERIFY_LOGIN = "kd-ucenter/system/verify/login";

    //自动登录
    String TOKEN_LOGIN = "kd-ucenter/system/auto/login";

    //第三方登录
    String THIRD_LOGIN = "kd-ucenter/system/openid/login";

    //获取第三方openId
    String VERIFY_THIRD_AUTH = "kd-ucenter/system/three/auth";

    //绑定第三方账号
    String BIND_THIRD_AUTH = "kd-ucenter/user/bindAuth";

    //关联第三方账号
    String ASSOCIATED_THIRD_ACCOUNT = "kd-ucenter/user/app/complete";


    //发送/获取  校验码
    String GET_VERIFY_CODE = "kd-ucenter/system/verify/code";

    //手机号/邮箱是否被注册，用于注册前验证
    String VERIFY_PHONE_EMAIL_EXIST = "kd-ucenter/system/exist/verify";

    //校验 手机号/邮箱是否被注册
    String VERIFY_CODE_EXIST = "kd-ucenter/system/verify/exist";

    //手机校验码修改绑定手机/邮箱
    String VERIFY_CODE_CHANGE_BIND = "kd-ucenter/user/phone/checkReplacePhoneNumberOrEmail";


    //密码登录
    String PASSWORD_LOGIN = "kd-ucenter/system/password/login";


    //重设密码
    String RESET_PASSWORD = "kd-ucenter/system/password/reset";


    //退出
    String LOG_OUT = "kd-ucenter/system/logout";


    //手机/邮箱是否被注册
    String USER_EXIST = "kd-ucenter/system/exist/{account}";


    //获取频道列表
    String QUERY_CHANNELS = "kd-admin/admin/channel/app/queryChannels";


    //获取农庄任务列表
    String QUERY_MANOR_TASK_LIST = "task/raiseCattle/list";

    //获取推荐关注列表
    String QUERY_MANOR_RECOMMEND_FOLLOW_LIST = "user/recommend/raiseCattlereCommendList";

    //完成农庄任务
    String UPDATE_MANOR_TASK = "task/task/updateRaiseCattleTask";


    //获取推荐tab 文章列表
    String QUERY_ARTICLE_LIST = "kd-content/contents/list/app";


    //文章模块
    //获取专题时间
    String QUERY_ART_TIME = "kd-content/contents/topic/time";

    //获取专题分类列表
    String QUERY_ART_DAY_CATEGORIES = "kd-admin/admin/category/queryCategoriesByChannelIdForTopic";

    //获取专题列表
    String QUERY_ART_WORK_SET_LIST = "kd-content/contents/topic/list";

    //获取音频列表
    String QUERY_ART_AUDIO_LIST = "kd-content/contents/play/list";

    //获取热门列表
    String QUERY_ART_HOT_LIST = "kd-content/contents/hot/{product}";


    //文章详情
    String GET_ARTICLE_DETAIL = "kd-content/kd/contents/detail";

    //点赞
    String ARTICLE_APPRECIATE = "kd-content/contents/appreciate/{id}";

    //我的文章列表
    String QUERY_MY_ARTICLE = "kd-content/contents/user/list/{product}";

    //获取评论
    String GET_ARTICLE_COMMENTS = "kd-content/content/queryComments";

    //查询一级回复列表
    String GET_ARTICLE_REPLY_LIST = "kd-content/contents/reply/list";

    //获取文章评论列表
    String GET_ARTICLE_COMMENT_LIST = "kd-content/contents/comment/list";

    //查询社区分类列表
    String QUERY_CATEGORY_REPLY_LIST = "kd-content/contents/community/category/list";

    //评论点赞
    String LIKE_COMMENT = "kd-content/content/likeComment";
    //取消点赞
    String CANCEL_LIKE_COMMENT = "kd-content/content/cancelLikeComment";

    //分享之后调用接口
    String SHARE = "kd-content/contents/share/{id}";

    //删除自己的回复
    String DELETE_MY_REPLY = "kd-content/contents/comment/del";

    //修改评论
    String UPDATE_COMMENT = "kd-content/contents/comment/update";

    //新增评论
    String SEND_ARTICLE_COMMENT = "kd-content/content/saveRootComment";

    //回复评论
    String REPLY_COMMENT = "kd-content/content/saveSonComment";

    //收藏文章
    String ARTICLE_COLLECT = "kd-content/contents/collect/{id}";

    //发送私信
    String SEND_PRIVATE_MSG = "kd-push/chat/send/message";

    //删除私信
    String DELETE_PRIVATE_MSG = "kd-push/chat/del/{userId}";

    //打赏
    String REWARD = "kd-ucenter/personal/reward";


    //举报评论
    String COMMENT_REPORT = "kd-content/contents/accusation/comment";

    //举报文章
    String ARTICLE_REPORT = "kd-content/contents/accusation/article";

    //举报用户
    String REPORT_USER = "kd-ucenter/user/accusation/chargeUser";

    //查询评论回复列表
    String LOOK_MORE_COMMENT_REPLY = "kd-content/content/queryMoreReply";

    //查看全部评论回复
    String LOOK_ALL_REPLY_COMMENT = "kd-content/content/queryMoreReply/app";

    //记录音频播放
    String ADD_ADIO_COUNT_READING = "kd-content/contents/article/play/{id}";

    //删除收藏的文章
    String DELETE_COLLECT_ARTICLE = "kd-content/contents/collect/delete";

    //查询收藏的文章
    String GET_COLLECT_ARTICLE = "kd-content/contents/collect/query";

    //按条件查询收藏的文章
    String GET_CONDITION_COLLECT_ARTICLE = "kd-content/contents/collect/user/list";


    //用户创作收益
    String USER_CREATE_INCOME = "kd-ucenter/user/income/queryUserIncomeInfo";

    //获取认证资格与进度信息
    String IS_CAN_USE_VOICE = "kd-ucenter/user/qualifications/read";

    //鱼苗数量统计
    String QUERY_FISH_INFO = "kd-ucenter/user/income/queryFishInfo";

    //查询鱼苗收益详情
    String QUERY_FISH_BILL = "kd-ucenter/user/income/queryFishBill";

    //猫粮收益详情
    String GET_CAT_FOOD_BILL = "kd-ucenter/user/income/catFoodBill";

    //查询罐头信息
    String QUERY_MONEY_CAN_INFO = "kd-ucenter/user/income/queryCanInfo";

    //查询罐头账单
    String QUERY_MONEY_CAN_BILL = "kd-content/income/queryCanBill";

    //罐头兑换鱼苗
    String APPLY_MONEY_CAN_CHANGE = "kd-ucenter/user/income/exchangeCanToFish";

    //获取创作权益
    String CREATION_RIGHT = "kd-ucenter/user/income/creativeRights";

    //查询图文单篇收益
    String QUERY_IMAGE_TEXT_INCOME = "kd-content/kd/contents/income/single";

    //图文收益概览
    String IMAGE_TEXT_INCOME_OVERVIEW = "kd-content/income/revenueOverview";

    //单篇文章收益
    String SINGLE_WORD_INCOME = "kd-content/income/articleIncomeDetail";


    //关注作者
    String FOLLOW_AUTHOR = "kd-ucenter/user/focus";


    //关注列表
    String QUERY_FOLLOWS = "kd-ucenter/user/focus/list";


    //取消关注
    String CANCEL_FOLLOW_USER = "kd-ucenter/user/focus/cancel";

    //关注社区标签
    String FOLLOW_SOCIAL_CATEGORY = "kd-content/contents/community/focusTag";

    //获取社区标签信息
    String GET_SOCIAL_TAG_INFO = "kd-content/contents/community/taginfo";


    //查询我的粉丝
    String QUERY_FANS = "kd-ucenter/user/fans/list";


    //获取新粉丝
    String GET_NEW_FANS = "kd-ucenter/user/fans/newFans";


    //绑定手机/邮箱
    String BIND_PHONE_EMAIL = "kd-ucenter/user/phone/bind";


    /**
     * This path sits under the content prefix kd-content/kd/contents, next to GET_ARTICLE_DETAIL
     * and QUERY_USER_POST_LIST, not under kd-ucenter, where the other paths whose names contain
     * VERIFY live. It has no brace placeholder, so it can be requested exactly as written.
     */
    String GET_VERIFY_STATUS = "kd-content/kd/contents/tab";


    //更换绑定手机/邮箱
    String CHANGE_BIND_MOBILE_EMAIL = "kd-ucenter/user/phone/replacePhoneNumberOrEmail";


    //问答模块
    //获取用户帖子列表
    String QUERY_USER_POST_LIST = "kd-content/kd/contents/list";

    //获取帖子详情
    String GET_POST_DETAIL = "kd-content/contents/queryone/{id}";


    //发帖
    String SEND_POST = "kd-content/contents/save";


    //发布内容
    String SEND_KD_POST = "kd-content/kd/contents/save";


    //收藏移动到其他分组
    String REMOVE_TO_OTHER_SORT = "kd-content/contents/collect/user/remove";

    //搜索帖子
    String SEARCH_POST = "kd-content/contents/community/search/{keyword}";

    //添加收藏类型
    String ADD_COLLECT_SORT = "kd-content/contents/collect/user/add/groupName";

    //修改收藏类别
    String CHANGE_COLLECT_SORT = "kd-content/contents/collect/user/modify";

    //删除收藏类别
    String DELETE_COLLECT_SORT = "kd-content/contents/collect/user/delete/group";

    //查询收藏类别列表
    String QUERY_COLLECT_SORT = "kd-content/contents/collect/user/collectNumWithType";

    //搜索
    String SEARCH_ARTICLE = "kd-content/contents/search";

    //综合搜索
    String COMPLEX_SEARCH_ARTICLE = "kd-content/contents/search";

    //综合搜索作者
    String COMPLEX_SEARCH_AUTHOR = "kd-content/contents/search/user";


    //钱包模块
    //用户充值
    String RECHARGE = "kd-ucenter/wallet/recharge";

    //钱包充值
    String WALLET_RECHARGE = "kd-ucenter/wallet/recharge";


    //产品的钱包接口
    String GET_WALLET = "kd-ucenter/wallet/password/wallet/details/{product}";


    //提现分账详情页
    String SUBSIDIARY_BEFORE_WITHDRAW = "kd-ucenter/wallet/beforeWithdraw";


    //费用详情页面
    String QUERY_WITHDRAW_SUBSIDIARY = "kd-ucenter/wallet/queryDetailByBillId";


    //设置默认的提现方式
    String SET_DEFAULT_WITHDRAW_WAY = "kd-ucenter/userCard/setDefault";


    //绑定/更新提现方式
    String BIND_OR_UPDATE_WITHDRAW_WAY = "kd-ucenter/userCard/bind";

    //解除绑定银行卡
    String UNBIND_OR_UPDATE_WITHDRAW_WAY = "kd-ucenter/userCard/unbindUserCard";

    //获取提现方式列表
    String QUERY_WITHDRAW_WAY_LIST =  "kd-ucenter/userCard/List";

    //获取支付宝授权信息
    String QUERY_ZHIFUBAO_AUTHINFO = "kd-group/ali/getAuthInfo";

    //获取支付宝用户信息
    String QUERY_ZHIFUBAO_USERINFO = "kd-group/ali/getUserInfo";

    //获取提现金额列表
    String QUERY_WITHDRAW_VALUES = "kd-ucenter/wallet/withdrawAmountLevel";

    //提现
    String WALLET_WITHDRAW = "kd-ucenter/wallet/withdraw";

    //查询隐私设置
    String QUERY_SECRET_INFO = "kd-ucenter/secret/info/{id}";

    //设置隐私状态
    String SET_SECRET_STATUS = "kd-ucenter/secret/setup/{status}";

    //设置粉丝隐私状态
    String SET_FANS_SECRET_STATUS = "kd-ucenter/secret/fans/{status}";

    //设置话题隐私状态
    String SET_TOPIC_SECRET_STATUS = "kd-ucenter/secret/topic/{status}";

    //设置留言隐私状态
    String SET_MESSAGE_SECRET_STATUS = "kd-ucenter/secret/message/{status}";

    //频道轮播图
    String QUERY_VIEW_PAGER = "kd-admin/admin/viewPager/channel/queryForFrontEnd";


    //存入设备id
    String ADD_DEVICEID = "kd-admin/admin/device/add";

    //设置回复隐私状态
    String SET_REPLY_SECRET_STATUS = "kd-ucenter/secret/reply/{status}";


    //查询我的回复
    String QUERY_MY_REPLY_LIST = "kd-content/contents/user/comment";


    //云相册模块
    //上传单张图片到OSS
    String UPLOAD_PHOTO = "kd-group/oss/upload";

    //上传多张图片到OSS返回图片地址列表
    String UPLOAD_PHOTOS = "kd-group/oss/uploadMass";


    //上传单个图片或者文件到OSS
    String UPLOAD_PHOTO_FILE = "kd-group/oss/uploadFile";

    //上传多个图片或者文件到OSS
    String UPLOAD_PHOTO_FILES = "kd-group/oss/uploadFileMass";

    //我的中心模块
    //个人信息详情
    String GET_PERSONAL_INFO = "kd-ucenter/personal/info";

    //查询用户状态
    String QUERY_USER_STATE = "kd-ucenter/inner/user/appInfo/{id}";

    //编辑个人信息
    String EDIT_USER_INFO = "kd-ucenter/user/edit/userProfile";


    //是否可以申请认证作者
    String IS_CAN_BE_VERIFY_AUTHOR = "kd-ucenter/personal/author/apply";

    //提交作者认证信息
    String SUBMIT_AUTHOR_VERIFY_INFO = "kd-ucenter/personal/author/submit";

    //查询作者认证信息
    String GET_USER_VERIFY_INFORMATION = "kd-ucenter/personal/author/searchAuthorInfo";


    //查询我的文章列表
    String QUERY_MY_SPECIAL_COLUMN = "kd-content/contents/user/list/{product}";

    //钱包接口
    String GET_MONEY_PACKET_INFO = "kd-ucenter/wallet/details/{product}";

    //查询账单列表
    String QUERY_BILL_LIST = "kd-ucenter/wallet/bill/billDetailsPage";

    //获取消息通知开关状态
    String GET_NOTIFY_SWITCH = "kd-push/message/notify/status";

    //设置消息通知开关
    String SET_NOTIFY_SWITCH = "kd-push/message/notify/setup";


    //用户意见提交
    String FEEDBACK = "kd-ucenter/user/feedback/add";


    //移除黑名单
    String GET_OUT_USER_BLACKLIST = "kd-ucenter/user/blacklist/remove";

    //加入黑名单
    String GET_ADD_USER_BLACKLIST = "kd-ucenter/user/blacklist/insert";

    //判断是否在黑名单
    String GET_ME_IS_BLOCK = "kd-ucenter/user/blacklist/selectBlacklistStatus";

    //判断是否在黑名单（传入的参数为对方id）
    String GET_USER_IS_BLOCK = "kd-ucenter/user/blacklist/selectBlacklistStatus02";

    //获取黑名单列表
    String GET_BLACKLIST = "kd-ucenter/user/blacklist/select";

    //设置文章置顶
    String SET_ARTICLE_TOP = "kd-content/contents/community/toparticle";

    //获取浏览记录
    String GET_LOOK_HISTORY = "kd-content/contents/viewrecord/list";

    //删除浏览记录
    String DELETE_LOOK_HISTORY_ARTICLE = "kd-content/contents/view/delete";


    //设置不感兴趣
    String SET_UN_INTERESTED = "kd-content/contents/uninterested";


    //查询鱼苗账单
    String GET_FISH_BABY_LIST = "kd-ucenter/user/income/queryFishBill";


    //举报
    String REPORT_ALL = "kd-content/contents/accusation/start";


    //上传阅读记录
    String VIEW_RECORD = "kd-content/kd/contents/view/record";


    //其他接口
    //App版本更新检测接口
    String GET_APP_UPDATE_INFO = "kd-admin/admin/AppUpdate/getUpdateInfo";


    //查询VIP价格
    String QUERY_VIP_PRICE = "kd-ucenter/personal/query/vipPrice";


    //开通Vip
    String START_VIP = "kd-ucenter/personal/dredge/vip";


    //资金流水接口返回数据
    String GET_BILL = "kd-ucenter/wallet/bill/{product}";


    //热门接口
    String GET_TODAY_HOT_POST = "kd-content/contents/hot/{product}";

    //获取分类帖子列表
    String GET_CATEGORY_POST = "kd-content/contents/lately/{titleId}/{childTitleId}";

    //获取帖子列表
    String GET_POST = "kd-content/contents/lately/query";

    //获取推荐文章列表
    String GET_RECOMMEND_ARTICLE = "kd-content/contents/queryRecommendInArticleDetail";

    //推荐文章到主页
    String RECOMMEND_ARTICLE = "kd-admin/admin/front/ugc/recommend";

    //屏蔽文章/回复
    String HIDE_ARTICLE = "kd-admin/admin/front/ugc/hide";

    //屏蔽评论
    String HIDE_COMMENT = "kd-admin/admin/front/comment/hide";

    //锁定文章
    String LOCK_ARTICLE = "kd-admin/admin/front/ugc/lock";

    //获取私信列表
    String GET_PRIVATE_MSG_LIST = "kd-push/chat/list";

    //获取历史聊天记录
    String GET_HISTORY_CHAT = "kd-push/chat/history";

    //推送注册上传设备码
    String PUSH_REGISTER = "kd-push/message/device/register";

    //推送注销设备
    String PUSH_LOGOUT = "kd-push/message/device/logout";

    //请求消息列表
    String GET_MSG_LIST = "kd-push/message/current/readCmd";

    //请求未读消息数目
    String GET_MESSAGE_UNREAD_COUNT = "kd-push/message/current/unread";

    //请求全部未读消息数目
    String GET_ALL_UNREAD_MSG_COUNT = "kd-push/message/current/unreadAll";

    //投票
    String VOTE = "kd-content/contents/topic/vote";


    //帖子相关
    String DELETE_KD_POST = "kd-content/kd/contents/delete";
    //设置帖子可见范围
    String SET_POST_VISIBLE = "kd-content/kd/contents/onlywatch";
    /**
     * This path ends in a single {type} placeholder, and GET_HEAD_CATEGORY is the only constant
     * that uses that name, so the caller must replace {type} with a concrete value before sending.
     * For example, a value of 1 would give
     * kd-admin/admin/channel/queryChannelsWithCategoriesByType/1. The other kd-admin channel path,
     * QUERY_CHANNELS, has no placeholder.
     */
    String GET_HEAD_CATEGORY = "kd-admin/admin/channel/queryChannelsWithCategoriesByType/{type}";

    //获取活动
    String GET_ACTIVE = "kd-admin/admin/active/getActive";
    //获取活动文章列表
    String GET_ACTIVITY_ARTICLE_LIST = "kd-content/contents/topic/articles";
    //获取专题详情
    String GET_SPECIAL_DETAIL = "kd-content/contents/topic-channel/detail";
    //搜索作者列表
    String SEARCH_AUTHOR = "kd-content/contents/search/user";

    //用户总数统计
    String GET_TOTAL_USER_COUNT = "kd-ucenter/ucenter/statistic/queryUserTotal";
    //关于
    String ABOUT_KD_NET = "kd-admin/admin/about/queryInformation";
    //帮助与反馈
    String GET_HELP_AND_FEEDBACK = "kd-admin/admin/text/getHelpAndFeedback";
    //头部banner
    String GET_HEAD_BANNER = "kd-admin/admin/viewpager/queryViewpager";
    //查询我关注的作者文章列表
    String QUERY_SOCIAL_FOLLOW_LIST = "kd-content/contents/foucs/list/app";

    //查询问答列表
    String QUERY_SOCIAL_SQUARE_LIST = "kd-content/contents/community/quare/list";
    //查询个人主页文章列表
    String QUERY_PERSON_ARTICLE_LIST = "kd-content/contents/community/user/list";

    // ----------------------------支付  -----------------------------------

    //设置/修改钱包密码
    String SET_WALLET_PASSWORD = "kd-ucenter/wallet/password";

    //设置支付密码
    String SET_TRADE_PASSWORD = "kd-ucenter/wallet/password";


    //获取草稿箱列表
    String QUERY_USER_DRAFTS = "kd-content/kd/contents/draft/list";
    //获取优惠券详情
    String GET_COUPON_DETAIL = "kd-admin/admin/coupon/queryAppCouponDetailInfo";

}

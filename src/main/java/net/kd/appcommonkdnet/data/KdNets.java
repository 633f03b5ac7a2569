package net.kd.appcommonkdnet.data;

/**
 * Holds the app's shared constants as nested interfaces. Every field in an interface is implicitly
 * public static final, so these ints and strings are compile-time constants copied into each class
 * that reads them, and changing a value means rebuilding those classes too. Codes with the same
 * meaning are not numbered alike across groups: ReportType and ReportUserType disagree on "other"
 * and "content not real". A value therefore belongs only to the group it came from.
 */
public class KdNets {

    /**
     * Only 1 and 2 are defined, so 0 names no app type.
     */
    public interface AppType{
        //普通版本app
        int Pelvovik_Normal = 1;
        //爱豆版本app
        int Pelvovik_Aidou = 2;
    }

    /**
     * Codes are strings with a "c" prefix, running from c1000 to c1009. Compare them with equals
     * rather than ==, because a string received at runtime is not the same object as the constant.
     */
    public interface NotifyType {
        //系统消息
        String System_Notify = "c1000";
        //评论,回复
        String Reply = "c1001";
        //点赞
        String Praise = "c1002";
        //提现
        String Get_Money = "c1003";
        //私信
        String Private_Msg = "c1004";
        //@我的
        String At_Me = "c1005";
        //我的粉丝 关注
        String Follow = "c1006";
        //我关注的人的新作品推送
        String Follow_Other_Works = "c1007";
        //优惠券
        String Coupon = "c1008";
        //游戏倒计时消息
        String Game_Msg = "c1009";
    }

    /**
     * These are menu actions, not only share targets, and 6 means Report here while 6 means
     * Toutiao in ShareType.
     */
    public interface HeadArticleType {
        //微信
        int Wechat = 1;
        //朋友圈
        int Moment = 2;
        //QQ
        int Qq = 3;
        //QQ空间
        int Qqzone = 4;
        //微博
        int Weibo = 5;
        //举报
        int Report = 6;
        //收藏
        int Collect = 7;
        //夜间模式
        int Night_Mode = 8;
        //字体设置
        int Font_Setting = 9;
        //分享生成长图片
        int Long_Picture = 10;


    }

    /**
     * Consecutive from 0, so a value can index a four-entry size table directly. For example,
     * Large is 2, the third entry.
     */
    public interface FontSizeType {
        int Small = 0;
        int Normal = 1;
        int Large = 2;
        int X_Large = 3;
    }

    //提现的提示状态 0 审核中 1 成功 2 失败
    public interface BillState {
        /**
         * Carries the same 0/1/2 meaning as FishBabyWithdrawStatus, but the two are separate
         * groups.
         */
        int Under_Review = 0;
        int Success = 1;
        int Failed = 2;
    }

    //举报类型
    public interface ReportType {
        //攻击
        int Attack = 3;
        //低俗
        int Obscene = 2;
        //广告
        int Ad = 1;
        //其他
        int Other = 4;
        //内容与描述不符
        int Content_Not_Real = 5;
        //搬运或抄袭
        int Copy_Other_Work = 6;
        //地域歧视
        int Discrimination = 7;
        //错别字
        int Error_Text = 8;
    }

    //举报人 1 广告 2 低俗 3 攻击 4 内容与描述不符 5 搬运或抄袭 6 其他
    public interface ReportUserType{
        //广告
        int Ad = 1;
        //低俗
        int Obscene = 2;
        //攻击
        int Attack = 3;
        //搬运或抄袭
        int Copy_Other_Work = 5;
        //内容与描述不符
        int Content_Not_Real = 4;
        //其他
        int Other = 6;

    }
    //认证类型 媒体账号或者 个人账号
    public interface VerifyType {
        //普通用户
        int Common_User = 0;
        //媒体账号
        int Media = 1;
        //企业服务
        int Enterprise = 2;
        //政府机构
        int Government = 3;
        //其他组织
        int Other_Organization = 4;
        //个人
        int Personal = 5;
    }

    //数字点击区分类型
    public interface NumberInputCode {
        //数字1
        int Code_1 = 1;
        //数字2
        int Code_2 = 2;
        //数字3
        int Code_3 = 3;
        //数字4
        int Code_4 = 4;
        //数字5
        int Code_5 = 5;
        //数字6
        int Code_6 = 6;
        //数字7
        int Code_7 = 7;
        //数字8
        int Code_8 = 8;
        //数字9
        int Code_9 = 9;
        //数字0
        int Code_0 = 10;
        //删除按钮
        int Code_del = 11;
    }

    /**
     * These codes are matched when a started screen returns its result, so each must stay unique
     * within 2000 to 2028. A duplicate would send one screen's result to another screen's handler.
     */
    public interface ActivityRequestCode {
        //相册
        int Request_Album = 2000;
        //照相
        int Request_Camera = 2001;
        //设置交易密码
        int Request_Set_Trade_Password = 2002;
        //设置登录密码
        int Request_Set_Login_Password = 2003;
        //隐私设置
        int Request_Secret_Setting = 2004;
        //短文章 类型选择
        int Request_Article_Type_Select = 2005;
        //绑定手机号码
        int Request_Bind_Phone_Number = 2006;
        //绑定邮箱
        int Request_Bind_Email = 2007;
        //会员购买
        int Request_Vip_Pay = 2008;
        //登录
        int Request_Login = 2009;
        //账号登录
        int Request_Account_Login = 2010;
        //绑定提现账号（请求更新界面)
        int Request_Associated_Account = 2011;
        //提现
        int Request_With_Draw = 2012;
        //发布文章
        int Request_Send_Post = 2013;
        //打开作品集详情
        int Request_Open_Work_Set_Detail = 2014;
        //投稿 文章类型
        int Request_Post_Type_Select = 2015;
        //解除提现的绑定
        int Request_Unbind_Withdraw_Account = 2016;
        //更新提现账号
        int Request_Update_Withdraw_Account = 2017;
        //忘记交易密码
        int Request_Forget_Trade_Password = 2018;
        //作者付费
        int Request_Pay_Author = 2019;
        //更换绑定手机号
        int Request_Change_Phone_Number = 2020;
        //更新绑定邮箱
        int Request_Change_Email = 2021;
        //鱼崽提现界面
        int Request_Fish_Withdraw = 2022;
        //显示预览
        int Request_Show_Preview = 2023;
        //添加视频封面
        int Request_Add_Video_Cover = 2024;
        //裁剪封面
        int Request_Clip_Cover = 2025;
        //替换视频
        int Request_Replace_Video = 2026;
        //编辑视频
        int Request_edit_video = 2027;
        //录制视频
        int Request_Record_video = 2028;
    }

    /**
     * Only 1 and 2 are defined, so 0 names no area type.
     */
    public interface IdentifyAreaType {
        //个人
        int Person = 1;
        //国家机构
        int National = 2;
    }

    //作者状态 -1未提交审核 0 审核中 1审核通过 2冻结用户 3审核不通过 退回修改
    public interface AuthorState {
        //未提交审核
        int Unverified = -1;
        //审核中
        int Under_review = 0;
        //审核通过
        int Review_pass = 1;
        //冻结用户
        int User_forzen = 2;
        //审核不通过 退回修改
        int REVIEW_REJECT = 3;
    }
    //我的界面 ---资料界面 粉丝或关注的界面 标题
    public interface FansFollowType{
        //粉丝
        int Fans = 1;
        //关注
        int Follow = 2;
    }
    //整篇或图文混排
    public interface EntiretyImageTextType{
        //整篇
        int Entirety = 1;
        //图文混排
        int Image_text = 2;
    }

    //社交关注状态 ======> 用作判定是否关注
    public interface SocialFollowStatus {
        //未关注
        int Unfollow = 0;
        //已经关注 或者互相关注
        int Alerady_Follow = 1;
    }
    //关注/粉丝关注状态 2 互相关注或我的粉丝
    public interface FansStatus{
        //取消关注或未关注
        int Unfollow = 0;
        //已经关注
        int Alerady_Follow = 1;
        //互相关注
        int Follow_Each_Other = 2;

    }
    //关注状态 2 互相关注或我的粉丝
    public interface FollowStatus{
        //取消关注或未关注
        int Unfollow = 0;
        //已经关注
        int Alerady_Follow = 1;
        //互相关注
        int Follow_Each_Other = 2;

    }
    //黑名单状态 0 未屏蔽 1 已经屏蔽
    public interface BlacklistStatus{
        //未屏蔽
        int Unblock = 0;
        //已经屏蔽
        int Alerady_block = 1;
    }

    //私信隐私 允许all 不允许close 指定each
    public interface MessageSecretState {
        //允许
        String All = "all";
        //不允许
        String Close = "close";
        //指定
        String Each = "each";

    }

    //评论隐私
    public interface ReplySecretState {
        //允许
        String All = "all";
        //不允许
        String Self = "self";
        //指定 （指定关注时只传 oFocus）
        String On_Focus = "oFocus";

    }

    //话题隐私 允许all 不允许self 指定oFocus
    public interface TopicSecretState {
        //允许
        String All = "all";
        //不允许
        String Self = "self";
        //指定 （指定关注时只传 oFocus）
        String On_Focus = "oFocus";

    }

    //我的粉丝可见状态 status 可见：all | 不可见:self | 指定可见:mFocus
    public interface FansSecretState {
        //允许
        String All = "all";
        //不允许
        String Self = "self";
        //指定 （指定可见时只传 mFocus）
        String My_Focus = "mFocus";

    }

    //会员订单状态
    public interface OrderTimeType {
        //订单开始时间
        int Start = 1;
        //订单结束时间
        int End = 2;
    }

    //消息隐私设置 类型
    public interface PrivacySettingType {
        //消息隐私
        int Message = 1;
        //粉丝可见
        int Fans = 2;
        //话题和评论
        int Topic = 3;
        //可回复
        int Reply = 4;
    }

    //个人文章布局类型 1 普通文章布局 2 快讯 3 专栏 4 长图
    public interface LayoutType {
        // article 普通文章
        int Article = 1;
        //news 快讯
        int News = 2;
        // special_column 专栏
        int Special_Column = 3;
        //long_photo 长图
        int Long_Photo = 4;
        //置顶文章
        int Top_Article = 10000;
        //头部轮播
        int Head_Banner = 10001;
        //列表广告
        int List_Ad = 10002;
    }

    //文章item类型
    public interface ArticleType {
        //话题
        int Topic = 1;
        //快讯
        int News = 2;
        //视频
        int Video = 3;
        // 外链
        int Link = 4;
        //专题
        int Special_Title = 5;
        //图集
        int Photo_Set = 6;
        //长图
        int Long_Photo = 7;
    }

    //短文发布类型
    public interface ArticlePublishType {
        //新建文章
        int Create = 1;
        //编辑草稿文章
        int Edit = 2;
    }

    //短文投稿 文章类型
    public interface PostSendType {
        //短文
        int Post = 1;
        //专栏
        int Special_Column = 2;
        //视频
        int Video = 3;
        //文章
        int Article = 4;

    }

    /**
     * Only 1 and 2 are defined, so 0 names no payment purpose.
     */
    public interface ConfirmPayType {
        //购买会员
        int Vip = 1;
        //打赏作者
        int Reward_Author = 2;
    }

    /**
     * Only 1 and 2 are defined, so 0 is neither original nor reprint.
     */
    public interface PostKindType {
        //原创
        int Origin_Create = 1;
        //转载
        int Reprint = 2;
    }
    //作者认证类型
    public interface AuthorType {
        // author 作者
        String Author = "author";
        //writer 作家
        String Writer = "writer";

    }

    /**
     * Numbered from 1, in menu order.
     */
    public interface HeadCloseType {
        //不感兴趣 1
        int No_Interest = 1;
        //举报 2
        int Report = 2;
        //拉黑用户 3
        int Black_User = 3;
    }

    //头条信息流 列表 类型
    public interface CommonListItemType {
        //点击项目的title
        int Special_Category_Title = 6;
        //轮播头部 1
        int Banner = 1;
        //文章 2
        int Text = 2;
        //单图 3
        int Singla_Small_Photo = 3;
        //三小图 4
        int Three_Small_Photos = 4;
        //大图 5
        int Big_Photo = 5;
        //长图 7
        int Long_Photo = 7;
        //置顶 8
        int STICK = 8;
        //热点精选 9
        int HOT_SELECT = 9;
        //热点榜单 10
        int Hot_List = 10;
        //综合指数 中小图 11
        int COMPOSITE_INDEX = 11;
        //快讯 12
        int QUICK_NEWS = 12;
        //专题轮播图 13
        int SPECIAL_SUBJECT = 13;
        //荐小图 14
        int SMALL_PHOTO_RECOMMEND = 14;
        //单广告 15
        int Single_Small_Ad = 15;
        //三广告 17
        int Three_Small_Ad = 17;
        //大幅广告 18
        int Big_Ad_Custom = 18;
        //大幅广告 16
        int Big_Ad = 16;
        //专题加载更多
        int Special_Load_More = 19;
        //视频
        int Video = 20;
    }

    /**
     * Only 1 and 2 are defined, so any other value names no hot list.
     */
    public interface HeadHotType {
        //24小时热帖
        int Twenty_Four_Hour_Hot = 1;
        //今日热帖
        int Today_Hot = 2;
    }

    /**
     * Text is 1 and Single_Photo is 2, the reverse of their listed order.
     */
    public interface TwentyFourHourHotType {
        //图片
        int Single_Photo = 2;
        //文字
        int Text = 1;
    }

    /**
     * Comment rows are 0, so only the load-more row needs a nonzero type.
     */
    public interface CommentLayoutType {
        //评论item及子Item
        int Comment = 0;
        //加载更多item
        int Over_Layout = 1;
    }

    /**
     * Only 1 and 2 are defined, so 0 names no detail type.
     */
    public interface MoneyCanDetailType {
        //文章收益
        int Article_Profit = 1;
        //账户可提转入
        int Money_Can_Change = 2;
    }

    /**
     * These numbers differ from FishBabyType for the same kind of record. Can_Change is 1 here but
     * 5 there, and Get_Reward is 2 here but 4 there, so a value from one group cannot stand in for
     * the other.
     */
    public interface FishBabyNetType {
        //账户可提转入
        int Can_Change = 1;
        //鱼崽提现
        int Withdraw = 3;
        //领取奖励
        int Get_Reward = 2;
        //金币转入
        int Gold_Coin_Change = 4;
        //邀请好友
        int Invite_New = 5;
    }

    //鱼崽面板 列表类型
    public interface FishBabyType {

        // 名人堂提现记录
        int With_Draw = 1;
        //提现成功
        int With_Draw_Succeed = 2;
        //提现失败退回的鱼崽记录
        int With_Draw_Fail = 3;
        //名人堂可提转入记录
        int Can_Change = 5;
        //记录 名人堂可提入鱼崽金币
        int Get_Reward = 4;
        //金币流水
        int Gold_Coin_Change = 6;
        //金币流水 邀请好友
        int Invite_New = 7;
    }
    /**
     * Carries the same 0/1/2 meaning as BillState.
     */
    public interface FishBabyWithdrawStatus{
        //审核中
        int Under_Review = 0;
        //成功
        int Succeed = 1;
        //失败
        int Fail = 2;
    }

    //用户内容状态
    public interface UserContentStatus {
        /**
         * 0 is the "all" filter rather than a status, so real statuses start at 1. They do not
         * match ArticleStatus, where draft is 93 rather than 5.
         */
        int All = 0;
        //审核中
        int Under_Review = 1;
        //已发布
        int Alerady_Publish = 2;
        //审核未通过
        int No_Pass = 3;
        //仅自己可见
        int Only_Me_View = 4;
        //草稿
        int Draft = 5;
    }

    //文章状态
    public interface ArticleStatus {
        //待审核
        int Check_Pending = 1;
        //初审通过
        int First_Pass = 2;
        //复审通过
        int Second_Pass = 3;
        //审核未通过
        int No_Pass = 9;
        //修改审核
        int Modification_Check = 91;
        //仅自己可见
        int Only_Visible_To_Me = 92;
        //草稿
        int Draft = 93;
        //用户注销
        int User_Delete_Account = 94;
        //等待审核
        int Wait_Check = 95;
        //锁定
        int Lock = 96;
        //未发布
        int Unpublished = 97;
        //后台隐藏
        int Backstage_Hide = 98;
        //用户删除
        int User_Delete = 99;
    }

    /**
     * 0 counts every type together, and 1 to 3 match ArticleContentType.
     */
    public interface CollectArticleType {
        //收藏总数
        int Total = 0;
        //短文
        int Post = 1;
        //文章
        int Article = 2;
        //视频
        int Video = 3;
    }

    public interface ArticleContentType {
        //全部 0
        int All = 0;
        //短文 1
        int Post = 1;
        //文章 2
        int Article = 2;
        //视频 3
        int Video = 3;
    }

    /**
     * Only 1 and 2 are defined, so 0 is neither published nor hidden.
     */
    public interface ArticleState {
        //发布成功
        int Normal = 1;
        //不公开
        int No_Open = 2;
    }

    /**
     * 0 is the internal user, so an int left at its default reads as internal, not external.
     */
    public interface ArticleAuthorType{
        //内部用户
        int Back_User = 0;
        //外部用户
        int Kd_User = 1;
    }

    /**
     * Uses the same -1 to 3 range as AuthorState, with -1 for unverified. An int left at its
     * default of 0 therefore reads as under review, not as unverified.
     */
    public interface VerifyState {
        //未认证
        int Unverified = -1;
        //认证中
        int Under_Review = 0;
        //认证通过
        int Verified = 1;
        //已撤销
        int Revocation = 2;
        //认证驳回
        int Reject = 3;
    }

    //底部 导航tab 跳转的的类型 ===> 子控制器页位置
    public interface BottomTabType {
        //头条
        int Head = 1;
        //观点
        int Social = 2;
        //我的
        int My = 3;
        //视频
        int Video = 4;
    }

    /**
     * These values are not contiguous: Special_Column is 2 while Social is 2012. They work as
     * switch cases but not as array or list positions.
     */
    public interface HeadLayoutType {
        //头条的头部
        int Common = 1;
        //专栏
        int Special_Column = 2;
        //观点
        int Social = 2012;
        //活动
        int Activity = 5;
    }



    /**
     * Numbering starts at 1, and 6 to 9 cover programs and welfare beyond plain payments.
     */
    public interface BillType {
        //提现
        int Get_Money = 1;
        //提现
        int With_Draw = 2;
        //购买会员
        int Buy_Vip = 3;
        //打赏作者
        int Reward = 4;
        //充值
        int Recharge = 5;
        //文字创作好计划
        int Article_Creation = 6;
        //视频创作好计划
        int Vedio_creation = 7;
        //红包 和 抽奖收支
        int Red_Packet_Lucy_Draw = 8;
        //平台福利
        int Platform_Welfare = 9;

    }

    /**
     * Values are upper-case strings compared by content, and case matters: "wx" does not match
     * Wechat. Only Ali_Pay and Wechat are third-party payments.
     */
    public interface PayType {
        //支付宝ali_pay
        String Ali_Pay = "ALI";
        //微信支付
        String Wechat = "WX";
        //=======> 以上为三方支付
        //钱包支付
        String Wallet = "WALLET";
        //ai豆支付
        String Ai_Dou = "AI_DOU";
    }

    /**
     * Numbered from 1, so 0 names no report target.
     */
    public interface ReportContentType {
        //文章举报
        int Article = 1;
        //快讯举报
        int News = 2;
        //评论举报
        int Comment = 3;
    }

    //评论类型
    public interface CommentType {
        //评论文章
        int Article = 1;
        //回复评论
        int Reply_Comment = 2;
    }

    /**
     * Only 1 and 2 are defined, so 0 names no list.
     */
    public interface MyPostType {
        //我的收藏
        int Collect = 1;
        //历史记录
        int Look_History = 2;
    }

    /**
     * Numbered from 1, in menu order.
     */
    public interface MyPageMoreType {
        //我的会员
        int My_Vip = 1;
        //推荐给好友
        int Recommend_To_Friend = 2;
        //帮助与反馈
        int Help_And_Feedback = 3;
        //设置
        int Settings = 4;
    }

    /**
     * Share targets are numbered differently from HeadArticleType and VideoDetailType. Weibo is 5
     * here but 4 in VideoDetailType, and Long_Picture is 7 here but 10 in HeadArticleType.
     */
    public interface ShareType {
        //微信
        int Wechat = 1;
        //朋友圈
        int Moment = 2;
        //QQ
        int Qq = 3;
        //QQ空间
        int Qqzone = 4;
        //微博
        int Weibo = 5;
        //头条
        int Toutiao = 6;
        //长图
        int Long_Picture = 7;
    }

    //第三方平台名称
    public interface ThirdPlatformName {
        /**
         * Names are case-sensitive strings. Wechat and Wechat_Moment are two distinct names, and a
         * prefix test on "Wechat" would match both.
         */
        String Wechat = "Wechat";
        String Wechat_Moment = "WechatMoments";
        String Sina_Weibo = "SinaWeibo";
        String Qq = "QQ";
        String Ai_Dou = "aidou";
    }


    /**
     * Only 1 and 2 are defined, so 0 names no list.
     */
    public interface HeadFollowListType {
        //动态
        int Follow_Post = 1;
        //价值关注
        int Value_Follow = 2;
    }

    //社交 布局样式
    public interface HeadFollowLayoutType {
        //1 关注人
        int Follow_Person = 1;
        //2 关注短文和文章
        int Post_And_Article = 2;
        // 3 关注人重复为无更多
        int Follow_No_More = 3;
        //4 价值关注
        int Value_Follow_Text = 4;
        //5 去往其他
        int Go_To_Other = 5;


    }

    //社交 分类样式树和数据
    public interface HeadFollowListItemType {
        //短文
        int Post = 1;
        //三图文章
        int Article_Three_Photos = 2;
        //单图
        int Article_Small_Photo = 3;
        //文字
        int Article_Text = 4;
        //关注人
        int Follow_Person = 5;
        //关注人重复为无更多
        int Follow_No_More = 6;
        //价值关注
        int Value_Follow = 7;
        //去往其他
        int Go_To_Other = 8;
        //视频
        int Video = 9;

    }

    /**
     * Numbers 1 to 4 are share targets and 5 to 9 are actions on the video.
     */
    public interface VideoDetailType {
        //微信
        int Wechat_Share = 1;
        //朋友圈
        int Moment_Share = 2;
        //QQ好友
        int Qq_Share = 3;
        //微博
        int Weibo_Share = 4;
        //收藏
        int Collect = 5;
        //操作置顶
        int Top = 6;
        //操作开放、隐藏
        int Open_Hide = 7;
        //操作删除
        int Delete = 8;
        //操作重新申请上线
        int Apply = 9;

    }

    /**
     * 0 is Normal, so an int left at its default reads as a normal user.
     */
    public interface UserStatus {
        //正常
        int Normal = 0;
        //冻结
        int Froze = 1;
        //该用户已被删除
        int Delete = 2;
        //禁用
        int Ban = 3;
    }

    /**
     * Changing a phone or an email takes two steps, old then new (8 then 9, 10 then 11). Both
     * values of a pair must be kept.
     */
    public interface SecurityVerifyType {
        //修改登录密码
        int Reset_Login_Password = 1;
        //修改支付密码
        int Reset_Trade_Password = 2;
        // 绑定手机
        int Bind_Phone_Number = 3;
        //绑定邮箱
        int Bind_Email = 4;
        //解除绑定提现账户
        int Unbind_Withdraw_Account = 5;
        //更新提现账户
        int Update_Withdraw_Account = 6;
        //忘记支付密码
        int Forget_Trade_Password = 7;
        //更换绑定手机号码（原手机号验证）
        int Change_Phone_Number_Auth_Old = 8;
        //更换绑定手机号码（新手机号验证）
        int Change_Phone_Number_Auth_New = 9;
        //更换绑定邮箱（原邮箱验证）
        int Change_Email_Auth_Old = 10;
        //更换绑定邮箱（新邮箱箱验证）
        int Change_Email_Auth_New = 11;
    }

    /**
     * Numbered separately from SecurityVerifyType. For example, unbinding a withdraw account is 4
     * here but 5 there.
     */
    public interface VerifyCodeType {
        //登陆
        int Login = 1;
        //忘记登陆密码
        int Forgot_Password = 2;
        //绑定手机号、邮箱
        int Bing_Phone_Email = 3;
        //解绑提现账号
        int Unbind_Withdraw = 4;
        //更换手机号、邮箱；原来的手机、邮箱验证
        int Change_Email_Or_Mobile_Auth_Old = 5;
        //更换手机号、邮箱；新的手机、邮箱验证
        int Change_Email_Or_Mobile_Auth_New = 6;
        //退出登陆
        int Logout = 7;
        //交易验证
        int Deal = 8;
    }

    /**
     * The ints 0 to 3 follow the same numbering as CollectArticleType and ArticleContentType, with
     * 0 covering every type together.
     */
    public interface SearchArea {
        //总排
        int Total = 0;
        //发帖
        int Post = 1;
        //文章
        int Article = 2;
        //视频
        int Video = 3;
        /**
         * These are String keys kept beside the int areas. Because the types differ, they can
         * never be confused with an area value.
         */
        String Withdraw_Of_Delete_Account = "withdraw_of_delete_account";
        String Withdraw_Account_Id = "withdraw_account_id";
        String Withdraw_Account_Info = "withdraw_account_info";
        //执行返回键事件
        String On_Back_Pressed = "on_back_pressed";
        //执行下拉刷新
        String Action_Down = "action_down";


    }

    //EventBus消息类型
    public interface EventBusMsgType{
        /**
         * Only 8 and 9 are defined here. They must stay distinct, because a receiver tells show
         * from hide by the value alone.
         */
        int Show_All_Ad = 8;
        int Hide_All_Ad = 9;
    }


    //涨跌标识
    public interface UpAndDownSign {
        //0保持不变 1 增加 2 减少
        int No_Change = 0;
        //增加
        int Increase = 1;
        //减少
        int Decrease = 2;
        //还未计算
        int Calculating = -1;
    }

    /**
     * Starts at 1, so an int left at its default of 0 matches neither state.
     */
    public interface RecordState {
        //1停止 2 录制中
        int STOP = 1;
        //录制中
        int RECORDING = 2;

    }

    //视频拍摄 preview 页面显示类型 1 录制 2 编辑
    public interface VideoPreviewType {
        /**
         * Starts at 1, so 0 matches neither record nor edit.
         */
        int Record = 1;
        int Edit = 2;
    }
    //视频拍摄 选择界面 类型 1 相册选择图片 2 相册选择视频
    public interface PhotoSelectType {
        /**
         * Starts at 1, so 0 matches neither image nor video.
         */
        int Image = 1;
        int Video = 2;

    }
    //视频播放来源
    public interface PlaySource {
        //本地播放器
        int Local = 1;
        //阿里云播放器
        int Ali = 2;

    }

    //阿里云视频播放器播放状态
    public interface AliPlayStatus {
        //播放中
        int Playing = 3;
        //播放中 暂停状态
        int Pause = 4;



    }

    //滚轮选择器列的位置
    public interface WheelColumnType {
        /**
         * Zero-based and consecutive, so each value is the column index itself. For example, Fith
         * is 4, the fifth column.
         */
        int First = 0;
        int Second = 1;
        int Thrid = 2;
        int Forth = 3;
        int Fith = 4;
        int Six = 5;
    }
}

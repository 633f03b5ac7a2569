/*
 * Declares the app's HTTP API as a Retrofit interface. Each abstract method pairs a GET or POST
 * relative path with arguments that Retrofit binds into the query string, path segments, a
 * serialized request body or multipart parts. Every method returns an RxJava Observable of
 * BaseServerResponse. Most name the type that the payload is parsed into, such as LoginInfo, a
 * List of PostInfo or a raw Gson JsonObject. Paths are grouped under the kd-ucenter, kd-content,
 * kd-admin, kd-push and kd-group prefixes, plus a few unprefixed task and user paths. The
 * interface holds no state, each call builds an independent request, and the order of calls is
 * left to the code that uses it.
 */
package net.kd.network.service;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import net.kd.network.base.BaseServerResponse;
import net.kd.network.bean.AboutPelvoVikInfo;
import net.kd.network.bean.ActiveInfo;
import net.kd.network.bean.AddCollectSortRequest;
import net.kd.network.bean.AddDeviceIdRequest;
import net.kd.network.bean.AllWorkSetInfo;
import net.kd.network.bean.AppNewVersionInfo;
import net.kd.network.bean.ApplyMoneyCanChangeRequest;
import net.kd.network.bean.ArtCategoryInfo;
import net.kd.network.bean.ArtTimeInfo;
import net.kd.network.bean.ArticleAppreciateRequest;
import net.kd.network.bean.ArticleAudioInfoResult;
import net.kd.network.bean.ArticleCollectRequest;
import net.kd.network.bean.ArticleCommentInfo;
import net.kd.network.bean.ArticleCommentListInfo;
import net.kd.network.bean.ArticleListInfo;
import net.kd.network.bean.ArticleReportRequest;
import net.kd.network.bean.AssociatedThirdAccountRequest;
import net.kd.network.bean.AuthorVerifyRequest;
import net.kd.network.bean.BillDetailInfo;
import net.kd.network.bean.BillDetailInfoResult;
import net.kd.network.bean.BindPhoneEmailRequest;
import net.kd.network.bean.BlacklistInfos;
import net.kd.network.bean.CancelFollowUserRequest;
import net.kd.network.bean.CatFoodBillInfo;
import net.kd.network.bean.CollectSortInfo;
import net.kd.network.bean.CommentReportRequest;
import net.kd.network.bean.ConditionCollectRequest;
import net.kd.network.bean.CouponInfo;
import net.kd.network.bean.CreationRightMsgInfo;
import net.kd.network.bean.EditUserInfoRequest;
import net.kd.network.bean.FansInfo;
import net.kd.network.bean.FansInfoResult;
import net.kd.network.bean.FansResponseInfo;
import net.kd.network.bean.FishBabyListInfo;
import net.kd.network.bean.FishBillInfo;
import net.kd.network.bean.FishInfo;
import net.kd.network.bean.FollowInfo;
import net.kd.network.bean.FollowUserRequest;
import net.kd.network.bean.GetArticleCommentRequest;
import net.kd.network.bean.GetArticleReplyRequest;
import net.kd.network.bean.GetMyInfoRequest;
import net.kd.network.bean.GetPostRequest;
import net.kd.network.bean.GetVerifyCodeRequest;
import net.kd.network.bean.HeadBannerInfo;
import net.kd.network.bean.HeadCategoryInfo;
import net.kd.network.bean.HelpAndFeedbackList;
import net.kd.network.bean.HideArticleRequest;
import net.kd.network.bean.HideCommentRequest;
import net.kd.network.bean.HistoryChatInfo;
import net.kd.network.bean.ImageTextIncomInfo;
import net.kd.network.bean.ImageTextIncomeOverviewInfo;
import net.kd.network.bean.ImageTextIncomeRequest;
import net.kd.network.bean.KdArticleListInfo;
import net.kd.network.bean.KdUserContentInfo;
import net.kd.network.bean.LockArticleRequest;
import net.kd.network.bean.LoginInfo;
import net.kd.network.bean.ManorFollowInfo;
import net.kd.network.bean.ManorTaskInfo;
import net.kd.network.bean.ModifyCollectSortRequest;
import net.kd.network.bean.MoneyCanBillInfo;
import net.kd.network.bean.MoneyCanInfo;
import net.kd.network.bean.MoneyPacketInfo;
import net.kd.network.bean.MsgInfo;
import net.kd.network.bean.MsgUnReadCountInfo;
import net.kd.network.bean.MyReplyInfo;
import net.kd.network.bean.NotifySwitchInfo;
import net.kd.network.bean.PageDataInfo;
import net.kd.network.bean.PasswordLoginRequest;
import net.kd.network.bean.PersonalInfo;
import net.kd.network.bean.PostDetailInfo;
import net.kd.network.bean.PostInfo;
import net.kd.network.bean.PrivateMsgInfo;
import net.kd.network.bean.PushRegisterRequest;
import net.kd.network.bean.QueryActivityArticleListRequest;
import net.kd.network.bean.QueryArticleListRequest;
import net.kd.network.bean.QueryFansRequest;
import net.kd.network.bean.QueryFollowRequest;
import net.kd.network.bean.QueryKdUserPostRequest;
import net.kd.network.bean.QueryPersonArticleRequest;
import net.kd.network.bean.QuerySocialFollowListRequest;
import net.kd.network.bean.QueryWorkSetRequest;
import net.kd.network.bean.RechargeRequest;
import net.kd.network.bean.RecommendArticleRequest;
import net.kd.network.bean.ReplyCommentRequest;
import net.kd.network.bean.ReportAllRequest;
import net.kd.network.bean.ReportUserRequest;
import net.kd.network.bean.ResetPasswordRequest;
import net.kd.network.bean.RewardRequest;
import net.kd.network.bean.SearchAuthorInfo;
import net.kd.network.bean.SecretInfo;
import net.kd.network.bean.SendArticleCommentRequest;
import net.kd.network.bean.SendKdPostRequest;
import net.kd.network.bean.SendPostRequest;
import net.kd.network.bean.SendPrivateMsgRequest;
import net.kd.network.bean.SetTradePasswordRequest;
import net.kd.network.bean.SetUnInterestedRequest;
import net.kd.network.bean.SetWalletPasswordRequest;
import net.kd.network.bean.SingleWordListIncome;
import net.kd.network.bean.SingleWordsIncomeRequest;
import net.kd.network.bean.SocialSquareInfo;
import net.kd.network.bean.SpecialDetailInfo;
import net.kd.network.bean.StartVIPRequest;
import net.kd.network.bean.ThirdLoginRequest;
import net.kd.network.bean.TokenLoginRequest;
import net.kd.network.bean.TotalUserCountInfo;
import net.kd.network.bean.UpdateCommentRequest;
import net.kd.network.bean.UserCreateIncomeInfo;
import net.kd.network.bean.UserStateInfo;
import net.kd.network.bean.UserVerityInfo;
import net.kd.network.bean.UserVerityInformation;
import net.kd.network.bean.VIPPrice;
import net.kd.network.bean.VerifyCodeChangeBindRequest;
import net.kd.network.bean.VerifyLoginRequest;
import net.kd.network.bean.VoteRequest;
import net.kd.network.bean.WalletRechargeRequest;
import net.kd.network.bean.WalletWithDrawRequest;
import net.kd.network.bean.WithdrawAccountInfo;
import net.kd.network.bean.WithdrawSettleInfo;
import net.kd.network.bean.WithdrawSubsidiaryInfo;
import net.kd.network.bean.WithdrawWayRequest;
import net.kd.network.bean.ZhifubaoInfo;
import net.kd.network.bean.removeCollectRequest;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit generates the implementation of this interface at runtime through Retrofit.create. No
 * path here starts with a slash, so each one is resolved against the base URL's own path, which
 * must end in a slash for that prefix to be kept; a leading slash would resolve from the host root
 * instead. The Observable return type needs an RxJava 2 call adapter registered on the Retrofit
 * instance. Each request is sent only when its Observable is subscribed, and subscribing twice
 * sends it twice.
 */
public interface UrlService {

    /**
     * 用户注销登录
     */
    @GET("kd-ucenter/system/logout")
    Observable<BaseServerResponse> logOut(@Query("authorization") String token);

    /**
     * 修改个人信息
     */
    @POST("kd-ucenter/user/edit/userProfile")
    Observable<BaseServerResponse> editUserInfo(@Body EditUserInfoRequest info);

    /**
     * 上传一张图片
     */
    @Multipart
    @POST("kd-group/oss/uploadFile")
    Observable<BaseServerResponse<String>> uploadPhoto(@Part MultipartBody.Part imgFile);

    /**
     * 上传多个图片
     */
    @Multipart
    @POST("kd-group/oss/uploadFileMass")
    Observable<BaseServerResponse<List<String>>> uploadPhotos(@Part List<MultipartBody.Part> params);

    /**
     * 发送文字文字信息
     */
    @POST("kd-content/contents/save")
    Observable<BaseServerResponse<List<String>>> sendPost(@Body SendPostRequest request);

    /**
     * 发送kd文章
     */
    @POST("kd-content/kd/contents/save")
    Observable<BaseServerResponse<JsonElement>> sendKdPost(@Body SendKdPostRequest request);

    /**
     * 查询草稿箱文章列表
     */
    @POST("kd-content/kd/contents/draft/list")
    Observable<BaseServerResponse<KdArticleListInfo>> queryUserDraftList(@Body QueryKdUserPostRequest request);

    /**
     * 分页获取文章列表
     */
    @POST("kd-content/contents/list/app")
    Observable<BaseServerResponse<ArticleListInfo>> queryArticleList(@Body QueryArticleListRequest request);

    /**
     * 获取频道列表
     */
    @GET("kd-admin/admin/channel/app/queryChannels")
    Observable<BaseServerResponse<List<HeadCategoryInfo>>> queryChannels();

    /**
     * 分页获取文章列表
     */
    @POST("kd-content/contents/foucs/list/app")
    Observable<BaseServerResponse<ArticleListInfo>> querySocialFollowList(@Body QuerySocialFollowListRequest request);

    /**
     * 分页获取作品集列表
     */
    @POST("kd-content/contents/topic/articles")
    Observable<BaseServerResponse<List<PostInfo>>> queryActivityArticleList(@Body QueryActivityArticleListRequest request);

    /**
     * 活动的倒计时
     */
    @GET("kd-content/contents/topic/time")
    Observable<BaseServerResponse<ArtTimeInfo>> queryArtTime();

    /**
     * 活动点赞
     */
    @POST("kd-content/contents/topic/vote")
    Observable<BaseServerResponse> vote(@Body VoteRequest request);

    /**
     * 获取作品集列表
     */
    @POST("kd-content/contents/topic/list")
    Observable<BaseServerResponse<AllWorkSetInfo>> queryArtWorkSetList(@Body QueryWorkSetRequest request);

    /**
     * 获取社区栏目分类列表
     */
    @GET("kd-admin/admin/category/queryCategoriesByChannelIdForTopic")
    Observable<BaseServerResponse<List<ArtCategoryInfo>>> queryArtDayCategories(@Query("channelId") String channelId);

    /**
     * 获取 banner
     */
    @GET("kd-admin/admin/viewPager/channel/queryForFrontEnd")
    Observable<BaseServerResponse<List<HeadBannerInfo>>> queryViewPager(@Query("id") long id, @Query("media") String type);

    /**
     * 获取 banner
     */
    @GET("kd-admin/admin/viewpager/queryViewpager")
    Observable<BaseServerResponse<List<HeadBannerInfo>>> getHeadBanner(@Query("categoryId") long id, @Query("media") String type);

    /**
     * 操作顶部频道标签
     * channels 频道
     * myChannels 我的分类
     */
    @GET("kd-admin/admin/channel/queryChannelsWithCategoriesByType/{type}")
    Observable<BaseServerResponse<List<HeadCategoryInfo>>> getHeadCategory(@Path("type") String type, @Query("tradeType") String tradeType);

    /**
     * 删除文章
     */
    @POST("kd-content/kd/contents/delete")
    Observable<BaseServerResponse> deletePost(@Body Map<String, String> data);

    /**
     * 获取文章详情
     */
    @GET("kd-content/kd/contents/detail")
    Observable<BaseServerResponse<PostDetailInfo>> getArticleDetail(@Query("id") String id, @Query("type") int type);

    /**
     * 获取一般文章详情
     */
    @GET("kd-content/contents/queryone/{id}")
    Observable<BaseServerResponse<PostDetailInfo>> getPostDetail(@Path("id") long articleId);

    /**
     * 获取专栏列表
     */
    @POST("kd-content/contents/community/category/list")
    Observable<BaseServerResponse<ArticleListInfo>> queryCategoryReplyList(@Body QueryArticleListRequest request);

    /**
     * 获取黑名单
     */
    @GET("kd-ucenter/user/blacklist/select")
    Observable<BaseServerResponse<BlacklistInfos>> getBlacklist(@Query("limit") int limit, @Query("page") int page);

    /**
     * 发送验证码
     */
    @POST("kd-ucenter/system/verify/code")
    Observable<BaseServerResponse> getVerifyCode(@Body GetVerifyCodeRequest request);

    /**
     * 验证验证码
     */
    @GET("kd-ucenter/system/verify/exist")
    Observable<BaseServerResponse> verifyCodeExist(@Query("account") String account, @Query("code") String code, @Query("type") int type);

    /**
     * 重置密码
     */
    @POST("kd-ucenter/system/password/reset")
    Observable<BaseServerResponse<LoginInfo>> resetPassword(@Body ResetPasswordRequest request);

    /**
     * 本地账号密码登录
     */
    @POST("kd-ucenter/system/password/login")
    Observable<BaseServerResponse<LoginInfo>> passwordLogin(@Body PasswordLoginRequest request);

    /**
     * 关注分类
     */
    @POST("kd-content/contents/community/focusTag")
    Observable<BaseServerResponse> followSocialCategory(@Query("tagId") String tagId, @Query("type") String type);
    /**
     * 社区广场栏目
     */
    @GET("kd-content/contents/community/quare/list")
    Observable<BaseServerResponse<List<SocialSquareInfo>>> querySocialSquareList(@Query("product") long product);

    /**
     * 分页查询用户已发布的文章列表
     */
    @POST("kd-content/contents/community/user/list")
    Observable<BaseServerResponse<KdUserContentInfo>> queryPersonArticleList(@Body QueryPersonArticleRequest request);

    /**
     * 进入社区搜索数据
     */
    @GET("kd-content/contents/community/search/{keyword}")
    Observable<BaseServerResponse<List<PostInfo>>> searchPost(@Path("keyword") String keyword, @Query("limit") long limit, @Query("page") long page);

    /**
     * 置顶一条企鹅圈
     */
    @POST("kd-content/contents/community/toparticle")
    Observable<BaseServerResponse> setArticleTop(@Query("articleId") String articleId, @Query("type") String type);

    /**
     * 隐藏企鹅圈文章
     */
    @POST("kd-admin/admin/front/ugc/hide")
    Observable<BaseServerResponse> hideArticle(@Body HideArticleRequest request);

    /**
     * 全网上热门
     */
    @GET("kd-content/contents/hot/{product}")
    Observable<BaseServerResponse<List<PostInfo>>> getTodayHotPost(@Path("product") long product, @Query("page") int page, @Query("limit") int limit);

    /**
     * 锁定一条企鹅圈
     */
    @POST("kd-admin/admin/front/ugc/lock")
    Observable<BaseServerResponse> lockArticle(@Body LockArticleRequest request);

    /**
     * 获取文章评论列表
     */
    @POST("kd-content/contents/comment/list")
    Observable<BaseServerResponse<ArticleCommentListInfo>> getArticleCommentList(@Body GetArticleCommentRequest request);

    /**
     * 获取评论回复列表列表
     */
    @POST("kd-content/contents/reply/list")
    Observable<BaseServerResponse<ArticleCommentListInfo>> getArticleReplyList(@Body GetArticleReplyRequest request);

    /**
     * 文章点赞
     */
    @POST("kd-content/contents/appreciate/{id}")
    Observable<BaseServerResponse> articleAppreciate(@Path("id") long articleId, @Body ArticleAppreciateRequest request);

    /**
     * 文章收藏
     */
    @POST("kd-content/contents/collect/{id}")
    Observable<BaseServerResponse> articleCollect(@Path("id") long articleId, @Body ArticleCollectRequest request);

    /**
     * 文章分享
     */
    @POST("kd-content/contents/share/{id}")
    Observable<BaseServerResponse> articleShare(@Path("id") long articleId, @Query("channel") int channel);

    /**
     * 文章举报
     */
    @POST("kd-content/contents/accusation/article")
    Observable<BaseServerResponse> articleReport(@Body ArticleReportRequest request);

    /**
     * 评论举报
     */
    @POST("kd-content/contents/accusation/comment")
    Observable<BaseServerResponse> commentReport(@Body CommentReportRequest request);

    /**
     * 文章评论
     */
    @POST("kd-content/content/saveRootComment")
    Observable<BaseServerResponse<List<String>>> sendArticleComment(@Body SendArticleCommentRequest request);

    /**
     * 评论回复
     */
    @POST("kd-content/content/saveSonComment")
    Observable<BaseServerResponse> replyComment(@Body ReplyCommentRequest request);

    /**
     * 搜索作者
     */
    @GET("kd-content/contents/search/user")
    Observable<BaseServerResponse<List<SearchAuthorInfo>>> searchAuthor(@Query("keyword") String keyword, @Query("page") int page, @Query("limit") int limit, @Query("product") String source);

    /**
     * 复合搜索作品逻辑和复合搜索用户
     */
    @GET("kd-content/contents/search")
    Observable<BaseServerResponse<List<PostInfo>>> complexSearchArticle(@Query("keyword") String keyword, @Query("page") int page, @Query("limit") int limit, @Query("contentType") int searchType);
    /**
     * Uses the same GET path and the same four query keys as searchAuthor and differs only in
     * name. For example, complexSearchAuthor("cat", 1, 20, "p") requests
     * kd-content/contents/search/user?keyword=cat&page=1&limit=20&product=p. Retrofit leaves out
     * any query key whose value is null, so a null keyword or source drops that key from the URL
     * instead of sending the text null.
     */
    @GET("kd-content/contents/search/user")
    Observable<BaseServerResponse<List<SearchAuthorInfo>>> complexSearchAuthor(@Query("keyword") String keyword, @Query("page") int page, @Query("limit") int limit, @Query("product") String source);

    /**
     * 关注某个用户
     */
    @POST("kd-ucenter/user/focus")
    Observable<BaseServerResponse<FansResponseInfo>> followUser(@Body FollowUserRequest request);

    /**
     * 取消关注某个用户
     */
    @POST("kd-ucenter/user/focus/cancel")
    Observable<BaseServerResponse<FansResponseInfo>> cancelFollowUser(@Body CancelFollowUserRequest request);

    /**
     * 查询某人粉丝列表
     */
    @POST("kd-ucenter/user/fans/list")
    Observable<BaseServerResponse<List<FansInfo>>> queryFans(@Body QueryFansRequest request);

    /**
     * 查询某人的关注列表
     */
    @POST("kd-ucenter/user/focus/list")
    Observable<BaseServerResponse<List<FollowInfo>>> queryFollows(@Body QueryFollowRequest request);

    /**
     * Sends the user id as a query parameter on a GET to the push service's device logout path.
     * This is separate from logOut, which sends the token to the ucenter logout path. userId is a
     * primitive long, so it is always present, including as userId=0. The result is an untyped
     * BaseServerResponse with no payload type.
     */
    @GET("kd-push/message/device/logout")
    Observable<BaseServerResponse> pushLogOUt(@Query("userId") long userId);

    /**
     * 第三方账号登录
     */
    @POST("kd-ucenter/system/openid/login")
    Observable<BaseServerResponse<LoginInfo>> thirdLogin(@Body ThirdLoginRequest request);

    /**
     * 更新评论
     */
    @POST("kd-content/contents/comment/update")
    Observable<BaseServerResponse> updateComment(@Body UpdateCommentRequest request);

    /**
     * 删除评论
     */
    @GET("kd-content/contents/comment/del")
    Observable<BaseServerResponse> deleteMyReply(@Query("commentId") long commentId);

    /**
     * token登录
     */
    @POST("kd-ucenter/system/auto/login")
    Observable<BaseServerResponse<LoginInfo>> tokenLogin(@Body TokenLoginRequest requestBody);

    /**
     * 第一次登录的时候完成三方信息的绑定
     */
    @POST("kd-ucenter/user/app/complete")
    Observable<BaseServerResponse<LoginInfo>> associatedThirdAccount(@Body AssociatedThirdAccountRequest requestBody);

    /**
     * 绑定或解绑第三方账号
     */
    @GET("kd-ucenter/user/bindAuth")
    Observable<BaseServerResponse> bindThirdAuth(@Query("cmd") String cmd, @Query("openid") String openid, @Query("os") String os,@Query("withdrawId") String withdrawId);

    /**
     * 绑定手机或邮箱账号
     */
    @POST("kd-ucenter/user/phone/bind")
    Observable<BaseServerResponse> bindPhoneEmail(@Body BindPhoneEmailRequest requestBody);

    /**
     * 查询是否可以使用语音功能
     */
    @POST("kd-ucenter/user/qualifications/read")
    Observable<BaseServerResponse<Boolean>> isCanUseVoice();

    /**
     * 校验第三方验证码
     */
    @GET("kd-ucenter/system/three/auth")
    Observable<BaseServerResponse<LoginInfo>> verifyThirdAuth(@Query("product") String product, @Query("state") String state);

    /**
     * 校验账号是否已经注册
     */
    @GET("kd-ucenter/system/exist/{account}")
    Observable<BaseServerResponse> userExist(@Path("account") String account);

    /**
     * 移入黑名单
     */
    @GET("kd-ucenter/user/blacklist/insert")
    Observable<BaseServerResponse> getAddUserBlacklist(@Query("userId02") String userId);

    /**
     * 移除黑名单
     */
    @GET("kd-ucenter/user/blacklist/remove")
    Observable<BaseServerResponse> getRemoveUserBlacklist(@Query("userId02") String userId);

    /**
     * 判断当前用户是否在Ta的黑名单中
     */
    @GET("kd-ucenter/user/blacklist/selectBlacklistStatus")
    Observable<BaseServerResponse<Boolean>> getMeIsBlocked(@Query("userId02") String userId);

    /**
     * 判断Ta是否在我的黑名单中
     */
    @GET("kd-ucenter/user/blacklist/selectBlacklistStatus02")
    Observable<BaseServerResponse<Boolean>> getUserIsBlocked(@Query("userId02") String userId);

    /**
     * 静态数据区文章列表查询
     */
    @GET("kd-content/contents/lately/{titleId}/{childTitleId}")
    Observable<BaseServerResponse<List<PostInfo>>> getCategoryPost(@Path("titleId") long titleId, @Path("childTitleId") long childTitleId, @Query("page") int page, @Query("limit") int limit);

    /**
     * 静态数据区文章列表查询
     */
    @GET("kd-content/contents/hot/{product}")
    Observable<BaseServerResponse<List<PostInfo>>> queryArticleHotList(@Path("product") int product, @Query("page") int page, @Query("limit") int limit);

    /**
     * 进入APP后，上报信息
     */
    @POST("kd-push/message/device/register")
    Observable<BaseServerResponse> pushRegister(@Body PushRegisterRequest requestBody);

    /**
     * 查询历史聊天
     */
    @GET("kd-push/chat/history")
    Observable<BaseServerResponse<List<HistoryChatInfo>>> getHistoryChat(@Query("page") int page, @Query("size") int size, @Query("toId") long toId);

    /**
     * 关于我们
     */
    @GET("kd-admin/admin/about/queryInformation")
    Observable<BaseServerResponse<AboutPelvoVikInfo>> aboutPelvoVik();

    /**
     * 查询是否满足发布作品的条件
     */
    @GET("kd-ucenter/personal/author/apply")
    Observable<BaseServerResponse> isCanBeVerifyAuthor();

    /**
     * 提交实名认证申请
     */
    @POST("kd-ucenter/personal/author/submit")
    Observable<BaseServerResponse> submitAuthorVerifyInfo(@Body AuthorVerifyRequest requestBody);

    /**
     * 查询用户认证情况
     */
    @GET("kd-content/kd/contents/tab")
    Observable<BaseServerResponse<UserVerityInfo>> getUserVerifyStatus();

    /**
     * 查询用户认证信息
     */
    @GET("kd-ucenter/personal/author/searchAuthorInfo")
    Observable<BaseServerResponse<UserVerityInformation>> getUserVerifyInformation();

    /**
     * 推荐相关作品
     */
    @GET("kd-content/contents/queryRecommendInArticleDetail")
    Observable<BaseServerResponse<List<PostInfo>>> getRecommendArticle(@Query("articleId") long articleId, @Query("limit") int limit);

    /**
     * 预览记录
     */
    @GET("kd-content/kd/contents/view/record")
    Observable<BaseServerResponse> viewRecord(@Query("articleId") long articleId);

    /**
     * 助力推荐
     */
    @GET("user/recommend/raiseCattlereCommendList")
    Observable<BaseServerResponse<List<ManorFollowInfo>>> queryManorRecommendFollow(@Query("page") int page, @Query("limit") int limit);

    /**
     * 获取猫粮
     */
    @GET("kd-ucenter/user/income/queryCanInfo")
    Observable<BaseServerResponse<MoneyCanInfo>> queryMoneyCanInfo();

    /**
     * 申请兑换/使用猫粮
     */
    @POST("kd-ucenter/user/income/exchangeCanToFish")
    Observable<BaseServerResponse> applyMoneyCanChange(@Body ApplyMoneyCanChangeRequest applyMoneyCanChangeRequest);

    /**
     * 查询猫粮明细
     */
    @GET("kd-content/income/queryCanBill")
    Observable<BaseServerResponse<PageDataInfo<MoneyCanBillInfo>>> queryMoneyCanBill(@Query("limit") long limit, @Query("page") long page);

    /**
     * 任务列表
     */
    @GET("task/raiseCattle/list")
    Observable<BaseServerResponse<List<ManorTaskInfo>>> queryManorTask(@Query("taskModule") int taskModule, @Query("taskNumber") String taskNumber);

    /**
     * 完成任务后接口
     */
    @POST("task/task/updateRaiseCattleTask")
    Observable<BaseServerResponse<Integer>> updateManorTask(@Query("taskNumber") String taskNumber);

    /**
     * 创作权益
     */
    @GET("kd-ucenter/user/income/creativeRights")
    Observable<BaseServerResponse<CreationRightMsgInfo>> getCreationRight();

    /**
     * 获取鱼信息
     */
    @GET("kd-ucenter/user/income/queryFishInfo")
    Observable<BaseServerResponse<FishInfo>> queryFishInfo();

    /**
     * 获取当前用户余额信息
     */
    @GET("kd-ucenter/user/income/queryUserIncomeInfo")
    Observable<BaseServerResponse<UserCreateIncomeInfo>> getUserCreateIncome();

    /**
     * app获取鱼账单
     */
    @GET("kd-ucenter/user/income/queryFishBill")
    Observable<BaseServerResponse<List<FishBillInfo>>> queryFishBill(@Query("page") int page, @Query("limit") int limit);

    /**
     * 鱼宝宝列表
     */
    @POST("kd-ucenter/user/income/queryFishBill")
    Observable<BaseServerResponse<FishBabyListInfo>> getFishBabyList(@Query("limit") long limit, @Query("page") long pageIndex);

    /**
     * 查询是否可以提过提交
     */
    @GET("kd-ucenter/wallet/beforeWithdraw")
    Observable<BaseServerResponse<WithdrawSettleInfo>> subsidiaryBeforeWithdraw(@Query("amount") String amount, @Query("cardId") String cardId);

    /**
     * 发送投喂鱼信息给服务器
     */
    @POST("kd-ucenter/personal/reward")
    Observable<BaseServerResponse<JsonObject>> reward(@Body RewardRequest requestBody);

    /**
     * 获取是否接收push消息
     */
    @GET("kd-push/message/notify/status")
    Observable<BaseServerResponse<NotifySwitchInfo>> getNotifySwitchInfo();

    /**
     * 接收推送消息开关
     */
    @GET("kd-push/message/notify/setup")
    Observable<BaseServerResponse> setNotifySwitch(@Query("cmd") String cmd, @Query("open") boolean open);

    /**
     * 获取消息列表
     */
    @GET("kd-push/message/current/readCmd")
    Observable<BaseServerResponse<List<MsgInfo>>> getMsgList(@Query("cmd") String cmd, @Query("page") int page, @Query("size") int size);

    /**
     * 获取消息未读数(分栏未读数)
     */
    @GET("kd-push/message/current/unread")
    Observable<BaseServerResponse<MsgUnReadCountInfo>> getMessageUnReadCount();

    /**
     * 获取所有消息未读数(首页未读数)
     */
    @GET("kd-push/message/current/unreadAll")
    Observable<BaseServerResponse<Integer>> getAllUnReadCount();

    /**
     * 获取余额宝提现流水
     */
    @GET("kd-ucenter/wallet/queryDetailByBillId")
    Observable<BaseServerResponse<WithdrawSubsidiaryInfo>> queryWithdrawSubsidiary(@Query("billId") String billId);

    /**
     * 查询发音列表
     */
    @GET("kd-content/contents/play/list")
    Observable<BaseServerResponse<ArticleAudioInfoResult>> queryArticleAudioList(@Query("page") int page, @Query("limit") int limit);

    /**
     * 音频文章增加朗读次数
     */
    @POST("kd-content/contents/article/play/{id}")
    Observable<BaseServerResponse> addAudioCountReading(@Path("id") int id);

    /**
     * 查询vip价格信息
     */
    @GET("kd-ucenter/personal/query/vipPrice")
    Observable<BaseServerResponse<List<VIPPrice>>> queryVIPPrice();

    /**
     * 开通VIP
     */
    @POST("kd-ucenter/personal/dredge/vip")
    Observable<BaseServerResponse<JsonObject>> startVIP(@Body StartVIPRequest requestBody);

    /**
     * 添加设备id
     */
    @POST("kd-admin/admin/device/add")
    Observable<BaseServerResponse> addDeviceId(@Body AddDeviceIdRequest requestBody);

    /**
     * 私信发送聊天记录
     */
    @POST("kd-push/chat/send/message")
    Observable<BaseServerResponse> sendPrivateMsg(@Body SendPrivateMsgRequest requestBody);

    /**
     * 获取聊天所有消息
     */
    @GET("kd-push/chat/list")
    Observable<BaseServerResponse<List<PrivateMsgInfo>>> getPrivateMsgList(@Query("page") int page, @Query("size") int size);

    /**
     * The userId string replaces the {userId} segment and is URL-encoded by Retrofit, so a slash
     * or space in it is percent-encoded rather than creating extra segments. A null userId makes
     * Retrofit fail the request with an IllegalArgumentException instead of sending it, because
     * path values must not be null.
     */
    @GET("kd-push/chat/del/{userId}")
    Observable<BaseServerResponse> deletePrivateMsg(@Path("userId")String userId);

    /**
     * 优惠券使用明细
     */
    @GET("kd-admin/admin/coupon/queryAppCouponDetailInfo")
    Observable<BaseServerResponse<CouponInfo>> getCouponDetail(@Query("id") long id);

    /**
     * 查询帮助和反馈
     */
    @GET("kd-admin/admin/text/getHelpAndFeedback")
    Observable<BaseServerResponse<HelpAndFeedbackList>> getHelpAndFeedback();

    /**
     * 反馈提交
     */
    @POST("kd-ucenter/user/feedback/add")
    Observable<BaseServerResponse> feedback(@Query("content") String content);

    /**
     * 查询图文收益逻辑
     */
    @POST("kd-content/kd/contents/income/single")
    Observable<BaseServerResponse<ImageTextIncomInfo>> queryImageTextIncome(@Body ImageTextIncomeRequest requestBody);

    /**
     * 查询图文收益总览
     */
    @GET("kd-content/income/revenueOverview")
    Observable<BaseServerResponse<ImageTextIncomeOverviewInfo>> getImageTextIncomeOverview();

    /**
     * 设置归档文章状态
     */
    @GET("kd-content/kd/contents/onlywatch")
    Observable<BaseServerResponse> setPostVisible(@Query("id") String id, @Query("type") String type);

    /**
     * 查询余额宝账单
     */
    @GET("kd-ucenter/wallet/bill/{product}")
    Observable<BaseServerResponse<List<BillDetailInfo>>> getBill(@Path("product") String product);

    /**
     * 余额宝充值
     */
    @POST("kd-ucenter/wallet/recharge")
    Observable<BaseServerResponse> walletRecharge(@Body WalletRechargeRequest requestBody);

    /**
     * 余额宝提现
     */
    @POST("kd-ucenter/wallet/withdraw")
    Observable<BaseServerResponse> walletWithDraw(@Body WalletWithDrawRequest walletWithDrawRequest);

    /**
     * 查询隐私设置信息
     */
    @GET("kd-ucenter/secret/info/{id}")
    Observable<BaseServerResponse<SecretInfo>> querySecretInfo(@Path("id")long id);

    /**
     * 查询用户账号状态
     */
    @GET("kd-ucenter/inner/user/appInfo/{id}")
    Observable<BaseServerResponse<UserStateInfo>> queryUserState(@Path("id") long id);

    //获取更新包
    @GET("kd-admin/admin/AppUpdate/getUpdateInfo")
    Observable<BaseServerResponse<AppNewVersionInfo>> getAppUpdateInfo();

    /**
     * “添加收藏时新增类别名”
     */
    @POST("kd-content/contents/collect/user/add/groupName")
    Observable<BaseServerResponse<Long>> addCollectSort(@Body AddCollectSortRequest request);

    /**
     * “收藏文章去收藏一个分类或多个分类”
     */
    @POST("kd-content/contents/collect/user/modify")
    Observable<BaseServerResponse> changeCollectSort(@Body ModifyCollectSortRequest request);

    /**
     * “按类型查询收藏分类”
     */
    @GET("kd-content/contents/collect/user/collectNumWithType")
    Observable<BaseServerResponse<List<CollectSortInfo>>> queryCollectSort(@Query("type") int type);

    /**
     * “收藏查询”
     */
    @POST("kd-content/contents/collect/user/list")
    Observable<BaseServerResponse<KdArticleListInfo>> getConditionCollectArticle(@Body ConditionCollectRequest request);

    @POST("kd-content/contents/collect/delete")
    Observable<BaseServerResponse> deleteCollectArticle(@Query("ids") long[] ids);

    /**
     * Unlike deleteCollectArticle, which sends ids in the query string, this call sends its
     * selection as a serialized removeCollectRequest body. That class name is used as it stands.
     * The body is encoded by whichever converter the Retrofit instance was built with, and only
     * the untyped BaseServerResponse comes back.
     */
    @POST("kd-content/contents/collect/user/remove")
    Observable<BaseServerResponse> removeToOtherSort(@Body removeCollectRequest request);

    /**
     * The group ids go into the query string of a POST with no body, with one groupIds key per
     * list element: a list of 4 and 9 yields groupIds=4&groupIds=9. Retrofit skips null elements
     * inside the list, and an empty or null list sends the path with no groupIds key.
     */
    @POST("kd-content/contents/collect/user/delete/group")
    Observable<BaseServerResponse> deleteCollectSort(@Query("groupIds") List<Integer> groupIds);

    /**
     * Posts to kd-content/kd/contents/list with the same path and body class as queryUserPostList.
     * Only the declared payload differs, so here the response data is parsed into
     * KdUserContentInfo. Switching a caller between the two methods changes how the response is
     * mapped, not the request that is sent.
     */
    @POST("kd-content/kd/contents/list")
    Observable<BaseServerResponse<KdUserContentInfo>> queryUserContentListNew(@Body QueryKdUserPostRequest request);

    /**
     * Sends the same request as queryUserContentListNew, using the QueryKdUserPostRequest body
     * class that queryUserDraftList also posts. This call targets the plain list path rather than
     * the draft path, and its data is parsed into KdArticleListInfo.
     */
    @POST("kd-content/kd/contents/list")
    Observable<BaseServerResponse<KdArticleListInfo>> queryUserPostList(@Body QueryKdUserPostRequest request);

    /**
     * page and limit are primitive ints, so both are always sent; page 0 goes out as page=0 rather
     * than being left out. For example, getCollectArticle(2, 10) requests
     * kd-content/contents/collect/query?page=2&limit=10. getConditionCollectArticle queries
     * collections with a request body instead.
     */
    @GET("kd-content/contents/collect/query")
    Observable<BaseServerResponse<List<PostInfo>>> getCollectArticle(@Query("page") int page, @Query("limit") int limit);

    /**
     * Mirrors deleteCollectArticle for viewing history. It is a POST with no body whose ids are
     * repeated as ids=..., one per array element. An empty or null array sends no ids key at all.
     */
    @POST("kd-content/contents/view/delete")
    Observable<BaseServerResponse> deleteLookHistory(@Query("ids") long[] ids);

    /**
     * The signature takes page before limit, while getBlacklist, getNewFans and queryBillList take
     * limit first. Arguments must therefore be matched per method, or the two values are silently
     * swapped in the URL. The response data is a bare List of PostInfo with no paging wrapper.
     */
    @GET("kd-content/contents/viewrecord/list")
    Observable<BaseServerResponse<List<PostInfo>>> getLookHistory(@Query("page") int page, @Query("limit") int limit);

    /**
     * Posts a WithdrawWayRequest body to kd-ucenter/userCard/bind. The response payload is typed
     * as a single String rather than a structured object, so any data the caller needs from it
     * must be read from that text.
     */
    @POST("kd-ucenter/userCard/bind")
    Observable<BaseServerResponse<String>> bindingOrUpdateWithdrawWay(@Body WithdrawWayRequest withdrawWayRequest);

    /**
     * Takes no arguments and parses the data into a List of WithdrawAccountInfo. The path segment
     * List is capitalized as written, and URL paths are case-sensitive, so it must match the
     * server's route exactly.
     */
    @GET("kd-ucenter/userCard/List")
    Observable<BaseServerResponse<List<WithdrawAccountInfo>>> queryWithDrawWayList();

    /**
     * A POST with no body and three query keys, sent in declared order. For example,
     * unbindOrUpdateWithdrawWay("c1", 5, 2) requests
     * kd-ucenter/userCard/unbindUserCard?code=c1&id=5&version=2. Here id is an int, while
     * setDefaultWithdrawWay takes the id as a String. A null code is left out of the URL.
     */
    @POST("kd-ucenter/userCard/unbindUserCard")
    Observable<BaseServerResponse> unbindOrUpdateWithdrawWay(@Query("code") String code, @Query("id") int id, @Query("version") int version);

    /**
     * The account id is a String query parameter on a POST with no body. A null id sends the
     * request with no id key, so the client does not fail; it is left to the server to reject it.
     */
    @POST("kd-ucenter/userCard/setDefault")
    Observable<BaseServerResponse> setDefaultWithdrawWay(@Query("id") String id);

    /**
     * The response data is typed as a String array, so any amounts in it arrive as text. They must
     * be parsed before they are compared or used in arithmetic.
     */
    @GET("kd-ucenter/wallet/withdrawAmountLevel")
    Observable<BaseServerResponse<String[]>> queryWithdrawValues();

    /**
     * The int version is always sent as a query key, and the payload is a single String.
     * queryZhifubaoUserinfo sends an authCode alongside the same version key to the neighbouring
     * getUserInfo path.
     */
    @GET("kd-group/ali/getAuthInfo")
    Observable<BaseServerResponse<String>> queryZhifubaoAuthinfo(@Query("version") int version);

    /**
     * Both values go into the query string. For example, queryZhifubaoUserinfo("a1", 1) requests
     * kd-group/ali/getUserInfo?authCode=a1&version=1, with authCode URL-encoded by Retrofit and a
     * null authCode left out. The data is parsed into ZhifubaoInfo.
     */
    @GET("kd-group/ali/getUserInfo")
    Observable<BaseServerResponse<ZhifubaoInfo>> queryZhifubaoUserinfo(@Query("authCode") String authCode, @Query("version") int version);

    /**
     * Posts to kd-ucenter/wallet/recharge, the same path as walletRecharge, but with a
     * RechargeRequest body and a JsonObject payload. The caller reads the returned fields by key
     * instead of through a typed class.
     */
    @POST("kd-ucenter/wallet/recharge")
    Observable<BaseServerResponse<JsonObject>> recharge(@Body RechargeRequest rechargeRequest);

    /**
     * Shares the kd-ucenter/wallet/password POST path with setTradePassword. The two methods
     * differ only in the request class serialized into the body, so the server sees whatever
     * fields that class carries.
     */
    @POST("kd-ucenter/wallet/password")
    Observable<BaseServerResponse> setWalletPassword(@Body SetWalletPasswordRequest setWalletPasswordRequest);

    /**
     * The product string becomes the URL-encoded {product} segment, and the result is an untyped
     * BaseServerResponse. getMoneyPacketInfo reads kd-ucenter/wallet/details/{product} without the
     * password/wallet part and gets a typed MoneyPacketInfo instead.
     */
    @GET("kd-ucenter/wallet/password/wallet/details/{product}")
    Observable<BaseServerResponse> getWallet(@Path("product") String product);

    /**
     * Same POST path as setWalletPassword, but with a SetTradePasswordRequest body. Only the
     * untyped BaseServerResponse is returned.
     */
    @POST("kd-ucenter/wallet/password")
    Observable<BaseServerResponse> setTradePassword(@Body SetTradePasswordRequest setTradePasswordRequest);

    /**
     * A GET with no arguments, so every call sends an identical request. The count comes back
     * parsed into TotalUserCountInfo.
     */
    @GET("kd-ucenter/ucenter/statistic/queryUserTotal")
    Observable<BaseServerResponse<TotalUserCountInfo>> getTotalUserCount();

    /**
     * Posts a SetUnInterestedRequest body to kd-content/contents/uninterested. Only an untyped
     * BaseServerResponse comes back, so the result is whatever that base type exposes.
     */
    @POST("kd-content/contents/uninterested")
    Observable<BaseServerResponse> setUnInterested(@Body SetUnInterestedRequest setUnInterestedRequest);

    /**
     * Although it only reads data, this call is a POST: the GetMyInfoRequest is serialized into
     * the body, and the response data is parsed into PersonalInfo.
     */
    @POST("kd-ucenter/personal/info")
    Observable<BaseServerResponse<PersonalInfo>> getPersonalInfo(@Body GetMyInfoRequest getMyInfoRequest);

    /**
     * Both ids are String query parameters, and a null one is left out of the URL rather than sent
     * as text. For example, getSpecialDetail("7", null) requests
     * kd-content/contents/topic-channel/detail?channelId=7.
     */
    @GET("kd-content/contents/topic-channel/detail")
    Observable<BaseServerResponse<SpecialDetailInfo>> getSpecialDetail(@Query("channelId") String channelId,
                                                                       @Query("topicId") String topicId);


    /**
     * Uses the same kd-content/contents/user/list/{product} path as queryMyArticle but sends no
     * userId. For example, queryMySpecialColumn(1, 0, 20) requests
     * kd-content/contents/user/list/1?page=0&limit=20.
     */
    @GET("kd-content/contents/user/list/{product}")
    Observable<BaseServerResponse<List<PostInfo>>> queryMySpecialColumn(@Path("product") long product,
                                                                        @Query("page") int page,
                                                                        @Query("limit") int limit);

    /**
     * Unlike most paged calls here, limit and page are Strings. Callers format the numbers
     * themselves, and a null value drops that key. The parameter order is limit, page, userId, and
     * the data is a List of MyReplyInfo.
     */
    @GET("kd-content/contents/user/comment")
    Observable<BaseServerResponse<List<MyReplyInfo>>> queryMyReplyList(@Query("limit") String limit, @Query("page") String page,
                                                           @Query("userId") String userId);

    /**
     * Same path as queryMySpecialColumn plus a userId query key: with userId 42 the URL gains
     * &userId=42. userId is a primitive long, so it is always sent, including as 0.
     */
    @GET("kd-content/contents/user/list/{product}")
    Observable<BaseServerResponse<List<PostInfo>>> queryMyArticle(@Path("product") long product,
                                                                  @Query("page") int page,
                                                                  @Query("limit") int limit,
                                                                  @Query("userId") long userId);

    /**
     * Checks an account through a query parameter on kd-ucenter/system/exist/verify. userExist
     * instead puts the account into the path of kd-ucenter/system/exist/{account}. The result is
     * only in the untyped BaseServerResponse.
     */
    @GET("kd-ucenter/system/exist/verify")
    Observable<BaseServerResponse> verifyAccountExist(@Query("account") String account);

    /**
     * Posts a VerifyLoginRequest and receives LoginInfo. passwordLogin, thirdLogin and tokenLogin
     * likewise return LoginInfo, each posting its own request class to a different login path.
     */
    @POST("kd-ucenter/system/verify/login")
    Observable<BaseServerResponse<LoginInfo>> verifyLogin(@Body VerifyLoginRequest verifyLoginRequest);

    /**
     * Posts a VerifyCodeChangeBindRequest to the check path. changeBindMoblieEmail posts the same
     * request class to the replace path, so one object type serves both calls.
     */
    @POST("kd-ucenter/user/phone/checkReplacePhoneNumberOrEmail")
    Observable<BaseServerResponse> verifyCodeChangeBind(@Body VerifyCodeChangeBindRequest verifyCodeChangeBindRequest);

    /**
     * Uses the same VerifyCodeChangeBindRequest class as verifyCodeChangeBind but targets
     * kd-ucenter/user/phone/replacePhoneNumberOrEmail. Only the untyped BaseServerResponse comes
     * back.
     */
    @POST("kd-ucenter/user/phone/replacePhoneNumberOrEmail")
    Observable<BaseServerResponse> changeBindMoblieEmail(@Body VerifyCodeChangeBindRequest bindRequest);

    //查询单篇文章收益明细
    @POST("kd-content/income/articleIncomeDetail")
    Observable<BaseServerResponse<SingleWordListIncome>> getSingleWordIncome(@Body SingleWordsIncomeRequest requestBody);

    /**
     * 评论点赞
     */
    @GET("kd-content/content/likeComment")
    Observable<BaseServerResponse> likeComment(@Query("articleId") long articleId, @Query("commentId") long commentId);

    /**
     * 取消评论点赞
     */
    @GET("kd-content/content/cancelLikeComment")
    Observable<BaseServerResponse> cancelLikeComment(@Query("articleId") long articleId, @Query("commentId") long commentId);

    /**
     * 获取活动信息
     */
    @GET("kd-admin/admin/active/getActive")
    Observable<BaseServerResponse<ActiveInfo>> getActive(@Query("unicode") String unicode);

    /**
     * 获取文章评论
     */
    @GET("kd-content/content/queryComments")
    Observable<BaseServerResponse<List<ArticleCommentInfo>>> getArticleComments(@Query("articleId") long articleId,
                                                                                @Query("limit") long limit,
                                                                                @Query("offset") long offset);

    /**
     * 查看全部回复
     */
    @GET("kd-content/content/queryMoreReply/app")
    Observable<BaseServerResponse<List<ArticleCommentInfo>>> lookAllReplyComment(@Query("articleId") long articleId,
                                                                                 @Query("page") long page,
                                                                                 @Query("size") long size,
                                                                                 @Query("rootCommentId") long rootCommentId);

    /**
     * 查看更多回复
     */
    @GET("kd-content/content/queryMoreReply")
    Observable<BaseServerResponse<List<ArticleCommentInfo>>> lookMoreCommentReply(@Query("articleId") long articleId,
                                                                                  @Query("page") long page,
                                                                                  @Query("rootCommentId") long rootCommentId);

    /**
     * 猫粮账单
     */
    @GET("kd-ucenter/user/income/catFoodBill")
    Observable<BaseServerResponse<PageDataInfo<CatFoodBillInfo>>> getCatFoodBill(@Query("page") int page, @Query("limit") int limit);

    /**
     * 钱包详情
     */
    @GET("kd-ucenter/wallet/details/{product}")
    Observable<BaseServerResponse<MoneyPacketInfo>> getMoneyPacketInfo(@Path("product") String product);

    /**
     * 新增粉丝
     */
    @GET("kd-ucenter/user/fans/newFans")
    Observable<BaseServerResponse<FansInfoResult>> getNewFans(@Query("limit") int limit, @Query("page") int page);

    /**
     * 获取文章列表
     */
    @POST("kd-content/contents/lately/query")
    Observable<BaseServerResponse<List<PostInfo>>> getPost(@Body GetPostRequest request);

    /**
     * 获取社区标签信息
     */
    @GET("kd-content/contents/community/taginfo")
    Observable<BaseServerResponse<SocialSquareInfo>> getSocialTagInfo(@Query("tagId") long tagId);

    /**
     * 隐藏评论
     */
    @POST("kd-admin/admin/front/comment/hide")
    Observable<BaseServerResponse> hideComment(@Body HideCommentRequest request);

    /**
     * 账单列表
     */
    @GET("kd-ucenter/wallet/bill/billDetailsPage")
    Observable<BaseServerResponse<BillDetailInfoResult>> queryBillList(@Query("limit") int limit, @Query("page") int page);

    /**
     * 推荐文章
     */
    @POST("kd-admin/admin/front/ugc/recommend")
    Observable<BaseServerResponse> recommendArticle(@Body RecommendArticleRequest request);

    /**
     * 举报
     */
    @POST("kd-content/contents/accusation/start")
    Observable<BaseServerResponse> reportAll(@Body ReportAllRequest request);

    /**
     * 举报用户
     */
    @POST("kd-ucenter/user/accusation/chargeUser")
    Observable<BaseServerResponse> reportUser(@Body ReportUserRequest request);

    /**
     * 搜索作品
     */
    @GET("kd-content/contents/search")
    Observable<BaseServerResponse<List<PostInfo>>> searchArticle(@Query("keyword") String keyword, @Query("page") int page,
                                                                 @Query("limit") int limit, @Query("contentType") int contentType);

    /**
     * 隐私设置
     */
    @GET("kd-ucenter/secret/fans/{status}")
    Observable<BaseServerResponse> setFansSecretStatus(@Path("status") String status);

    /**
     * As with setFansSecretStatus, the status String becomes the last path segment:
     * setMessageSecretStatus("1") requests kd-ucenter/secret/message/1. A null status makes
     * Retrofit fail the request instead of sending it.
     */
    @GET("kd-ucenter/secret/message/{status}")
    Observable<BaseServerResponse> setMessageSecretStatus(@Path("status") String status);

    /**
     * Follows the same pattern for replies: the status string is URL-encoded into the {status}
     * segment after kd-ucenter/secret/reply/. A null status fails the request before it is sent.
     */
    @GET("kd-ucenter/secret/reply/{status}")
    Observable<BaseServerResponse> setReplySecretStatus(@Path("status") String status);

    /**
     * Unlike the other secret setters, status here is a boolean. Retrofit converts it with
     * toString, so setSecretStatus(true) requests kd-ucenter/secret/setup/true and false requests
     * kd-ucenter/secret/setup/false. Being primitive, it can never be null.
     */
    @GET("kd-ucenter/secret/setup/{status}")
    Observable<BaseServerResponse> setSecretStatus(@Path("status") boolean status);

    /**
     * Targets kd-ucenter/secret/topic/{status} with a String status placed in the final segment,
     * as the fans, message and reply setters do. The value is URL-encoded, and a null value fails
     * the request.
     */
    @GET("kd-ucenter/secret/topic/{status}")
    Observable<BaseServerResponse> setTopSecretStatus(@Path("status") String status);

}

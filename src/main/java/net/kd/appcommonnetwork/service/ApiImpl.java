/*
 * Declares the app's HTTP backend calls as a Retrofit interface. Each abstract method pairs an
 * HTTP verb and a relative path with parameter annotations. Retrofit turns those into a request
 * when the returned RxJava Observable is subscribed. Every result comes wrapped in the shared
 * Response envelope; where no type argument is given, the payload type is left undeclared. The
 * leading path segment (kd-ucenter, kd-content, kd-push, kd-task, kd-admin and others) groups the
 * calls by backend area. The interface keeps no state and enforces no order of calls.
 */
package net.kd.appcommonnetwork.service;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import net.kd.appcommonnetwork.bean.AboutPelvoVikInfo;
import net.kd.appcommonnetwork.bean.ActiveInfo;
import net.kd.appcommonnetwork.bean.AllWorkSetInfo;
import net.kd.appcommonnetwork.bean.AppNewVersionInfo;
import net.kd.appcommonnetwork.bean.ArtCategoryInfo;
import net.kd.appcommonnetwork.bean.ArtTimeInfo;
import net.kd.appcommonnetwork.bean.ArticleAudioInfoResult;
import net.kd.appcommonnetwork.bean.ArticleCommentInfo;
import net.kd.appcommonnetwork.bean.ArticleCommentListInfo;
import net.kd.appcommonnetwork.bean.ArticleListInfo;
import net.kd.appcommonnetwork.bean.BillDetailInfo;
import net.kd.appcommonnetwork.bean.BillDetailInfoResult;
import net.kd.appcommonnetwork.bean.BlacklistInfos;
import net.kd.appcommonnetwork.bean.CatFoodBillInfo;
import net.kd.appcommonnetwork.bean.ChestInfo;
import net.kd.appcommonnetwork.bean.CoinDetailedInfo;
import net.kd.appcommonnetwork.bean.CollectSortInfo;
import net.kd.appcommonnetwork.bean.CouponInfo;
import net.kd.appcommonnetwork.bean.CreationRightMsgInfo;
import net.kd.appcommonnetwork.bean.DraftVideoInfo;
import net.kd.appcommonnetwork.bean.FaceVerificationTokenInfo;
import net.kd.appcommonnetwork.bean.FansInfo;
import net.kd.appcommonnetwork.bean.FansInfoResult;
import net.kd.appcommonnetwork.bean.FansResponseInfo;
import net.kd.appcommonnetwork.bean.FishBabyListInfo;
import net.kd.appcommonnetwork.bean.FishBillInfo;
import net.kd.appcommonnetwork.bean.FishInfo;
import net.kd.appcommonnetwork.bean.FollowInfo;
import net.kd.appcommonnetwork.bean.HeadBannerInfo;
import net.kd.appcommonnetwork.bean.HeadCategoryInfo;
import net.kd.appcommonnetwork.bean.HelpAndFeedbackList;
import net.kd.appcommonnetwork.bean.HistoryChatInfo;
import net.kd.appcommonnetwork.bean.ImageTextIncomInfo;
import net.kd.appcommonnetwork.bean.ImageTextIncomeOverviewInfo;
import net.kd.appcommonnetwork.bean.IsNewUserInfo;
import net.kd.appcommonnetwork.bean.KdArticleListInfo;
import net.kd.appcommonnetwork.bean.KdCollectListInfo;
import net.kd.appcommonnetwork.bean.KdUserContentInfo;
import net.kd.appcommonnetwork.bean.LoginInfo;
import net.kd.appcommonnetwork.bean.ManorFollowInfo;
import net.kd.appcommonnetwork.bean.ManorTaskInfo;
import net.kd.appcommonnetwork.bean.MoneyCanBillInfo;
import net.kd.appcommonnetwork.bean.MoneyCanInfo;
import net.kd.appcommonnetwork.bean.MoneyPacketInfo;
import net.kd.appcommonnetwork.bean.MsgInfo;
import net.kd.appcommonnetwork.bean.MsgUnReadCountInfo;
import net.kd.appcommonnetwork.bean.MyReplyInfo;
import net.kd.appcommonnetwork.bean.NewUserTaskInfo;
import net.kd.appcommonnetwork.bean.NotifySwitchInfo;
import net.kd.appcommonnetwork.bean.PageDataInfo;
import net.kd.appcommonnetwork.bean.PersonalInfo;
import net.kd.appcommonnetwork.bean.PostDetailInfo;
import net.kd.appcommonnetwork.bean.PostInfo;
import net.kd.appcommonnetwork.bean.PrivateMsgInfo;
import net.kd.appcommonnetwork.bean.SaveVideoRequest;
import net.kd.appcommonnetwork.bean.SearchAuthorInfo;
import net.kd.appcommonnetwork.bean.SecretInfo;
import net.kd.appcommonnetwork.bean.SignInInfo;
import net.kd.appcommonnetwork.bean.SingleWordListIncome;
import net.kd.appcommonnetwork.bean.SocialSquareInfo;
import net.kd.appcommonnetwork.bean.SpecialDetailInfo;
import net.kd.appcommonnetwork.bean.TaskInfo;
import net.kd.appcommonnetwork.bean.TaskTime;
import net.kd.appcommonnetwork.bean.TotalUserCountInfo;
import net.kd.appcommonnetwork.bean.UpdateCoverInfo;
import net.kd.appcommonnetwork.bean.UserCoinInfo;
import net.kd.appcommonnetwork.bean.UserCreateIncomeInfo;
import net.kd.appcommonnetwork.bean.UserStateInfo;
import net.kd.appcommonnetwork.bean.UserVerityInfo;
import net.kd.appcommonnetwork.bean.UserVerityInformation;
import net.kd.appcommonnetwork.bean.VIPPrice;
import net.kd.appcommonnetwork.bean.VideoDetailInfo;
import net.kd.appcommonnetwork.bean.WithdrawAccountInfo;
import net.kd.appcommonnetwork.bean.WithdrawSettleInfo;
import net.kd.appcommonnetwork.bean.WithdrawSubsidiaryInfo;
import net.kd.appcommonnetwork.bean.WithdrawValueInfo;
import net.kd.appcommonnetwork.bean.ZhifubaoInfo;
import net.kd.appcommonnetwork.request.AddCollectSortRequest;
import net.kd.appcommonnetwork.request.AddDeviceIdRequest;
import net.kd.appcommonnetwork.request.ApplyMoneyCanChangeRequest;
import net.kd.appcommonnetwork.request.ArticleAppreciateRequest;
import net.kd.appcommonnetwork.request.ArticleCollectRequest;
import net.kd.appcommonnetwork.request.ArticleReportRequest;
import net.kd.appcommonnetwork.request.AssociatedThirdAccountRequest;
import net.kd.appcommonnetwork.request.AuthorVerifyRequest;
import net.kd.appcommonnetwork.request.BindPhoneEmailRequest;
import net.kd.appcommonnetwork.request.CancelFollowUserRequest;
import net.kd.appcommonnetwork.request.CoinDetailedRequest;
import net.kd.appcommonnetwork.request.CoinExchangeFishRequest;
import net.kd.appcommonnetwork.request.CommentReportRequest;
import net.kd.appcommonnetwork.request.ConditionCollectRequest;
import net.kd.appcommonnetwork.request.EditUserInfoRequest;
import net.kd.appcommonnetwork.request.FollowUserRequest;
import net.kd.appcommonnetwork.request.GetArticleCommentRequest;
import net.kd.appcommonnetwork.request.GetArticleReplyRequest;
import net.kd.appcommonnetwork.request.GetMyInfoRequest;
import net.kd.appcommonnetwork.request.GetPostRequest;
import net.kd.appcommonnetwork.request.HideArticleRequest;
import net.kd.appcommonnetwork.request.HideCommentRequest;
import net.kd.appcommonnetwork.request.ImageTextIncomeRequest;
import net.kd.appcommonnetwork.request.LockArticleRequest;
import net.kd.appcommonnetwork.request.ModifyCollectSortRequest;
import net.kd.appcommonnetwork.request.PasswordLoginRequest;
import net.kd.appcommonnetwork.request.PushRegisterRequest;
import net.kd.appcommonnetwork.request.QueryActivityArticleListRequest;
import net.kd.appcommonnetwork.request.QueryArticleListRequest;
import net.kd.appcommonnetwork.request.QueryFansRequest;
import net.kd.appcommonnetwork.request.QueryFollowRequest;
import net.kd.appcommonnetwork.request.QueryKdUserPostRequest;
import net.kd.appcommonnetwork.request.QueryPersonArticleRequest;
import net.kd.appcommonnetwork.request.QuerySocialFollowListRequest;
import net.kd.appcommonnetwork.request.QueryWorkSetRequest;
import net.kd.appcommonnetwork.request.RechargeRequest;
import net.kd.appcommonnetwork.request.RecommendArticleRequest;
import net.kd.appcommonnetwork.request.RemoveCollectRequest;
import net.kd.appcommonnetwork.request.ReplyCommentRequest;
import net.kd.appcommonnetwork.request.ReportAllRequest;
import net.kd.appcommonnetwork.request.ReportUserRequest;
import net.kd.appcommonnetwork.request.ResetPasswordRequest;
import net.kd.appcommonnetwork.request.RewardRequest;
import net.kd.appcommonnetwork.request.SendArticleCommentRequest;
import net.kd.appcommonnetwork.request.SendKdPostRequest;
import net.kd.appcommonnetwork.request.SendPostRequest;
import net.kd.appcommonnetwork.request.SendPrivateMsgRequest;
import net.kd.appcommonnetwork.request.SetTradePasswordRequest;
import net.kd.appcommonnetwork.request.SetUnInterestedRequest;
import net.kd.appcommonnetwork.request.SetWalletPasswordRequest;
import net.kd.appcommonnetwork.request.SingleWordsIncomeRequest;
import net.kd.appcommonnetwork.request.SpecialTitleLoadMoreRequest;
import net.kd.appcommonnetwork.request.StartVIPRequest;
import net.kd.appcommonnetwork.request.ThirdLoginRequest;
import net.kd.appcommonnetwork.request.TokenLoginRequest;
import net.kd.appcommonnetwork.request.UpdateCommentRequest;
import net.kd.appcommonnetwork.request.UpdateTaskRequest;
import net.kd.appcommonnetwork.request.VerifyCodeChangeBindRequest;
import net.kd.appcommonnetwork.request.VerifyLoginRequest;
import net.kd.appcommonnetwork.request.VoteRequest;
import net.kd.appcommonnetwork.request.WalletRechargeRequest;
import net.kd.appcommonnetwork.request.WalletWithDrawRequest;
import net.kd.appcommonnetwork.request.WithdrawWayRequest;
import net.kd.basenetwork.bean.Response;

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
 * Retrofit builds the implementation at runtime from these annotations. Every path here is
 * relative (none starts with a slash), so each is resolved against the configured base URL and
 * appended under it rather than replacing its path. Subscribing to a returned Observable performs
 * the request; subscribing twice performs it twice.
 */
public interface ApiImpl {
    //*************************登入、注册*********************************
    @POST("kd-ucenter/system/verify/login")
    Observable<Response<LoginInfo>> verifyLogin(@Body VerifyLoginRequest request);

    /**
     * Returns the same LoginInfo payload as the other login routes around it, so one downstream
     * handler for LoginInfo can serve every way of signing in; only the request body type and the
     * path differ.
     */
    @POST("kd-ucenter/system/password/login")
    Observable<Response<LoginInfo>> passwordLogin(@Body PasswordLoginRequest request);

    @POST("kd-ucenter/system/auto/login")
    Observable<Response<LoginInfo>> tokenLogin(@Body TokenLoginRequest request);

    @POST("kd-ucenter/system/openid/login")
    Observable<Response<LoginInfo>> thirdLogin(@Body ThirdLoginRequest request);

    /**
     * Lives under kd-ucenter/user rather than kd-ucenter/system like the login calls, yet it also
     * yields LoginInfo, so its result can be handled like a login.
     */
    @POST("kd-ucenter/user/app/complete")
    Observable<Response<LoginInfo>> associatedThirdAccount(@Body AssociatedThirdAccountRequest request);

    /**
     * Resetting the password also returns LoginInfo, the same payload type as the login calls.
     */
    @POST("kd-ucenter/system/password/reset")
    Observable<Response<LoginInfo>> resetPassword(@Body ResetPasswordRequest request);

    /**
     * The account is inserted into the URL path after percent-encoding. A null account fails the
     * call, because path values must not be null. The raw Response type declares no payload, so
     * only the envelope is meant to be read.
     */
    @GET("kd-ucenter/system/exist/{account}")
    Observable<Response> userExist(@Path("account") String account);

    @GET("kd-ucenter/system/exist/verify")
    Observable<Response> verifyAccountExist(@Query("account") String account);

    /**
     * type is a primitive int, so it is always sent, including 0. A null account or code is
     * dropped from the query string.
     */
    @GET("kd-ucenter/system/verify/exist")
    Observable<Response> verifyCodeExist(@Query("account") String account, @Query("code") String code, @Query("type") int type);


    //***************************推送*********************************************
    @POST("kd-push/message/device/register")
    Observable<Response> pushRegister(@Body PushRegisterRequest request);

    /**
     * userId is a primitive long rendered in decimal, so 42 is sent as userId=42.
     */
    @GET("kd-push/message/device/logout")
    Observable<Response> pushLogOUt(@Query("userId") long userId);


    //**************************任务相关***********************************
    @POST("kd-task/v1/task/openTreasureChests")
    Observable<Response<ChestInfo>> openTreasureChests();

    /**
     * This is a plain read with no parameters, like getTreasureChestTime below. Together they are
     * the read-side companions to the openTreasureChests POST above, which sends an empty body.
     */
    @GET("kd-task/v1/task/treasureChestsTask")
    Observable<Response<TaskInfo>> queryTreasureChestTaskList();

    @GET("kd-task/v1/task/treasureChestsTime")
    Observable<Response<TaskTime>> getTreasureChestTime();

    @GET("kd-task/v1/sign/list")
    Observable<Response<SignInInfo>> querySignInList();

    /**
     * Takes the same UpdateTaskRequest type as updateTask below. The path alone decides whether
     * the call claims the new-user reward or records a general task change.
     */
    @POST("kd-task/v1/task/taskNewUserReward")
    Observable<Response> getNewUserTaskReward(@Body UpdateTaskRequest request);

    @POST("kd-task/v1/task/change")
    Observable<Response> updateTask(@Body UpdateTaskRequest request);

    /**
     * days and multiple are passed as Strings exactly as given, so the caller controls their
     * formatting; a null value for either is omitted from the query.
     */
    @GET("kd-task/v1/sign/signin")
    Observable<Response> signIn(@Query("days") String days, @Query("multiple") String multiple);

    /**
     * The envelope carries a bare list of CoinDetailedInfo, not a paging wrapper such as
     * BillDetailInfoResult. Paging details, if any, travel in the request body.
     */
    @POST("kd-task/v1/task/queryCoinBills")
    Observable<Response<List<CoinDetailedInfo>>> queryCoinDetailed(@Body CoinDetailedRequest request);

    @GET("kd-task/v1/task/isNewUserFirstLogin")
    Observable<Response<IsNewUserInfo>> getIsNewUserFirstLogin();

    @POST("kd-task/v1/task/bindUser")
    Observable<Response> bindUser(@Query("code") String code, @Query("Url_To_Body") boolean urlToBody);


    //******************************网赚首页**************************************
    @GET("kd-task/v1/task/newUserExclusive")
    Observable<Response<NewUserTaskInfo>> queryNewUserTask();

    //*****************************修改用户信息********************************************
    @POST("kd-ucenter/user/edit/userProfile")
    Observable<Response> editUserInfo(@Body EditUserInfoRequest request);

    //*****************************处理用户********************************************
    @GET("kd-ucenter/user/blacklist/select")
    Observable<Response<BlacklistInfos>> getBlacklist(@Query("limit") int limit, @Query("page") int page);

    /**
     * Adds a user to the blacklist through a GET, with the target sent as userId02.
     * getRemoveUserBlacklist below reverses it using the same parameter name and a different path.
     */
    @GET("kd-ucenter/user/blacklist/insert")
    Observable<Response> getAddUserBlacklist(@Query("userId02") String userId);

    @GET("kd-ucenter/user/blacklist/remove")
    Observable<Response> getRemoveUserBlacklist(@Query("userId02") String userId);

    /**
     * The report form is serialized as the request body; the raw Response means callers check only
     * the envelope for success.
     */
    @POST("kd-ucenter/user/accusation/chargeUser")
    Observable<Response> reportUser(@Body ReportUserRequest reportUserRequest);


    //**********************************验证信息管理*******************************************
    @GET("kd-ucenter/personal/author/apply")
    Observable<Response> isCanBeVerifyAuthor();

    /**
     * Posts the verification form. The availability check just above, isCanBeVerifyAuthor, is a
     * parameterless GET that returns only the envelope.
     */
    @POST("kd-ucenter/personal/author/submit")
    Observable<Response> submitAuthorVerifyInfo(@Body AuthorVerifyRequest request);

    /**
     * A POST with no parameters at all, so an empty body is sent. The payload is declared as a
     * boxed Boolean.
     */
    @POST("kd-ucenter/user/qualifications/read")
    Observable<Response<Boolean>> isCanUseVoice();

    @GET("kd-ucenter/personal/author/searchAuthorInfo")
    Observable<Response<UserVerityInformation>> getUserVerifyInformation();

    /**
     * Unlike the other verification calls, which live under kd-ucenter, this status comes from a
     * kd-content path.
     */
    @GET("kd-content/kd/contents/tab")
    Observable<Response<UserVerityInfo>> getUserVerifyStatus();


    //*******************************第三方登入*******************************************+
    @GET("kd-ucenter/system/three/auth")
    Observable<Response<LoginInfo>> verifyThirdAuth(@Query("product") String product, @Query("state") String state);

    /**
     * All four values are Strings in the query string. Any that is null is left out rather than
     * sent empty.
     */
    @GET("kd-ucenter/user/bindAuth")
    Observable<Response> bindThirdAuth(@Query("cmd") String cmd, @Query("openid") String openid, @Query("os") String os,@Query("withdrawId") String withdrawId);

    /**
     * The authorization value is sent as a query parameter named authorization, so it becomes part
     * of the request URL.
     */
    @GET("kd-ucenter/system/logout")
    Observable<Response> logOut(@Query("authorization") String authorization);


    //************************我的更多*********************************************+
    @GET("kd-admin/admin/text/getHelpAndFeedback")
    Observable<Response<HelpAndFeedbackList>> getHelpAndFeedback();

    @GET("kd-admin/admin/about/queryInformation")
    Observable<Response<AboutPelvoVikInfo>> aboutPelvoVik();

    /**
     * content travels in the query string next to Url_To_Body. Retrofit percent-encodes it, so
     * spaces and non-ASCII feedback text are escaped rather than rejected.
     */
    @POST("kd-ucenter/user/feedback/add")
    Observable<Response> feedback(@Query("content") String content, @Query("Url_To_Body") boolean urlToBody);

    /**
     * A POST whose four primitive arguments all go into the query string, with an empty body.
     * Because they are primitives, every one is always present, zeros included.
     */
    @POST("kd-content/video/app/list")
    Observable<Response<List<VideoDetailInfo>>> getVideoDetail(@Query("index") int index, @Query("id") long id, @Query("num") int num, @Query("size") int size);

    /**
     * The video id forms the last path segment, so id 15 requests kd-content/video/history/15.
     */
    @GET("kd-content/video/history/{id}")
    Observable<Response> addVideoHistory(@Path("id") long id);

    /**
     * This one takes a boolean, so the path segment is exactly true or false. The sibling secret
     * endpoints below take Strings and put whatever text the caller passes into their segment.
     */
    @GET("kd-ucenter/secret/setup/{status}")
    Observable<Response> setSecretStatus(@Path("status") boolean status);

    /**
     * The reply, message, fans and topic variants share one shape: the status text is the last
     * path segment, percent-encoded, and a null status fails the call.
     */
    @GET("kd-ucenter/secret/reply/{status}")
    Observable<Response> setReplySecretStatus(@Path("status") String status);

    @GET("kd-ucenter/secret/message/{status}")
    Observable<Response> setMessageSecretStatus(@Path("status") String status);

    @GET("kd-ucenter/secret/fans/{status}")
    Observable<Response> setFansSecretStatus(@Path("status") String status);

    @GET("kd-ucenter/secret/topic/{status}")
    Observable<Response> setTopSecretStatus(@Path("status") String status);


    //******************************封面图************************************************************
    @GET("kd-admin/admin/viewPager/channel/queryForFrontEnd")
    Observable<Response<List<HeadBannerInfo>>> queryViewPager(@Query("id") long id, @Query("media") String media);


    //*********************************佣金*****************************
    @GET("kd-ucenter/user/income/creativeRights")
    Observable<Response<CreationRightMsgInfo>> getCreationRight();

    /**
     * Uses the same path as queryFishBill below but with POST. It sends limit before page plus the
     * Url_To_Body flag, and it returns a FishBabyListInfo instead of a bare list.
     */
    @POST("kd-ucenter/user/income/queryFishBill")
    Observable<Response<FishBabyListInfo>> getFishBabyList(@Query("limit") long limit, @Query("page") long page, @Query("Url_To_Body") boolean urlToBody);

    @GET("kd-ucenter/user/income/queryUserIncomeInfo")
    Observable<Response<UserCreateIncomeInfo>> getUserCreateIncome();

    /**
     * Converting coins to fish sends its parameters as a request body; the raw Response carries no
     * declared payload.
     */
    @POST("kd-ucenter/user/coin/exchangeToFish")
    Observable<Response> exchangeToFish(@Body CoinExchangeFishRequest request);

    @GET("kd-ucenter/user/income/queryFishInfo")
    Observable<Response<FishInfo>> queryFishInfo();

    /**
     * A GET on the path that getFishBabyList posts to. Here page is declared first and the
     * envelope holds a bare list of FishBillInfo.
     */
    @GET("kd-ucenter/user/income/queryFishBill")
    Observable<Response<List<FishBillInfo>>> queryFishBill(@Query("page") int page, @Query("limit") int limit);

    /**
     * The payload is a Gson JsonObject rather than a bean, so callers read its fields by name and
     * get no compile-time shape.
     */
    @POST("kd-ucenter/personal/reward")
    Observable<Response<JsonObject>> reward(@Body RewardRequest request);


    //*******************************帖子**********************************+
    @GET("kd-content/contents/hot/{product}")
    Observable<Response<List<PostInfo>>> getTodayHotPost(@Path("product") long product, @Query("page") int page, @Query("limit") int limit, @Query("lastId") long lastId);

    /**
     * Hits the same path as getTodayHotPost, but product is an int and there is no lastId. Paging
     * here relies only on page and limit, while getTodayHotPost also sends lastId.
     */
    @GET("kd-content/contents/hot/{product}")
    Observable<Response<List<PostInfo>>> queryArticleHotList(@Path("product") int product, @Query("page") int page, @Query("limit") int limit);

    /**
     * A vote is posted as a serialized VoteRequest body.
     */
    @POST("kd-content/contents/topic/vote")
    Observable<Response> vote(@Body VoteRequest request);

    /**
     * Recent posts are fetched by POST so the filter can travel as a body; the envelope holds a
     * bare list of PostInfo.
     */
    @POST("kd-content/contents/lately/query")
    Observable<Response<List<PostInfo>>> getPost(@Body GetPostRequest request);

    /**
     * Declared the same as searchAuthor below: same path, parameters and result type. The Java
     * parameter named limi is sent under the name limit.
     */
    @GET("kd-content/contents/search/user")
    Observable<Response<List<SearchAuthorInfo>>> complexSearchAuthor(@Query("keyword") String key, @Query("page") int page, @Query("limit") int limi, @Query("product") String product);

    /**
     * The argument called channelId is sent under the query name contentType. The method matches
     * searchArticle below in path, parameters and result type.
     */
    @GET("kd-content/contents/search")
    Observable<Response<List<PostInfo>>> complexSearchArticle(@Query("keyword") String key, @Query("page") int page, @Query("limit") int limi, @Query("contentType") int channelId);

    @GET("kd-content/contents/search/user")
    Observable<Response<List<SearchAuthorInfo>>> searchAuthor(@Query("keyword") String key, @Query("page") int page, @Query("limit") int limi, @Query("product") String product);

    @GET("kd-content/contents/search")
    Observable<Response<List<PostInfo>>> searchArticle(@Query("keyword") String key, @Query("page") int page, @Query("limit") int limi, @Query("contentType") int channelId);

    /**
     * keyword is placed in the path, so a null keyword fails the call instead of being dropped as
     * in the query-based searches above. This method also declares limit before page.
     */
    @GET("kd-content/contents/community/search/{keyword}")
    Observable<Response<List<PostInfo>>> searchPost(@Path("keyword") String key, @Query("limit") long limit, @Query("page") long page);

    /**
     * The caller builds the MultipartBody.Part, including its form name, filename and media type.
     * Retrofit adds it as the request's only section, and the payload is a single String.
     */
    @Multipart
    @POST("kd-group/oss/uploadFile")
    Observable<Response<String>> uploadPhoto(@Part MultipartBody.Part file);

    /**
     * Each Part in the list becomes its own section of one multipart request, in list order. The
     * payload is a list of Strings.
     */
    @Multipart
    @POST("kd-group/oss/uploadFileMass")
    Observable<Response<List<String>>> uploadPhotos(@Part List<MultipartBody.Part> file);

    /**
     * The id is a String here, while getPostDetail below takes a long id in the path; type is a
     * primitive and so always sent.
     */
    @GET("kd-content/kd/contents/detail")
    Observable<Response<PostDetailInfo>> getArticleDetail(@Query("id") String id, @Query("type") int type);

    /**
     * The reply payload is a list of Strings, not a comment bean.
     */
    @POST("kd-content/content/saveRootComment")
    Observable<Response<List<String>>> sendArticleComment(@Body SendArticleCommentRequest request);

    @POST("kd-content/contents/comment/list")
    Observable<Response<ArticleCommentListInfo>> getArticleCommentList(@Body GetArticleCommentRequest request);

    /**
     * Returns the same ArticleCommentListInfo type as getArticleCommentList above, so one parser
     * can handle top-level comments and replies.
     */
    @POST("kd-content/contents/reply/list")
    Observable<Response<ArticleCommentListInfo>> getArticleReplyList(@Body GetArticleReplyRequest request);

    @POST("kd-content/contents/comment/update")
    Observable<Response> updateComment(@Body UpdateCommentRequest request);

    @POST("kd-content/content/saveSonComment")
    Observable<Response> replyComment(@Body ReplyCommentRequest request);

    /**
     * Pages by limit and offset, unlike the reply queries below, which page by page number.
     */
    @GET("kd-content/content/queryComments")
    Observable<Response<List<ArticleCommentInfo>>> getArticleComments(@Query("articleId") long articleId, @Query("limit") long limit, @Query("offset") long offset);

    /**
     * Fetches replies under rootCommentId, paged by page and size. lookMoreCommentReply below uses
     * the path without the /app suffix and sends no size.
     */
    @GET("kd-content/content/queryMoreReply/app")
    Observable<Response<List<ArticleCommentInfo>>> lookAllReplyComment(@Query("articleId") long articleId,
                                                                       @Query("page") long page,
                                                                       @Query("size") long size, @Query("rootCommentId") long rootCommentId);

    @GET("kd-content/content/queryMoreReply")
    Observable<Response<List<ArticleCommentInfo>>> lookMoreCommentReply(@Query("articleId") long articleId,
                                                                        @Query("page") long page,
                                                                        @Query("rootCommentId") long rootCommentId);

    /**
     * Liking is a GET carrying both ids; cancelLikeComment below mirrors it with identical
     * parameters on another path.
     */
    @GET("kd-content/content/likeComment")
    Observable<Response> likeComment(@Query("articleId") long articleId,
                                     @Query("commentId") long commentId);

    @GET("kd-content/content/cancelLikeComment")
    Observable<Response> cancelLikeComment(@Query("articleId") long articleId,
                                           @Query("commentId") long commentId);

    /**
     * The article id goes into the path while the request object is serialized as the body, so one
     * call carries both.
     */
    @POST("kd-content/contents/appreciate/{id}")
    Observable<Response> articleAppreciate(@Path("id") long id, @Body ArticleAppreciateRequest request);

    @POST("kd-content/contents/collect/{id}")
    Observable<Response> articleCollect(@Path("id") long id, @Body ArticleCollectRequest request);

    /**
     * Deletion is a GET with the comment id as a long query value.
     */
    @GET("kd-content/contents/comment/del")
    Observable<Response> deleteMyReply(@Query("commentId") long commentId);

    /**
     * limit, page and userId are Strings, so they are sent exactly as given and any null one is
     * omitted.
     */
    @GET("kd-content/contents/user/comment")
    Observable<Response<List<MyReplyInfo>>> queryMyReplyList(@Query("limit") String limit, @Query("page") String page, @Query("userId") String userId);

    @POST("kd-content/contents/topic/articles")
    Observable<Response<List<PostInfo>>> queryActivityArticleList(@Body QueryActivityArticleListRequest request);

    /**
     * Both ids fill path segments before the query string. titleId 3, childTitleId 0, page 1 and
     * limit 20 give kd-content/contents/lately/3/0?page=1&limit=20.
     */
    @GET("kd-content/contents/lately/{titleId}/{childTitleId}")
    Observable<Response<List<PostInfo>>> getCategoryPost(@Path("titleId") long titleId, @Path("childTitleId") long childTitleId, @Query("page") int page, @Query("limit") int limit);

    /**
     * Shares its path with queryMySpecialColumn below. This variant adds a userId query value; the
     * other sends none.
     */
    @GET("kd-content/contents/user/list/{product}")
    Observable<Response<List<PostInfo>>> queryMyArticle(@Path("product") long product, @Query("page") int page, @Query("limit") int limit, @Query("userId") long userId);

    @GET("kd-content/contents/user/list/{product}")
    Observable<Response<List<PostInfo>>> queryMySpecialColumn(@Path("product") long product, @Query("page") int page, @Query("limit") int limit);

    /**
     * The payload is a Gson JsonElement, which may be an object, array, primitive or JSON null, so
     * callers must check its kind before reading it.
     */
    @POST("kd-content/kd/contents/save")
    Observable<Response<JsonElement>> sendKdPost(@Body SendKdPostRequest request);

    @GET("kd-content/contents/queryone/{id}")
    Observable<Response<PostDetailInfo>> getPostDetail(@Path("id") long id);

    /**
     * The body is a plain Map of Strings, so no request class fixes its keys; the caller must
     * supply the names the endpoint expects.
     */
    @POST("kd-content/kd/contents/delete")
    Observable<Response> deletePost(@Body Map<String, String> params);

    /**
     * Same path and request type as queryUserContentListNew below. Only the declared payload
     * differs (KdArticleListInfo here, KdUserContentInfo there), so the same response is parsed
     * into different beans.
     */
    @POST("kd-content/kd/contents/list")
    Observable<Response<KdArticleListInfo>> queryUserPostList(@Body QueryKdUserPostRequest request);

    /**
     * Drafts use the same QueryKdUserPostRequest type as the published list, on a separate path.
     */
    @POST("kd-content/kd/contents/draft/list")
    Observable<Response<KdArticleListInfo>> queryUserDraftList(@Body QueryKdUserPostRequest request);

    /**
     * A POST whose only input is the String id in the path, so an empty body is sent.
     */
    @POST("kd-content/video/editshow/{id}")
    Observable<Response<DraftVideoInfo>> getEditShow(@Path("id") String id);

    @POST("kd-content/kd/contents/list")
    Observable<Response<KdUserContentInfo>> queryUserContentListNew(@Body QueryKdUserPostRequest request);

    /**
     * The user id fills the path under an inner/user route and comes back as UserStateInfo.
     */
    @GET("kd-ucenter/inner/user/appInfo/{id}")
    Observable<Response<UserStateInfo>> queryUserState(@Path("id") long id);

    @POST("kd-content/contents/community/user/list")
    Observable<Response<KdUserContentInfo>> queryPersonArticleList(@Body QueryPersonArticleRequest request);

    /**
     * Returns FansResponseInfo, the same type cancelFollowUser returns, so both directions of
     * following can update the UI through one handler.
     */
    @POST("kd-ucenter/user/focus")
    Observable<Response<FansResponseInfo>> followUser(@Body FollowUserRequest request);

    /**
     * The Java parameter tpoicId is sent under the query name topicId.
     */
    @GET("kd-content/contents/topic-channel/detail")
    Observable<Response<SpecialDetailInfo>> getSpecialDetail(@Query("channelId") String channelId, @Query("topicId") String tpoicId);

    /**
     * More items for the same topic channel are loaded by POST with a request body; the result is
     * a bare PostInfo list.
     */
    @POST("kd-content/contents/topic-channel/detailLater")
    Observable<Response<List<PostInfo>>> querySpecialTitleLoadMore(@Body SpecialTitleLoadMoreRequest request);

    @POST("kd-ucenter/personal/info")
    Observable<Response<PersonalInfo>> getPersonalInfo(@Body GetMyInfoRequest request);

    /**
     * Shares QueryArticleListRequest and ArticleListInfo with queryArticleList below; only the
     * path differs.
     */
    @POST("kd-content/contents/community/category/list")
    Observable<Response<ArticleListInfo>> queryCategoryReplyList(@Body QueryArticleListRequest request);

    @POST("kd-content/contents/list/app")
    Observable<Response<ArticleListInfo>> queryArticleList(@Body QueryArticleListRequest request);

    /**
     * tagId and type are Strings in the query string, alongside the Url_To_Body flag; the POST
     * body is empty.
     */
    @POST("kd-content/contents/community/focusTag")
    Observable<Response> followSocialCategory(@Query("tagId") String tagId, @Query("type") String type, @Query("Url_To_Body") boolean urlToBody);

    @GET("kd-content/contents/community/taginfo")
    Observable<Response<SocialSquareInfo>> getSocialTagInfo(@Query("tagId") long tagId);

    /**
     * product is a long query value here, while some other product parameters in this interface
     * are Strings or path segments.
     */
    @GET("kd-content/contents/community/quare/list")
    Observable<Response<List<SocialSquareInfo>>> querySocialSquareList(@Query("product") long product);

    @POST("kd-content/contents/foucs/list/app")
    Observable<Response<ArticleListInfo>> querySocialFollowList(@Body QuerySocialFollowListRequest request);

    /**
     * The article id goes in the path and the int channel in the query, with the Url_To_Body flag;
     * the POST body is empty.
     */
    @POST("kd-content/contents/share/{id}")
    Observable<Response> articleShare(@Path("id") long id, @Query("channel") int channel, @Query("Url_To_Body") boolean urlToBody);

    /**
     * type fills the final path segment, while tradeType is a query value that is dropped when
     * null.
     */
    @GET("kd-admin/admin/channel/queryChannelsWithCategoriesByType/{type}")
    Observable<Response<List<HeadCategoryInfo>>> getHeadCategory(@Path("type") String type, @Query("tradeType") String tradeType);

    /**
     * Articles, comments and the general report below each post their own request type to a
     * separate accusation path.
     */
    @POST("kd-content/contents/accusation/article")
    Observable<Response> articleReport(@Body ArticleReportRequest request);

    @POST("kd-content/contents/accusation/comment")
    Observable<Response> commentReport(@Body CommentReportRequest request);

    @POST("kd-content/contents/accusation/start")
    Observable<Response> reportAll(@Body ReportAllRequest request);

    /**
     * Marking content as uninteresting sends the whole SetUnInterestedRequest as the body.
     */
    @POST("kd-content/contents/uninterested")
    Observable<Response> setUnInterested(@Body SetUnInterestedRequest request);

    @POST("kd-content/contents/topic/list")
    Observable<Response<AllWorkSetInfo>> queryArtWorkSetList(@Body QueryWorkSetRequest request);

    @GET("kd-content/contents/topic/time")
    Observable<Response<ArtTimeInfo>> queryArtTime();

    /**
     * channelId is a String query value and is omitted when null.
     */
    @GET("kd-admin/admin/category/queryCategoriesByChannelIdForTopic")
    Observable<Response<List<ArtCategoryInfo>>> queryArtDayCategories(@Query("channelId") String channelId);

    /**
     * Unfollowing returns the same FansResponseInfo as followUser.
     */
    @POST("kd-ucenter/user/focus/cancel")
    Observable<Response<FansResponseInfo>> cancelFollowUser(@Body CancelFollowUserRequest request);

    /**
     * Retrofit repeats the parameter once per element, so [3, 7] is sent as userIds=3&userIds=7,
     * and an empty list adds no userIds parameter at all. Each id must fit in an int here,
     * although other methods take user ids as long. List_Keys=userIds makes ParamInterceptor
     * send them all as one JSON array.
     */
    @POST("kd-ucenter/user/focus/focusUsersByBatch?List_Keys=userIds")
    Observable<Response> batchFollowUsers(@Query("userIds") List<Integer> userIds);

    @POST("kd-ucenter/user/fans/list")
    Observable<Response<List<FansInfo>>> queryFans(@Body QueryFansRequest request);

    /**
     * Declares limit before page; the result is a FansInfoResult wrapper rather than the bare list
     * queryFans returns.
     */
    @GET("kd-ucenter/user/fans/newFans")
    Observable<Response<FansInfoResult>> getNewFans(@Query("limit") int limit, @Query("page") int page);

    @POST("kd-ucenter/user/focus/list")
    Observable<Response<List<FollowInfo>>> queryFollows(@Body QueryFollowRequest request);

    /**
     * Both values are Strings in the query string next to Url_To_Body, so the POST carries an
     * empty body.
     */
    @POST("kd-content/contents/community/toparticle")
    Observable<Response> setArticleTop(@Query("articleId") String articleId, @Query("type") String type, @Query("Url_To_Body") boolean urlToBody);

    /**
     * Changes visibility through a GET, with id and type as Strings in the query.
     */
    @GET("kd-content/kd/contents/onlywatch")
    Observable<Response> setPostVisible(@Query("id") String id, @Query("type") String type);

    /**
     * The hide, lock and recommend actions below are all POSTs under kd-admin/admin/front, each
     * with its own request type.
     */
    @POST("kd-admin/admin/front/ugc/hide")
    Observable<Response> hideArticle(@Body HideArticleRequest request);

    @POST("kd-admin/admin/front/comment/hide")
    Observable<Response> hideComment(@Body HideCommentRequest request);

    @POST("kd-admin/admin/front/ugc/lock")
    Observable<Response> lockArticle(@Body LockArticleRequest request);

    @POST("kd-admin/admin/front/ugc/recommend")
    Observable<Response> recommendArticle(@Body RecommendArticleRequest request);

    /**
     * getUserIsBlocked and getMeIsBlocked both send the other user as userId02 and return a boxed
     * Boolean. They differ only in path, one ending in 02.
     */
    @GET("kd-ucenter/user/blacklist/selectBlacklistStatus02")
    Observable<Response<Boolean>> getUserIsBlocked(@Query("userId02") String userId);

    @GET("kd-ucenter/user/blacklist/selectBlacklistStatus")
    Observable<Response<Boolean>> getMeIsBlocked(@Query("userId02") String userId);

    //***************************消息列表***********************************
    @GET("kd-push/message/current/readCmd")
    Observable<Response<List<MsgInfo>>> getMsgList(@Query("cmd") String cmd, @Query("page") int page, @Query("size") int size);

    /**
     * Returns a MsgUnReadCountInfo object, while getAllUnReadCount below returns a single Integer.
     */
    @GET("kd-push/message/current/unread")
    Observable<Response<MsgUnReadCountInfo>> getMessageUnReadCount();


    //*****************************私信列表*****************************************
    @GET("kd-push/chat/list")
    Observable<Response<List<PrivateMsgInfo>>> getPrivateMsgList(@Query("page") int page, @Query("size") int size);

    /**
     * toId is a primitive long, so it is always sent, even as 0.
     */
    @GET("kd-push/chat/history")
    Observable<Response<List<HistoryChatInfo>>> getHistoryChat(@Query("page") int page, @Query("size") int size, @Query("toId") long toId);

    @POST("kd-push/chat/send/message")
    Observable<Response> sendPrivateMsg(@Body SendPrivateMsgRequest request);

    /**
     * The user id is a String in the path; a null value fails the call.
     */
    @GET("kd-push/chat/del/{userId}")
    Observable<Response> deletePrivateMsg(@Path("userId") String userId);


    //***************************已读未读*************************************
    @GET("kd-push/message/current/unreadAll")
    Observable<Response<Integer>> getAllUnReadCount();

// ********************************社区收藏********************************************

    @GET("kd-content/contents/collect/query")
    Observable<Response<List<PostInfo>>> getCollectArticle(@Query("page") int page, @Query("limit") int limit);

    /**
     * Collections can be filtered through a request body here, unlike the page and limit GET
     * above.
     */
    @POST("kd-content/contents/collect/user/list")
    Observable<Response<KdCollectListInfo>> getConditionCollectArticle(@Body ConditionCollectRequest request);

    /**
     * Creating a group returns a boxed Long payload.
     */
    @POST("kd-content/contents/collect/user/add/groupName")
    Observable<Response<Long>> addCollectSort(@Body AddCollectSortRequest request);

    @POST("kd-content/contents/collect/user/modify")
    Observable<Response> changeCollectSort(@Body ModifyCollectSortRequest request);

    /**
     * Retrofit repeats groupIds once per list element, so [4, 6] is sent as groupIds=4&groupIds=6.
     * An empty list leaves only Url_To_Body. The path carries no List_Keys marker, unlike
     * batchFollowUsers.
     */
    @POST("kd-content/contents/collect/user/delete/group")
    Observable<Response> deleteCollectSort(@Query("groupIds") List<Integer> groupIds, @Query("Url_To_Body") boolean urlToBody);

    /**
     * Moving collected items to another group posts a RemoveCollectRequest body.
     */
    @POST("kd-content/contents/collect/user/remove")
    Observable<Response> removeToOtherSort(@Body RemoveCollectRequest request);

    /**
     * Keyed by categoryId on a different kd-admin path from queryViewPager, which is keyed by id;
     * both return HeadBannerInfo lists.
     */
    @GET("kd-admin/admin/viewpager/queryViewpager")
    Observable<Response<List<HeadBannerInfo>>> getHeadBanner(@Query("categoryId") long categoryId, @Query("media") String media);

    @GET("kd-push/message/notify/status")
    Observable<Response<NotifySwitchInfo>> getNotifySwitchInfo();

    /**
     * open is a primitive boolean, sent as true or false; cmd is dropped when null.
     */
    @GET("kd-push/message/notify/setup")
    Observable<Response> setNotifySwitch(@Query("cmd") String cmd, @Query("open") boolean open);

    /**
     * The product string fills the final path segment.
     */
    @GET("kd-ucenter/wallet/bill/{product}")
    Observable<Response<List<BillDetailInfo>>> getBill(@Path("product") String product);

    /**
     * The product fills the last path segment, as in getMoneyPacketInfo, but this path has the
     * extra password/wallet segments and declares no payload type.
     */
    @GET("kd-ucenter/wallet/password/wallet/details/{product}")
    Observable<Response> getWallet(@Path("product") String product);

    @GET("kd-content/contents/collect/user/collectNumWithType")
    Observable<Response<List<CollectSortInfo>>> queryCollectSort(@Query("type") int type);

    /**
     * Posts to kd-content/contents/save, while sendKdPost posts to kd-content/kd/contents/save;
     * this one returns a list of Strings.
     */
    @POST("kd-content/contents/save")
    Observable<Response<List<String>>> sendPost(@Body SendPostRequest request);

    /**
     * Recording a view is a GET with the article id as a long query value.
     */
    @GET("kd-content/kd/contents/view/record")
    Observable<Response> viewRecord(@Query("articleId") long articleId);

    @GET("kd-content/contents/viewrecord/list")
    Observable<Response<List<PostInfo>>> getLookHistory(@Query("page") int page, @Query("limit") int limit);

    /**
     * Retrofit expands the long[] into one ids parameter per element, so {5, 9} becomes
     * ids=5&ids=9. An empty array adds no ids at all.
     */
    @POST("kd-content/contents/view/delete")
    Observable<Response> deleteLookHistory(@Query("ids") long[] ids, @Query("Url_To_Body") boolean urlToBody);

    /**
     * Expands its ids array per element the same way deleteLookHistory does.
     */
    @POST("kd-content/contents/collect/delete")
    Observable<Response> deleteCollectArticle(@Query("ids") long[] ids, @Query("Url_To_Body") boolean urlToBody);

    /**
     * Declares limit before page and returns a BillDetailInfoResult wrapper, not a bare list.
     */
    @GET("kd-ucenter/wallet/bill/billDetailsPage")
    Observable<Response<BillDetailInfoResult>> queryBillList(@Query("limit") int limit, @Query("page") int page);

    //***********************************推荐文章*******************************
    @GET("kd-content/contents/queryRecommendInArticleDetail")
    Observable<Response<List<PostInfo>>> getRecommendArticle(@Query("articleId") long articleId, @Query("limit") int limit);


    @GET("kd-ucenter/wallet/withdrawAmountLevel")
    Observable<Response<WithdrawValueInfo>> queryWithdrawValues();

    /**
     * amount is a String, so it is sent exactly as formatted by the caller; a null amount or
     * cardId is omitted.
     */
    @GET("kd-ucenter/wallet/beforeWithdraw")
    Observable<Response<WithdrawSettleInfo>> subsidiaryBeforeWithdraw(@Query("amount") String amount, @Query("cardId") String cardId);

    @GET("kd-ucenter/wallet/queryDetailByBillId")
    Observable<Response<WithdrawSubsidiaryInfo>> queryWithdrawSubsidiary(@Query("billId") String billId);

    /**
     * version is a primitive int and is always sent.
     */
    @GET("kd-group/ali/getAuthInfo")
    Observable<Response<String>> queryZhifubaoAuthinfo(@Query("version") int version);

    /**
     * The authCode obtained by the caller is sent as a query value together with version.
     */
    @GET("kd-group/ali/getUserInfo")
    Observable<Response<ZhifubaoInfo>> queryZhifubaoUserinfo(@Query("authCode") String authCode, @Query("version") int version);

    @GET("kd-ucenter/userCard/List")
    Observable<Response<List<WithdrawAccountInfo>>> queryWithDrawWayList();

    //*********************.会员***************************************************
    @GET("kd-ucenter/personal/query/vipPrice")
    Observable<Response<List<VIPPrice>>> queryVIPPrice();

    /**
     * The payload is a Gson JsonObject without a fixed bean, as with reward and recharge.
     */
    @POST("kd-ucenter/personal/dredge/vip")
    Observable<Response<JsonObject>> startVIP(@Body StartVIPRequest request);

    /**
     * Posts to the same path as walletRecharge at the end of the interface. This one sends a
     * RechargeRequest and returns a JsonObject; walletRecharge sends a WalletRechargeRequest and
     * declares no payload type.
     */
    @POST("kd-ucenter/wallet/recharge")
    Observable<Response<JsonObject>> recharge(@Body RechargeRequest request);

    /**
     * Mixes one multipart section with a path value: the image part is the body and vid fills the
     * last path segment.
     */
    @Multipart
    @POST("kd-group/medio/cover/{vid}")
    Observable<Response<UpdateCoverInfo>> updateCover(@Part MultipartBody.Part file, @Path("vid") String vid);

    @GET("kd-ucenter/ucenter/statistic/queryUserTotal")
    Observable<Response<TotalUserCountInfo>> getTotalUserCount();

    @GET("kd-ucenter/user/coin/info")
    Observable<Response<UserCoinInfo>> queryUserCoinInfo();

    @GET("kd-admin/admin/AppUpdate/getUpdateInfo")
    Observable<Response<AppNewVersionInfo>> getAppUpdateInfo();

    /**
     * unicode is a String query value; a null one is omitted.
     */
    @GET("kd-admin/admin/active/getActive")
    Observable<Response<ActiveInfo>> getActive(@Query("unicode") String unicode);

    @POST("kd-admin/admin/device/add")
    Observable<Response> addDeviceId(@Body AddDeviceIdRequest request);

    @GET("kd-admin/admin/channel/app/queryChannels")
    Observable<Response<List<HeadCategoryInfo>>> queryChannels();

    @GET("kd-ucenter/user/recommend/raiseCattlereCommendList")
    Observable<Response<List<ManorFollowInfo>>> queryManorRecommendFollow(@Query("page") int page, @Query("limit") int limit);

    @GET("kd-ucenter/personal/author/faceCertification")
    Observable<Response> faceCertification(@Query("bizId") String bizId);

    /**
     * This path starts with task/ rather than a kd- segment such as the kd-task used by
     * queryManorTask below, so it resolves to a different location under the base URL. The payload
     * is a boxed Integer.
     */
    @POST("task/task/updateRaiseCattleTask")
    Observable<Response<Integer>> updateManorTask(@Query("taskNumber") String number, @Query("Url_To_Body") boolean urlToBody);


    @GET("kd-task/task/progress")
    Observable<Response<ManorTaskInfo>> queryManorTask();


    /**
     * A POST with no parameters, so Retrofit sends an empty body.
     */
    @POST("kd-ucenter/system/openApp")
    Observable<Response> openApp();


    /**
     * The envelope wraps a generic PageDataInfo whose items are CatFoodBillInfo, the same wrapper
     * queryMoneyCanBill uses.
     */
    @GET("kd-ucenter/user/income/catFoodBill")
    Observable<Response<PageDataInfo<CatFoodBillInfo>>> getCatFoodBill(@Query("page") int page, @Query("limit") int limit);

    @GET("kd-ucenter/secret/info/{id}")
    Observable<Response<SecretInfo>> querySecretInfo(@Path("id") long id);


    @GET("kd-ucenter/user/income/queryCanInfo")
    Observable<Response<MoneyCanInfo>> queryMoneyCanInfo();

    /**
     * limit and page are longs and limit is declared first.
     */
    @GET("kd-content/income/queryCanBill")
    Observable<Response<PageDataInfo<MoneyCanBillInfo>>> queryMoneyCanBill(@Query("limit") long limit, @Query("page") long page);

    @POST("kd-ucenter/user/income/exchangeCanToFish")
    Observable<Response> applyMoneyCanChange(@Body ApplyMoneyCanChangeRequest request);

    @POST("kd-ucenter/wallet/withdraw")
    Observable<Response> walletWithDraw(@Body WalletWithDrawRequest request);

    /**
     * setTradePassword and setWalletPassword post to the same path and differ only in the declared
     * request body type.
     */
    @POST("kd-ucenter/wallet/password")
    Observable<Response> setTradePassword(@Body SetTradePasswordRequest request);

    @POST("kd-ucenter/wallet/password")
    Observable<Response> setWalletPassword(@Body SetWalletPasswordRequest request);

    //*****************创作者激励计划*****************************************************
    @GET("kd-content/income/revenueOverview")
    Observable<Response<ImageTextIncomeOverviewInfo>> getImageTextIncomeOverview();

    /**
     * Income for single items is requested with a body and parsed into ImageTextIncomInfo.
     */
    @POST("kd-content/kd/contents/income/single")
    Observable<Response<ImageTextIncomInfo>> queryImageTextIncome(@Body ImageTextIncomeRequest request);

    @GET("kd-content/contents/play/list")
    Observable<Response<ArticleAudioInfoResult>> queryArticleAudioList(@Query("page") int page, @Query("limit") int limit);

    /**
     * The id here is an int, while most content ids elsewhere in this interface are longs.
     */
    @POST("kd-content/contents/article/play/{id}")
    Observable<Response> addAudioCountReading(@Path("id") int id);

    /**
     * The trailing 1 is fixed in the path, so this call always requests that one segment.
     */
    @GET("kd-ad/ad/query/AdVideo/1")
    Observable<Response<String>> queryAdVideo();

    //**************单篇收入***************************
    @POST("kd-content/income/articleIncomeDetail")
    Observable<Response<SingleWordListIncome>> getSingleWordIncome(@Body SingleWordsIncomeRequest request);

    @GET("kd-admin/admin/coupon/queryAppCouponDetailInfo")
    Observable<Response<CouponInfo>> getCouponDetail(@Query("id") long id);

    /**
     * The product fills the last path segment of the wallet details route.
     */
    @GET("kd-ucenter/wallet/details/{product}")
    Observable<Response<MoneyPacketInfo>> getMoneyPacketInfo(@Path("product") String product);

    //****************短视频************************


    @POST("kd-content/video/save")
    Observable<Response> saveVideo(@Body SaveVideoRequest request);

    /**
     * A parameterless GET whose raw Response declares no payload type.
     */
    @GET("kd-content/video/app/count")
    Observable<Response> getDraftVideo();


    /**
     * cardNumber and name are sent as query parameters, so they become part of the request URL.
     */
    @GET("kd-ucenter/personal/author/getVerifyToken")
    Observable<Response<FaceVerificationTokenInfo>> getVerifyToken(@Query("cardNumber") String cardNumber, @Query("name") String name);

    /**
     * Binding or updating a withdraw account returns a String payload.
     */
    @POST("kd-ucenter/userCard/bind")
    Observable<Response<String>> bindingOrUpdateWithdrawWay(@Body WithdrawWayRequest request);

    /**
     * The card id is a String query value next to Url_To_Body; the POST body is empty.
     */
    @POST("kd-ucenter/userCard/setDefault")
    Observable<Response> setDefaultWithdrawWay(@Query("id") String id, @Query("Url_To_Body") boolean urlToBody);

    /**
     * id and version are primitive ints and are always sent; a null code is omitted from the
     * query.
     */
    @POST("kd-ucenter/userCard/unbindUserCard")
    Observable<Response> unbindOrUpdateWithdrawWay(@Query("code") String code, @Query("id") int id, @Query("version") int version, @Query("Url_To_Body") boolean urlToBody);

    //****************获取验证码************************
    @POST("kd-ucenter/system/verify/code")
    Observable<Response> getVerifyCode(@Query("account") String account, @Query("type") int type, @Query("sign") String sign);

    //****************通过验证码换绑手机或邮箱************************
    @POST("kd-ucenter/user/phone/replacePhoneNumberOrEmail")
    Observable<Response> changeBindMoblieEmail(@Body VerifyCodeChangeBindRequest request);

    //****************验证是否可以换绑************************
    @POST("kd-ucenter/user/phone/checkReplacePhoneNumberOrEmail")
    Observable<Response> verifyCodeChangeBind(@Body VerifyCodeChangeBindRequest request);


    //****************账号设置-绑定******************************
    @POST("kd-ucenter/user/phone/bind")
    Observable<Response> bindPhoneEmail(@Body BindPhoneEmailRequest request);

    //*******************充值相关**********************
    @POST("kd-ucenter/wallet/recharge")
    Observable<Response> walletRecharge(@Body WalletRechargeRequest request);

}

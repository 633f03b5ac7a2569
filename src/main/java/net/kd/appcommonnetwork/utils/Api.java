/*
 * Wraps each remote endpoint of ApiImpl in a static method that starts the call and returns a
 * Disposable. Each request method fetches the ApiImpl instance through get() and builds the
 * arguments: request objects, multipart parts for files, or fixed literal values. It then hands
 * the resulting call to NetWorkUtils.subscribe together with a fixed integer code and the caller's
 * OnNetWorkCallback. The only shared state is the static deviceId, which init stores and which the
 * article-list wrappers copy into every QueryArticleListRequest, so init has to run before those
 * calls. Many wrappers issue the identical ApiImpl call and differ only in that integer code.
 */
package net.kd.appcommonnetwork.utils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.kd.appcommonnetwork.bean.SaveVideoRequest;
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
import net.kd.appcommonnetwork.request.GetVerifyCodeRequest;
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
import net.kd.appcommonnetwork.service.ApiImpl;
import net.kd.basenetwork.listener.OnNetWorkCallback;
import net.kd.librarynetwork.NetWorkManager;
import net.kd.librarynetwork.utils.NetWorkUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Query;

/**
 * All members are static, so the class is used without instances. Each request method returns only
 * a Disposable, so any response data has to reach the caller through the OnNetWorkCallback it
 * passes in.
 */
public class Api {

    private static final String TAG = Api.class.getSimpleName();

    /**
     * Shared by all article-list wrappers and replaced only by init. Those wrappers read it at the
     * moment each request object is built, so an init call affects only requests built after it.
     */
    private static String deviceId = "";

    /**
     * Stores the value without any check, so a null here is copied into every later
     * QueryArticleListRequest. Call it before queryArticleList and its sibling wrappers so their
     * requests carry the device id.
     */
    public static void init(String deviceId) {
        Api.deviceId = deviceId;
    }

    /**
     * Asks the NetWorkManager singleton for the ApiImpl implementation and casts the result. Every
     * wrapper calls this afresh, so this class keeps no ApiImpl reference of its own.
     */
    public static ApiImpl get() {
        return (ApiImpl) NetWorkManager.getInstance().getApi(ApiImpl.class);
    }

    /**
     * Shows the pattern every wrapper below repeats: get the ApiImpl, build the call from the
     * arguments, and subscribe it with a fixed code (here 1) and the callback. The request object
     * is passed through unchanged.
     */
    public static Disposable getPost(GetPostRequest request, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        return NetWorkUtils.subscribe(apiImpl.getPost(request), 1, onNetWorkCallback);
    }

    /**
     * Forwards categoryId, categoryType, page and page_size in the same order they are received,
     * under code 21.
     */
    public static Disposable getCategoryPost(long categoryId, long categoryType, int page, int page_size, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        return NetWorkUtils.subscribe(apiImpl.getCategoryPost(categoryId, categoryType, page, page_size), 21, onNetWorkCallback);
    }

    /**
     * Forwards categoryId, page, page_size and type in that order under code 39. The next three
     * wrappers build this same getTodayHotPost call with the same argument order and differ from
     * it only in their codes.
     */
    public static Disposable getTodayHotPost(long categoryId, int page, int page_size, long type, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        return NetWorkUtils.subscribe(apiImpl.getTodayHotPost(categoryId, page, page_size, type), 39, onNetWorkCallback);
    }

    /**
     * Same getTodayHotPost call as getTodayHotPost itself. Code 173 instead of 39 is the only
     * thing that tells a response from this method apart from the normal one.
     */
    public static Disposable getPreLoadTodayHotPost(long categoryId, int page, int page_size, long type, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        return NetWorkUtils.subscribe(apiImpl.getTodayHotPost(categoryId, page, page_size, type), 173, onNetWorkCallback);
    }

    /**
     * Builds the getTodayHotPost call, so what comes back is set entirely by categoryId, page,
     * page_size and type. Code 198 is what separates it from the other three wrappers on that
     * call.
     */
    public static Disposable getTwentyFourPost(long categoryId, int page, int page_size, long type, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        return NetWorkUtils.subscribe(apiImpl.getTodayHotPost(categoryId, page, page_size, type), 198, onNetWorkCallback);
    }

    /**
     * Pairs with getTwentyFourPost in the same way getPreLoadTodayHotPost pairs with
     * getTodayHotPost: the call is identical, and only code 199 differs from 198.
     */
    public static Disposable getPreLoadTwentyFourPost(long categoryId, int page, int page_size, long type, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        return NetWorkUtils.subscribe(apiImpl.getTodayHotPost(categoryId, page, page_size, type), 199, onNetWorkCallback);
    }

    /**
     * Takes only the numeric post id and forwards it under code 22.
     */
    public static Disposable getPostDetail(long postId, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        return NetWorkUtils.subscribe(apiImpl.getPostDetail(postId), 22, onNetWorkCallback);
    }

    /**
     * 获取专题栏目详情
     *
     * @param column_id 栏目id
     * @param page      页码
     */
    public static Disposable getSpecialDetail(String column_id, String page, OnNetWorkCallback onNetWorkCallback) {
        // Both column_id and page are Strings and are forwarded as given, so a numeric page has to
        // be converted by the caller. For example, the second page is passed as "2". The code is
        // 106.
        ApiImpl apiImpl = get();
        return NetWorkUtils.subscribe(apiImpl.getSpecialDetail(column_id, page), 106, onNetWorkCallback);
    }

    public static Disposable getVerifyCode(GetVerifyCodeRequest request, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // Unpacks account and type from the request object instead of sending the object whole,
        // and appends a fixed "1" as the third argument that callers cannot change. A null request
        // throws NullPointerException here, before any call is built. The code is 2.
        return NetWorkUtils.subscribe(apiImpl.getVerifyCode(request.account, request.type, "1"), 2, onNetWorkCallback);
    }

    //验证码登录
    public static Disposable verifyLogin(VerifyLoginRequest request, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // The request object goes to ApiImpl unchanged, under code 3.
        return NetWorkUtils.subscribe(apiImpl.verifyLogin(request), 3, onNetWorkCallback);
    }

    //token登录
    public static Disposable tokenLogin(TokenLoginRequest request, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // The request object is passed through unchanged under code 4.
        return NetWorkUtils.subscribe(apiImpl.tokenLogin(request), 4, onNetWorkCallback);
    }

    //判断用户是否存在
    public static Disposable userExist(String account, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // Sends only the account string, under code 5.
        return NetWorkUtils.subscribe(apiImpl.userExist(account), 5, onNetWorkCallback);
    }


    //登出
    public static Disposable logOut(String userId, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // Takes the user id as a String, unlike the long ids used elsewhere in this class. The
        // code is 6.
        return NetWorkUtils.subscribe(apiImpl.logOut(userId), 6, onNetWorkCallback);
    }


    //账号密码登录
    public static Disposable passwordLogin(PasswordLoginRequest request, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // The request is forwarded as is under code 7.
        return NetWorkUtils.subscribe(apiImpl.passwordLogin(request), 7, onNetWorkCallback);
    }


    //忘记密码重置
    public static Disposable resetPassword(ResetPasswordRequest request, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // The request is forwarded unchanged under code 8.
        return NetWorkUtils.subscribe(apiImpl.resetPassword(request), 8, onNetWorkCallback);
    }


    //是否绑定第三方
    public static Disposable verifyThirdAuth(String open_id, String type, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // Forwards open_id and type in that order under code 9.
        return NetWorkUtils.subscribe(apiImpl.verifyThirdAuth(open_id, type), 9, onNetWorkCallback);
    }

    //校验验证码
    public static Disposable verifyCodeExist(String account, String verify_code, final int releaseContent, final OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // Passes account, verify_code and the int releaseContent in that order under code 10. The
        // two final modifiers on the parameters do not change what is sent.
        return NetWorkUtils.subscribe(apiImpl.verifyCodeExist(account, verify_code, releaseContent), 10, onNetWorkCallback);
    }

    //校验账号是否存在
    public static Disposable verifyAccountExist(String account, OnNetWorkCallback onNetWorkCallback) {
        // Calls get() inline instead of through a local variable, which behaves the same as the
        // local-variable form used above. The code is 202.
        return NetWorkUtils.subscribe(get().verifyAccountExist(account), 202, onNetWorkCallback);
    }

    //换绑前校验验证码
    public static Disposable verifyCodeChangeBind(VerifyCodeChangeBindRequest request, OnNetWorkCallback onNetWorkCallback) {
        // Takes the same VerifyCodeChangeBindRequest type that changeBindMoblieEmail takes, so one
        // filled object fits both calls. This one uses code 200 and the other uses 201.
        return NetWorkUtils.subscribe(get().verifyCodeChangeBind(request), 200, onNetWorkCallback);
    }

    //换绑手机或邮箱
    public static Disposable changeBindMoblieEmail(VerifyCodeChangeBindRequest request, OnNetWorkCallback onNetWorkCallback) {
        // Sends the same request type as verifyCodeChangeBind to a different ApiImpl method, under
        // code 201.
        return NetWorkUtils.subscribe(get().changeBindMoblieEmail(request), 201, onNetWorkCallback);
    }

    //获取账单列表信息
    public static Disposable getBill(String user_id, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // The user id is passed as a String, under code 11.
        return NetWorkUtils.subscribe(apiImpl.getBill(user_id), 11, onNetWorkCallback);
    }

    //获取钱包列表
    public static Disposable getWallet(String user_id, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // Same single String user id as getBill, but under code 12.
        return NetWorkUtils.subscribe(apiImpl.getWallet(user_id), 12, onNetWorkCallback);
    }


    //设置钱包密码
    public static Disposable setWalletPassword(SetWalletPasswordRequest request, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // The request is forwarded unchanged under code 13.
        return NetWorkUtils.subscribe(apiImpl.setWalletPassword(request), 13, onNetWorkCallback);
    }


    //钱包充值
    public static Disposable walletRecharge(WalletRechargeRequest request, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // Sends a WalletRechargeRequest under code 14. This is a different request type and code
        // from recharge further below.
        return NetWorkUtils.subscribe(apiImpl.walletRecharge(request), 14, onNetWorkCallback);
    }

    //钱包提现
    public static Disposable walletWithDraw(WalletWithDrawRequest request, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // The request is forwarded unchanged under code 15.
        return NetWorkUtils.subscribe(apiImpl.walletWithDraw(request), 15, onNetWorkCallback);
    }

    //开通会员
    public static Disposable startVIP(StartVIPRequest request, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // The request is forwarded unchanged under code 16.
        return NetWorkUtils.subscribe(apiImpl.startVIP(request), 16, onNetWorkCallback);
    }

    //充值
    public static Disposable recharge(RechargeRequest request, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // Uses RechargeRequest and code 82, a separate request type and endpoint from
        // walletRecharge's WalletRechargeRequest and code 14.
        return NetWorkUtils.subscribe(apiImpl.recharge(request), 82, onNetWorkCallback);
    }

    /**
     * 获取钱包信息
     *
     * @param user_id 用户id
     */
    public static Disposable getMoneyPacketInfo(String user_id, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // Sends the String user id under code 81.
        return NetWorkUtils.subscribe(apiImpl.getMoneyPacketInfo(user_id), 81, onNetWorkCallback);
    }

    //打赏
    public static Disposable reward(RewardRequest request, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // The request is forwarded unchanged under code 17.
        return NetWorkUtils.subscribe(apiImpl.reward(request), 17, onNetWorkCallback);
    }

    //获取个人资料
    public static Disposable getPersonalInfo(GetMyInfoRequest request, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // The request is forwarded unchanged under code 18.
        return NetWorkUtils.subscribe(apiImpl.getPersonalInfo(request), 18, onNetWorkCallback);
    }


    //设置动态是否可见
    //article_id: 文章id
    //is_see: 是否可见
    public static Disposable setPostVisible(String article_id, String is_see, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // Both the article id and the visibility flag are Strings and are forwarded as given under
        // code 98. No conversion happens here.
        return NetWorkUtils.subscribe(apiImpl.setPostVisible(article_id, is_see), 98, onNetWorkCallback);
    }


    //三方登录
    public static Disposable thirdLogin(ThirdLoginRequest request, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // The request is forwarded unchanged under code 19.
        return NetWorkUtils.subscribe(apiImpl.thirdLogin(request), 19, onNetWorkCallback);
    }


    //关联三方账号
    public static Disposable associatedThirdAccount(AssociatedThirdAccountRequest request, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // The request is forwarded unchanged under code 20.
        return NetWorkUtils.subscribe(apiImpl.associatedThirdAccount(request), 20, onNetWorkCallback);
    }


    //获取总分类列表
    public static Disposable getHeadCategory(String category_mode, String category_apply, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // Forwards category_mode and category_apply in that order under code 23.
        return NetWorkUtils.subscribe(apiImpl.getHeadCategory(category_mode, category_apply), 23, onNetWorkCallback);
    }

    //获取文章推荐
    public static Disposable getRecommendArticle(long category_id, int page, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // Forwards the long category id and the int page under code 24. No page size is sent.
        return NetWorkUtils.subscribe(apiImpl.getRecommendArticle(category_id, page), 24, onNetWorkCallback);
    }


    //帖子举报
    public static Disposable articleReport(ArticleReportRequest request, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // The request is forwarded unchanged under code 25.
        return NetWorkUtils.subscribe(apiImpl.articleReport(request), 25, onNetWorkCallback);
    }

    //获取大banner
    public static Disposable getHeadBanner(long category_id, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // Appends the fixed string "APP" after the category id, so callers choose only the
        // category. The code is 26.
        return NetWorkUtils.subscribe(apiImpl.getHeadBanner(category_id, "APP"), 26, onNetWorkCallback);
    }

    //帖子点赞
    public static Disposable articleAppreciate(long article_id, ArticleAppreciateRequest request, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // The article id travels as its own argument next to the request body, and both reach
        // ApiImpl in that order. The code is 27.
        return NetWorkUtils.subscribe(apiImpl.articleAppreciate(article_id, request), 27, onNetWorkCallback);
    }

    //帖子收藏
    public static Disposable articleCollect(long article_id, ArticleCollectRequest request, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // Built the same way as articleAppreciate, with the id passed separately from the body,
        // under code 28.
        return NetWorkUtils.subscribe(apiImpl.articleCollect(article_id, request), 28, onNetWorkCallback);
    }

    //帖子分享
    public static Disposable articleShare(long articleId, int type, OnNetWorkCallback onNetWorkCallback) {
        // Adds a fixed true after articleId and type that callers cannot override. The code is 29.
        return NetWorkUtils.subscribe(get().articleShare(articleId, type, true), 29, onNetWorkCallback);
    }

    //获取「帖子评论」列表
    public static Disposable getArticleComments(long articleId, long page, long size, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // Page and size are longs here, unlike the int paging used by most list calls. The code is
        // 30.
        return NetWorkUtils.subscribe(apiImpl.getArticleComments(articleId, page, size), 30, onNetWorkCallback);
    }

    //评论举报
    public static Disposable commentReport(CommentReportRequest request, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // The request is forwarded unchanged under code 31.
        return NetWorkUtils.subscribe(apiImpl.commentReport(request), 31, onNetWorkCallback);
    }

    //点赞某个「帖子评论」
    public static Disposable likeComment(long commentId, long userId, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // Sends the comment id and user id under code 32. cancelLikeComment takes the same two
        // values and uses code 33.
        return NetWorkUtils.subscribe(apiImpl.likeComment(commentId, userId), 32, onNetWorkCallback);
    }

    //取消点赞某个「帖子评论」
    public static Disposable cancelLikeComment(long commentId, long userId, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // Mirrors likeComment with the same argument order, under code 33.
        return NetWorkUtils.subscribe(apiImpl.cancelLikeComment(commentId, userId), 33, onNetWorkCallback);
    }

    //查看更多「评论回复」列表
    public static Disposable lookMoreCommentReply(@Query("articleId") long articleId, @Query("page") long page, @Query("rootCommentId") long rootCommentId
            , OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // Forwards articleId, page and rootCommentId with no page size, unlike
        // lookAllReplyComment. The code is 34.
        return NetWorkUtils.subscribe(apiImpl.lookMoreCommentReply(articleId, page, rootCommentId), 34, onNetWorkCallback);
    }

    //发表「帖子评论」
    public static Disposable sendArticleComment(SendArticleCommentRequest request, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // The request is forwarded unchanged under code 35.
        return NetWorkUtils.subscribe(apiImpl.sendArticleComment(request), 35, onNetWorkCallback);
    }

    //回复「帖子评论」
    public static Disposable replyComment(ReplyCommentRequest request, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // The request is forwarded unchanged under code 36.
        return NetWorkUtils.subscribe(apiImpl.replyComment(request), 36, onNetWorkCallback);
    }

    //举报
    public static Disposable reportAll(ReportAllRequest request, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // The request is forwarded unchanged under code 37.
        return NetWorkUtils.subscribe(apiImpl.reportAll(request), 37, onNetWorkCallback);
    }

    //查看全部「评论回复」列表
    public static Disposable lookAllReplyComment(@Query("articleId") long articleId, @Query("page") long page, @Query("size") long size, @Query("rootCommentId") long rootCommentId
            , OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // Adds size to the lookMoreCommentReply arguments. Values are sent in the order articleId,
        // page, size, rootCommentId, so swapping page and size at a call site would not be caught
        // by the compiler. The code is 38.
        return NetWorkUtils.subscribe(apiImpl.lookAllReplyComment(articleId, page, size, rootCommentId), 38, onNetWorkCallback);
    }

    //关注用户
    public static Disposable followUser(FollowUserRequest request, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // The request is forwarded unchanged under code 40.
        return NetWorkUtils.subscribe(apiImpl.followUser(request), 40, onNetWorkCallback);
    }

    //取消关注某个用户
    public static Disposable cancelFollowUser(CancelFollowUserRequest request, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // The request is forwarded unchanged under code 41.
        return NetWorkUtils.subscribe(apiImpl.cancelFollowUser(request), 41, onNetWorkCallback);
    }

    /**
     * 批量关注用户
     *
     * @param users 需要关注用户的id数组
     */
    public static Disposable batchFollowUsers(List<Integer> users, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // The id list is forwarded as is, so an empty list still produces a call. The code is 217.
        return NetWorkUtils.subscribe(apiImpl.batchFollowUsers(users), 217, onNetWorkCallback);
    }

    //查看用户状态
    public static Disposable queryUserState(long otherId, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // Sends the other user's long id under code 42.
        return NetWorkUtils.subscribe(apiImpl.queryUserState(otherId), 42, onNetWorkCallback);
    }

    //编辑用户信息
    public static Disposable editUserInfo(EditUserInfoRequest request, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // The request is forwarded unchanged under code 43.
        return NetWorkUtils.subscribe(apiImpl.editUserInfo(request), 43, onNetWorkCallback);
    }

    //查询收藏文章列表
    public static Disposable getCollectArticle(int page, int pageSize, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // Forwards page and pageSize under code 44.
        return NetWorkUtils.subscribe(apiImpl.getCollectArticle(page, pageSize), 44, onNetWorkCallback);
    }

    /**
     * 获取指定分组的收藏列表
     */
    public static Disposable getConditionCollectArticle(ConditionCollectRequest conditionCollectRequest, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // The request is forwarded unchanged under code 147.
        return NetWorkUtils.subscribe(apiImpl.getConditionCollectArticle(conditionCollectRequest), 147, onNetWorkCallback);
    }

    /**
     * 把收藏文章移到其他分组
     */
    public static Disposable removeToOtherSort(RemoveCollectRequest removeCollectRequest, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // The request is forwarded unchanged under code 148.
        return NetWorkUtils.subscribe(apiImpl.removeToOtherSort(removeCollectRequest), 148, onNetWorkCallback);
    }

    //获取浏览历史列表
    public static Disposable getLookHistory(int page, int pageSize, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // Forwards page and pageSize under code 45, the same paging shape as getCollectArticle.
        return NetWorkUtils.subscribe(apiImpl.getLookHistory(page, pageSize), 45, onNetWorkCallback);
    }

    //删除收藏文章
    public static Disposable deleteCollectArticle(long[] articleIds, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // Forwards the id array along with a fixed true, so an empty array still produces a call.
        // The code is 46.
        return NetWorkUtils.subscribe(apiImpl.deleteCollectArticle(articleIds, true), 46, onNetWorkCallback);
    }

    /** 查询收藏的所有分类 */
    public static Disposable queryCollectSort(int ownUid, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // Sends the int owner id under code 143.
        return NetWorkUtils.subscribe(apiImpl.queryCollectSort(ownUid), 143, onNetWorkCallback);
    }

    /** 增加收藏的分类 */
    public static Disposable addCollectSort(String groupName, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // Wraps the single group name in a new AddCollectSortRequest, so callers pass only the
        // string. The code is 144.
        return NetWorkUtils.subscribe(apiImpl.addCollectSort(new AddCollectSortRequest(groupName)), 144, onNetWorkCallback);
    }

    /** 删除收藏的分类 */
    public static Disposable deleteCollectSort(List<Integer> groupIds, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // Forwards the group-id list with a fixed true under code 145. It matches the shape of
        // deleteCollectArticle but takes a List instead of an array.
        return NetWorkUtils.subscribe(apiImpl.deleteCollectSort(groupIds, true), 145, onNetWorkCallback);
    }

    /** 修改收藏的分组 */
    public static Disposable changeCollectSort(ModifyCollectSortRequest modifyCollectSortRequest, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // The request is forwarded unchanged under code 146.
        return NetWorkUtils.subscribe(apiImpl.changeCollectSort(modifyCollectSortRequest), 146, onNetWorkCallback);
    }

    //删除浏览历史中文章
    public static Disposable deleteLookHistoryArticle(long[] articleIds, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // Goes to ApiImpl.deleteLookHistory with the id array and a fixed true, under code 47.
        return NetWorkUtils.subscribe(apiImpl.deleteLookHistory(articleIds, true), 47, onNetWorkCallback);
    }

    //上传头像
    public static Disposable uploadPhoto(File file, OnNetWorkCallback onNetWorkCallback) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        // Uses the form field name "file" and the file's own name as the upload file name. For
        // example, a file at some/dir/a.png is sent as part "file" with name "a.png".
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // The single multipart part is sent under code 84.
        return NetWorkUtils.subscribe(get().uploadPhoto(part), 84, onNetWorkCallback);
    }

    //批量上传图片
    public static Disposable uploadPhotos(List<File> files, OnNetWorkCallback onNetWorkCallback) {
        // Builds one part per file, in list order. An empty list yields an empty parts list, which
        // is still sent.
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), files.get(i));
            // Every part shares the field name "files", so three files become three parts all
            // named "files", each carrying its own file name.
            MultipartBody.Part part = MultipartBody.Part.createFormData("files", files.get(i).getName(), requestBody);
            parts.add(part);
        }
        // The whole part list goes out in one call under code 85.
        return NetWorkUtils.subscribe(get().uploadPhotos(parts), 85, onNetWorkCallback);
    }

    //反馈
    public static Disposable feedback(String content, OnNetWorkCallback onNetWorkCallback) {
        // Appends a fixed false after the content string, under code 50.
        return NetWorkUtils.subscribe(get().feedback(content, false), 50, onNetWorkCallback);
    }

    //实名认证
    public static Disposable submitAuthorVerifyInfo(AuthorVerifyRequest request, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // The request is forwarded unchanged under code 49.
        return NetWorkUtils.subscribe(apiImpl.submitAuthorVerifyInfo(request), 49, onNetWorkCallback);
    }


    //获取视频验证认证token
    public static Disposable getVerifyToken(String channel, String platform, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // Forwards channel and platform in that order under code 206.
        return NetWorkUtils.subscribe(apiImpl.getVerifyToken(channel, platform), 206, onNetWorkCallback);
    }

    //人脸认证
    public static Disposable faceCertification(String token, OnNetWorkCallback onNetWorkCallback) {
        ApiImpl apiImpl = get();
        // Sends only the token string under code 207.
        return NetWorkUtils.subscribe(apiImpl.faceCertification(token), 207, onNetWorkCallback);
    }

    //关于我们
    public static Disposable aboutPelvoVik(OnNetWorkCallback onNetWorkCallback) {
        // Takes no arguments. The call is sent under code 52.
        return NetWorkUtils.subscribe(get().aboutPelvoVik(), 52, onNetWorkCallback);
    }

    //查询我的文章
    public static Disposable queryMyArticle(int page, int pageSize, long userId, long type, OnNetWorkCallback onNetWorkCallback) {
        // Reorders its arguments. The wrapper takes page, pageSize, userId, type but forwards
        // userId first, so queryMyArticle(1, 20, 42L, 0L, cb) calls get().queryMyArticle(42, 1,
        // 20, 0). The code is 54.
        return NetWorkUtils.subscribe(get().queryMyArticle(userId, page, pageSize, type), 54, onNetWorkCallback);
    }

    //查询我的专栏文章
    public static Disposable queryMySpecialColumn(int page, int pageSize, long userId, long type, OnNetWorkCallback onNetWorkCallback) {
        // Builds the same queryMyArticle call with the same reordering as queryMyArticle. Only
        // code 55 instead of 54 sets it apart, so the content returned depends on the type passed.
        return NetWorkUtils.subscribe(get().queryMyArticle(userId, page, pageSize, type), 55, onNetWorkCallback);
    }

    //设置交易密码
    public static Disposable setTradePassword(SetTradePasswordRequest request, OnNetWorkCallback onNetWorkCallback) {
        // The request is forwarded unchanged under code 53.
        return NetWorkUtils.subscribe(get().setTradePassword(request), 53, onNetWorkCallback);
    }

    //设置我的秘密
    public static Disposable setSecretStatus(boolean privacy, OnNetWorkCallback onNetWorkCallback) {
        // Unlike the other privacy setters below, which take Strings, this one takes a boolean.
        // The code is 56.
        return NetWorkUtils.subscribe(get().setSecretStatus(privacy), 56, onNetWorkCallback);
    }

    //查询秘密信息
    public static Disposable querySecretInfo(long id, OnNetWorkCallback onNetWorkCallback) {
        // Sends the long id under code 57.
        return NetWorkUtils.subscribe(get().querySecretInfo(id), 57, onNetWorkCallback);
    }

    //设置粉丝秘密
    public static Disposable setFansSecretStatus(String fansPrivacy, OnNetWorkCallback onNetWorkCallback) {
        // The value is forwarded as a String under code 58.
        return NetWorkUtils.subscribe(get().setFansSecretStatus(fansPrivacy), 58, onNetWorkCallback);
    }

    //设置消息秘密
    public static Disposable setMessageSecretStatus(String messagePrivacy, OnNetWorkCallback onNetWorkCallback) {
        // The value is forwarded as a String under code 59.
        return NetWorkUtils.subscribe(get().setMessageSecretStatus(messagePrivacy), 59, onNetWorkCallback);
    }

    //设置顶秘密
    public static Disposable setTopicSecretStatus(String topPrivacy, OnNetWorkCallback onNetWorkCallback) {
        // Calls ApiImpl.setTopSecretStatus, whose name differs from this wrapper's. The code is
        // 60.
        return NetWorkUtils.subscribe(get().setTopSecretStatus(topPrivacy), 60, onNetWorkCallback);
    }

    //设置回复秘密
    public static Disposable setReplySecretStatus(String replyPrivacy, OnNetWorkCallback onNetWorkCallback) {
        // The value is forwarded as a String under code 165.
        return NetWorkUtils.subscribe(get().setReplySecretStatus(replyPrivacy), 165, onNetWorkCallback);
    }

    // 发动态
    public static Disposable sendPost(SendPostRequest request, OnNetWorkCallback onNetWorkCallback) {
        // The request is forwarded unchanged under code 61.
        return NetWorkUtils.subscribe(get().sendPost(request), 61, onNetWorkCallback);
    }

    // 删除动态
    public static Disposable deletePost(Map<String, String> module, OnNetWorkCallback onNetWorkCallback) {
        // The map is forwarded as is, so the caller decides every key and value sent. The code is
        // 97.
        return NetWorkUtils.subscribe(get().deletePost(module), 97, onNetWorkCallback);
    }

    // 删除我的回复
    // replyId 回复id
    public static Disposable deleteMyReply(long replyId, OnNetWorkCallback onNetWorkCallback) {
        // Sends the long reply id under code 159.
        return NetWorkUtils.subscribe(get().deleteMyReply(replyId), 159, onNetWorkCallback);
    }

    // 置顶/取消置顶
    public static Disposable setArticleTop(String article_id, String top_or_cancel, OnNetWorkCallback onNetWorkCallback) {
        // Forwards the article id and the top_or_cancel string, then a fixed true, under code 129.
        return NetWorkUtils.subscribe(get().setArticleTop(article_id, top_or_cancel, true), 129, onNetWorkCallback);
    }

    //社区关注栏目
    public static Disposable followSocialCategory(String op_type, String category_id, OnNetWorkCallback onNetWorkCallback) {
        // Forwards op_type and category_id, then a fixed true, under code 142.
        return NetWorkUtils.subscribe(get().followSocialCategory(op_type, category_id, true), 142, onNetWorkCallback);
    }

    // 发表动态
    public static Disposable sendKdPost(SendKdPostRequest request, OnNetWorkCallback onNetWorkCallback) {
        // The request is forwarded unchanged under code 96.
        return NetWorkUtils.subscribe(get().sendKdPost(request), 96, onNetWorkCallback);
    }

    // 保存动态草稿
    public static Disposable saveKdDraft(SendKdPostRequest sendKdPostRequest, OnNetWorkCallback onNetWorkCallback) {
        // Issues the same ApiImpl.sendKdPost call as sendKdPost. Code 104 instead of 96 is the
        // only difference made here.
        return NetWorkUtils.subscribe(get().sendKdPost(sendKdPostRequest), 104, onNetWorkCallback);
    }

    // 查询用户动态
    public static Disposable queryKdUserTotalList(QueryKdUserPostRequest request, OnNetWorkCallback onNetWorkCallback) {
        // Calls ApiImpl.queryUserPostList under code 99.
        return NetWorkUtils.subscribe(get().queryUserPostList(request), 99, onNetWorkCallback);
    }

    // 查询用户动态草稿列表
    public static Disposable getKdDraftList(QueryKdUserPostRequest request, OnNetWorkCallback onNetWorkCallback) {
        // Takes the same QueryKdUserPostRequest type as queryKdUserTotalList but calls
        // queryUserDraftList, under code 103.
        return NetWorkUtils.subscribe(get().queryUserDraftList(request), 103, onNetWorkCallback);
    }

    //用户实名认证状态
    public static Disposable getKdUserVerityStatus(OnNetWorkCallback onNetWorkCallback) {
        // Calls ApiImpl.getUserVerifyStatus with no arguments, under code 105.
        return NetWorkUtils.subscribe(get().getUserVerifyStatus(), 105, onNetWorkCallback);
    }

    //用户实名认证配置信息
    public static Disposable getKdUserVerityInformation(OnNetWorkCallback onNetWorkCallback) {
        // Calls getUserVerifyInformation with no arguments, under code 107.
        return NetWorkUtils.subscribe(get().getUserVerifyInformation(), 107, onNetWorkCallback);
    }

    //添加用户黑名单
    public static Disposable getAddUserBlacklist(String user_id, OnNetWorkCallback onNetWorkCallback) {
        // Sends the String user id under code 108. getRemoveUserBlacklist takes the same argument
        // and uses code 109.
        return NetWorkUtils.subscribe(get().getAddUserBlacklist(user_id), 108, onNetWorkCallback);
    }

    //移除用户黑名单
    public static Disposable getRemoveUserBlacklist(String user_id, OnNetWorkCallback onNetWorkCallback) {
        // Mirrors getAddUserBlacklist, under code 109.
        return NetWorkUtils.subscribe(get().getRemoveUserBlacklist(user_id), 109, onNetWorkCallback);
    }

    //查询其它用户是否在自己的黑名单内
    public static Disposable getUserIsBlocked(String user_id, OnNetWorkCallback onNetWorkCallback) {
        // Sends the String user id under code 110.
        return NetWorkUtils.subscribe(get().getUserIsBlocked(user_id), 110, onNetWorkCallback);
    }

    //查询其他用户是否拉黑了自己
    public static Disposable getMeIsBlocked(String user_id, OnNetWorkCallback onNetWorkCallback) {
        // Same argument as getUserIsBlocked, but a separate call under code 115.
        return NetWorkUtils.subscribe(get().getMeIsBlocked(user_id), 115, onNetWorkCallback);
    }

    //用户黑名单列表数据
    public static Disposable getBlacklist(int page, int page_size, OnNetWorkCallback onNetWorkCallback) {
        // Forwards page and page_size under code 111.
        return NetWorkUtils.subscribe(get().getBlacklist(page, page_size), 111, onNetWorkCallback);
    }

    //草稿详情
    public static Disposable getDraftArticle(String articleId, int type, OnNetWorkCallback onNetWorkCallback) {
        // Calls ApiImpl.getArticleDetail with the String article id and the int type, under code
        // 116.
        return NetWorkUtils.subscribe(get().getArticleDetail(articleId, type), 116, onNetWorkCallback);
    }

    //举报用户
    public static Disposable reportUser(ReportUserRequest request, OnNetWorkCallback onNetWorkCallback) {
        // The request is forwarded unchanged under code 118.
        return NetWorkUtils.subscribe(get().reportUser(request), 118, onNetWorkCallback);
    }

    //图文收入
    public static Disposable queryImageTextIncomeInfo(ImageTextIncomeRequest request, OnNetWorkCallback onNetWorkCallback) {
        // Calls ApiImpl.queryImageTextIncome under code 124.
        return NetWorkUtils.subscribe(get().queryImageTextIncome(request), 124, onNetWorkCallback);
    }

    //查询粉丝列表
    public static Disposable queryFans(QueryFansRequest request, OnNetWorkCallback onNetWorkCallback) {
        // The request is forwarded unchanged under code 62.
        return NetWorkUtils.subscribe(get().queryFans(request), 62, onNetWorkCallback);
    }

    //查询关注列表
    public static Disposable queryFollows(QueryFollowRequest request, OnNetWorkCallback onNetWorkCallback) {
        // The request is forwarded unchanged under code 63.
        return NetWorkUtils.subscribe(get().queryFollows(request), 63, onNetWorkCallback);
    }

    //绑定三方认证
    public static Disposable bindThirdAuth(String auth_user, String source, String channel, OnNetWorkCallback onNetWorkCallback) {
        // Inserts a fixed "APP" as the third argument, so the call receives auth_user, source,
        // "APP", channel in that order. The code is 64.
        return NetWorkUtils.subscribe(get().bindThirdAuth(auth_user, source, "APP", channel), 64, onNetWorkCallback);
    }

    //获取通知开关信息
    public static Disposable getNotifySwitch(OnNetWorkCallback onNetWorkCallback) {
        // Calls getNotifySwitchInfo with no arguments, under code 65.
        return NetWorkUtils.subscribe(get().getNotifySwitchInfo(), 65, onNetWorkCallback);
    }

    //设置通知开关
    public static Disposable setNotifySwitch(String typeSelect, boolean open, OnNetWorkCallback onNetWorkCallback) {
        // Forwards the type string and the boolean under code 66.
        return NetWorkUtils.subscribe(get().setNotifySwitch(typeSelect, open), 66, onNetWorkCallback);
    }

    //获取消息未读数
    public static Disposable getMessageUnReadCount(OnNetWorkCallback onNetWorkCallback) {
        // Takes no arguments. The call is sent under code 67.
        return NetWorkUtils.subscribe(get().getMessageUnReadCount(), 67, onNetWorkCallback);
    }

    //获取消息列表
    public static Disposable getMsgList(String module_code_select, int page, int page_size, OnNetWorkCallback onNetWorkCallback) {
        // Forwards the module code string, page and page_size under code 68.
        return NetWorkUtils.subscribe(get().getMsgList(module_code_select, page, page_size), 68, onNetWorkCallback);
    }

    //获取消息列表
    public static Disposable postReadMsgList(String moduleCodeSelect, int page, int pageSize, OnNetWorkCallback onNetWorkCallback) {
        // Issues the same getMsgList call as getMsgList. Code 206 instead of 68 is the only
        // difference.
        return NetWorkUtils.subscribe(get().getMsgList(moduleCodeSelect, page, pageSize), 206, onNetWorkCallback);
    }

    //获取私信列表
    public static Disposable getPrivateMsgList(int page, int page_size, OnNetWorkCallback onNetWorkCallback) {
        // Forwards page and page_size under code 69.
        return NetWorkUtils.subscribe(get().getPrivateMsgList(page, page_size), 69, onNetWorkCallback);
    }

    //删除私信
    public static Disposable deletePrivateMsg(String user_id, OnNetWorkCallback onNetWorkCallback) {
        // Sends the String user id under code 117.
        return NetWorkUtils.subscribe(get().deletePrivateMsg(user_id), 117, onNetWorkCallback);
    }

    //获取帮助与反馈
    public static Disposable getHelpAndFeedback(OnNetWorkCallback onNetWorkCallback) {
        // Takes no arguments. The call is sent under code 70.
        return NetWorkUtils.subscribe(get().getHelpAndFeedback(), 70, onNetWorkCallback);
    }

    //获取历史聊天数据
    public static Disposable getHistoryChat(int page, int page_size, long user_id, OnNetWorkCallback onNetWorkCallback) {
        // Forwards page, page_size and the long user id in that order under code 71.
        return NetWorkUtils.subscribe(get().getHistoryChat(page, page_size, user_id), 71, onNetWorkCallback);
    }

    //发送私信
    public static Disposable sendPrivateMsg(SendPrivateMsgRequest request, OnNetWorkCallback onNetWorkCallback) {
        // The request is forwarded unchanged under code 72.
        return NetWorkUtils.subscribe(get().sendPrivateMsg(request), 72, onNetWorkCallback);
    }

    //获取所有未读消息数
    public static Disposable getAllUnReadCount(OnNetWorkCallback onNetWorkCallback) {
        // Takes no arguments. The call is sent under code 73.
        return NetWorkUtils.subscribe(get().getAllUnReadCount(), 73, onNetWorkCallback);
    }

    //搜索作者
    public static Disposable searchAuthor(String keyword, int page, int size, String module, OnNetWorkCallback onNetWorkCallback) {
        // Forwards keyword, page, size and module in that order under code 75.
        return NetWorkUtils.subscribe(get().searchAuthor(keyword, page, size, module), 75, onNetWorkCallback);
    }

    //搜索文章
    public static Disposable searchPost(String keyword, int page, int size, int type, OnNetWorkCallback onNetWorkCallback) {
        // Builds the same ApiImpl.searchArticle call as searchArticle below. Only code 126 instead
        // of 74 separates the two.
        return NetWorkUtils.subscribe(get().searchArticle(keyword, page, size, type), 126, onNetWorkCallback);
    }

    //搜索文章
    public static Disposable searchArticle(String keyword, int page, int size, int type, OnNetWorkCallback onNetWorkCallback) {
        // Forwards keyword, page, size and type under code 74.
        return NetWorkUtils.subscribe(get().searchArticle(keyword, page, size, type), 74, onNetWorkCallback);
    }

    //复杂搜索作者
    public static Disposable complexSearchAuthor(String keyword, int page, int size, String module, OnNetWorkCallback onNetWorkCallback) {
        // Same argument shape as searchAuthor, sent to complexSearchAuthor under code 77.
        return NetWorkUtils.subscribe(get().complexSearchAuthor(keyword, page, size, module), 77, onNetWorkCallback);
    }

    //复杂搜索文章
    public static Disposable complexSearchArticle(String keyword, int page, int size, int type, OnNetWorkCallback onNetWorkCallback) {
        // Same argument shape as searchArticle, sent to complexSearchArticle under code 76.
        return NetWorkUtils.subscribe(get().complexSearchArticle(keyword, page, size, type), 76, onNetWorkCallback);
    }

    //是否可使用语音功能
    public static Disposable isCanUseVoice(OnNetWorkCallback onNetWorkCallback) {
        // Takes no arguments. The call is sent under code 78.
        return NetWorkUtils.subscribe(get().isCanUseVoice(), 78, onNetWorkCallback);
    }


    //绑定手机邮箱
    public static Disposable bindPhoneEmail(BindPhoneEmailRequest request, OnNetWorkCallback onNetWorkCallback) {
        // The request is forwarded unchanged under code 79.
        return NetWorkUtils.subscribe(get().bindPhoneEmail(request), 79, onNetWorkCallback);
    }

    //查询VIP价
    public static Disposable queryVipPrice(OnNetWorkCallback onNetWorkCallback) {
        // Calls queryVIPPrice with no arguments, under code 80.
        return NetWorkUtils.subscribe(get().queryVIPPrice(), 80, onNetWorkCallback);
    }

    //获取APP更新信息
    public static Disposable getAppUpdateInfo(OnNetWorkCallback onNetWorkCallback) {
        // Takes no arguments. The call is sent under code 83.
        return NetWorkUtils.subscribe(get().getAppUpdateInfo(), 83, onNetWorkCallback);
    }

    //是否有资格成为作者
    public static Disposable isCanBeVerifyAuthor(OnNetWorkCallback onNetWorkCallback) {
        // Takes no arguments. The call is sent under code 86.
        return NetWorkUtils.subscribe(get().isCanBeVerifyAuthor(), 86, onNetWorkCallback);
    }

    //推送注册处理
    public static Disposable pushRegister(PushRegisterRequest request, OnNetWorkCallback onNetWorkCallback) {
        // The request is forwarded unchanged under code 87.
        return NetWorkUtils.subscribe(get().pushRegister(request), 87, onNetWorkCallback);
    }

    //推送注销处理
    public static Disposable pushLogout(long user_id, OnNetWorkCallback onNetWorkCallback) {
        // Calls ApiImpl.pushLogOUt with the long user id, under code 88.
        return NetWorkUtils.subscribe(get().pushLogOUt(user_id), 88, onNetWorkCallback);
    }

    //获取总用户数
    public static Disposable getTotalUserCount(OnNetWorkCallback onNetWorkCallback) {
        // Takes no arguments. The call is sent under code 89.
        return NetWorkUtils.subscribe(get().getTotalUserCount(), 89, onNetWorkCallback);
    }

    //获取文章列表
    public static Disposable queryArticleList(long sort, long title, int page, int size, long type, long chief_editor_param, OnNetWorkCallback onNetWorkCallback) {
        // Packs the six arguments plus the static deviceId into a new QueryArticleListRequest,
        // with deviceId last. For example, queryArticleList(1, 2, 1, 20, 0, 0, cb) sends (1, 2, 1,
        // 20, 0, 0, deviceId). The code is 90.
        return NetWorkUtils.subscribe(get().queryArticleList(new QueryArticleListRequest(sort, title, page, size, type, chief_editor_param, deviceId)), 90, onNetWorkCallback);
    }

    public static Disposable getPreLoadingArticleList(long sort, long title, int page, int size, long type, long chief_editor_param, OnNetWorkCallback onNetWorkCallback) {
        // Builds exactly the request queryArticleList builds. Only code 170 differs.
        return NetWorkUtils.subscribe(get().queryArticleList(new QueryArticleListRequest(sort, title, page, size, type, chief_editor_param, deviceId)), 170, onNetWorkCallback);
    }

    /**
     * Uses its own device_id argument, not the static field, so sending a device id here leaves
     * deviceId untouched. Only init changes that field. The code is 171.
     */
    public static Disposable addDeviceId(String device_id, String channel, String version, OnNetWorkCallback onNetWorkCallback) {
        return NetWorkUtils.subscribe(get().addDeviceId(new AddDeviceIdRequest(device_id, channel, version)), 171, onNetWorkCallback);
    }

    //专栏-关注 获取文章列表
    public static Disposable queryFollowPostList(long sort, long title, int page, int size, long type, long chiefEditorParam, OnNetWorkCallback onNetWorkCallback) {
        // This method and the next three build the same QueryArticleListRequest as
        // queryArticleList, deviceId included, and send it to the same ApiImpl call. Only codes
        // 160, 174, 161 and 175 differ, so the feed returned depends on sort, title, type and
        // chiefEditorParam.
        return NetWorkUtils.subscribe(get().queryArticleList(new QueryArticleListRequest(sort, title, page, size, type, chiefEditorParam, deviceId)), 160, onNetWorkCallback);
    }

    //专栏-关注 预加载获取文章列表
    public static Disposable getPreLoadingFollowPostList(long sort, long title, int page, int size, long type, long chiefEditorParam, OnNetWorkCallback onNetWorkCallback) {
        // Preload variant of queryFollowPostList, with the same request under code 174.
        return NetWorkUtils.subscribe(get().queryArticleList(new QueryArticleListRequest(sort, title, page, size, type, chiefEditorParam, deviceId)), 174, onNetWorkCallback);
    }

    //专栏-价值关注 获取文章列表
    public static Disposable queryValueFollowList(long sort, long title, int page, int size, long type, long chiefEditorParam, OnNetWorkCallback onNetWorkCallback) {
        // Same request and call as queryArticleList, under code 161.
        return NetWorkUtils.subscribe(get().queryArticleList(new QueryArticleListRequest(sort, title, page, size, type, chiefEditorParam, deviceId)), 161, onNetWorkCallback);
    }

    //专栏-价值关注 预加载获取文章列表
    public static Disposable getPreLoadingValueFollowList(long sort, long title, int page, int size, long type, long chiefEditorParam, OnNetWorkCallback onNetWorkCallback) {
        // Preload variant of queryValueFollowList, with the same request under code 175.
        return NetWorkUtils.subscribe(get().queryArticleList(new QueryArticleListRequest(sort, title, page, size, type, chiefEditorParam, deviceId)), 175, onNetWorkCallback);
    }

    //专栏-回复 获取文章列表
    public static Disposable queryCategoryReplyList(long sort, long title, int page, int size, long type, long chief_editor_param, OnNetWorkCallback onNetWorkCallback) {
        // Builds the same QueryArticleListRequest as queryArticleList, deviceId included, but
        // sends it to ApiImpl.queryCategoryReplyList under code 157.
        return NetWorkUtils.subscribe(get().queryCategoryReplyList(new QueryArticleListRequest(sort, title, page, size, type, chief_editor_param, deviceId)), 157, onNetWorkCallback);
    }

    //获取专辑详情列表
    public static Disposable queryArtWorkSetList(String workSetId, int page, int size, long isPaid, OnNetWorkCallback onNetWorkCallback) {
        // Packs workSetId, page, size and isPaid into a new QueryWorkSetRequest in that order,
        // under code 91.
        return NetWorkUtils.subscribe(get().queryArtWorkSetList(new QueryWorkSetRequest(workSetId, page, size, isPaid)), 91, onNetWorkCallback);
    }

    //投票
    public static Disposable vote(String voteSelectId, long module_id, OnNetWorkCallback onNetWorkCallback) {
        // Wraps the selection id and module id in a new VoteRequest, under code 92.
        return NetWorkUtils.subscribe(get().vote(new VoteRequest(voteSelectId, module_id)), 92, onNetWorkCallback);
    }

    //获取文章分类(单日刊)
    public static Disposable queryArtDayCategories(String articleId, OnNetWorkCallback onNetWorkCallback) {
        // Sends the String article id under code 93.
        return NetWorkUtils.subscribe(get().queryArtDayCategories(articleId), 93, onNetWorkCallback);
    }

    //获取活动文章列表
    public static Disposable queryActivityArticleList(long activityId, String classifyId, int page, int size, long type, OnNetWorkCallback onNetWorkCallback) {
        // Packs activityId, classifyId, page, size and type into a new
        // QueryActivityArticleListRequest in that order, under code 94.
        return NetWorkUtils.subscribe(get().queryActivityArticleList(new QueryActivityArticleListRequest(activityId, classifyId, page, size, type)), 94, onNetWorkCallback);
    }

    //获取当前时间
    public static Disposable queryArtTime(OnNetWorkCallback onNetWorkCallback) {
        // Takes no arguments. The call is sent under code 95.
        return NetWorkUtils.subscribe(get().queryArtTime(), 95, onNetWorkCallback);
    }

    public static Disposable viewRecord(long article_id, OnNetWorkCallback onNetWorkCallback) {
        // Sends the long article id under code 119.
        return NetWorkUtils.subscribe(get().viewRecord(article_id), 119, onNetWorkCallback);
    }

    public static Disposable queryUserArticleListNew(int page, int size, int mode, int type, long other_user_id, OnNetWorkCallback onNetWorkCallback) {
        // Fills a QueryKdUserPostRequest with "" in its first, third and fifth slots and the
        // caller's values elsewhere. queryUserPostListNew and queryUserVideoListNew build the
        // identical request, so which content comes back is set by mode and type, not by the
        // wrapper chosen. The code is 112.
        return NetWorkUtils.subscribe(get().queryUserContentListNew(new QueryKdUserPostRequest("", page, "", size, "", mode, type, other_user_id)), 112, onNetWorkCallback);
    }

    public static Disposable queryUserPostListNew(int page, int size, int mode, int type, long other_user_id, OnNetWorkCallback onNetWorkCallback) {
        // Same request as queryUserArticleListNew, under code 113.
        return NetWorkUtils.subscribe(get().queryUserContentListNew(new QueryKdUserPostRequest("", page, "", size, "", mode, type, other_user_id)), 113, onNetWorkCallback);
    }

    public static Disposable queryUserVideoListNew(int page, int size, int mode, int type, long other_user_id, OnNetWorkCallback onNetWorkCallback) {
        // Same request as queryUserArticleListNew, under code 114.
        return NetWorkUtils.subscribe(get().queryUserContentListNew(new QueryKdUserPostRequest("", page, "", size, "", mode, type, other_user_id)), 114, onNetWorkCallback);
    }

    //获取音频文章列表，id 为 0 时查全部，否则查对应热门列表
    public static Disposable queryArticleAudioList(int page, int page_size, int id, OnNetWorkCallback onNetWorkCallback) {
        if (id == 0) {
            // With id 0, only page and page_size are sent, to queryArticleAudioList.
            return NetWorkUtils.subscribe(get().queryArticleAudioList(page, page_size), 120, onNetWorkCallback);
        }
        // Any other id, such as 3, calls queryArticleHotList(3, page, page_size). Both branches
        // report under code 120, so that code does not reveal which branch ran.
        return NetWorkUtils.subscribe(get().queryArticleHotList(id, page, page_size), 120, onNetWorkCallback);
    }

    //语音读取数+1
    public static Disposable addAudioCountReading(int article_id, OnNetWorkCallback onNetWorkCallback) {
        // Sends the int article id under code 121.
        return NetWorkUtils.subscribe(get().addAudioCountReading(article_id), 121, onNetWorkCallback);
    }

    //获取上一页音频文章列表
    public static Disposable queryArticleAudioPre(int page, int page_size, int id, OnNetWorkCallback onNetWorkCallback) {
        if (id == 0) {
            // Same id-0 branching as queryArticleAudioList, with both branches under code 122.
            return NetWorkUtils.subscribe(get().queryArticleAudioList(page, page_size), 122, onNetWorkCallback);
        }
        return NetWorkUtils.subscribe(get().queryArticleHotList(id, page, page_size), 122, onNetWorkCallback);
    }

    //获取下一页音频文章列表
    public static Disposable queryArticleAudioNext(int page, int page_size, int id, OnNetWorkCallback onNetWorkCallback) {
        if (id == 0) {
            // Same branching again, with both branches under code 123. The three audio wrappers
            // differ only in their codes.
            return NetWorkUtils.subscribe(get().queryArticleAudioList(page, page_size), 123, onNetWorkCallback);
        }
        return NetWorkUtils.subscribe(get().queryArticleHotList(id, page, page_size), 123, onNetWorkCallback);
    }

    //绑定或更新提现方式
    public static Disposable bindingOrUpdateWithdrawWay(String account_number, int account_type, String account_name, String extension, int is_default, String qr_code, OnNetWorkCallback onNetWorkCallback) {
        // Packs the six values into a new WithdrawWayRequest in the order they are received, under
        // code 130.
        return NetWorkUtils.subscribe(get().bindingOrUpdateWithdrawWay(new WithdrawWayRequest(account_number, account_type, account_name,
                extension, is_default, qr_code)), 130, onNetWorkCallback);
    }

    //查询提现方式列表
    public static Disposable queryWithDrawWayList(OnNetWorkCallback onNetWorkCallback) {
        // Takes no arguments. The call is sent under code 131.
        return NetWorkUtils.subscribe(get().queryWithDrawWayList(), 131, onNetWorkCallback);
    }

    //设置默认提现方式
    public static Disposable setDefaultWithdrawWay(int id, OnNetWorkCallback onNetWorkCallback) {
        // Converts the int id to its decimal String with id + "", so 5 is sent as "5", and adds a
        // fixed true. The code is 132.
        return NetWorkUtils.subscribe(get().setDefaultWithdrawWay(id + "", true), 132, onNetWorkCallback);
    }

    //查询支付宝授权信息
    public static Disposable queryZhifubaoAuthinfo(int way_id, OnNetWorkCallback onNetWorkCallback) {
        // Sends the int way id under code 133.
        return NetWorkUtils.subscribe(get().queryZhifubaoAuthinfo(way_id), 133, onNetWorkCallback);
    }

    //查询支付宝用户信息
    public static Disposable queryZhifubaoUserinfo(String authCode, int wayId, OnNetWorkCallback onNetWorkCallback) {
        // Forwards authCode, then wayId, under code 134.
        return NetWorkUtils.subscribe(get().queryZhifubaoUserinfo(authCode, wayId), 134, onNetWorkCallback);
    }

    //解绑提现方式
    public static Disposable unbindOrUpdateWithdrawWay(String accountNumber, int account_type, int id, OnNetWorkCallback onNetWorkCallback) {
        // Forwards accountNumber, account_type and id, then a fixed true, under code 136.
        return NetWorkUtils.subscribe(get().unbindOrUpdateWithdrawWay(accountNumber, account_type, id, true), 136, onNetWorkCallback);
    }

    //查询提现金额集合
    public static Disposable queryWithdrawValues(OnNetWorkCallback onNetWorkCallback) {
        // Takes no arguments. The call is sent under code 150.
        return NetWorkUtils.subscribe(get().queryWithdrawValues(), 150, onNetWorkCallback);
    }

    //提现前置检查
    public static Disposable subsidiaryBeforeWithdraw(String drawCalAccountNo, String payPassword, OnNetWorkCallback onNetWorkCallback) {
        // Forwards the account number and the pay password as given, under code 137.
        return NetWorkUtils.subscribe(get().subsidiaryBeforeWithdraw(drawCalAccountNo, payPassword), 137, onNetWorkCallback);
    }

    //创作收益-查询提现相关金额信息
    public static Disposable queryWithdrawSubsidiary(String type, OnNetWorkCallback onNetWorkCallback) {
        // Sends the type string under code 135.
        return NetWorkUtils.subscribe(get().queryWithdrawSubsidiary(type), 135, onNetWorkCallback);
    }

    //我的-账单列表
    public static Disposable queryBillList(int page, int page_Size, OnNetWorkCallback onNetWorkCallback) {
        // Forwards page and page_Size under code 149.
        return NetWorkUtils.subscribe(get().queryBillList(page, page_Size), 149, onNetWorkCallback);
    }

    //获取社区广场
    public static Disposable querySocialSquareList(long timestamp, OnNetWorkCallback onNetWorkCallback) {
        // Sends the long timestamp as the only argument, under code 125.
        return NetWorkUtils.subscribe(get().querySocialSquareList(timestamp), 125, onNetWorkCallback);
    }

    //获取社区关注列表
    public static Disposable querySocialFollowList(QuerySocialFollowListRequest request, OnNetWorkCallback onNetWorkCallback) {
        // The request is forwarded unchanged under code 127.
        return NetWorkUtils.subscribe(get().querySocialFollowList(request), 127, onNetWorkCallback);
    }

    //获取社区关注列表
    public static Disposable queryPreLoadSocialFollowList(QuerySocialFollowListRequest request, OnNetWorkCallback onNetWorkCallback) {
        // Same querySocialFollowList call as querySocialFollowList. Only code 172 differs.
        return NetWorkUtils.subscribe(get().querySocialFollowList(request), 172, onNetWorkCallback);
    }

    //点击不感兴趣
    public static Disposable setUnInterested(SetUnInterestedRequest request, OnNetWorkCallback onNetWorkCallback) {
        // The request is forwarded unchanged under code 128.
        return NetWorkUtils.subscribe(get().setUnInterested(request), 128, onNetWorkCallback);
    }

    // 查询频道
    public static Disposable queryChannels(OnNetWorkCallback onNetWorkCallback) {
        // Takes no arguments. The call is sent under code 138.
        return NetWorkUtils.subscribe(get().queryChannels(), 138, onNetWorkCallback);
    }

    // 查询动态标签信息
    public static Disposable getSocialTagInfo(long tagId, OnNetWorkCallback onNetWorkCallback) {
        // Sends the long tag id under code 149.
        return NetWorkUtils.subscribe(get().getSocialTagInfo(tagId), 149, onNetWorkCallback);
    }

    // 隐藏评论
    public static Disposable hideComment(HideCommentRequest request, OnNetWorkCallback onNetWorkCallback) {
        // The request is forwarded unchanged under code 150.
        return NetWorkUtils.subscribe(get().hideComment(request), 150, onNetWorkCallback);
    }

    // 隐藏文章
    public static Disposable hideArticle(HideArticleRequest request, OnNetWorkCallback onNetWorkCallback) {
        // The request is forwarded unchanged under code 151.
        return NetWorkUtils.subscribe(get().hideArticle(request), 151, onNetWorkCallback);
    }

    // 锁定文章
    public static Disposable lockArticle(LockArticleRequest request, OnNetWorkCallback onNetWorkCallback) {
        // The request is forwarded unchanged under code 152.
        return NetWorkUtils.subscribe(get().lockArticle(request), 152, onNetWorkCallback);
    }

    // 推荐文章
    public static Disposable recommendArticle(RecommendArticleRequest request, OnNetWorkCallback onNetWorkCallback) {
        // The request is forwarded unchanged under code 153.
        return NetWorkUtils.subscribe(get().recommendArticle(request), 153, onNetWorkCallback);
    }

    // 查询我的回复
    public static Disposable queryMyReplyList(String userId, String page, String size, OnNetWorkCallback onNetWorkCallback) {
        // userId, page and size are all Strings and are forwarded as given, so callers convert
        // numbers themselves. The code is 158.
        return NetWorkUtils.subscribe(get().queryMyReplyList(userId, page, size), 158, onNetWorkCallback);
    }

    // releaseContent 为 1、2、3 时各用不同的请求码，其余返回 null
    public static Disposable queryPersonArticleList(int page, int size, int releaseContent, long userId, OnNetWorkCallback onNetWorkCallback) {
        // Mapping: 1 uses code 149, 2 uses 139 and 3 uses 141. releaseContent is also copied into
        // the QueryPersonArticleRequest itself.
        if (releaseContent == 1) {
            return NetWorkUtils.subscribe(get().queryPersonArticleList(new QueryPersonArticleRequest(page, size, releaseContent, userId)), 149, onNetWorkCallback);
        } else if (releaseContent == 2) {
            return NetWorkUtils.subscribe(get().queryPersonArticleList(new QueryPersonArticleRequest(page, size, releaseContent, userId)), 139, onNetWorkCallback);
        } else if (releaseContent == 3) {
            return NetWorkUtils.subscribe(get().queryPersonArticleList(new QueryPersonArticleRequest(page, size, releaseContent, userId)), 141, onNetWorkCallback);
        }
        // For any other value, such as 0 or 4, no request is built and the callback is not handed
        // on, so callers must check the result for null before disposing it.
        return null;
    }

    //查询轮播图信息
    public static Disposable queryViewPager(long types, String userType, OnNetWorkCallback onNetWorkCallback) {
        // Forwards the long types and the userType string under code 154.
        return NetWorkUtils.subscribe(get().queryViewPager(types, userType), 154, onNetWorkCallback);
    }

    //查询文章评论列表
    public static Disposable getArticleCommentList(GetArticleCommentRequest request, OnNetWorkCallback onNetWorkCallback) {
        // getOwnerArticleCommentList, getArticleCommentListWithPage,
        // getArticleCommentListWithNextPage and getArticleCommentListWithLastPage build this same
        // call. Their codes are 167, 162, 163 and 164 against this method's 155, and which page is
        // fetched is carried in the request object.
        return NetWorkUtils.subscribe(get().getArticleCommentList(request), 155, onNetWorkCallback);
    }

    //文章详情获取更多评论
    public static Disposable getOwnerArticleCommentList(GetArticleCommentRequest request, OnNetWorkCallback onNetWorkCallback) {
        // Same getArticleCommentList call as getArticleCommentList, under code 167.
        return NetWorkUtils.subscribe(get().getArticleCommentList(request), 167, onNetWorkCallback);
    }

    //查询文章评论回复列表
    public static Disposable getArticleReplyList(GetArticleReplyRequest request, OnNetWorkCallback onNetWorkCallback) {
        // The request is forwarded unchanged under code 156.
        return NetWorkUtils.subscribe(get().getArticleReplyList(request), 156, onNetWorkCallback);
    }

    //查询文章评论列表 分页
    public static Disposable getArticleCommentListWithPage(GetArticleCommentRequest request, OnNetWorkCallback onNetWorkCallback) {
        // Same call as getArticleCommentList, under code 162.
        return NetWorkUtils.subscribe(get().getArticleCommentList(request), 162, onNetWorkCallback);
    }

    //查询文章评论列表 下一页
    public static Disposable getArticleCommentListWithNextPage(GetArticleCommentRequest request, OnNetWorkCallback onNetWorkCallback) {
        // Same call as getArticleCommentList, under code 163. The page number has to be set in the
        // request by the caller.
        return NetWorkUtils.subscribe(get().getArticleCommentList(request), 163, onNetWorkCallback);
    }

    //查询文章评论列表 末页
    public static Disposable getArticleCommentListWithLastPage(GetArticleCommentRequest request, OnNetWorkCallback onNetWorkCallback) {
        // Same call as getArticleCommentList, under code 164.
        return NetWorkUtils.subscribe(get().getArticleCommentList(request), 164, onNetWorkCallback);
    }

    //获取活跃度等级
    public static Disposable getActive(String userId, OnNetWorkCallback onNetWorkCallback) {
        // Sends the String user id under code 166.
        return NetWorkUtils.subscribe(get().getActive(userId), 166, onNetWorkCallback);
    }

    //查询最近粉丝列表
    public static Disposable getNewFans(int page, int size, OnNetWorkCallback onNetWorkCallback) {
        // Forwards page and size under code 168.
        return NetWorkUtils.subscribe(get().getNewFans(page, size), 168, onNetWorkCallback);
    }

    //更新文章评论
    public static Disposable updateComment(UpdateCommentRequest request, OnNetWorkCallback onNetWorkCallback) {
        // The request is forwarded unchanged under code 169.
        return NetWorkUtils.subscribe(get().updateComment(request), 169, onNetWorkCallback);
    }

    //根据id 查询兑换券或折扣券详情
    public static Disposable getCouponDetail(long couponId, OnNetWorkCallback onNetWorkCallback) {
        // Sends the long coupon id under code 183.
        return NetWorkUtils.subscribe(get().getCouponDetail(couponId), 183, onNetWorkCallback);
    }

    //任务列表
    public static Disposable queryManorTaskList(OnNetWorkCallback onNetWorkCallback) {
        // Calls ApiImpl.queryManorTask with no arguments, under code 184.
        return NetWorkUtils.subscribe(get().queryManorTask(), 184, onNetWorkCallback);
    }

    /**
     * 完成任务
     *
     * @param taskId 任务id
     */
    public static Disposable updateManorTask(String taskId, OnNetWorkCallback onNetWorkCallback) {
        // Adds a fixed true after the task id, under code 185.
        return NetWorkUtils.subscribe(get().updateManorTask(taskId, true), 185, onNetWorkCallback);
    }

    /**
     * 查询推荐关注
     *
     * @param page     查询页码
     * @param pageSize 页大小
     */
    public static Disposable queryManorRecommendFollow(int page, int pageSize, OnNetWorkCallback onNetWorkCallback) {
        // Forwards page and pageSize under code 186.
        return NetWorkUtils.subscribe(get().queryManorRecommendFollow(page, pageSize), 186, onNetWorkCallback);
    }

    //萌庄广告视频
    public static Disposable queryManorAdVideo(OnNetWorkCallback onNetWorkCallback) {
        // Calls ApiImpl.queryAdVideo with no arguments, under code 203.
        return NetWorkUtils.subscribe(get().queryAdVideo(), 203, onNetWorkCallback);
    }

    //单字收入
    public static Disposable getSingleWordIncome(SingleWordsIncomeRequest request, OnNetWorkCallback onNetWorkCallback) {
        // The request is forwarded unchanged under code 187.
        return NetWorkUtils.subscribe(get().getSingleWordIncome(request), 187, onNetWorkCallback);
    }

    //图文收入概览
    public static Disposable getImageTextIncomeOverview(OnNetWorkCallback onNetWorkCallback) {
        // Takes no arguments. The call is sent under code 188.
        return NetWorkUtils.subscribe(get().getImageTextIncomeOverview(), 188, onNetWorkCallback);
    }

    //获取个人创作权
    public static Disposable getCreationRight(OnNetWorkCallback onNetWorkCallback) {
        // Takes no arguments. The call is sent under code 189.
        return NetWorkUtils.subscribe(get().getCreationRight(), 189, onNetWorkCallback);
    }

    //创作收益
    public static Disposable getUserCreateIncome(OnNetWorkCallback onNetWorkCallback) {
        // Takes no arguments. The call is sent under code 190.
        return NetWorkUtils.subscribe(get().getUserCreateIncome(), 190, onNetWorkCallback);
    }

    //获得鱼宝列表
    public static Disposable getFishBabyList(int page, int size, OnNetWorkCallback onNetWorkCallback) {
        // Forwards size, page and a fixed true, in that order, under code 191.
        return NetWorkUtils.subscribe(get().getFishBabyList(size, page, true), 191, onNetWorkCallback);
    }

    //获取猫粮账单
    public static Disposable getCatFoodBill(int page, int size, OnNetWorkCallback onNetWorkCallback) {
        // Forwards page and size under code 192.
        return NetWorkUtils.subscribe(get().getCatFoodBill(page, size), 192, onNetWorkCallback);
    }

    //创作收益申请 提现
    public static Disposable applyMoneyCanChange(long userId, String amount, OnNetWorkCallback onNetWorkCallback) {
        // Wraps userId and the amount String in a new ApplyMoneyCanChangeRequest. The amount is
        // sent as text, such as "10.00", with no numeric parsing here. The code is 193.
        return NetWorkUtils.subscribe(get().applyMoneyCanChange(new ApplyMoneyCanChangeRequest(userId, amount)), 193, onNetWorkCallback);
    }

    //获取提现账单列表
    public static Disposable getMoneyCanBill(int page, int size, OnNetWorkCallback onNetWorkCallback) {
        // Calls ApiImpl.queryMoneyCanBill with page and size, under code 194.
        return NetWorkUtils.subscribe(get().queryMoneyCanBill(page, size), 194, onNetWorkCallback);
    }

    //获取创作收益余额
    public static Disposable queryMoneyCanInfo(OnNetWorkCallback onNetWorkCallback) {
        // Takes no arguments. The call is sent under code 195.
        return NetWorkUtils.subscribe(get().queryMoneyCanInfo(), 195, onNetWorkCallback);
    }

    //查询鱼宝账单
    public static Disposable queryFishBillInfo(int page, int size, OnNetWorkCallback onNetWorkCallback) {
        // Calls ApiImpl.queryFishBill with page and size, under code 196.
        return NetWorkUtils.subscribe(get().queryFishBill(page, size), 196, onNetWorkCallback);
    }

    //查询鱼宝相关信息
    public static Disposable queryFishInfo(OnNetWorkCallback onNetWorkCallback) {
        // Takes no arguments. The call is sent under code 197.
        return NetWorkUtils.subscribe(get().queryFishInfo(), 197, onNetWorkCallback);
    }

    // 专题标题点击更多处理
    public static Disposable querySpecialTitleLoadMore(SpecialTitleLoadMoreRequest request, OnNetWorkCallback onNetWorkCallback) {
        // The request is forwarded unchanged under code 204.
        return NetWorkUtils.subscribe(get().querySpecialTitleLoadMore(request), 204, onNetWorkCallback);
    }


    // 是否是新用户首次登陆
    public static Disposable getIsNewUserFirstLogin(OnNetWorkCallback onNetWorkCallback) {
        // Takes no arguments. The call is sent under code 221.
        return NetWorkUtils.subscribe(get().getIsNewUserFirstLogin(), 221, onNetWorkCallback);
    }

    // 查询用户猫币信息
    public static Disposable queryUserCoinInfo(OnNetWorkCallback onNetWorkCallback) {
        // Takes no arguments. The call is sent under code 213.
        return NetWorkUtils.subscribe(get().queryUserCoinInfo(), 213, onNetWorkCallback);
    }

    // 查询猫币流水
    public static Disposable queryCoinDetailed(CoinDetailedRequest request, OnNetWorkCallback onNetWorkCallback) {
        // The request is forwarded unchanged under code 212.
        return NetWorkUtils.subscribe(get().queryCoinDetailed(request), 212, onNetWorkCallback);
    }

    // 查询签到列表
    public static Disposable querySignInList(OnNetWorkCallback onNetWorkCallback) {
        // Takes no arguments. The call is sent under code 208.
        return NetWorkUtils.subscribe(get().querySignInList(), 208, onNetWorkCallback);
    }

    // 进行签到操作
    public static Disposable signIn(String userId, String type, OnNetWorkCallback onNetWorkCallback) {
        // Forwards userId and type in that order under code 209.
        return NetWorkUtils.subscribe(get().signIn(userId, type), 209, onNetWorkCallback);
    }

    // 获取宝箱任务列表
    public static Disposable queryTreasureChestTaskList(OnNetWorkCallback onNetWorkCallback) {
        // Takes no arguments. The call is sent under code 210.
        return NetWorkUtils.subscribe(get().queryTreasureChestTaskList(), 210, onNetWorkCallback);
    }

    //宝箱任务领取
    public static Disposable updateTask(int taskId, String userId, OnNetWorkCallback onNetWorkCallback) {
        // Wraps taskId and userId in a new UpdateTaskRequest, under code 215.
        return NetWorkUtils.subscribe(get().updateTask(new UpdateTaskRequest(taskId, userId)), 215, onNetWorkCallback);
    }

    //获取可开启宝箱的最少时间
    public static Disposable getTreasureChestTime(OnNetWorkCallback onNetWorkCallback) {
        // Takes no arguments. The call is sent under code 211.
        return NetWorkUtils.subscribe(get().getTreasureChestTime(), 211, onNetWorkCallback);
    }

    //开启宝箱
    public static Disposable openTreasureChests(OnNetWorkCallback onNetWorkCallback) {
        // Takes no arguments. The call is sent under code 216.
        return NetWorkUtils.subscribe(get().openTreasureChests(), 216, onNetWorkCallback);
    }

    //鱼粮兑换
    public static Disposable exchangeToFish(Double basicAmount, String dueDate, OnNetWorkCallback onNetWorkCallback) {
        // Unboxes basicAmount with doubleValue, so a null Double throws NullPointerException
        // before any call is built. A value of 12.5 reaches CoinExchangeFishRequest as the
        // primitive 12.5 alongside dueDate. The code is 214.
        return NetWorkUtils.subscribe(get().exchangeToFish(new CoinExchangeFishRequest(basicAmount.doubleValue(), dueDate)), 214, onNetWorkCallback);
    }

    //查询新手任务列表
    public static Disposable queryNewUserTask(OnNetWorkCallback onNetWorkCallback) {
        // Takes no arguments. The call is sent under code 219.
        return NetWorkUtils.subscribe(get().queryNewUserTask(), 219, onNetWorkCallback);
    }

    //新手任务领取
    public static Disposable getNewUserTaskReward(int taskId, String type, OnNetWorkCallback onNetWorkCallback) {
        // Reuses UpdateTaskRequest, but its second slot gets the type string here, where
        // updateTask puts a user id. The code is 220.
        return NetWorkUtils.subscribe(get().getNewUserTaskReward(new UpdateTaskRequest(taskId, type)), 220, onNetWorkCallback);
    }

    //打开APP
    public static Disposable postOpenAppEvent(OnNetWorkCallback onNetWorkCallback) {
        // Calls ApiImpl.openApp with no arguments, under code 205.
        return NetWorkUtils.subscribe(get().openApp(), 205, onNetWorkCallback);
    }

    //用户设备绑定用户id
    public static Disposable bindUser(String userId, OnNetWorkCallback onNetWorkCallback) {
        // Adds a fixed true after the user id, under code 218.
        return NetWorkUtils.subscribe(get().bindUser(userId, true), 218, onNetWorkCallback);
    }

    //发布视频
    public static Disposable publishVideo(SaveVideoRequest request, OnNetWorkCallback onNetWorkCallback) {
        // Calls ApiImpl.saveVideo with the request unchanged, under code 222.
        return NetWorkUtils.subscribe(get().saveVideo(request), 222, onNetWorkCallback);
    }

    //获取视频草稿箱数量
    public static Disposable getDraftCount(OnNetWorkCallback onNetWorkCallback) {
        // Calls ApiImpl.getDraftVideo with no arguments, under code 224.
        return NetWorkUtils.subscribe(get().getDraftVideo(), 224, onNetWorkCallback);
    }
    //获取视频编辑信息
    public static Disposable getVideoEditShow(String videoId,OnNetWorkCallback onNetWorkCallback) {
        // Sends the String video id to getEditShow under code 225.
        return NetWorkUtils.subscribe(get().getEditShow(videoId), 225, onNetWorkCallback);
    }

    //上传视频封面
    public static Disposable updateCover(File file,String videoId, OnNetWorkCallback onNetWorkCallback) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // Sends the part together with the video id, in that order, under code 226.
        return NetWorkUtils.subscribe(get().updateCover(part,videoId), 226, onNetWorkCallback);
    }
}

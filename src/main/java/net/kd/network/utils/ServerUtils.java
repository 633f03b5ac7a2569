/*
 * Wraps backend endpoints in static one-call methods. Each method asks ServerManager for the URL
 * service and calls the matching service method to get an Observable. It then passes that
 * Observable, a fixed integer request id and the caller's OnServerCallback to
 * NetRequestService.subscribe, and returns the resulting Disposable so the caller can cancel. Many
 * methods build exactly the same request and differ only in the id they pass, so the id is the
 * only thing that tells those calls apart. A few methods first assemble request beans or multipart
 * bodies, and a few choose between endpoints or ids based on an argument. The class keeps no state
 * between calls.
 */
package net.kd.network.utils;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.kd.baselib.service.SharedPreferenceService;
import net.kd.network.bean.AddCollectSortRequest;
import net.kd.network.bean.AddDeviceIdRequest;
import net.kd.network.bean.ApplyMoneyCanChangeRequest;
import net.kd.network.bean.ArticleAppreciateRequest;
import net.kd.network.bean.ArticleCollectRequest;
import net.kd.network.bean.ArticleReportRequest;
import net.kd.network.bean.AssociatedThirdAccountRequest;
import net.kd.network.bean.AuthorVerifyRequest;
import net.kd.network.bean.BindPhoneEmailRequest;
import net.kd.network.bean.CancelFollowUserRequest;
import net.kd.network.bean.CommentReportRequest;
import net.kd.network.bean.ConditionCollectRequest;
import net.kd.network.bean.EditUserInfoRequest;
import net.kd.network.bean.FollowUserRequest;
import net.kd.network.bean.GetArticleCommentRequest;
import net.kd.network.bean.GetArticleReplyRequest;
import net.kd.network.bean.GetMyInfoRequest;
import net.kd.network.bean.GetPostRequest;
import net.kd.network.bean.GetVerifyCodeRequest;
import net.kd.network.bean.HideArticleRequest;
import net.kd.network.bean.HideCommentRequest;
import net.kd.network.bean.ImageTextIncomeRequest;
import net.kd.network.bean.LockArticleRequest;
import net.kd.network.bean.ModifyCollectSortRequest;
import net.kd.network.bean.PasswordLoginRequest;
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
import net.kd.network.bean.SendArticleCommentRequest;
import net.kd.network.bean.SendKdPostRequest;
import net.kd.network.bean.SendPostRequest;
import net.kd.network.bean.SendPrivateMsgRequest;
import net.kd.network.bean.SetTradePasswordRequest;
import net.kd.network.bean.SetUnInterestedRequest;
import net.kd.network.bean.SetWalletPasswordRequest;
import net.kd.network.bean.SingleWordsIncomeRequest;
import net.kd.network.bean.StartVIPRequest;
import net.kd.network.bean.ThirdLoginRequest;
import net.kd.network.bean.TokenLoginRequest;
import net.kd.network.bean.UpdateCommentRequest;
import net.kd.network.bean.VerifyCodeChangeBindRequest;
import net.kd.network.bean.VerifyLoginRequest;
import net.kd.network.bean.VoteRequest;
import net.kd.network.bean.WalletRechargeRequest;
import net.kd.network.bean.WalletWithDrawRequest;
import net.kd.network.bean.WithdrawWayRequest;
import net.kd.network.bean.removeCollectRequest;
import net.kd.network.callback.OnServerCallback;
import net.kd.network.service.NetRequestService;
import net.kd.network.service.ServerManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Query;

/**
 * Stateless facade: every member is static, and the only field is a log tag. Callers must hold on
 * to the returned Disposable themselves if they want to cancel.
 */
public class ServerUtils{
    
    /**
     * Log tag read only by the three audio-list methods, which log the lastId they receive before
     * choosing an endpoint.
     */
    private static final String TAG = "ServerUtils";
    
    /**
     * Forwards the caller's GetPostRequest unchanged. The service method is called here to create
     * the Observable, and the subscription is made in callServerRequest. Every method below
     * follows this two-step pattern.
     */
    public static Disposable getPost(GetPostRequest request,OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().getPost(request),1,callback);
    }
    public static Disposable getCategoryPost(long category,long last, int type, int page,OnServerCallback callback){
        // Arguments reach the service in signature order: category, last, type, page. Only id 21
        // marks this request.
        return callServerRequest(ServerManager.getInstance().getUrlService().getCategoryPost(category, last,type,page),21,callback);
    }

    public static Disposable getTodayHotPost(long category,int page, int type,OnServerCallback callback){
        // The service receives (category, page, type), in the same order as this signature. Three
        // more methods below call the same getTodayHotPost service method with identical
        // arguments.
        return callServerRequest(ServerManager.getInstance().getUrlService().getTodayHotPost(category,page,type),39,callback);
    }

    public static Disposable getPreLoadTodayHotPost(long category,int page, int type,OnServerCallback callback){
        // Builds the identical request to getTodayHotPost. Only the id differs: 173 instead of 39.
        return callServerRequest(ServerManager.getInstance().getUrlService().getTodayHotPost(category,page,type),173,callback);
    }

    public static Disposable getTwentyFourPost(long category,int page, int type,OnServerCallback callback){
        // Calls the getTodayHotPost service method, just as the two methods above do, despite its
        // own name. Id 198 is the only thing that separates this request from theirs.
        return callServerRequest(ServerManager.getInstance().getUrlService().getTodayHotPost(category,page,type),198,callback);
    }

    public static Disposable getPreLoadTwentyFourPost(long category,int page, int type,OnServerCallback callback){
        // Same service call and arguments as getTwentyFourPost, tagged with id 199 instead of 198.
        return callServerRequest(ServerManager.getInstance().getUrlService().getTodayHotPost(category,page,type),199,callback);
    }

    public static Disposable getPostDetail(long articleId,OnServerCallback callback){
        // Fetches one article by its numeric id, with request id 22.
        return callServerRequest(ServerManager.getInstance().getUrlService().getPostDetail(articleId),22,callback);
    }

    public static Disposable getSpecialDetail(String specialId,String type,OnServerCallback callback){
        // Both specialId and type are strings and are passed through without any parsing or
        // checks.
        return callServerRequest(ServerManager.getInstance().getUrlService().getSpecialDetail(specialId,type),106,callback);
    }

    public static Disposable getVerifyCode(GetVerifyCodeRequest request,OnServerCallback callback){
        // The login helpers (ids 2 to 9, plus 19 and 20) only forward their arguments. Nothing in
        // this class stores a token or a session, so callers must keep the token themselves and
        // pass it to later calls such as logOut, getBill and getWallet.
        return callServerRequest(ServerManager.getInstance().getUrlService().getVerifyCode(request),2,callback);
    }
    
    public static Disposable verifyLogin(VerifyLoginRequest request,OnServerCallback callback){
        // Forwards the verification-code login bean unchanged, with id 3.
        return callServerRequest(ServerManager.getInstance().getUrlService().verifyLogin(request),3,callback);
    }
    
    public static Disposable tokenLogin(TokenLoginRequest request,OnServerCallback callback){
        // Sends a TokenLoginRequest. Any stored token has to be put into the bean by the caller,
        // because this class keeps none.
        return callServerRequest(ServerManager.getInstance().getUrlService().tokenLogin(request),4,callback);
    }
    
    public static Disposable userExist(String userName,OnServerCallback callback){
        // Sends only the raw user name, with id 5. It adds no trimming or validation.
        return callServerRequest(ServerManager.getInstance().getUrlService().userExist(userName),5,callback);
    }
    
    public static Disposable logOut(String token,OnServerCallback callback){
        // The caller must supply the token explicitly, because this class holds no session to read
        // one from.
        return callServerRequest(ServerManager.getInstance().getUrlService().logOut(token),6,callback);
    }
    
    public static Disposable passwordLogin(PasswordLoginRequest request,OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().passwordLogin(request),7,callback);
    }
    
    public static Disposable resetPassword(ResetPasswordRequest request,OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().resetPassword(request),8,callback);
    }
    
    public static Disposable verifyThirdAuth(String openId,String channel,OnServerCallback callback){
        // openId and channel are forwarded as-is. Compare bindThirdAuth, which adds a fixed "APP"
        // argument on top of the same two values.
        return callServerRequest(ServerManager.getInstance().getUrlService().verifyThirdAuth(openId,channel),9,callback);
    }
    
    public static Disposable getBill(String token,OnServerCallback callback){
        // Like getWallet and getMoneyPacketInfo, this method takes the token as an explicit
        // argument rather than reading it from shared state.
        return callServerRequest(ServerManager.getInstance().getUrlService().getBill(token),11,callback);
    }
    
    public static Disposable getWallet(String token,OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().getWallet(token),12,callback);
    }
    
    public static Disposable setWalletPassword(SetWalletPasswordRequest request,OnServerCallback callback){
        // Wallet mutations (ids 13 to 16) each forward their own request bean. Amounts and
        // passwords travel inside the beans, and this class does not check them.
        return callServerRequest(ServerManager.getInstance().getUrlService().setWalletPassword(request),13,callback);
    }
    
    public static Disposable walletRecharge(WalletRechargeRequest request,OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().walletRecharge(request),14,callback);
    }
    
    public static Disposable walletWithDraw(WalletWithDrawRequest request,OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().walletWithDraw(request),15,callback);
    }
    
    public static Disposable startVIP(StartVIPRequest request,OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().startVIP(request),16,callback);
    }
    
    public static Disposable recharge(RechargeRequest request,OnServerCallback callback){
        // Forwards the RechargeRequest unchanged. Its id, 82, sits outside the 13 to 16 range that
        // the wallet methods above use.
        return callServerRequest(ServerManager.getInstance().getUrlService().recharge(request),82,callback);
    }
    
    public static Disposable getMoneyPacketInfo(String token,OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().getMoneyPacketInfo(token),81,callback);
    }
    
    public static Disposable reward(RewardRequest request,OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().reward(request),17,callback);
    }
    
    public static Disposable getPersonalInfo(GetMyInfoRequest getMyInfoRequest,OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().getPersonalInfo(getMyInfoRequest),18,callback);
    }

    public static Disposable setPostVisible(String postId,String isHidden,OnServerCallback callback){
        // isHidden is a String rather than a boolean, and the caller's value goes to the service
        // verbatim.
        return callServerRequest(ServerManager.getInstance().getUrlService().setPostVisible(postId, isHidden),98,callback);
    }
    
    public static Disposable associatedThirdAccount(AssociatedThirdAccountRequest associatedThirdAccountRequest,OnServerCallback callback){
        // Forwards the account-association bean with id 20. thirdLogin uses id 19 immediately
        // below.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                associatedThirdAccount(associatedThirdAccountRequest),20,callback);
    }
    
    public static Disposable thirdLogin(ThirdLoginRequest thirdLoginRequest,OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().
                thirdLogin(thirdLoginRequest),19,callback);
    }
    
    public static Disposable verifyCodeExist(String userName,String code,int type,OnServerCallback callback){
        // Sends user name, code and an integer type together in one call, with id 10.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                verifyCodeExist(userName,code,type),10,callback);
    }
    /**
     * 验证账号是否存在等
     * @param account account
     * @param callback callback
     * @return Disposable
     */
    public static Disposable verifyAccountExist(String account,OnServerCallback callback){
        // Forwards the account string unchanged, tagged with id 202.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                verifyAccountExist(account),202,callback);
    }
    
    /**
     * 验证验证码
     * @param request request
     * @param callback callback
     * @return Disposable
     */
    public static Disposable verifyCodeChangeBind(VerifyCodeChangeBindRequest request,OnServerCallback callback){
        // Takes the same bean type as changeBindMoblieEmail but calls a different service method.
        // The two are told apart by id: 200 here, 201 there.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                verifyCodeChangeBind(request),200,callback);
    }
    
    /**
     * 绑定手机或邮箱
     * @param request request
     * @param callback callback
     * @return Disposable
     */
    public static Disposable changeBindMoblieEmail(VerifyCodeChangeBindRequest request,OnServerCallback callback){
        // Reuses the VerifyCodeChangeBindRequest type from verifyCodeChangeBind. Only the service
        // method and id 201 differ.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                changeBindMoblieEmail(request),201,callback);
    }
    
    //获取所有的分类
    public static Disposable getHeadCategory(String deviceId,String pushToken,OnServerCallback callback){
        // deviceId and pushToken are passed straight through, so whatever values the caller holds,
        // including null, reach the service.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                getHeadCategory(deviceId,pushToken),23,callback);
    }
    
    //获取推荐文章
    public static Disposable getRecommendArticle(long articleId,int page,OnServerCallback callback){
        // articleId picks the source article and page selects the slice of recommendations, with
        // id 24.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                getRecommendArticle(articleId,page),24,callback);
    }
    
    //文章举报
    public static Disposable articleReport(ArticleReportRequest request, OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().articleReport(request),25,callback);
    }
    
    //获取头条轮播图
    public static Disposable getHeadBanner(long categoryId,OnServerCallback callback){
        // The second service argument is fixed to "APP", so callers can only vary categoryId.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                getHeadBanner(categoryId,"APP"),26,callback);
    }
    
    /**
     * 点赞
     * @param articleId 文章id
     * @param favor  ArticleAppreciateRequest对象
     * @param callback callback
     * @return Disposable
     */
    public static Disposable articleAppreciate(long articleId, ArticleAppreciateRequest favor, OnServerCallback callback){
        
        // The article id travels separately from the ArticleAppreciateRequest body. The service
        // receives both, in the order (articleId, favor).
        return callServerRequest(ServerManager.getInstance().getUrlService().
                articleAppreciate(articleId,favor),27,callback);
    }
    
    /**
     * 收藏
     * @param articleId 文章id
     * @param collect ArticleCollectRequest对象
     * @param callback callback
     * @return Disposable
     */
    public static Disposable articleCollect(long articleId, ArticleCollectRequest collect, OnServerCallback callback){
    
        // Same shape as articleAppreciate: the id and the body are passed side by side, with id
        // 28.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                articleCollect(articleId,collect),28,callback);
    }
    
    
    public static Disposable articleShare(long articleId,int type,OnServerCallback callback) {
        // type is an int chosen by the caller and forwarded unchanged.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                articleShare(articleId,type),29,callback);
    }

    public static Disposable getArticleComments(long articleId,long page,long size,OnServerCallback callback) {
        // page and size are longs here, unlike most paged methods in this class, which take ints.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                getArticleComments(articleId,page,size),30,callback);
    }
    
    public static Disposable commentReport(CommentReportRequest request,OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().
                commentReport(request),31,callback);
    }
    
    public static Disposable likeComment(long articleId,long commentId,OnServerCallback callback){
        // likeComment and cancelLikeComment take the same (articleId, commentId) pair and hit
        // separate endpoints, ids 32 and 33.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                likeComment(articleId,commentId),32,callback);
    }
    
    public static Disposable cancelLikeComment(long articleId,long commentId,OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().
                cancelLikeComment(articleId,commentId),33,callback);
    }
    
    public static Disposable lookMoreCommentReply(@Query("articleId") long articleId, @Query("page") long page,
            @Query("rootCommentId") long root,OnServerCallback callback){
        // The root comment id is passed as the third service argument, after articleId and page.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                lookMoreCommentReply(articleId,page,root),34,callback);
    }
    
    public static Disposable sendArticleComment(SendArticleCommentRequest request,OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().
                sendArticleComment(request),35,callback);
    }
    
    public static Disposable replyComment(ReplyCommentRequest request,OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().
                replyComment(request),36,callback);
    }
    
    public static Disposable reportAll(ReportAllRequest request,OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().
                reportAll(request),37,callback);
    }
    
    public static Disposable lookAllReplyComment(@Query("articleId") long articleId, @Query("page") long page,
            @Query("size") long size, @Query("rootCommentId") long rootCommentId,OnServerCallback callback){
        // Service argument order is articleId, page, size, rootCommentId, which matches this
        // method's signature.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                lookAllReplyComment(articleId,page,size,rootCommentId),38,callback);
    }
    
    public static Disposable followUser(FollowUserRequest request,OnServerCallback callback){
        // followUser and cancelFollowUser each forward their own bean type, with ids 40 and 41.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                followUser(request),40,callback);
    }
    
    public static Disposable cancelFollowUser(CancelFollowUserRequest request,OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().
                cancelFollowUser(request),41,callback);
    }
    
    public static Disposable queryUserState(long userId,OnServerCallback callback){
        // Looks up a user's state by numeric id, with id 42.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                queryUserState(userId),42,callback);
    }
    
    public static Disposable editUserInfo(EditUserInfoRequest request,OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().
                editUserInfo(request),43,callback);
    }
    
    public static Disposable getCollectArticle(int page,int size,OnServerCallback callback){
        // Plain page and size paging, with id 44. getConditionCollectArticle below filters through
        // a bean instead.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                getCollectArticle(page,size),44,callback);
    }

    public static Disposable getConditionCollectArticle(ConditionCollectRequest request,OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().
                getConditionCollectArticle(request),147,callback);
    }

    public static Disposable removeToOtherSort(removeCollectRequest request,OnServerCallback callback){
        // The bean type's lower-case name, removeCollectRequest, is used as it stands. It is
        // forwarded with id 148.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                removeToOtherSort(request),148,callback);
    }

    public static Disposable getLookHistory(int page,int size,OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().
                getLookHistory(page,size),45,callback);
    }
    
    public static Disposable deleteCollectArticle(long[] ids,OnServerCallback callback){
        // The id array is forwarded as-is. An empty array still produces a request.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                deleteCollectArticle(ids),46,callback);
    }

    public static Disposable queryCollectSort(int sortImg,OnServerCallback callback){
        // sortImg is forwarded unchanged, with id 143.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                queryCollectSort(sortImg),143,callback);
    }

    public static Disposable addCollectSort(String collectTitle,OnServerCallback callback){
        // Wraps the bare title in a new AddCollectSortRequest, so callers supply only the string.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                addCollectSort(new AddCollectSortRequest(collectTitle)),144,callback);
    }

    public static Disposable deleteCollectSort(List<Integer> collectIds, OnServerCallback callback){
        // The list of collect ids is forwarded as-is, with id 145. An empty list still produces a
        // request.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                deleteCollectSort(collectIds),145,callback);
    }

    public static Disposable changeCollectSort(ModifyCollectSortRequest request, OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().
                changeCollectSort(request),146,callback);
    }

    public static Disposable deleteLookHistoryArticle(long[] ids,OnServerCallback callback){
        // Calls the service's deleteLookHistory method with the array of history ids.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                deleteLookHistory(ids),47,callback);
    }
    
    //上传图片
    public static Disposable uploadPhoto(File file, OnServerCallback callback){
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("image/*"), file);
        // The form field is named "file", and only file.getName() is sent as the filename, so the
        // local directory path never leaves the device.
        MultipartBody.Part photoFile = MultipartBody.Part.createFormData("file", file.getName(), fileRequestBody);
        return callServerRequest(ServerManager.getInstance().getUrlService().uploadPhoto(photoFile),84,callback);
    }

    //多图上传
    public static Disposable uploadPhotos(List<File> files, OnServerCallback callback){
        // Builds one part per file, in list order, all under the same field name "files". A null
        // list throws NullPointerException at size(), and an empty list sends an empty parts list.
        List<MultipartBody.Part> parts = new ArrayList<>();
        for(int i = 0 ; i < files.size() ; i++){
            RequestBody fileRequestBody = RequestBody.create(MediaType.parse("image/*"), files.get(i));
            MultipartBody.Part photoFile = MultipartBody.Part.createFormData("files", files.get(i).getName(), fileRequestBody);
            parts.add(photoFile);
        }

        // All parts go out in a single request tagged with id 85, so the files are not sent one by
        // one.
        return callServerRequest(ServerManager.getInstance().getUrlService().uploadPhotos(parts),85,callback);
    }
    
    public static Disposable feedback(String content,OnServerCallback callback){
        // The feedback text is sent as a single raw string, with id 50.
        return callServerRequest(ServerManager.getInstance().getUrlService().feedback(content),50,callback);
    }
    
    //提交作者认证请求
    public static Disposable submitAuthorVerifyInfo(AuthorVerifyRequest requestD,OnServerCallback callback){
        // Forwards the author-verification bean unchanged, with id 49.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                submitAuthorVerifyInfo(requestD),49,callback);
    }
    
    public static Disposable aboutPelvoVik(OnServerCallback callback){
        // No arguments. The service method is called with nothing and tagged with id 52.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                aboutPelvoVik(),52,callback);
    }
    
    public static Disposable queryMyArticle(int page, int size,long userId, long authorId, OnServerCallback callback){
        // The service expects (userId, page, size, authorId), which is a different order from this
        // signature. For example, page 1, size 20, userId 7, authorId 9 reaches the service as (7,
        // 1, 20, 9).
        return callServerRequest(ServerManager.getInstance().getUrlService().
                queryMyArticle(userId,page,size,authorId),54,callback);
    }
    
    public static Disposable queryMySpecialColumn(int page, int size,long userId, long authorId, OnServerCallback callback){
        // Calls the same queryMyArticle service method with the same reordered arguments as the
        // method above. The only difference is id 55 instead of 54.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                queryMyArticle(userId,page,size,authorId),55,callback);
    }
        
    public static Disposable setTradePassword(SetTradePasswordRequest request, OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().
                setTradePassword(request),53,callback);
    }

    public static Disposable setSecretStatus(boolean open, OnServerCallback callback){
        // This privacy switch takes a boolean. The fans, message, topic and reply switches below
        // take strings instead.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                setSecretStatus(open),56,callback);
    }

    public static Disposable querySecretInfo(long userId, OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().
                querySecretInfo(userId),57,callback);
    }

    public static Disposable setFansSecretStatus(String fansShow, OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().
                setFansSecretStatus(fansShow),58,callback);
    }

    public static Disposable setMessageSecretStatus(String messageShow, OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().
                setMessageSecretStatus(messageShow),59,callback);
    }

    public static Disposable setTopicSecretStatus(String topicShow, OnServerCallback callback){
        // Forwards to the service method named setTopSecretStatus, with id 60.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                setTopSecretStatus(topicShow),60,callback);
    }

    public static Disposable setReplySecretStatus(String topicShow, OnServerCallback callback){
        // The parameter is named topicShow here as well, but it goes to setReplySecretStatus with
        // id 165.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                setReplySecretStatus(topicShow),165,callback);
    }
    
    public static Disposable sendPost(SendPostRequest request, OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().
                sendPost(request),61,callback);
    }
    
    public static Disposable deletePost(Map<String,String> params, OnServerCallback callback){
        // The parameter map is forwarded without copying or checking its keys.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                deletePost(params),97,callback);
    }
    
    public static Disposable deleteMyReply(long id, OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().
                deleteMyReply(id),159,callback);
    }
    
    public static Disposable setArticleTop(String articleId, String Top, OnServerCallback callback){
        // Both the article id and the top flag are strings and are passed through unchanged.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                setArticleTop(articleId,Top),129,callback);
    }
    
    public static Disposable followSocialCategory(String id, String follow, OnServerCallback callback){
        // The follow flag is a String, forwarded as given together with the category id.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                followSocialCategory(id,follow),142,callback);
    }

    public static Disposable sendKdPost(SendKdPostRequest request, OnServerCallback callback){
        // Forwards the SendKdPostRequest unchanged, with id 96.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                sendKdPost(request),96,callback);
    }

    public static Disposable saveKdDraft(SendKdPostRequest request, OnServerCallback callback){
        // Calls the same sendKdPost service method with the same bean type. Within this class,
        // only id 104 separates a draft save from a send.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                sendKdPost(request),104,callback);
    }
    public static Disposable queryKdUserTotalList(QueryKdUserPostRequest request, OnServerCallback callback){
        // Four methods (ids 99 to 102) call the same queryUserPostList service method with the
        // same bean type. Any difference in content type must come from the bean the caller
        // builds.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                queryUserPostList(request),99,callback);
    }
    public static Disposable queryKdUserArticleList(QueryKdUserPostRequest request, OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().
                queryUserPostList(request),100,callback);
    }
    public static Disposable queryKdUserPostList(QueryKdUserPostRequest request, OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().
                queryUserPostList(request),101,callback);
    }
    public static Disposable queryKdUserVideoList(QueryKdUserPostRequest request, OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().
                queryUserPostList(request),102,callback);
    }
    public static Disposable getKdDraftList(QueryKdUserPostRequest request, OnServerCallback callback){
        // The draft list uses its own service method, queryUserDraftList, but takes the same bean
        // type as the post lists above.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                queryUserDraftList(request),103,callback);
    }
    public static Disposable getKdUserVerityStatus(OnServerCallback callback){
        // No arguments. It calls getUserVerifyStatus with id 105, and getKdUserVerityInformation
        // below uses id 107.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                getUserVerifyStatus(),105,callback);
    }
    public static Disposable getKdUserVerityInformation(OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().
                getUserVerifyInformation(),107,callback);
    }

    public static Disposable getAddUserBlacklist(String userId, OnServerCallback callback){
        // Blacklist add and remove take the target user id as a String and use ids 108 and 109.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                getAddUserBlacklist(userId),108,callback);
    }
    public static Disposable getRemoveUserBlacklist(String userId, OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().
                getRemoveUserBlacklist(userId),109,callback);
    }

    public static Disposable getUserIsBlocked(String userId, OnServerCallback callback){
        // getUserIsBlocked and getMeIsBlocked take the same String user id but call separate
        // endpoints, ids 110 and 115.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                getUserIsBlocked(userId),110,callback);
    }
    public static Disposable getMeIsBlocked(String userId, OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().
                getMeIsBlocked(userId),115,callback);
    }
    public static Disposable getBlacklist(int page,int size, OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().
                getBlacklist(page,size),111,callback);
    }
    public static Disposable getDraftArticle(String articleId,int infoType, OnServerCallback callback){
        // Calls the service's getArticleDetail method with the string article id and infoType.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                getArticleDetail(articleId,infoType),116,callback);
    }
    public static Disposable reportUser(ReportUserRequest request, OnServerCallback callback){
        // Forwards the ReportUserRequest unchanged, with id 118.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                reportUser(request),118,callback);
    }
    public static Disposable queryImageTextIncomeInfo(ImageTextIncomeRequest request, OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().
                queryImageTextIncome(request),124,callback);
    }
    public static Disposable queryFans(QueryFansRequest request, OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().
                queryFans(request),62,callback);
    }
    public static Disposable queryFollows(QueryFollowRequest request, OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().
                queryFollows(request),63,callback);
    }
    public static Disposable bindThirdAuth(String openId,String channel,String token, OnServerCallback callback){
        // Adds a fixed "APP" as the third service argument, between channel and token. The caller
        // supplies the token.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                bindThirdAuth(openId,channel,"APP",token),64,callback);
    }
    public static Disposable getNotifySwitch(OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().
                getNotifySwitchInfo(),65,callback);
    }
    public static Disposable setNotifySwitch(String channel,boolean open, OnServerCallback callback){
        // The channel name and an on/off boolean are sent together, with id 66.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                setNotifySwitch(channel,open),66,callback);
    }
    public static Disposable getMessageUnReadCount(OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().
                getMessageUnReadCount(),67,callback);
    }
    public static Disposable getMsgList(String channel,int page,int size, OnServerCallback callback){
        // Messages are listed per channel, with page and size forwarded unchanged.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                getMsgList(channel,page,size),68,callback);
    }
    public static Disposable getPrivateMsgList(int page,int size, OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().
                getPrivateMsgList(page,size),69,callback);
    }
    public static Disposable deletePrivateMsg(String msgId, OnServerCallback callback){
        // The message id is a String and is sent as given, with id 117.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                deletePrivateMsg(msgId),117,callback);
    }
    public static Disposable getHelpAndFeedback(OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().
                getHelpAndFeedback(),70,callback);
    }
    public static Disposable getHistoryChat(int page,int size,long thirdId, OnServerCallback callback){
        // thirdId identifies the other side of the conversation, and page and size page through
        // the history.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                getHistoryChat(page,size,thirdId),71,callback);
    }

    public static Disposable sendPrivateMsg(SendPrivateMsgRequest request, OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().
                sendPrivateMsg(request),72,callback);
    }
    public static Disposable getAllUnReadCount(OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().
                getAllUnReadCount(),73,callback);
    }
    public static Disposable searchAuthor(String data,int page,int size,String keywords, OnServerCallback callback){
        // The search term goes in data and the keywords string is passed separately. The argument
        // order matches the service.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                searchAuthor(data,page,size,keywords),75,callback);
    }
    public static Disposable searchPost(String data,int page,int size,int userId, OnServerCallback callback){
        // Calls the searchArticle service method, as searchArticle below does. The only difference
        // is id 126 instead of 74.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                searchArticle(data,page,size,userId),126,callback);
    }
    public static Disposable searchArticle(String data,int page,int size,int userId, OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().
                searchArticle(data,page,size,userId),74,callback);
    }
    public static Disposable complexSearchAuthor(String data,int page,int size,String keywords, OnServerCallback callback){
        // The complex searches (ids 77 and 76) mirror the plain searches' arguments but call their
        // own service methods.
        return callServerRequest(ServerManager.getInstance().getUrlService().
                complexSearchAuthor(data,page,size,keywords),77,callback);
    }
    public static Disposable complexSearchArticle(String data,int page,int size,int userId, OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().
                complexSearchArticle(data,page,size,userId),76,callback);
    }
    public static Disposable isCanUseVoice(OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().
                isCanUseVoice(),78,callback);
    }

    public static Disposable bindPhoneEmail(BindPhoneEmailRequest request, OnServerCallback callback){
        // Forwards the bind bean unchanged, with id 79.
        return callServerRequest(ServerManager.getInstance().getUrlService().bindPhoneEmail(request),
                79,callback);
    }
    public static Disposable queryVipPrice(OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().queryVIPPrice(),
                80,callback);
    }
    public static Disposable getAppUpdateInfo(OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().getAppUpdateInfo(),
                83,callback);
    }
    public static Disposable isCanBeVerifyAuthor(OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().isCanBeVerifyAuthor(),
                86,callback);
    }
    public static Disposable pushRegister(PushRegisterRequest pushRegisterRequest, OnServerCallback callback){
        // Forwards the push registration bean. pushLogout below needs only the numeric user id.
        return callServerRequest(ServerManager.getInstance().getUrlService().pushRegister(pushRegisterRequest),
                87,callback);
    }
    public static Disposable pushLogout(long userId,OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().pushLogOUt(userId),
                88,callback);
    }

    public static Disposable getTotalUserCount(OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().getTotalUserCount(),
                89,callback);
    }
    public static Disposable queryArticleList(long userSubscribeId, long userInterestedId, int page, int size,long lastArticleId,long timeStamp, OnServerCallback callback){
        // Builds a new QueryArticleListRequest on every call, and the device id is read from
        // SharedPreferenceService at that moment. Six methods build this same bean and call the
        // queryArticleList service method, with ids 90, 170, 160, 174, 161 and 175.
        return callServerRequest(ServerManager.getInstance().getUrlService().queryArticleList(new QueryArticleListRequest(userSubscribeId, userInterestedId, page,size,lastArticleId,timeStamp, SharedPreferenceService.getDeviceId()))
                ,90,callback);
    }
    public static Disposable getPreLoadingArticleList(long userSubscribeId, long userInterestedId, int page, int size,long lastArticleId,long timeStamp, OnServerCallback callback){
        // Identical request to queryArticleList, tagged with id 170.
        return callServerRequest(ServerManager.getInstance().getUrlService().queryArticleList(new QueryArticleListRequest(userSubscribeId, userInterestedId, page,size,lastArticleId,timeStamp, SharedPreferenceService.getDeviceId()))
                ,170,callback);
    }
    public static Disposable addDeviceId(String deviceId, String channelId, String userId, OnServerCallback callback){
        // Packs deviceId, channelId and userId, in that order, into a new AddDeviceIdRequest.
        return callServerRequest(ServerManager.getInstance().getUrlService().addDeviceId(new AddDeviceIdRequest(deviceId, channelId, userId))
                ,171,callback);
    }
    public static Disposable queryFollowPostList(long userSubscribeId, long userInterestedId, int page, int size,long lastArticleId,long timeStamp, OnServerCallback callback){
        // Same service method and bean as queryArticleList. Only id 160 marks it as the follow
        // list.
        return callServerRequest(ServerManager.getInstance().getUrlService().queryArticleList(new QueryArticleListRequest(userSubscribeId, userInterestedId, page,size,lastArticleId,timeStamp, SharedPreferenceService.getDeviceId()))
                ,160,callback);
    }
    public static Disposable getPreLoadingFollowPostList(long userSubscribeId, long userInterestedId, int page, int size,long lastArticleId,long timeStamp, OnServerCallback callback){
        // Same request again, tagged with id 174.
        return callServerRequest(ServerManager.getInstance().getUrlService().queryArticleList(new QueryArticleListRequest(userSubscribeId, userInterestedId, page,size,lastArticleId,timeStamp, SharedPreferenceService.getDeviceId()))
                ,174,callback);
    }
    public static Disposable queryValueFollowList(long userSubscribeId, long userInterestedId, int page, int size,long lastArticleId,long timeStamp, OnServerCallback callback){
        // Same request, tagged with id 161. Here too the device id is read fresh from
        // SharedPreferenceService.
        return callServerRequest(ServerManager.getInstance().getUrlService().queryArticleList(new QueryArticleListRequest(userSubscribeId, userInterestedId, page,size,lastArticleId,timeStamp,SharedPreferenceService.getDeviceId()))
                ,161,callback);
    }
    public static Disposable getPreLoadingValueFollowList(long userSubscribeId, long userInterestedId, int page, int size,long lastArticleId,long timeStamp, OnServerCallback callback){
        // Same request, tagged with id 175.
        return callServerRequest(ServerManager.getInstance().getUrlService().queryArticleList(new QueryArticleListRequest(userSubscribeId, userInterestedId, page,size,lastArticleId,timeStamp,SharedPreferenceService.getDeviceId()))
                ,175,callback);
    }

    public static Disposable queryCategoryReplyList(long userSubscribeId, long userInterestedId, int page, int size,long lastArticleId,long timeStamp, OnServerCallback callback){
        // Uses the same bean layout as the article lists but a different service method,
        // queryCategoryReplyList, with id 157.
        return callServerRequest(ServerManager.getInstance().getUrlService().queryCategoryReplyList(new QueryArticleListRequest(userSubscribeId, userInterestedId, page,size,lastArticleId,timeStamp,SharedPreferenceService.getDeviceId()))
                ,157,callback);
    }

    public static Disposable queryArtWorkSetList(String type, int page, int size, long userId, OnServerCallback callback){
        // Packs type, page, size and userId into a QueryWorkSetRequest, in signature order.
        return callServerRequest(ServerManager.getInstance().getUrlService().queryArtWorkSetList(new QueryWorkSetRequest(type, page,size,userId))
                ,91,callback);
    }

    public static Disposable vote(String objId, long optionId, OnServerCallback callback){
        // Wraps objId and optionId in a VoteRequest, so callers do not build the bean themselves.
        return callServerRequest(ServerManager.getInstance().getUrlService().vote(new VoteRequest(objId, optionId))
                ,92,callback);
    }

    public static Disposable queryArtDayCategories(String date, OnServerCallback callback){
        // The date is passed as a String, and this class does not check its format.
        return callServerRequest(ServerManager.getInstance().getUrlService().queryArtDayCategories(date)
                ,93,callback);
    }
    public static Disposable queryActivityArticleList(long activityId, String activityChannelIds, int page, int size, long timeStamp, OnServerCallback callback){
        // activityChannelIds is a single String carried into the bean as-is, along with paging and
        // timeStamp.
        return callServerRequest(ServerManager.getInstance().getUrlService().queryActivityArticleList(new QueryActivityArticleListRequest(activityId, activityChannelIds, page,size,timeStamp))
                ,94,callback);
    }

    public static Disposable queryArtTime(OnServerCallback callback){
        return callServerRequest(ServerManager.getInstance().getUrlService().queryArtTime(),
                95,callback);
    }

    public static Disposable viewRecord(long articleId, OnServerCallback callback){
        // Records a view for the article id, with id 119.
        return callServerRequest(ServerManager.getInstance().getUrlService().viewRecord(articleId),
                119,callback);
    }

    public static Disposable queryUserArticleListNew(int page, int type, int status, int timeType,long userId, OnServerCallback callback){
        // Fills three string slots of QueryKdUserPostRequest with "" and the rest from the
        // arguments. This method and the next two build identical beans, so only the type value
        // and ids 112 to 114 separate them.
        return callServerRequest(ServerManager.getInstance().getUrlService().queryUserContentListNew(new QueryKdUserPostRequest("", page, "", type, "", status, timeType, userId))
                ,112,callback);
    }

    public static Disposable queryUserPostListNew(int page, int type, int status, int timeType, long userId, OnServerCallback callback){
        // Same bean construction as queryUserArticleListNew, tagged with id 113.
        return callServerRequest(ServerManager.getInstance().getUrlService().queryUserContentListNew(new QueryKdUserPostRequest("", page, "", type, "", status, timeType, userId))
                ,113,callback);
    }

    public static Disposable queryUserVideoListNew(int page, int type, int status, int timeType,long userId, OnServerCallback callback){
        // Same bean construction again, tagged with id 114.
        return callServerRequest(ServerManager.getInstance().getUrlService().queryUserContentListNew(new QueryKdUserPostRequest("", page, "", type, "", status, timeType, userId))
                ,114,callback);
    }

    /**
     * Every public method in this class goes through this three-argument form, so retry is always
     * false in the calls made here.
     */
    private static Disposable callServerRequest(Observable observable, int requestId, OnServerCallback callback){
        return callServerRequest(observable, requestId, callback, false);
    }


    private static Disposable callServerRequest(Observable observable, int requestId, OnServerCallback callback, boolean retry){
        // Note the argument order: NetRequestService.subscribe takes the callback before the
        // request id, the reverse of this method.
        return NetRequestService.subscribe(observable, callback, requestId, retry);
    }

    public static Disposable queryArticleAudioList(int page, int rows, int lastId, OnServerCallback callback) {
        // Logs lastId before branching, so the log shows which endpoint the call is about to use.
        Log.d(TAG, "ListmType=" + lastId);
        // lastId 0 selects the plain audio list, and any other value, negative ones included,
        // selects the hot list. For example, lastId 0 with page 1 and rows 20 calls
        // queryArticleAudioList(1, 20), while lastId 42 calls queryArticleHotList(42, 1, 20). Both
        // branches use id 120.
        if (lastId == 0) {
            return callServerRequest(ServerManager.getInstance().getUrlService().queryArticleAudioList(page, rows),
                    120,callback);
        } else {
            return callServerRequest(ServerManager.getInstance().getUrlService().queryArticleHotList(lastId, page, rows),
                    120,callback);
        }
    }

    public static Disposable queryArticleAudioPre(int page, int rows, int lastId, OnServerCallback callback) {
        // Same branching as queryArticleAudioList, but both branches are tagged with id 122.
        Log.d(TAG, "PremType=" + lastId);
        if (lastId == 0) {
            return callServerRequest(ServerManager.getInstance().getUrlService().queryArticleAudioList(page, rows),
                    122,callback);
        } else {
            return callServerRequest(ServerManager.getInstance().getUrlService().queryArticleHotList(lastId, page, rows),
                    122,callback);
        }
    }

    public static Disposable queryArticleAudioNext(int page, int rows, int lastId, OnServerCallback callback) {
        // Same branching once more, with both branches tagged with id 123.
        Log.d(TAG, "NextmType=" + lastId);
        if (lastId == 0) {
            return callServerRequest(ServerManager.getInstance().getUrlService().queryArticleAudioList(page, rows),
                    123,callback);
        } else {
            return callServerRequest(ServerManager.getInstance().getUrlService().queryArticleHotList(lastId, page, rows),
                    123,callback);
        }
    }

    public static Disposable addAudioCountReading(int articleId, OnServerCallback callback) {
        // Sends the article id as an int, with id 121.
        return callServerRequest(ServerManager.getInstance().getUrlService().addAudioCountReading(articleId),
                121,callback);
    }

    public static Disposable bindingOrUpdateWithdrawWay(String name, int type, String account, String bankName, int operationType,
                                                        String openBranchName, OnServerCallback callback) {
        // Packs the six withdraw-way fields into a new WithdrawWayRequest in signature order.
        // operationType is one of those fields.
        return callServerRequest(ServerManager.getInstance().getUrlService().bindingOrUpdateWithdrawWay(new WithdrawWayRequest(name, type, account, bankName, operationType, openBranchName)),
                130,callback);
    }

    public static Disposable queryWithDrawWayList(OnServerCallback callback) {
        return callServerRequest(ServerManager.getInstance().getUrlService().queryWithDrawWayList(),
                131,callback);
    }

    public static Disposable setDefaultWithdrawWay(int id, OnServerCallback callback) {
        // Converts the int id to a String by concatenation before sending. For example, 5 is sent
        // as "5".
        return callServerRequest(ServerManager.getInstance().getUrlService().setDefaultWithdrawWay(id + ""),
                132,callback);
    }

    public static Disposable queryZhifubaoAuthinfo(int userId, OnServerCallback callback) {
        // Sends the user id alone, with id 133. queryZhifubaoUserinfo below adds the authCode.
        return callServerRequest(ServerManager.getInstance().getUrlService().queryZhifubaoAuthinfo(userId),
                133 ,callback);
    }

    public static Disposable queryZhifubaoUserinfo(String authCode, int userId, OnServerCallback callback) {
        return callServerRequest(ServerManager.getInstance().getUrlService().queryZhifubaoUserinfo(authCode, userId),
                134 ,callback);
    }

    public static Disposable unbindOrUpdateWithdrawWay(String accountName, int withdrawId, int operationType, OnServerCallback callback) {
        // Unbinding and updating share one endpoint, and operationType is forwarded unchanged with
        // accountName and withdrawId.
        return callServerRequest(ServerManager.getInstance().getUrlService().unbindOrUpdateWithdrawWay(accountName, withdrawId, operationType),
                136,callback);
    }

    public static Disposable queryWithdrawValues(OnServerCallback callback) {
        return callServerRequest(ServerManager.getInstance().getUrlService().queryWithdrawValues(),
                150,callback);
    }

    public static Disposable subsidiaryBeforeWithdraw(String likeId, String value, OnServerCallback callback) {
        // Both likeId and the value are Strings and are forwarded unchanged, with id 137.
        return callServerRequest(ServerManager.getInstance().getUrlService().subsidiaryBeforeWithdraw(likeId, value),
                137,callback);
    }

    public static Disposable queryWithdrawSubsidiary(String likeId, OnServerCallback callback) {
        return callServerRequest(ServerManager.getInstance().getUrlService().queryWithdrawSubsidiary(likeId),
                135,callback);
    }

    public static Disposable queryBillList(int page, int rows, OnServerCallback callback) {
        // Plain page and rows paging for the bill list, with id 149.
        return callServerRequest(ServerManager.getInstance().getUrlService().queryBillList(page, rows),
                149,callback);
    }

    public static Disposable querySocialSquareList(long lastId, OnServerCallback callback) {
        // Pages by the last seen id rather than by a page number.
        return callServerRequest(ServerManager.getInstance().getUrlService().querySocialSquareList(lastId),
                125,callback);
    }

    public static Disposable querySocialFollowList(QuerySocialFollowListRequest request, OnServerCallback callback) {
        // querySocialFollowList and queryPreLoadSocialFollowList send the same bean to the same
        // service method. Only ids 127 and 172 differ.
        return callServerRequest(ServerManager.getInstance().getUrlService().querySocialFollowList(request),
                127,callback);
    }
    public static Disposable queryPreLoadSocialFollowList(QuerySocialFollowListRequest request, OnServerCallback callback) {
        return callServerRequest(ServerManager.getInstance().getUrlService().querySocialFollowList(request),
                172,callback);
    }

    public static Disposable setUnInterested(SetUnInterestedRequest CategoryId, OnServerCallback callback) {
        // Despite its name, the CategoryId parameter is a whole SetUnInterestedRequest bean, and
        // it is forwarded unchanged.
        return callServerRequest(ServerManager.getInstance().getUrlService().setUnInterested(CategoryId),
                128,callback);
    }

    public static Disposable queryChannels(OnServerCallback callback) {
        return callServerRequest(ServerManager.getInstance().getUrlService().queryChannels(),
                138,callback);
    }

    public static Disposable getSocialTagInfo(long tagId, OnServerCallback callback) {
        // Looks up a social tag by numeric id, with id 149.
        return callServerRequest(ServerManager.getInstance().getUrlService().getSocialTagInfo(tagId),
                149,callback);
    }

    public static Disposable hideComment(HideCommentRequest request, OnServerCallback callback) {
        // The moderation actions hide comment, hide article, lock and recommend each forward their
        // own bean, with ids 150 to 153 in that order.
        return callServerRequest(ServerManager.getInstance().getUrlService().hideComment(request),
                150,callback);
    }

    public static Disposable hideArticle(HideArticleRequest request, OnServerCallback callback) {
        return callServerRequest(ServerManager.getInstance().getUrlService().hideArticle(request),
                151,callback);
    }
    public static Disposable lockArticle(LockArticleRequest request, OnServerCallback callback) {
        return callServerRequest(ServerManager.getInstance().getUrlService().lockArticle(request),
                152,callback);
    }

    public static Disposable recommendArticle(RecommendArticleRequest request, OnServerCallback callback) {
        return callServerRequest(ServerManager.getInstance().getUrlService().recommendArticle(request),
                153,callback);
    }

    public static Disposable queryMyReplyList(String userId, String type, String timeType, OnServerCallback callback) {
        // All three filters are Strings and are passed through without any parsing.
        return callServerRequest(ServerManager.getInstance().getUrlService().queryMyReplyList(userId, type, timeType),
                158,callback);
    }

    public static Disposable queryPersonArticleList(int page, int rows, int type, long userId, OnServerCallback callback) {
        // type picks the id: 1 gives 149, 2 gives 139 and 3 gives 141. The same bean is sent in
        // every branch, and it carries type itself.
        if (type == 1) {
            return callServerRequest(ServerManager.getInstance().getUrlService().queryPersonArticleList(new QueryPersonArticleRequest(page, rows, type, userId)),
                    149,callback);
        } else if (type == 2) {
            return callServerRequest(ServerManager.getInstance().getUrlService().queryPersonArticleList(new QueryPersonArticleRequest(page, rows, type, userId)),
                    139,callback);
        } else if (type == 3) {
            return callServerRequest(ServerManager.getInstance().getUrlService().queryPersonArticleList(new QueryPersonArticleRequest(page, rows, type, userId)),
                    141,callback);
        }
        // For any other type, no request is made and null is returned, so callers must check
        // before disposing.
        return null;
    }

    public static Disposable queryViewPager(long channelClassify, String channelPlace, OnServerCallback callback) {
        // channelClassify and channelPlace are forwarded unchanged, with id 154.
        return callServerRequest(ServerManager.getInstance().getUrlService().queryViewPager(channelClassify, channelPlace),
                154,callback);
    }

    public static Disposable getArticleCommentList(GetArticleCommentRequest request, OnServerCallback callback) {
        // Five methods send a GetArticleCommentRequest to the same getArticleCommentList service
        // method. They differ only by id: 155 here, then 167, 162, 163 and 164.
        return callServerRequest(ServerManager.getInstance().getUrlService().getArticleCommentList(request),
                155,callback);
    }

    public static Disposable getOwnerArticleCommentList(GetArticleCommentRequest request, OnServerCallback callback) {
        // Same request as getArticleCommentList, tagged with id 167.
        return callServerRequest(ServerManager.getInstance().getUrlService().getArticleCommentList(request),
                167,callback);
    }

    public static Disposable getArticleReplyList(GetArticleReplyRequest request, OnServerCallback callback) {
        return callServerRequest(ServerManager.getInstance().getUrlService().getArticleReplyList(request),
                156,callback);
    }

    //资讯评论的下拉加载
    public static Disposable getArticleCommentListWithPage(GetArticleCommentRequest request, OnServerCallback callback) {
        // Same comment-list request, tagged with id 162.
        return callServerRequest(ServerManager.getInstance().getUrlService().getArticleCommentList(request),
                162,callback);
    }

    //资讯评论上拉加载下一页
    public static Disposable getArticleCommentListWithNextPage(GetArticleCommentRequest request, OnServerCallback callback) {
        // Same comment-list request, tagged with id 163. Which page is fetched is decided by the
        // bean the caller passes.
        return callServerRequest(ServerManager.getInstance().getUrlService().getArticleCommentList(request),
                163,callback);
    }

    public static Disposable getArticleCommentListWithLastPage(GetArticleCommentRequest request, OnServerCallback callback) {
        // Same comment-list request, tagged with id 164.
        return callServerRequest(ServerManager.getInstance().getUrlService().getArticleCommentList(request),
                164,callback);
    }

    public static Disposable getActive(String uid, OnServerCallback callback) {
        return callServerRequest(ServerManager.getInstance().getUrlService().getActive(uid),
                166,callback);
    }

    public static Disposable getNewFans(int page, int rows, OnServerCallback callback) {
        // Pages new followers by page and rows, with id 168.
        return callServerRequest(ServerManager.getInstance().getUrlService().getNewFans(page, rows),
                168,callback);
    }

    public static Disposable updateComment(UpdateCommentRequest request, OnServerCallback callback) {
        return callServerRequest(ServerManager.getInstance().getUrlService().updateComment(request),
                169,callback);
    }

    public static Disposable getCouponDetail(long id, OnServerCallback callback) {
        return callServerRequest(ServerManager.getInstance().getUrlService().getCouponDetail(id),
                183 , callback);
    }
    public static Disposable queryManorTaskList(int type, String channel, OnServerCallback callback) {
        // Calls the service's queryManorTask method with type and channel, with id 184.
        return callServerRequest(ServerManager.getInstance().getUrlService().queryManorTask(type, channel),
                184 , callback);
    }
    public static Disposable updateManorTask(String taskId, OnServerCallback callback) {
        return callServerRequest(ServerManager.getInstance().getUrlService().updateManorTask(taskId),
                185 , callback);
    }
    public static Disposable queryManorRecommendFollow(int page, int rows, OnServerCallback callback) {
        return callServerRequest(ServerManager.getInstance().getUrlService().queryManorRecommendFollow(page, rows),
                186 , callback);
    }
    public static Disposable getSingleWordIncome(SingleWordsIncomeRequest request, OnServerCallback callback) {
        return callServerRequest(ServerManager.getInstance().getUrlService().getSingleWordIncome(request),
                187 , callback);
    }
    public static Disposable getImageTextIncomeOverview(OnServerCallback callback) {
        return callServerRequest(ServerManager.getInstance().getUrlService().getImageTextIncomeOverview(),
                188 , callback);
    }
    public static Disposable getCreationRight(OnServerCallback callback) {
        return callServerRequest(ServerManager.getInstance().getUrlService().getCreationRight(),
                189 , callback);
    }
    public static Disposable getUserCreateIncome(OnServerCallback callback) {
        return callServerRequest(ServerManager.getInstance().getUrlService().getUserCreateIncome(),
                190 , callback);
    }
    public static Disposable getFishBabyList(int rows, int page, OnServerCallback callback) {
        // The signature takes rows before page, but the service receives (page, rows). For
        // example, getFishBabyList(20, 1, cb) calls getFishBabyList(1, 20).
        return callServerRequest(ServerManager.getInstance().getUrlService().getFishBabyList(page, rows),
                191 , callback);
    }
    public static Disposable getCatFoodBill(int page, int rows, OnServerCallback callback) {
        // Here the signature order (page, rows) already matches the service.
        return callServerRequest(ServerManager.getInstance().getUrlService().getCatFoodBill(page, rows),
                192, callback);
    }

    public static Disposable applyMoneyCanChange(long amount, String userId, OnServerCallback callback) {
        // Wraps the long amount and the String userId in a new ApplyMoneyCanChangeRequest.
        return callServerRequest(ServerManager.getInstance().getUrlService().applyMoneyCanChange(new ApplyMoneyCanChangeRequest(amount, userId)),
                193, callback);
    }

    public static Disposable getMoneyCanBill(int page, int rows, OnServerCallback callback) {
        // Calls the service's queryMoneyCanBill method with page and rows, with id 194.
        return callServerRequest(ServerManager.getInstance().getUrlService().queryMoneyCanBill(page, rows),
                194, callback);
    }

    public static Disposable queryMoneyCanInfo(OnServerCallback callback) {
        return callServerRequest(ServerManager.getInstance().getUrlService().queryMoneyCanInfo(),
                195, callback);
    }

    public static Disposable queryFishBillInfo(int page, int rows, OnServerCallback callback) {
        // Calls the service's queryFishBill method, and the signature order (page, rows) is kept.
        return callServerRequest(ServerManager.getInstance().getUrlService().queryFishBill(page, rows),
                196, callback);
    }

    public static Disposable queryFishInfo(OnServerCallback callback) {
        // No arguments. It calls queryFishInfo, with id 197.
        return callServerRequest(ServerManager.getInstance().getUrlService().queryFishInfo(),
                197, callback);
    }

}

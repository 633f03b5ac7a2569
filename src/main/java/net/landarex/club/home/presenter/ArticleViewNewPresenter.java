/*
 * Drives the article detail screen: each public method starts one Api request with this presenter
 * as the callback, sometimes after showing a loading dialog. The replies come back through
 * onSuccessAfter or onFailedAfter, keyed by an integer request code, and push results into the
 * ArticleViewNewActivity view. The comment paging fields are shared between the request methods
 * and the reply branches, so each reply is read against whatever page was last requested. Like and
 * unlike requests park their comment objects in FIFO queues, and each reply path pops the oldest
 * entry. The target praise and collect states are saved before a request and read back when its
 * reply arrives.
 */
package net.landarex.club.home.presenter;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import kd.net.commonkey.key.CommonLoginKey;
import kd.net.commonkey.key.CommonSystemKey;
import kd.net.commonkey.key.CommonTaskKey;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonevent.action.AppManorAction;
import net.kd.appcommonkdnet.utils.PelvoVikUtils;
import net.kd.appcommonnetwork.bean.ArticleCommentInfo;
import net.kd.appcommonnetwork.bean.ArticleCommentListInfo;
import net.kd.appcommonnetwork.bean.FansResponseInfo;
import net.kd.appcommonnetwork.bean.ManorTaskInfo;
import net.kd.appcommonnetwork.bean.PersonalInfo;
import net.kd.appcommonnetwork.bean.PostAuthorInfo;
import net.kd.appcommonnetwork.bean.PostDetailInfo;
import net.kd.appcommonnetwork.bean.PostInfo;
import net.kd.appcommonnetwork.request.ArticleAppreciateRequest;
import net.kd.appcommonnetwork.request.ArticleCollectRequest;
import net.kd.appcommonnetwork.request.CancelFollowUserRequest;
import net.kd.appcommonnetwork.request.FollowUserRequest;
import net.kd.appcommonnetwork.request.GetArticleCommentRequest;
import net.kd.appcommonnetwork.request.GetMyInfoRequest;
import net.kd.appcommonnetwork.request.ReplyCommentRequest;
import net.kd.appcommonnetwork.request.ReportAllRequest;
import net.kd.appcommonnetwork.request.SendArticleCommentRequest;
import net.kd.appcommonnetwork.request.SetUnInterestedRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.libraryevent.EventManager;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.home.activity.ArticleViewNewActivity;
import net.landarex.club.home.bean.RecommendArticleInfo;
import net.landarex.club.social.bean.CollectSortInfo;

public class ArticleViewNewPresenter extends BasePresenter<ArticleViewNewActivity> {
    private static final String TAG = "ArticleViewPresenter";
    private long mArticleId ;
    /**
     * Page number to ask for next. It starts at 1, is reset to 1 by both reload methods and is
     * overwritten by the paged request methods. Each reply branch adds one after a full page of 10
     * arrives. Replies compare it with 1 to tell the view whether the list is the first page.
     */
    private int mCurrCommentPage = 1 ;
    /**
     * Page number the server reported as current in the last comment list reply. It is zero until
     * a reply arrives and again after a reload.
     */
    private int mCurrDisplayCommentPage ;
    /**
     * Total page count from the last comment list reply. It is reset to zero together with the
     * display page.
     */
    private int mTotalCommentPages ;
    /**
     * Comment most recently taken off each queue by a successful reply. It is only the target of
     * the in-place praise update that follows.
     */
    private ArticleCommentInfo mCancelLikeCommentInfo ,mLikeCommentInfo ;
    // Comments whose cancel or like reply is still due, in the order the requests went out.
    private final LinkedList<ArticleCommentInfo> mPendingCancelLikeComments = new LinkedList<>(), mPendingLikeComments = new LinkedList<>();
    /**
     * True when the last reload asked for isMain == 1. Together with mCurrCommentPage == 1, it
     * makes the code 167 branches show owner-only toasts.
     */
    private boolean mIsShowOwnerComment ;
    /**
     * Category name used in the collect toast. It is updated only when collecting, so an uncollect
     * leaves the earlier name in place.
     */
    private String mCurrCollectGroupName ;
    /**
     * Collect state the pending request asks for. The code 28 success branch uses it to pick the
     * toast and to set the button.
     */
    private boolean mTargetCollectState ;
    /**
     * Praise state the pending request asks for. The code 27 success branch reads it back to set
     * the button, and no failure branch reads it, so a failed request leaves the button as it was.
     */
    private boolean mTargetPraiseState ;

    public void setArticleId(long articleId){
        mArticleId = articleId ;
    }

    //获取数据
    public void getArticleDetail(long articleId){
        subscribe(Api.getPostDetail(articleId, this));
    }

    public void getRecommendArticle(long articleId){
        subscribe(Api.getRecommendArticle(articleId,3, this));
    }

    /**
     * 文章举报
     * reason 内容
     */
    public void articleReport(long id ,int type ,String reason){
        // Builds the same request as commentReport, except for the fourth constructor argument: 1
        // here and 3 there. The device id is read from MMKV at call time.
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.reportAll(new ReportAllRequest(MMKVManager.getString(CommonSystemKey.Device_Id),id,reason,1,type),this));
    }

    /**
     * 评论举报
     * 评论内容
     */
    public void commentReport(long id ,int type ,String reason){
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.reportAll(new ReportAllRequest(MMKVManager.getString(CommonSystemKey.Device_Id),id,reason,3,type),this));
    }

    //点赞
    public void articlePraise(long articleId,boolean isAppreciate){
        // Stored before subscribing so that the success reply knows which state to show. A second
        // call before the first reply overwrites it.
        mTargetPraiseState = isAppreciate ;
        subscribe(Api.articleAppreciate(articleId, new ArticleAppreciateRequest(isAppreciate,articleId),this));
    }

    //收藏
    public void articleCollect(long articleId, CollectSortInfo collectSortInfo ,boolean isCollect){
        // The group name is taken only when collecting. collectSortInfo is still dereferenced for
        // getId below, so it must not be null in either case.
        if(isCollect){
            mCurrCollectGroupName = collectSortInfo.getGroupName() ;
        }
        mTargetCollectState = isCollect ;
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.articleCollect(articleId, new ArticleCollectRequest(isCollect,collectSortInfo.getId(),articleId),this));
    }

    //分享
    public void articleShare(long articleId,int type){
        subscribe(Api.articleShare(articleId,type,this));
    }

    //获取前10条评论
    public void getArticleComments(long articleId ,int isMain){
        // Uses mCurrCommentPage rather than a parameter, so repeated calls fetch successive pages
        // only as far as the success branches have advanced it. The page size of 10 matches the "<
        // 10" end-of-list checks in the replies.
        subscribe(Api.getArticleCommentList(new GetArticleCommentRequest(articleId,10,isMain,mCurrCommentPage),this));
    }

    //文章评论重新加载
    public void reloadArticleComments(long articleId , int isMain){
        // Resets all paging state before the request, so the reply sees mCurrCommentPage == 1 and
        // tells the view to replace the list rather than append to it.
        mIsShowOwnerComment = isMain == 1 ;
        mCurrCommentPage = 1 ;
        mCurrDisplayCommentPage = 0 ;
        mTotalCommentPages = 0 ;
        // Passes the literal 1, which equals mCurrCommentPage just after the reset above.
        subscribe(Api.getArticleCommentList(new GetArticleCommentRequest(articleId,10,isMain,1),this));
    }

    //只看楼主文章评论重新加载
    public void reloadOwnerArticleComments(long articleId , int isMain){
        // Same reset as reloadArticleComments, but this one shows a loading dialog and calls the
        // owner-only list endpoint.
        $(LoadingProxy.class).showLoadingDialog(false);
        mIsShowOwnerComment = isMain == 1 ;
        mCurrCommentPage = 1 ;
        mCurrDisplayCommentPage = 0 ;
        mTotalCommentPages = 0 ;
        subscribe(Api.getOwnerArticleCommentList(new GetArticleCommentRequest(articleId,10,isMain,1),this));
    }

    //获取指定页评论列表
    public void getArticleCommentsWithPage(long articleId ,int isMain ,int currPageNum){
        // Records the requested page before the reply arrives, so the reply's first-page test uses
        // it. Unlike the reloads, this does not reset the display page, the total or the owner
        // flag.
        mCurrCommentPage = currPageNum ;
        subscribe(Api.getArticleCommentListWithPage(new GetArticleCommentRequest(articleId,10,isMain,currPageNum),this));
    }

    //获取下一页评论
    public void getArticleCommentsWithNextPage(long articleId ,int isMain ,int nextPageNum){
        // The caller supplies the next page number, and the reply branch may then advance it again
        // after a full page.
        mCurrCommentPage = nextPageNum ;
        subscribe(Api.getArticleCommentListWithNextPage(new GetArticleCommentRequest(articleId,10,isMain,nextPageNum),this));
    }

    //获取上一页评论
    public void getArticleCommentsWithLastPage(long articleId ,int isMain ,int currPageNum){
        // Also records the requested page. The matching reply branch stops the pull-to-refresh
        // before it reads the data.
        mCurrCommentPage = currPageNum ;
        subscribe(Api.getArticleCommentListWithLastPage(new GetArticleCommentRequest(articleId,10,isMain,currPageNum),this));
    }

    //取消给评论点赞
    public void cancelLikeComment(long articleId ,ArticleCommentInfo commentInfo){
        // This same object is changed in place when its reply succeeds.
        mPendingCancelLikeComments.add(commentInfo) ;
        // The code 33 branches in onSuccessAfter, onFailedAfter and onTokenError each pop one
        // entry from this queue, which keeps it the same length as the outstanding unlike
        // requests.
        subscribe(Api.cancelLikeComment(articleId,commentInfo.getId(),this));
    }

    //给评论点赞
    public void likeComment(long articleId,ArticleCommentInfo commentInfo){
        // This same object is changed in place when its reply succeeds.
        mPendingLikeComments.add(commentInfo) ;
        // The code 32 branches pop this queue the same way, one entry per reply, whatever the
        // outcome.
        subscribe(Api.likeComment(articleId,commentInfo.getId(),this));
    }

    /**
     * A token error is a third way a like or unlike reply can end, so the oldest pending comment
     * is dropped here as well before the base handling runs. Without this, the next success would
     * update the wrong comment.
     */
    @Override
    public void onTokenError(int requestCode, String msg, Response response) {
        if (requestCode == 33) {
            mPendingCancelLikeComments.poll();
        } else if (requestCode == 32) {
            mPendingLikeComments.poll();
        }
        super.onTokenError(requestCode, msg, response);
    }

    //发送文章评论
    public void sendArticleComment(long articleId ,String content){
        $(LoadingProxy.class).showLoadingDialog(false);
        // On failure, the code 35 branch may get back a list of sensitive words to mark in the
        // editor, or error 364, which closes the comment dialog.
        subscribe(Api.sendArticleComment(new SendArticleCommentRequest(articleId,content),this));
    }

    //回复文章评论
    public void sendReplyComment(long articleId ,String content ,long commentId){
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.replyComment(new ReplyCommentRequest(articleId,content,commentId),this));
    }

    //获取个人信息
    public void getPersonInfo(long userId){
        subscribe(Api.getPersonalInfo(new GetMyInfoRequest("net",userId),this));
    }

    //设置不感兴趣
    public void setUnInterested(long articleId){
        $(LoadingProxy.class).showLoadingDialog(false);
        // The reply toast differs by login state. On success the view hides this article.
        subscribe(Api.setUnInterested(new SetUnInterestedRequest(articleId, "article",PelvoVikUtils.getUserUniqueId()),this));
    }

    //查询是否可以使用语音
    public void queryCanUseVoice(){
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.isCanUseVoice(this));
    }

    //关注用户
    public void followUser(long userId){
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.followUser(new FollowUserRequest(userId,"net"), this));
    }

    //取消关注用户
    public void cancelFollowUser(long userId){
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.cancelFollowUser(new CancelFollowUserRequest(userId,"net"), this));
    }

    //加入浏览记录
    public void viewRecord(long articleId ){
        // Passes null where the other calls pass this, so no reply from this request reaches
        // onSuccessAfter or onFailedAfter.
        subscribe(Api.viewRecord(articleId,null));
    }

    //查询收藏分类
    public void queryCollectSort(){
        subscribe(Api.queryCollectSort(0,this));
    }

    //添加分类
    public void addCollectSort(String sortName){
        // On success, the new id is handed to the view and the category list is queried again. On
        // error 360, the id in the reply is used to select an existing category.
        subscribe(Api.addCollectSort(sortName,this));
    }


    //请求成功
    @Override
    public void onSuccessAfter(int requestCode, Object target, Response response) {
        // Base handling runs first for every code. The code then picks one branch, and codes with
        // no branch get only the base handling.
        super.onSuccessAfter(requestCode, target, response);
        if (requestCode == 22) {
            LogUtils.d(TAG, "获取帖子详情成功");
            // Cast without a null check, so the view must accept whatever the reply's data holds.
            PostDetailInfo postDetailInfo = (PostDetailInfo) response.getData();
            getView().updateArticleCenterAd(postDetailInfo);
        } else if (requestCode == 24) {
            LogUtils.d(TAG, "获取推荐文章成功");
            List<PostInfo> postInfoList = (List<PostInfo>) response.getData();
            // A null or empty list leaves the view untouched, so the recommendation area keeps
            // whatever it already showed.
            if (null != postInfoList && postInfoList.size() > 0) {
                List<RecommendArticleInfo> recommendArticleInfoList = new ArrayList<>(postInfoList.size());
                PostAuthorInfo postAuthorInfo;
                for (PostInfo data : postInfoList) {
                    postAuthorInfo = data.getAuthor();
                    String userName = postAuthorInfo.getNickname();
                    // A null or empty nickname becomes "", so the view never receives null. For
                    // example, a nickname of "" or null gives userName "", and "Ann" stays "Ann".
                    userName = (!TextUtils.isEmpty(postAuthorInfo.getNickname())) ? userName : "";
                    RecommendArticleInfo recommendArticleInfo = new RecommendArticleInfo(
                            data.getTitle(),
                            data.getViews(),
                            data.getFirstPicture(),
                            data.getId(),
                            data.getArticleType(),
                            data.getContent(),
                            userName,
                            data.getComments());
                    // The full author object is attached as well, alongside the name extracted
                    // above.
                    recommendArticleInfo.setAuthor(postAuthorInfo);
                    recommendArticleInfoList.add(recommendArticleInfo);
                }
                ((ArticleViewNewActivity) getView()).updateRecommendArticle(recommendArticleInfoList);
            }
        } else if (requestCode == 25 || requestCode == 31 || requestCode == 37) {
            // Three request codes share this success toast.
            ToastUtils.showToast(R.string.article_report_success);
        } else if (requestCode == 27) {
            // The tip and the log run before the button update, and the button takes the state
            // saved by articlePraise.
            getView().showPraiseTip();
            LogUtils.d(TAG, "点赞成功");
            //更新点赞按钮
            getView().updatePraiseState(mTargetPraiseState);
        } else if (requestCode == 28) {
            // For example, collecting into group "Travel" shows collect_tip formatted with
            // "Travel", while uncollecting shows cancel_collected. The button is then set to the
            // same saved state.
            if(mTargetCollectState){
                ToastUtils.showToast(getView().getString(R.string.collect_tip,mCurrCollectGroupName));
            }else{
                ToastUtils.showToast(R.string.cancel_collected);
            }
            LogUtils.d(TAG, "收藏成功");
            //更新收藏按钮
            getView().updateCollectState(mTargetCollectState);
        } else if (requestCode == 155) {
            LogUtils.d(TAG, "获取文章评论成功");
            ArticleCommentListInfo articleCommentListInfo = (ArticleCommentListInfo) response.getData();
            // The current page and the page count come from the server, not from mCurrCommentPage,
            // so the two fields can differ.
            mCurrDisplayCommentPage = articleCommentListInfo.getCurrent();
            mTotalCommentPages = articleCommentListInfo.getPages();
            LogUtils.d(TAG, "mCurrCommentPage="+mCurrCommentPage);
            LogUtils.d(TAG, "mCurrDisplayCommentPage="+mCurrDisplayCommentPage);
            LogUtils.d(TAG, "mTotalCommentPages="+mTotalCommentPages);

            List<ArticleCommentInfo> articleCommentInfoList = articleCommentListInfo.getRecords();
            if (null != articleCommentInfoList && articleCommentInfoList.size() != 0) {
                // Fewer than 10 records means the last page, so load more is switched off and the
                // page counter stays put. A full page stops the spinner, re-enables load more and
                // advances the counter. For example, page 1 with 10 records moves mCurrCommentPage
                // to 2, and page 2 with 4 records leaves it at 2 with load more off.
                if (articleCommentInfoList.size() < 10) {
                    getView().disableLoadMore();
                    ((ArticleViewNewActivity) getView()).updateArticleCommentList(articleCommentInfoList,
                            mCurrCommentPage==1?true:false,
                            mCurrDisplayCommentPage,
                            mTotalCommentPages,false ,false);
                } else {
                    ((ArticleViewNewActivity) getView()).updateArticleCommentList(articleCommentInfoList,
                            mCurrCommentPage==1?true:false,
                            mCurrDisplayCommentPage,
                            mTotalCommentPages,false ,false);
                    // The first-page flag was already passed to the view above, before this
                    // increment, so it reflects the page that was just loaded.
                    getView().stopLoadMore();
                    getView().enableLoadMore();
                    mCurrCommentPage++;
                }
            } else {
                // An empty or null record list still updates the view with an empty list, so the
                // view can show its empty state for the page just asked for.
                getView().disableLoadMore();
                ((ArticleViewNewActivity) getView()).updateArticleCommentList(new ArrayList<>(),
                        mCurrCommentPage==1?true:false,
                        mCurrDisplayCommentPage,
                        mTotalCommentPages,
                        false ,
                        false);
            }
        } else if (requestCode == 167) {
            // Same paging rules as the code 155 branch, with owner-only toasts added for the first
            // page.
            ArticleCommentListInfo articleCommentListInfo = (ArticleCommentListInfo) response.getData();
            mCurrDisplayCommentPage = articleCommentListInfo.getCurrent();
            mTotalCommentPages = articleCommentListInfo.getPages();
            LogUtils.d(TAG, "获取文章评论成功_mCurrDisplayCommentPage="+mCurrDisplayCommentPage);
            List<ArticleCommentInfo> articleCommentInfoList = articleCommentListInfo.getRecords();
            if (null != articleCommentInfoList && articleCommentInfoList.size() != 0) {
                // The owner toast appears only when page 1 of an owner-only reload returns
                // records.
                if (mCurrCommentPage == 1 && mIsShowOwnerComment) {
                    ToastUtils.showToast(R.string.only_look_owner);
                }
                if (articleCommentInfoList.size() < 10) {
                    getView().disableLoadMore();
                    ((ArticleViewNewActivity) getView()).updateArticleCommentList(articleCommentInfoList,
                            mCurrCommentPage==1?true:false,
                            mCurrDisplayCommentPage,
                            mTotalCommentPages,
                            false,
                            false);

                } else {
                    ((ArticleViewNewActivity) getView()).updateArticleCommentList(articleCommentInfoList,
                            mCurrCommentPage==1?true:false,
                            mCurrDisplayCommentPage,
                            mTotalCommentPages,
                            false,
                            false);
                    getView().stopLoadMore();
                    getView().enableLoadMore();
                    mCurrCommentPage++;
                }
            } else {
                getView().disableLoadMore();
                // On page 1 of an owner-only view, an empty reply shows no_owner_comment and skips
                // the list update, so the list already on screen stays.
                if (mCurrCommentPage == 1 && mIsShowOwnerComment) {
                    ToastUtils.showToast(R.string.no_owner_comment);
                } else {
                    ((ArticleViewNewActivity) getView()).updateArticleCommentList(new ArrayList<>(),
                            mCurrCommentPage==1?true:false,
                            mCurrDisplayCommentPage,
                            mTotalCommentPages,
                            false,
                            false);
                }

            }

        } else if (requestCode == 33) {
            LogUtils.d(TAG, "取消点赞评论成功");
            // Takes the oldest pending unlike. The comment object the view holds is changed in
            // place and not replaced.
            mCancelLikeCommentInfo = mPendingCancelLikeComments.poll();
            mCancelLikeCommentInfo.setAppreciate(false);
            // The count goes down by one. For example, a praise of 5 becomes 4 and appreciate
            // becomes false.
            mCancelLikeCommentInfo.setPraise(mCancelLikeCommentInfo.getPraise() - 1L);
            // The view is only told to refresh. It sees the changed values through the shared
            // comment objects.
            getView().updateArticleComment();
        } else if (requestCode == 32) {
            LogUtils.d(TAG, "点赞评论成功");
            // Takes the oldest pending like, the mirror of the code 33 branch.
            mLikeCommentInfo = mPendingLikeComments.poll();
            mLikeCommentInfo.setAppreciate(true);
            // For example, a praise of 5 becomes 6 and appreciate becomes true.
            mLikeCommentInfo.setPraise(mLikeCommentInfo.getPraise() + 1L);
            getView().updateArticleComment();
        } else if (requestCode == 35) {
            LogUtils.d(TAG, "发送文章评论成功");
            ToastUtils.showToast(R.string.published_success);
            // The toast comes before the view callback, which handles the rest of the success.
            getView().sendArticleCommentSuccess();
        } else if (requestCode == 36) {
            LogUtils.d(TAG, "回复评论成功");
            ToastUtils.showToast(R.string.reply_success);
            getView().sendReplyCommentSuccess();
        } else if (requestCode == 18) {
            LogUtils.d(TAG, "获取个人信息成功");
            PersonalInfo personalInfo = (PersonalInfo) response.getData();
            // The info is saved through PelvoVikAppUtils before the view shows it, so the stored
            // copy matches what is on screen.
            PelvoVikAppUtils.saveUserInfo(personalInfo);
            //显示内容
            getView().updateUserInfo(personalInfo);
        } else if (requestCode == 40) {
            LogUtils.d(TAG, "关注用户成功");
            FansResponseInfo fansResponseInfo = (FansResponseInfo) response.getData();
            // The view gets the follow status from the reply rather than a fixed value. The code
            // 40 failure branch, by contrast, passes 1.
            getView().updateFollowState(fansResponseInfo.getStatus());
        } else if (requestCode == 41) {
            LogUtils.d(TAG, "取消关注用户成功");
            FansResponseInfo fansResponseInfo = (FansResponseInfo) response.getData();
            getView().updateFollowState(fansResponseInfo.getStatus());
        } else if (requestCode == 143) {
            LogUtils.d(TAG, "查询文章分类成功");
            // The reply uses the network bean, which shares its simple name with the imported
            // CollectSortInfo, hence the fully qualified name here.
            List<net.kd.appcommonnetwork.bean.CollectSortInfo> collectSortInfoList = (List<net.kd.appcommonnetwork.bean.CollectSortInfo>) response.getData();
            List<CollectSortInfo>list = new ArrayList<>() ;
            for(net.kd.appcommonnetwork.bean.CollectSortInfo info:collectSortInfoList){
                // Every category starts unselected, and the network bean's id, group name and
                // count are copied.
                list.add(new CollectSortInfo(info.getId(),info.getGroupName(),info.getNum(),false)) ;
            }
            // With two or more categories, the second one (index 1) starts selected. With a single
            // category, none is selected.
            if(list.size()>1){
                list.get(1).setSelect(true);
            }
            // An empty reply list leads to a fresh empty list being passed, so the view always
            // receives a non-null list.
            if(collectSortInfoList.size()>0){
                ((ArticleViewNewActivity) getView()).setCollectSortList(list);
            }else{
                //设置一个空数组
                ((ArticleViewNewActivity) getView()).setCollectSortList(new ArrayList<>());
            }
        }else if(requestCode == 144){
            LogUtils.d(TAG, "添加分类成功");
            ToastUtils.showToast(R.string.add_sort_success);
            // The reply data is cast to Long and unboxed, so it must be a non-null Long.
            long id = (Long) response.getData() ;
            //重新查询所有的分类,显示新的分类,并返回新增加项
            //根据返回的新增加项，添加焦点。
            getView().setCurrAddCollectSortId(id);
            queryCollectSort();
        }else if(requestCode == 128){
            LogUtils.d(TAG, "设置不感兴趣成功");
            // The login flag in MMKV picks which of the two toasts is shown before the article is
            // hidden.
            if(MMKVManager.getBoolean(CommonLoginKey.Is_Login)){
                ToastUtils.showToast(R.string.set_un_interested_with_login);
            }else{
                ToastUtils.showToast(R.string.set_un_interested_no_login);
            }
            getView().hideThisArticle();
        }else if(requestCode == 162){
            LogUtils.d(TAG, "获取指定页的文章评论成功");
            // Same paging rules as code 155, but the results go to
            // updateArticleCommentListWithPage, which takes no trailing flags.
            ArticleCommentListInfo articleCommentListInfo = (ArticleCommentListInfo) response.getData();
            mCurrDisplayCommentPage = articleCommentListInfo.getCurrent();
            mTotalCommentPages = articleCommentListInfo.getPages();
            List<ArticleCommentInfo> articleCommentInfoList = articleCommentListInfo.getRecords();
            LogUtils.d(TAG, "mCurrCommentPage="+mCurrCommentPage);
            LogUtils.d(TAG, "mCurrDisplayCommentPage="+mCurrDisplayCommentPage);
            if (null != articleCommentInfoList && articleCommentInfoList.size() != 0) {
                if (articleCommentInfoList.size() < 10) {
                    getView().disableLoadMore();
                    ((ArticleViewNewActivity) getView()).updateArticleCommentListWithPage(articleCommentInfoList,mCurrCommentPage==1?true:false,
                            mCurrDisplayCommentPage,
                            mTotalCommentPages);
                } else {
                    ((ArticleViewNewActivity) getView()).updateArticleCommentListWithPage(articleCommentInfoList,mCurrCommentPage==1?true:false,
                            mCurrDisplayCommentPage,
                            mTotalCommentPages);
                    getView().stopLoadMore();
                    getView().enableLoadMore();
                    mCurrCommentPage++;
                }
            } else {
                getView().disableLoadMore();
                ((ArticleViewNewActivity) getView()).updateArticleCommentListWithPage(new ArrayList<>(),mCurrCommentPage==1?true:false,
                        mCurrDisplayCommentPage,
                        mTotalCommentPages);
            }
        }else if(requestCode == 163){
            LogUtils.d(TAG, "获取下一页文章评论成功");
            ArticleCommentListInfo articleCommentListInfo = (ArticleCommentListInfo) response.getData();
            mCurrDisplayCommentPage = articleCommentListInfo.getCurrent();
            // Same paging rules as code 162, with results sent to
            // updateArticleCommentListWithNextPage.
            mTotalCommentPages = articleCommentListInfo.getPages();
            List<ArticleCommentInfo> articleCommentInfoList = articleCommentListInfo.getRecords();
            if (null != articleCommentInfoList && articleCommentInfoList.size() != 0) {
                if (articleCommentInfoList.size() < 10) {
                    getView().disableLoadMore();
                    ((ArticleViewNewActivity) getView()).updateArticleCommentListWithNextPage(articleCommentInfoList,mCurrCommentPage==1?true:false,
                            mCurrDisplayCommentPage,
                            mTotalCommentPages);
                } else {
                    ((ArticleViewNewActivity) getView()).updateArticleCommentListWithNextPage(articleCommentInfoList,mCurrCommentPage==1?true:false,
                            mCurrDisplayCommentPage,
                            mTotalCommentPages);
                    getView().stopLoadMore();
                    getView().enableLoadMore();
                    mCurrCommentPage++;
                }
            } else {
                getView().disableLoadMore();
                ((ArticleViewNewActivity) getView()).updateArticleCommentListWithNextPage(new ArrayList<>(),mCurrCommentPage==1?true:false,
                        mCurrDisplayCommentPage,
                        mTotalCommentPages);
            }
        }else if(requestCode == 164){
            LogUtils.d(TAG, "获取上一页的文章评论成功");
            // The pull-to-refresh is stopped first. The failure branch for this code does the
            // same, so the indicator ends either way.
            getView().stopRefresh();
            ArticleCommentListInfo articleCommentListInfo = (ArticleCommentListInfo) response.getData();
            mCurrDisplayCommentPage = articleCommentListInfo.getCurrent();
            mTotalCommentPages = articleCommentListInfo.getPages();
            List<ArticleCommentInfo> articleCommentInfoList = articleCommentListInfo.getRecords();
            if (null != articleCommentInfoList && articleCommentInfoList.size() != 0) {
                if (articleCommentInfoList.size() < 10) {
                    getView().disableLoadMore();
                    ((ArticleViewNewActivity) getView()).updateArticleCommentListWithLastPage(articleCommentInfoList,mCurrCommentPage==1?true:false,
                            mCurrDisplayCommentPage,
                            mTotalCommentPages);
                } else {
                    ((ArticleViewNewActivity) getView()).updateArticleCommentListWithLastPage(articleCommentInfoList,mCurrCommentPage==1?true:false,
                            mCurrDisplayCommentPage,
                            mTotalCommentPages);
                    getView().stopLoadMore();
                    getView().enableLoadMore();
                    // Advances the counter after a full page, just as the other list branches do,
                    // even though this request was for an earlier page.
                    mCurrCommentPage++;
                }
            } else {
                getView().disableLoadMore();
                ((ArticleViewNewActivity) getView()).updateArticleCommentListWithLastPage(new ArrayList<>(),mCurrCommentPage==1?true:false,
                        mCurrDisplayCommentPage,
                        mTotalCommentPages);
            }
        }else if(requestCode == 184){
            LogUtils.i(TAG,"获取庄园任务信息");
            ManorTaskInfo manorTaskInfo = (ManorTaskInfo) response.getData();
            // A null task hides the task window and skips all of the MMKV writes below.
            if(null==manorTaskInfo){
                //没有任务信息,不显示
                getView().updateManorTaskWindow(null,false,false);
            }else{
                // The task module is stored on every non-null reply, before the finish state is
                // compared.
                MMKVManager.put(CommonTaskKey.Module,manorTaskInfo.getTaskModule());
                // The third flag is true only when the task is finished now and the stored flag
                // still reads 0. For example, stored 0 and isOver 1 gives (info, true, true).
                // Stored 1 and isOver 1, or any isOver other than 1, gives (info, true, false).
                if(manorTaskInfo.getIsOver()==1){
                    if(MMKVManager.getInt(CommonTaskKey.Is_Over)==0){
                        //上一次还没完成
                        getView().updateManorTaskWindow(manorTaskInfo,true,true);
                    }else{
                        //上一次也完成
                        getView().updateManorTaskWindow(manorTaskInfo,true,false);
                    }
                }else{
                    //当前任务没有完成
                    getView().updateManorTaskWindow(manorTaskInfo,true,false);
                }
                // Written after the comparison above, so the comparison always sees the value from
                // the previous reply. Moving this line earlier would stop the third flag from ever
                // being true.
                MMKVManager.put(CommonTaskKey.Is_Over,manorTaskInfo.getIsOver());
                // Sent on every non-null task reply, whether or not the task is finished.
                EventManager.send(AppManorAction.Notify.Do_Task);
            }

        }
    }


    //请求失败
    @Override
    public void onFailedAfter(int requestCode, int errorCode, String errorMessage, Response response) {
        // Unlike onSuccessAfter, base handling is called inside each branch. Some branches skip it
        // and handle the error themselves, namely error codes 321, 326, 116 and 360, and request
        // codes 29 and 184.
        if (requestCode == 22) {
            LogUtils.e(TAG, "获取帖子详情失败");
            // The view hides its UI before the base handling runs.
            getView().hideUI() ;
            super.onFailedAfter(requestCode, errorCode, errorMessage, response);
        } else if (requestCode == 24) {
            LogUtils.e(TAG, "获取推荐帖子失败");
            super.onFailedAfter(requestCode, errorCode, errorMessage, response);
        } else if (requestCode == 27) {
            LogUtils.e(TAG, "操作失败");
            super.onFailedAfter(requestCode, errorCode, errorMessage, response);
        } else if (requestCode == 28) {
            LogUtils.e(TAG, "操作失败");
            super.onFailedAfter(requestCode, errorCode, errorMessage, response);
        } else if (requestCode == 155) {
            LogUtils.e(TAG, "获取文章评论失败");
            // Error 321 only switches off load more, without base handling. Any other error stops
            // the spinner and goes to the base. Either way, an empty list is pushed with the
            // current paging values.
            if (errorCode == 321) {
                LogUtils.d(TAG, "获取文章评论失败->" + errorMessage);
                getView().disableLoadMore();
            } else {
                getView().stopLoadMore();
                super.onFailedAfter(requestCode, errorCode, errorMessage, response);
            }
            ((ArticleViewNewActivity) getView()).updateArticleCommentList(new ArrayList<>(),
                    mCurrCommentPage==1?true:false,
                    mCurrDisplayCommentPage,
                    mTotalCommentPages,
                    false,
                    false);
        } else if (requestCode == 167) {
            LogUtils.e(TAG, "获取文章评论失败");
            if (errorCode == 321) {
                LogUtils.d(TAG, "获取文章评论失败->" + errorMessage);
                // On this path the loading dialog is closed here, because the base handler is not
                // called.
                $(LoadingProxy.class).closeLoadingDialog();
                getView().disableLoadMore();
                // On page 1 of an owner-only view, error 321 shows no_owner_comment and leaves the
                // list untouched. Otherwise, an empty list is pushed.
                if (mCurrCommentPage == 1 && mIsShowOwnerComment) {
                    //说明此时是首页数据获取,而且没有数据,说明可没有楼主
                    ToastUtils.showToast(R.string.no_owner_comment);
                } else {
                    ((ArticleViewNewActivity) getView()).updateArticleCommentList(new ArrayList<>(),
                            mCurrCommentPage==1?true:false,
                            mCurrDisplayCommentPage,
                            mTotalCommentPages,
                            false,
                            false);
                }
            } else {
                // Other errors skip the list update altogether, unlike the code 155 branch.
                getView().stopLoadMore();
                super.onFailedAfter(requestCode, errorCode, errorMessage, response);
            }
        } else if (requestCode == 31) {
            LogUtils.e(TAG, "评论举报失败");
            super.onFailedAfter(requestCode, errorCode, errorMessage, response);
        } else if (requestCode == 33) {
            LogUtils.e(TAG, "取消点赞评论失败");
            // The failed unlike is dropped from its queue, so the next reply pairs with the right
            // comment.
            mPendingCancelLikeComments.poll();
            super.onFailedAfter(requestCode, errorCode, errorMessage, response);
        } else if (requestCode == 32) {
            LogUtils.e(TAG, "点赞评论失败");
            // The failed like is dropped from its queue, in the same way.
            mPendingLikeComments.poll();
            super.onFailedAfter(requestCode, errorCode, errorMessage, response);
        } else if (requestCode == 35) {
            LogUtils.e(TAG, "发送文章评论失败");
            super.onFailedAfter(requestCode, errorCode, errorMessage, response);
            // The reply editor is finished after the base handling. Error 120 passes the reply
            // data, cast to a list of strings, to markSenstiveText. Error 364 toasts the server
            // message and closes the dialog.
            getView().finishCommentReply() ;
            if(errorCode==120){
                LogUtils.d(TAG,"存在敏感词") ;
                ((ArticleViewNewActivity)getView()).markSenstiveText((List<String>)response.getData());
            }else if(errorCode==364){
                ToastUtils.showToast(errorMessage);
                getView().dismissCommentDialog();
            }
        }else if(requestCode==36){
            LogUtils.e(TAG, "回复评论失败");
            super.onFailedAfter(requestCode, errorCode, errorMessage, response);
            getView().finishCommentReply() ;
            // Same as code 35, except that error 364 closes the dialog without a toast.
            if(errorCode==120){
                LogUtils.d(TAG,"存在敏感词") ;
                ((ArticleViewNewActivity)getView()).markSenstiveText((List<String>)response.getData());
            }else if(errorCode==364){
                getView().dismissCommentDialog();
            }
        }else if(requestCode==37){
            LogUtils.e(TAG, "举报失败");
            // Error 326 shows report_no_repeat and closes the dialog here, without base handling.
            // Other errors go to the base.
            if(errorCode==326){
                ToastUtils.showToast(R.string.report_no_repeat);
                $(LoadingProxy.class).closeLoadingDialog();
            }else{
                super.onFailedAfter(requestCode, errorCode, errorMessage,response);
            }
        }else if(requestCode ==78){
            LogUtils.e(TAG,"查询是否可以使用语音失败") ;
            super.onFailedAfter(requestCode,errorCode,errorMessage,response);
        }else if(requestCode == 18){
            LogUtils.e(TAG, "获取个人信息成功");
            super.onFailedAfter(requestCode, errorCode, errorMessage,response);
        }else if(requestCode == 40){
            LogUtils.d(TAG, "关注用户失败");
            // Error 116 is treated as already followed: the dialog is closed and the view is set
            // to status 1, with no base handling.
            if(errorCode==116){
                $(LoadingProxy.class).closeLoadingDialog();
                //直接修改关注
                getView().updateFollowState(1);
            }else{
                super.onFailedAfter(requestCode, errorCode, errorMessage,response);
            }
        }else if(requestCode==41){
            super.onFailedAfter(requestCode, errorCode, errorMessage,response);
            LogUtils.d(TAG, "取消关注用户失败");
        }else if(requestCode==144){
            // Error 360 reads the reply data as a Long id and asks the view to select that
            // category, with no base handling.
            if(errorCode==360){
                long id = (Long) response.getData();
                getView().locationSelectCollectSort(id);
            }else {
                super.onFailedAfter(requestCode, errorCode, errorMessage,response);
            }
            LogUtils.d(TAG, "添加收藏分类失败");

        }else if(requestCode==143){
            super.onFailedAfter(requestCode, errorCode, errorMessage,response);
            LogUtils.d(TAG, "查询文章分类失败");
        }else if(requestCode==128){
            LogUtils.d(TAG,"设置不感兴趣失败") ;
            super.onFailedAfter(requestCode,errorCode,errorMessage,response);
        }else if(requestCode==162){
            LogUtils.e(TAG, "获取指定页评论列表失败");
            if (errorCode == 321) {
                LogUtils.d(TAG, "获取文章评论失败->" + errorMessage);
                getView().disableLoadMore();
            } else {
                getView().stopLoadMore();
                super.onFailedAfter(requestCode, errorCode, errorMessage, response);
            }
            ((ArticleViewNewActivity) getView()).updateArticleCommentListWithPage(new ArrayList<>(),
                    mCurrCommentPage==1?true:false,
                    mCurrDisplayCommentPage,
                    mTotalCommentPages);
        }else if(requestCode== 163){
            LogUtils.e(TAG, "获取指定页评论列表失败");
            if (errorCode == 321) {
                LogUtils.d(TAG, "获取文章评论失败->" + errorMessage);
                getView().disableLoadMore();
            } else {
                getView().stopLoadMore();
                super.onFailedAfter(requestCode, errorCode, errorMessage, response);
            }
            ((ArticleViewNewActivity) getView()).updateArticleCommentListWithNextPage(new ArrayList<>(),
                    mCurrCommentPage==1?true:false,
                    mCurrDisplayCommentPage,
                    mTotalCommentPages);
        }else if(requestCode == 164){
            // The pull-to-refresh is stopped before the error is examined, just as in the success
            // branch.
            getView().stopRefresh();
            LogUtils.e(TAG, "获取指定页评论列表失败");
            if (errorCode == 321) {
                LogUtils.d(TAG, "获取文章评论失败->" + errorMessage);
                getView().disableLoadMore();
            } else {
                getView().stopLoadMore();
                super.onFailedAfter(requestCode, errorCode, errorMessage, response);
            }
            ((ArticleViewNewActivity) getView()).updateArticleCommentListWithLastPage(new ArrayList<>(),
                    mCurrCommentPage==1?true:false,
                    mCurrDisplayCommentPage,
                    mTotalCommentPages);
        }else if(requestCode == 29){
            // A share failure is only logged, and it gets no base handling.
            LogUtils.d(TAG,"分享失败") ;
        }else if(requestCode== 184){
            // A failed task query hides the task window with the same arguments as a null success,
            // and it gets no base handling.
            getView().updateManorTaskWindow(null,false,false);
        }else {
            // Any code without a branch falls through to the base failure handling.
            super.onFailedAfter(requestCode, errorCode, errorMessage, response);
        }
    }

}

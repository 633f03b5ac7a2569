/*
 * Drives a social feed screen by requesting a paged article list and a banner, running post
 * actions (not interested, blacklist, report, praise, follow, unfollow) and turning each reply
 * into calls on the fragment. Every request goes through subscribe with this presenter as
 * callback, and onSuccessAfter and onFailedAfter branch on the request code. Paging state is a
 * page number plus first and last article ids copied from each list reply into the next request. A
 * preload path fetches the next page early, guarded by a flag and a count of abandoned preloads.
 * Praise is shown before its request and undone on failure.
 */
package net.landarex.club.social.presenter;

import java.util.ArrayList;
import java.util.List;

import kd.net.commonkey.key.CommonLoginKey;
import kd.net.commonkey.key.CommonSystemKey;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonkdnet.utils.PelvoVikUtils;
import net.kd.appcommonnetwork.bean.ArticleListInfo;
import net.kd.appcommonnetwork.bean.FansResponseInfo;
import net.kd.appcommonnetwork.bean.PostInfo;
import net.kd.appcommonnetwork.request.ArticleAppreciateRequest;
import net.kd.appcommonnetwork.request.CancelFollowUserRequest;
import net.kd.appcommonnetwork.request.FollowUserRequest;
import net.kd.appcommonnetwork.request.ReportAllRequest;
import net.kd.appcommonnetwork.request.SetUnInterestedRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.social.bean.HeadSocialInfo;
import net.landarex.club.social.fragment.HeadSocialFragment;

public class HeadSocialPresenter extends BasePresenter<HeadSocialFragment> {
    private static final String TAG = "HeadSocialPresenter";
    /**
     * Page number sent with every list request: reloadList sets it to 1, and getNextCategoryPost
     * and preLoadNextPageList raise it before sending. The reply handlers test mCurrPage == 1 to
     * choose between replacing and appending the list.
     */
    private int mCurrPage;
    /**
     * The first and last article ids are copied from the latest list reply and sent back with the
     * next list request, so each page is asked for relative to the last one received.
     */
    private long mFirstArticleId;
    private long mLastArticleId;
    /**
     * 初始时拿到的第一条数据
     **/
    private long mInitFirstArticleId;
    /**
     * 是否正在进行预加载请求
     **/
    private boolean mIsPreLoading;
    /**
     * 已移除但回复尚未到达的预加载请求数
     **/
    private int mStalePreLoadCount;
    /**
     * 点赞位置
     **/
    private int mPraisePosition;
    /**
     * 关注桉位置
     **/
    private int mFollowPosition;
    /**
     * 目标点赞状态：true：已点赞；false:取消点赞
     **/
    private boolean mTargetPraiseState;
    /**
     * 点赞信息
     **/
    private HeadSocialInfo mPraiseSocialInfo;
    /**
     * 关注用户信息
     */
    private HeadSocialInfo mFollowSocialInfo;

    /**
     * 重新刷新数据
     */
    public void reloadList() {
        //移除预加载请求
        removePreLoadNextPageRequest();
        // Restores the first id captured from the last page-1 reply and clears the last id, so the
        // new request starts from the top of the list rather than from the previous cursor.
        mFirstArticleId = mInitFirstArticleId;
        mLastArticleId = 0;
        mCurrPage = 1;
        getCategoryPost();
        //查询banner
        getHeadBanner();
    }

    /**
     * 获取子分类帖子
     */
    public void getCategoryPost() {
        // Uses whatever page and cursor ids are current, so callers must set them first. The reply
        // lands in the list branch of onSuccessAfter and onFailedAfter.
        subscribe(Api.queryArticleList(mFirstArticleId, mLastArticleId, 19,
                mCurrPage, 1L, 0L, this));
    }

    /**
     * 获取下一页子分类帖子
     */
    public void getNextCategoryPost() {
        //处理正在预加载
        if (mIsPreLoading) {
            // A preload in flight already carries the next page, and its reply is pushed to the
            // view, so the page is not raised again here; raising it would skip one page.
            return;
        }
        mCurrPage++;
        getCategoryPost();
    }

    /**
     * 提前请求下一页数据
     */
    public void preLoadNextPageList() {
        if (mIsPreLoading) {
            LogUtils.d(TAG, "正在预加载");
            return;
        }
        // The page is raised before sending, so when the reply arrives mCurrPage already names
        // that page and mCurrPage == 1 is false, which appends the results.
        mCurrPage++;
        getPreLoadArticleList();
    }

    /**
     * 获取预加载列表
     */
    private void getPreLoadArticleList() {
        // Set before subscribing. It is cleared only by a preload reply (success or failure) or by
        // removePreLoadNextPageRequest, and while it is true further preloads and next-page
        // requests return early.
        mIsPreLoading = true;
        subscribe(Api.getPreLoadingArticleList(mFirstArticleId, mLastArticleId, 19,
                mCurrPage, 1L, 0L, this));
    }

    /**
     * 移除掉请求预加载下一页数据的请求
     */
    public void removePreLoadNextPageRequest() {
        // This clears the flag. A preload already sent still gets its reply, which is then
        // discarded.
        if (mIsPreLoading) {
            // Counts one reply to be ignored. Example: a preload for page 3 is in flight and
            // reloadList runs, so the count becomes 1 and the page returns to 1. When the page-3
            // reply arrives, the count drops to 0 and the reply is dropped instead of overwriting
            // the cursor ids of the fresh list.
            mStalePreLoadCount++;
        }
        mIsPreLoading = false;
    }

    /**
     * 获取头部banner
     */
    public void getHeadBanner() {
        // The reply is handled as request code 154, which the handlers below mark as the banner
        // list.
        subscribe(Api.queryViewPager(1L, "APP", this));
    }

    /**
     * 设置不感兴趣
     *
     * @param objectId 不感兴趣的ID
     */
    public void setUnInterested(long objectId) {
        //显示加载框
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.setUnInterested(new SetUnInterestedRequest(objectId,
                "article", PelvoVikUtils.getUserUniqueId()), this));
    }

    /**
     * 把帖子作者拉入黑名单
     *
     * @param userId 用户Id
     */
    public void getAddUserBlacklist(String userId) {
        subscribe(Api.getAddUserBlacklist(userId, this));
    }

    /**
     * 根据举报类型对文章进行举报
     *
     * @param postId     话题或文章的ID
     * @param reportType 举报类型
     * @param content    举报说明
     */
    public void articleReport(long postId, int reportType, String content) {
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.reportAll(new ReportAllRequest(MMKVManager.getString(CommonSystemKey.Device_Id),
                postId, content, 1, reportType), this));
    }

    /**
     * 请求点赞或取消点赞
     *
     * @param socialInfo     点赞信息
     * @param praisePosition 点赞位置
     */
    public void articlePraise(HeadSocialInfo socialInfo, int praisePosition) {
        // The item is changed at once, before the server answers: the target state is the opposite
        // of the current one, and the count moves by one to match. The fields below keep one
        // pending praise; a second call before the reply replaces them.
        mTargetPraiseState = !socialInfo.isPraise();
        this.mPraisePosition = praisePosition;
        //更新UI
        if (mTargetPraiseState) {//目标点赞
            socialInfo.setPraiseCount(socialInfo.getPraiseCount() + 1);
        } else {
            long praiseCount = socialInfo.getPraiseCount();
            praiseCount -= 1;
            // Clamps at zero. Example: unpraising an item whose count is 0 leaves it at 0 rather
            // than -1; a count of 5 becomes 4.
            if (praiseCount < 0) {
                praiseCount = 0;
            }
            socialInfo.setPraiseCount(praiseCount);
        }
        this.mPraiseSocialInfo = socialInfo;
        mPraiseSocialInfo.setPraise(mTargetPraiseState);
        // socialInfo.isPraise() now returns the target state set just above, so the request asks
        // for the new state, not the old one.
        subscribe(Api.articleAppreciate(socialInfo.getPostId(), new ArticleAppreciateRequest(socialInfo.isPraise(),
                socialInfo.getPostId()), this));
    }

    /**
     * 关注
     *
     * @param socialInfo 社交信息
     * @param position   点击选中的位置
     */
    public void followUser(HeadSocialInfo socialInfo, int position) {
        // Both follow and cancelFollowUser write these fields, and the reply handlers read them,
        // so only the most recent follow action is updated when a reply comes.
        this.mFollowSocialInfo = socialInfo;
        this.mFollowPosition = position;
        //显示加载框
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.followUser(new FollowUserRequest(socialInfo.getUserId(), "net"), this));
    }

    /**
     * 取消关注
     *
     * @param socialInfo 社交信息
     * @param position   点击选中的位置
     */
    public void cancelFollowUser(HeadSocialInfo socialInfo, int position) {
        this.mFollowSocialInfo = socialInfo;
        this.mFollowPosition = position;
        //显示加载框
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.cancelFollowUser(new CancelFollowUserRequest(socialInfo.getUserId(), "net"), this));
    }

    @Override
    public void onSuccessAfter(int requestCode, Object keyTag, Response response) {
        super.onSuccessAfter(requestCode, keyTag, response);
        if (requestCode == 154) {//获取banner列表
            LogUtils.d(TAG, "获取banner成功");
            // The view always gets a non-null list; a null or empty banner reply is turned into an
            // empty list.
            List bannerInfos = (List) response.getData();
            if (bannerInfos != null && bannerInfos.size() > 0) {
                getView().updateBannerInfos(bannerInfos);
            } else {
                getView().updateBannerInfos(new ArrayList<>());
            }
        } else if (requestCode == 90 || requestCode == 170) {//查询文章列表或预加载列表
            // Drops a preload reply that removePreLoadNextPageRequest abandoned, using one unit of
            // the count per reply, so its cursor ids and items never reach the view.
            if (requestCode == 170 && mStalePreLoadCount > 0) {
                mStalePreLoadCount--;
                return;
            }
            //启用加载更多
            getView().enableLoadMore();
            // getFirstId is called on the data at once, so a successful list reply is expected to
            // carry data.
            ArticleListInfo articleData = (ArticleListInfo) response.getData();
            mFirstArticleId = articleData.getFirstId();
            mLastArticleId = articleData.getLastId();
            // Keeps the first id of page 1 so that reloadList can start again from the same point.
            if (mCurrPage == 1) {
                mInitFirstArticleId = articleData.getFirstId();
            }
            //获取内容列表
            List<PostInfo> infos = articleData.getList();
            if (infos != null && infos.size() > 0) {
                // The third argument is true only for page 1, which tells the view to replace the
                // list rather than append to it.
                getView().updateContentList(articleData.getMsg(),
                        PelvoVikAppUtils.getHeadSocialInfos(infos), mCurrPage == 1);
            } else {
                getView().updateContentList(articleData.getMsg(), new ArrayList(), mCurrPage == 1);
                //设置加载完成
                getView().setOverState(true);
            }
            //当前预加载成功了
            if (requestCode == 170) {
                // Cleared only after the preloaded page has been applied, so a next-page request
                // made meanwhile still returns early.
                mIsPreLoading = false;
            }
        } else if (requestCode == 128) {
            LogUtils.d(TAG, "设置不感兴趣成功");
            // The toast text depends on the login flag stored in MMKV when the reply arrives.
            if (MMKVManager.getBoolean(CommonLoginKey.Is_Login)) {
                ToastUtils.showToast(R.string.set_un_interested_with_login);
            } else {
                ToastUtils.showToast(R.string.set_un_interested_no_login);
            }
        } else if (requestCode == 108) {
            LogUtils.d(TAG, "将用户拉入黑名单成功");
            ToastUtils.showToast(R.string.social_blacklist_success);
        } else if (requestCode == 37) {
            LogUtils.d(TAG, "举报成功");
            ToastUtils.showToast(R.string.article_report_success);
        } else if (requestCode == 27) {//点赞或取消点赞
            // The item was already changed in articlePraise, so success only shows a toast chosen
            // by the pending target state.
            ToastUtils.showToast(mTargetPraiseState ? R.string.praise_success : R.string.un_praise_success);
        } else if (requestCode == 40) {//关注成功
            LogUtils.d(TAG, "关注用户成功");
            ToastUtils.showToast(R.string.social_follow_success);
            FansResponseInfo fansResponseInfo = (FansResponseInfo) response.getData();
            // The follow state is taken from the status the server returns, not set to a fixed
            // value.
            mFollowSocialInfo.setFollowState(fansResponseInfo.getStatus());
            getView().updateItemView(mFollowPosition);
        } else if (requestCode == 41) {//取消关注
            LogUtils.d(TAG, "取消关注用户成功");
            ToastUtils.showToast(R.string.social_cancel_follow_success);
            FansResponseInfo fansResponseInfo = (FansResponseInfo) response.getData();
            mFollowSocialInfo.setFollowState(fansResponseInfo.getStatus());
            getView().updateItemView(mFollowPosition);
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int errorCode, String msg, Response response) {
        // For this request code, error 321 clears the content list and marks loading as over
        // without the base error handling. Other errors go to the base handling and stop both
        // refresh and load-more.
        if (requestCode == 21) {
            if (errorCode == 321) {
                //更新内容列表
                getView().updateContentList(new ArrayList(), mCurrPage == 1, null);
                //设置加载完成
                getView().setOverState(true);
            } else {
                super.onFailedAfter(requestCode, errorCode, msg, response);
                //关闭刷新
                getView().stopRefresh();
                //关闭加载更多
                getView().stopLoadMore();
            }
        } else if (requestCode == 154) {//查询vierPager失败
            // The banners are cleared for every failure. Error 500, marked in the code as no data,
            // is only logged, and other errors also get the base handling.
            getView().updateBannerInfos(new ArrayList<>());
            if (errorCode == 500) {//没有数据
                LogUtils.d(TAG, "没有banner数据");
            } else {
                super.onFailedAfter(requestCode, errorCode, msg, response);
            }
        } else if (requestCode == 90 || requestCode == 170) {//查询文章列表或预加载文章失败
            // An abandoned preload's failure is dropped the same way as its success, so the view
            // is not touched.
            if (requestCode == 170 && mStalePreLoadCount > 0) {
                mStalePreLoadCount--;
                return;
            }
            LogUtils.d(TAG, "查询文章列表失败");
            getView().closeLoading();
            // Error 321, marked as no more data, ends paging with an empty update. Other errors
            // stop refresh and load-more and use the base handling.
            if (errorCode == 321) {//没有更多数据
                //设置没有更多数据
                getView().setOverState(true);
                //更新内容列表
                getView().updateContentList(new ArrayList(), mCurrPage == 1, null);
            } else {
                //关闭刷新
                getView().stopRefresh();
                //关闭加载更多
                getView().stopLoadMore();
                super.onFailedAfter(requestCode, errorCode, msg, response);
            }
            //已经停止了预加载
            if (requestCode == 170) {
                mIsPreLoading = false;
            }
        } else if (requestCode == 128) {//设置不感兴趣失败
            LogUtils.d(TAG, "设置不感兴趣失败");
            super.onFailedAfter(requestCode, errorCode, msg, response);
        } else if (requestCode == 108) {//将用户拉入黑名单失败
            LogUtils.d(TAG, "将用户拉入黑名单失败");
            super.onFailedAfter(requestCode, errorCode, msg, response);
        } else if (requestCode == 37) {//举报失败
            LogUtils.e(TAG, "文章举报失败");
            super.onFailedAfter(requestCode, errorCode, msg, response);
        } else if (requestCode == 27) {//点赞失败
            ToastUtils.showToast(mTargetPraiseState ? R.string.social_praise_failed : R.string.social_un_praise_failed);
            // Undoes the optimistic change by flipping the target and moving the count back.
            // Example: a praise took the count from 5 to 6 and failed, so the target becomes false
            // and the count returns to 5. An unpraise from 0 stayed at 0, so the failure raises it
            // to 1.
            mTargetPraiseState = !mTargetPraiseState;
            //复原点赞
            if (mTargetPraiseState) {
                mPraiseSocialInfo.setPraiseCount(mPraiseSocialInfo.getPraiseCount() + 1);
            } else {
                //点赞数量减一
                long count = mPraiseSocialInfo.getPraiseCount();
                count -= 1;
                if (count < 0) {
                    count = 0;
                }
                mPraiseSocialInfo.setPraiseCount(count);
            }
            mPraiseSocialInfo.setPraise(mTargetPraiseState);
            getView().updateItemView(mPraisePosition);
        } else if (requestCode == 40) {//关注失败
            LogUtils.d(TAG, "关注用户失败");
            // For error 116 the loading dialog is closed here, the server message is shown and the
            // item is set to follow state 1 instead of using the base handling.
            if (errorCode == 116) {
                //关闭加载框
                $(LoadingProxy.class).closeLoadingDialog();
                ToastUtils.showToast(msg);
                mFollowSocialInfo.setFollowState(1);
                getView().updateItemView(mFollowPosition);
            } else {
                super.onFailedAfter(requestCode, errorCode, msg, response);
            }
        } else if (requestCode == 41) {//取消关注失败
            super.onFailedAfter(requestCode, errorCode, msg, response);
            // After the base handling, error 155 also sets the item to follow state 0 and redraws
            // it.
            if (errorCode == 155) {
                mFollowSocialInfo.setFollowState(0);
                getView().updateItemView(mFollowPosition);
            }
            LogUtils.d(TAG, "取消关注用户失败");
        } else {
            // Request codes not matched above use the base failure handling only.
            super.onFailedAfter(requestCode, errorCode, msg, response);
        }
    }
}

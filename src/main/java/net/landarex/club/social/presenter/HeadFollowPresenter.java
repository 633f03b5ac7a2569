/*
 * Drives the follow tab of the home page. It requests followed users, posts by followed authors
 * and a "worth following" post list, and sends praise and follow/unfollow actions. Every reply
 * comes back through onSuccessAfter or onFailedAfter with a numeric type, and the matching branch
 * updates the HeadFollowFragment view. Each post list keeps a page number and first/last id
 * cursors that every reply overwrites. One mIsPreLoading flag is shared by both post lists. Praise
 * and follow calls store the row and its position in fields, so the reply handlers can update that
 * row or roll it back.
 */
package net.landarex.club.social.presenter;

import java.util.List;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonnetwork.bean.ArticleListInfo;
import net.kd.appcommonnetwork.bean.FansResponseInfo;
import net.kd.appcommonnetwork.bean.PostInfo;
import net.kd.appcommonnetwork.request.ArticleAppreciateRequest;
import net.kd.appcommonnetwork.request.CancelFollowUserRequest;
import net.kd.appcommonnetwork.request.FollowUserRequest;
import net.kd.appcommonnetwork.request.QueryFollowRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.baseutils.utils.ToastUtils;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.social.bean.HeadSocialInfo;
import net.landarex.club.social.fragment.HeadFollowFragment;

/**
 * 首页-关注界面-数据请求类
 */
public class HeadFollowPresenter extends BasePresenter<HeadFollowFragment> {
    private static final String TAG = "HeadFollowPresenter";
    /**
     * Page counters for the three lists. The next-page and preload methods raise them before the
     * request is sent, and the reload methods reset them to 1.
     */
    private int mCurrFollowPersonPage;
    private int mCurrFollowPostPage;
    private int mCurrValueFollowPage;
    /**
     * First/last id cursors sent with each post-list request. Every reply for that list replaces
     * them, preloads included, so the next request continues from the latest reply.
     */
    private long mFirstFollowPostId;
    private long mLastFollowPostId;
    private long mFirstValueFollowId;
    private long mLastValueFollowId;
    /**
     * Set only from page-1 replies. A reload restores the first-id cursor to this value and clears
     * the last id.
     */
    private long mInitFirstFollowPostId;
    private long mInitFirstValueFollowId;
    /**
     * 进行中的请求是否是预加载请求
     */
    private boolean mIsPreLoading;
    /**
     * 重新加载时仍未返回的预加载请求数
     */
    private int mStalePreLoadCount;
    /**
     * 点赞参数
     */
    private HeadSocialInfo mPraiseSocialInfo;
    /**
     * Only the latest praise target is kept. A second praise sent before the first reply arrives
     * overwrites the row and position that the reply handlers use.
     */
    private int mPraisePosition;
    /**
     * The praise state that was requested. The type 27 failure branch flips it back and reverses
     * the count change.
     */
    private boolean mTargetPraiseState;
    /**
     * 关注作者用户参数
     */
    private HeadSocialInfo mFollowSocialInfo;
    /**
     * Shared by follow and unfollow. Only the row from the most recent call gets the reply's
     * state.
     */
    private int mFollowPosition;

    /**
     * 文章点赞
     */
    public void articlePraise(HeadSocialInfo headSocialInfo, int position) {
        // The change is applied before the request so the row updates at once. For example, an
        // unpraised row with count 5 becomes praised with 6. Unpraising at count 0 stays at 0
        // because of the clamp.
        mTargetPraiseState = !headSocialInfo.isPraise();
        mPraisePosition = position;
        long praiseCount = headSocialInfo.getPraiseCount();
        if (mTargetPraiseState) {
            headSocialInfo.setPraiseCount(praiseCount + 1);
        } else {
            headSocialInfo.setPraiseCount(praiseCount - 1 < 0 ? 0L : praiseCount - 1);
        }
        this.mPraiseSocialInfo = headSocialInfo;
        headSocialInfo.setPraise(mTargetPraiseState);
        // The request sends the praise state read back from the row after setPraise, which is the
        // new target state.
        subscribe(Api.articleAppreciate(headSocialInfo.getPostId(), new ArticleAppreciateRequest(
                headSocialInfo.isPraise(), headSocialInfo.getPostId()), this));
    }

    /**
     * 关注用户
     */
    public void followUser(HeadSocialInfo headSocialInfo, int position) {
        this.mFollowSocialInfo = headSocialInfo;
        this.mFollowPosition = position;
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.followUser(new FollowUserRequest(headSocialInfo.getUserId(), "net"), this));
    }

    /**
     * 取消关注用户
     */
    public void cancelFollowUser(HeadSocialInfo headSocialInfo, int position) {
        this.mFollowSocialInfo = headSocialInfo;
        this.mFollowPosition = position;
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.cancelFollowUser(new CancelFollowUserRequest(headSocialInfo.getUserId(),
                "net"), this));
    }

    /**
     * 重新加载关注人-人员列表
     */
    public void reloadFollowPersonList(long userId) {
        // Page 1 makes the reply call the view with true, which marks the list as the first page.
        mCurrFollowPersonPage = 1;
        getFollowPerson(userId);
    }

    /**
     * 获取关注人-人员列表
     */
    public void getFollowPerson(long userId) {
        // The person list asks for 20 per page. The post lists ask for 19.
        subscribe(Api.queryFollows(new QueryFollowRequest(20, mCurrFollowPersonPage,
                "net", userId), this));
    }

    /**
     * 获取下一页关注人-人员列表
     */
    public void getNextFollowPerson(long userId) {
        // The page is raised before the request, and this list never lowers it again when a
        // request fails.
        mCurrFollowPersonPage++;
        getFollowPerson(userId);
    }

    /**
     * 重新加载关注人-发布列表
     */
    public void reloadFollowPostList() {
        // Resets the cursors to the first id of the most recent page-1 reply before asking for
        // page 1.
        mFirstFollowPostId = mInitFirstFollowPostId;
        mLastFollowPostId = 0;
        mCurrFollowPostPage = 1;
        // Dropping a running preload first keeps its late reply from overwriting the reloaded
        // list. It also frees getNextFollowPost, which the flag would otherwise block.
        removePreLoadNextFollowPostPageRequest();
        getFollowPost();
    }

    /**
     * 获取关注人-发布列表
     */
    public void getFollowPost() {
        // These are the same arguments as the preload request. 100001L is also the id
        // HeadPagePresenter gives the follow title.
        subscribe(Api.queryFollowPostList(mFirstFollowPostId, mLastFollowPostId, 19,
                mCurrFollowPostPage, 100001L, 1L, this));
    }

    /**
     * 获取下一页关注人-发布列表
     */
    public void getNextFollowPost() {
        // The flag is shared, so a preload of either post list blocks this load.
        if (mIsPreLoading) {
            //说明存在预加载列表
            return;
        }
        mCurrFollowPostPage++;
        getFollowPost();
    }

    /**
     * 预加载下一页关注人-发布列表
     */
    public void preLoadNextFollowPostPageList() {
        if (mIsPreLoading) {
            LogUtils.d(TAG, "FollowPost正在预加载");
            return;
        }
        // The page is raised here, so the preload reply is handled as that page. For example, it
        // shows page 3 after page 2 was shown.
        mCurrFollowPostPage++;
        getPreLoadFollowPostList();
    }

    private void getPreLoadFollowPostList() {
        // The flag is set before subscribing, so any call made before the reply arrives sees the
        // preload as running.
        mIsPreLoading = true;
        subscribe(Api.getPreLoadingFollowPostList(mFirstFollowPostId, mLastFollowPostId, 19,
                mCurrFollowPostPage, 100001L, 1L, this));
    }

    /**
     * 移除预加载下一页关注人-发布列表
     */
    public void removePreLoadNextFollowPostPageRequest() {
        // This resets the flag. A preload already sent still delivers its result, which is then
        // discarded.
        if (mIsPreLoading) {
            // Each abandoned preload adds one to the count. onSuccessAfter and onFailedAfter then
            // skip one type 174/175 reply per count.
            mStalePreLoadCount++;
        }
        mIsPreLoading = false;
    }

    /**
     * 重新加载值得关注-列表
     */
    public void reloadValueFollowList() {
        // Same reset as the followed-post reload, using the value-follow cursors and page.
        mFirstValueFollowId = mInitFirstValueFollowId;
        mLastValueFollowId = 0;
        mCurrValueFollowPage = 1;
        removePreLoadNextValueFollowPageRequest();
        getValueFollowList();
    }

    /**
     * 获取值得关注-列表
     */
    public void getValueFollowList() {
        // Differs from the followed-post request only in the cursors, the page and passing 2L
        // instead of 1L.
        subscribe(Api.queryValueFollowList(mFirstValueFollowId, mLastValueFollowId, 19,
                mCurrValueFollowPage, 100001L, 2L, this));
    }

    /**
     * 获取下一页值得关注-列表
     */
    public void getNextValueFollowList() {
        // This checks the same flag as the followed-post list.
        if (mIsPreLoading) {
            //说明存在预加载列表
            return;
        }
        mCurrValueFollowPage++;
        getValueFollowList();
    }

    /**
     * 预加载下一页值得关注-列表
     */
    public void preLoadNextValueFollowPageList() {
        if (mIsPreLoading) {
            LogUtils.d(TAG, "ValueFollow正在预加载");
            return;
        }
        // As with the other list, the page is raised before the preload so its reply counts as
        // that page.
        mCurrValueFollowPage++;
        getPreLoadValueFollowList();
    }

    private void getPreLoadValueFollowList() {
        mIsPreLoading = true;
        subscribe(Api.getPreLoadingValueFollowList(mFirstValueFollowId, mLastValueFollowId, 19,
                mCurrValueFollowPage, 100001L, 2L, this));
    }

    /**
     * 移除预加载下一页值得关注-列表
     */
    public void removePreLoadNextValueFollowPageRequest() {
        // Same bookkeeping as removePreLoadNextFollowPostPageRequest. Both methods share the flag
        // and the stale count.
        if (mIsPreLoading) {
            mStalePreLoadCount++;
        }
        mIsPreLoading = false;
    }


    @Override
    public void onSuccessAfter(int type, Object req, Response response) {
        super.onSuccessAfter(type, req, response);
        // Only 174 and 175 clear mIsPreLoading, so the code treats them as preload replies. While
        // stale replies are counted, each one is dropped after super runs and before it can touch
        // the view or cursors.
        if ((type == 174 || type == 175) && mStalePreLoadCount > 0) {
            mStalePreLoadCount--;
            return;
        }
        if (type == 160 || type == 174) {
            LogUtils.d(TAG, "查询关注作者发布成功");
            getView().stopRefresh();
            getView().enableLoadMore();
            ArticleListInfo articleListInfo = (ArticleListInfo) response.getData();
            // The cursors come from every reply, so the next page request continues after this
            // one.
            mFirstFollowPostId = articleListInfo.getFirstId();
            mLastFollowPostId = articleListInfo.getLastId();
            // Only a page-1 reply records the id that reloads return to.
            if (mCurrFollowPostPage == 1) {
                mInitFirstFollowPostId = articleListInfo.getFirstId();
            }
            List<PostInfo> postInfoList = articleListInfo.getList();
            /*如果是作者关注的信息*/
            if (postInfoList != null) {
                // Marks every followed-author post with focus state 1. The value-follow list uses
                // 0.
                for (PostInfo postInfo : postInfoList) {
                    postInfo.setFocusState(1);
                }
            }
            // Posts are converted through PelvoVikAppUtils.getHeadSocialInfos. An empty or null
            // list still reaches the view, so a page-1 reply with no posts clears the list.
            if (postInfoList != null && postInfoList.size() > 0) {
                getView().updateFollowPostList(PelvoVikAppUtils.getHeadSocialInfos(postInfoList),
                        mCurrFollowPostPage == 1);
            } else {
                LogUtils.d(TAG, "没有更多加载");
                getView().updateFollowPostList(new java.util.ArrayList<>(), mCurrFollowPostPage ==
                        1);
            }
            // The flag is cleared only after the view is updated, so a next-page load can't start
            // before the preloaded page is shown.
            if (type == 174) {
                mIsPreLoading = false;
            }
        } else if (type == 161 || type == 175) {
            LogUtils.d(TAG, "查询值得关注列表成功");
            getView().stopRefresh();
            getView().enableLoadMore();
            getView().closeLoading();
            ArticleListInfo articleListInfo = (ArticleListInfo) response.getData();
            mFirstValueFollowId = articleListInfo.getFirstId();
            mLastValueFollowId = articleListInfo.getLastId();
            if (mCurrValueFollowPage == 1) {
                mInitFirstValueFollowId = articleListInfo.getFirstId();
            }
            List<PostInfo> postInfoList = articleListInfo.getList();
            /*如果是值得关注的信息*/
            if (postInfoList != null) {
                for (PostInfo postInfo : postInfoList) {
                    postInfo.setFocusState(0);
                }
            }
            if (postInfoList != null && postInfoList.size() > 0) {
                getView().updateValueFollowList(PelvoVikAppUtils.getHeadSocialInfos(postInfoList),
                        mCurrValueFollowPage == 1);
                // Fewer items than the requested 19 means this is the last page. For example, 12
                // items turns off load-more, while 19 keeps it on.
                if (postInfoList.size() < 19) {
                    LogUtils.d(TAG, "没有更多加载");
                    getView().disableLoadMore();
                } else {
                    getView().stopLoadMore();
                    getView().enableLoadMore();
                }
            } else {
                LogUtils.d(TAG, "没有更多加载");
                getView().disableLoadMore();
                getView().updateValueFollowList(new java.util.ArrayList<>(), mCurrValueFollowPage ==
                        1);
            }
            if (type == 175) {
                mIsPreLoading = false;
            }
        } else if (type == 63) {
            LogUtils.d(TAG, "查询关注人列表成功");
            getView().closeLoading();
            getView().stopRefresh();
            // An unchecked raw list is passed to the view without converting its items.
            List followPersonList = (List) response.getData();
            if (followPersonList != null && followPersonList.size() > 0) {
                getView().updateFollowPersonList(followPersonList, mCurrFollowPersonPage ==
                        1);
            } else {
                LogUtils.d(TAG, "没有更多加载");
                getView().updateFollowPersonList(new java.util.ArrayList<>(), mCurrFollowPersonPage
                        == 1);
            }
        } else if (type == 40) {
            LogUtils.d(TAG, "关注用户成功");
            ToastUtils.showToast(R.string.social_follow_success);
            FansResponseInfo fansResponseInfo = (FansResponseInfo) response.getData();
            // The follow state comes from the server's status, not from a local guess.
            mFollowSocialInfo.setFollowState(fansResponseInfo.getStatus());
            getView().updateItemView(mFollowPosition);
        } else if (type == 41) {
            LogUtils.d(TAG, "取消关注用户成功");
            ToastUtils.showToast(R.string.social_cancel_follow_success);
            FansResponseInfo fansResponseInfo = (FansResponseInfo) response.getData();
            mFollowSocialInfo.setFollowState(fansResponseInfo.getStatus());
            getView().updateItemView(mFollowPosition);
        } else if (type == 27) {
            // The row already changed in articlePraise, so a successful praise only shows a
            // message.
            if (mTargetPraiseState) {
                ToastUtils.showToast(R.string.praise_success);
            } else {
                ToastUtils.showToast(R.string.un_praise_success);
            }
        }
    }

    @Override
    public void onFailedAfter(int type, int code, String message, Response response) {
        // The same stale-preload skip as on success. Here it runs before super, so the default
        // failure handling is skipped too.
        if ((type == 174 || type == 175) && mStalePreLoadCount > 0) {
            mStalePreLoadCount--;
            return;
        }
        if (type == 160 || type == 174) {
            LogUtils.d(TAG, "查询关注作者发布失败");
            getView().closeLoading();
            // Code 321 is handled as an empty result. The default handling is skipped, page 1 is
            // cleared and load-more is turned off.
            if (code == 321) {
                getView().updateFollowPostList(new java.util.ArrayList<>(), mCurrFollowPostPage ==
                        1);
                getView().disableLoadMore();
            } else {
                // Other codes get the default failure handling, and the refresh and load-more
                // indicators stop.
                super.onFailedAfter(type, code, message, response);
                getView().stopRefresh();
                getView().stopLoadMore();
            }
            if (type == 174) {
                mIsPreLoading = false;
            }
        } else if (type == 161 || type == 175) {
            LogUtils.d(TAG, "查询值得关注列表失败");
            getView().closeLoading();
            if (code == 321) {
                getView().updateValueFollowList(new java.util.ArrayList<>(), mCurrValueFollowPage ==
                        1);
                getView().disableLoadMore();
            } else {
                super.onFailedAfter(type, code, message, response);
                getView().stopRefresh();
                getView().stopLoadMore();
                // While a preload runs, the page is its page, so a failed refresh keeps it.
                if (mCurrValueFollowPage > 1 && (type == 175 || !mIsPreLoading)) {
                    mCurrValueFollowPage--;
                }
            }
            if (type == 175) {
                mIsPreLoading = false;
            }
        } else if (type == 63) {
            LogUtils.d(TAG, "查询关注列表失败");
            super.onFailedAfter(type, code, message, response);
        } else if (type == 40) {
            getView().closeLoading();
            LogUtils.d(TAG, "关注用户失败");
            // Code 116 is handled as already following. The dialog closes, the server message is
            // shown and the row is set to state 1.
            if (code == 116) {
                $(LoadingProxy.class).closeLoadingDialog();
                ToastUtils.showToast(message);
                mFollowSocialInfo.setFollowState(1);
                getView().updateItemView(mFollowPosition);
            } else {
                super.onFailedAfter(type, code, message, response);
            }
        } else if (type == 41) {
            super.onFailedAfter(type, code, message, response);
            // Code 155 sets the row back to not followed after the default handling runs.
            if (code == 155) {
                mFollowSocialInfo.setFollowState(0);
                getView().updateItemView(mFollowPosition);
            }
            LogUtils.d(TAG, "取消关注用户失败");
        } else if (type == 27) {
            if (mTargetPraiseState) {
                ToastUtils.showToast(R.string.social_praise_failed);
            } else {
                ToastUtils.showToast(R.string.social_un_praise_failed);
            }
            // Reverses the change made in articlePraise. For example, a praise that took the count
            // from 5 to 6 fails, so the target becomes false, the count returns to 5 and the row
            // shows unpraised.
            mTargetPraiseState = !mTargetPraiseState;
            if (mTargetPraiseState) {
                mPraiseSocialInfo.setPraiseCount(mPraiseSocialInfo.getPraiseCount() + 1);
            } else {
                long count = mPraiseSocialInfo.getPraiseCount();
                mPraiseSocialInfo.setPraiseCount(count - 1 < 0 ? 0L : count - 1);
            }
            mPraiseSocialInfo.setPraise(mTargetPraiseState);
            getView().updateItemView(mPraisePosition);
        } else {
            super.onFailedAfter(type, code, message, response);
        }
    }
}

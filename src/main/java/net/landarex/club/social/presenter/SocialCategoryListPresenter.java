/*
 * Backs a category page that can list either newest posts or newest replies, and can also follow
 * the category and load its tag info. Both list modes share one cursor (first id, last id, current
 * page). Each reload method resets the cursor from the remembered first id, and each next method
 * only advances the page, so switching modes goes through a reload. Successful follow and tag-info
 * responses update the activity. Every failure is passed to the base handling, and two codes add a
 * log line first.
 */
package net.landarex.club.social.presenter;

import net.kd.appcommonnetwork.bean.SocialSquareInfo;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.landarex.club.social.activity.SocialCategoryListActivity;

public class SocialCategoryListPresenter extends BasePresenter<SocialCategoryListActivity> {
    //TAG
    private static final String TAG = "SocialCategoryListPresenter";
    //初始第一条最新文章Id
    private long mInitFirstArticleId;
    //首id
    private long mFirstArticleId;
    //尾ID
    private long mLastArticleId;
    //当前页
    private int mCurrPage;

    /**
     * Nothing else in this class writes this id, so reloads always start from the value given
     * here.
     */
    public void setInitFirstArticleId(long initFirstArticleId) {
        this.mInitFirstArticleId = initFirstArticleId;
    }

    /**
     * 重新加载最新帖子列表
     */
    public void reloadNewestPostList(long id) {
        LogUtils.d(TAG, "reloadNewestPostList");
        this.mFirstArticleId = mInitFirstArticleId;
        // Last id 0 with page 1 makes the request start from the head of the list rather than
        // continue the previous listing.
        this.mLastArticleId = 0;
        this.mCurrPage = 1;
        getCategoryPost(id);
    }

    /**
     * 获取最新帖子
     */
    public void getCategoryPost(long id) {
        subscribe(Api.queryArticleList(mFirstArticleId, mLastArticleId, 19,
                mCurrPage, 1L, id, this));
    }

    /**
     * 获取更多帖子
     */
    public void getNextNewestPost(long id) {
        mCurrPage++;
        getCategoryPost(id);
    }

    /**
     * 重新加载最新回复列表
     */
    public void reloadNewestReplyList(long id) {
        LogUtils.d(TAG, "reloadNewestReplyList");
        this.mFirstArticleId = mInitFirstArticleId;
        this.mLastArticleId = 0;
        this.mCurrPage = 1;
        getCategoryReplyPost(id);
    }

    /**
     * 获取最新回复帖子
     */
    public void getCategoryReplyPost(long id) {
        subscribe(Api.queryCategoryReplyList(mFirstArticleId, mLastArticleId, 19,
                mCurrPage, 1L, id, this));
    }

    /**
     * 获取更多回复帖子
     */
    public void getNextNewestReply(long id) {
        // Only the page is advanced. The first and last ids sent are whatever the fields hold at
        // this point.
        mCurrPage++;
        getCategoryReplyPost(id);
    }

    /**
     * 关注社区
     *
     * @param id      当前社区列表id
     * @param traceId 当前页面traceId
     */
    public void followSocialCategory(String id, String traceId) {
        subscribe(Api.followSocialCategory(String.valueOf(id), traceId, this));
    }

    /**
     * 获取社团类目信息
     *
     * @param categoryId 社区id
     */
    public void getSocialTagInfo(long categoryId) {
        subscribe(Api.getSocialTagInfo(categoryId, this));
    }

    @Override
    public void onSuccessAfter(int requestCode, Object tag, Response response) {
        super.onSuccessAfter(requestCode, tag, response);
        if (requestCode == 142) {
            LogUtils.d(TAG, "关注社区成功");
            getView().updateFollowStatus();
        } else if (requestCode == 149) {
            LogUtils.d(TAG, "获取社区类目信息成功");
            // The tag info is read from the response data and handed to the activity as it is.
            SocialSquareInfo tagInfo = (SocialSquareInfo) response.getData();
            getView().updateSocialTagInfo(tagInfo);
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int errorCode, String errorMessage, Response response) {
        // Every branch calls the base handling. The codes listed only add a log line before doing
        // so.
        if (requestCode == 18) {
            LogUtils.d(TAG, "关注社区失败");
            super.onFailedAfter(requestCode, errorCode, errorMessage, response);
        } else if (requestCode == 149) {
            LogUtils.d(TAG, "获取社区类目信息失败");
            super.onFailedAfter(requestCode, errorCode, errorMessage, response);
        } else {
            super.onFailedAfter(requestCode, errorCode, errorMessage, response);
        }
    }
}

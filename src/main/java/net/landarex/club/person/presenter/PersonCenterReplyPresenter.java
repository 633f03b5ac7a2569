/*
 * Loads a user's replies page by page for PersonCenterReplyFragment, and deletes or edits them.
 * reloadList sets the page to 1 and getNextList increments it, then both request 20 replies for
 * that page. The list callback stops the indicators and passes the list with a first-page flag, or
 * ends paging on an empty result or code 321. Editing a comment shows a loading dialog first. On
 * failure, code 120 passes the response data to the view for marking, and code 364 closes the
 * comment dialog.
 */
package net.landarex.club.person.presenter;

import java.util.ArrayList;
import java.util.List;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonnetwork.request.UpdateCommentRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.person.fragment.PersonCenterReplyFragment;

/**
 * 介绍: 我的回复列表P层
 */
public class PersonCenterReplyPresenter extends BasePresenter<PersonCenterReplyFragment> {
    private static final String TAG = "PersonCenterReplyPresenter";
    /**
     * Page used by getMyReplyList. It is reset by reloadList, advanced by getNextList, and lowered
     * after a failed page.
     */
    private int mCurrPage;

    /**
     * 获取回帖列表
     */
    public void getMyReplyList(long userId) {
        // When PelvoVikAppUtils.isMySelf accepts the id, "0" is sent in its place; otherwise the
        // id is sent as text. Page size and page number are also sent as strings.
        if (PelvoVikAppUtils.isMySelf(userId)) {
            // 查询我的回帖
            subscribe(Api.queryMyReplyList(String.valueOf(20), String.valueOf(mCurrPage), "0", this));
        } else {
            subscribe(Api.queryMyReplyList(String.valueOf(20), String.valueOf(mCurrPage), String.valueOf(userId), this));
        }
    }

    /**
     * 刷新回帖列表
     *
     * @param userId
     */
    public void reloadList(long userId) {
        // Clears the finished flag and restarts at page 1 before requesting.
        getView().setOverState(false);
        mCurrPage = 1;
        getMyReplyList(userId);
    }

    /**
     * 加载下一页回帖列表
     */
    public void getNextList(long userId) {
        mCurrPage++;
        getMyReplyList(userId);
    }

    /**
     * 删除回帖
     *
     * @param replyId
     */
    public void deleteMyReply(long replyId) {
        subscribe(Api.deleteMyReply(replyId, this));
    }

    /**
     * 更新评论
     */
    public void updateComment(String commentText, long commentId) {
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.updateComment(new UpdateCommentRequest(commentId, commentText), this));
    }

    @Override
    public void onSuccessAfter(int what, Object obj, Response response) {
        super.onSuccessAfter(what, obj, response);
        if (what == 159) {
            // 删除我的回帖成功
            LogUtils.d(TAG, "删除回帖成功");
            getView().updateDeleteReply();

        } else if (what == 158) {
            // 查询回帖成功
            LogUtils.d(TAG, "查询回帖成功");
            getView().stopLoadMore();
            getView().stopRefresh();
            // The payload is used as a raw List and passed on unchanged, without the record
            // mapping the post and article presenters apply.
            List list = (List) response.getData();
            if (list != null && list.size() > 0) {
                // The flag is true only for page 1, e.g. right after reloadList.
                getView().updatePersonReplyList(list, mCurrPage == 1);
            } else {
                LogUtils.d(TAG, "没有更多加载");
                getView().setOverState(true);
                getView().updatePersonReplyList(new ArrayList<>(), mCurrPage == 1);
            }
        } else if (what == 169) {
            // 更新评论成功
            LogUtils.d(TAG, "更新评论成功");
            getView().updateCommentSuccess();

        }
    }

    @Override
    public void onFailedAfter(int what, int code, String errMsg, Response response) {
        if (what == 158) {
            // 查询回帖失败
            LogUtils.d(TAG, "查询回帖失败");
            getView().stopLoadMore();
            getView().stopRefresh();
            // Code 321 counts as end of data: it marks the list finished, passes an empty list and
            // keeps the page.
            if (code == 321) {
                // 数据加载完成
                getView().setOverState(true);
                getView().updatePersonReplyList(new ArrayList<>(), mCurrPage == 1);
            } else {
                // Lowers the page so the next getNextList retries it. A failed page 4 becomes 3,
                // and the next call asks for 4 again; page 1 is kept.
                if (mCurrPage > 1) {
                    mCurrPage--;
                }
                super.onFailedAfter(what, code, errMsg, response);
            }
        } else if (what == 159) {
            // 删除回帖失败
            LogUtils.d(TAG, "删除回帖失败");
            super.onFailedAfter(what, code, errMsg, response);
        } else if (what == 169) {
            // 更改评论失败
            LogUtils.e(TAG, "更新评论失败");
            // The base handler runs first in this branch, and two codes then get extra handling.
            super.onFailedAfter(what, code, errMsg, response);
            if (code == 120) {
                // 存在敏感词
                LogUtils.d(TAG, "存在敏感词");
                // The response data is cast to a raw List and passed to the view for marking the
                // text.
                getView().markSenstiveText((List) response.getData());
            } else if (code == 364) {
                // 发表相同评论
                getView().dismissCommentDialog();
            }
        }
    }
}

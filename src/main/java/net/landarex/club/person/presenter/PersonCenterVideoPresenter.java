/*
 * Loads a user's video posts one page at a time for a fragment, and can delete or pin a post.
 * reloadList resets the page counter to 1 and getNextList moves it forward. Both then call
 * getMyVideoList, whose reply comes back to onSuccessAfter or onFailedAfter under request code
 * 141. In that reply, mCurrPage == 1 tells the view whether this is the first page. Delete replies
 * (97) and pin replies (129) both ask the view to refresh its posts; mCurrPage is the only state
 * shared between requests and replies.
 */
package net.landarex.club.person.presenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.kd.appcommonnetwork.bean.KdUserContentInfo;
import net.kd.appcommonnetwork.bean.PostInfo;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.baseutils.utils.ToastUtils;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.person.fragment.PersonCenterVideoFragment;

/**
 * @Desc: 个人中心-视频列表分页Presenter
 *
 */
public class PersonCenterVideoPresenter extends BasePresenter<PersonCenterVideoFragment>{

    private static final String TAG = "PersonCenterVideoPresenter";
    /**
     * Page number sent with the next list request, starting at 1. reloadList sets it, getNextList
     * increments it, and a failed load-more steps it back.
     */
    private int mCurrPage;

    /**
     * 刷新列表
     */
    public void reloadList(long userId) {
        // With no view attached nothing is reset and no request is sent, so the page counter keeps
        // its old value.
        if (getView() == null) {
            return;
        }
        getView().setOverState(false);
        mCurrPage = 1;
        getMyVideoList(userId);
    }

    /**
     * 获取下一页数据
     */
    public void getNextList(long userId) {
        // Nothing checks that reloadList ran first; from the field's default of 0 this asks for
        // page 1.
        mCurrPage++;
        getMyVideoList(userId);
    }

    /**
     * 删除帖子
     * @param postId 帖子id
     */
    public void deletePost(long postId) {
        Map<String, String> params = new HashMap<>();
        StringBuilder ids = new StringBuilder();
        // Appending a comma and then deleting the last character leaves only the id, so 42 becomes
        // "42".
        ids.append(postId).append(",");
        ids.deleteCharAt(ids.length() - 1);
        params.put("ids", ids.toString());
        subscribe(Api.deletePost(params, this));
    }

    /**
     * 设置视频置顶
     * @param artId 视频id
     * @param userId 用户id
     */
    public void setVideoTop(long artId, String userId) {
        subscribe(Api.setArticleTop(String.valueOf(artId), userId, this));
    }

    /**
     * 获取个人视频列表
     * @param userId 用户id
     */
    public void getMyVideoList(long userId) {
        // Every page is requested with the same fixed arguments, 10 and 3; only the page number
        // and user change.
        subscribe(Api.queryPersonArticleList(mCurrPage, 10, 3, userId,this));
    }

    @Override
    public void onSuccessAfter(int requestCode, Object key, Response response) {
        super.onSuccessAfter(requestCode, key, response);
        if (requestCode == 141){
            LogUtils.d(TAG, "获取我的视频列表成功");
            getView().stopLoadMore();
            getView().stopRefresh();
            KdUserContentInfo data = (KdUserContentInfo)response.getData();
            List<PostInfo> articleInfos = data.getRecords();
            // A non-empty page is converted by PelvoVikAppUtils before it reaches the view. An
            // empty or null page marks the list as over and still passes an empty list, so the
            // view is updated either way.
            if (articleInfos != null && articleInfos.size() > 0){
                getView().updateArticleList(PelvoVikAppUtils.getHeadPageContentInfos(articleInfos), mCurrPage == 1);
            }else {
                getView().setOverState(true);
                LogUtils.d(TAG, "没有更多加载");
                getView().updateArticleList(new ArrayList<>(), mCurrPage == 1);
            }
        }else if (requestCode == 97){
            LogUtils.d(TAG, "删除文章帖子成功");
            ToastUtils.showToast(R.string.person_delete_succeed);
            getView().refreshPost();
        }else if (requestCode == 129){
            LogUtils.d(TAG, "设置文章置顶成功");
            getView().setTopToast();
            getView().refreshPost();
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int code, String errorMsg, Response response) {
        if (requestCode == 141){
            LogUtils.d(TAG, "查询我的视频列表失败");
            getView().stopLoadMore();
            getView().stopRefresh();
            // Error code 321 is handled like an empty page: the list is marked over and the base
            // class failure handling is not called.
            if (code == 321){
                getView().setOverState(true);
                getView().updateArticleList(new ArrayList<>(), mCurrPage == 1);
            }else {
                // A failed load-more steps back so the next attempt asks for the same page again.
                if (mCurrPage > 1) {
                    mCurrPage--;
                }
                super.onFailedAfter(requestCode, code, errorMsg, response);
            }
        }else if (requestCode == 97){
            LogUtils.d(TAG, "删除帖子失败");
            super.onFailedAfter(requestCode, code, errorMsg, response);
        }else if (requestCode == 129){
            LogUtils.d(TAG, "设置帖子置顶失败");
            super.onFailedAfter(requestCode, code, errorMsg, response);
        }
    }
}

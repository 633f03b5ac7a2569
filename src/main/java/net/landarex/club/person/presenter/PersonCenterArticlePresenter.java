/*
 * Loads one user's articles page by page for PersonCenterArticleFragment, and deletes or pins a
 * single entry. reloadList resets the shared page counter to 1 and getNextList advances it; both
 * then request that page with size 10 and type 2. The callbacks stop the view's refresh and
 * load-more indicators and pass the mapped records with a first-page flag. An empty page or code
 * 321 marks the list finished. Delete and pin successes ask the view to refresh, and their
 * failures go to the base handler.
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
import net.landarex.club.person.fragment.PersonCenterArticleFragment;

/**
 * 介绍: 作者中心文章列表P层
 */
public class PersonCenterArticlePresenter extends BasePresenter<PersonCenterArticleFragment> {
    private static final String TAG = "PersonCenterArticlePresenter";
    /**
     * Page last requested, shared by the request methods and both callbacks. It starts at 0, so
     * calling getNextList before any reload requests page 1.
     */
    private int mCurrPage;

    /**
     * 刷新文章列表
     *
     * @param userId
     */
    public void reloadList(long userId) {
        // With no view attached it returns before the counter is reset, so nothing is requested.
        if (getView() == null) {
            return;
        }
        // Clears the finished flag that an earlier empty page or code 321 may have set.
        getView().setOverState(false);
        mCurrPage = 1;
        getMyArticleList(userId);
    }

    /**
     * 加载下一页文章列表
     */
    public void getNextList(long userId) {
        mCurrPage++;
        getMyArticleList(userId);
    }

    /**
     * 删除原创文章帖子
     *
     * @param postId
     */
    public void deletePost(long postId) {
        Map<String, String> map = new HashMap<>();
        StringBuilder builder = new StringBuilder();
        builder.append(postId);
        builder.append(",");
        // Removes the comma just appended, so ids carries the single id as plain text: 42 becomes
        // "42," and then "42".
        builder.deleteCharAt(builder.length() - 1);
        map.put("ids", builder.toString());
        subscribe(Api.deletePost(map, this));
    }

    /**
     * 设置原创文章置顶
     *
     * @param postId
     */
    public void setArticleTop(long postId, String adId) {
        subscribe(Api.setArticleTop(String.valueOf(postId), adId, this));
    }

    /**
     * 获取我的文章列表
     */
    public void getMyArticleList(long userId) {
        // Page size 10 and type 2 are fixed here; the post presenter calls the same query with
        // type 1.
        subscribe(Api.queryPersonArticleList(mCurrPage, 10, 2, userId, this));
    }

    @Override
    public void onSuccessAfter(int what, Object obj, Response response) {
        super.onSuccessAfter(what, obj, response);
        if (what == 139) {
            // 获取我的文章列表成功
            LogUtils.d(TAG, "获取我的文章列表成功");
            getView().stopLoadMore();
            getView().stopRefresh();
            // The payload is read from response.getData(), whereas the post presenter takes the
            // same kind of object from obj.
            KdUserContentInfo contentInfo = (KdUserContentInfo) response.getData();
            List<PostInfo> postInfoList = contentInfo.getRecords();
            if (postInfoList != null && postInfoList.size() > 0) {
                // The boolean tells the view whether this is page 1: true right after reloadList,
                // false after one getNextList.
                getView().updateArticleList(PelvoVikAppUtils.getHeadPageContentInfos(postInfoList), mCurrPage == 1);
            } else {
                // A null or empty record list ends paging. The finished flag is set and an empty
                // list is still passed with the page flag.
                getView().setOverState(true);
                LogUtils.d(TAG, "没有更多加载");
                getView().updateArticleList(new ArrayList<>(), mCurrPage == 1);
            }

        } else if (what == 97) {
            // 删除文章帖子成功
            LogUtils.d(TAG, "删除文章帖子成功");
            ToastUtils.showToast(R.string.person_delete_succeed);
            getView().refreshPost();
        } else if (what == 129) {
            // 设置文章置顶成功
            LogUtils.d(TAG, "设置文章置顶成功");
            getView().setTopToast();
            getView().refreshPost();
        }
    }

    @Override
    public void onFailedAfter(int what, int code, String errMsg, Response response) {
        if (what == 139) {
            // 获取我的文章列表失败
            LogUtils.d(TAG, "查询我的文章列表失败");
            getView().stopLoadMore();
            getView().stopRefresh();
            // Code 321 is handled as end of data, not as an error. Nothing reaches the base
            // handler and the page counter is kept.
            if (code == 321) {
                // 数据加载完成
                getView().setOverState(true);
                getView().updateArticleList(new ArrayList<>(), mCurrPage == 1);
            } else {
                // Steps the counter back so the next getNextList asks for the failed page again. A
                // failure on page 3 leaves 2, and the retry requests 3; page 1 stays at 1.
                if (mCurrPage > 1) {
                    mCurrPage--;
                }
                super.onFailedAfter(what, code, errMsg, response);
            }
        } else if (what == 97) {
            // 删除文章帖子失败
            LogUtils.d(TAG, "删除帖子失败");
            super.onFailedAfter(what, code, errMsg, response);
        } else if (what == 129) {
            // 设置文章置顶失败
            LogUtils.d(TAG, "设置帖子置顶失败");
            super.onFailedAfter(what, code, errMsg, response);
        }
    }
}

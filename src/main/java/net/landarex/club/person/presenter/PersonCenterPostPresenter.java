/*
 * Loads one user's posts page by page for PersonCenterPostFragment, and deletes or pins a single
 * post. reloadList sets the page counter to 1 and getNextList increments it before each request
 * for that page, with size 10 and the type held in TYPE_POST. The callbacks stop the refresh and
 * load-more indicators and send the mapped records with a first-page flag. An empty page or code
 * 321 sets the finished state. Delete and pin successes trigger refreshPost on the view.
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
import net.landarex.club.person.fragment.PersonCenterPostFragment;

/**
 * 介绍: 作者中心帖子列表P层
 */
public class PersonCenterPostPresenter extends BasePresenter<PersonCenterPostFragment> {
    private static final String TAG = "PersonCenterPostPresenter";
    /**
     * The type argument for every list query in this class; the article presenter passes 2
     * instead.
     */
    private final int TYPE_POST = 1;
    /**
     * Current page, read by the callbacks to build the first-page flag and lowered again when a
     * page fails.
     */
    private int mCurrPage;

    /**
     * 刷新帖子列表
     *
     * @param userId
     */
    public void reloadList(long userId) {
        // Without a view attached nothing is reset or requested.
        if (getView() == null) {
            return;
        }
        getView().setOverState(false);
        mCurrPage = 1;
        getMyPostList(userId);
    }

    /**
     * 加载下一页帖子列表
     */
    public void getNextList(long userId) {
        mCurrPage++;
        getMyPostList(userId);
    }

    /**
     * 获取帖子列表
     */
    public void getMyPostList(long userId) {
        subscribe(Api.queryPersonArticleList(mCurrPage, 10, TYPE_POST, userId, this));
    }

    /**
     * 删除帖子
     *
     * @param postId
     */
    public void deletePost(long postId) {
        Map<String, String> map = new HashMap<>();
        StringBuilder builder = new StringBuilder();
        builder.append(postId);
        builder.append(",");
        // Appends and then strips a comma, leaving only the id's digits, e.g. 7 gives "7".
        builder.deleteCharAt(builder.length() - 1);
        map.put("ids", builder.toString());
        subscribe(Api.deletePost(map, this));
    }

    /**
     * 设置帖子置顶
     *
     * @param postId
     */
    public void setArticleTop(long postId, String adId) {
        subscribe(Api.setArticleTop(String.valueOf(postId), adId, this));
    }

    @Override
    public void onSuccessAfter(int what, Object obj, Response response) {
        super.onSuccessAfter(what, obj, response);
        if (what == 149) {
            // 查询我的帖子成功
            LogUtils.d(TAG, "查询我的帖子成功");
            getView().stopLoadMore();
            getView().stopRefresh();
            // Records are read by casting obj, not response.getData(), to KdUserContentInfo.
            List<PostInfo> postInfoList = ((KdUserContentInfo) obj).getRecords();
            if (postInfoList != null && postInfoList.size() > 0) {
                // Records are mapped through PelvoVikAppUtils first; the flag is true only when
                // the current page is 1.
                getView().updatePersonPostList(PelvoVikAppUtils.getHeadPageContentInfos(postInfoList), mCurrPage == 1);
            } else {
                LogUtils.d(TAG, "没有更多加载");
                // A null or empty page marks the list finished and still hands the view an empty
                // list for this page.
                getView().setOverState(true);
                getView().updatePersonPostList(new ArrayList<>(), mCurrPage == 1);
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
        if (what == 149) {
            // 查询我的帖子失败
            LogUtils.d(TAG, "查询我的帖子失败");
            getView().stopLoadMore();
            getView().stopRefresh();
            // Code 321 means no more data: it sets the finished state and skips the base error
            // handling.
            if (code == 321) {
                // 数据加载完成
                getView().setOverState(true);
                getView().updatePersonPostList(new ArrayList<>(), mCurrPage == 1);
            } else {
                // Undoes the increment from getNextList so the same page is asked for next time. A
                // failure on page 2 resets it to 1, and page 1 itself is left alone.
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

/*
 * Pages through the user's drafts ten at a time and deletes selected drafts in a single request.
 * reloadList resets mCurrPage to 1 and getNextDrafts advances it. The list callback closes the
 * list on a short page, and a failed later page steps the counter back. Deletion shows a loading
 * dialog and sends the ids comma-joined under "ids". On success it asks the activity to drop the
 * deleted items instead of reloading.
 */
package net.landarex.club.person.presenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonnetwork.bean.KdArticleListInfo;
import net.kd.appcommonnetwork.bean.KdPostInfo;
import net.kd.appcommonnetwork.request.QueryKdUserPostRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.person.activity.DraftsActivity;

public class DraftsPresenter extends BasePresenter<DraftsActivity> {
    private static final String TAG = "DraftsPresenter";

    private int mCurrPage;      // 当前页

    /**
     * 刷新列表
     */
    public void reloadList(){
        mCurrPage = 1;
        getDrafts();
    }

    /**
     * 获取草稿箱列表
     */
    public void getDrafts(){
        // Uses the same request type as CreateCenterPostPresenter's list, with fixed values 93 and
        // 0 where that one passes 0 and its content type.
        subscribe(Api.getKdDraftList(new QueryKdUserPostRequest("",mCurrPage,"",10,
                "", 93, 0, MMKVManager.getLong(CommonUserKey.Id)),this));
    }

    /**
     * 加载更多草稿箱数据
     */
    public void getNextDrafts(){
        mCurrPage++;
        getDrafts();
    }

    /**
     *删除草稿箱文章信息
     * @param articleId 文章ID
     */
    public void deleteDrafts(long[] articleId){
        $(LoadingProxy.class).showLoadingDialog(false);
        Map<String,String> requestMap = new HashMap<>();
        StringBuilder sb = new StringBuilder();
        // Joins the ids with commas: {5, 8} builds "5,8,", and the next step removes the trailing
        // comma to give "5,8".
        for (long id : articleId){
            sb.append(id);
            sb.append(",");
        }
        // articleId must hold at least one id. For an empty array sb is empty, and
        // deleteCharAt(-1) throws StringIndexOutOfBoundsException.
        sb.deleteCharAt(sb.length()-1);
        requestMap.put("ids",sb.toString());
        subscribe(Api.deletePost(requestMap, this));
    }

    @Override
    public void onSuccessAfter(int requestCode, Object data, Response response) {
        super.onSuccessAfter(requestCode, data, response);
        if (requestCode == 103){
            LogUtils.d(TAG,"获取草稿箱列表成功");
            getView().stopRefresh();
            getView().stopLoadMore();
            KdArticleListInfo infos = (KdArticleListInfo)response.getData();

            List<KdPostInfo> postInfos = infos.getRecords();
            // Replaces a null records list with an empty one, so the view always receives a list
            // and the size check below closes the list.
            if (postInfos == null){
                postInfos = new ArrayList<>();
            }

            getView().updateContentList(PelvoVikAppUtils.getKdNumberArticleContentInfo(postInfos),mCurrPage == 1);
            // Fewer than the 10 requested means there are no more pages. For example, 4 drafts
            // close the list, while 10 keep load-more enabled.
            if (postInfos == null || postInfos.size() < 10){
                LogUtils.d(TAG, "没有更多加载");
                getView().setOverState(true);
            } else {
                getView().stopLoadMore();
                getView().enableLoadMore();
            }

        } else if (requestCode == 97){
            LogUtils.d(TAG,"删除帖子成功");
            ToastUtils.showToast(R.string.person_delete_succeed);
            // The activity removes the deleted drafts itself, and the list is not re-queried.
            getView().updateDeleteList();
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int errorCode, String error, Response response) {
        if (requestCode == 103){
            LogUtils.d(TAG,"获取草稿箱列表失败");
            // Re-enables refresh on every list failure, before either branch runs.
            getView().enableRefresh();

            // Error 321 is treated as an empty page. Other errors go to the base handler and roll
            // a later page back, for example from 3 to 2, so the next getNextDrafts retries page
            // 3.
            if (errorCode == 321){
                getView().updateContentList(new ArrayList<>(),mCurrPage == 1);
                getView().setOverState(true);
                getView().stopRefresh();
            } else {
                super.onFailedAfter(requestCode, errorCode, error, response);
                if (mCurrPage > 1) {
                    mCurrPage--;
                }
                getView().stopRefresh();
                getView().stopLoadMore();
                getView().enableLoadMore();
            }
        } else if (requestCode == 97){
            super.onFailedAfter(requestCode, errorCode, error, response);
            LogUtils.d(TAG,"删除文章浏览记录失败");
        }
    }
}

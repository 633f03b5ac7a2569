/*
 * Lists private message conversations in pages of 1000 and can delete a conversation. reloadList
 * sets page 1 and getNexMsgList moves forward; both send the current page through getMsgList.
 * Replies under code 69 stop the refresh and load-more indicators, re-enable refresh, and update
 * the view, where mCurrPage == 1 marks a first page. A successful delete (117) shows a toast and
 * reloads from page 1.
 */
package net.landarex.club.person.presenter;

import java.util.ArrayList;
import java.util.List;

import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.baseutils.utils.ToastUtils;
import net.landarex.club.R;
import net.landarex.club.person.activity.PrivateMsgActivity;

/**
 * @Desc: 个人中心-私信Presenter
 *
 */
public class PrivateMsgPresenter extends BasePresenter<PrivateMsgActivity>{

    private static final String TAG = "PrivateMsgPresenter";
    /**
     * Page number starting at 1, shared by the list request and its reply handlers; stepped back
     * when a later page fails to load.
     */
    private int mCurrPage;

    /**
     * 刷新列表
     */
    public void reloadList() {
        mCurrPage = 1;
        getMsgList();
    }

    /**
     * 获取私信列表
     */
    public void getMsgList(){
        // The page size 1000 must match the 1000 in onSuccessAfter, which uses it to decide
        // whether more pages exist.
        subscribe(Api.getPrivateMsgList(mCurrPage, 1000, this));
    }

    /**
     * 获取下一页数据
     */
    public void getNexMsgList(){
        mCurrPage++;
        getMsgList();
    }

    /**
     * 删除私信会话
     * @param userId 用户id
     */
    public void deletePrivateMsg(String userId){
        subscribe(Api.deletePrivateMsg(userId, this));
    }

    @Override
    public void onSuccessAfter(int requestCode, Object key, Response response) {
        super.onSuccessAfter(requestCode, key, response);
        if (requestCode == 69){
            LogUtils.d(TAG, "获取私信列表成功");
            getView().stopRefresh();
            getView().stopLoadMore();
            getView().enableRefresh();
            List articleInfos = (List) response.getData();
            if (articleInfos != null && articleInfos.size() > 0){
                getView().updateContentList(articleInfos, mCurrPage == 1);
                // A page with fewer items than the page size is the last one: 240 items ends the
                // list, while exactly 1000 turns load-more on.
                if(articleInfos.size() < 1000){
                    LogUtils.d(TAG, "没有更多加载");
                    getView().setOverState(true);
                }else {
                    getView().enableLoadMore();
                }
            }else {
                LogUtils.d(TAG, "没有更多加载");
                getView().setOverState(true);
                getView().updateContentList(new ArrayList<>(), mCurrPage == 1);
            }
        }else if (requestCode == 117){
            LogUtils.d(TAG, "删除该私信会话成功");
            ToastUtils.showToast(R.string.person_deleted);
            reloadList();
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int code, String errorMsg, Response response) {
        if (requestCode == 69){
            LogUtils.d(TAG, "获取私信列表失败");
            getView().stopRefresh();
            getView().stopLoadMore();
            getView().enableRefresh();
            // Code 321 is treated as an empty page: the list is marked over and the base class is
            // not called.
            if (code == 321){
                getView().updateContentList(new ArrayList<>(), mCurrPage == 1);
                getView().setOverState(true);
            }else {
                super.onFailedAfter(requestCode, code, errorMsg, response);
                // Stepping back means the next load-more asks for the same page again; load-more
                // is re-enabled so that retry can happen.
                if (mCurrPage > 1) {
                    mCurrPage--;
                }
                getView().enableLoadMore();
            }
        }else if (requestCode == 117){
            LogUtils.d(TAG, "删除私信会话失败");
            super.onFailedAfter(requestCode, code, errorMsg, response);
        }
    }
}

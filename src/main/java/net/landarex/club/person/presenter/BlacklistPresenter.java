/*
 * Drives the blacklist screen: it pages through the user's blacklist ten entries at a time and
 * adds or removes single users. Each request goes through subscribe with this presenter as the
 * callback. onSuccessAfter and onFailedAfter branch on the request code and push list data,
 * refresh and load-more state, and block status into the BlacklistActivity. mCurrPage is the only
 * shared state: reloadList sets it to 1, getNextBlacklistInfos advances it, and the failure path
 * steps it back.
 */
package net.landarex.club.person.presenter;

import java.util.ArrayList;
import java.util.List;

import net.kd.appcommonnetwork.bean.BlacklistInfos;
import net.kd.appcommonnetwork.bean.BlacklistUserInfo;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.baseutils.utils.ToastUtils;
import net.landarex.club.R;
import net.landarex.club.person.activity.BlacklistActivity;
import net.landarex.club.person.bean.BlacklistInfo;

public class BlacklistPresenter extends BasePresenter<BlacklistActivity> {
    private static final String TAG = "BlacklistPresenter";

    /**
     * Stays at 0 until reloadList sets it to 1, so calling getBlacklist before any reload asks for
     * page 0.
     */
    private int mCurrPage;  // 当前页

    /**
     * 刷新列表
     */
    public void reloadList(){
        mCurrPage = 1;
        getBlacklist();
    }

    /**
     * 查询当前页黑名单
     */
    public void getBlacklist(){
        // The page size is fixed at 10, and the page number is read at call time, so callers must
        // change mCurrPage first.
        subscribe(Api.getBlacklist(10,mCurrPage, this));
    }

    /**
     * 加载更多黑名单
     */
    public void getNextBlacklistInfos(){
        mCurrPage++;
        getBlacklist();
    }

    /**
     * 将用户加入黑名单
     * @param userId
     */
    public void getAddUserBlacklist(String userId) {
        subscribe(Api.getAddUserBlacklist(userId, this));
    }

    /**
     * 将用户从黑名单中删除
     * @param userId
     */
    public void getRemoveUserBlacklist(String userId){
        subscribe(Api.getRemoveUserBlacklist(userId, this));
    }

    @Override
    public void onSuccessAfter(int requestCode, Object data, Response response) {
        super.onSuccessAfter(requestCode, data, response);
        if (requestCode == 108){
            LogUtils.d(TAG,"将用户拉入黑名单成功");
            ToastUtils.showToast(R.string.blocked);
            getView().updateBlacklistStatus(1);
        } else if (requestCode == 109){
            LogUtils.d(TAG,"将用户移出黑名单成功");
            ToastUtils.showToast(R.string.person_relieved_block);
            getView().updateBlacklistStatus(0);
        } else if (requestCode == 111){
            LogUtils.d(TAG,"获取黑名单列表成功");
            getView().stopRefresh();
            getView().stopLoadMore();

            BlacklistInfos infos = (BlacklistInfos)response.getData();
            List<BlacklistInfo> blacklistInfos = new ArrayList<BlacklistInfo>();
            // Each record gets a fixed 1 as its last field, the same value updateBlacklistStatus
            // receives after an add.
            for (BlacklistUserInfo info : infos.getRecords()){
                BlacklistInfo blacklistInfo = new BlacklistInfo(info.getUserId(),
                        info.getAvatar(),info.getNickname(),info.getRemark(), 1);
                blacklistInfos.add(blacklistInfo);
            }

            // Only an empty page ends the list. A short page, such as 4 records, is shown and
            // leaves load-more open.
            if (blacklistInfos.size() > 0){
                getView().updateBlacklist(blacklistInfos,mCurrPage == 1);
            } else {
                LogUtils.d(TAG, "没有更多加载");
                getView().setOverState(true);
                getView().updateBlacklist(new ArrayList<BlacklistInfo>(),mCurrPage == 1);
            }
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int errorCode, String error, Response response) {
        if (requestCode == 108){
            LogUtils.d(TAG,"将用户拉入黑名单失败");
            super.onFailedAfter(requestCode, errorCode, error, response);
        } else if (requestCode == 109){
            LogUtils.d(TAG,"将用户移出黑名单失败");
            super.onFailedAfter(requestCode, errorCode, error, response);
        } else if (requestCode == 111){
            LogUtils.d(TAG,"获取黑名单列表失败");
            getView().stopLoadMore();
            getView().stopRefresh();

            // Error 321 is treated as an empty page: the list is closed and the base failure
            // handler is not called.
            if (errorCode == 321){
                getView().setOverState(true);
                getView().updateBlacklist(new ArrayList<BlacklistInfo>(),mCurrPage == 1);
            } else {
                // Rolls back a failed load-more. If page 3 fails, mCurrPage goes back to 2, so the
                // next getNextBlacklistInfos asks for 3 again. Page 1 is never lowered to 0.
                if (mCurrPage > 1) {
                    mCurrPage--;
                }
                super.onFailedAfter(requestCode, errorCode, error, response);
            }
        } else {
            super.onFailedAfter(requestCode, errorCode, error, response);
        }
    }
}

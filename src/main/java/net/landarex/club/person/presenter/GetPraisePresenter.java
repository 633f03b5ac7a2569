/*
 * Fetches a paged message list for GetPraiseActivity, ten entries per request, and tracks the page
 * in mCurrPage. reloadList restarts at page 1 and getNexMsgList moves one page on, each through
 * getMsgList. Results return to onSuccessAfter and onFailedAfter, which react only to code 68 and
 * update the activity's refresh, load-more and over states.
 */
package net.landarex.club.person.presenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.landarex.club.person.activity.GetPraiseActivity;

public class GetPraisePresenter extends BasePresenter<GetPraiseActivity> {

    private static final String TAG = "GetPraisePresenter";

    /**
     * Holds 0 until reloadList sets it to 1; onFailedAfter lowers it again after a failed later
     * page.
     */
    private int mCurrPage;

    public void reloadList(){
        mCurrPage = 1;
        getMsgList();
    }

    public void getMsgList(){
        subscribe(Api.getMsgList("c1002".toUpperCase(Locale.US), mCurrPage, 10, this));
    }

    public void getNexMsgList(){
        mCurrPage++;
        getMsgList();
    }

    @Override
    public void onSuccessAfter(int code, Object msg, Response rsp) {
        super.onSuccessAfter(code, msg, rsp);
        if(code == 68){
            LogUtils.d(TAG,"获取文章列表成功");
            getView().stopRefresh();
            getView().stopLoadMore();
            getView().enableRefresh();
            List list = (List) rsp.getData();
            // Null and empty data are treated alike: the else branch sets the over state and hands
            // an empty list to the activity.
            if (list != null && list.size() > 0){
                getView().updateContentList(list,mCurrPage == 1);
                if (list.size() < 10){
                    LogUtils.d(TAG,"没有更多加载");
                    getView().setOverState(true);
                }else {
                    getView().enableLoadMore();
                }
            }else {
                LogUtils.d(TAG,"没有更多加载");
                getView().setOverState(true);
                getView().updateContentList(new ArrayList<>(), mCurrPage == 1);
            }

        }
    }

    @Override
    public void onFailedAfter(int code, int error, String msg, Response rsp) {
        if (code == 68){
            LogUtils.d(TAG,"获取文章列表失败");
            getView().enableRefresh();
            getView().stopRefresh();
            getView().stopLoadMore();
            // Error 321 is handled as an empty result: the page is not rolled back and
            // super.onFailedAfter is not called.
            if (error == 321){
                getView().updateContentList(new ArrayList<>(), mCurrPage == 1);
                getView().setOverState(true);
            }else {
                super.onFailedAfter(code, error, msg, rsp);
                if (mCurrPage > 1) {
                    mCurrPage--;
                }
                getView().enableLoadMore();
            }

        }
    }
}

/*
 * Pages through the browsing-history list 10 entries at a time and deletes chosen history entries.
 * MyLookHistoryActivity is updated from the replies by request code, and failed page loads roll
 * the counter back.
 */
package net.landarex.club.home.presenter;

import java.util.ArrayList;
import java.util.List;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.person.activity.MyLookHistoryActivity;

public class MyLookHistoryPresenter extends BasePresenter<MyLookHistoryActivity> {
    private static final String TAG="MyLookHistoryPresenter";

    /**
     * Page currently requested. Reload sets it to 1, next-page adds 1, and a failed later page
     * that is not a 321 steps it back.
     */
    private int mCurrPage;

    public void reloadList(){
        mCurrPage=1;
        getCollectInfos();
    }

    public void getCollectInfos(){
        subscribe(Api.getLookHistory(mCurrPage,10,this));
    }

    public void getNextCollectInfos(){
        mCurrPage++;
        getCollectInfos();
    }

    /**
     * Shows a loading dialog before sending the ids to delete; on success the view is told to
     * update its list after the deletion.
     */
    public void deleteHistoryArticle(long[] articleIds){
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.deleteLookHistoryArticle(articleIds,this));
    }

    @Override
    public void onSuccessAfter(int requestCode, Object originalResponseData, Response presenterResponse) {
        super.onSuccessAfter(requestCode, originalResponseData, presenterResponse);
        switch (requestCode){
            case 45:
                LogUtils.d(TAG,"获取浏览记录成功");
                // Refresh and load-more indicators are stopped before the data check, so they end
                // on both filled and empty pages.
                getView().stopRefresh();
                getView().stopLoadMore();
                List objects= (List) presenterResponse.getData();
                if (objects!=null&&objects.size()>0){
                    getView().updateContentList(PelvoVikAppUtils.getHeadPageContentInfos(objects),mCurrPage==1);
                    // A non-empty page clears the over state, so loading can go on after an
                    // earlier empty page.
                    getView().setOverState(false);
                }else {
                    LogUtils.d(TAG,"没有更多加载");
                    getView().setOverState(true);
                    getView().updateContentList(new ArrayList<>(),mCurrPage==1);
                }
                break;
            case 47:
                LogUtils.d(TAG,"删除浏览记录成功");
                getView().updateDeleteList();
                break;
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int serverCode, String serverMsg, Response presenterResponse) {
        switch (requestCode){
            case 45:
                LogUtils.d(TAG,"获取收藏文章列表失败");
                getView().enableRefresh();
                getView().stopRefresh();
                getView().stopLoadMore();
                // 321: 无数据
                if (serverCode==321){
                    // Code 321 is treated as no more data: an empty page is sent and the over
                    // state is set, without the base failure handling.
                    getView().updateContentList(new ArrayList<>(),mCurrPage==1);
                    getView().setOverState(true);
                }else {
                    super.onFailedAfter(requestCode, serverCode, serverMsg, presenterResponse);
                    // Other failures undo the page advance. A failed request for page 3 leaves the
                    // counter at 2, so the next load-more asks for page 3 again; page 1 is never
                    // lowered.
                    if (mCurrPage>1){
                        mCurrPage--;
                    }
                    // Load-more is re-enabled so that the next load-more can be triggered.
                    getView().enableLoadMore();
                }
                break;
            case 47:
                // A failed delete gets only the base failure handling and a log line; the view is
                // not told.
                super.onFailedAfter(requestCode, serverCode, serverMsg, presenterResponse);
                LogUtils.d(TAG,"删除文章浏览记录失败");
                break;
        }
    }
}

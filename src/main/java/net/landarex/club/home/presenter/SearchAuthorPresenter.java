/*
 * Pages through author search results for SearchAuthorFragment, ten per page, and follows or
 * unfollows authors from that list. Paging works through mCurrPage: reloadList sets page 1,
 * getNextList increments it, and a failed load other than error 321 steps back one page. Follow
 * and unfollow replies carry a FansResponseInfo whose status is passed to the view. A follow that
 * fails with error 116 instead sets status 1 directly.
 */
package net.landarex.club.home.presenter;

import java.util.ArrayList;
import java.util.List;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonnetwork.bean.FansResponseInfo;
import net.kd.appcommonnetwork.request.CancelFollowUserRequest;
import net.kd.appcommonnetwork.request.FollowUserRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.landarex.club.home.fragment.SearchAuthorFragment;

public class SearchAuthorPresenter extends BasePresenter<SearchAuthorFragment> {
    private static final String TAG = "SearchAuthorPresenter";

    /**
     * Defaults to 0; reloadList sets it to 1 before the first request.
     */
    private int mCurrPage;

    public SearchAuthorPresenter() {
    }

    public void reloadList(String searchKeywords){
        this.mCurrPage = 1;
        getAuthorList(searchKeywords);
    }

    public void getAuthorList(String searchKeywords){
        // Ten results per page; the fourth argument is always the string "0" here.
        subscribe(Api.searchAuthor(searchKeywords, mCurrPage, 10, "0", this));
    }

    public void getNextList(String searchKeywords) {
        mCurrPage++;
       getAuthorList(searchKeywords);
    }

    /**
     * 关注用户
     * @param fansId 粉丝ID
     */
    public void followUser(long fansId){
        $(LoadingProxy.class).showLoadingDialog(false);
        // Both follow and unfollow send the user id together with the string "net".
        subscribe(Api.followUser(new FollowUserRequest(fansId, "net"), this));
    }

    /**
     * 取消关注用户
     * @param fansId 粉丝ID
     */
    public void cancelFollowUser(long fansId){
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.cancelFollowUser(new CancelFollowUserRequest(fansId, "net"), this));
    }

    @Override
    public void onSuccessAfter(int requestCode, Object object, Response response) {
        super.onSuccessAfter(requestCode, object, response);
        // Both the refresh and the load-more indicators are stopped, whichever one started the
        // request.
        if(requestCode == 75){
            LogUtils.d(TAG, "获取作者列表成功");
            getView().stopLoadMore();
            getView().stopRefresh();
            List authorInfos = (List) response.getData();
            if(authorInfos != null && authorInfos.size() > 0){
                // Author data goes to the view unconverted, while article results pass through
                // PelvoVikAppUtils.
                getView().updateList(authorInfos, mCurrPage == 1);
            }else{
                LogUtils.d(TAG, "没有更多加载");
                getView().updateList(new ArrayList<>(), mCurrPage == 1);
            }
        }else if(requestCode == 40){
            LogUtils.d(TAG, "关注用户成功");
            FansResponseInfo fansResponseInfo = (FansResponseInfo) response.getData();
            getView().updateFansStatus(fansResponseInfo.getStatus());
        }else if(requestCode == 41){
            LogUtils.d(TAG, "取消关注用户成功");
            FansResponseInfo fansResponseInfo = (FansResponseInfo) response.getData();
            getView().updateFansStatus(fansResponseInfo.getStatus());
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int errCode, String msg, Response response) {
        if(requestCode == 75){
            LogUtils.d(TAG, "搜索作者失败");
            getView().stopRefresh();
            getView().stopLoadMore();
            // Error 321 gives the view an empty list without changing mCurrPage or calling the
            // base handler.
            if(errCode == 321){
                getView().updateList(new ArrayList<>(), mCurrPage == 1);
            }else {
                // Steps back the failed page so a later getNextList asks for it again; page 1
                // stays at 1.
                if (mCurrPage > 1) {
                    mCurrPage--;
                }
                super.onFailedAfter(requestCode, errCode, msg, response);
            }
        }else if(requestCode == 40){
            LogUtils.d(TAG, "关注用户失败");
            // Error 116 skips the base handler and sets the view's fans status to 1.
            if(errCode == 116) {
                getView().updateFansStatus(1);
            }else{
                super.onFailedAfter(requestCode, errCode, msg, response);
            }
        }else if(requestCode == 41){
            // Unfollow failures get only the base handling. Failures for request codes not listed
            // here are not handled in this method.
            super.onFailedAfter(requestCode, errCode, msg, response);
            LogUtils.d(TAG, "取消关注用户失败");
        }
    }
}

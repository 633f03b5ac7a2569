/*
 * Fetches a combined preview for SearchSynthesisFragment. searchComplex sends an article search
 * and an author search together, each for page 1 with three results, and the two replies fill
 * separate lists. Article results are converted through PelvoVikAppUtils, while author results go
 * to the view as received. Follow and unfollow work as in the author search: the status from the
 * FansResponseInfo reply, or 1 after follow error 116, goes to updateFansStatus. Both search
 * replies stop the refresh indicator, so it stops at whichever reply comes back first.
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
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.home.fragment.SearchSynthesisFragment;

public class SearchSynthesisPresenter extends BasePresenter<SearchSynthesisFragment> {
    private static final String TAG = "SearchSynthesisPresenter";

    public SearchSynthesisPresenter() {
    }

    public void searchComplex(String searchKeywords){
        // Content type 0 and the author argument "0" are fixed. There is no paging, so only the
        // first three of each kind are requested.
        subscribe(Api.searchArticle(searchKeywords, 1, 3, 0,this));
        subscribe(Api.searchAuthor(searchKeywords, 1, 3, "0", this));
    }

    /**
     * 关注用户
     * @param fansId 粉丝ID
     */
    public void followUser(long fansId){
        $(LoadingProxy.class).showLoadingDialog(false);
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
        if(requestCode == 74){
            //搜索文章完成
            getView().stopRefresh();
            LogUtils.d(TAG, "综合搜索文章成功");
            List articleInfos = (List) response.getData();
            // A null or empty result still reaches the view, as an empty list.
            if(articleInfos != null && articleInfos.size() != 0){
                getView().updateArticleList(PelvoVikAppUtils.getHeadPageContentInfos(articleInfos));
            }else{
                getView().updateArticleList(new ArrayList<>());
            }
        }else if(requestCode == 75){
            getView().stopRefresh();
            LogUtils.d(TAG, "综合搜索作者成功");
            //请求作者搜索完成
            List authorInfos = (List) response.getData();
            // Author entries are passed through without conversion, unlike the article list above.
            if(authorInfos != null && authorInfos.size() != 0){
                //设置作者信息列表
                getView().updateAuthorList(authorInfos);
            }else{
                getView().updateAuthorList(new ArrayList<>());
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
            LogUtils.d(TAG, "综合搜索作者失败");
            getView().stopRefresh();
            // Error 321 is treated as no results: the author list is cleared and the base handler
            // is not called.
            if(errCode == 321){
                getView().updateAuthorList(new ArrayList<>());
            }else{
                super.onFailedAfter(requestCode, errCode, msg, response);
            }
        }else if(requestCode == 74){
            LogUtils.d(TAG, "综合搜索文章失败");
            getView().stopRefresh();
            // Error 321 clears the article list in the same way and skips the base handler.
            if(errCode == 321){
                getView().updateArticleList(new ArrayList<>());
            }else{
                super.onFailedAfter(requestCode, errCode, msg, response);
            }
        }else if(requestCode == 40){
            LogUtils.d(TAG, "关注用户失败");
            // Error 116 skips the base handler and sets the fans status to 1.
            if(errCode == 116) {
                getView().updateFansStatus(1);
            }else{
                super.onFailedAfter(requestCode, errCode, msg, response);
            }
        }else if(requestCode == 41){
            // Unfollow failures get only the base handling; search and follow failures are handled
            // in the branches above.
            super.onFailedAfter(requestCode, errCode, msg, response);
            LogUtils.d(TAG, "取消关注用户失败");
        }
    }
}

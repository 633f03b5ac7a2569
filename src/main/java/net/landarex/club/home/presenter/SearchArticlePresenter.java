/*
 * Pages through article search results for SearchArticleFragment, ten per page, filtered by the
 * content type set through setSearchType. reloadList resets to page 1 and getNextList advances one
 * page, then both call getArticleList, which sends the current mCurrPage. The code 74 reply is
 * converted through PelvoVikAppUtils and tells the view whether it is the first page. A failed
 * load steps the page counter back so the next request asks for the same page again.
 */
package net.landarex.club.home.presenter;

import java.util.ArrayList;
import java.util.List;

import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.home.fragment.SearchArticleFragment;

public class SearchArticlePresenter extends BasePresenter<SearchArticleFragment> {
    private static final String TAG = "SearchArticlePresenter";

    /**
     * Defaults to 0, so calling getArticleList before reloadList or getNextList would request page
     * 0.
     */
    private int mCurrPage;

    /**
     * 搜索内容类型
     */
    private int mSearchContentType;

    public SearchArticlePresenter() {
    }

    public void setSearchType(int searchContentType) {
        this.mSearchContentType = searchContentType;
    }

    public void reloadList(String searchKeywords){
        mCurrPage = 1;
        getArticleList(searchKeywords);
    }

    /**
     * 获得文章列表
     * @param searchKeywords 搜索关键词
     */
    public void getArticleList(String searchKeywords){
        subscribe(Api.searchArticle(searchKeywords, mCurrPage, 10, mSearchContentType, this));
    }

    public void getNextList(String searchKeywords){
        mCurrPage++;
        getArticleList(searchKeywords);
    }

    @Override
    public void onSuccessAfter(int requestCode, Object object, Response response) {
        super.onSuccessAfter(requestCode, object, response);
        if(requestCode == 74){
            LogUtils.d(TAG, "获取文章列表成功");
            getView().stopLoadMore();
            getView().stopRefresh();
            List articleInfos = (List) response.getData();
            LogUtils.d(TAG, "post.size->" + (articleInfos == null ? 0 : articleInfos.size()));
            if(articleInfos != null && articleInfos.size() > 0){
                // mCurrPage == 1 tells the view whether this result is the first page; after
                // reloadList it is true.
                getView().updateList(PelvoVikAppUtils.getHeadPageContentInfos(articleInfos), mCurrPage == 1);
            }else{
                LogUtils.d(TAG, "没有更多加载");
                getView().updateList(new ArrayList<>(), mCurrPage == 1);
            }
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int errCode, String msg, Response response) {
        if(requestCode == 74){
            LogUtils.d(TAG, "获取文章列表失败");
            getView().stopLoadMore();
            getView().stopRefresh();
            // Error 321 is handled like an empty page: the page counter stays as it is and the
            // base handler is skipped.
            if(errCode == 321){
                getView().updateList(new ArrayList<>(), mCurrPage == 1);
            }else{
                // Steps back from the page that failed. For example, a failed page 3 leaves
                // mCurrPage at 2, so the next getNextList asks for page 3 again. Page 1 is never
                // decremented.
                if(mCurrPage > 1){
                    mCurrPage--;
                }
                super.onFailedAfter(requestCode, errCode, msg, response);
            }
        }
    }
}

/*
 * Drives the collected-articles screen: a filtered, paged article list, deleting collected
 * articles, moving them to another group, and listing and adding groups. Each public method
 * subscribes one Api call, and the results come back through the two callbacks keyed by request
 * code, which update the activity. mCurrPage is shared between getConditionInfos, which sends it,
 * and the callbacks, which compare it to 1 and step it back on failure. reloadConditionList starts
 * at page 1 and getNextConditionInfos advances it. A successful group add makes the activity
 * reload the group list.
 */
package net.landarex.club.person.presenter;

import java.util.ArrayList;
import java.util.List;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonnetwork.bean.CollectInfo;
import net.kd.appcommonnetwork.bean.KdCollectListInfo;
import net.kd.appcommonnetwork.request.ConditionCollectRequest;
import net.kd.appcommonnetwork.request.RemoveCollectRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.baseutils.utils.ToastUtils;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.person.activity.MyCollectActivity;
import net.landarex.club.social.bean.CollectSortInfo;

public class MyCollectPresenter extends BasePresenter<MyCollectActivity> {

    //分页查询的当前页
    private int mCurrPage;

    private static final String TAG = "MyCollectPresenter";

    //删除指定id的收藏文章
    public void deleteCollectArticle(long[] collectIds) {
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.deleteCollectArticle(collectIds, this));
    }

    //获取文章分类列表
    public void queryCollectSort(int type) {
        subscribe(Api.queryCollectSort(type, this));
    }

    //重新查询文章收藏的第一页
    public void reloadConditionList(long condition, int type) {
        mCurrPage = 1;
        getConditionInfos(condition, type);
    }

    //按条件筛选文章收藏
    public void getConditionInfos(long condition, int type) {
        // Page size is fixed at 10. Calling getConditionInfos directly reuses the counter as it
        // stands, so it fetches the current page again rather than the next one.
        ConditionCollectRequest request = new ConditionCollectRequest("", condition, 10, mCurrPage, "", type);
        subscribe(Api.getConditionCollectArticle(request, this));
    }

    //获取按条件筛选文章收藏的下一页
    public void getNextConditionInfos(long condition, int type) {
        // The counter advances before the request and is rolled back if the request fails.
        mCurrPage++;
        getConditionInfos(condition, type);
    }

    //将文章移动到其他收藏分组
    public void removeToOtherSort(long[] collectIds, long sortId) {
        RemoveCollectRequest request = new RemoveCollectRequest(collectIds, sortId);
        subscribe(Api.removeToOtherSort(request, this));
    }

    //添加文章收藏分组
    public void addCollectSort(String sort) {
        subscribe(Api.addCollectSort(sort, this));
    }

    @Override
    public void onSuccessAfter(int requestCode, Object data, Response response) {
        super.onSuccessAfter(requestCode, data, response);
        // On a 147 success, stopRefresh always runs, but stopLoadMore runs only when records came
        // back.
        if (requestCode == 147) {
            LogUtils.d(TAG, "按条件获取收藏文章成功");
            getView().stopRefresh();
            KdCollectListInfo pageDataInfo = (KdCollectListInfo) response.getData();
            List<CollectInfo> collectList = pageDataInfo.getRecords();
            // A non-empty page is converted with PelvoVikAppUtils.getCollectListInfo, passed on
            // with a flag that is true only for page 1, and the over state is cleared. A null or
            // empty page sets the over state and passes an empty list.
            if (collectList != null && collectList.size() > 0) {
                getView().updateConditionCollectList(PelvoVikAppUtils.getCollectListInfo(collectList),
                        mCurrPage == 1);
                getView().stopLoadMore();
                getView().setOverState(false);
            } else {
                LogUtils.d(TAG, "没有更多加载");
                getView().setOverState(true);
                getView().updateConditionCollectList(new ArrayList<>(), mCurrPage == 1);
            }
        } else if (requestCode == 46) {
            LogUtils.d(TAG, "删除收藏的文章成功");
            getView().updateDeleteList();
        } else if (requestCode == 143) {
            LogUtils.d(TAG, "查询文章分类成功");
            // The response holds the network-layer CollectSortInfo. Each one is copied into the
            // social-package CollectSortInfo with id, group name and count, and the last argument
            // set to false.
            List<net.kd.appcommonnetwork.bean.CollectSortInfo> list = (List<net.kd.appcommonnetwork.bean.CollectSortInfo>) response.getData();
            List<CollectSortInfo> collectSortInfoList = new ArrayList<>();
            for (net.kd.appcommonnetwork.bean.CollectSortInfo commonInfo : list) {
                CollectSortInfo sortInfo = new CollectSortInfo(commonInfo.getId(), commonInfo.getGroupName(),
                        commonInfo.getNum(), false);
                collectSortInfoList.add(sortInfo);
            }
            if (list.size() > 0) {
                getView().updateCollectSort(collectSortInfoList);
            } else {
                getView().updateCollectSort(new ArrayList<>());
            }
        } else if (requestCode == 148) {
            LogUtils.d(TAG, "移动到其他收藏分类成功");
            getView().updateRemove();
        } else if (requestCode == 144) {
            LogUtils.d(TAG, "添加分类成功");
            ToastUtils.showToast(R.string.add_sort_success);
            // The success data is unboxed as a long and stored as the new group's id before the
            // group list is reloaded.
            long id = (long) response.getData();
            getView().setCurrAddCollectSortId(id);
            //添加成功后,刷新分类列表
            getView().reloadSort();
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int errorCode, String errorMsg, Response response) {
        // Only codes 147, 46, 143, 148 and 144 are handled; any other failing code gets no
        // handling here, not even the superclass call. For 147, refresh is re-enabled in every
        // case.
        if (requestCode == 147) {
            LogUtils.d(TAG, "获取收藏文章列表失败");
            getView().enableRefresh();
            // Error code 321 is treated like an empty page: empty list, refresh stopped, over
            // state set. The base handler is skipped and the page counter is not stepped back.
            if (errorCode == 321) {
                getView().updateConditionCollectList(new ArrayList<>(), mCurrPage == 1);
                getView().stopRefresh();
                getView().setOverState(true);
            } else {
                super.onFailedAfter(requestCode, errorCode, errorMsg, response);
                // For other errors the counter steps back after the base handler. For example, a
                // failed page 4 leaves mCurrPage at 3, so the next getNextConditionInfos asks for
                // page 4 again.
                if (mCurrPage > 1) {
                    mCurrPage--;
                }
                getView().stopRefresh();
                getView().stopLoadMore();
                getView().enableLoadMore();
            }
        } else if (requestCode == 46) {
            super.onFailedAfter(requestCode, errorCode, errorMsg, response);
            LogUtils.d(TAG, "删除收藏文章失败");
        } else if (requestCode == 143) {
            super.onFailedAfter(requestCode, errorCode, errorMsg, response);
            LogUtils.d(TAG, "查询文章分类失败");
        } else if (requestCode == 148) {
            super.onFailedAfter(requestCode, errorCode, errorMsg, response);
            LogUtils.d(TAG, "移动到其他分类失败");
        } else if (requestCode == 144) {
            // With error code 360 the response data is unboxed as a long group id and the view is
            // told to locate that group. The base error handling is skipped in that case.
            if (errorCode == 360) {
                long sortId = (long) response.getData();
                getView().locationSelectCollectSort(sortId);
            } else {
                super.onFailedAfter(requestCode, errorCode, errorMsg, response);
            }
            LogUtils.d(TAG, "添加收藏分类失败");
        }
    }
}

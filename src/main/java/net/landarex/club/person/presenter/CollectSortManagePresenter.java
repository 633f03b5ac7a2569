/*
 * Manages the user's collection categories: it loads the list and adds, deletes or renames entries
 * through Api calls. The results come back into onSuccessAfter and onFailedAfter, keyed by request
 * code. Each successful change calls queryCollectSort again, so the activity redraws from a fresh
 * server list instead of patching its own copy.
 */
package net.landarex.club.person.presenter;

import java.util.ArrayList;
import java.util.List;

import net.kd.appcommonnetwork.request.ModifyCollectSortRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.baseutils.utils.ToastUtils;
import net.landarex.club.R;
import net.landarex.club.person.activity.CollectSortManageActivity;
import net.landarex.club.social.bean.CollectSortInfo;

public class CollectSortManagePresenter extends BasePresenter<CollectSortManageActivity> {
    private static final String TAG = "CollectSortManagePresenter";

    /**
     * 获取收藏分类列表
     */
    public void queryCollectSort() {
        subscribe(Api.queryCollectSort(0,this));
    }

    /**
     * 添加收藏分类
     */
    public void addCollectSort(String sortName) {
        subscribe(Api.addCollectSort(sortName,this));
    }

    /**
     * 删除收藏分类
     */
    public void deleteCollectSort(List<Integer> ids) {
        subscribe(Api.deleteCollectSort(ids,this));
    }

    /**
     * 修改收藏分类
     * @param sortId
     * @param sortName
     */
    public void changeCollectSort(long sortId ,String sortName){
        // Wraps the id and the new name into one ModifyCollectSortRequest body.
        subscribe(Api.changeCollectSort(new ModifyCollectSortRequest(sortId,sortName) ,this));
    }

    @Override
    public void onSuccessAfter(int requestCode, Object data, Response response) {
        super.onSuccessAfter(requestCode, data, response);
        if (requestCode == 143){
            LogUtils.d(TAG,"查询文章分类成功");
            // The network-layer CollectSortInfo is fully qualified because the imported
            // CollectSortInfo is the social.bean type the view uses.
            List<net.kd.appcommonnetwork.bean.CollectSortInfo> resultData = (List<net.kd.appcommonnetwork.bean.CollectSortInfo>)response.getData();
            List<CollectSortInfo> collectSortInfos = new ArrayList<>();

            for (net.kd.appcommonnetwork.bean.CollectSortInfo info : resultData){
                // Each item copies id, group name and count, and is created with false as its last
                // field.
                CollectSortInfo sortInfo = new CollectSortInfo(info.getId(),info.getGroupName(),
                        info.getNum(),false);
                collectSortInfos.add(sortInfo);
            }
            // Both branches hand the view a list. With no results the converted list is already
            // empty, so the outcome is the same.
            if (resultData.size() > 0){
                getView().updateCollectSort(collectSortInfos);
            } else {
                getView().updateCollectSort(new ArrayList<CollectSortInfo>());
            }

            // Runs after the list has been handed over, which ends the pull-to-refresh.
            getView().stopRefresh();
        } else if (requestCode == 144){
            LogUtils.d(TAG,"添加分类成功");
            ToastUtils.showToast(R.string.add_sort_success);
            queryCollectSort();
        } else if (requestCode == 145){
            LogUtils.d(TAG,"删除分类成功");
            ToastUtils.showToast(R.string.person_delete_sort_success);
            queryCollectSort();
        } else if(requestCode == 146){
            LogUtils.d(TAG,"修改分类成功");
            ToastUtils.showToast(R.string.person_change_collect_success);
            queryCollectSort();
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int errorCode, String error, Response response) {
        // Only the four codes below are handled. A failure with any other request code gets no
        // base handling.
        if (requestCode == 143){
            super.onFailedAfter(requestCode, errorCode, error, response);
            LogUtils.d(TAG,"查询文章分类失败");
            getView().stopRefresh();
        } else if (requestCode == 144){
            // With error 360 the base failure handling is skipped and the failure is only logged.
            // Every other error code goes through the base handler.
            if (errorCode != 360){
                super.onFailedAfter(requestCode, errorCode, error, response);
            }
            LogUtils.d(TAG,"添加收藏分类失败");
        } else if(requestCode == 145){
            super.onFailedAfter(requestCode, errorCode, error, response);
            LogUtils.d(TAG,"删除收藏分类失败");
        } else if(requestCode == 146){
            super.onFailedAfter(requestCode, errorCode, error, response);
            LogUtils.d(TAG,"修改收藏分类失败");
        }
    }
}

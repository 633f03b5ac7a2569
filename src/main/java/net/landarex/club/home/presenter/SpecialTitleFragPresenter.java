/*
 * Loads further articles of a special-topic column for SpecialTitleFragment. The id of the last
 * loaded item serves as the cursor, and cnt gives how many items to fetch. The reply for request
 * code 204 is converted through PelvoVikAppUtils and handed to updateLoadMore.
 */
package net.landarex.club.home.presenter;

import java.util.List;

import net.kd.appcommonnetwork.request.SpecialTitleLoadMoreRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.home.fragment.SpecialTitleFragment;

public class SpecialTitleFragPresenter extends BasePresenter<SpecialTitleFragment> {
    private static final String TAG = "SpecialTitleFragPresenter";

    public SpecialTitleFragPresenter() {
    }

    /**
     * 查询更多
     * @param specialId 专题ID
     * @param columnId 栏目ID
     * @param lastId 最后一条ID
     * @param cnt 内容条数
     */
    public void queryLoadMore(long specialId, long columnId, long lastId, long cnt) {
        // All four values are wrapped into one SpecialTitleLoadMoreRequest; the fragment supplies
        // lastId from the items it already shows.
        subscribe(Api.querySpecialTitleLoadMore(new SpecialTitleLoadMoreRequest(specialId, columnId, lastId, cnt), this));
    }

    @Override
    public void onSuccessAfter(int requestCode, Object object, Response response) {
        super.onSuccessAfter(requestCode, object, response);
        if (requestCode == 204) {
            LogUtils.i(TAG, "查询更多成功！");
            // The list is read from the object argument, not from response.getData() as the other
            // presenters here do.
            List articleInfoList = (List) object;
            getView().updateLoadMore(PelvoVikAppUtils.getHeadPageContentInfos(articleInfoList));
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int errCode, String msg, Response response) {
        // Only failures for code 204 reach the base handler; failures for other codes are not
        // handled in this method.
        if (requestCode == 204) {
            LogUtils.e(TAG, "查看专题更多失败");
            super.onFailedAfter(requestCode, errCode, msg, response);
        }
    }
}

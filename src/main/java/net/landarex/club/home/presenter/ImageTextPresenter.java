/*
 * Loads the single image-text income list for its fragment one page at a time. Each reply becomes
 * a list update plus a load-more state decided by the page size.
 */
package net.landarex.club.home.presenter;

import java.util.ArrayList;
import java.util.List;

import net.kd.appcommonnetwork.bean.ImageTextIncomInfo;
import net.kd.appcommonnetwork.bean.SingleImageTextIncomeInfo;
import net.kd.appcommonnetwork.request.ImageTextIncomeRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.landarex.club.home.fragment.ImageTextFragment;

public class ImageTextPresenter extends BasePresenter<ImageTextFragment> {

    private static final String TAG = "ImageTextPresenter";

    /**
     * Page last requested. The field default is 0, and reloadSingleImageTextIncome sets it to 1;
     * replies compare it with 1 to flag the first page.
     */
    private int mCurrPage;

    public void reloadSingleImageTextIncome() {
        mCurrPage = 1;
        getSingleImageTextIncome();
    }

    public void getSingleImageTextIncome() {
        // The request carries mCurrPage as its page, next to the same 13 that the reply handler
        // uses as the full-page size.
        ImageTextIncomeRequest imageTextIncomeRequest = new ImageTextIncomeRequest(0, 13, mCurrPage, 1);
        subscribe(Api.queryImageTextIncomeInfo(imageTextIncomeRequest, this));
    }

    /**
     * Advances the page before fetching, so from page 1 it requests page 2.
     */
    public void getNextSingleImageTextIncome() {
        mCurrPage++;
        getSingleImageTextIncome();
    }

    @Override
    public void onSuccessAfter(int requestCode, Object originalResponseData, Response presenterResponse) {
        super.onSuccessAfter(requestCode, originalResponseData, presenterResponse);
        switch (requestCode) {
            case 124:
                LogUtils.d(TAG, "查询图文收益信息成功");
                ImageTextIncomInfo imageTextIncomInfo= (ImageTextIncomInfo) presenterResponse.getData();
                // Records are read from the wrapper object. A full page of 13 keeps load-more on
                // and fewer rows disable it: 13 rows allow the next page, while 9 rows end the
                // list.
                List<SingleImageTextIncomeInfo> singleImageTextIncomeInfos=imageTextIncomInfo.getRecords();
                if (singleImageTextIncomeInfos!=null&&singleImageTextIncomeInfos.size()>0){
                    getView().updateSingleImageTextIncomeList(singleImageTextIncomeInfos,mCurrPage==1);
                    // 每页13条，不足一页说明已无更多
                    if (singleImageTextIncomeInfos.size()<13){
                        LogUtils.d(TAG,"没有更多加载");
                        getView().disableLoadMore();
                    }else {
                        LogUtils.d(TAG,"还有更多内容");
                        getView().stopLoadMore();
                        getView().enableLoadMore();
                    }
                }else {
                    // Empty or null records disable load-more and still send an empty list, with
                    // the first-page flag, to the view.
                    LogUtils.d(TAG,"没有更多加载");
                    getView().disableLoadMore();
                    getView().updateSingleImageTextIncomeList(new ArrayList<>(),mCurrPage==1);
                }
                break;
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int serverCode, String serverMsg, Response presenterResponse) {
        // The base failure handler runs for every request code before the switch, which only adds
        // a log line for 124.
        super.onFailedAfter(requestCode, serverCode, serverMsg, presenterResponse);
        switch (requestCode){
            case 124:
                LogUtils.d(TAG,"查询图文收益信息失败");
                break;
        }
    }
}

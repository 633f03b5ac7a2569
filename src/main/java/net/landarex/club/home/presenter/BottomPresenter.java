/*
 * Presenter for the article bottom bar. It sends praise, collect, collect-category and share
 * requests with itself as callback, and turns their success responses, branched by api code, into
 * toasts and view updates. articlePraise and articleCollect save the target state in fields that
 * the success branches read later, and the view is updated with the negation of that saved state.
 * Failures get only the base handling.
 */
package net.landarex.club.home.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonnetwork.request.ArticleAppreciateRequest;
import net.kd.appcommonnetwork.request.ArticleCollectRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.baseproxy.Proxy;
import net.kd.baseutils.utils.ToastUtils;
import net.landarex.club.R;
import net.landarex.club.home.BottomView;
import net.landarex.club.home.widget.KdBottomView;
import net.landarex.club.social.bean.CollectSortInfo;

public class BottomPresenter extends BasePresenter<KdBottomView> {

    private static final String TAG = "BottomPresenter";
    /**
     * Used only to close the loading dialog in the api 28 success branch; the constructor's
     * BottomView argument is not stored.
     */
    private Context mContext;
    //是否点赞了
    private boolean mTargetPraiseState;
    //是否收藏
    private boolean mTargetCollectState;
    private String mCurrCollectGroupName;

    public BottomPresenter(BottomView kdBottomView, Context context) {
        mContext = context;
    }

    public void articlePraise(long id, boolean targetPraiseState) {
        //  是否点赞
        mTargetPraiseState = targetPraiseState;
        // Unlike collect, no loading dialog is shown for praise.
        subscribe(Api.articleAppreciate(id, new ArticleAppreciateRequest(targetPraiseState, id), this));
    }


    public void articleCollect(long id, CollectSortInfo info, boolean targetCollectState) {
        //  是否收藏
        if (!targetCollectState) {
            mCurrCollectGroupName = info.getGroupName();
        }
        mTargetCollectState = targetCollectState;
        // The loading dialog opened here is closed through mContext in the api 28 success branch.
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.articleCollect(id, new ArticleCollectRequest(targetCollectState, info.getId(), id), this));
    }


    public void queryCollectSort() {
        subscribe(Api.queryCollectSort(0, this));
    }

    public void addCollectSort(String cname) {
        subscribe(Api.addCollectSort(cname, this));
    }


    /**
     * Share results are not handled in onSuccessAfter; only the base class sees them.
     */
    public void articleShare(long id, int type) {
        subscribe(Api.articleShare(id, type, this));
    }


    @Override
    public void onSuccessAfter(int api, Object tag, Response data) {
        super.onSuccessAfter(api, tag, data);

        if (api == 27) {
            if (mTargetPraiseState) {
                ToastUtils.showToast(R.string.un_praise_success);
            } else {
                ToastUtils.showToast(R.string.praise_success);
            }
            LogUtils.d(TAG, "点赞");
            getView().updatePraiseState(!mTargetPraiseState);
        } else if (api == 28) {
            Proxy.$(mContext, LoadingProxy.class).closeLoadingDialog();
            if (mTargetCollectState) {
                ToastUtils.showToast(R.string.cancel_collected);
            } else {
                ToastUtils.showToast(getView().getString(R.string.collect_tip, mCurrCollectGroupName));
            }
            LogUtils.d(TAG, "收藏");
            getView().updateCollectState(!mTargetCollectState);
        } else if (api == 143) {
            LogUtils.d(TAG, "查询文章分类成功");
            List<net.kd.appcommonnetwork.bean.CollectSortInfo> list = (List<net.kd.appcommonnetwork.bean.CollectSortInfo>) data.getData();
            List<CollectSortInfo> collectSortList = new ArrayList<>();
            for (net.kd.appcommonnetwork.bean.CollectSortInfo sortInfo : list) {
                collectSortList.add(new CollectSortInfo(sortInfo.getId(), sortInfo.getGroupName(), sortInfo.getNum(), false));
            }
            // With more than one category, the second entry (index 1) starts selected; for
            // example, three categories give off, on, off. With zero or one category, nothing is
            // preselected.
            if (collectSortList.size() > 1) {
                collectSortList.get(1).setSelect(true);
            }
            if (list.size() > 0) {
                getView().setCollectSortList(collectSortList);
            } else {
                getView().setCollectSortList(new ArrayList<>());
            }
        } else if (api == 144) {
            LogUtils.d(TAG, "添加分类成功");
            ToastUtils.showToast(R.string.add_sort_success);
            // The new id is handed to the view, and then queryCollectSort fetches the category
            // list again.
            long id = (Long)data.getData();
            getView().setCurrAddCollectSortId(id);
            queryCollectSort();
        }
    }

    @Override
    public void onFailedAfter(int api, int error, String msg, Response data) {
        super.onFailedAfter(api, error, msg, data);
    }
}

/*
 * Fetches the draft count for SocialFragment and opens the send-post dialog with that count once
 * the request code 224 reply arrives.
 */
package net.landarex.club.home.presenter;

import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.landarex.club.social.fragment.SocialFragment;

/**
 * Presenter-社交发布
 */
public class SocialPresenter extends BasePresenter<SocialFragment> {
    private static final String TAG = "SocialPresenter";

    public SocialPresenter() {
        super();
    }

    public void getDraftCount() {
        subscribe(Api.getDraftCount(this));
    }

    @Override
    public void onSuccessAfter(int requestCode, Object object, Response response) {
        super.onSuccessAfter(requestCode, object, response);
        if (requestCode == 224) {
            LogUtils.d(TAG, "获取草稿箱数量成功");
            // The count arrives as a Double and is truncated to int, so 3.0 becomes 3.
            double count = (Double) response.getData();
            getView().showSendPostDialog((int) count);
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int errCode, String msg, Response response) {
        // Failures get only the base handling, so no dialog opens when the count cannot be
        // fetched.
        super.onFailedAfter(requestCode, errCode, msg, response);
    }
}

/*
 * Sends feedback text to the server behind a loading dialog. On success (code 50) it shows a toast
 * and closes the activity. On failure it hands off to the base handler and logs an error.
 */
package net.landarex.club.person.presenter;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.baseutils.utils.ToastUtils;
import net.landarex.club.R;
import net.landarex.club.person.activity.FeedbackActivity;

/**
 * 意见反馈
 */
public class FeedbackPresenter extends BasePresenter<FeedbackActivity> {
    private static final String TAG = "FeedbackPresenter";

    public void submitFeedback(String content) {
        //显示加载框
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.feedback(content, FeedbackPresenter.this));
    }

    @Override
    public void onSuccessAfter(int requestCode, Object requestBeanTag, Response response) {
        super.onSuccessAfter(requestCode, requestBeanTag, response);
        if(requestCode == 50) {
            LogUtils.d(TAG, "意见反馈成功");
            ToastUtils.showToast(R.string.person_feedback_success);
            getView().finish();
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int errorCode, String errorMessage, Response response) {
        // Only code 50 is handled here; failures with any other request code are dropped without
        // calling super.
        if(requestCode == 50) {
            super.onFailedAfter(requestCode, errorCode, errorMessage, response);
            LogUtils.e(TAG, "意见反馈失败");
        }
    }
}

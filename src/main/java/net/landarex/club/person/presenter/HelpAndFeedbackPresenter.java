/*
 * Requests help-and-feedback data for HelpAndFeedBackActivity and passes the HelpAndFeedbackList
 * from a code-70 success to updateList.
 */
package net.landarex.club.person.presenter;

import net.kd.appcommonnetwork.bean.HelpAndFeedbackList;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.landarex.club.person.activity.HelpAndFeedBackActivity;

public class HelpAndFeedbackPresenter extends BasePresenter<HelpAndFeedBackActivity> {

    private static final String TAG = "HelpAndFeedbackPresenter";

    public void getHelpAndFeedback() {
        subscribe(Api.getHelpAndFeedback(this));
    }

    @Override
    public void onSuccessAfter(int code, Object msg, Response rsp) {
        // The base handler runs for every success code before the code-70 check.
        super.onSuccessAfter(code, msg, rsp);
        if (code == 70) {
            LogUtils.d(TAG,"获取帮助与反馈成功");
            HelpAndFeedbackList helpAndFeedbackList = (HelpAndFeedbackList) rsp.getData();
            getView().updateList(helpAndFeedbackList);
        }
    }

    @Override
    public void onFailedAfter(int code, int error, String msg, Response rsp) {
        // Failures with any other code are dropped here and skip the base failure handling
        // entirely.
        if (code == 70) {
            // A code-70 failure gets the base handling first and is then logged.
            super.onFailedAfter(code, error, msg, rsp);
            LogUtils.d(TAG,"获取帮助与反馈失败");
        }
    }
}

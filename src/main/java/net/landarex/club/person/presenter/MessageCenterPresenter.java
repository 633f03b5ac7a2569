/*
 * Fetches unread-message counts for MessageCenterActivity and hands the MsgUnReadCountInfo from a
 * code-67 success to updateUnReadCountInfo.
 */
package net.landarex.club.person.presenter;

import net.kd.appcommonnetwork.bean.MsgUnReadCountInfo;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.landarex.club.person.activity.MessageCenterActivity;

public class MessageCenterPresenter extends BasePresenter<MessageCenterActivity> {

    private static final String TAG = "MessageCenterPresenter";

    public void getUnReadCount() {
        subscribe(Api.getMessageUnReadCount(this));
    }

    @Override
    public void onSuccessAfter(int code, Object msg, Response rsp) {
        // Base success handling runs for all codes; only code 67 updates the view.
        super.onSuccessAfter(code, msg, rsp);
        if (code == 67) {
            LogUtils.d(TAG,"获取未读条数成功");
            MsgUnReadCountInfo info = (MsgUnReadCountInfo) rsp.getData();
            getView().updateUnReadCountInfo(info);
        }
    }

    @Override
    public void onFailedAfter(int code, int error, String msg, Response rsp) {
        // Failures other than code 67 are dropped without base handling; a code-67 failure goes to
        // the base handler and is then logged.
        if (code == 67) {
            super.onFailedAfter(code, error, msg, rsp);
            LogUtils.d(TAG,"获取未读条数失败");
        }
    }
}

/*
 * Backs a one-to-one chat screen: loading history, sending a message, reporting a user, and
 * reading or changing block status in both directions. Each public method sends one request, and
 * the reply is routed by request code. Block and unblock replies (108, 109) set the view's block
 * flag to true or false directly. The block query (110) sets the same flag from the server's
 * Boolean, and the reverse query (115) updates a separate flag. Only sendPrivateMsg shows a
 * loading dialog.
 */
package net.landarex.club.person.presenter;

import java.util.List;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonnetwork.request.ReportUserRequest;
import net.kd.appcommonnetwork.request.SendPrivateMsgRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.baseutils.utils.ToastUtils;
import net.landarex.club.R;
import net.landarex.club.person.activity.PrivateLetterActivity;

/**
 * @Desc: 个人中心-用户私信Presenter
 *
 */
public class PrivateLetterPresenter extends BasePresenter<PrivateLetterActivity>{

    private static final String TAG = "PrivateLetterPresenter";

    /**
     * 用户举报
     * @param accusedUserId 被举报用户id
     * @param content 内容
     * @param type 类型
     * @param objId 举报的对象id
     */
    public void reportUser(String accusedUserId, String content, int type, long objId){
        ReportUserRequest request = new ReportUserRequest(accusedUserId, content, type, objId);
        subscribe(Api.reportUser(request,this));
    }

    /**
     * 获取用户聊天记录
     * @param messId 消息id
     */
    public void getHistoryChat(long messId) {
        // History is requested as page 1 with Integer.MAX_VALUE as the page size, so the whole
        // history is asked for in one page and no page state is kept.
        subscribe(Api.getHistoryChat(1, Integer.MAX_VALUE, messId, this));
    }

    /**
     * 发送私信
     * @param messageId 消息id
     * @param content 私信内容
     * @param receiveUserId 接收用户id
     */
    public void sendPrivateMsg(long messageId, String content, String picture, long receiveUserId){
        $(LoadingProxy.class).showLoadingDialog(false);
        SendPrivateMsgRequest request = new SendPrivateMsgRequest(messageId, content, picture, receiveUserId);
        subscribe(Api.sendPrivateMsg(request, this));
    }

    /**
     * 获取用户是否被屏蔽
     * @param id 用户id
     */
    public void getUserIsBlocked(String id) {
        subscribe(Api.getUserIsBlocked(id, this));
    }

    /**
     * 获取用户是否被对方屏蔽
     * @param id 用户id
     */
    public void getMeIsBlocked(String id) {
        subscribe(Api.getMeIsBlocked(id, this));
    }

    /**
     * 将用户拉入黑名单
     * @param id 用户id
     */
    public void getAddUserBlacklist(String id) {
        subscribe(Api.getAddUserBlacklist(id, this));
    }

    /**
     * 将用户移出黑名单
     * @param id 用户id
     */
    public void getRemoveUserBlacklist(String id) {
        subscribe(Api.getRemoveUserBlacklist(id, this));
    }

    @Override
    public void onSuccessAfter(int requestCode, Object key, Response response) {
        super.onSuccessAfter(requestCode, key, response);
        if (requestCode == 71){
            LogUtils.d(TAG, "获取历史聊天记录成功");
            // The raw list goes straight to the view; its element type is not checked here.
            List chatList = (List) response.getData();
            getView().updateChatList(chatList);
        }else if (requestCode == 72){
            LogUtils.d(TAG, "发送私信成功");
            ToastUtils.showToast(R.string.person_send_private_msg_success);
            getView().sendPrivateMsgSuccess();
        } else if (requestCode == 108) {
            LogUtils.d(TAG, "将用户拉入黑名单成功");
            getView().updateBlockUserStatus(true);
        } else if (requestCode == 109) {
            LogUtils.d(TAG, "将用户移出黑名单成功");
            getView().updateBlockUserStatus(false);
        } else if (requestCode == 110) {
            LogUtils.d(TAG, "查询用户是否被拉黑成功");
            // The reply's Boolean is unboxed here, so a null value throws NullPointerException.
            // The same holds for code 115.
            boolean isBlocked = (Boolean) response.getData();
            getView().updateBlockUserStatus(isBlocked);
        } else if (requestCode == 115) {
            LogUtils.d(TAG, "查询自己是否被对方拉黑成功");
            boolean isBlocked = (Boolean) response.getData();
            getView().updateBlockMeStatus(isBlocked);
        } else if (requestCode == 118) {
            LogUtils.d(TAG, "举报用户成功");
            // A successful report only shows a toast; the view is not called.
            ToastUtils.showToast(R.string.person_report_user_tip);
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int code, String errorMsg, Response response) {
        if (requestCode == 71){
            // Code 321 on the history request is not treated as an error: the loading dialog is
            // closed and the view is not updated. Any other code goes to the base class, and the
            // log line runs in both cases.
            if (code == 321){
                $(LoadingProxy.class).closeLoadingDialog();
            }else {
                super.onFailedAfter(requestCode, code, errorMsg, response);
            }
            LogUtils.d(TAG, "获取历史聊天记录失败");
        }else if (requestCode == 72){
            LogUtils.d(TAG, "发送私信失败");
            super.onFailedAfter(requestCode, code, errorMsg, response);
        } else if (requestCode == 108) {
            LogUtils.d(TAG, "将用户拉入黑名单失败");
            super.onFailedAfter(requestCode, code, errorMsg, response);
        } else if (requestCode == 109) {
            LogUtils.d(TAG, "将用户移出黑名单失败");
            super.onFailedAfter(requestCode, code, errorMsg, response);
        } else if (requestCode == 110) {
            LogUtils.d(TAG, "查询用户是否被拉黑失败");
            super.onFailedAfter(requestCode, code, errorMsg, response);
        } else if (requestCode == 115) {
            LogUtils.d(TAG, "查询自己是否被对方拉黑失败");
            super.onFailedAfter(requestCode, code, errorMsg, response);
        } else if (requestCode == 118) {
            LogUtils.d(TAG, "举报用户失败");
            super.onFailedAfter(requestCode, code, errorMsg, response);
        }
    }
}

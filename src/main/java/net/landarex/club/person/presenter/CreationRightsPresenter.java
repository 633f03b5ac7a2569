/*
 * Loads the user's creation-rights information and hands the parsed CreationRightMsgInfo to
 * CreationRightsActivity. On success, request code 189 triggers updateCreationMsg. On failure the
 * base handler runs first for every request code, and 189 only adds a log line.
 */
package net.landarex.club.person.presenter;

import io.reactivex.disposables.Disposable;

import net.kd.appcommonnetwork.bean.CreationRightMsgInfo;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.landarex.club.person.activity.CreationRightsActivity;

public class CreationRightsPresenter extends BasePresenter<CreationRightsActivity> {
    private static final String TAG = "CreationRightsPresenter";

    /** 创作权益请求的Disposable */
    private Disposable mCreationRightDisposable;

    public void getCreationRight() {
        subscribe(Api.getCreationRight( this));
    }


    @Override
    public void onSuccessAfter(int requestCode, Object data, Response response) {
        super.onSuccessAfter(requestCode, data, response);
        if (requestCode == 189){
            LogUtils.d(TAG,"创作权益等级成功");
            CreationRightMsgInfo infos = (CreationRightMsgInfo)response.getData();
            // The data is passed on without a null check, so the view receives whatever the
            // response held.
            getView().updateCreationMsg(infos);
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int errorCode, String error, Response response) {
        super.onFailedAfter(requestCode, errorCode, error, response);
        if (requestCode == 189){
            LogUtils.d(TAG,"创作权益等级失败");
        }
    }
}

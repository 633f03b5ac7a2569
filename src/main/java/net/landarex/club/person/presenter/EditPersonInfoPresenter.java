/*
 * Saves edits to the user's profile, uploading a new avatar picture first when one is chosen.
 * editPersonalInfo stores the request in mRequest. With an image Uri it copies and scales the
 * picture on an io thread, then uploads it. When the upload succeeds (request code 84), the
 * returned URL is written into mRequest, the request is re-signed and the edit is sent (code 43);
 * without a Uri the edit is sent at once. getPersonInfo separately fetches the profile (code 18),
 * saves it and pushes it to the activity, and all results come back through onSuccessAfter and
 * onFailedAfter.
 */
package net.landarex.club.person.presenter;

import android.net.Uri;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonkdnet.data.PelvoVikConfigs;
import net.kd.appcommonnetwork.bean.PersonalInfo;
import net.kd.appcommonnetwork.request.EditUserInfoRequest;
import net.kd.appcommonnetwork.request.GetMyInfoRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.baseproxy.Proxy;
import net.kd.baseutils.manager.ApplicationManager;
import net.kd.baseutils.utils.ImageUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.person.activity.EditPersonInfoActivity;

/**
 * 修改个人信息
 */
public class EditPersonInfoPresenter extends BasePresenter<EditPersonInfoActivity> {
    private static final String TAG = "EditPersonInfoPresenter";
    private Disposable mUploadPhotoDisposable;
    private Disposable mEditUserInfoDisposable;
    private Disposable mGetPersonInfoDisposable;
    /**
     * Handle for the background copy-and-scale step started in uploadHeadPhoto; it is the only
     * disposable this class assigns.
     */
    private Disposable mGetFileDisposable;

    /**
     * Edit request kept between calls so the code-84 success branch can add the avatar URL before
     * sending it; editPersonalInfo has to run first, since uploadUserInfo and that branch both
     * read this field.
     */
    private EditUserInfoRequest mRequest;

    public void editPersonalInfo(final Uri uri, final EditUserInfoRequest request) {
        mRequest = request;
        if(uri != null) {//选择了一张用于头像的图片，则需要先上传头像图片，再更改头像数据
            uploadHeadPhoto(uri);
        } else {//如果没有选择用于头像的图片，则直接更新用户信息
            uploadUserInfo();
        }
    }

    /**
     * 上传图片
     */
    public void uploadHeadPhoto(final Uri uri) {
        // 压缩图片的目标大小
        final int targetWidth = 540;
        // Width and height handed to ImageUtils.saveScaledImage as the target size of the scaled
        // copy.
        final int targetHeight = 960;
        // 设置加载框
        $(LoadingProxy.class).showLoadingDialog(false);
        // 获取文件并且压缩的发射源
        Observable<File> getFileObservable = Observable.just(uri).map(new Function<Uri, File>() {
            // Runs on the io scheduler. It resolves the Uri to a file in the temp photo directory,
            // then builds a File from the path saveScaledImage returns; any exception thrown here
            // reaches the error consumer below.
            @Override
            public File apply(Uri uri) throws Exception {
                // 首先获取文件对象
                File file = ImageUtils.getFile(uri, PelvoVikConfigs.Temp_Photo_Dir, ApplicationManager.getApplication());
                // 再进行压缩图片处理并且获取到压缩图片后的文件名
                String scaledPhotoName = ImageUtils.saveScaledImage(file, PelvoVikConfigs.Temp_Photo_Dir, targetWidth, targetHeight);
                // 返回压缩后的文件对象
                return new File(scaledPhotoName);
            }
        });
        // 将发射源放入线程进行图片获取、压缩
        mGetFileDisposable = getFileObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<File>() {
            @Override
            public void accept(File file) throws Exception {
                // The screen may be gone by the time the background work ends; returning here
                // means no upload is started for a detached view.
                if (getView() == null) {
                    return;
                }
                // 获取文件成功以后，开始上传文件
                subscribe(Api.uploadPhoto(file, EditPersonInfoPresenter.this));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The only action on a copy or scale failure is to close the loading dialog; no
                // toast or log is produced.
                if (getView() == null) {
                    return;
                }
                // 如果获取或压缩文件失败，则关闭加载框
                Proxy.$(getView(), LoadingProxy.class).closeLoadingDialog();
            }
        });
    }

    public void uploadUserInfo() {
        // 设置加载框
        $(LoadingProxy.class).showLoadingDialog(false);
        // Sends mRequest as it stands; when called from the code-84 branch it already carries the
        // new avatar URL and a fresh sign.
        subscribe(Api.editUserInfo(mRequest, EditPersonInfoPresenter.this));
    }

    public void getPersonInfo(long userId) {
        subscribe(Api.getPersonalInfo(new GetMyInfoRequest("net", userId), EditPersonInfoPresenter.this));
    }

    @Override
    public void onSuccessAfter(int requestCode, Object requestBeanTag, Response response) {
        // Code 43 is the profile edit, the last step of both paths through editPersonalInfo.
        if(requestCode == 43) {
            LogUtils.d(TAG, "编辑用户信息成功");
            super.onSuccessAfter(requestCode, requestBeanTag, response);
            ToastUtils.showToast(R.string.save_success);
            getView().uploadUserInfoWithResult();
        } else if(requestCode == 84) {
            LogUtils.d(TAG, "上传头像成功");
            // The upload's data is cast to String and used as the avatar URL. super.onSuccessAfter
            // is not called for this code, so control goes straight on to the edit request, which
            // shows the loading dialog again.
            String url = (String) response.getData();
            mRequest.setAvatar(url);
            // 头像地址变更后重新签名，再发起编辑请求
            mRequest.resetSign();
            uploadUserInfo();
        } else if(requestCode == 18) {
            LogUtils.d(TAG, "获取个人信息成功");
            // The profile is saved through PelvoVikAppUtils before the activity is updated, so
            // stored data matches what the screen shows.
            PersonalInfo personalInfo = (PersonalInfo) response.getData();
            PelvoVikAppUtils.saveUserInfo(personalInfo);
            getView().updateUserInfo(personalInfo);
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int errorCode, String errorMessage, Response response) {
        // Failures of the edit and of the upload both go to the base handler; mRequest is left
        // unchanged, so a retry resends it as it was.
        if(requestCode == 43) {
            super.onFailedAfter(requestCode, errorCode, errorMessage, response);
            LogUtils.d(TAG, "编辑用户信息失败");
        } else if(requestCode == 84) {
            LogUtils.d(TAG, "上传头像失败");
            super.onFailedAfter(requestCode, errorCode, errorMessage, response);
        } else if(requestCode == 18) {
            LogUtils.d(TAG, "获取个人信息失败");
            // Error 103 on the profile fetch only closes the loading dialog and skips the base
            // failure handling; every other error code goes to super.
            if(errorCode == 103) {
                // 隐藏加载框
                $(LoadingProxy.class).closeLoadingDialog();
            } else {
                super.onFailedAfter(requestCode, errorCode, errorMessage, response);
            }
        }
    }

}

/*
 * Submits an author verification in two network steps. commitAuthorVerify stores the text fields
 * and starts uploadPhotos, which copies and scales both ID card images off the main thread and
 * uploads them. When that upload succeeds (api 85), uploadAuthorInfo sends the returned URLs with
 * the stored fields, and success of that request (api 49) opens the success screen. The fields are
 * shared state between the first and last step, so uploadAuthorInfo depends on commitAuthorVerify
 * having run first.
 */
package net.landarex.club.home.presenter;

import android.net.Uri;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonkdnet.data.PelvoVikConfigs;
import net.kd.appcommonnetwork.request.AuthorVerifyRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.baseproxy.Proxy;
import net.kd.baseutils.manager.ApplicationManager;
import net.kd.baseutils.utils.ImageUtils;
import net.landarex.club.person.activity.AuthorVerifyActivity;

public class AuthorVerifyPresenter extends BasePresenter<AuthorVerifyActivity> {

    private static final String TAG = "AuthorVerifyPresenter";

    private String mRealName;
    private String mIdentifyNumber;
    private String mRemark;

    public void commitAuthorVerify(String realName, String identifyNumber, String remark, Uri frontIdentifyCradUri, Uri backIdentifyCradUri) {
        mRealName = realName;
        mIdentifyNumber = identifyNumber;
        mRemark = remark;
        uploadPhotos(frontIdentifyCradUri, backIdentifyCradUri);
    }


    /**
     * Shows the loading dialog again and sends the stored name, ID number and remark together with
     * both image URLs.
     */
    public void uploadAuthorInfo(String frontUrl, String backIUrl) {
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.submitAuthorVerifyInfo(new AuthorVerifyRequest(backIUrl, mIdentifyNumber, frontUrl, mRealName, mRemark), this));
    }

    public void uploadPhotos(Uri frontIdentifyCradUri, Uri backIdentifyCradUri) {
        $(LoadingProxy.class).showLoadingDialog(false);

        // List order decides which URL is which: the front card is at index 0 and the back at
        // index 1. The upload success branch reads result.get(0) and get(1) on the assumption that
        // the upload returns URLs in that same order.
        List<Uri> list = new ArrayList<>();
        list.add(frontIdentifyCradUri);
        list.add(backIdentifyCradUri);

        subscribe(
                Observable.just(list)
                        .map(new Function<List<Uri>, List<File>>() {
                            @Override
                            public List<File> apply(List<Uri> uri) throws Exception {
                                List<File> result = new ArrayList<>(uri.size());
                                for (Uri uriTemp : uri) {
                                    // Each Uri is copied into a file in the temp photo directory,
                                    // then scaled with 540 and 960 as bounds into a new file whose
                                    // path is what gets uploaded. All of this disk work runs on
                                    // the io scheduler.
                                    File tempFile = ImageUtils.getFile(uriTemp, PelvoVikConfigs.Temp_Photo_Dir, ApplicationManager.getApplication());
                                    String compressFilePath = ImageUtils.saveScaledImage(tempFile, PelvoVikConfigs.Temp_Photo_Dir, 540, 960);
                                    File newFile = new File(compressFilePath);
                                    result.add(newFile);
                                }
                                return result;
                            }
                        })
                        .subscribeOn(Schedulers.io())                // 请求在新的线程中执行
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<List<File>>() {
                            @Override
                            public void accept(List<File> files) throws Exception {
                                // Back on the main thread, the scaled files are uploaded with this
                                // presenter as callback, so the result arrives in onSuccessAfter.
                                subscribe(Api.uploadPhotos(files, AuthorVerifyPresenter.this));
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Any failure while reading or scaling closes the loading dialog
                                // and ends the flow, with no upload and no message shown.
                                Proxy.$(getView(), LoadingProxy.class).closeLoadingDialog();
                            }
                        })
        );

    }


    @Override
    public void onSuccessAfter(int api, Object tag, Response data) {
        super.onSuccessAfter(api, tag, data);

        if (api == 49) {
            LogUtils.d(TAG, "提交作者认证请求成功");

            getView().goToSuccessActivity();
        } else if (api == 85) {
            LogUtils.d(TAG, "上传图片成功");

            List<String> result = (List<String>) data.getData();
            uploadAuthorInfo(result.get(0), result.get(1));
        }
    }

    @Override
    public void onFailedAfter(int api, int error, String msg, Response data) {
        // Only these two codes reach the base failure handling; failures of any other api code are
        // not passed on here.
        if (api == 49) {
            LogUtils.d(TAG, "提交作者认证请求失败");
            super.onFailedAfter(api, error, msg, data);
        } else if (api == 85) {
            LogUtils.d(TAG, "认证失败");
            super.onFailedAfter(api, error, msg, data);
        }
    }
}

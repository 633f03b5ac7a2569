/*
 * Submits a real-name verification in two network steps. commitAuthorVerify stores the text fields
 * and calls uploadPhotos, which copies and scales both ID card images on an I/O thread and then
 * uploads them. The upload reply (request code 85) passes the two returned URLs to
 * uploadAuthorInfo, which sends the full request (code 49). The stored fields are read only in
 * uploadAuthorInfo, so calling it directly sends whatever commitAuthorVerify last stored, or nulls
 * if it never ran. A successful submission sends the view to its success screen.
 */
package net.landarex.club.person.presenter;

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
import net.landarex.club.person.activity.PersonVerifyActivity;

/**
 * @Desc: 个人中心-实名认证Presenter
 *
 */
public class PersonVerifyPresenter extends BasePresenter<PersonVerifyActivity>{

    private static final String TAG = "PersonVerifyPresenter";

    /**真实姓名*/
    private String mRealName;
    /**身份证号码*/
    private String mIdentifyNumber;
    /**备注*/
    private String mRemark;

    /**
     * 提交认证申请
     * @param realName 真实姓名
     * @param identifyNumber 身份证号码
     * @param remark 备注
     * @param cardFront 身份证正面照
     * @param cardBack 身份证背面照
     */
    public void commitAuthorVerify(String realName, String identifyNumber, String remark, Uri cardFront, Uri cardBack){
        this.mRealName = realName;
        this.mIdentifyNumber = identifyNumber;
        this.mRemark = remark;
        uploadPhotos(cardFront, cardBack);
    }

    public void uploadAuthorInfo(String frontUrl, String backUrl){
        $(LoadingProxy.class).showLoadingDialog(false);
        // The front URL and back URL go to the first and third constructor arguments, with the ID
        // number between them.
        AuthorVerifyRequest request = new AuthorVerifyRequest(frontUrl, mIdentifyNumber, backUrl, mRealName, mRemark);
        subscribe(Api.submitAuthorVerifyInfo(request, this));
    }

    /**
     * 上传图片
     */
    public void uploadPhotos(Uri cardFront, Uri cardBack) {
        $(LoadingProxy.class).showLoadingDialog(false);
        // The front image is added before the back, and onSuccessAfter relies on this order: index
        // 0 of the upload reply is used as the front URL and index 1 as the back.
        List<Uri> referenceUris = new ArrayList<>();
        referenceUris.add(cardFront);
        referenceUris.add(cardBack);
        subscribe(Observable.just(referenceUris)
                .map(new Function<List<Uri>, List<File>>() {
                    @Override
                    public List<File> apply(List<Uri> uris) {
                        List<File> resultUris = new ArrayList<>(uris.size());
                        for (Uri uri: uris) {
                            // Each Uri is first copied to a file in the temp photo directory, then
                            // scaled with the limits 540 and 960 and saved there. The returned
                            // path becomes the File that gets uploaded.
                            String path = ImageUtils.saveScaledImage(
                                    ImageUtils.getFile(uri, PelvoVikConfigs.Temp_Photo_Dir, ApplicationManager.getApplication()),
                                    PelvoVikConfigs.Temp_Photo_Dir, 540, 960);
                            resultUris.add(new File(path));
                        }
                        return resultUris;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> uris) {
                        // This is a second request started from inside the first chain; its reply
                        // arrives in onSuccessAfter under request code 85.
                        subscribe(Api.uploadPhotos(uris, PersonVerifyPresenter.this));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A failure while preparing the files is logged and closes the loading
                        // dialog; no upload is started.
                        LogUtils.d(TAG, "准备图片失败: " + throwable);
                        Proxy.$(PersonVerifyPresenter.this, LoadingProxy.class).closeLoadingDialog();
                    }
                }));
    }

    @Override
    public void onSuccessAfter(int requestCode, Object key, Response response) {
        super.onSuccessAfter(requestCode, key, response);
        if (requestCode == 49){
            LogUtils.d(TAG, "提交作者认证请求成功");
            getView().goToSuccessActivity();
        }else if (requestCode == 85){
            LogUtils.d(TAG, "上传图片成功");
            // The reply must hold at least two URLs, in the order the files were sent; with fewer,
            // get(1) throws.
            List<String> uriList = (List<String>) response.getData();
            uploadAuthorInfo(uriList.get(0), uriList.get(1));
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int code, String errorMsg, Response response) {
        // Both failure branches only log and then call the base class; failures with any other
        // request code are ignored here.
        if (requestCode == 49){
            LogUtils.d(TAG, "提交作者认证请求失败");
            super.onFailedAfter(requestCode, code, errorMsg, response);
        }else if (requestCode == 85){
            LogUtils.d(TAG, "认证失败");
            super.onFailedAfter(requestCode, code, errorMsg, response);
        }
    }
}

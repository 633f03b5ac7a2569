/*
 * Builds a shareable long poster image for one article. initLayout reads the article, author info
 * and flags from the launching Intent, fills the poster views, and loads WebView and abstract
 * snapshots cached as PNG files in app files storage. The save and share buttons check storage
 * permission, draw the llSave layout into a bitmap, and write it as a PNG on an io thread; the
 * file path comes back on the main thread. Saving then runs a media scan, while sharing keeps the
 * path in mPath and opens ShareDialog, whose choice goes to ThirdShareUtils. The
 * PlatformActionListener callbacks forward share outcomes to the activity handler as messages.
 */
package net.landarex.club.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import kd.net.commonintent.intent.CommonUserIntent;
import kd.net.commonintent.intent.CommonWebIntent;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommon.proxy.PermissionProxy;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.appcommonkdnet.data.PelvoVikConfigs;
import net.kd.appcommonkdnet.utils.PelvoVikUtils;
import net.kd.appcommonnetwork.bean.PersonalInfo;
import net.kd.appcommonnetwork.bean.PostDetailInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baselog.LogUtils;
import net.kd.baseproxy.Proxy;
import net.kd.baseutils.utils.HandlerUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.common.utils.ThirdShareUtils;
import net.landarex.club.databinding.HomeActivityLongPictureBinding;
import net.landarex.club.home.bean.ShareInfo;
import net.landarex.club.home.dialog.ShareDialog;
import net.landarex.club.home.presenter.LongPicturePresenter;

/**
 * Passes itself as the second argument to each ThirdShareUtils share call, so the onComplete,
 * onError and onCancel methods below receive the results of those calls.
 */
public class LongPictureActivity extends BaseActivity<LongPicturePresenter, CommonHolder> implements PlatformActionListener {
    private static final String TAG = "LongPictureActivity";
    private HomeActivityLongPictureBinding mBinding;
    private ShareDialog mShareDialog;
    /**
     * When true, ivFuzzy is shown over the poster. It is read from the Intent with a default of
     * false and is kept across instance-state saves.
     */
    private boolean mIsPassTwoScreen;
    //文章详情
    private PostDetailInfo mArticleDetail;

    /**
     * Read from the Intent with a default of 2 and carried through instance state.
     */
    private int mArticleType;

    /**
     * Supplies the fan count and certification status. initLayout reads it only when the author's
     * platformUser is nonzero, so in that case it must be non-null.
     */
    private PersonalInfo mPersonalInfo;
    @Override
    public LongPicturePresenter initPresenter() {
        return new LongPicturePresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = HomeActivityLongPictureBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        // The article extra is required, because the code below dereferences it and its author
        // without null checks.
        Intent intent = getIntent();
        mIsPassTwoScreen = intent.getBooleanExtra(AppArticleIntent.Is_Pass_Two_Screen,false);
        mArticleDetail = (PostDetailInfo) intent.getSerializableExtra(AppArticleIntent.Content);
        mArticleType = intent.getIntExtra(AppArticleIntent.Type,2);
        mPersonalInfo = (PersonalInfo) intent.getSerializableExtra(CommonUserIntent.Info);
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setTitle(R.string.create_picture_poster,Color.parseColor("#303030"));
        // The QR code encodes the share base URL with the article id appended, for example base +
        // 42, and is drawn at 60dp converted to pixels.
        mBinding.ivQrCode.setImageBitmap(PelvoVikUtils.getQRCodeBitmap(PelvoVikConfigs.Share_Article_Url+mArticleDetail.getId(),(int)ResUtils.dpToPx(60.0F)));
        mBinding.tvArticleTitle.setText(mArticleDetail.getTitle());
        // A platformUser of 0 shows only a "publish to" line with the nickname and hides the user
        // row and kind tag. Any other value shows the full author row.
        if(mArticleDetail.getAuthor().getPlatformUser() == 0){
            mBinding.tvPublisher.setVisibility(View.VISIBLE);
            mBinding.rlUser.setVisibility(View.GONE);
            mBinding.tvPublisher.setText(getString(R.string.publish_to,mArticleDetail.getAuthor().getNickname()));
            mBinding.tvKind.setVisibility(View.GONE);
        }else {
            // The fan number is concatenated directly with the fans string, so 12 followed by the
            // suffix text.
            mBinding.tvFansCount.setText(mPersonalInfo.getFansNum()+getString(R.string.fans));
            mBinding.tvPublisher.setVisibility(View.GONE);
            mBinding.rlUser.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(mArticleDetail.getAuthor().getAvatar())){
                mBinding.sdvHeadPicture.setImageURI(mArticleDetail.getAuthor().getAvatar(),this);
            }else {
                mBinding.sdvHeadPicture.setImageURI("res:///" + R.drawable.home_def_head,this);
            }
            if(!TextUtils.isEmpty(mArticleDetail.getAuthor().getNickname())){
                mBinding.tvAuthorName.setText(mArticleDetail.getAuthor().getNickname());
            }
            mBinding.tvKind.setVisibility(View.VISIBLE);
            // Kind 1 shows the origin_create text, and every other kind shows reprint.
            if(mArticleDetail.getKind() == 1){
                mBinding.tvKind.setText(R.string.origin_create);
            }else {
                mBinding.tvKind.setText(R.string.reprint);
            }

            if(mPersonalInfo.getCertificationStatus() == 1){
                mBinding.ivVerify.setVisibility(View.VISIBLE);
            }else {
                mBinding.ivVerify.setVisibility(View.GONE);
            }
        }
        // With zero appreciates, both the count and its label are hidden. Otherwise only the count
        // text is set.
        if(mArticleDetail.getAppreciates() == 0){
            mBinding.tvPraiseCount.setVisibility(View.GONE);
            mBinding.tvPraise.setVisibility(View.GONE);
        }else {
            mBinding.tvPraiseCount.setText(String.valueOf(mArticleDetail.getAppreciates()));
        }
        mBinding.tvTime.setText(PelvoVikAppUtils.getDisplayTime(mArticleDetail.getCreateTime()));
        mBinding.tvReadCount.setText(String.valueOf(mArticleDetail.getViews()));
        // Must run after mArticleDetail is assigned, because loadWebViewBitmap reads the article
        // type and abstract.
        loadWebViewBitmap();
        mBinding.ivFuzzy.setVisibility(mIsPassTwoScreen?View.VISIBLE:View.GONE);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        // All three views route their clicks to onClick.
        setOnClickListener(mBinding.includeTitle.ivBack,mBinding.btnShare,mBinding.btnSave);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same keys as the Intent extras, so onRestoreInstanceState can read them back
        // symmetrically.
        outState.putBoolean(AppArticleIntent.Is_Pass_Two_Screen,mIsPassTwoScreen);
        outState.putSerializable(AppArticleIntent.Content,mArticleDetail);
        outState.putInt(AppArticleIntent.Type,mArticleType);
        outState.putSerializable(CommonUserIntent.Info,mPersonalInfo);
        LogUtils.d(TAG,"onSaveInstanceState");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Bundle getters return false or 0 when a key is absent.
        mIsPassTwoScreen = savedInstanceState.getBoolean(AppArticleIntent.Is_Pass_Two_Screen);
        mArticleDetail = (PostDetailInfo) savedInstanceState.getSerializable(AppArticleIntent.Content);
        mArticleType = savedInstanceState.getInt(AppArticleIntent.Type);
        mPersonalInfo = (PersonalInfo) savedInstanceState.getSerializable(CommonUserIntent.Info);
        LogUtils.d(TAG,"onRestoreInstanceState");
    }

    @Override
    public void onClick(View v) {
        if(v == mBinding.includeTitle.ivBack){
            finish();
        }else if(v == mBinding.btnShare){
            // Returns early when the permission proxy reports no storage permission, since
            // getSavePhoto writes into the download directory.
            if(!Proxy.$(this, PermissionProxy.class).checkStoragePermission()){
                return;
            }
            shareLongPicture();
        }else if(v == mBinding.btnSave){
            if(!Proxy.$(this, PermissionProxy.class).checkStoragePermission()){
                return;
            }
            saveLongPicture();
        }
    }

    private void showShareDialog(){
        // The dialog is created once and reused. Its listener forwards the chosen share type to
        // shareArticle, which reads mPath.
        if(mShareDialog == null){
            mShareDialog = new ShareDialog(this, new ShareDialog.OnShareListener() {
                @Override
                public void onShare(ShareInfo shareInfo) {
                    shareArticle(shareInfo.getShareType());
                }
            });
        }
        mShareDialog.show();
    }

    /**
     *<p>加载缓存在本地的WebView截图，如果有摘要的话要显示摘要<p/>
     */
    private void loadWebViewBitmap(){
        // If webView.png is missing, the FileNotFoundException is caught and logged and ivSave is
        // left as it was. If the data is undecodable, decodeStream yields null and the image is
        // cleared.
        Bitmap webViewBitmap = null;
        File webViewFile = new File(getFilesDir(),"webView.png");
        FileInputStream webViewFileInputStream = null;
        try {
            webViewFileInputStream = new FileInputStream(webViewFile);
            webViewBitmap = BitmapFactory.decodeStream(webViewFileInputStream);
            mBinding.ivSave.setImageBitmap(webViewBitmap);
        } catch (Exception e) {
            LogUtils.d(TAG,"加载图片出错");
            e.printStackTrace();
        }finally {
            if(webViewFileInputStream != null){
                try {
                    webViewFileInputStream.close();
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
            }
        }
        LogUtils.d(TAG,"是否显示abstract->"+(mArticleDetail.getType() != 1 && !TextUtils.isEmpty(mArticleDetail.getAbstracte())));
        // The abstract snapshot is used only for articles whose type is not 1 and whose abstract
        // is non-empty. ivAbstract becomes visible only when abstractView.png opens without an
        // exception.
        if(mArticleDetail.getType() != 1 && !TextUtils.isEmpty(mArticleDetail.getAbstracte())){
            Bitmap webViewAbstractBitmap = null;
            File abstractFile = new File(getFilesDir(),"abstractView.png");
            FileInputStream abstractFileInputStream = null;
            try {
                abstractFileInputStream = new FileInputStream(abstractFile);
                webViewAbstractBitmap = BitmapFactory.decodeStream(abstractFileInputStream);
                mBinding.ivAbstract.setImageBitmap(webViewAbstractBitmap);
                mBinding.ivAbstract.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                LogUtils.d(TAG,"加载图片出错");
                e.printStackTrace();
            }finally {
                if(abstractFileInputStream != null){
                    try {
                        abstractFileInputStream.close();
                    } catch (IOException ioException) {
                        ioException.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Shared by save and share. It is drawn on the main thread and then read by getSavePhoto on
     * the io thread.
     */
    private Bitmap mSaveBitmap;
    /**
     * One subscription slot is shared by saving and sharing, so starting either one disposes
     * whichever is still pending.
     */
    private Disposable mSaveLongPhotoDisposable;

    public void saveLongPicture(){
        try {
            // The bitmap takes llSave's current laid-out size. A zero width or height makes
            // createBitmap throw, and a very tall poster can raise OutOfMemoryError; both are
            // caught. RGB_565 uses 2 bytes per pixel, so 1080x5000 needs about 10.8 MB.
            mSaveBitmap = Bitmap.createBitmap(mBinding.llSave.getWidth(),mBinding.llSave.getHeight(), Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(mSaveBitmap);
            mBinding.llSave.draw(canvas);
        } catch (Exception | Error ex) {
            ex.printStackTrace();
            ToastUtils.showToast(R.string.save_photo_failed);
            return;
        }
        if (mSaveLongPhotoDisposable != null && !mSaveLongPhotoDisposable.isDisposed()) {
            mSaveLongPhotoDisposable.dispose();
        }
        // The completion Action below closes this dialog after the single result is delivered.
        Proxy.$(this, LoadingProxy.class).showLoadingDialog(false);
        // just(1) emits one ignored item purely to move getSavePhoto onto the io scheduler. The
        // result is observed on the main thread.
        mSaveLongPhotoDisposable = Observable.just(1).map(new Function<Integer, String>() {
            @Override
            public String apply(Integer integer) throws Exception {
                return getSavePhoto();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String path) throws Exception {
                        // An empty path is getSavePhoto's failure signal. On success, the scan
                        // registers the new PNG with the media store so gallery apps can list it.
                        if (TextUtils.isEmpty(path)) {
                            ToastUtils.showToast(R.string.save_photo_failed);
                        } else {
                            ToastUtils.showToast(R.string.save_success);
                            //刷新媒体
                            MediaScannerConnection.scanFile(LongPictureActivity.this, new String[]{path}, null, null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showToast(R.string.save_photo_failed);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        Proxy.$(LongPictureActivity.this, LoadingProxy.class).closeLoadingDialog();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Disposing here stops the main-thread consumers from running after the activity is
        // destroyed.
        if (mSaveLongPhotoDisposable != null && !mSaveLongPhotoDisposable.isDisposed()) {
            mSaveLongPhotoDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Set only after a successful share render, and read by shareArticle. It stays null until the
     * first share succeeds.
     */
    private String mPath;

    /**
     * Runs the same render-and-write pipeline as saveLongPicture, but on success opens the share
     * dialog instead of scanning media.
     */
    public void shareLongPicture(){
        try {
            mSaveBitmap = Bitmap.createBitmap(mBinding.llSave.getWidth(),mBinding.llSave.getHeight(), Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(mSaveBitmap);
            mBinding.llSave.draw(canvas);
        } catch (Exception | Error ex) {
            ex.printStackTrace();
            ToastUtils.showToast(R.string.share_failed);
            return;
        }
        if (mSaveLongPhotoDisposable != null && !mSaveLongPhotoDisposable.isDisposed()) {
            mSaveLongPhotoDisposable.dispose();
        }
        $(LoadingProxy.class).showLoadingDialog(false);
        mSaveLongPhotoDisposable = Observable.just(1).map(new Function<Integer, String>() {
            @Override
            public String apply(Integer integer) throws Exception {
                return getSavePhoto();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String path) throws Exception {
                        if (TextUtils.isEmpty(path)) {
                            ToastUtils.showToast(R.string.share_failed);
                        } else {
                            // The path is stored before the dialog appears because the dialog's
                            // callback leads to shareArticle, which reads mPath.
                            mPath = path;
                            showShareDialog();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showToast(R.string.share_failed);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        Proxy.$(LongPictureActivity.this, LoadingProxy.class).closeLoadingDialog();
                    }
                });
    }

    /**
     * 生成长图
     */
    private String getSavePhoto() {
        FileOutputStream fos = null;
        // The result of mkdirs is not checked. If the directory still does not exist,
        // FileOutputStream throws below and "" is returned.
        File folder = new File(PelvoVikConfigs.Photo_Download_Dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // The name concatenates the id and createTime, so id 42 and createTime 7 give 427.png.
        // Saving the same article again overwrites the same file.
        String filePath = PelvoVikConfigs.Photo_Download_Dir +"/"+ mArticleDetail.getId()+mArticleDetail.getCreateTime() + ".png";
        File fitePath = new File(filePath);
        try {
            fos = new FileOutputStream(fitePath);
            // Any Exception or Error while opening or writing returns "", which the subscribers
            // treat as failure.
            mSaveBitmap.compress(Bitmap.CompressFormat.PNG, 80, fos);
        } catch (Exception | Error e) {
            e.printStackTrace();
            return "";
        } finally {
            // Flush and close run on both paths. A close failure is only logged, and filePath is
            // still returned.
            try {
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
        return filePath;
    }

    /**
     * These type codes come from ShareDialog's ShareInfo. Any other value does nothing.
     */
    public void shareArticle(int type) {
        if(type == 3){
            //QQ
            ThirdShareUtils.sharePictureToQQ(mPath,this);
        }else if(type == 1){
            //微信
            ThirdShareUtils.sharePictureToWechat(mPath,this);
        }else if(type == 2){
            //微信朋友圈
            ThirdShareUtils.sharePictureToWechatMoments(mPath,this);
        }else if(type == 5){
            //新浪微博
            ThirdShareUtils.sharePictureToSinaWeibo(mPath,this);
        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        LogUtils.d(TAG, "分享完成:" + platform.getName());
        // Callbacks that arrive after the activity stops being active are dropped before anything
        // is posted to its handler.
        if(!isActive()){
            return;
        }
        // Message what 20 carries in arg1 the same type code that shareArticle uses for the
        // platform name. An unrecognised name leaves arg1 at 0, since obtained messages start
        // cleared.
        Message message = Message.obtain();
        message.what = 20;
        if("QQ".equals(platform.getName())){
            message.arg1 = 3;
        }else if("SinaWeibo".equals(platform.getName())){
            message.arg1 = 5;
        }else if("Wechat".equals(platform.getName())){
            message.arg1 = 1;
        }else if("WechatMoments".equals(platform.getName())){
            message.arg1 = 2;
        }
        HandlerUtils.send(getHandler(),message);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        if(!isActive()){
            return;
        }
        throwable.printStackTrace();
        // Posts what 18 with the throwable attached as the message object.
        HandlerUtils.send(getHandler(),18,throwable);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        LogUtils.d(TAG, "分享取消");
        if(!isActive()){
            return;
        }
        // Posts what 19 with no payload.
        HandlerUtils.send(getHandler(),19);
    }

    public class JavaScriptInterface{

        /**
         * 供网页调用，在应用内的网页页面打开链接
         */
        @JavascriptInterface
        public void goToWebPage(String url){
            LogUtils.d(TAG,"goToWebPage->url:"+url);
            // WebView invokes bridge methods on a background thread, so starting the activity is
            // posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    HashMap<String,Object> params = new HashMap<>();
                    params.put(CommonWebIntent.Url,url);
                    params.put(CommonWebIntent.Is_Force_Show_Title,true);
                    // Opens the in-app web page route with the given URL and the title bar forced
                    // visible.
                    RouteManager.startActivity("/kdd/club/home/activity/CommonWebViewActivity",params);
                }
            });
        }

    }

}

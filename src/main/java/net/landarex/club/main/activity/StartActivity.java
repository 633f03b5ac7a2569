/*
 * Launch screen that gates the app behind a privacy statement dialog and a permission tip, then
 * routes to an introduction screen, a splash ad or the main screen. checkStartApp runs from
 * initData. Once consent is stored it calls initAll, so the third-party SDKs start only after
 * agreement, and then showPermissionTipDialog, which either asks for permissions or calls
 * goToMainActivity directly. goToMainActivity queues a delayed handler message that onHandler
 * turns into the real navigation. The isGotoMainActivity flag stops the several callers (dialogs,
 * onResume, permission callbacks) from starting navigation twice. Consent, the permission tip
 * choice and the first-install flag are kept in MMKV across launches.
 */
package net.landarex.club.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jpush.android.api.JPushInterface;

import com.iflytek.cloud.SpeechUtility;
import com.mob.MobSDK;

import java.util.List;

import kd.net.commonkey.key.CommonFirstKey;
import kd.net.commonkey.key.CommonSystemKey;

import net.kd.appcommon.data.Permissions;
import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.listener.OnPermissionListener;
import net.kd.appcommon.proxy.StatusBarProxy;
import net.kd.appcommon.utils.RouteUtils;
import net.kd.appcommonkdnet.data.PelvoVikGradle;
import net.kd.base.activity.BaseActivity;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.HandlerUtils;
import net.kd.functionad.AdManager;
import net.kd.functionarouter.RouteManager;
import net.kd.functiontask.TaskManager;
import net.kd.librarymmkv.MMKVManager;
import net.kd.libraryoaid.OaidManager;
import net.kd.thirdbaidumtj.BaiduMtjManager;
import net.kd.thirdbaiduocpc.BaiduOcpcManager;
import net.kd.thirdbugly.BuglyManager;
import net.landarex.club.common.data.PelvoVikConstData;
import net.landarex.club.common.utils.ULinkManager;
import net.landarex.club.databinding.MainActivityStartBinding;
import net.landarex.club.home.listener.OnStartListener;
import net.landarex.club.home.service.GlobalService;
import net.landarex.club.main.dialog.NotAgreeStartDialog;
import net.landarex.club.main.dialog.PermissionTipDialog;
import net.landarex.club.main.dialog.StartDialog;
import net.landarex.club.main.presenter.StartPresenter;
import net.landarex.club.main.proxy.StartAdProxy;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 启动页
 */
public class StartActivity extends BaseActivity<StartPresenter, CommonHolder> implements OnPermissionListener {
    private static final String TAG = "StartActivity";

    /**
     * 布局
     */
    private MainActivityStartBinding mBinding;
    //权限rationale弹窗
    private PermissionTipDialog mPermissionTipDialog;

    /**信息声明弹框*/
    private StartDialog mStartDialog;
    /**不同意信息声明的弹框*/
    private NotAgreeStartDialog mNotAgreeStartDialog;
    //广告是否准备好
    public boolean hasSplashAd;
    //是否已开始跳转主页
    private boolean isGotoMainActivity;

    @Override
    public StartPresenter initPresenter() {
        return new StartPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = MainActivityStartBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initLayout() {
        // When this activity is not the root of its task, it closes itself unless RouteUtils
        // accepts the intent's scheme. In both cases it returns early, so the global service is
        // started only when this screen is the task root.
        if (!isTaskRoot()) {
            if (!RouteUtils.INSTANCE.checkScheme(this, getIntent())){
                finish();
            }
            return;
        }
        startService(new Intent(this, GlobalService.class));
    }

    @Override
    public void initData() {
        checkStartApp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Full-screen mode is applied before super.onCreate so it takes effect before the base
        // onCreate runs.
        $(StatusBarProxy.class).setFullScreen();
        super.onCreate(savedInstanceState);
    }

    private void checkStartApp() {
        // Until the user has agreed once, the statement dialog is shown. Both consent dialogs are
        // created lazily and reused if checkStartApp runs again.
        if (!MMKVManager.getBoolean(CommonSystemKey.Is_Agree_Start)) {
            if (mStartDialog == null) {
                mStartDialog = new StartDialog(this, new OnStartListener() {
                    @Override
                    public void onAgree() {
                        // Agreement is stored before initAll, so later launches take the else
                        // branch and skip the dialog.
                        MMKVManager.put(CommonSystemKey.Is_Agree_Start, true);
                        initAll();
                        showPermissionTipDialog();
                    }

                    @Override
                    public void onNotAgree() {
                        // Declining the statement does not close the app. A second dialog gives
                        // another chance, and only declining there stores false and finishes.
                        if (mNotAgreeStartDialog == null) {
                            mNotAgreeStartDialog = new NotAgreeStartDialog(StartActivity.this, new OnStartListener() {
                                @Override
                                public void onAgree() {
                                    MMKVManager.put(CommonSystemKey.Is_Agree_Start, true);
                                    initAll();
                                    showPermissionTipDialog();
                                }

                                @Override
                                public void onNotAgree() {
                                    MMKVManager.put(CommonSystemKey.Is_Agree_Start, false);
                                    finish();
                                }
                            });
                            mNotAgreeStartDialog.setCancelable(false);
                            mNotAgreeStartDialog.setCanceledOnTouchOutside(false);
                        }
                        mNotAgreeStartDialog.show();
                    }
                });
                // Not cancelable and not dismissed on outside touch, so the user can leave the
                // dialog only through one of its two buttons.
                mStartDialog.setCancelable(false);
                mStartDialog.setCanceledOnTouchOutside(false);
            }
            mStartDialog.show();
        } else {
            initAll();
            showPermissionTipDialog();
        }
    }

    /**
     * 初始化第三方工具
     */
    private void initAll() {
        // Called on each consent path and on every launch after consent, always before permissions
        // are requested.
        $(StartAdProxy.class).initAdManager();
        OaidManager.INSTANCE.setContext(getApplication());
        BuglyManager.init(PelvoVikGradle.buglyAppId);
        MobSDK.submitPolicyGrantResult(true, null); //隐私合规，初始化之前调用
        JPushInterface.setDebugMode(true);                 // 设置开启日志,发布时请关闭日志
        JPushInterface.init(this);
        //讯飞
        SpeechUtility.createUtility(this, "appid=YOUR_IFLYTEK_APP_ID");
        BaiduMtjManager.init(true, PelvoVikGradle.mtgAppKey, PelvoVikGradle.channelName);
        // TaskManager gets the server URL, an empty value, the device id stored in MMKV and a
        // fixed version string.
        TaskManager.setUrlParams(PelvoVikGradle.serverUrl, "",  MMKVManager.getString(CommonSystemKey.Device_Id), "1.2.0");
        //百度优化
        if("sem".equals(BaiduOcpcManager.channel())){
            BaiduOcpcManager.getPrivacy();
        }
    }

    /**
     * 显示权限提示弹框
     */
    public void showPermissionTipDialog() {
        // A user who already holds every permission skips the tip entirely.
        if (EasyPermissions.hasPermissions(this,Permissions.ALL_REQUEST_PERMISSIONS)){
            goToMainActivity();
            return;
        }
        // The tip flag defaults to true, so the tip shows until the user agrees once. Agreeing
        // stores false, so later launches with missing permissions go straight on without asking
        // again. Declining keeps it true and closes the app, so the tip returns on the next
        // launch.
        if (MMKVManager.get(CommonSystemKey.Is_Show_Permission_Tip, true)) {
            if (mPermissionTipDialog == null) {
                mPermissionTipDialog = new PermissionTipDialog(this, new OnStartListener() {
                    @Override
                    public void onAgree() {
                        MMKVManager.put(CommonSystemKey.Is_Show_Permission_Tip, false);
                        checkAllPermissions();
                    }

                    @Override
                    public void onNotAgree() {
                        MMKVManager.put(CommonSystemKey.Is_Show_Permission_Tip, true);
                        finish();
                    }
                });
            }
            mPermissionTipDialog.setCancelable(false);
            mPermissionTipDialog.show();
        } else {
            goToMainActivity();
        }
    }

    @Override
    public void checkAllPermissions() {
        String[] allPermission = Permissions.ALL_REQUEST_PERMISSIONS;
        // Request code 201 ties this request to the checks in onPermissionsGranted and
        // onPermissionsDenied. The rationale text is empty.
        if (!EasyPermissions.hasPermissions(this, allPermission)) {
            EasyPermissions.requestPermissions(this, "", 201, allPermission);
        } else {
            goToMainActivity();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d(TAG, "onResume--");
        //回到此界面时，做一次拦截处理
        if (MMKVManager.getBoolean(CommonSystemKey.Is_Agree_Start) && EasyPermissions.hasPermissions(this,Permissions.ALL_REQUEST_PERMISSIONS)){
            goToMainActivity();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clearing the guard on stop lets a later onResume start navigation again.
        isGotoMainActivity = false;
        LogUtils.d(TAG, "onStop--");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtils.v("baidu_action","调用回调onRequestPermissionsResult");
        // The result is forwarded to BaiduOcpcManager only when every requested permission is
        // held.
        if (EasyPermissions.hasPermissions(this,Permissions.ALL_REQUEST_PERMISSIONS)){
            BaiduOcpcManager.getPermission(requestCode,permissions,grantResults);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        LogUtils.d(TAG, "onPermissionsGranted");
        //检查所有权限是否全部通过
        if (requestCode == 201
                && perms.size() == Permissions.ALL_REQUEST_PERMISSIONS.length) {
            LogUtils.d(TAG, "所有权限申请成功");
            goToMainActivity();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        LogUtils.d(TAG, "权限被拒绝");
        // A denial does not block the app; it still moves on to the next screen.
        if (requestCode == 201) {
            goToMainActivity();
        }
    }

    //跳转到广告或主页
    private void goToMainActivity() {
        if (isGotoMainActivity){
            return;
        }
        // Returning here leaves the guard unset, so a later call can still navigate.
        if (getHandler() == null) {
            return;
        }
        //友盟链接拉起
        ULinkManager.INSTANCE.handleUMLinkURI(this, getIntent() != null ? getIntent().getData() : null);

        try {
            // The guard is set before any branch, so calls made during the delay are ignored. If
            // checkScheme handles the intent, the method returns with the guard still set and no
            // delayed message queued.
            isGotoMainActivity = true;
            LogUtils.d(this, "启动--goToMainActivity");
            if (RouteUtils.INSTANCE.checkScheme(this, getIntent())){
                return;
            }
            // On first install (the flag defaults to true), the introduction screen follows after
            // 1000 ms, and onHandler clears the flag.
            if (MMKVManager.get(CommonFirstKey.Install_Into_App,true)){
                HandlerUtils.delay(getHandler(),PelvoVikConstData.HandlerMsgType.GO_TO_INTRODUCE,1000L);
                return;
            }
            // When no ad data is needed, the main screen follows after 1000 ms. Otherwise the
            // splash ad is requested and a 3000 ms fallback message is queued.
            if (AdManager.INSTANCE.isNoNeedData()) {
                //进入后至少停留1秒
                HandlerUtils.delay(getHandler(), PelvoVikConstData.HandlerMsgType.GO_TO_MAINACTIVITY, 1000L);
                return;
            }
            //请求广告
            $(StartAdProxy.class).requestSplashAd();
            //没有广告的情况下，进入后至少停留3秒
            HandlerUtils.delay(getHandler(), PelvoVikConstData.HandlerMsgType.GO_TO_MAINACTIVITY, 3000L);
        } catch (Exception e) {
            // Any exception along the way falls back to opening the main screen directly and
            // closing this one.
            e.printStackTrace();
            RouteManager.startActivity("/kdd/club/main/activity/MainActivity");
            finish();
        }
    }

    @Override
    public void onHandler(Message message) {
        super.onHandler(message);
        switch (message.what) {
            // The fallback navigates only while hasSplashAd is false. Nothing in this class sets
            // that field, so navigation after an ad is left to whatever sets it.
            case PelvoVikConstData.HandlerMsgType.GO_TO_MAINACTIVITY: {
                //广告准备失败时，跳转主界面
                if (!hasSplashAd) {
                    RouteManager.startActivity("/kdd/club/main/activity/MainActivity");
                    finish();
                }
                break;
            }
            case PelvoVikConstData.HandlerMsgType.GO_TO_INTRODUCE:{
                // Clearing the first-install flag means the introduction is shown only once; the
                // next launch takes the ad or main-screen path.
                MMKVManager.put(CommonFirstKey.Install_Into_App, false);
                Intent intent = new Intent(this, IntroduceActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }
}

/*
 * Settings screen that shows account, privacy, help and app rows, routes each row click to another
 * page, dialog or action, and keeps its values in step with settings held in MMKV. Each onResume
 * calls updateView, which rereads the login flag, font size, night mode flag and app version from
 * storage and redraws the rows. The cache row is filled by a background size count and emptied by
 * a background delete. Both jobs run on the io scheduler and post results to the main thread, and
 * their Disposables are disposed in onDestroy. The mIsCalcing flag links the two jobs: a clear
 * request is ignored while the size count is still running.
 */
package net.landarex.club.person.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import kd.net.commonkey.key.CommonLoginKey;
import kd.net.commonkey.key.CommonSettingKey;
import kd.net.commonkey.key.CommonTokenKey;
import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommon.holder.CommonHolder;
import net.landarex.club.home.listener.OnSettingSwitchListener;
import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommon.proxy.NightModeProxy;
import net.kd.appcommonevent.action.AppPersonAction;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.activity.BaseActivity;
import net.kd.baselog.LogUtils;
import net.kd.baseproxy.Proxy;
import net.kd.baseutils.manager.ApplicationManager;
import net.kd.baseutils.utils.FileUtils;
import net.kd.baseutils.utils.PackageUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.functionarouter.RouteManager;
import net.kd.libraryevent.EventManager;
import net.kd.librarymmkv.MMKVManager;
import net.kd.librarynetwork.NetWorkManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.PersonActivitySettingsBinding;
import net.landarex.club.home.listener.OnConfirmCancelListener;
import net.landarex.club.home.listener.OnFontSizeChangeListener;
import net.landarex.club.person.dialog.ConfirmExitLoginDialog;
import net.landarex.club.person.dialog.FontSettingsDialog;
import net.landarex.club.person.dialog.RestartAppForSetFontSizeDialog;
import net.landarex.club.person.presenter.SettingsPresenter;

/**
 * 设置页面
 */
public class SettingsActivity extends BaseActivity<SettingsPresenter, CommonHolder> implements OnSettingSwitchListener {

    private static final String TAG = "SettingsActivity";
    private PersonActivitySettingsBinding mBinding;
    /**
     * Holds the cache-size subscription so onDestroy can stop it before the views it writes to are
     * gone.
     */
    private Disposable mCalcDisposable;
    private Disposable mDeleteCacheDisposable;
    /**
     * Set to true when getCacheFileSize starts and back to false on its result or its error.
     * onClick skips clearing the cache while it is true.
     */
    private boolean mIsCalcing;
    //是否是夜间模式
    private boolean mIsNightMode;
    //退出登录弹框
    private ConfirmExitLoginDialog mExitLoginDialog;
    //字体大小设置弹框
    private FontSettingsDialog mFontSettingDialog;
    /**
     * Built lazily on the first font change and reused afterwards, like the other two dialog
     * fields.
     */
    private RestartAppForSetFontSizeDialog mRestartAppDialog;

    @Override
    public SettingsPresenter initPresenter() {
        return new SettingsPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        // Every other method reaches its views through mBinding, so they depend on this assignment
        // having happened.
        mBinding = PersonActivitySettingsBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setTitle(R.string.person_settings, Color.parseColor("#303030"));
    }

    @Override
    public void initEvent() {
        // Only views registered here are routed to onClick, so a new row needs adding here as well
        // as a branch there.
        setOnClickListener(mBinding.layoutTitle.ivBack, mBinding.btnExtLogin);//退出登录
        setOnClickListener(mBinding.ssvAccountManager, mBinding.ssvPrivacySetting, mBinding.ssvNotifySetting);//账号与安全,隐私设置,消息提醒
        setOnClickListener(mBinding.ssvHelpFeedback, mBinding.ssvCommunityConvention, mBinding.ssvUserAgreement, mBinding.ssvPrivacyPolicy);//帮助与反馈,社区公约,用户协议,隐私政策
        setOnClickListener(mBinding.ssvAboutPelvoVik, mBinding.ssvClearCache,mBinding.ssvKdNumberProtocol,mBinding.ssvDeleteAccount,mBinding.ssvCheckAppUpdate, mBinding.ssvFontSetting, mBinding.ssvNightMode);//关于,清除缓存,Kd号用户协议,删除账户,检查更新,字体设置,夜间模式

    }

    @Override
    public void initData() {
        // The cache size is computed once at data setup, not on each resume. Later changes come
        // only from clearCacheFile.
        getCacheFileSize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d(TAG, "resume");
        // Running updateView on every resume means returning from login or logout pages refreshes
        // the login-dependent rows and the stored settings.
        updateView();
    }

    @Override
    protected void onDestroy() {
        // Disposing stops delivery to subscribers that write to mBinding after the activity is
        // finishing.
        if (null != mCalcDisposable && !mCalcDisposable.isDisposed()) {
            mCalcDisposable.dispose();
        }
        if (null != mDeleteCacheDisposable && !mDeleteCacheDisposable.isDisposed()) {
            mDeleteCacheDisposable.dispose();
        }
        super.onDestroy();
    }

    //更新View
    private void updateView() {
        // The logout button and the delete-account row appear only when the stored login flag is
        // true.
        if (!MMKVManager.getBoolean(CommonLoginKey.Is_Login)) {
            mBinding.btnExtLogin.setVisibility(View.GONE);
            mBinding.ssvDeleteAccount.setVisibility(View.GONE);
        } else {
            mBinding.btnExtLogin.setVisibility(View.VISIBLE);
            mBinding.ssvDeleteAccount.setVisibility(View.VISIBLE);
        }

        // The account row is hidden when isAidouVersion returns true.
        if (PelvoVikAppUtils.isAidouVersion()) {
            mBinding.ssvAccountManager.setVisibility(View.GONE);
        } else {
            mBinding.ssvAccountManager.setVisibility(View.VISIBLE);
        }

        mBinding.ssvFontSetting.setValue(getFontSizeName());
        // The listener and the switch state are set again on every resume, so the switch always
        // shows the stored night mode flag.
        mBinding.ssvNightMode.setOnSwitchChangeListener(this);
        mBinding.ssvNightMode.setmIvImage(R.mipmap.person_ic_yjms);
        mIsNightMode = MMKVManager.getBoolean(CommonSettingKey.Is_Night_Mode);
        mBinding.ssvNightMode.setState(mIsNightMode);
        mBinding.ssvCheckAppUpdate.setValue("V" + PackageUtils.getAppVersion());
    }

    //获取字体大小名字
    private String getFontSizeName() {
        String fontSizeName = "";
        // Reads Font_Size with a default of 1 and maps it: 0 to 小, 1 to 标准, 2 to 大, 3 to 特大. Any
        // other stored value gives an empty label. For example, a key never written reads as 1 and
        // shows 标准.
        if (MMKVManager.get(CommonSettingKey.Font_Size, 1) == 0) {
            fontSizeName = "小";
        } else if (MMKVManager.get(CommonSettingKey.Font_Size, 1) == 1) {
            fontSizeName = "标准";
        } else if (MMKVManager.get(CommonSettingKey.Font_Size, 1) == 2) {
            fontSizeName = "大";
        } else if (MMKVManager.get(CommonSettingKey.Font_Size, 1) == 3) {
            fontSizeName = "特大";
        }
        return fontSizeName;
    }

    @Override
    public void onClick(View v) {
        // Branches compare view identity against the bound views, so each branch matches exactly
        // one registered view.
        if (v == mBinding.btnExtLogin) {//退出登录
            showExitLoginDialog();
        } else if (v == mBinding.layoutTitle.ivBack) {
            finish();
        } else if (v == mBinding.ssvAccountManager) {//账号与安全
            // When checkLogin returns false the click stops here and no page is opened. The same
            // guard applies to the privacy and notification rows.
            if (!PelvoVikAppUtils.checkLogin(this, true)) {
                return;
            }
            RouteManager.startActivity("/kdd/club/person/activity/AccountManageActivity");
        } else if (v == mBinding.ssvPrivacySetting) {//隐私设置
            if (!PelvoVikAppUtils.checkLogin(this, true)) {
                return;
            }
            RouteManager.startActivity("/kdd/club/person/activity/PrivacySettingActivity");
        } else if (v == mBinding.ssvNotifySetting) {//消息提醒
            if (!PelvoVikAppUtils.checkLogin(this, true)) {
                return;
            }
            RouteManager.startActivity("/kdd/club/person/activity/NotifySettingActivity");
        } else if (v == mBinding.ssvHelpFeedback) {//帮助与反馈
            RouteManager.startActivity("/kdd/club/person/activity/HelpAndFeedBackActivity");
        } else if (v == mBinding.ssvCommunityConvention) {//社区公约
            RouteManager.startActivity("/kdd/club/person/activity/SocialPublicActivity");
        } else if (v == mBinding.ssvUserAgreement) {//用户协议
            RouteManager.startActivity("/kdd/club/person/activity/UserAgreementActivity");
        } else if (v == mBinding.ssvPrivacyPolicy) {//隐私政策
            RouteManager.startActivity("/kdd/club/person/activity/PrivacePolicyActivity");
        } else if (v == mBinding.ssvAboutPelvoVik) {//关于
            RouteManager.startActivity("/kdd/club/person/activity/AboutPelvoVikActivity");
        } else if (v == mBinding.ssvClearCache) {//清除缓存
            LogUtils.d(TAG, "正在清理缓存");
            // A click while the size count is running is ignored, so a delete never overlaps with
            // the count.
            if (!mIsCalcing) {
                clearCacheFile();
            }
        } else if (v == mBinding.ssvDeleteAccount) {//删除账户
            LogUtils.d(TAG, "删除账户");
            // Navigation to account deletion happens only when checkBinding returns true.
            if (!PelvoVikAppUtils.checkBinding(this)) {
                return;
            }
            PelvoVikAppUtils.goToDeleteAccountPage(this);
        } else if (v == mBinding.ssvCheckAppUpdate) { //检查更新
            LogUtils.d(TAG, "检查APP更新");
            getPresenter().checkAppUpdate();
        } else if (v == mBinding.ssvFontSetting) {//字体设置
            // The font dialog is created once. Its callback writes the chosen size straight to
            // storage, closes itself and then shows the restart dialog.
            if (null == mFontSettingDialog) {
                mFontSettingDialog = new FontSettingsDialog(this, new OnFontSizeChangeListener() {
                    @Override
                    public void onFontSizeChange(int size) {
                        //修改字体大小
                        MMKVManager.put(CommonSettingKey.Font_Size, size);
                        // The new size is already stored at this point. The row label changes only
                        // later, in the restart dialog's onConfirm.
                        mFontSettingDialog.dismiss();
                        if (null == mRestartAppDialog) {
                            // onConfirm rereads the stored size into the row label and dismisses
                            // the dialog. onCancel calls restartApp instead.
                            mRestartAppDialog = new RestartAppForSetFontSizeDialog(SettingsActivity.this, new OnConfirmCancelListener() {
                                @Override
                                public void onConfirm() {
                                    //更新字体设置名字
                                    mBinding.ssvFontSetting.setValue(getFontSizeName());
                                    mRestartAppDialog.dismiss();
                                }

                                @Override
                                public void onCancel() {//重启APP
                                    PelvoVikAppUtils.restartApp(SettingsActivity.this);
                                }
                            });
                            // Made non-cancelable so the dialog can only be closed through one of
                            // its two callbacks.
                            mRestartAppDialog.setCancelable(false);
                        }
                        mRestartAppDialog.show();
                    }
                });
            }
            mFontSettingDialog.show();
        } else if (v == mBinding.ssvNightMode) {//夜间模式
            // A click on the row itself resets the shown state to mIsNightMode and reattaches the
            // listener. The stored flag changes only through onSwitch.
            mBinding.ssvNightMode.setState(mIsNightMode);
            mBinding.ssvNightMode.setOnSwitchChangeListener(this);
        }else if(v==mBinding.ssvKdNumberProtocol){//Kd号用户协议
            RouteManager.startActivity("/kdd/club/person/activity/KdNumberProtocolActivity");
        }
    }

    //显示退出登录弹框
    private void showExitLoginDialog() {

        // Built on first use and reused. onConfirm clears the local session and leaves for the
        // main page, while onCancel does nothing.
        if (mExitLoginDialog == null) {
            mExitLoginDialog = new ConfirmExitLoginDialog(this, new OnConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    ToastUtils.showToast(getString(R.string.login_exit_success_tip));
                    // The user id is read from storage and passed to pushLogout before the login
                    // flag, user info, last login time and token are cleared below.
                    Api.pushLogout(MMKVManager.getLong(CommonUserKey.Id), null);//退出登录
                    MMKVManager.put(CommonLoginKey.Is_Login, false);
                    MMKVManager.putParcelable(CommonUserKey.Info, null);
                    MMKVManager.put(CommonLoginKey.Last_Login_Time, -1);
                    MMKVManager.put(CommonTokenKey.Token, "");
                    // The token is cleared both in storage and in the network manager, so later
                    // requests from this process no longer carry it.
                    NetWorkManager.getInstance().setAuthToken("");
                    PelvoVikAppUtils.sendAdEmptyEvent(true);
                    //更新我的页面状态
                    EventManager.send(AppPersonAction.Notify.Un_Login);
                    //跳转至主页面
                    RouteManager.startActivity("/kdd/club/main/activity/MainActivity");
                }

                @Override
                public void onCancel() {
                }
            });
        }
        mExitLoginDialog.show();

    }

    /**
     * 夜间模式开关回调
     *
     * @param view
     * @param isChecked
     */
    @Override
    public void onSwitch(View view, boolean isChecked) {
        // The flag is written to storage first and then read back, and the day or night switch
        // follows the stored value.
        mIsNightMode = isChecked;
        MMKVManager.put(CommonSettingKey.Is_Night_Mode, mIsNightMode);
        if (MMKVManager.getBoolean(CommonSettingKey.Is_Night_Mode)) {
            $(NightModeProxy.class).changeToNight();
        } else {
            $(NightModeProxy.class).changeToDay();
        }
    }

    //获取本地缓存大小
    private void getCacheFileSize() {
        // The row shows a calculating text until the count finishes.
        mBinding.ssvClearCache.setValue(getString(R.string.person_calc_ing));
        mIsCalcing = true;
        // Observable.just(1) only triggers the map. The size of the app cache directory is summed
        // on the io scheduler and the Long result is delivered on the main thread.
        mCalcDisposable = Observable.just(1)
                .map(new Function<Integer, Long>() {
                    @Override
                    public Long apply(Integer integer) throws Exception {
                        return FileUtils.getAllFilesSize(ApplicationManager.getApplication().getCacheDir());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long s) throws Exception {
                        mIsCalcing = false;
                        // Formats the byte count returned by getAllFilesSize into a size
                        // description for display.
                        mBinding.ssvClearCache.setValue(FileUtils.getFileSizeDes(s));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        mIsCalcing = false;
                        // On failure the flag is still cleared, so clearing stays possible, and
                        // the row shows "0".
                        mBinding.ssvClearCache.setValue("0");
                    }
                });
    }

    //清理缓存文件
    private void clearCacheFile() {
        // The loading dialog opened here is closed in both the success and the error subscriber.
        $(LoadingProxy.class).showLoadingDialog(false);
        mDeleteCacheDisposable = Observable.just(1)
                .map(new Function<Integer, Integer>() {
                    @Override
                    public Integer apply(Integer integer) throws Exception {
                        // Deletes the contents of the app cache directory on the io thread. The
                        // returned 0 only signals completion to the subscriber.
                        FileUtils.deleteAllFile(ApplicationManager.getApplication().getCacheDir());
                        return 0;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        Proxy.$(SettingsActivity.this, LoadingProxy.class).closeLoadingDialog();
                        ToastUtils.showToast(R.string.person_clear_success);
                        // The label is set to "0B" directly rather than recounting the directory.
                        mBinding.ssvClearCache.setValue("0B");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Proxy.$(SettingsActivity.this, LoadingProxy.class).closeLoadingDialog();
                        ToastUtils.showToast(R.string.person_clear_failed);
                    }
                });
    }
}

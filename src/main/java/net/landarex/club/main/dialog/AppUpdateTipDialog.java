/*
 * Asks the user to update, showing a scrollable description and, for optional updates, a "not now"
 * button. Pressing update dismisses the dialog. When the dialog is hosted by a BaseActivity whose
 * installed version is older than the offered one, it then does one of two things. If the stored
 * copy exists, it installs the previously downloaded package. Otherwise it opens the download
 * dialog through UpdateAppProxy.
 */
package net.landarex.club.main.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import kd.net.commonkey.key.CommonSystemKey;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.appcommonkdnet.bean.LastDownloadPkgInfo;
import net.kd.appcommonkdnet.utils.PelvoVikUtils;
import net.kd.appcommonnetwork.bean.AppNewVersionInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.base.dialog.BaseDialog;
import net.kd.baselog.LogUtils;
import net.kd.baseproxy.BaseEntrustDataImpl;
import net.kd.baseproxy.Proxy;
import net.kd.baseutils.utils.PackageUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.common.proxy.UpdateAppProxy;
import net.landarex.club.databinding.MainDialogAppUpdateBinding;

public class AppUpdateTipDialog extends BaseDialog<CommonHolder> implements DialogInterface.OnShowListener {

    private static final String TAG = "AppUpdateTipDialog";
    private MainDialogAppUpdateBinding mBinding;
    /**
     * Kept because the update path needs the activity: it is checked against BaseActivity and
     * passed to the proxy and the installer.
     */
    private Context mContext;
    private AppNewVersionInfo mVersionInfo;

    public AppUpdateTipDialog(Context context, AppNewVersionInfo versionInfo) {
        super(context);
        mContext = context;
        mVersionInfo = versionInfo;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = MainDialogAppUpdateBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setCommon();
    }

    @Override
    public void initEvent() {
        setOnShowListener(this);
        setOnClickListener(mBinding.tvUpdateNotNow, mBinding.tvUpdateNow);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // The movement method lets a long description scroll inside the text view.
        mBinding.tvUpdateDes.setMovementMethod(ScrollingMovementMethod.getInstance());
        mBinding.tvUpdateDes.setText(mVersionInfo.getDescription());
        // Type 0 leaves only the update button, whose bottom margin becomes 20dp in pixels; any
        // other type shows both buttons.
        if (mVersionInfo.getUpdateType() == 0) {
            //强制更新
            mBinding.tvUpdateNotNow.setVisibility(View.GONE);
            //调整立即更新按钮的底部间距
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.tvUpdateNow.getLayoutParams();
            layoutParams.bottomMargin = (int) ResUtils.dpToPx(20);
            mBinding.tvUpdateNow.setLayoutParams(layoutParams);
        } else {
            //可选更新
            mBinding.tvUpdateNotNow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == mBinding.tvUpdateNotNow) {
            dismiss();
        } else if (v == mBinding.tvUpdateNow) {
            dismiss();
            // Nothing more happens when the context is not a BaseActivity. The casts below also
            // expect it to be a BaseEntrustDataImpl.
            if (mContext instanceof BaseActivity) {
                int appVersionCode = PackageUtils.getAppVersionCode();
                // Goes on only for a known, older install: with installed code 12 and offered 13
                // it continues, while 13, 14 or an installed code of 0 just close the dialog.
                if (appVersionCode > 0 && appVersionCode < mVersionInfo.getVersionCode()) {
                    //本地存在包，直接安装
                    if (PelvoVikUtils.checkLastDownloadFileExist(mVersionInfo)) {
                        LogUtils.d(TAG, "本地已存在包,直接安装");
                        //强制更新时不再显示更新对话框
                        if (mVersionInfo.isForceUpdate()) {
                            // For a forced update, the proxy is told not to show the update dialog
                            // again before the stored package is installed.
                            Proxy.$((BaseEntrustDataImpl) mContext, UpdateAppProxy.class).setShowAppUpdateDialog(false);
                        }
                        // The install path comes from the record AppDownloadDialog saved after a
                        // matching MD5.
                        LastDownloadPkgInfo pkgInfo = MMKVManager.getParcelable(CommonSystemKey.Last_Download_Package_Info, LastDownloadPkgInfo.class);
                        PackageUtils.installPackage(mContext, pkgInfo.getLocalPath());
                    } else {
                        //本地不存在包，去下载
                        Proxy.$((BaseEntrustDataImpl) mContext, UpdateAppProxy.class).showAppDownloadDialog(mVersionInfo);
                    }
                }
            }
        }
    }
}

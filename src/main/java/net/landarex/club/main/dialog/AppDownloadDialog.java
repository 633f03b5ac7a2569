/*
 * Shows an update's description and downloads the new APK as soon as the dialog appears, moving a
 * progress bar and a percentage label that follows it. downloadFile picks a new file path and
 * starts a DownloadTask with this dialog as its listener, and the task reports back through
 * onDownloadProgressUpdate, onDownloadSuccess or onDownloadFailed. mDownloadFilePath links the
 * started download to the MD5 check and install on success. A successful check also stores the
 * package record that AppUpdateTipDialog reads later. Dismissing the dialog cancels a running
 * task.
 */
package net.landarex.club.main.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.io.File;
import java.util.UUID;

import kd.net.commonkey.key.CommonSystemKey;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.appcommonkdnet.bean.LastDownloadPkgInfo;
import net.kd.appcommonkdnet.data.PelvoVikConfigs;
import net.kd.appcommonnetwork.bean.AppNewVersionInfo;
import net.kd.appcommonnetwork.listener.OnDownloadListener;
import net.kd.appcommonnetwork.service.DownloadTask;
import net.kd.base.dialog.BaseDialog;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.DigestUtils;
import net.kd.baseutils.utils.FileUtils;
import net.kd.baseutils.utils.PackageUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.common.proxy.UpdateAppProxy;
import net.landarex.club.databinding.MainDialogAppDownloadBinding;

public class AppDownloadDialog extends BaseDialog<CommonHolder> implements DialogInterface.OnShowListener, DialogInterface.OnDismissListener, OnDownloadListener {

    private static final String TAG = "AppDownloadDialog";
    private MainDialogAppDownloadBinding mBinding;
    private AppNewVersionInfo mVersionInfo;
    private DownloadTask mDownloadTask;
    /**
     * Path of the APK being downloaded; onDownloadSuccess hashes and installs this same file.
     */
    private String mDownloadFilePath;

    public AppDownloadDialog(Context context, AppNewVersionInfo versionInfo) {
        super(context);
        mVersionInfo = versionInfo;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = MainDialogAppDownloadBinding.inflate(inflater);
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
        setOnDismissListener(this);
    }

    /**
     * The progress texts stay hidden until the first progress report shows them, and a new
     * download starts on every show.
     */
    @Override
    public void onShow(DialogInterface dialog) {
        mBinding.tvUpdateDes.setText(mVersionInfo.getDescription());
        mBinding.tvProgressDes.setVisibility(View.GONE);
        mBinding.tvCurrProgress.setVisibility(View.GONE);
        downloadFile();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (mDownloadTask != null && !mDownloadTask.isCancelled()) {
            mDownloadTask.cancel(true);
        }
    }

    /**
     * 下载文件
     */
    public void downloadFile() {
        //本地路径
        String fileName = UUID.randomUUID().toString() + ".apk";
        // A random UUID name gives each download its own file, so a new attempt never overwrites
        // an earlier APK. The directory is created first so the target path has a folder to be
        // written into.
        File file = new File(PelvoVikConfigs.App_Download_Dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        mDownloadFilePath = new File(PelvoVikConfigs.App_Download_Dir, fileName).getPath();
        mDownloadTask = new DownloadTask(this);
        // The arguments are the source URL and then the target path, and the callbacks come back
        // to this dialog.
        mDownloadTask.execute(mVersionInfo.getUrl(), mDownloadFilePath);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onDownloadSuccess() {
        // The dialog closes first. For a forced update the tip dialog is shown again before the
        // package is checked, so it comes back whether or not the check below passes.
        dismiss();
        //强制更新时重新显示更新提示
        if (mVersionInfo != null && mVersionInfo.isForceUpdate()) {
            $(UpdateAppProxy.class).showAppUpdateTipDialog(mVersionInfo, false);
        }
        //校验本地包
        LastDownloadPkgInfo pkgInfo = new LastDownloadPkgInfo();
        // An empty hash gets the same log and toast as a mismatch, and nothing is stored or
        // installed.
        String fileMd5 = DigestUtils.getFileMd5(mDownloadFilePath);
        if (TextUtils.isEmpty(fileMd5)) {
            LogUtils.d(TAG, "下载包校验失败");
            ToastUtils.showToast(R.string.main_install_package_check_failed);
            return;
        }
        String expectedMd5 = mVersionInfo.getMd5();
        // Hashes are compared trimmed and ignoring case, so "AB12 " matches "ab12", and an empty
        // expected MD5 always counts as a failure. Only a match saves the record and starts the
        // install.
        if (!TextUtils.isEmpty(expectedMd5) && fileMd5.trim().equalsIgnoreCase(expectedMd5.trim())) {
            LogUtils.d(TAG, "下载包校验成功，开始安装");
            pkgInfo.setDownloadUrl(mVersionInfo.getUrl());
            pkgInfo.setLocalPath(mDownloadFilePath);
            pkgInfo.setMd5(fileMd5);
            pkgInfo.setVersionCode(mVersionInfo.getVersionCode());
            // The record holds the URL, path, MD5 and version code, so a later update prompt can
            // install this file again instead of downloading it.
            MMKVManager.putParcelable(CommonSystemKey.Last_Download_Package_Info, pkgInfo);
            //安装apk
            PackageUtils.installPackage(getContext(), mDownloadFilePath);
        } else {
            LogUtils.d(TAG, "下载包校验失败");
            ToastUtils.showToast(R.string.main_install_package_check_failed);
        }
    }

    @Override
    public void onDownloadFailed() {
        dismiss();
        ToastUtils.showToast(R.string.main_package_download_failed);
    }

    @Override
    public void onDownloadProgressUpdate(int progress, int loadedSize, int totalSize) {
        LogUtils.d(TAG, "当前下载进度:" + progress);
        mBinding.tvCurrProgress.setVisibility(View.VISIBLE);
        mBinding.tvCurrProgress.setText(progress + "%");
        mBinding.tvProgressDes.setVisibility(View.VISIBLE);
        mBinding.tvProgressDes.setText(FileUtils.getFileSizeDes(loadedSize) + "/" + FileUtils.getFileSizeDes(totalSize));
        mBinding.dpv.setProgress(progress);
        //设置文字跟随进度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.tvCurrProgress.getLayoutParams();
        // Centres the label over the current progress point: a 30dp offset, minus half the label
        // width, plus the progress share of the bar width. At 50%, with a 600px bar and an 80px
        // label, that is 30dp in pixels − 40 + 300. The float math keeps progress/100 from
        // becoming zero.
        int x = (int) ResUtils.dpToPx(30) -  mBinding.tvCurrProgress.getWidth()/2 + (int) ((float) progress * 1.0f / 100 * mBinding.dpv.getWidth());
        layoutParams.leftMargin = x;
        mBinding.tvCurrProgress.setLayoutParams(layoutParams);
    }
}

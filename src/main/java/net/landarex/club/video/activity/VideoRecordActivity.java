/*
 * Records video through a RecordView backed by a recorder from VideoRecorderFactory, once camera
 * permission is granted. initLayout sets window flags and starts a background scan of filter
 * folders. It then either requests camera permission or calls initRecord, which sets media info
 * and, if storage permission is held, copies assets behind a spinner after a 700 ms delay.
 * onResume restarts the preview and wires the back and completion listeners; completion opens
 * VideoPlayActivity with request code 2023 as a preview. The preview's result either finishes this
 * page with RESULT_OK or deletes the recorded file and rebuilds the recorder for another take.
 */
package net.landarex.club.video.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.aliyun.common.utils.MySystemParams;
import com.aliyun.common.utils.StorageUtils;
import com.aliyun.svideosdk.common.struct.recorder.MediaInfo;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.listener.OnStatusBarListener;
import net.kd.appcommonintent.intent.AppVideoIntent;
import net.kd.base.activity.BaseActivity;
import net.kd.baselog.LogUtils;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;
import net.landarex.club.video.VideoRecorderFactory;
import net.landarex.club.video.bean.AlivcRecordInputParam;
import net.landarex.club.video.bean.RecordInfo;
import net.landarex.club.video.presenter.VideoRecordPresenter;
import net.landarex.club.video.utils.NotchScreenUtil;
import net.landarex.club.video.utils.PermissionUtils;
import net.landarex.club.video.utils.PhoneStateManger;
import net.landarex.club.video.utils.RecordCommon;
import net.landarex.club.video.widget.RecordView;

/**
 * 视频录制
 */
public class VideoRecordActivity extends BaseActivity<VideoRecordPresenter, CommonHolder> implements OnStatusBarListener {

    private static final String TAG = "VideoRecordActivity";
    /**
     * Request code for the camera permission prompt, matched in onRequestPermissionsResult.
     */
    public static final int PERMISSION_REQUEST_CODE = 1000;
    //录制模块view
    private RecordView mRecordView;
    //输入参数
    private AlivcRecordInputParam mInputParam;

    /**
     * Both task handles are kept so onDestroy can cancel them.
     */
    private AsyncTask<Void, Void, Void> copyAssetsTask;
    private AsyncTask<Void, Void, Void> initAssetPath;
    /**
     * Output path of the last finished recording; it is deleted when the preview asks to record
     * again.
     */
    private String mSavePath;
    /**
     * 素材合成路径
     */
    private String[] mEffDirs;
    /**
     * 监听通话状态
     */
    private PhoneStateManger phoneStateManger;
    //标记是否在通话
    private boolean isCalling = false;
    /**
     * Toast shown on restart during a call; onPause cancels it and clears it.
     */
    private Toast phoningToast;

    @Override
    public VideoRecordPresenter initPresenter() {
        return new VideoRecordPresenter();
    }

    @Override
    public Object initRootView(LayoutInflater inflater, ViewGroup container) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        MySystemParams.getInstance().init(this);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.video_activity_video_record;
    }

    @Override
    public void initLayout() {
        Window window = getWindow();
        // Full screen is applied only on screens without a notch, so notched screens keep their
        // status bar area.
        if (!NotchScreenUtil.checkNotchScreen(this)) {
            //全屏
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        //屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //初始化素材路径
        initAssetPath();
        //初始化录制view
        mRecordView = findViewById(R.id.rv_record);
        // The input parameters are built before the permission check, so initRecord has dimensions
        // on every path that reaches it.
        initInputParam();
        // Without camera permission, initRecord waits for onRequestPermissionsResult or for
        // onRestart after settings.
        if (!PermissionUtils.checkPermissionsGroup(this, PermissionUtils.PERMISSION_CAMERA)) {//没有拍摄权限
            PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_CAMERA, PERMISSION_REQUEST_CODE);//请求权限
        } else {
            initRecord();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initStatusBar() {
        Window window = getWindow();
        if (window != null && Build.VERSION.SDK_INT >= 23) {
            window.setStatusBarColor(Color.parseColor("#000000"));
        }
    }

    public void initInputParam() {
        Log.i(TAG,"videoOutputPath->"+getExternalFilesDir(null).getAbsolutePath());
        // The builder has no setters here, so width and height come from AlivcRecordInputParam's
        // defaults.
        mInputParam = new AlivcRecordInputParam.Builder().build();
    }

    /**
     * Reached from initLayout, from the permission result, from onRestart and from the retake
     * path. Each call builds a new recorder and may start the asset copy again.
     */
    private void initRecord() {
        mRecordView.setActivity(this);
        if (null != mInputParam) {
            //获取sdk提供的视频录制类
            RecordInfo recorder = VideoRecorderFactory.
                    createVideoRecorderFactory(VideoRecorderFactory.RecorderType.GENERAL,
                            VideoRecordActivity.this);
            MediaInfo mediaInfo = new MediaInfo();
            // Frame rate is fixed at 35; width and height come from mInputParam.
            mediaInfo.setFps(35);//视频fps
            mediaInfo.setVideoWidth(mInputParam.getVideoWidth());//视频宽度
            mediaInfo.setVideoHeight(mInputParam.getVideoHeight());//视频高度
            recorder.setMediaInfo(mediaInfo);//设置视频相关参数
            //添加录制的配置属性
            mRecordView.setRecorder(recorder);
        }
        // Without storage permission the copy is skipped and nothing is shown.
        if (PermissionUtils.checkPermissionsGroup(this, PermissionUtils.PERMISSION_STORAGE)) {//已有读写权限，则复制水印和其他资源文件
            copyAssets();
        }
    }

    /**
     * 初始化素材地址
     */
    private void initAssetPath() {
        // Runs on the thread pool instead of AsyncTask's serial executor, so it does not queue
        // behind the copy task.
        initAssetPath = new AssetPathInitTask(VideoRecordActivity.this).
                executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Static with a weak reference, so a pending task does not keep a destroyed activity alive.
     */
    public static class AssetPathInitTask extends AsyncTask<Void,Void,Void> {
        private final WeakReference<VideoRecordActivity> weakReference;
        AssetPathInitTask(VideoRecordActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            VideoRecordActivity recordPage = weakReference.get();

            // If the activity has already been collected, the task does nothing.
            if (recordPage != null) {
                //设置资源地址
                recordPage.setAssetPath();
            }
            return null;
        }
    }

    /**
     * Lists the entries under the cache directory's Kdd/filter folder.
     */
    private void setAssetPath() {
        //资源文件夹路径
        String assetFilePath = StorageUtils.getCacheDirectory(VideoRecordActivity.this).getAbsolutePath() + File.separator + "Kdd" + File.separator;
        //素材路径
        File file = new File(new File(assetFilePath), "filter");
        String[] list = file.list();
        if (list != null && list.length != 0) {
            // The array is one longer than the listing, with slot 0 left null; e.g. entries a and
            // b give [null, .../filter/a, .../filter/b]. A missing or empty folder leaves mEffDirs
            // unchanged.
            mEffDirs = new String[list.length + 1];
            mEffDirs[0] = null;
            int index = 0;
            for (String fileName : list) {
                mEffDirs[index + 1] = file.getPath() + File.separator + fileName;
                index++;
            }
        }
    }
    /**
     * Shows a spinner that cannot be dismissed by the user while RecordCommon.copyAll runs on a
     * worker thread.
     */
    public static class CopyAssetsTask extends AsyncTask<Void, Void, Void> {
        ProgressDialog progressBar;
        private WeakReference<VideoRecordActivity> weakReference;
        CopyAssetsTask(VideoRecordActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            VideoRecordActivity recordPage = weakReference.get();
            if (recordPage != null) {
                // When the page is finishing, no dialog is created and progressBar stays null.
                if (recordPage.isFinishing()) {
                    return;
                }
                progressBar = new ProgressDialog(recordPage);
                progressBar.setCanceledOnTouchOutside(false);
                progressBar.setCancelable(false);
                progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressBar.show();
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {
            VideoRecordActivity recordPage = weakReference.get();
            if (recordPage != null) {
                RecordCommon.copyAll(recordPage);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            VideoRecordActivity recordPage = weakReference.get();
            if (recordPage != null) {
                // A finishing page skips the dismiss, mirroring onPreExecute, which may have
                // created no dialog.
                if (recordPage.isFinishing()) {
                    return;
                }
                progressBar.dismiss();
            }
        }
    }


    private void copyAssets() {
        // The handler posts to the thread that calls copyAssets, and the copy task starts 700 ms
        // later.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {//复制资源
            @Override
            public void run() {
                copyAssetsTask = new CopyAssetsTask(VideoRecordActivity.this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }, 700);


    }

    @Override
    protected void onStart() {
        super.onStart();
        initPhoneStateManger();
    }

    private void initPhoneStateManger() {
        // The null check prevents a second registration. onDestroy unregisters it, so isCalling
        // stays current while the page is stopped.
        if (phoneStateManger == null) {
            phoneStateManger = new PhoneStateManger(this);
            phoneStateManger.registPhoneStateListener();//注册电话状态监听
            phoneStateManger.setOnPhoneStateChangeListener(new PhoneStateManger.OnPhoneStateChangeListener() {
                @Override
                public void stateIdel() {//无通话
                    // Idle clears the flag; off-hook and ringing both set it.
                    isCalling = false;
                }

                @Override
                public void stateOff() {//通话中
                    isCalling = true;
                }

                @Override
                public void stateRinging() {//响铃
                    isCalling = true;
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listeners are assigned again on each resume, after the preview restarts.
        mRecordView.onResume();
        mRecordView.startPreview();
        mRecordView.setBackClickListener(new RecordView.OnBackClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });

        mRecordView.setCompleteListener(new RecordView.OnFinishListener() {
            @Override
            public void onComplete(String outputPath, int width, int height) {
                mSavePath = outputPath;
                // Scanning adds the new file to MediaStore, which the preview's id lookup and
                // deleteMedieFile both query by path.
                MediaScannerConnection.scanFile(VideoRecordActivity.this, new String[]{outputPath}, null, null);
                // Recorded parts are cleared once the merged output exists.
                mRecordView.deleteAllPart();
                HashMap<String, Object> params = new HashMap<>();
                params.put(AppVideoIntent.Video_Id,outputPath);
                // Play_Source 1 makes the preview treat Video_Id as a local path, and Preview_Type
                // 1 makes its back button offer a retake.
                params.put(AppVideoIntent.Play_Source,1);
                params.put(AppVideoIntent.Preview_Type,1);
                RouteManager.startActivity("/kdd/club/video/activity/VideoPlayActivity",
                        params,
                        VideoRecordActivity.this,
                        2023);
            }
        });
    }

    @Override
    protected void onPause() {
        // The recorder pauses and the preview stops before super.onPause.
        mRecordView.onPause();
        mRecordView.stopPreview();
        super.onPause();
        if (null != phoningToast) {//触发了来电
            phoningToast.cancel();
            phoningToast = null;
        }
    }

    @Override
    protected void onDestroy() {
        // The recorder is destroyed first. Then the phone listener is detached and unregistered,
        // and both tasks are cancelled.
        mRecordView.destroyRecorder();
        super.onDestroy();
        if (phoneStateManger != null) {
            phoneStateManger.setOnPhoneStateChangeListener(null);
            phoneStateManger.unRegistPhoneStateListener();
            phoneStateManger = null;
        }
        if (copyAssetsTask != null) {
            // cancel(true) may interrupt the worker thread, and a cancelled AsyncTask does not
            // call onPostExecute.
            copyAssetsTask.cancel(true);
            copyAssetsTask = null;
        }
        if (initAssetPath != null) {
            initAssetPath.cancel(true);
            initAssetPath = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG,"onActivityResult");
        if (resultCode == RESULT_OK) {
            Log.i(TAG,"RESULT_OK");
            if(requestCode == 2023){
                // True arrives after editing finished in the preview, so this page passes
                // RESULT_OK back and closes.
                if(data.getBooleanExtra(AppVideoIntent.Is_Finish_Activity,false)){
                    setResult(RESULT_OK);
                    finish();
                }else{
                    // False means retake: the reset is flagged, the file is deleted, filter
                    // folders are scanned again, the recorder is rebuilt and the view is reset.
                    mRecordView.setIsReset(true);
                    deleteMedieFile(mSavePath);
                    initAssetPath();//重新初始化素材
                    initRecord();//重新初始化信息
                    mRecordView.reset();
                }
            }
        }
    }

    /*
     * 删除媒体文件
     * @param path
     */
    private void deleteMedieFile(String path) {
        // Acts only on an existing regular file, and removes it from disk only when MediaStore
        // reported at least one deleted row.
        File file = new File(path);
        if (file.isFile()) {
            ContentResolver contentResolver = getContentResolver();
            int row = contentResolver.delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.DATA + "= ?", new String[]{path});
            if (0 < row) {
                LogUtils.d(TAG, "删除视频");
                file.delete();
            } else {
                LogUtils.d(TAG, "删除文件失败");
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning after the camera permission was granted in settings initialises the recorder.
        if (openAppDetDialog != null && PermissionUtils.checkPermissionsGroup(this, PermissionUtils.PERMISSION_CAMERA)) {
            openAppDetDialog.dismiss();
            openAppDetDialog = null;
            initRecord();
        }
        // Warns on return if the phone listener last reported a ringing or active call.
        if (isCalling) {
            phoningToast = Toast.makeText(this, getResources().getString(R.string.video_record_tip_phone_state_calling), Toast.LENGTH_SHORT);
            phoningToast.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // An empty grantResults counts as not granted.
                boolean isAllGranted = grantResults.length > 0;
                // 判断是否所有的权限都已经授予了
                for (int grant : grantResults) {
                    if (grant != PackageManager.PERMISSION_GRANTED) {
                        isAllGranted = false;
                        break;
                    }
                }
                // Full grant builds the recorder; any denial shows the dialog that links to
                // settings.
                if (isAllGranted) {
                    initRecord();
                } else {//如果是拒绝授权，则弹出弹框提示用户
                    showPermissionDialog();
                }
                break;

        }
    }

    /**
     * Non-null while the permission dialog is pending; onRestart uses it to detect a return from
     * settings.
     */
    AlertDialog openAppDetDialog = null;

    private void showPermissionDialog() {
        AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(VideoRecordActivity.this);
        normalDialog.setMessage(getString(R.string.app_name) + getResources().getString(R.string.video_record_dialog_permission_remind));
        normalDialog.setPositiveButton(getResources().getString(R.string.video_go_setting),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        // Opens this app's details page in system settings from its package URI.
                        // NO_HISTORY and EXCLUDE_FROM_RECENTS keep that page off the back stack
                        // and out of recents.
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        startActivity(intent);
                    }
                });
        // Not cancelable, so the user must pick going to settings or closing the page.
        normalDialog.setCancelable(false);
        normalDialog.setNegativeButton(getResources().getString(R.string.video_not_setting),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Declining closes the recorder page, since it cannot record without the
                        // camera.
                        finish();
                    }
                });
        // Created once and reused, and shown only when not already visible, so repeated denials do
        // not stack dialogs.
        if (openAppDetDialog == null) {
            openAppDetDialog = normalDialog.create();
        }
        // 显示
        if (openAppDetDialog != null && !openAppDetDialog.isShowing()) {
            openAppDetDialog.show();
        }
    }

}

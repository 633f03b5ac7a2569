/*
 * Plays one video, either a local file path or a video id, with a ReViewWindow popup that offers
 * play/pause, a seek bar, back and confirm. initLayout builds the popup and its listener. initData
 * reads the play source and preview type from the intent and starts playback. initEvent wires the
 * player's progress callback, which fills the popup and sets mIsInit; tapping the root layout
 * opens the popup only after that. Confirm routes to the edit screen with request code 2027. An OK
 * result from there, or confirming the reset dialog in preview type 1, finishes this page with an
 * Is_Finish_Activity flag for the caller.
 */
package net.landarex.club.video.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.HashMap;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.listener.OnStatusBarListener;
import net.kd.appcommonintent.intent.AppVideoIntent;
import net.kd.base.activity.BaseActivity;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.functionalivideo.player.interfaces.ProgressListener;
import net.kd.functionalivideo.player.manager.KdMediaManager;
import net.kd.functionalivideo.player.widget.KdMediaPlayer;
import net.kd.functionalivideo.player.widget.KdPlayerRenderView;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;
import net.landarex.club.home.dialog.ConfirmDeleteDialog;
import net.landarex.club.home.listener.OnConfirmCancelListener;
import net.landarex.club.video.bean.EditVideoInfo;
import net.landarex.club.video.dialog.ReViewWindow;
import net.landarex.club.video.presenter.VideoPlayPresenter;

/**
 * 视频播放
 */
public class VideoPlayActivity extends BaseActivity<VideoPlayPresenter, CommonHolder> implements
        OnStatusBarListener {
    private static final String TAG = "VideoPlayActivity";
    //3秒后隐藏popupwindow
    private static final int HIDDEN_TIME=3000;
    /**
     * Built on the first back press in preview type 1 and reused on later presses.
     */
    private ConfirmDeleteDialog mConfirmResetDialog;
    private ReViewWindow mPopupWindow;
    /**
     * Posts and removes dismissPopupTask; set to null in onDestroy.
     */
    private Handler handler=new Handler();
    /**
     * False until the first progress callback has set the total time, so taps on the layout do
     * nothing before playback reports.
     */
    private boolean mIsInit = false;
    //播放地址
    private String mVideoPath;
    //1->本地播放。其他->按vid播放
    private int mPlaySource;
    //1->录制预览（返回时确认重录）。2->不显示确认按钮
    private int mPreviewType;
    //vid
    private String mVid;

    @Override
    public VideoPlayPresenter initPresenter() {
        return new VideoPlayPresenter();
    }

    @Override
    public Object initRootView(LayoutInflater inflater, ViewGroup container) {
        return R.layout.video_activity_video_play;
    }

    @Override
    public void initLayout() {
        mPopupWindow = new ReViewWindow(this);
        setPopClickListener();
    }

    private void setPopClickListener() {
        mPopupWindow.setPopListener(new ReViewWindow.OnReViewPopClickListener() {
            @Override
            public void onPlay() {
                // State is read before toggling: if playing, the center play icon and play image
                // show and playback pauses; otherwise playback starts and the popup closes.
                boolean isPlaying = KdMediaManager.isPlaying();
                mPopupWindow.setCenterPlayVisit(isPlaying ? View.VISIBLE : View.GONE);
                mPopupWindow.setPlayImageResource(isPlaying ? R.mipmap.ic_video_play : R.mipmap.ic_video_pause);
                if (isPlaying) {
                    KdMediaManager.pause();
                } else {
                    KdMediaManager.start();
                    mPopupWindow.dismiss();
                }
            }

            @Override
            public void onProgressChanged(int progress) {
                // The seek bar value is a percentage, and it is multiplied as a long before
                // dividing; e.g. 30 on a duration of 60000 seeks to 18000.
                long realProgress = ((KdMediaPlayer) $(R.id.iv_video).getView()).getDuration() * progress / 100;
                KdMediaManager.seekTo(realProgress);
                // A seek always resumes playback, so the popup switches to the pause image and
                // hides the center play icon.
                KdMediaManager.start();
                mPopupWindow.setCenterPlayVisit(View.GONE);
                mPopupWindow.setPlayImageResource(R.mipmap.ic_video_pause);
            }

            @Override
            public void onBack() {
                onBackPressed();
            }

            @Override
            public void onConfirm() {
                HashMap<String, Object> params = new HashMap<>();
                // The duration is divided by 1000 for EditVideoInfo, and pathToId looks up the
                // MediaStore row of mVideoPath; mVideoPath is only assigned in the local-source
                // branch of initVideo.
                params.put(AppVideoIntent.Video_Edit_Info,new EditVideoInfo(pathToId(mVideoPath),mVideoPath,((KdMediaPlayer) $(R.id.iv_video).getView()).getDuration()/1000L));
                // Request code 2027 is the one onActivityResult checks.
                RouteManager.startActivity("/kdd/club/video/activity/EditVideoActivity",
                        params,
                        VideoPlayActivity.this, 2027);
            }

            @Override
            public void onStartTrackingTouch() {
                // Cancels the pending auto-hide while the user drags, so the popup stays open
                // during a seek.
                handler.removeCallbacks(dismissPopupTask);
            }

            @Override
            public void onStopTrackingTouch() {
                // Restarts the three second countdown once the drag ends.
                handler.postDelayed(dismissPopupTask,HIDDEN_TIME);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Preview type 1 asks before leaving, so the recording can be discarded and retaken; any
        // other type closes at once.
        if(mPreviewType == 1){
            showConfirmResetDialog();
        }else{
            finish();
        }
    }

    @Override
    public void initData() {
        // Both extras default to 1, so without them the page plays a local file as a recording
        // preview.
        mPlaySource = getIntent().getIntExtra(AppVideoIntent.Play_Source,1);
        mPreviewType = getIntent().getIntExtra(AppVideoIntent.Preview_Type,1);
        // Type 2 swaps the back icon for a close icon and hides confirm, which removes the route
        // to the edit screen.
        if(mPreviewType == 2){
            mPopupWindow.setBackImageResource(R.mipmap.ic_video_close);
            mPopupWindow.setConfirmVisit(View.GONE);
        }
        initVideo();
    }

    @Override
    public void initEvent() {
        setOnClickListener(R.id.rl_layout);
        ((KdMediaPlayer) $(R.id.iv_video).getView()).setProgressListener(new ProgressListener() {
                @Override
                public void progress(int progress, int position, int duration) {
                    // The total time is set only from the first callback.
                    if (!mIsInit) {
                        mPopupWindow.setTotalTime(duration);
                        mIsInit = true;
                    }
                    LogUtils.d(TAG, "ivVideo: progress=" + progress + " position=" + position + " duration=" + duration);
                    mPopupWindow.setSeekbar(progress);
                    // The play time is derived from the percentage, not from position; e.g.
                    // progress 25 with duration 40000 shows 10000.
                    mPopupWindow.setPlayTime(progress * duration / 100);
                }
        });
        // This is a static hook on KdPlayerRenderView, so onDestroy clears it to drop the lambda
        // that captures this activity.
        KdPlayerRenderView.setJzUserAction((i, objects, objects2) -> {
            LogUtils.d(TAG,"i->"+i);
            //用户动作为6时重新播放
            if (i == 6) {
                ((KdMediaPlayer)$(R.id.iv_video).getView()).startVideo();
            }
        });
    }

    @Override
    public void initStatusBar() {
        Window window = getWindow();
        // The status bar colour is only set on API 23 and above.
        if (window != null && Build.VERSION.SDK_INT >= 23) {
            window.setStatusBarColor(ResUtils.getColor(R.color.black_000000));
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v.getId() == R.id.rl_layout){
            if (mIsInit) {
                showPopupWindow();
            }
        }
    }

    /**
     * 初始化视频
     */
    private void initVideo() {
        // The same Video_Id extra carries a file path or a vid, and both are passed with mode 4.
        if(mPlaySource == 1) { //本地播放
            mVideoPath = getIntent().getStringExtra(AppVideoIntent.Video_Id);
            LogUtils.d(TAG, "本地mVideoPath->" + mVideoPath);
            ((KdMediaPlayer) $(R.id.iv_video).getView()).
                    setDataSource(mVideoPath, 4);
        }else {
            mVid = getIntent().getStringExtra(AppVideoIntent.Video_Id);
            ((KdMediaPlayer) $(R.id.iv_video).getView()).
                    setDataSource(mVid, 4);
        }
        ((KdMediaPlayer) $(R.id.iv_video).getView()).startVideo();
    }

    /**
     * 显示重置视频弹窗
     */
    private void showConfirmResetDialog(){
        if (mConfirmResetDialog == null){
            mConfirmResetDialog = new ConfirmDeleteDialog(this, new OnConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    // An Is_Finish_Activity of false tells the recorder to reset and record again
                    // instead of closing.
                    Intent data = new Intent();
                    data.putExtra(AppVideoIntent.Is_Finish_Activity,false);
                    setResult(RESULT_OK,data);
                    finish();
                }

                @Override
                public void onCancel() {

                }
            });
            mConfirmResetDialog.setDeleteTitle(R.string.video_reset_record_tip);
        }
        mConfirmResetDialog.show();
    }

    private void showPopupWindow() {
        mPopupWindow.showPopupWindow(getRootView());
        // The center play icon shows only while paused. Auto-hide is scheduled only while playing,
        // and removing the callback first makes repeated taps restart the countdown instead of
        // stacking hides.
        mPopupWindow.setCenterPlayVisit(KdMediaManager.isPlaying() ? View.GONE : View.VISIBLE);
        if(KdMediaManager.isPlaying()) {
            handler.removeCallbacks(dismissPopupTask);
            handler.postDelayed(dismissPopupTask, HIDDEN_TIME);
        }
    }

    private Runnable dismissPopupTask = new Runnable() {
        @Override
        public void run() {
            mPopupWindow.dismiss();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static action hook, closes the popup, drops the pending hide and releases the
        // player.
        KdPlayerRenderView.setJzUserAction(null);
        if(mPopupWindow!=null){
            mPopupWindow.dismiss();
            mPopupWindow=null;
        }
        if(handler!=null){
            handler.removeCallbacks(dismissPopupTask);
            handler=null;
        }
        ((KdMediaPlayer)findViewById(R.id.iv_video)).release();
    }


    /**
     * Queries MediaStore for the video whose DATA column equals the path, and returns the _ID of
     * the first row.
     */
    private long pathToId(String filePath) {
        String[] projection = new String[] { MediaStore.Video.Media._ID };

        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection, MediaStore.Video.Media.DATA +" = ?", new String[] {filePath}, null);

        cursor.moveToFirst();
        long id = cursor.getLong(0);
        cursor.close();
        return id;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("VideoPlayActivity", "onActivityResult");
        // Only RESULT_OK from the edit screen (2027) is forwarded, with Is_Finish_Activity true,
        // so the caller closes as well.
        if (resultCode == RESULT_OK) {
            Log.i("VideoPlayActivity", "RESULT_OK");
            if (requestCode == 2027) {
                Intent intent = new Intent();
                intent.putExtra(AppVideoIntent.Is_Finish_Activity,true);
                setResult(RESULT_OK,intent);
                finish();
            }
        }
    }
}

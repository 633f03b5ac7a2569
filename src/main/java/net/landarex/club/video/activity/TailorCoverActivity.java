/*
 * Shows a local image in a DragImageView so the user can crop a cover, then saves the clipped
 * bitmap and returns its path. initData decodes the file named by the Image_Path extra, sampled
 * against the screen's pixel width and height, and closes with a toast if that yields null. The
 * complete button clips the view and saves the bitmap through a lazily created ImageWorker under a
 * time-based name. It returns Cover_Path with RESULT_OK only when a non-empty path comes back. The
 * selecting screen reads that result and passes it on.
 */
package net.landarex.club.video.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.listener.OnStatusBarListener;
import net.kd.appcommonintent.intent.AppVideoIntent;
import net.kd.base.activity.BaseActivity;
import net.kd.baseutils.utils.ImageUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.landarex.club.R;
import net.landarex.club.video.presenter.TailorCoverPresenter;
import net.landarex.club.video.utils.ImageWorker;
import net.landarex.club.video.widget.DragImageView;

/**
 * 自定义裁剪页面
 */
public class TailorCoverActivity extends BaseActivity<TailorCoverPresenter, CommonHolder> implements OnStatusBarListener {
    private static final String TAG = "TailorCoverActivity";

    private String mImagePath;//图片路径
    private ImageWorker mImageWork;

    @Override
    public TailorCoverPresenter initPresenter() {
        return new TailorCoverPresenter();
    }

    @Override
    public Object initRootView(LayoutInflater inflater, ViewGroup viewGroup) {
        return R.layout.video_activity_tailor_cover;
    }

    @Override
    public void initLayout() {

    }

    @Override
    public void initEvent() {
        setOnClickListener(kd.net.thirdyilan.R.id.iv_back, R.id.tv_complete);
    }

    @Override
    public void initData() {
        mImagePath = getIntent().getStringExtra(AppVideoIntent.Image_Path);
        // Decodes the file sampled down to no smaller than the screen size.
        Bitmap bitmap = ImageUtils.decodeSampled(mImagePath, getResources().getDisplayMetrics().widthPixels,
                getResources().getDisplayMetrics().heightPixels);
        // A null bitmap, for example from a missing or undecodable file, finishes without
        // setResult, so the caller receives RESULT_CANCELED.
        if (bitmap == null) {
            ToastUtils.showToast("截取封面失败");
            finish();
            return;
        }
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        ((DragImageView) $(R.id.iv_photo).getView()).setmDrawable(drawable);
    }

    @Override
    public void initStatusBar() {
        Window window = getWindow();//状态栏颜色
        // Applied only on API 23 and later. Older devices keep the theme's status bar color.
        if (window != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            window.setStatusBarColor(Color.parseColor("#000000"));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_complete) {
            //选好封面
            Bitmap bitmap = ((DragImageView) $(R.id.iv_photo).getView()).clip();
            //保存截取的封面
            if (mImageWork == null) {
                //初始化
                mImageWork = new ImageWorker(this);
            }
            //保存图片
            String path = mImageWork.saveToLocal(bitmap, "Cover_" + System.currentTimeMillis());
            // A null or empty path means the save did not succeed. The screen stays open so the
            // user can try again.
            if (!TextUtils.isEmpty(path)) {
                ToastUtils.showToast("保存成功");
                //返回界面
                Intent intent = new Intent();
                intent.putExtra(AppVideoIntent.Cover_Path, path);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                ToastUtils.showToast("截取封面失败");
            }
        } else if (v.getId() == kd.net.thirdyilan.R.id.iv_back) {
            finish();
        }
    }
}

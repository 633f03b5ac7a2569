/*
 * Lets the user pick one local image or video from a 4-column grid, based on the Album_Select_Type
 * extra. A value of 1 shows images, any other value shows videos, and 2 also adds a record tile
 * and video routing. A cursor task loads the media and returns parallel lists, which become
 * ImageBeans sorted by descending id and passed to the adapter. Item clicks keep at most one
 * selection in mPosition. Next then sends a video of allowed length to the editor or back to the
 * caller, or sends an image to the crop screen. OK results from those screens close this one; for
 * the crop screen the cover path is passed on.
 */
package net.landarex.club.video.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommonintent.intent.AppVideoIntent;
import net.kd.base.activity.BaseActivity;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;
import net.landarex.club.video.LoadLoacalPhotoCursorTask;
import net.landarex.club.video.LoadLoacalVideoCursorTask;
import net.landarex.club.video.adapter.VideoSelectAdapter;
import net.landarex.club.video.bean.EditVideoInfo;
import net.landarex.club.video.bean.ImageBean;
import net.landarex.club.video.presenter.SelectVideoPresenter;
import net.landarex.club.video.widget.SpaceItemDecoration;

public class SelectVideoActivity extends BaseActivity<SelectVideoPresenter, CommonHolder> {
    private static final String TAG = "SelectVideoActivity";

    /**
     * 1 loads images. Any other value loads videos, and only 2 enables the record tile, the
     * duration checks and the video branch of onClick.
     */
    private int mMediaType;//类型
    /**
     * Adapter position of the single selected item, or -1 when none is selected. It sets the next
     * button's background and whether next does anything.
     */
    private int mPosition = -1;//选择标志位
    private boolean mIsFinish = false;//是否选择后直接返回结果，false=跳转编辑页
    private List<ImageBean> mImageBeans;

    @Override
    public SelectVideoPresenter initPresenter() {
        return new SelectVideoPresenter();
    }

    @Override
    public Object initRootView(LayoutInflater inflater, ViewGroup viewGroup) {
        return R.layout.video_activity_select_vidoe;
    }

    @Override
    public void initLayout() {
        mImageBeans = new ArrayList<>();

        $(R.id.rv_video).gridManager(true, 4).adapter($(VideoSelectAdapter.class));
        ((RecyclerView)$(R.id.rv_video).getView()).addItemDecoration(new SpaceItemDecoration((int) ResUtils.dpToPx(1)));
    }

    @Override
    public void initEvent() {
        //添加监听
        setOnClickListener(kd.net.thirdyilan.R.id.iv_back, R.id.tv_next);

        $(VideoSelectAdapter.class).setOnItemListeners();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Defaults to 1, the image picker, when the extra is absent.
        mMediaType = intent.getIntExtra(AppVideoIntent.Album_Select_Type, 1);
        mIsFinish = intent.getBooleanExtra(AppVideoIntent.Is_Finish_Activity, false);
        $(VideoSelectAdapter.class).setType(mMediaType);
        if (mMediaType == 1) {
            //选择图片的加载方式
            LoadLoacalPhotoCursorTask loadTask = new LoadLoacalPhotoCursorTask(this);
            loadTask.setOnLoadPhotoCursor(new LoadLoacalPhotoCursorTask.OnLoadPhotoCursor() {
                @Override
                public void onLoadPhotoSursorResult(ArrayList<Long> idArray, ArrayList<String> pathArray) {
                    // index walks pathArray in step with idArray, because the task fills both in
                    // the same row order.
                    int index = 0;
                    //遍历全部
                    for (Long id : idArray) {
                        mImageBeans.add(new ImageBean(id, false, 0, pathArray.get(index)));
                        index ++;
                    }
                    // Sorts by descending resource id, so ids 5, 9, 7 come out as 9, 7, 5.
                    Collections.sort(mImageBeans, new FileComparator());
                    if (mMediaType == 2) {
                        mImageBeans.add(0, new ImageBean(0, false, 0, ""));
                    }
                    $(VideoSelectAdapter.class).setItems(mImageBeans);
                }
            });
            loadTask.execute();
        } else {
            //视频加载
            LoadLoacalVideoCursorTask loadTask = new LoadLoacalVideoCursorTask(this);
            loadTask.setOnLoadPhotoCursor(new LoadLoacalVideoCursorTask.OnLoadPhotoCursor() {
                @Override
                public void onLoadPhotoSursorResult(List<Long[]> data, List<String> pathArray) {
                    int index = 0;
                    //遍历全部
                    for (Long[] idData : data) {
                        // idData[0] is the MediaStore id and idData[1] the duration in
                        // milliseconds, stored as the bean's duration.
                        mImageBeans.add(new ImageBean(idData[0], false, idData[1], pathArray.get(index)));
                        index ++;
                    }
                    Collections.sort(mImageBeans, new FileComparator());
                    // The empty bean is added after sorting so it stays at index 0, where
                    // onClickItemView treats it as the record tile.
                    if (mMediaType == 2) {
                        mImageBeans.add(0, new ImageBean(0, false, 0, ""));
                    }
                    $(VideoSelectAdapter.class).setItems(mImageBeans);
                }
            });
            loadTask.execute();
        }
    }

    /**
     * 更新下一步按钮状态
     */
    private void updateNext() {
        TextView textView = findViewById(R.id.tv_next);
        // Gray background while nothing is selected, the normal one once an item is picked.
        textView.setBackgroundResource(mPosition != -1 ? R.drawable.video_tv_next : R.drawable.video_tv_gray_next);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == kd.net.thirdyilan.R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_next) {
            // Next does nothing until an item is selected.
            if (mPosition != -1) {
                ImageBean imageBean = $(VideoSelectAdapter.class).getItem(mPosition);
                // Videos must last from 3000 to 500000 ms inclusive. For example, 2500 ms shows
                // the too-short toast and 600000 ms the too-long toast, and neither goes further.
                if (mMediaType == 2) {
                    //视频处理

                    if (imageBean.getDuration() < 3000L || imageBean.getDuration() > 500000L) {
                        //视频选择限制
                        int msgRes = imageBean.getDuration() < 3000L ? R.string.video_less_upload_time : R.string.video_pass_upload_time;
                        ToastUtils.showToast(msgRes);
                        return;
                    }
                    if (mIsFinish) {
                        Intent intent = new Intent();
                        // Duration is passed in whole seconds, so 45900 ms becomes 45 by integer
                        // division.
                        intent.putExtra(AppVideoIntent.Video_Edit_Info, new EditVideoInfo(imageBean.getResId(), imageBean.getResPath(), imageBean.getDuration() / 1000));
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put(AppVideoIntent.Video_Edit_Info, new EditVideoInfo(imageBean.getResId(), imageBean.getResPath(), imageBean.getDuration() / 1000));
                        // Request code 2027. An OK result from the editor closes this screen in
                        // onActivityResult.
                        RouteManager.startActivity("/kdd/club/video/activity/EditVideoActivity", map, this, 2027);
                    }
                } else {
                    //图片就裁剪
                    HashMap<String, Object> map = new HashMap<>();
                    map.put(AppVideoIntent.Image_Path, imageBean.getResPath());
                    // Request code 2025. The crop screen's OK result carries the cover path
                    // handled in onActivityResult.
                    RouteManager.startActivity("/kdd/club/video/activity/TailorCoverActivity", map, this, 2025);
                }
            }
        }
    }

    @Override
    public void onClickItemView(int position, Object data, int viewId, View view, Object tag, View itemView) {
        super.onClickItemView(position, data, viewId, view, tag, itemView);
        // In video mode position 0 is the record tile. It opens the recorder under request code
        // 2028 instead of toggling a selection.
        if (mMediaType == 2 && position == 0) {
            RouteManager.startActivity("/kdd/club/video/activity/VideoRecordActivity", this, 2028);
        } else {
            ImageBean imageBean = (ImageBean) data;
            imageBean.setSelect(!imageBean.isSelect());
            $(VideoSelectAdapter.class).notifyItemChanged(position);

            // Clears the earlier pick so only one item stays selected. Tapping the selected item
            // again leaves it unselected and sets mPosition to -1.
            if (mPosition != -1) {
                //已有选中项就重置
                $(VideoSelectAdapter.class).getItem(mPosition).setSelect(false);
                $(VideoSelectAdapter.class).notifyItemChanged(mPosition);
            }
            mPosition = imageBean.isSelect() ? position : -1;
            updateNext();
        }
    }

    private class FileComparator implements Comparator<ImageBean> {
        public int compare(ImageBean lhs, ImageBean rhs) {
            // Higher ids sort first.
            if (lhs.getResId() < rhs.getResId()) {
                return 1;
            } else {
                return -1;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other result codes, such as the user backing out, keep this screen open so another item
        // can be chosen.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2025:
                    // Forwards the crop screen's Cover_Path to this screen's caller as an OK
                    // result.
                    LogUtils.d(TAG, "选择封面成功");
                    //获取回退参数
                    String path = data.getStringExtra(AppVideoIntent.Cover_Path);
                    LogUtils.d(TAG, "path->" + path);

                    Intent intent = new Intent();
                    intent.putExtra(AppVideoIntent.Cover_Path, path);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case 2027:
                    finish();
                    break;
                case 2028:
                    //录制页返回
                    finish();
                    break;
            }
        }
    }
}

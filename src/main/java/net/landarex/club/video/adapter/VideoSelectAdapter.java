/*
 * Binds a grid of local photos or videos for selection, and mType picks photo mode (1) or video
 * mode (2). In video mode, position 0 is a fixed entry that shows a default picture with no select
 * mark and no time. Thumbnails load through ImageWorker. A resource id tag on each row view skips
 * reloading when the same item is bound to it again.
 */
package net.landarex.club.video.adapter;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import net.kd.appcommon.adapter.CommonAdapter;
import net.kd.appcommon.holder.CommonHolder;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.manager.ApplicationManager;
import net.kd.baseutils.utils.ResUtils;
import net.landarex.club.R;
import net.landarex.club.video.bean.ImageBean;
import net.landarex.club.video.utils.ImageWorker;

/**
 * 视频或者照片展示列表
 */
public class VideoSelectAdapter extends CommonAdapter<ImageBean> {
    private static final String TAG = "VideoSelectAdapter";
    private ImageWorker mImageWork;
    // 1:图片；2:视频类型
    private int mType = 1;

    public VideoSelectAdapter() {
        mImageWork = new ImageWorker(ApplicationManager.getApplication());
    }

    @Override
    protected int getLayoutRes(int position) {
        return R.layout.video_adapter_select_item;
    }

    @Override
    protected void bindView(CommonHolder holder, View convertView, int position, ImageBean item) {
        // 选择是否显示
        holder.$(R.id.iv_select).visible(mType == 2 && position == 0 ? View.GONE : View.VISIBLE);
        // 时间是否显示
        holder.$(R.id.tv_time).visible((mType == 2 && position == 0) || mType == 1 ? View.GONE : View.VISIBLE);
        if (mType == 2 && position == 0) {
            holder.$(R.id.iv_photo).image(R.mipmap.ic_defualt_photo);
            // Clearing the tag makes sure the next real item bound to this view reloads its
            // thumbnail.
            convertView.setTag(R.id.item_id, null);
        } else {
            // 选择ico
            holder.$(R.id.iv_select).image(item.isSelect() ? R.mipmap.ic_selected_photo : R.mipmap.ic_unselect_photo);
            // The tag holds the id whose thumbnail this view last loaded. When it matches, only
            // the select icon is refreshed, and the thumbnail and time stay as they are.
            if (String.valueOf(item.getResId()).equals((String) convertView.getTag(R.id.item_id))) {
                LogUtils.d(TAG, "相等");
            } else {
                convertView.setTag(R.id.item_id, "" + item.getResId());
                // A transparent drawable replaces the previous thumbnail before the new load
                // starts.
                holder.$(R.id.iv_photo).image(new ColorDrawable(ResUtils.getColor(R.color.black_00000000)));
                holder.$(R.id.tv_time).text(formatTime(item.getDuration()));
                if (mType == 1) {
                    // Photo mode loads images, and video mode loads video thumbnails by the same
                    // resource id.
                    mImageWork.loadImage(item.getResId(), (ImageView) holder.$(R.id.iv_photo).getView(), true);
                } else {
                    mImageWork.loadVideo(item.getResId(), (ImageView) holder.$(R.id.iv_photo).getView(), true, false);
                }
            }
        }
    }

    /**
     * 设置类型 1：照片，2：视频
     */
    public void setType(int type) {
        mType = type;
    }

    private String formatTime(long time) {
        // UTC keeps the zone offset out of a millisecond duration. Because mm is the minute of the
        // hour, 3,725,000 ms formats as 02:05.
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(time));
    }
}

/*
 * Binds post entries to video list rows. Each row shows a title sized from the stored font
 * setting, a source and time line, a comment count, a cover image and a play-count and duration
 * line. Every optional part is hidden when its data is missing or zero.
 */
package net.landarex.club.video.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import kd.net.commonkey.key.CommonSettingKey;

import net.kd.appcommon.adapter.CommonAdapter;
import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommonnetwork.bean.PostInfo;
import net.kd.baseutils.utils.DateUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.libraryad.R;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.common.utils.PelvoVikAppUtils;

/**
 * 视频列表adapter
 */
public class VideoListAdapter extends CommonAdapter<PostInfo> {
    // 封面图片尺寸
    private final int mPictureWidth = ResUtils.getScreenWidth() - (int) ResUtils.dpToPx(30);
    /**
     * The cover uses a 195:350 ratio of the screen width minus 30dp. For example, a 1080 px screen
     * at density 3 gives a width of 990 and a height of 990*195/350 = 551.
     */
    private final int mPictureHeight = mPictureWidth * 195 / 350;
    /**
     * One LayoutParams instance is shared by every cover view this adapter binds.
     */
    private final RelativeLayout.LayoutParams photoLayoutParams = new RelativeLayout.LayoutParams(mPictureWidth, mPictureHeight);
    private final int fontSizeType;

    public VideoListAdapter() {
        // The font size setting is read once, with a default of 1, so later changes are not seen
        // by an existing adapter.
        fontSizeType = MMKVManager.get(CommonSettingKey.Font_Size, 1).intValue();
    }

    @Override
    protected int getLayoutRes(int position) {
        return net.landarex.club.R.layout.recycle_item_video;
    }

    @Override
    protected void bindView(CommonHolder holder, View convertView, int position, PostInfo item) {
        if (item != null) {
            // A base size of 17 is scaled by getFontSize for the stored type.
            holder.$(R.id.tv_title).textSize(PelvoVikAppUtils.getFontSize(17f, fontSizeType));
            if (!TextUtils.isEmpty(item.getTitle()))
                holder.$(R.id.tv_title).text(item.getTitle());
            else
                holder.$(R.id.tv_title).text("");
            // Holds the nickname followed by a space, then the display time. Either part may be
            // absent.
            StringBuilder sourceTimeSb = new StringBuilder();
            // 来源
            if (item.getAuthor() != null) {

                if (!TextUtils.isEmpty(item.getAuthor().getNickname())) {
                    sourceTimeSb.append(item.getAuthor().getNickname());
                    sourceTimeSb.append(" ");
                }
            }
            // 更新时间
            if (item.getCreateTime() > 0) {
                sourceTimeSb.append(PelvoVikAppUtils.getDisplayTime(item.getCreateTime()));
            }
            // The line is hidden only when both the nickname and the time are missing.
            if (!TextUtils.isEmpty(sourceTimeSb.toString())) {
                holder.$(net.landarex.club.R.id.tv_source_time).visible(true);
                holder.$(net.landarex.club.R.id.tv_source_time).text(sourceTimeSb.toString());
            } else {
                holder.$(net.landarex.club.R.id.tv_source_time).visible(false);
            }
            // Comment count
            if (item.getComments() > 0) {
                holder.$(net.landarex.club.R.id.tv_comment_count).visible(true);
                // The comment_count string is formatted with the count.
                holder.$(net.landarex.club.R.id.tv_comment_count)
                        .text(getContext().getString(net.landarex.club.R.string.comment_count, item.getComments()));
            } else {
                holder.$(net.landarex.club.R.id.tv_comment_count).visible(false);
            }
            // Picture
            if (!TextUtils.isEmpty(item.getFirstPicture())) {
                holder.$(net.landarex.club.R.id.iv_video_cover).visible(true);
                SimpleDraweeView draweeView = (SimpleDraweeView) holder.$(net.landarex.club.R.id.iv_video_cover).getView();
                // Applying the shared params before loading gives the view the same size that
                // showImage is asked to load.
                draweeView.setLayoutParams(photoLayoutParams);
                PelvoVikAppUtils.showImage(draweeView, item.getFirstPicture(), mPictureWidth, mPictureHeight);
            } else {
                holder.$(net.landarex.club.R.id.iv_video_cover).visible(false);
            }
            // 底部提示
            StringBuilder totalTips = new StringBuilder();
            if (item.getViews() > 0) {
                totalTips.append(getContext().getString(net.landarex.club.R.string.play_count, item.getViews()));
                totalTips.append(" | ");
            }
            if (item.getTime() > 0) {
                // The time value is multiplied by 1000 before formatTime, so it is treated as
                // seconds.
                totalTips.append(DateUtils.formatTime((int) item.getTime() * 1000));
            }
            // The line is hidden when there is neither a play count nor a duration.
            if (!TextUtils.isEmpty(totalTips.toString())) {
                holder.$(net.landarex.club.R.id.tv_video_total_tips).visible(true);
                holder.$(net.landarex.club.R.id.tv_video_total_tips).text(totalTips.toString());
            } else {
                holder.$(net.landarex.club.R.id.tv_video_total_tips).visible(false);
            }
        }
    }
}

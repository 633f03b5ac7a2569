/*
 * Binds video detail entries to rows, each with a video player plus author, description, praise,
 * comment, collect and follow state. bindView fills each row and registers its player in a
 * position-keyed map, and startPlay and replay look players up in that map to begin playback.
 * mCurPos is set from outside through setCurPos and read by getCurItemInfo, getNexPos, replay and
 * updateComments. The update methods change the held items in place, and all of them except
 * updateCollect call notifyDataSetChanged so that rows rebind.
 */
package net.landarex.club.video.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;
import java.util.List;

import net.kd.appcommon.adapter.CommonAdapter;
import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommonnetwork.bean.VideoDetailInfo;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.functionalivideo.player.widget.KdMediaPlayer;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;

// 视频详情列表adapter
public class VideoDetailAdapter extends CommonAdapter<VideoDetailInfo> {
    private static final String TAG = "VideoDetailAdapter";
    // mMediaViews 按位置存储已经绑定的播放器
    private HashMap<Integer, KdMediaPlayer> mMediaViews = new HashMap<>();
    // 当前播放的位置position
    private int mCurPos;

    @Override
    protected int getLayoutRes(int position) {
        return R.layout.video_recycle_item_detail;
    }

    @Override
    public int[] getChildClickViewIds(CommonHolder holder, int position, int viewType, VideoDetailInfo item) {
        return new int[]{R.id.iv_avatar_btn,
                R.id.lv_praise,
                R.id.lv_comment,
                R.id.iv_collect_btn,
                R.id.iv_share_btn,
                R.id.lv_bottom_comment_container,
                R.id.iv_follow_status
        };
    }

    @Override
    protected void bindView(CommonHolder holder, View convertView, int position, VideoDetailInfo item) {
        LogUtils.d(TAG, "bindView pos:" + position);
        if (item != null) {
            // author
            if (!TextUtils.isEmpty(item.getAuthor())) {
                // The author gets an "@" prefix, and the else branch clears the text so a reused
                // holder does not keep a previous item's author; the description below follows the
                // same pattern.
                holder.$(R.id.tv_author).text("@" + item.getAuthor());
            } else {
                holder.$(R.id.tv_author).text("");
            }
            // description
            if (!TextUtils.isEmpty(item.getDescription())) {
                holder.$(R.id.tv_description).text(item.getDescription());
            } else {
                holder.$(R.id.tv_description).text("");
            }
            // video player
            binViewVideoPlayer(holder, position, item);
            // avatar && follow
            binViewAvatar(holder, item);
            // praise
            binViewPraise(holder, item);
            // comments
            binViewComments(holder, item);
            // collect
            binViewCollect(holder, item);
        }
    }

    /**
     * video player
     */
    private void binViewVideoPlayer(CommonHolder holder, int pos, VideoDetailInfo item) {
        // The layout params are read before the vid check, so the sizing at the end applies to
        // every item, including items with no vid.
        ViewGroup.LayoutParams lp = holder.$(R.id.iv_video).getView().getLayoutParams();
        // Player setup, map registration and the progress and fullscreen wiring happen only when
        // the item has a non-empty vid.
        if (!TextUtils.isEmpty(item.getVid())) {
            KdMediaPlayer mediaPlayer = (KdMediaPlayer) holder.$(R.id.iv_video).getView();
            mediaPlayer.setCoverUri(item.getImg());
            mediaPlayer.setPosition(pos);
            mediaPlayer.setNeedExitFullScreen(false);
            mediaPlayer.setTouchPause(true);
            mediaPlayer.setDataSource(item.getVid(), 4);
            if (mMediaViews != null) {
                // Removing by value first drops any key this player view was registered under, so
                // each player maps to one position. For example, a view bound at 0 and later
                // rebound at 5 leaves only key 5.
                mMediaViews.values().remove(mediaPlayer);
                mMediaViews.put(pos, mediaPlayer);
            }
            // The player is kept as the button's tag, and the click listener reads it back from
            // the clicked view.
            holder.$(R.id.iv_horizontal_btn).tag(mediaPlayer);
            holder.$(R.id.iv_horizontal_btn).listener((View.OnClickListener) view -> {
                ((KdMediaPlayer) view.getTag()).startWindowFullscreen();
            });
            // On the first progress update the bottom progress bar is shown if it is INVISIBLE,
            // and each update then sets it to the reported percent.
            mediaPlayer.setProgressListener((percent, current, total) -> {
                if (holder.$(R.id.pb_bottom_progress).visibility() == View.INVISIBLE) {
                    holder.$(R.id.pb_bottom_progress).visible(0);
                }
                ((ProgressBar) holder.$(R.id.pb_bottom_progress).getView()).setProgress(percent);
            });
        }
        // 宽屏 高屏 全屏按钮
        if (isHorizontalVideo(item)) {
            holder.$(R.id.iv_horizontal_btn).visible(View.VISIBLE);
            int screenWidth = ResUtils.getScreenWidth();
            int screenHeight = screenWidth * 211 / 375;
            lp.width = screenWidth;
            lp.height = screenHeight;
        } else {
            lp.width = ResUtils.getScreenWidth();
            lp.height = ResUtils.getScreenHeight() - ResUtils.getCurrentNavigationBarHeight();
            holder.$(R.id.iv_horizontal_btn).visible(View.GONE);
        }
        // The params are applied after both branches so that the new size always reaches the view.
        holder.$(R.id.iv_video).params(lp);
    }

    /**
     * avatar && follow
     */
    private void binViewAvatar(CommonHolder holder, VideoDetailInfo item) {
        // avatar
        PelvoVikAppUtils.showImage((SimpleDraweeView) holder.$(R.id.iv_avatar_btn).getView(),
                item.getAvatar(),
                (int) ResUtils.dpToPx(48),
                (int) ResUtils.dpToPx(48));
        // add / is-add
        holder.$(R.id.iv_follow_status).image(item.isCheckFollow() ? R.mipmap.video_iv_is_follow : R.mipmap.video_ic_follow);
    }

    /**
     * collect
     */
    private void binViewCollect(CommonHolder holder, VideoDetailInfo item) {
        // The icon follows the collected flag alone, so it changes only when the row is rebound.
        holder.$(R.id.iv_collect_btn).image(item.isCheckCollect() ? R.mipmap.video_ic_video_is_collect : R.mipmap.video_ic_video_collect);
    }

    /**
     * comments count
     */
    private void binViewComments(CommonHolder holder, VideoDetailInfo item) {
        // A zero or negative count hides the text as INVISIBLE rather than GONE, so the text keeps
        // its space in the layout.
        if (item.getComments() > 0) {
            holder.$(R.id.tv_comment).text(String.valueOf(item.getComments()));
            holder.$(R.id.tv_comment).getView().setVisibility(View.VISIBLE);
        } else {
            holder.$(R.id.tv_comment).getView().setVisibility(View.INVISIBLE);
        }
    }

    /**
     * praise count
     */
    private void binViewPraise(CommonHolder holder, VideoDetailInfo item) {
        if (item.getAppreciates() > 0) {
            holder.$(R.id.tv_praise).text(String.valueOf(item.getAppreciates()));
            holder.$(R.id.tv_praise).getView().setVisibility(View.VISIBLE);
        } else {
            holder.$(R.id.tv_praise).getView().setVisibility(View.INVISIBLE);
        }
        // The praise icon is set from the flag whatever the count is.
        holder.$(R.id.iv_praise_btn).image(item.isCheckAppreciate() ? R.mipmap.video_ic_is_praise : R.mipmap.video_ic_praise);
    }

    /**
     * 视屏是否是宽屏播放
     */
    private boolean isHorizontalVideo(VideoDetailInfo item) {
        // Both dimensions must be positive, so an item with unknown size is treated as portrait.
        if (item != null)
            if (item.getWidth() > 0 && item.getHeight() > 0) {
                if (item.getWidth() > item.getHeight()) {
                    return true;
                }
            }
        return false;
    }

    /**
     * 设置当前位置
     */
    public void setCurPos(int pos) {
        mCurPos = pos;
    }

    /**
     * 获取当前位置
     */
    public int getCurPos() {
        return mCurPos;
    }

    /**
     * 开始播放
     */
    public void startPlay(int pos) {
        // Nothing happens when no player is registered for pos, for example when that row has not
        // been bound yet.
        if (mMediaViews != null)
            if (mMediaViews.containsKey(pos)) {
                mMediaViews.get(pos).startVideo();
            }
    }


    /**
     * 获取指定位置的 vid
     */
    public String getItemVid(int pos) {
        // Returns null when there is no list, when pos is not below the size, or when the item is
        // null.
        if (getItems() != null)
            if (getItems().size() > pos && getItem(pos) != null) {
                return getItem(pos).getVid();
            }
        return null;
    }


    /**
     * 获取当前view的内容
     */
    public VideoDetailInfo getCurItemInfo() {
        // The same checks as getItemVid, applied at mCurPos.
        if (getItems() != null)
            if (getItems().size() > mCurPos && getItem(mCurPos) != null) {
                return getItem(mCurPos);
            }
        return null;
    }

    /**
     * 获取下一个位置
     */
    public int getNexPos() {
        // The result is not limited to the item count. After the last item it equals the size, and
        // getItemVid returns null for it.
        return mCurPos + 1;
    }


    /**
     * 重新播放
     */
    public void replay() {
        // Restarts the player registered at the current position through the map.
        startPlay(mCurPos);
    }


    /**
     * 更新follow关注
     */
    public void updateFollowState(int pos, boolean isFollow) {
        VideoDetailInfo item = getItem(pos);
        if (item == null) return;
        item.setCheckFollow(isFollow);
        // The whole list is rebound, so the follow icon of every row is refreshed.
        notifyDataSetChanged();
    }

    /**
     * 更新点赞
     */
    public void updatePraiseState(VideoDetailInfo videoDetailInfo) {
        List<VideoDetailInfo> items = getItems();
        if (items == null || items.size() <= 0) return;
        for (VideoDetailInfo item : items) {
            // Items match by id, and only the first match is updated. notifyDataSetChanged runs
            // even when nothing matched.
            if (videoDetailInfo.getId() == item.getId()) {
                item.setCheckAppreciate(videoDetailInfo.isCheckAppreciate());
                item.setAppreciates(videoDetailInfo.getAppreciates());
                break;
            }
        }
        notifyDataSetChanged();
    }


    /**
     * 设置收藏
     */
    public void updateCollect(int position) {
        VideoDetailInfo item = getItem(position);
        if (item == null) return;
        // The flag is toggled without notifying, so the collect icon shows the change only on the
        // row's next bind.
        item.setCheckCollect(!item.isCheckCollect());
    }


    /**
     * 更新评论数量
     */
    public void updateComments() {
        VideoDetailInfo item = getItem(mCurPos);
        if (item == null) return;
        // Adds one comment to the item at the current position and rebinds so the count text
        // updates.
        item.setComments(item.getComments() + 1);
        notifyDataSetChanged();
    }
}

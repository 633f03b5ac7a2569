/*
 * Binds each KdNumberArticleContentInfo to a post row with a title, an optional first picture, a
 * play badge with duration for videos, and a "more" button. The title's line limit depends on
 * whether a first picture exists, and its font size comes from the stored font-size setting.
 * Whether the picture area shows depends on the first picture and on article type and status. The
 * "more" button carries the item and its position as tags and forwards taps to the listener given
 * through setIvMoreListener. That listener is attached at each bind, so it should be set before
 * rows are bound.
 */
package net.landarex.club.person.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import kd.net.commonkey.key.CommonSettingKey;

import net.kd.appcommonnetwork.bean.HeadBannerInfo;
import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.home.bean.KdNumberArticleContentInfo;

public class BaseCreateHeadPostAdapter extends BaseAdapter<KdNumberArticleContentInfo, RecyclerView.ViewHolder> {

    private static final String TAG = "MyPostAdapter";
    private List<HeadBannerInfo> mHeadBannerInfos;

    public BaseCreateHeadPostAdapter(Context context) {
        super(context);
    }

    public BaseCreateHeadPostAdapter(Context context, List<KdNumberArticleContentInfo> items, OnItemClickListener<KdNumberArticleContentInfo> onItemClickListener) {
        super(context, items, onItemClickListener);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.person_adapter_create_head_post;
    }

    /**
     * Read during bindView, so rows bound before setIvMoreListener is called keep the value that
     * was current then, which may be null.
     */
    protected View.OnClickListener mIvMoreListener;

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View rootView, int position, KdNumberArticleContentInfo item) {
        LinearLayout commonLayout = rootView.findViewById(R.id.ll_common);
        View splitLine = rootView.findViewById(R.id.v_line_spilt);
        splitLine.setVisibility(View.VISIBLE);
        String strFirstPicture = item.getFirstPicture();
        commonLayout.setVisibility(View.VISIBLE);
        TextView articleTitle = rootView.findViewById(R.id.tv_article_title);
        SimpleDraweeView firstPicture = rootView.findViewById(R.id.sdv_first_picture);
        RelativeLayout rlPicture = rootView.findViewById(R.id.rl_picture);
        ImageView moreComment = rootView.findViewById(R.id.iv_comment_more);
        ImageView ivPlay = rootView.findViewById(R.id.iv_play);
        TextView tvTime = rootView.findViewById(R.id.tv_duration);

        String strTitle = item.getTitle();
        // A null or empty title shows the no_title string instead.
        if (null == strTitle || strTitle.equals("")) {
            articleTitle.setText(R.string.no_title);
        } else {
            articleTitle.setText(item.getTitle());
        }
        // Titles get 3 lines when a first picture exists and 2 when there is none.
        int projectNo = TextUtils.isEmpty(strFirstPicture) ? 2 : 3;
        articleTitle.setMaxLines(projectNo);

        LogUtils.d(TAG, "articleType->" + item.getArticleType());
        // 有首图时显示首图；视频草稿显示默认图；否则隐藏图片区域
        rlPicture.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(strFirstPicture)) {
            firstPicture.setImageURI(Uri.parse(strFirstPicture), getContext());
        } else {
            // With no first picture, only article type 3 with status 93 shows the draft-video
            // placeholder; every other case hides the whole picture area.
            if (item.getArticleType() == 3 && item.getStatus() == 93) {
                firstPicture.setImageDrawable(ResUtils.INSTANCE.getDrawable(R.drawable.person_iv_draft_video));
            } else {
                rlPicture.setVisibility(View.GONE);
            }
        }
        // Base size 18 is scaled by the stored Font_Size setting, read with 1 as its default.
        articleTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                PelvoVikAppUtils.getFontSize(18, MMKVManager.get(CommonSettingKey.Font_Size, 1)));
        moreComment.setTag(R.id.head_page_info, item);
        moreComment.setTag(R.id.item_position, position);
        moreComment.setOnClickListener(mIvMoreListener);
        // Only type 3 rows show the play icon and duration; the duration text is still set for
        // other types but stays hidden.
        ivPlay.setVisibility(item.getArticleType() == 3 ? View.VISIBLE : View.GONE);
        tvTime.setVisibility(item.getArticleType() == 3 ? View.VISIBLE : View.GONE);
        // getVideoTime is multiplied by 1000 to give milliseconds for formatTime, so 75 becomes
        // 75000 and shows as 01:15.
        tvTime.setText(formatTime(item.getVideoTime() * 1000L));
    }

    public void setIvMoreListener(View.OnClickListener ivMoreListener) {
        this.mIvMoreListener = ivMoreListener;
    }


    /**
     * 格式化时间，将毫秒转换为分:秒格式
     */
    private String formatTime(long time) {
        // Formats in UTC so the epoch-based Date shows the raw elapsed minutes and seconds with no
        // zone offset; hours are dropped, so 3900000 ms (65 minutes) shows as 05:00.
        SimpleDateFormat inFmt = new SimpleDateFormat("mm:ss");
        inFmt.setTimeZone(TimeZone.getTimeZone("UTC"));
        return inFmt.format(new Date(time));
    }

}

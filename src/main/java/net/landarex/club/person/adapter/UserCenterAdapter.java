/*
 * Binds each post card on a user's home page on top of the base post adapter's binding. It adds
 * the publish-state label, creation time, praise, comment and read counts, and the rejection
 * reason. Every bind first resets the card to a neutral layout, then the post's status code picks
 * which label, colour and sections to show. Bottom-row text sizes follow the font-size setting
 * stored through MMKVManager, read with a default of 1 on each bind.
 */
package net.landarex.club.person.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kd.net.commonkey.key.CommonSettingKey;

import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baseutils.utils.ResUtils;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.home.bean.KdNumberArticleContentInfo;

/**
 * 用户主页的内容
 */
public class UserCenterAdapter extends BaseCreateHeadPostAdapter {
    private static final String TAG = "UserCenterAdapter";

    public UserCenterAdapter(Context context) {
        super(context);
    }

    public UserCenterAdapter(Context context, List<KdNumberArticleContentInfo> list, OnItemClickListener<KdNumberArticleContentInfo> listener) {
        super(context, list, listener);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View itemView, int position, KdNumberArticleContentInfo dataInfo) {
        // The base binding runs first so the additions below layer on top of the shared card
        // content.
        super.bindView(holder, itemView, position, dataInfo);
        TextView textViewStatus = itemView.findViewById(R.id.tv_publish_status);
        TextView textViewCreateTime = itemView.findViewById(R.id.tv_create_time);
        TextView textViewZan = itemView.findViewById(R.id.tv_praise_count);
        TextView textViewComment = itemView.findViewById(R.id.tv_comment_count);
        TextView textViewSee = itemView.findViewById(R.id.tv_read_count);
        LinearLayout linearLayoutBottom = itemView.findViewById(R.id.ll_bottom);
        ImageView moreImageView = itemView.findViewById(R.id.iv_comment_more_no_pass);
        String createTime = "";
        // Any failure while formatting leaves the time label empty.
        try {
            createTime = PelvoVikAppUtils.getDisplayTime(dataInfo.getCreateTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        textViewCreateTime.setText(createTime);

        // Counts pass through getPostNumW for display rather than being shown as raw numbers.
        textViewZan.setText(PelvoVikAppUtils.getPostNumW(dataInfo.getAppreciates()));
        textViewComment.setText(PelvoVikAppUtils.getPostNumW(dataInfo.getComments()));
        textViewSee.setText(PelvoVikAppUtils.getPostNumW(dataInfo.getViews()));
        // 设置下面栏字体
        textViewCreateTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(12, MMKVManager.get(CommonSettingKey.Font_Size, 1)));
        // Each bottom-row label uses base size 12 scaled by the stored font setting, so all four
        // end up the same size.
        textViewSee.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(12, MMKVManager.get(CommonSettingKey.Font_Size, 1)));
        textViewZan.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(12, MMKVManager.get(CommonSettingKey.Font_Size, 1)));
        textViewComment.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(12, MMKVManager.get(CommonSettingKey.Font_Size, 1)));

        // Cards are recycled, so these defaults undo whatever a previous status left behind:
        // reason hidden, grey status colour, bottom bar and counts shown, empty status text and
        // the more icon hidden.
        LinearLayout linearLayoutReason = itemView.findViewById(R.id.ll_not_pass);
        linearLayoutReason.setVisibility(View.GONE);
        textViewStatus.setTextColor(Color.parseColor("#8C94A3"));

        LinearLayout llReadPraiseComment = itemView.findViewById(R.id.ll_read_praise_comment);
        TextView textViewReason = itemView.findViewById(R.id.tv_not_pass_reason);
        linearLayoutBottom.setVisibility(View.VISIBLE);
        llReadPraiseComment.setVisibility(View.VISIBLE);
        textViewStatus.setText("");
        moreImageView.setVisibility(View.GONE);
        // The item and its position are stored in the icon's tags so the click listener set next
        // can tell which post was tapped.
        moreImageView.setTag(R.id.head_page_info, dataInfo);
        moreImageView.setTag(R.id.item_position, position);
        moreImageView.setOnClickListener(mIvMoreListener);

        // Status 9 shows the rejection layout. Statuses 95 and 91 get orange labels, 1, 2 or 3
        // share the published label, and 92 gets the only-me label. Any other code keeps the reset
        // defaults, so the status label stays empty and grey.
        if (dataInfo.getStatus() == 9) {
            // 审核失败
            llReadPraiseComment.setVisibility(View.INVISIBLE);
            // Counts become INVISIBLE rather than GONE, so they keep their space while the reason
            // row and the more icon take over and the bottom bar is removed.
            linearLayoutReason.setVisibility(View.VISIBLE);
            textViewReason.setText(dataInfo.getReason());
            // The reason text uses a base size of 14, larger than the bottom row's 12.
            textViewReason.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(14, MMKVManager.get(CommonSettingKey.Font_Size, 1)));

            textViewStatus.setText(R.string.person_no_pass);
            textViewStatus.setTextColor(Color.RED);
            linearLayoutBottom.setVisibility(View.GONE);
            moreImageView.setVisibility(View.VISIBLE);
        } else if (dataInfo.getStatus() == 95) {
            // 待审核
            llReadPraiseComment.setVisibility(View.VISIBLE);
            linearLayoutReason.setVisibility(View.GONE);
            textViewStatus.setText(R.string.person_check_pending);
            textViewStatus.setTextColor(ResUtils.getColor(R.color.orange_FF5E03));
        } else if (dataInfo.getStatus() == 1 || dataInfo.getStatus() == 2 || dataInfo.getStatus() == 3) {
            // 已发布
            llReadPraiseComment.setVisibility(View.VISIBLE);
            linearLayoutReason.setVisibility(View.GONE);
            textViewStatus.setText(R.string.person_published);
        } else if (dataInfo.getStatus() == 92) {
            // 仅自己可见
            llReadPraiseComment.setVisibility(View.VISIBLE);
            linearLayoutReason.setVisibility(View.GONE);
            textViewStatus.setText(R.string.person_visible_only_me);
        } else if (dataInfo.getStatus() == 91) {
            // 修改后待审核
            llReadPraiseComment.setVisibility(View.VISIBLE);
            linearLayoutReason.setVisibility(View.GONE);
            textViewStatus.setText(R.string.person_modification_check);
            textViewStatus.setTextColor(ResUtils.getColor(R.color.orange_FF5E03));
        }
        // The status label is sized after the branches, so every status, including unmatched ones,
        // gets the scaled size 12.
        textViewStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(12, MMKVManager.get(CommonSettingKey.Font_Size, 1)));
    }
}

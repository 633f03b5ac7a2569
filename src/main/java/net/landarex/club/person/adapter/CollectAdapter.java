/*
 * Builds on the shared post-row binding and adds collection-specific state. It shows a selection
 * icon only in edit mode, status text for hidden or deleted articles, group and type labels, and
 * counts sized by the stored font-size setting. Each selection icon carries its item and position
 * as view tags, so one shared listener can toggle the right item and redraw that row. When the
 * context is MyCollectActivity, the listener also reports the change to it. setEditMode only
 * stores the flag, so rows change only when they are bound again.
 */
package net.landarex.club.person.adapter;

import android.content.Context;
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
import net.landarex.club.person.activity.MyCollectActivity;

public class CollectAdapter extends BaseCreateHeadPostAdapter {
    private static final String TAG = "CollectAdapter";

    /**
     * Kept so the select listener can reach MyCollectActivity when that activity created the
     * adapter.
     */
    private Context mContext;

    private boolean mIsEditMode;

    public CollectAdapter(Context context, List<KdNumberArticleContentInfo> list, OnItemClickListener<KdNumberArticleContentInfo> listener) {
        super(context, list, listener);
        mContext = context;
    }

    public void setEditMode(boolean isEditMode) {
        mIsEditMode = isEditMode;
    }

    public boolean isEditMode() {
        return mIsEditMode;
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View view, int position, KdNumberArticleContentInfo info) {
        // The base class binds the common post fields first, and everything below overrides or
        // adds to that result.
        super.bindView(holder, view, position, info);
        ImageView ivSelectState = view.findViewById(R.id.iv_select_state);
        TextView tvArticleTitle = view.findViewById(R.id.tv_article_title);
        // Layouts without the selection icon skip all collection-specific binding, including
        // status text, labels and counts.
        if (ivSelectState == null) {
            return;
        }
        // The tags let the single shared listener find the item and row without one listener per
        // row; the position is the one from this bind.
        ivSelectState.setTag(R.id.collect_info, info);
        ivSelectState.setTag(R.id.item_position, position);
        if (mIsEditMode) {
            ivSelectState.setVisibility(View.VISIBLE);
            ivSelectState.setOnClickListener(mSelectClickListener);
            if (info.isSelect()) {
                ivSelectState.setImageResource(R.mipmap.person_ic_xz);
            } else {
                ivSelectState.setImageResource(R.mipmap.home_btn_wxz);
            }
        } else {
            ivSelectState.setVisibility(View.GONE);
        }

        // This replaces the title set by the base binding; any other status keeps it.
        if (info.getStatus() == 98 || info.getStatus() == 9) {
            // 后台屏蔽
            tvArticleTitle.setText(R.string.person_article_hide_by_backstage);
        } else if (info.getStatus() == 99) {
            // 作者删除
            tvArticleTitle.setText(R.string.person_article_delete_by_author);
        }

        LinearLayout llStatus = view.findViewById(R.id.ll_status);
        ImageView ivMore = view.findViewById(R.id.iv_comment_more);
        TextView mType = view.findViewById(R.id.tv_article_type);
        TextView tvSort = view.findViewById(R.id.tv_collect_sort);
        TextView tvPraiseCount = view.findViewById(R.id.tv_praise_count);
        TextView tvCommentCount = view.findViewById(R.id.tv_comment_count);
        TextView tvReadCount = view.findViewById(R.id.tv_read_count);
        View bottomLine = view.findViewById(R.id.v_line_spilt);
        tvSort.setText(info.getGroupName());
        mType.setText(info.getTypeName());

        // Appending "" turns each count into text, so setText shows the number instead of treating
        // it as a resource id.
        tvPraiseCount.setText(info.getAppreciates() + "");
        tvCommentCount.setText(info.getComments() + "");
        tvReadCount.setText(info.getViews() + "");

        mType.setVisibility(View.VISIBLE);
        tvSort.setVisibility(View.VISIBLE);
        // The base layout's status row and more button are hidden for collected posts, and the
        // type and group labels are forced visible.
        llStatus.setVisibility(View.GONE);
        ivMore.setVisibility(View.GONE);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bottomLine.getLayoutParams();
        // The bottom divider gets a 15dp top margin converted to pixels; the cast assumes its
        // parent is a LinearLayout.
        layoutParams.topMargin = (int) ResUtils.dpToPx(15);
        bottomLine.setLayoutParams(layoutParams);

        // Reads the stored font-size setting, defaulting to 1, and passes it with each base dip
        // size (10 for the type, 12 for the rest) to getFontSize.
        int textSize = MMKVManager.get(CommonSettingKey.Font_Size, 1);
        mType.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(10, textSize));
        tvSort.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(12, textSize));
        tvReadCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(12, textSize));
        tvPraiseCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(12, textSize));
        tvCommentCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(12, textSize));
    }

    private View.OnClickListener mSelectClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            KdNumberArticleContentInfo info = (KdNumberArticleContentInfo) v.getTag(R.id.collect_info);
            // Toggles the item's own flag, then rebinds the row so the icon image follows the new
            // state.
            info.setSelect(!info.isSelect());
            int position = (int) v.getTag(R.id.item_position);
            notifyItemChanged(position);
            if (mContext instanceof MyCollectActivity) {
                ((MyCollectActivity) mContext).updateSelectContentInfo(info);
            }
        }
    };
}

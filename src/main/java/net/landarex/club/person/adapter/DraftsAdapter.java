/*
 * Reuses the shared post-row binding for drafts. It shows the time from the update time, a type
 * label from the article type, a draft status row in place of the normal bottom bar, and a
 * selection icon in edit mode. Each icon carries its item and position as tags, and the shared
 * listener toggles the item, redraws that row and calls updateSelectContentInfo on the hosting
 * DraftsActivity. setEditMode only stores the flag, so rows change once they are rebound.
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
import net.landarex.club.person.activity.DraftsActivity;

public class DraftsAdapter extends BaseCreateHeadPostAdapter {
    private Context mContext;

    private boolean mIsEditMode;

    private int myPostType;

    public DraftsAdapter(Context context, List<KdNumberArticleContentInfo> list, OnItemClickListener<KdNumberArticleContentInfo> listener) {
        super(context, list, listener);
        mContext = context;
    }

    public void setEditMode(boolean mIsEditMode) {
        this.mIsEditMode = mIsEditMode;
    }

    public boolean isEditMode() {
        return mIsEditMode;
    }

    public void setMyPostType(int myPostType){
        this.myPostType = myPostType;
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View view, int position, KdNumberArticleContentInfo info) {
        // The base binding runs first, and the code below replaces its time, type label and bottom
        // area.
        super.bindView(holder, view, position, info);
        // The layout must contain iv_select_state, because it is used below without a null check.
        ImageView ivSelectState = view.findViewById(R.id.iv_select_state);

        LinearLayout llBottom = view.findViewById(R.id.ll_bottom);
        LinearLayout llStatus = view.findViewById(R.id.ll_status);
        LinearLayout llDraftStatus = view.findViewById(R.id.ll_draft_status);
        TextView tvTime = view.findViewById(R.id.tv_time);
        View bottomLine = view.findViewById(R.id.v_line_spilt);
        TextView mType = view.findViewById(R.id.tv_type);

        // Shows the update time, not the creation time, formatted by getDisplayTime.
        tvTime.setText(PelvoVikAppUtils.getDisplayTime(info.getUpdateTime()));
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bottomLine.getLayoutParams();
        layoutParams.topMargin = (int) ResUtils.dpToPx(15);
        bottomLine.setLayoutParams(layoutParams);

        // 1: 帖子, 2: 文章, 3: 视频
        if (info.getArticleType() == 1) {
            mType.setText(R.string.post);
        } else if (info.getArticleType() == 2) {
            mType.setText(R.string.article);
        } else if (info.getArticleType() == 3) {
            mType.setText(R.string.video);
        }
        mType.setTextColor(mContext.getResources().getColor(R.color.orange_F7321C));
        // The draft status row takes the place of both the bottom bar and the status row of the
        // base layout.
        llDraftStatus.setVisibility(View.VISIBLE);
        llBottom.setVisibility(View.GONE);

        llStatus.setVisibility(View.GONE);
        // Both labels use a base size of 11dp, sized by the stored font-size setting with a
        // default of 1.
        tvTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(11, MMKVManager.get(CommonSettingKey.Font_Size,1)));
        mType.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(11, MMKVManager.get(CommonSettingKey.Font_Size,1)));
        ivSelectState.setTag(R.id.collect_info, info);
        ivSelectState.setTag(R.id.item_position, position);
        // The icon is visible, with the selected or unselected image, only while editing;
        // otherwise it is hidden.
        if (mIsEditMode) {
            ivSelectState.setVisibility(View.VISIBLE);
            ivSelectState.setOnClickListener(mSelectClickListener);
            if (info.isSelect()) {
                ivSelectState.setImageResource(R.mipmap.person_ic_xz);
            } else {
                ivSelectState.setImageResource(R.mipmap.home_btn_wxz);
            }
        }else {
            ivSelectState.setVisibility(View.GONE);
        }
    }

    /**
     * mContext must be a DraftsActivity, because the cast in onClick throws for any other context.
     */
    private View.OnClickListener mSelectClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            KdNumberArticleContentInfo info = (KdNumberArticleContentInfo) v.getTag(R.id.collect_info);
            // Flips the flag, then rebinds the row so its icon matches the new state.
            info.setSelect(!info.isSelect());
            int position = (int) v.getTag(R.id.item_position);
            notifyItemChanged(position);
            ((DraftsActivity) mContext).updateSelectContentInfo(info);
        }
    };
}

/*
 * Extends the shared content-list adapter for the viewing-history screen, adding an edit mode in
 * which each row shows a selection icon. Tapping that icon flips the item's select flag and
 * rebinds the row so the icon matches. When the adapter's context is MyLookHistoryActivity, the
 * item is also passed to that activity so it can track the selection. Article type 3 gets a
 * separate view type, which bindView uses to hide a centre image view.
 */
package net.landarex.club.person.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.kd.baseadapter.listener.OnItemClickListener;
import net.landarex.club.R;
import net.landarex.club.home.adapter.CommonContentListAdapter;
import net.landarex.club.home.bean.HeadPageContentInfo;
import net.landarex.club.person.activity.MyLookHistoryActivity;

public class LookHistoryAdapter extends CommonContentListAdapter {

    private static final String TAG = "HeadPageContentAdapter";

    private Context mContext;
    private boolean mIsEditMode;
    private int myPostType;

    public LookHistoryAdapter(Context context, List<HeadPageContentInfo> list, OnItemClickListener<HeadPageContentInfo> onItemClickListener) {
        super(context, list, onItemClickListener);
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Article type 3 gets its own view type
        HeadPageContentInfo info = getItem(position);
        if (info.getArticleType() == 3) {
            return 3;
        }
        return super.getItemViewType(position);
    }

    /**
     * Only stores the flag; rows already on screen keep their old look until they are bound again.
     */
    public void setEditMode(boolean editMode) {
        mIsEditMode = editMode;
    }

    public boolean isEditMode() {
        return mIsEditMode;
    }

    public void setMyPostType(int myPostType) {
        this.myPostType = myPostType;
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder viewHolder, View convertView, int position, HeadPageContentInfo headPageContentInfo) {
        super.bindView(viewHolder, convertView, position, headPageContentInfo);
        ImageView selectState = convertView.findViewById(R.id.iv_select_state);
        // This runs after the base binding, so the hidden state set here is what type 3 rows end
        // up with for that view.
        int type = getItemViewType(position);
        if (type == 3) {
            convertView.findViewById(R.id.iv_hide_article_center).setVisibility(View.GONE);
        }

        // Layouts without a selection icon get only the base binding.
        if (selectState == null) {
            return;
        }
        // The item and its position are stored as tags so that one shared listener can serve every
        // row.
        selectState.setTag(R.id.collect_info, headPageContentInfo);
        selectState.setTag(R.id.item_position, position);
        if (mIsEditMode) {
            selectState.setVisibility(View.VISIBLE);
            selectState.setOnClickListener(mSelectClickListener);
            if (headPageContentInfo.isSelect()) {
                selectState.setImageResource(R.mipmap.person_ic_xz);
            } else {
                selectState.setImageResource(R.mipmap.home_btn_wxz);
            }

        } else {
            selectState.setVisibility(View.GONE);
        }

    }

    @Override
    public CharSequence getTitle(HeadPageContentInfo headPageContentInfo, int itemType) {
        return headPageContentInfo.getTitle();
    }

    /**
     * The row is refreshed with notifyItemChanged on the position tagged at bind time, and the
     * rebind draws the selected or unselected icon from the new flag.
     */
    private View.OnClickListener mSelectClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            HeadPageContentInfo headPageContentInfo = (HeadPageContentInfo) view.getTag(R.id.collect_info);
            headPageContentInfo.setSelect(!headPageContentInfo.isSelect());
            int position = (Integer) view.getTag(R.id.item_position);
            notifyItemChanged(position);
            if (mContext instanceof MyLookHistoryActivity) {
                ((MyLookHistoryActivity) mContext).updateSelectContentInfo(headPageContentInfo);
            }
        }
    };
}

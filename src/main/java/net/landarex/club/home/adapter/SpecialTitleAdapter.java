/*
 * Extends the shared content list adapter for a special-topic page, taking over three view types
 * and leaving the rest to the parent. Type 6 rows show only the category title and type 19 rows
 * are left as they are. Every other type is bound by the parent, and type 3 rows then have their
 * hide-article buttons removed.
 */
package net.landarex.club.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.landarex.club.R;
import net.landarex.club.home.bean.HeadPageContentInfo;

public class SpecialTitleAdapter extends CommonContentListAdapter {
    private static final String TAG = "SpecialTitleAdapter";
    public SpecialTitleAdapter(Context context, List<HeadPageContentInfo> list,
                               OnItemClickListener<HeadPageContentInfo> onItemClickListener) {
        super(context, list, onItemClickListener);

    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View itemView, int position, HeadPageContentInfo contentInfo) {
        LogUtils.d(TAG,"bindView");
        // The numbers tested below must match the values getItemViewType returns for these rows.
        int itemViewType = getItemViewType(position);
        if (itemViewType == 6) {
            TextView tvTitle = itemView.findViewById(R.id.tv_special_category_title);
            tvTitle.setText(contentInfo.getTitle());
        } else if (itemViewType == 19) {
            // Returning early leaves the row's views exactly as they were inflated or last bound.
            return;
        } else {
            super.bindView(holder, itemView, position, contentInfo);
            // The hiding runs after super.bindView, so it overrides any visibility the parent set.
            // Either include may be missing from a layout, which is why both are null-checked.
            if(itemViewType == 3) {
                ViewGroup bottomInclude = itemView.findViewById(R.id.include_recycle_item_bottom);
                ViewGroup centerInclude = itemView.findViewById(R.id.include_recycle_item_center);
                if(bottomInclude != null) {
                    View ivHideArticle = bottomInclude.findViewById(R.id.iv_hide_article);
                    ivHideArticle.setVisibility(View.GONE);
                }
                if(centerInclude != null) {
                    View ivHideArticle = centerInclude.findViewById(R.id.iv_hide_article_center);
                    ivHideArticle.setVisibility(View.GONE);
                }
            }

        }
    }

}

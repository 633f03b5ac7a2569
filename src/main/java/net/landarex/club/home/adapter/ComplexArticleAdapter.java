/*
 * Adapts the shared content-list adapter in three ways: articles of type 3 get their own view
 * type, the hide-article buttons are removed from each row, and titles highlight a text set
 * through setMarkText. All other rendering is left to the parent adapter.
 */
package net.landarex.club.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.kd.baseadapter.listener.OnItemClickListener;
import net.landarex.club.R;
import net.landarex.club.home.bean.HeadPageContentInfo;

public class ComplexArticleAdapter extends CommonContentListAdapter {
    private static final String TAG = "ComplexArticleAdapter";
    private String markText;

    public ComplexArticleAdapter(Context context, List<HeadPageContentInfo> items, OnItemClickListener<HeadPageContentInfo> listener) {
        super(context, items, listener);
    }

    public ComplexArticleAdapter(Context context) {
        super(context);
    }

    public void setMarkText(String markText){
        this.markText = markText;
    }

    @Override
    public int getItemViewType(int position) {
        HeadPageContentInfo item = getItem(position);
        // Type 3 articles map to view type 3; every other item keeps the view type the parent
        // picks.
        if (item.getArticleType() == 3) {
            return 3;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View itemView, int position, HeadPageContentInfo item) {
        ViewGroup includeCenter = itemView.findViewById(R.id.include_recycle_item_center);
        ViewGroup includeBottom = itemView.findViewById(R.id.include_recycle_item_bottom);
        // A row layout may lack the center or the bottom section, so each is checked for null
        // before its hide button is hidden. This runs before super.bindView binds the rest of the
        // row.
        if (includeCenter != null) {
            ImageView ivHideCenter = includeCenter.findViewById(R.id.iv_hide_article_center);
            ivHideCenter.setVisibility(View.GONE);
        }
        if (includeBottom != null) {
            ImageView ivHideBottom = includeBottom.findViewById(R.id.iv_hide_article);
            ivHideBottom.setVisibility(View.GONE);
        }

        super.bindView(holder, itemView, position, item);
    }

    @Override
    public CharSequence getTitle(HeadPageContentInfo item, int position) {
        String title = item.getTitle();
        SpannableString spannableString = new SpannableString(title);
        // Only the first match is colored, and indexOf is case-sensitive. For example, the title
        // "cat food guide" with the mark "food" gives start 4 and end 8.
        if(!TextUtils.isEmpty(markText)) {
            int start = title.indexOf(markText);
            if (start >= 0) {
                int end = start + markText.length();
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FE522A"));
                spannableString.setSpan(foregroundColorSpan, start, end, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

}

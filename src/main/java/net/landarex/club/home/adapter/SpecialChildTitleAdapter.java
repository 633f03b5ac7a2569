/*
 * Renders a strip of child category titles. The entry flagged as selected is drawn larger, in a
 * different fixed color, with its underline view visible. Selection is stored on each
 * HeadChildTitleInfo, so the caller moves the highlight by changing the flags and rebinding.
 */
package net.landarex.club.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.landarex.club.R;
import net.landarex.club.home.bean.HeadChildTitleInfo;

public class SpecialChildTitleAdapter extends BaseAdapter<HeadChildTitleInfo, RecyclerView.ViewHolder> {
    private static final String TAG = "SpecialChildTitleAdapter";
    private Context mContext;
    public SpecialChildTitleAdapter(@NonNull Context context, List<HeadChildTitleInfo> list,
                                    OnItemClickListener<HeadChildTitleInfo> onItemClickListener) {
        super(context, list, onItemClickListener);
        this.mContext = context;

    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View itemView, int position, HeadChildTitleInfo childTitleInfo) {
        TextView tvChildTitle = itemView.findViewById(R.id.tv_child_title);
        View vSelectLine = itemView.findViewById(R.id.view_select_line);

        tvChildTitle.setText(childTitleInfo.getCategoryName());
        // Both branches set size, color and line visibility, because a recycled cell may still
        // carry the other state's styling from its last binding.
        if (childTitleInfo.isSelect()){
            // setTextSize with one argument takes scaled pixels, so 16 here and 14 below also
            // follow the system font scale.
            tvChildTitle.setTextSize(16);
            tvChildTitle.setTextColor(Color.parseColor("#242831"));
            vSelectLine.setVisibility(View.VISIBLE);
        } else {
            tvChildTitle.setTextSize(14);
            tvChildTitle.setTextColor(Color.parseColor("#707276"));
            // INVISIBLE rather than GONE keeps the line's space, so selected and unselected cells
            // stay the same height.
            vSelectLine.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.home_grid_item_special_child_title;

    }
}

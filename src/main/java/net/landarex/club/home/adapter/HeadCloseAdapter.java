/*
 * Lists close options; each row shows a title, description and type icon, with a divider hidden
 * under the last row. The adapter keeps its own reference to the list it was given and finds the
 * last row by comparing the bound item with that list's final element.
 */
package net.landarex.club.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.libraryad.R;
import net.landarex.club.home.bean.HeadCloseInfo;

public class HeadCloseAdapter extends BaseAdapter<HeadCloseInfo, RecyclerView.ViewHolder> {

    private static final String TAG = "HeadCloseAdapter";
    /**
     * The same list object handed to the base adapter; it is read here only to find its last
     * element.
     */
    private List<HeadCloseInfo> mHeadCloseInfos;

    public HeadCloseAdapter(Context context, List<HeadCloseInfo> colseInfos, OnItemClickListener<HeadCloseInfo> listener) {
        super(context, colseInfos, listener);
        this.mHeadCloseInfos = colseInfos;
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder viewHolder, View view, int position, HeadCloseInfo headCloseInfo) {
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvDescription = view.findViewById(net.landarex.club.R.id.tv_description);
        ImageView ivType = view.findViewById(net.landarex.club.R.id.iv_type);
        View vLine = view.findViewById(net.landarex.club.R.id.v_line);

        tvTitle.setText(headCloseInfo.getTitle());
        tvDescription.setText(headCloseInfo.getDescription());
        ivType.setImageResource(headCloseInfo.getImgRes());
        // This compares references: a row hides its divider only when its item is the very object
        // at the end of the list. Every other row shows the divider, which also resets recycled
        // rows.
        if (headCloseInfo == mHeadCloseInfos.get(mHeadCloseInfos.size() - 1)) {
            vLine.setVisibility(View.GONE);
        } else {
            vLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutRes(int position) {
        return net.landarex.club.R.layout.home_recycle_item_head_close;
    }
}

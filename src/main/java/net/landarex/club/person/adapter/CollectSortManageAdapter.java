/*
 * Lists collection groups for management, each row showing a name plus edit and delete icons. Both
 * icons carry the row's CollectSortInfo as a tag and use click listeners supplied from outside. A
 * listener can read that tag from the clicked view to learn which group was tapped.
 */
package net.landarex.club.person.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.landarex.club.R;
import net.landarex.club.social.bean.CollectSortInfo;

/**
 * 描述：管理收藏分组适配器
 */
public class CollectSortManageAdapter extends BaseAdapter<CollectSortInfo, RecyclerView.ViewHolder> {
    private static final String TAG = "CollectSortManageAdapter";

    private Context mContext;

    public CollectSortManageAdapter(Context context, List<CollectSortInfo> list, OnItemClickListener<CollectSortInfo> listener) {
        super(context, list, listener);
        mContext = context;
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View view, int position, CollectSortInfo info) {
        TextView tvGroupName = view.findViewById(R.id.tv_sort_name);
        ImageView ivTvDelete = view.findViewById(R.id.iv_delete);
        ImageView ivEdit = view.findViewById(R.id.iv_edit);
        // Both icons use the same tag key, so either listener reads R.id.collect_sort_info from
        // the clicked view.
        ivEdit.setTag(R.id.collect_sort_info,info);
        ivTvDelete.setTag(R.id.collect_sort_info,info);
        // The listener fields are read at bind time, so the setters must run before rows are
        // bound. Rows bound earlier keep the old listener until they are rebound, and if no
        // listener was set, null is passed.
        ivTvDelete.setOnClickListener(mDeleteListener);
        ivEdit.setOnClickListener(mEditListener);
        tvGroupName.setText(info.getGroupName());
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.person_adapter_collect_sort_manage;
    }

    private View.OnClickListener mDeleteListener;
    private View.OnClickListener mEditListener;
    public void setDeleteListener(View.OnClickListener l){
        mDeleteListener = l;
    }
    public void setEditListener(View.OnClickListener l){
        mEditListener = l;
    }
}

/*
 * Fills a list that explains requested permissions, one row per PermissionInfo, each showing an
 * icon, a title and a description. Every row uses the main_adapter_permission layout whatever the
 * view type. The item-click listener is only passed on to the base adapter.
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
import net.landarex.club.R;
import net.landarex.club.home.bean.PermissionInfo;

/**
 * 显示申请权限的说明列表
 */
public class PermissionAdapter extends BaseAdapter<PermissionInfo, RecyclerView.ViewHolder> {
    public PermissionAdapter(Context mContext, List<PermissionInfo> data, OnItemClickListener<PermissionInfo> onItemClickListener) {
        super(mContext, data, onItemClickListener);
    }

    /**
     * 绑定条目对应的视图
     * @param holder            持有者
     * @param view              视图
     * @param position          位置
     * @param permissionInfo    Item对应的数据
     */
    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View view, int position, PermissionInfo permissionInfo) {
        // Views are looked up by id on each bind. All three are overwritten every time, so nothing
        // shown in a recycled row carries over.
        ImageView iv_permission=view.findViewById(R.id.iv_permission);
        TextView tv_permission_title=view.findViewById(R.id.tv_permission_title);
        TextView tv_permission_tip=view.findViewById(R.id.tv_permission_tip);

        iv_permission.setImageResource(permissionInfo.getImgRes());
        tv_permission_title.setText(permissionInfo.getTitle());
        tv_permission_tip.setText(permissionInfo.getDescription());
    }

    /**
     * 获取对应的布局
     * @param viewType  当前类型
     * @return  对应的layout
     */
    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.main_adapter_permission;
    }
}

/*
 * Lists creation rights, each row with an icon, a name and a description given as resource ids. It
 * also shows an opened or not-opened label chosen by the item's open flag.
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
import net.landarex.club.home.bean.CreationRightInfo;

public class CreationRightAdapter extends BaseAdapter<CreationRightInfo, RecyclerView.ViewHolder> {

    public CreationRightAdapter(Context context, List<CreationRightInfo> list, OnItemClickListener<CreationRightInfo> listener) {
        super(context, list, listener);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View view, int position, CreationRightInfo info) {
        ImageView rightIcon = view.findViewById(R.id.iv_right_icon);
        TextView rightName = view.findViewById(R.id.tv_right_name);
        TextView rightDescription = view.findViewById(R.id.tv_right_description);
        TextView rightOpened = view.findViewById(R.id.tv_right_opened);
        TextView rightNoOpened = view.findViewById(R.id.tv_right_no_opened);
        // Image, name and description are resource ids, so setText(int) resolves them as string
        // resources and the item must hold valid ids rather than text.
        rightIcon.setImageResource(info.getImageId());
        rightName.setText(info.getRightNameId());
        rightDescription.setText(info.getRightDescriptionId());
        // Exactly one of the two labels is visible, and both are set on every bind because rows
        // are recycled.
        if (info.getOpen()){
            rightOpened.setVisibility(View.VISIBLE);
            rightNoOpened.setVisibility(View.GONE);
        }else {
            rightOpened.setVisibility(View.GONE);
            rightNoOpened.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.person_adapter_creation_rights_item;
    }
}

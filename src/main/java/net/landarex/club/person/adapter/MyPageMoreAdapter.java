/*
 * Shows the entries of a "more" menu, each as an icon with a name, both taken from ids stored on
 * the item and bound into the person_adapter_my_page_more layout.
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
import net.landarex.club.person.bean.MyPageMoreInfo;

public class MyPageMoreAdapter extends BaseAdapter<MyPageMoreInfo, RecyclerView.ViewHolder> {

    private static final String TAG = MyPageMoreAdapter.class.getSimpleName();

    private Context mContext;

    public MyPageMoreAdapter(Context context, List<MyPageMoreInfo> list, OnItemClickListener<MyPageMoreInfo> onItemClickListener) {
        super(context, list, onItemClickListener);
        mContext = context;
    }


    @Override
    protected int getLayoutRes(int position) {
        return R.layout.person_adapter_my_page_more;
    }


    @Override
    protected void bindView(RecyclerView.ViewHolder viewHolder, View convertView, int position, MyPageMoreInfo myPageMoreInfo) {
        ImageView mImageView = convertView.findViewById(R.id.iv_icon);
        TextView mTypeName = convertView.findViewById(R.id.tv_type_name);

        // The icon is set from the item's resource id on every bind, so a recycled row never keeps
        // the previous entry's icon.
        mImageView.setImageResource(myPageMoreInfo.getIconId());
        mTypeName.setText(myPageMoreInfo.getNameId());


    }

}

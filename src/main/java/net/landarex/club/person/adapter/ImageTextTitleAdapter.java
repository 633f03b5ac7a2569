/*
 * Shows a list of titles, binding each item's title into the single text view of the
 * person_adapter_image_text_title layout.
 */
package net.landarex.club.person.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.libraryad.R;
import net.landarex.club.person.bean.ImageTextTitleInfo;

public class ImageTextTitleAdapter extends BaseAdapter<ImageTextTitleInfo, RecyclerView.ViewHolder> {

    private Context mContext;
    private View.OnClickListener mTitleListener;

    public ImageTextTitleAdapter(Context context, List<ImageTextTitleInfo> list, OnItemClickListener<ImageTextTitleInfo> onItemClickListener) {
        super(context, list, onItemClickListener);
        mContext = context;
    }

    public void setTitleListener(View.OnClickListener titleListener) {
        this.mTitleListener = titleListener;
    }

    @Override
    protected int getLayoutRes(int position) {
        return net.landarex.club.R.layout.person_adapter_image_text_title;
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder viewHolder, View convertView, int position, ImageTextTitleInfo imageTextTitleInfo) {

        // The view id comes from the imported net.kd.libraryad R class, while the layout above is
        // named through the app's own R class by its full name.
        TextView mTextView = convertView.findViewById(R.id.tv_title);
        mTextView.setText(imageTextTitleInfo.getTitle());
    }
}

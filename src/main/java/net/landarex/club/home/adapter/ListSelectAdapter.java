/*
 * Feeds a dropdown-style list of strings and emphasizes one target row. getView reuses the
 * recycled row when one is given, writes the string into R.id.tv_item, then styles the target row
 * large and dark and every other row small and grey. setObjects and setTargetPosition both end
 * with notifyDataSetChanged, so the rows on screen are rebound.
 */
package net.landarex.club.home.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.List;

import net.landarex.club.R;

/**
 * 下拉选择列表的适配器
 * Package: net.landarex.club.home.adapter
 * FileName: ListSelectAdapter
 */
@SuppressWarnings("JavadocLinkAsPlainText")
public class ListSelectAdapter extends ArrayAdapter<String> {
    private static final String TAG = "ListSelectAdapter";
    private int mResourcesId;
    private Context mContext;
    private LayoutInflater mInflater;
    private List<String> mObjects;
    /**
     * Index of the emphasized row. It starts at 2, so the third row is highlighted until
     * setTargetPosition is called. Any value outside 0 to count-1 leaves no row emphasized.
     */
    private int mTargetPosition=2;

    /**
     * constructor
     *
     * @param context        目标上下文
     * @param resource       item布局
     * @param objects        对象
     */
    public ListSelectAdapter(Context context, int resource, List<String> objects) {
        super(context, resource, objects);
        this.mContext=context;
        this.mResourcesId=resource;
        this.mInflater=LayoutInflater.from(context);
        this.mObjects=objects;
    }

    @Override
    @NonNull
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view;
        if (null==convertView){
            view=mInflater.inflate(mResourcesId, parent, false);
        }else{
            view=convertView;
        }

        TextView textItem=view.findViewById(R.id.tv_item);
        textItem.setText(getItem(position));

        // Both branches set size and colour, so a recycled row that was the target loses its
        // emphasis when it is bound to another position. With target 2, position 2 is drawn at
        // 16dp in black_333333 and position 0 at 14dp in gray_999999.
        if (this.mTargetPosition==position){
            textItem.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            textItem.setTextColor(ContextCompat.getColor(getContext(), R.color.black_333333));
        }else{
            textItem.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            textItem.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_999999));
        }

        return view;
    }

    public void setObjects(List<String> objects) {
        // mObjects is the list handed to the ArrayAdapter constructor, so refilling it in place
        // changes what getItem returns.
        this.mObjects.clear();
        this.mObjects.addAll(objects);
        this.notifyDataSetChanged();
    }

    public void setTargetPosition(int mTargetPosition) {
        this.mTargetPosition = mTargetPosition;
        this.notifyDataSetChanged();
    }
}

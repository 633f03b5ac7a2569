/*
 * Binds social category tiles, showing each category's logo image, name and formatted total count
 * from a single layout.
 */
package net.landarex.club.social.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kd.librarysketch.RoundSketchImageView;

import java.util.List;

import net.kd.appcommonnetwork.bean.SocialSquareInfo;
import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;

/**
 * 社交圈的分类
 */
public class SocialCategoryAdapter extends BaseAdapter<SocialSquareInfo, RecyclerView.ViewHolder> {

    private static final String TAG = "SocialCategoryAdapter";
    private Context mContext;

    /**
     * 构造函数
     */
    public SocialCategoryAdapter(Context context, List<SocialSquareInfo> list, OnItemClickListener<SocialSquareInfo> onItemClickListener) {
        super(context, list, onItemClickListener);
        mContext = context;
    }

    /**
     * The position argument is not used, so each tile depends only on its item.
     */
    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View view, int softPosition, SocialSquareInfo itemData) {
        //icon
        RoundSketchImageView rsiv_category = view.findViewById(R.id.rsiv_category);
        // The logo URL comes from the item's app-specific logo field.
        rsiv_category.displayImage(itemData.getLogoImgApp());
        //名称
        TextView tv_category_title = view.findViewById(R.id.tv_category_title);
        tv_category_title.setText(itemData.getName());
        //数量
        TextView tv_category_hot = view.findViewById(R.id.tv_category_hot);
        // The total count goes through the same getPostNumW formatting that the post list uses for
        // its counts.
        tv_category_hot.setText(PelvoVikAppUtils.getPostNumW(itemData.getTotalNum()));
    }

    /**
     * Every tile uses one layout whatever the view type.
     */
    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.social_recycle_item_social_category;
    }
}

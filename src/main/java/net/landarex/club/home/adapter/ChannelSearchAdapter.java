/*
 * Shows each channel as a title above a grid of its categories, building one TextView per category
 * in code on every bind. Selected categories get a filled background and light text; the others
 * get a plain background and gray text. Each category view carries its channel and category as
 * tags, and all of them share one click listener set through setCategoryListener, which must be
 * set before binding for rows to pick it up.
 */
package net.landarex.club.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baseutils.utils.ResUtils;
import net.landarex.club.R;
import net.landarex.club.home.bean.HeadChildTitleInfo;
import net.landarex.club.home.bean.HeadTitleInfo;

public class ChannelSearchAdapter extends BaseAdapter<HeadTitleInfo, RecyclerView.ViewHolder> {
    private static final String TAG = "ChannelSearchAdapter";
    private List<HeadTitleInfo> mHeadTitleInfo;
    private View.OnClickListener mCategoryClickListener;
    public void setCategoryListener(View.OnClickListener listener) {
        mCategoryClickListener = listener;
    }

    public ChannelSearchAdapter(Context context, List<HeadTitleInfo> items, OnItemClickListener<HeadTitleInfo> listener) {
        super(context, items, listener);
        mHeadTitleInfo = items;
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View itemView, int position, HeadTitleInfo item) {

        TextView tvChannelName = itemView.findViewById(R.id.tv_channel_name);

        GridLayout gridLayout = itemView.findViewById(R.id.gl_categories);

        //标题
        tvChannelName.setText(item.getTitle());

        // Recycled rows keep the grid children of an earlier channel, so these are cleared before
        // new ones are added; without this, categories would pile up.
        gridLayout.removeAllViews();
        List<HeadChildTitleInfo> childTitleInfos = item.getChildTitleInfos();
        // A channel with a null or empty category list shows just its title over an empty grid.
        if (childTitleInfos != null && childTitleInfos.size() > 0) {
            int screenWidth = ResUtils.getScreenWidth();

            // 每项左右外边距：剩余宽度平分给四列的两侧
            int itemWidth = (screenWidth - (int) ResUtils.dpToPx(304f) - (int) ResUtils.dpToPx(24f)) / 8;

            for (HeadChildTitleInfo categoryInfo : childTitleInfos) {
                TextView textView = new TextView(getContext());
                textView.setText(categoryInfo.getCategoryName());
                textView.setGravity(Gravity.CENTER);

                if (categoryInfo.isSelect()) {
                    textView.setBackgroundResource(R.drawable.text_channel_select_bg);
                    textView.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    textView.setBackgroundResource(R.drawable.text_channel_bg);
                    textView.setTextColor(Color.parseColor("#858F99"));
                }

                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                // Both tags let the shared listener tell which channel and which category were
                // tapped.
                textView.setTag(R.id.channel_info, item);
                textView.setTag(R.id.category_info, categoryInfo);
                textView.setOnClickListener(mCategoryClickListener);

                GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();

                // Four 76dp cells take 304dp. On a 1080px screen at density 3, the margin is (1080
                // - 912 - 72) / 8 = 12px on each side of every cell.
                layoutParams.leftMargin = itemWidth;
                layoutParams.rightMargin = itemWidth;

                layoutParams.topMargin = (int) ResUtils.dpToPx(10f);
                layoutParams.bottomMargin = (int) ResUtils.dpToPx(10f);

                layoutParams.width = (int) ResUtils.dpToPx(76f);
                layoutParams.height = (int) ResUtils.dpToPx(33f);

                textView.setLayoutParams(layoutParams);
                gridLayout.addView(textView);
            }
        }
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.home_recycle_item_channel_search;
    }
}

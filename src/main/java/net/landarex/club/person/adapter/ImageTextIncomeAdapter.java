/*
 * Lists per-article income for image-text posts, and each row shows a title and three amounts:
 * total, creation and reward. Each amount is divided by 100 and shown with two decimal places.
 * Tapping the title opens the article's detail screen through PelvoVikUtils, using the article id
 * and type of the item stored on that view.
 */
package net.landarex.club.person.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.util.List;

import net.kd.appcommonkdnet.utils.PelvoVikUtils;
import net.kd.appcommonnetwork.bean.SingleWordIncomeInfo;
import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.landarex.club.R;

public class ImageTextIncomeAdapter extends BaseAdapter<SingleWordIncomeInfo, RecyclerView.ViewHolder> {

    private static final String TAG = "SingleImageTextAdapter";
    private Context mContext;

    public ImageTextIncomeAdapter(Context context, List<SingleWordIncomeInfo> list, OnItemClickListener<SingleWordIncomeInfo> onItemClickListener) {
        super(context, list, onItemClickListener);
        mContext = context;
    }


    @Override
    protected int getLayoutRes(int position) {
        return R.layout.person_adapter_image_text_income;
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder viewHolder, View convertView, int position, final SingleWordIncomeInfo singleWordIncomeInfo) {

        TextView mTitle = convertView.findViewById(R.id.tv_single_title);
        TextView mTotalIncome = convertView.findViewById(R.id.tv_total);
        TextView mCreateIncome = convertView.findViewById(R.id.tv_create_income);
        TextView mRewardIncome = convertView.findViewById(R.id.tv_reward_income);

        mTitle.setText(singleWordIncomeInfo.getTitle());
        // The total is divided by 100 and given two decimal places, so a stored value of 1234
        // shows as 12.34.
        BigDecimal all = new BigDecimal(singleWordIncomeInfo.getAllIncome());
        mTotalIncome.setText(all.divide(new BigDecimal(100)).setScale(2).toString());
        // Creation income is divided by 100 in the same way. For example, 1200 shows as
        // 12.00.
        mCreateIncome.setText(new BigDecimal(singleWordIncomeInfo.getAllCreateIncome()).divide(new BigDecimal(100)).setScale(2).toString());
        // Reward income follows the same rule, so 50 shows as 0.50.
        BigDecimal reward = new BigDecimal(singleWordIncomeInfo.getAllRewardIncome());
        mRewardIncome.setText(reward.divide(new BigDecimal(100)).setScale(2).toString());

        // The click handler reads the item back from this tag, so it opens the article of the item
        // bound to this row when it is tapped.
        mTitle.setTag(R.id.single_word_income_info, singleWordIncomeInfo);
        mTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SingleWordIncomeInfo info = (SingleWordIncomeInfo) view.getTag(R.id.single_word_income_info);

                PelvoVikUtils.goToArticleDetailActivity(info.getArticleId(), info.getArticleType(), mContext);
            }
        });

    }
}

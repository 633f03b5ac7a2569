/*
 * Binds single-image-text income records to rows of one list layout, filling each row with the
 * article title, total views and total income. The title area carries the row's record as a view
 * tag and shares one click listener set through setTitleListener, so that listener can read back
 * which record was tapped. The picture view is only shown or hidden, depending on whether the
 * record's article has a first-picture value.
 */
package net.landarex.club.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.kd.appcommonnetwork.bean.SingleImageTextIncomeInfo;
import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.landarex.club.R;

public class SingleImageTextAdapter extends BaseAdapter<SingleImageTextIncomeInfo, RecyclerView.ViewHolder> {
    private static final String TAG = "SingleImageTextAdapter";
    private Context mContext;
    /**
     * One listener is shared by every row's title area. It is read only at bind time, so it should
     * be set before rows bind; rows already bound keep whatever listener they had, which is null
     * until one is set.
     */
    private View.OnClickListener mTitleListener;
    public SingleImageTextAdapter(@NonNull Context context, List<SingleImageTextIncomeInfo> list,
                                  OnItemClickListener<SingleImageTextIncomeInfo> onItemClickListener) {
        super(context, list, onItemClickListener);
        this.mContext = context;

    }

    public void setTitleListener(View.OnClickListener mTitleListener) {
        this.mTitleListener = mTitleListener;
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View itemView, int position, SingleImageTextIncomeInfo contentInfo) {
        ImageView ivPhoto = itemView.findViewById(R.id.iv_picture);
        TextView tvTitle = itemView.findViewById(net.kd.libraryad.R.id.tv_title);
        TextView tvTotalReadCount = itemView.findViewById(R.id.tv_total_read_count);
        TextView tvTotalIncome = itemView.findViewById(R.id.tv_total_income);
        LinearLayout llTitle = itemView.findViewById(R.id.ll_title);
        // Tagging under a resource id lets the shared listener call getTag with the same id to get
        // this row's record. Rows are recycled, so the tag must be refreshed on every bind.
        llTitle.setTag(R.id.single_image_text_info,contentInfo);
        llTitle.setOnClickListener(mTitleListener);
        // Both null and an empty string hide the picture; any other value, even one made only of
        // spaces, shows it.
        if (contentInfo.getArticleStrengDTO().getFirstPicture() != null && !contentInfo.getArticleStrengDTO().getFirstPicture().equals("")) {
            ivPhoto.setVisibility(View.VISIBLE);
        } else {
            ivPhoto.setVisibility(View.GONE);
        }
        LogUtils.d(TAG,"contentInfo.getArticleStrengDTO().getTitle()->"+contentInfo.getArticleStrengDTO().getTitle());
        tvTitle.setText(contentInfo.getArticleStrengDTO().getTitle());
        tvTotalReadCount.setText(String.valueOf(contentInfo.getTotalViews()));
        tvTotalIncome.setText(String.valueOf(contentInfo.getTotalIncome()));
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.home_recycle_item_single_image_text;
    }
}

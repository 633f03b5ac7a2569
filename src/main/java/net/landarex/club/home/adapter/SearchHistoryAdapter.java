/*
 * Shows search-history strings, each with a delete button. The caller supplies one delete listener
 * shared by all rows; each button carries its own row's string under the search_history_info tag
 * key so that listener can tell which entry was tapped.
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
import net.kd.baseutils.utils.ResUtils;
import net.landarex.club.R;

/**
 * 搜索历史
 */
public class SearchHistoryAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private static final String TAG = "SearchHistoryAdapter";
    private View.OnClickListener mDeleteClickListener;
    /**
     * Computed once when the adapter is built: screen width minus 82 dp in pixels; on a 1080 px
     * screen where dpToPx(82) returns 246, this gives 834 px.
     */
    private int maxTextWidth = ResUtils.getScreenWidth() - (int) ResUtils.dpToPx(82);

    public SearchHistoryAdapter(Context context) {
        super(context);
    }

    public SearchHistoryAdapter(Context context, List<String> contentList,
                                OnItemClickListener<String> onItemClickListener) {
        super(context, contentList, onItemClickListener);
    }

    /**
     * Only rows bound after this call get the new listener; until it is set, the delete buttons
     * receive a null listener.
     */
    public void setDeleteClickListener(View.OnClickListener deleteClickListener) {
        this.mDeleteClickListener = deleteClickListener;
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View itemView, int position, String searchHistoryInfo) {
        //搜索内容
        TextView tvSearchContent = itemView.findViewById(R.id.tv_search_content);
        //限制内容长度，防止内容太多，挤压右边删除按钮
        tvSearchContent.setMaxWidth(maxTextWidth);
        tvSearchContent.setText(searchHistoryInfo);
        //删除
        ImageView ivSearchDelete = itemView.findViewById(R.id.iv_search_delete);
        // Set on every bind, so a recycled row's button always refers to the string it now shows.
        ivSearchDelete.setTag(R.id.search_history_info, searchHistoryInfo);
        ivSearchDelete.setOnClickListener(mDeleteClickListener);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.home_recycle_item_search_history;
    }
}

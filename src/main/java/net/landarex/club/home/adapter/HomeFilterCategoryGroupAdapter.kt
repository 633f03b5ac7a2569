/*
 * Lists channels, each with a title and a nested four-column grid of its categories. Position 0
 * inflates a separate first-row layout through getItemViewType and getLayoutRes(viewType); the
 * no-argument getLayoutRes returns 0 and is not used by the onCreateViewHolder here. Child clicks
 * go to mChildItemClickListener, which must be set through setChildItemClickListener before rows
 * are bound, since each bind reads it when building the inner adapter.
 */
package net.landarex.club.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.kd.base.adapter.BaseRecyclerAdapter
import com.kd.base.listener.OnRecyclerItemClickListener

import net.landarex.club.R
import net.landarex.club.home.bean.HeadChildTitleInfo
import net.landarex.club.home.bean.HeadTitleInfo

class HomeFilterCategoryGroupAdapter(context: Context, objects: List<HeadTitleInfo>, itemClickListener: OnRecyclerItemClickListener<HeadTitleInfo>?) :
    BaseRecyclerAdapter<HeadTitleInfo>(context, objects, itemClickListener) {
    var mContext: Context? = context
    private val NORMAL = 0;
    private val FIRST = 1;
    private var mChildItemClickListener: OnRecyclerItemClickListener<HeadChildTitleInfo>? = null;

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Overridden so the layout can depend on viewType, which the no-argument getLayoutRes
        // cannot do.
        return BaseHolder(LayoutInflater.from(context).inflate(getLayoutRes(viewType), parent, false));
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) FIRST else NORMAL
    }

    override fun getLayoutRes(): Int {
        return 0;
    }

    fun getLayoutRes(viewType: Int): Int {
        return if (viewType == FIRST) R.layout.home_recycle_item_home_filter_category_group_first else R.layout.home_recycle_item_home_filter_category_group
    }

    override fun bindView(convertView: View?, position: Int, headTitleInfo: HeadTitleInfo?) {
        val tvChannel = convertView?.findViewById<TextView>(R.id.tv_channel);
        val rvCategory = convertView?.findViewById<RecyclerView>(R.id.rv_category);

        tvChannel?.text = headTitleInfo?.title
        val categoryInfoList = ArrayList<HeadChildTitleInfo>()
        val headChildTitleInfos = headTitleInfo?.childTitleInfos
        // A null child list is treated as empty, giving an empty inner grid.
        for (categoryInfo in headChildTitleInfos ?: ArrayList()) {
            // skip empty entries and placeholder categories with id -1
            if (categoryInfo == null || categoryInfo.getId() == -1L) continue
            categoryInfoList.add(categoryInfo)
        }

        // A new inner adapter and layout manager are created on every bind, so a recycled row
        // always shows this channel's categories and the listener current at bind time.
        var homeFilterCategoryAdapter = HomeFilterCategoryAdapter(
            mContext, categoryInfoList, mChildItemClickListener
        )
        rvCategory?.layoutManager = GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false)
        rvCategory?.adapter = homeFilterCategoryAdapter
    }

    fun setChildItemClickListener(itemClickListener: OnRecyclerItemClickListener<HeadChildTitleInfo>?) {
        mChildItemClickListener = itemClickListener
    }

}

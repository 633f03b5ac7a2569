/*
 * Fills each grid cell with a HeadChildTitleInfo's categoryName. The context may be null because
 * HomeFilterCategoryGroupAdapter passes in its own nullable mContext.
 */
package net.pelvovik.club.home.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import net.kd.baseadapter.adapter.BaseAdapter
import net.kd.baseadapter.listener.OnItemClickListener
import net.landarex.club.R
import net.landarex.club.home.bean.HeadChildTitleInfo

class HomeFilterCategoryAdapter(context: Context?, objects: List<HeadChildTitleInfo>, itemClickListener: OnItemClickListener<HeadChildTitleInfo>?)
    : BaseAdapter<HeadChildTitleInfo, RecyclerView.ViewHolder>(context, objects, itemClickListener) {
    var mContext: Context? = context

    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.home_grid_item_home_filter_category
    }

    override fun bindView(holder: RecyclerView.ViewHolder, itemView: View?, position: Int, info: HeadChildTitleInfo?) {
        val tv_category = itemView?.findViewById<TextView>(R.id.tv_category)
        // A missing tv_category view skips the assignment; a null info sets the text to null,
        // which leaves the TextView empty.
        tv_category?.text = info?.categoryName
    }


}

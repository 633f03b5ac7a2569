/*
 * Shows each category's name in one grid cell; HomeFilterCategoryGroupAdapter builds and filters
 * the items and passes its child click listener straight through to this adapter.
 */
package net.landarex.club.home.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.kd.base.adapter.BaseRecyclerAdapter
import com.kd.base.listener.OnRecyclerItemClickListener

import net.landarex.club.R
import net.landarex.club.home.bean.HeadChildTitleInfo

class HomeFilterCategoryAdapter(context: Context?, objects: List<HeadChildTitleInfo>, itemClickListener: OnRecyclerItemClickListener<HeadChildTitleInfo>?) :
    BaseRecyclerAdapter<HeadChildTitleInfo>(context, objects, itemClickListener) {
    var mContext = context

    override fun getLayoutRes(): Int {
        return R.layout.home_grid_item_home_filter_category
    }

    override fun bindView(convertView: View?, position: Int, headChildTitleInfo: HeadChildTitleInfo?) {
        val tvCategory = convertView?.findViewById<TextView>(R.id.tv_category)
        // A null item sets the text to null, clearing the recycled cell.
        tvCategory?.text = headChildTitleInfo?.categoryName
    }
}

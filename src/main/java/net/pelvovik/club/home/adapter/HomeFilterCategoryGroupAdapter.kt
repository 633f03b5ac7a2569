/*
 * Lists channel groups, each with a title over a nested 4-column grid of its child categories.
 * Position 0 uses its own layout through view type FIRST. Every bind builds a fresh
 * HomeFilterCategoryAdapter from the group's children, leaving out null entries and those with id
 * -1. setChildItemClickListener must be called before rows bind, because each nested adapter
 * receives the listener only when it is created.
 */
package net.pelvovik.club.home.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import net.kd.baseadapter.adapter.BaseAdapter
import net.kd.baseadapter.listener.OnItemClickListener
import net.landarex.club.R
import net.landarex.club.home.bean.HeadChildTitleInfo
import net.landarex.club.home.bean.HeadTitleInfo

class HomeFilterCategoryGroupAdapter(context: Context, objects: List<HeadTitleInfo>, itemClickListener: OnItemClickListener<HeadTitleInfo>?)
    : BaseAdapter<HeadTitleInfo, RecyclerView.ViewHolder>(context, objects, itemClickListener) {

    private var NORMAL = 0
    private val FIRST = 1
    var mContext: Context? = context
    private var mChildItemClickListener: OnItemClickListener<HeadChildTitleInfo>? = null


    override fun getItemViewType(position: Int): Int {
        return if (position == 0) FIRST else NORMAL
    }

    override fun getLayoutRes(viewType: Int): Int {
        if (viewType == FIRST)
            return R.layout.home_recycle_item_home_filter_category_group_first
        return R.layout.home_recycle_item_home_filter_category_group
    }

    override fun bindView(holder: RecyclerView.ViewHolder, itemView: View?, position: Int, info: HeadTitleInfo?) {
        val tv_channel = itemView?.findViewById<TextView>(R.id.tv_channel)
        val rv_category = itemView?.findViewById<RecyclerView>(R.id.rv_category)
        tv_channel?.text = info?.title

        val filterInfos = ArrayList<HeadChildTitleInfo>()
        // A null info or a null child list gives an empty grid instead of a crash.
        val childTitleInfos = info?.childTitleInfos ?: ArrayList()

        childTitleInfos.forEach {
            // Children with ids 5, -1 and 7 plus a null entry give a grid showing only 5 and 7.
            if (it != null && it.id != -1L) {
                filterInfos.add(it)
            }
        }

        val adapter = HomeFilterCategoryAdapter(mContext, filterInfos, mChildItemClickListener)
        // A new layout manager and adapter are set on every bind, replacing whatever the recycled
        // row held before.
        rv_category?.layoutManager = GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false)
        rv_category?.adapter = adapter
    }

    fun setChildItemClickListener(listener: OnItemClickListener<HeadChildTitleInfo>?) {
        mChildItemClickListener = listener
    }


}

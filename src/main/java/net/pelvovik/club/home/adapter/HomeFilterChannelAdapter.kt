/*
 * Binds each title entry into a grid cell and styles its text and container background by whether
 * that entry is marked selected.
 */
package net.pelvovik.club.home.adapter

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import net.kd.baseadapter.adapter.BaseAdapter
import net.kd.baseadapter.listener.OnItemClickListener
import net.kd.baseutils.utils.ResUtils
import net.landarex.club.R
import net.landarex.club.home.bean.HeadTitleInfo

class HomeFilterChannelAdapter : BaseAdapter<HeadTitleInfo,RecyclerView.ViewHolder> {

    var mContext: Context?

    constructor(context: Context, objects: List<HeadTitleInfo>, itemClickListener: OnItemClickListener<HeadTitleInfo>?):super(context, objects, itemClickListener){
        mContext = context
    }

    /**
     * Every view type inflates this same layout.
     */
    override fun getLayoutRes(viewType: Int): Int = R.layout.home_grid_item_home_filter_channel
    override fun bindView(holder: RecyclerView.ViewHolder, itemView: View?, position: Int, info: HeadTitleInfo?) {
        // Both lookups are null-safe, so a missing item view or id leaves that part unstyled.
        val tv_channel:TextView? = itemView?.findViewById(R.id.tv_channel)
        val fl_cont:FrameLayout? = itemView?.findViewById(R.id.fl_container)

        tv_channel?.text = info?.title
        // Only an exact true counts as selected, so a null entry or a null or false isSelect gets
        // the unselected colour.
        tv_channel?.setTextColor(ResUtils.getColor(if(info?.isSelect==true) net.kd.base.R.color.white_FFFFFF else net.kd.base.R.color.black_282C34));
        // The background uses the same true-only check, so text and background always switch
        // together.
        fl_cont?.setBackgroundResource(if(info?.isSelect==true) R.drawable.home_filter_channel_select_bg else R.drawable.home_filter_channel_normal_bg);
    }
}

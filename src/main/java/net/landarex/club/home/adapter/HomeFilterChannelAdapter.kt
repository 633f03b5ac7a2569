/*
 * Draws each channel as a chip whose text colour and background come from the item's isSelect
 * flag: selected items get white text on the select background, others dark text on the normal
 * one. Selection lives on the items, so the caller changes the flags and rebinds.
 */
package net.landarex.club.home.adapter

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.kd.base.adapter.BaseRecyclerAdapter
import com.kd.base.listener.OnRecyclerItemClickListener

import net.kd.baseutils.utils.ResUtils
import net.landarex.club.R
import net.landarex.club.home.bean.HeadTitleInfo

class HomeFilterChannelAdapter(context: Context, objects: List<HeadTitleInfo>, itemClickListener: OnRecyclerItemClickListener<HeadTitleInfo>?) :
    BaseRecyclerAdapter<HeadTitleInfo>(context, objects, itemClickListener) {
    var mContext: Context? = context

    override fun getLayoutRes(): Int {
        return R.layout.home_grid_item_home_filter_channel
    }

    override fun bindView(convertView: View?, position: Int, channelInfo: HeadTitleInfo?) {
        val tvChannel = convertView?.findViewById<TextView>(R.id.tv_channel)
        val flContainer = convertView?.findViewById<FrameLayout>(R.id.fl_container)
        tvChannel?.text = channelInfo?.getTitle()
        // A null item or a null flag counts as not selected.
        tvChannel?.setTextColor(ResUtils.getColor(if (channelInfo?.isSelect() ?: false) R.color.white_FFFFFF else R.color.black_282C34))
        flContainer?.setBackgroundResource(if (channelInfo?.isSelect() ?: false) R.drawable.home_filter_channel_select_bg else R.drawable.home_filter_channel_normal_bg)
    }
}

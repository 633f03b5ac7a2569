/*
 * Binds each ArticleAudioInfo to a numbered list row and highlights the row whose id equals
 * selectId. The caller sets selectId and isPlaying, and bindView reads both on every bind, so rows
 * show a change only once they are rebound. The selected row swaps its number for a playing icon
 * that animates only while isPlaying is true.
 */
package net.pelvovik.club.home.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import net.kd.appcommon.utils.AnimatFactory
import net.kd.appcommonnetwork.bean.ArticleAudioInfo
import net.kd.baseadapter.adapter.BaseAdapter
import net.kd.baseadapter.listener.OnItemClickListener
import net.kd.baseutils.utils.ResUtils
import net.landarex.club.R
import net.landarex.club.common.utils.PelvoVikAppUtils

class AudioListSelectAdapter(context: Context, objects: List<ArticleAudioInfo>, itemClickListener: OnItemClickListener<ArticleAudioInfo>?)
    : BaseAdapter<ArticleAudioInfo, RecyclerView.ViewHolder>(context, objects, itemClickListener) {

    var mContext: Context? = context
    var isPlaying: Boolean = false
    /**
     * With the default -1, no row is selected unless an item's id is itself -1.
     */
    var selectId: Long = -1;

    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.home_recycle_item_audio_list_select
    }

    override fun bindView(holder: RecyclerView.ViewHolder, itemView: View?, position: Int, info: ArticleAudioInfo?) {
        val tvNumber = itemView?.findViewById<TextView>(R.id.tv_number)
        val ivPlaying = itemView?.findViewById<ImageView>(R.id.iv_playing)
        val tvAudioName = itemView?.findViewById<TextView>(R.id.tv_audio_name)
        val tvAudioInfo = itemView?.findViewById<TextView>(R.id.tv_audio_info)
        val vLine = itemView?.findViewById<View>(R.id.v_line)
        // Numbering is 1-based, so position 0 shows "1".
        tvNumber?.text = "${position + 1}"
        tvAudioName?.text = info?.title


        // audioType 0 shows the play count; any other type, or a null info, shows views formatted
        // by getDisplayHotValue, with 0 used when info is null.
        if (info != null && info.audioType == 0) {
            tvAudioInfo?.text = "播放${info.playViews}次 ${info.formatTime} 时长${info.duration}"
        } else
            tvAudioInfo?.text = "${PelvoVikAppUtils.getDisplayHotValue(itemView?.context, info?.views ?: 0L)} ${info?.formatTime} 时长${info?.duration}"

        itemView?.setBackgroundColor(ResUtils.getColor(if (info != null && selectId == info.id) net.kd.base.R.color.orange_FFFFF0ED else net.kd.base.R.color.white_FFFFFF))

        // Selected and playing animates the icon; selected but paused shows a still icon; any
        // other row hides the icon and shows its number. Stopping the animation on non-playing
        // binds resets recycled views that last animated.
        if (info != null && selectId == info.id && isPlaying) {
            AnimatFactory.start(ivPlaying, R.drawable.home_animation_list_audio_player_playing_primary)
            ivPlaying?.visibility = View.VISIBLE
            tvNumber?.visibility = View.GONE
        } else if (info != null && selectId == info.id && !isPlaying) {
            AnimatFactory.stop(ivPlaying)
            ivPlaying?.visibility = View.VISIBLE
            tvNumber?.visibility = View.GONE
        } else {
            AnimatFactory.stop(ivPlaying)
            ivPlaying?.visibility = View.GONE
            tvNumber?.visibility = View.VISIBLE
        }
        // No divider is drawn under the selected row.
        if (info != null && selectId == info.id)
            vLine?.visibility = View.GONE
        else
            vLine?.visibility = View.VISIBLE
    }


}

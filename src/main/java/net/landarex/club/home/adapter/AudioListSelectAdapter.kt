/*
 * Binds one row of a selectable audio list: a 1-based index, the title and a stats line, with the
 * row whose id equals selectId highlighted. bindView reads selectId and isPlaying on every bind,
 * so after changing them the caller must rebind the rows for the highlight and playing indicator
 * to update.
 */
package net.landarex.club.home.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.kd.base.adapter.BaseRecyclerAdapter
import com.kd.base.listener.OnRecyclerItemClickListener

import net.kd.baseutils.utils.ResUtils
import net.landarex.club.R
import net.landarex.club.common.utils.AnimatFactory
import net.landarex.club.common.utils.PelvoVikAppUtils
import net.kd.network.bean.ArticleAudioInfo

class AudioListSelectAdapter(context: Context, objects: List<ArticleAudioInfo>, itemClickListener: OnRecyclerItemClickListener<ArticleAudioInfo>?) :
    BaseRecyclerAdapter<ArticleAudioInfo>(context, objects, itemClickListener) {
    var mContext: Context? = context
    var isPlaying: Boolean = false
    /**
     * -1 selects no row unless some item's id is also -1.
     */
    var selectId: Long = -1

    override fun getLayoutRes(): Int {
        return R.layout.home_recycle_item_audio_list_select
    }

    override fun bindView(convertView: View?, position: Int, audioInfo: ArticleAudioInfo?) {
        val tvNumber = convertView?.findViewById<TextView>(R.id.tv_number)
        val ivPlaying = convertView?.findViewById<ImageView>(R.id.iv_playing)
        val tvAudioName = convertView?.findViewById<TextView>(R.id.tv_audio_name)
        var tvAudioInfo = convertView?.findViewById<TextView>(R.id.tv_audio_info)
        var vLine = convertView?.findViewById<View>(R.id.v_line)

        tvNumber?.text = (position + 1).toString()
        tvAudioName?.text = audioInfo?.getTitle()
        // Type 0 shows play count, formatted time and duration; any other type, or a null item,
        // shows a hot value built from getViews (0 for a null item) in place of the play count.
        if (audioInfo?.getAudioType() == 0) {
            tvAudioInfo?.text = "播放${audioInfo.getPlayViews()}次 " +
                    "${audioInfo.getFormatTime()} " +
                    "时长${audioInfo.getDuration()}";
        } else {
            val showValue = PelvoVikAppUtils.getDisplayHotValue(convertView?.context, audioInfo?.getViews() ?: 0)
            tvAudioInfo?.text = "${showValue} ${audioInfo?.getFormatTime()} 时长${audioInfo?.getDuration()}";
        }
        // Background, indicator and divider are set in every case, because a recycled view keeps
        // whatever an earlier row left on it.
        convertView?.setBackgroundColor(if (audioInfo != null && selectId == audioInfo.getId()) ResUtils.getColor(R.color.orange_FFFFF0ED) else ResUtils.getColor(R.color.white_FFFFFF));

        // Selected and playing animates the indicator; selected and paused stops it but still
        // shows it in place of the number; any other row hides it and shows the number.
        if (audioInfo != null && selectId == audioInfo.getId() && isPlaying) {
            AnimatFactory.start(ivPlaying, R.drawable.home_animation_list_audio_player_playing_primary);
            ivPlaying?.visibility = View.VISIBLE;
            tvNumber?.visibility = View.GONE;
        } else if (audioInfo != null && selectId == audioInfo.getId() && !isPlaying) {
            AnimatFactory.stop(ivPlaying);
            ivPlaying?.visibility = View.VISIBLE;
            tvNumber?.visibility = View.GONE;
        } else {
            AnimatFactory.stop(ivPlaying);
            ivPlaying?.visibility = View.GONE;
            tvNumber?.visibility = View.VISIBLE;
        }

        if (audioInfo != null && selectId == audioInfo.getId()) {
            vLine?.visibility = View.GONE
        } else {
            vLine?.visibility = View.VISIBLE
        }
    }
}

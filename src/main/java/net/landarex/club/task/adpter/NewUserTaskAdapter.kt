/*
 * Binds new-user task rows: the title, the coin reward converted with toInt, and a button image
 * chosen by isOver. Taps on the button reach the listener only for states 0 and 2.
 */
package net.landarex.club.task.adpter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.panpf.sketch.SketchImageView
import net.kd.appcommonnetwork.bean.NewUserTaskInfo
import net.landarex.club.R

class NewUserTaskAdapter(
    layoutResId: Int,
    data: MutableList<NewUserTaskInfo.NewUserExclusiveDTOListDTO>?
) : BaseQuickAdapter<NewUserTaskInfo.NewUserExclusiveDTOListDTO, BaseViewHolder>(
    layoutResId,
    data
) {

    /**
     * Must be set through setOnCompleteListener before any tap on a row in state 0 or 2; otherwise
     * reading this lateinit property throws.
     */
    private lateinit var mListener: OnCompleteListener

    override fun convert(holder: BaseViewHolder, item: NewUserTaskInfo.NewUserExclusiveDTOListDTO) {
        holder.setText(R.id.tv_task_item_title, item.taskTitle)
        holder.setText(R.id.tv_task_item_coin, item.coinReward.toInt().toString())
        val completeView = holder.getView<SketchImageView>(R.id.btn_task_item_complete)

        val options = completeView.options
        // Turns on GIF decoding in the view's display options so the animated resource below can
        // play.
        options.isDecodeGifImage = true

        when (item.isOver) {
            0 -> {
                // Only the row at layout position 0 in state 0 shows the animated image; other
                // rows in state 0 get the static one.
                if (holder.layoutPosition == 0) {
                    completeView.displayResourceImage(R.drawable.task_bg_gif_complete)
                } else {
                    completeView.setImageResource(R.drawable.task_bg_complete)
                }
            }
            // isOver values other than 0, 1 and 2 leave the image unchanged.
            1 -> {
                completeView.setImageResource(R.drawable.task_bg_completed)
            }
            2 -> {
                completeView.setImageResource(R.drawable.task_bg_get)
            }
        }

        // The listener is set again on every bind, so it captures the item currently shown in this
        // holder.
        completeView.setOnClickListener {
            if (item.isOver == 0 || item.isOver == 2) {
                mListener.onComplete(item)
            }
        }

    }

    interface OnCompleteListener {
        fun onComplete(item: NewUserTaskInfo.NewUserExclusiveDTOListDTO)
    }

    fun setOnCompleteListener(completeListener: OnCompleteListener) {
        this.mListener = completeListener
    }
}

/*
 * Binds task rows: the title and description, plus the button label and background chosen by
 * isOver. Taps on the button are passed to the listener only while the task is in state 0.
 */
package net.landarex.club.task.adpter

import android.widget.Button
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.kd.appcommonnetwork.bean.TaskInfo
import net.landarex.club.R

class TaskAdapter(layoutResId: Int, data: MutableList<TaskInfo.TaskDetaileds>?) :
    BaseQuickAdapter<TaskInfo.TaskDetaileds, BaseViewHolder>(layoutResId, data) {

    /**
     * Must be set through setOnCompleteListener before a tap on a state-0 row; otherwise reading
     * this lateinit property throws.
     */
    private lateinit var mListener: OnCompleteListener

    override fun convert(holder: BaseViewHolder, item: TaskInfo.TaskDetaileds) {
        holder.setText(R.id.tv_task_item_title, item.taskTitle)
        holder.setText(R.id.tv_task_item_des, item.taskDesc)
        val completeView = holder.getView<Button>(R.id.btn_task_item_complete)

        // Only 1 counts as done; any other value shows the red "去完成" button.
        if(item.isOver == 1){
            holder.setText(R.id.btn_task_item_complete, "已完成")
            completeView.setBackgroundResource(R.drawable.task_bg_btn_grey)
        }else{
            holder.setText(R.id.btn_task_item_complete, "去完成")
            completeView.setBackgroundResource(R.drawable.task_bg_btn_red)
        }

        completeView.setOnClickListener {
            // A value other than 0 or 1 shows the red button, but a tap on it does nothing.
            if(item.isOver == 0){
                mListener.onComplete(item)
            }
        }

    }

    interface OnCompleteListener {
        fun onComplete(item: TaskInfo.TaskDetaileds)
    }

    fun setOnCompleteListener(completeListener: OnCompleteListener) {
        this.mListener = completeListener
    }
}

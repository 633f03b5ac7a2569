/*
 * Fills each row of a grid or list of withdrawal amount levels from a WithdrawValueInfo.Level: the
 * amount text, a "new" flag, and selected or normal styling. Item clicks go to the
 * OnItemClickListener handed to BaseAdapter; this class adds no click handling. It only renders
 * isSel and isNew, so a selection change appears once those flags change and the row is bound
 * again.
 */
package net.landarex.club.person.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import net.kd.appcommonnetwork.bean.WithdrawValueInfo
import net.kd.baseadapter.adapter.BaseAdapter
import net.kd.baseadapter.listener.OnItemClickListener
import net.kd.baseutils.utils.ResUtils
import net.landarex.club.R

class WithdrawValuesAdapter(
    context: Context?,
    objects: List<WithdrawValueInfo.Level>?,
    itemClickListener: OnItemClickListener<WithdrawValueInfo.Level>?
): BaseAdapter<WithdrawValueInfo.Level, RecyclerView.ViewHolder>(context, objects, itemClickListener) {

    private val TAG: String = "WithdrawValuesAdapter"

    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.person_adapter_withdraw_values
    }

    override fun bindView(
        holder: RecyclerView.ViewHolder, itemView: View?,
        position: Int, info: WithdrawValueInfo.Level?
    ) {
        val llContainer: ViewGroup? = itemView?.findViewById(R.id.ll_container)
        val tvValue: TextView? = itemView?.findViewById(R.id.tv_value)
        val tvUnit: TextView? = itemView?.findViewById(R.id.tv_unit)
        val tvNewTip: TextView? = itemView?.findViewById(R.id.tv_new_flag)

        tvValue?.text = info?.text
        // The flag shows only for isNew == true; a null info hides it, and both branches set
        // visibility so a reused view never keeps the old state.
        if (info?.isNew == true) {
            tvNewTip?.visibility = View.VISIBLE
        } else {
            tvNewTip?.visibility = View.GONE
        }
        // Background and both text colours check the same isSel value, so a row is styled fully
        // selected or fully normal; null info counts as normal.
        llContainer?.setBackgroundResource(if (info?.isSel == true) {
            R.drawable.withdraw_value_select_bg
        } else {
            R.drawable.perosn_fl_withdraw_value_normal_bg
        })
        tvValue?.setTextColor(ResUtils.getColor(if (info?.isSel == true) {
            R.color.orange_F7321C
        } else {
            R.color.black_555555
        }))
        tvUnit?.setTextColor(ResUtils.getColor(if (info?.isSel == true) {
            R.color.orange_F7321C
        } else {
            R.color.black_555555
        }))
    }

}

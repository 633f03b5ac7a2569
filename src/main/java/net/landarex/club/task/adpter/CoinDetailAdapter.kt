/*
 * Binds a coin history row: the type as title, the time, and a signed amount with a coin suffix,
 * colored by sign.
 */
package net.landarex.club.task.adpter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.kd.appcommonnetwork.bean.CoinDetailedInfo
import net.landarex.club.R

class CoinDetailAdapter(layoutResId: Int, data: MutableList<CoinDetailedInfo>?) :
    BaseQuickAdapter<CoinDetailedInfo, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: CoinDetailedInfo) {
        holder.setText(R.id.tv_task_item_title, item.type)
        holder.setText(R.id.tv_task_time, item.time)
        val stringBuilder = StringBuilder()
        // Zero counts as a gain, so 0 shows "+0 金币" in orange; a negative value keeps its own
        // minus from toString, so -5 shows "-5 金币" in green.
        if (item.coin >= 0){
            stringBuilder.append("+")
        }
        holder.setText(R.id.tv_number, stringBuilder.append(item.coin.toString()).append(" 金币").toString())
        holder.setTextColorRes(R.id.tv_number, if (item.coin>=0) R.color.orange_F7321C else R.color.green_58C95F)
    }
}

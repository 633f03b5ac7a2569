/*
 * Binds one sign-in calendar cell, setting the coin amount and state label and then the icon,
 * background and text colors. The style comes from the first matching branch of a when over the
 * item's flags, and every branch sets all four views, so a recycled cell keeps no style from its
 * previous item.
 */
package net.landarex.club.task.adpter

import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.kd.appcommonnetwork.bean.SignInInfo
import net.landarex.club.R

class DateSignAdapter(layoutResId: Int, data: MutableList<SignInInfo.SignInListInfo>?) :
    BaseQuickAdapter<SignInInfo.SignInListInfo, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: SignInInfo.SignInListInfo) {
        holder.setText(R.id.tv_sign_item_coin, item.price.toString())
        holder.setText(R.id.tv_sign_item_state, item.state)

        val tv_sign_item_coin = holder.getView<TextView>(R.id.tv_sign_item_coin)
        val tv_sign_item_state = holder.getView<TextView>(R.id.tv_sign_item_state)
        val ll_coin = holder.getView<LinearLayout>(R.id.ll_coin)
        val iv_sign_item_coin = holder.getView<ImageView>(R.id.iv_sign_item_coin)
        // Branch order matters: a checked day wins over the last-day and today flags, so a checked
        // last day shows the signed or grey look, not the gift.
        when {
            item.isCheck -> {
                // Checked today gets the signed icon and success background; earlier checked days
                // are greyed out.
                if (item.isToDay) {
                    iv_sign_item_coin.setImageResource(R.drawable.task_ic_signed)
                    ll_coin.setBackgroundResource(R.drawable.task_bg_sign_success)
                    tv_sign_item_coin.setTextColor(Color.parseColor("#FBB11B"))
                    tv_sign_item_state.setTextColor(Color.parseColor("#999999"))
                } else {
                    iv_sign_item_coin.setImageResource(R.drawable.task_grey_coin)
                    ll_coin.setBackgroundResource(R.drawable.task_bg_signed_in)
                    tv_sign_item_coin.setTextColor(Color.parseColor("#C5C5C5"))
                    tv_sign_item_state.setTextColor(Color.parseColor("#999999"))
                }

            }
            // The last day, while unchecked, shows a gift icon in red on the success background.
            item.isLastDay -> {
                    iv_sign_item_coin.setImageResource(R.drawable.task_ic_gift)
                    tv_sign_item_coin.setTextColor(Color.parseColor("#F7321C"))
                    tv_sign_item_state.setTextColor(Color.parseColor("#999999"))
                    ll_coin.setBackgroundResource(R.drawable.task_bg_sign_success)
            }
            // && binds tighter than ||, so this reads isToDay || (isTomorrow &&
            // isTodayCheckForTomorrow): unchecked today, or tomorrow when that flag is set, gets
            // the red highlighted style.
            item.isToDay || item.isTomorrow && item.isTodayCheckForTomorrow -> {
                iv_sign_item_coin.setImageResource(R.drawable.task_orange_coin)
                tv_sign_item_coin.setTextColor(Color.parseColor("#F7321C"))
                tv_sign_item_state.setTextColor(Color.parseColor("#F7321C"))
                ll_coin.setBackgroundResource(R.drawable.task_bg_sign_un)
            }
            else -> {
                iv_sign_item_coin.setImageResource(R.drawable.task_orange_coin)
                tv_sign_item_coin.setTextColor(Color.parseColor("#666666"))
                tv_sign_item_state.setTextColor(Color.parseColor("#999999"))
                ll_coin.setBackgroundResource(R.drawable.task_bg_sign_normal)
            }
        }
    }
}

/*
 * Fills each row of a list of withdrawal accounts from a WithdrawAccountInfo, switching the row
 * between a bound and an unbound look and picking its background and logo by account kind. Clicks
 * work by tagging: every clickable view in a row gets its position and info under
 * R.id.item_position and R.id.item_object. It also gets the one listener stored by
 * setOnClickListener, which reads those tags to find the row. That listener must be set before
 * rows are bound, because bindView hands over whatever mClickListener holds at that moment.
 */
package net.landarex.club.person.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import net.kd.appcommonnetwork.bean.WithdrawAccountInfo
import net.kd.baseadapter.adapter.BaseAdapter
import net.kd.baseutils.utils.ResUtils
import net.landarex.club.R

class WithdrawAccountAdapter(context: Context?, objects: List<WithdrawAccountInfo>?): BaseAdapter<WithdrawAccountInfo, RecyclerView.ViewHolder>(context, objects) {

    private val TAG: String = "WithdrawAccountAdapter"

    /**
     * Shared by all rows and stays null until setOnClickListener is called; rows bound earlier
     * keep the value they were given then.
     */
    private var mClickListener: View.OnClickListener? = null

    fun setOnClickListener(listener: View.OnClickListener) {
        this.mClickListener = listener
    }

    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.person_adapter_withdraw_account
    }

    override fun bindView(
        holder: RecyclerView.ViewHolder, itemView: View?, position: Int,
        info: WithdrawAccountInfo?
    ) {
        val vBg: View? = itemView?.findViewById(R.id.v_bg)
        val ivLogo: ImageView? = itemView?.findViewById(R.id.iv_logo)

        val tvAccountType: TextView? = itemView?.findViewById(R.id.tv_account_type)
        val tvMobileNumber: TextView? = itemView?.findViewById(R.id.tv_mobile_number)
        val ivCheckDefaultAccount: ImageView? = itemView?.findViewById(R.id.iv_check_default_account)
        val tvCheckDefaultAccount: TextView? = itemView?.findViewById(R.id.tv_check_default_account)
        val tvChange: TextView? = itemView?.findViewById(R.id.tv_change)
        val tvUnbind: TextView? = itemView?.findViewById(R.id.tv_unbind)
        val tvBinding: TextView? = itemView?.findViewById(R.id.tv_binding)

        tvAccountType?.text = info?.typeText
        // Only isBinding == true shows the account name; false or a null info shows the
        // withdraw_unbind string instead.
        tvMobileNumber?.text = if (info?.isBinding == true) {
            info.name
        } else {
            ResUtils.getString(R.string.withdraw_unbind)
        }
        // The default checkbox, its label, change and unbind all follow isBinding together, while
        // tvBinding does the opposite, so a row shows either the bound controls or the bind
        // action, never both.
        ivCheckDefaultAccount?.visibility = if (info?.isBinding == true) View.VISIBLE else View.GONE
        tvCheckDefaultAccount?.visibility = if (info?.isBinding == true) View.VISIBLE else View.GONE
        tvChange?.visibility = if (info?.isBinding == true) View.VISIBLE else View.GONE
        tvUnbind?.visibility = if (info?.isBinding == true) View.VISIBLE else View.GONE
        tvBinding?.visibility = if (info?.isBinding == true) View.GONE else View.VISIBLE
        // Only isWeiXin == true picks the first background and logo; false or a null info falls to
        // the other pair.
        vBg?.setBackgroundResource( if (info?.isWeiXin == true) {
            R.drawable.person_v_withdraw_account_weixin_bg
        } else {
            R.drawable.withdraw_account_zhifubao_bg
        })
        ivLogo?.setImageResource(if (info?.isWeiXin == true) {
            R.mipmap.person_ic_withdrawal_weixin
        } else {
            R.mipmap.person_ic_withdrawal_zhifubao
        })
        // The checked image is shown only when idDefault() returns true; a null info shows the
        // unchecked one.
        ivCheckDefaultAccount?.setImageResource(if (info?.idDefault() == true) {
            R.mipmap.person_ic_withdrawal_check_sel
        } else {
            R.mipmap.person_ic_withdrawal_check
        })

        // Tags are rewritten on every bind because RecyclerView reuses item views; otherwise a
        // reused view would report the previous row's position and info.
        ivCheckDefaultAccount?.setTag(R.id.item_position, position)
        tvUnbind?.setTag(R.id.item_position, position)
        tvBinding?.setTag(R.id.item_position, position)
        tvChange?.setTag(R.id.item_position, position)

        tvChange?.setTag(R.id.item_object, info)
        ivCheckDefaultAccount?.setTag(R.id.item_object, info)
        tvUnbind?.setTag(R.id.item_object, info)
        tvBinding?.setTag(R.id.item_object, info)

        // The same listener serves all four views, so it must tell them apart by view id and read
        // the row from the tags.
        ivCheckDefaultAccount?.setOnClickListener(mClickListener)
        tvChange?.setOnClickListener(mClickListener)
        tvUnbind?.setOnClickListener(mClickListener)
        tvBinding?.setOnClickListener(mClickListener)
    }

}

/*
 * Shows emoji tab icons in a grid and shades the cell at mSelectPosition gray, all others white.
 * The caller changes the selection through setOnSelectPosition; nothing here rebinds, so the new
 * shading appears only on the next bind.
 */
package net.pelvovik.club.home.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView

import net.kd.appcommonkdnet.utils.EmojiFactory
import net.kd.baseadapter.adapter.BaseAdapter
import net.kd.baseadapter.listener.OnItemClickListener
import net.kd.baseutils.utils.ResUtils
import net.landarex.club.R

class EmojiTabAdapter(context: Context, objects: List<EmojiFactory.Emoji>, itemClickListener: OnItemClickListener<EmojiFactory.Emoji>?)
    : BaseAdapter<EmojiFactory.Emoji, RecyclerView.ViewHolder>(context, objects, itemClickListener) {

    val TAG = "EmojiTabAdapter"

    var mContext: Context? = context
    /**
     * Defaults to 0, so the first tab is shaded before any selection is made.
     */
    var mSelectPosition = 0

    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.home_grid_item_emoji_tab
    }

    fun setOnSelectPosition(position: Int) {
        mSelectPosition = position
    }

    override fun bindView(holder: RecyclerView.ViewHolder, itemView: View?, position: Int, emoji: EmojiFactory.Emoji?) {
        val layout_container = itemView?.findViewById<ViewGroup>(R.id.layout_container)
        layout_container?.setBackgroundColor(ResUtils.getColor(if (mSelectPosition == position) net.kd.base.R.color.gray_F8F8F8 else net.kd.base.R.color.white_FFFFFF))


        val iv_emoji = itemView?.findViewById<SimpleDraweeView>(R.id.iv_emoji)
        // The tag holds the path last loaded into this view; an empty new path, or one equal to
        // the tag, skips setImageURI, so rebinding after a selection change only repaints the
        // background and does not reload images.
        val imgUrl = iv_emoji?.getTag(net.kd.base.R.id.item_object) as String?
        if (!TextUtils.isEmpty(emoji?.path)
            && (TextUtils.isEmpty(imgUrl) || !imgUrl.equals(emoji?.path))
        ) {
            iv_emoji?.setTag(net.kd.base.R.id.item_object, emoji?.path)
            iv_emoji?.setImageURI(emoji?.path)
        }
    }


}

/*
 * Shows emoji images in the home_grid_item_emoji_used grid, calling setImageURI only when an
 * item's path is non-empty and differs from the path already loaded into the view.
 */
package net.pelvovik.club.home.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView

import net.kd.appcommonkdnet.utils.EmojiFactory
import net.kd.baseadapter.adapter.BaseAdapter
import net.kd.baseadapter.listener.OnItemClickListener
import net.landarex.club.R

class EmojiUsedAdapter(context: Context, objects: List<EmojiFactory.Emoji>, itemClickListener: OnItemClickListener<EmojiFactory.Emoji>?)
    : BaseAdapter<EmojiFactory.Emoji, RecyclerView.ViewHolder>(context, objects, itemClickListener) {

    val TAG = "CommentEmojiGifAdapter"

    var mContext: Context? = context

    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.home_grid_item_emoji_used
    }

    override fun bindView(holder: RecyclerView.ViewHolder, itemView: View?, position: Int, emoji: EmojiFactory.Emoji?) {
        val iv_emoji = itemView?.findViewById<SimpleDraweeView>(R.id.iv_emoji)
        // The item_object tag records the last path loaded into this view, so a recycled view
        // bound to the same emoji keeps its image instead of reloading it, while a null or empty
        // path leaves whatever image the view already had.
        val imgUrl = iv_emoji?.getTag(net.kd.base.R.id.item_object) as String?
        if (!TextUtils.isEmpty(emoji?.path)
            && (TextUtils.isEmpty(imgUrl) || !imgUrl.equals(emoji?.path))
        ) {
            iv_emoji?.setTag(net.kd.base.R.id.item_object, emoji?.path)
            iv_emoji?.setImageURI(emoji?.path)
        }
    }


}

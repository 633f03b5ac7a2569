/*
 * Fills each grid cell with the emoji's image loaded from its path, with no other per-row state.
 */
package net.landarex.club.home.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View

import com.facebook.drawee.view.SimpleDraweeView
import com.kd.base.adapter.BaseRecyclerAdapter
import com.kd.base.listener.OnRecyclerItemClickListener

import net.landarex.club.R
import net.landarex.club.common.utils.EmojiFactory

class EmojiUsedAdapter(context: Context, objects: List<EmojiFactory.Emoji>, itemClickListener: OnRecyclerItemClickListener<EmojiFactory.Emoji>?) :
    BaseRecyclerAdapter<EmojiFactory.Emoji>(context, objects, itemClickListener) {
    val TAG = "CommentEmojiGifAdapter"
    var mContext: Context? = context

    override fun getLayoutRes(): Int {
        return R.layout.home_grid_item_emoji_used
    }

    override fun bindView(convertView: View?, position: Int, emoji: EmojiFactory.Emoji?) {
        val ivEmoji = convertView?.findViewById<SimpleDraweeView>(R.id.iv_emoji)
        // The view's tag holds the path already loaded, so binding the same emoji again skips
        // setImageURI; a null or empty path sets nothing and keeps whatever image the recycled
        // view had.
        val tagUrl = ivEmoji?.getTag(R.id.item_object) as String?
        if (!TextUtils.isEmpty(emoji?.path) && (TextUtils.isEmpty(tagUrl) || !tagUrl.equals(emoji?.path))) {
            ivEmoji?.setTag(R.id.item_object, emoji?.path)
            ivEmoji?.setImageURI(emoji?.path)
        }
    }
}

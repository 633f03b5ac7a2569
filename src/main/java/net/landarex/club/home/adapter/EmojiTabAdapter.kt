/*
 * Draws the emoji tab strip: each cell shows an emoji image, and the cell at mSelectPosition gets
 * a grey background. setOnSelectPosition only stores the index, so the caller must rebind the rows
 * afterwards for the highlight to move.
 */
package net.landarex.club.home.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import com.facebook.drawee.view.SimpleDraweeView
import com.kd.base.adapter.BaseRecyclerAdapter
import com.kd.base.listener.OnRecyclerItemClickListener

import net.kd.baseutils.utils.ResUtils
import net.landarex.club.R
import net.landarex.club.common.utils.EmojiFactory

class EmojiTabAdapter(context: Context, objects: List<EmojiFactory.Emoji>, itemClickListener: OnRecyclerItemClickListener<EmojiFactory.Emoji>?) :
    BaseRecyclerAdapter<EmojiFactory.Emoji>(context, objects, itemClickListener) {
    val TAG = "EmojiTabAdapter"
    var mContext: Context? = context
    /**
     * Starts at 0, so the first tab is highlighted before any selection is made.
     */
    var mSelectPosition = 0;

    override fun getLayoutRes(): Int {
        return R.layout.home_grid_item_emoji_tab
    }

    override fun bindView(convertView: View?, position: Int, emoji: EmojiFactory.Emoji?) {
        val containerView = convertView?.findViewById<ViewGroup>(R.id.layout_container);
        containerView?.setBackgroundColor(ResUtils.getColor(if (mSelectPosition == position) R.color.gray_F8F8F8 else R.color.white_FFFFFF))

        val ivEmoji = convertView?.findViewById<SimpleDraweeView>(R.id.iv_emoji)
        // Same tag check as the emoji grid: the image is reloaded only when the path differs from
        // the one tagged on the view, while the background above is reset on every bind.
        val tagUrl = ivEmoji?.getTag(R.id.item_object) as String?
        if (!TextUtils.isEmpty(emoji?.path) && (TextUtils.isEmpty(tagUrl) || !tagUrl.equals(emoji?.path))) {
            ivEmoji?.setTag(R.id.item_object, emoji?.path)
            ivEmoji?.setImageURI(emoji?.path)
        }
    }

    fun setOnSelectPosition(selectPosition: Int) {
        mSelectPosition = selectPosition;
    }

}

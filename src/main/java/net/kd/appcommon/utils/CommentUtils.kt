package net.kd.appcommon.utils

import net.kd.appcommon.R
import net.kd.baseutils.utils.ResUtils

/**
 * 评论工具：快捷评论语
 */
object CommentUtils {

    /** One of the quick comments (string-array comment_quick_list), picked at random. */
    @JvmStatic
    fun getRandomQuickComment(): String {
        val list = ResUtils.context?.resources?.getStringArray(R.array.comment_quick_list)
        return if (list.isNullOrEmpty()) "" else list.random()
    }
}

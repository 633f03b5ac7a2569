/*
 * Holds a coin count, a state string and the isGet flag, all mutable.
 */
package net.landarex.club.task.data

class SignInfo(
        /**
         * 金币
         */
        var coin: Int,
        /**
         * 状态
         */
        var state: String,
        var isGet: Boolean)

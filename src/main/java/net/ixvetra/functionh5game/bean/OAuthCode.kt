package net.ixvetra.functionh5game.bean

/**
 * kd-oauth授权结果：交给游戏的code
 */
class OAuthCode {
    var code: String? = null
}

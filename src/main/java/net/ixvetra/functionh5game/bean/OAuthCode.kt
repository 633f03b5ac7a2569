package net.ixvetra.functionh5game.bean

/**
 * kd-oauth 授权结果: the code the game page exchanges for the user's info
 */
class OAuthCode {
    var code: String? = null
}

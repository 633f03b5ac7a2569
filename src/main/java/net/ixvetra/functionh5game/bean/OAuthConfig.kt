package net.ixvetra.functionh5game.bean

/**
 * OAuth登录的配置
 */

class OAuthConfig(
    var clientId:String,
    var clientSecret:String,
    var responseType:String,
    var scope:String,
    var redirectUri:String,
    var kdToken:String,
    var kdPreUrl:String,
    var kdGameConfigUrl:String
)

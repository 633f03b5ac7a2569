package net.ixvetra.functionh5game.proxy

/**
 * 游戏页面（kd polo）调用应用的JS接口
 */
interface AndroidBridgeProxy {
    /** 游戏初始化：projectKey、projectName、projectId、needLogin */
    fun KdAppInteractInit(json: String?)

    /** 游戏事件：toast、跳转、播放广告、分享 */
    fun KdAppInteract(json: String?)
}

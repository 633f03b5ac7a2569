package net.ixvetra.functionh5game.proxy

/**
 * What the game page calls on the app through the JS bridge.
 */
interface AndroidBridgeProxy {
    /** The page is ready: projectKey, projectName, projectId and needLogin. */
    fun KdAppInteractInit(json: String?)

    /** An event of the page (toast, open a screen, play an ad, share). */
    fun KdAppInteract(json: String?)
}

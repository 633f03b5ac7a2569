package net.kd.appcommon.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import net.kd.baseutils.utils.ActivityUtils

/**
 * 路由仓库：kdapp:// 深链接的路由表（host/path/port -> 页面），启动页、主页，以及路由回调接口
 */
object RouteFactory {
    /** Intent extra: 0 first entry, 1 pass (parent) route, 2 target route */
    const val SOURCE_ROUTE = "route_source"

    var routeMap: Array<RouteBuilder> = arrayOf()
        private set
    private var start: RouteBuilder? = null
    private var main: RouteBuilder? = null
    private var loginImpl: RouteLoginImpl? = null

    @JvmStatic
    fun init(routeMap: Array<RouteBuilder>, start: RouteBuilder, main: RouteBuilder, loginImpl: RouteLoginImpl?) {
        this.routeMap = routeMap
        this.start = start
        this.main = main
        this.loginImpl = loginImpl
    }

    /** The lifecycle step a route arrived in, as the request code of the listeners: onCreate 0, onNewIntent 1. */
    fun filterCycle(cycle: String): Int = when (cycle) {
        "onCreate" -> 0
        "onNewIntent" -> 1
        else -> -1
    }

    /** Whether the activity is the launch route's page. */
    fun isLanuchRoute(activity: Activity?): Boolean =
        activity != null && routeMap.any { it.isLanuchRoute && it.isTargetClass(activity.javaClass) }

    fun getLanuchClass(): Class<*> = start?.clazz ?: Activity::class.java

    /** The launch page is never opened by a scheme; it only starts the chain. */
    fun isNoNeedSchemeRoute(className: String?): Boolean =
        className != null && routeMap.any { it.isLanuchRoute && it.clazz?.name == className }

    /** An open page of the route in start's task, if any. */
    fun queryHistoryActivity(start: Activity?, route: RouteBuilder?): Activity? {
        val clazz = route?.clazz ?: return null
        if (start == null) return null
        return ActivityUtils.getActivitys(start.taskId)?.lastOrNull { it.javaClass == clazz }
    }

    /** Parent for a route that has none: the home route, or the launch route for the home page itself. */
    fun getHolderFatherRoute(clazz: Class<*>?): RouteBuilder? =
        if (clazz != null && main?.clazz == clazz) start else main

    fun isTopRoute(start: Activity?, clazz: Class<Activity>?): Boolean =
        start != null && clazz != null && ActivityUtils.getTop(start.taskId)?.javaClass == clazz

    internal fun isLogin(): Boolean = loginImpl?.isLogin() ?: true

    /**
     * One route: the page it opens, the kdapp host/path/port it answers, and its parent page.
     */
    class RouteBuilder {
        var clazz: Class<*>? = null
            private set
        private var mFather: RouteBuilder? = null
        val father: RouteBuilder? get() = mFather
        private var nextChild: RouteBuilder? = null
        private var host: String? = null
        private var path: String? = null
        private var port: Int? = null
        private var lanuchRoute = false
        private var homeRoute = false
        private var needLogin = false
        val isLanuchRoute: Boolean get() = lanuchRoute
        val isHomeRoute: Boolean get() = homeRoute

        /** Launch modes (flags of the route's intent); all off unless set. */
        var isOnlyRouse = false
        var isUseRousedTask = false
        var isClearTask = false
        var isClearTop = false
        var isClearReuseTop = false
        var isReUseTOP = false
        var isRestart = false

        fun setClass(clazz: Class<*>): RouteBuilder = apply { this.clazz = clazz }
        fun setFather(father: RouteBuilder?): RouteBuilder = apply { mFather = father }
        fun setHost(host: String?): RouteBuilder = apply { this.host = host }
        fun setPath(path: String?): RouteBuilder = apply { this.path = path }
        fun setPort(port: Int): RouteBuilder = apply { this.port = port }
        fun setLanuchRoute(lanuch: Boolean): RouteBuilder = apply { lanuchRoute = lanuch }
        fun setHomeRoute(home: Boolean): RouteBuilder = apply { homeRoute = home }
        fun setNeedLogin(need: Boolean): RouteBuilder = apply { needLogin = need }
        fun setNextChild(child: RouteBuilder?): RouteBuilder = apply { nextChild = child }

        /** Host must match; the path too when the route has one; the port when the route sets one. */
        fun isTarget(host: String?, path: String?, port: Int): Boolean {
            if (this.host == null || this.host != host) return false
            val p = if (path.isNullOrEmpty() || path == "/") null else path
            if (this.path != p) return false
            return this.port == null || this.port == port
        }

        fun isTargetClass(clazz: Class<*>?): Boolean = clazz != null && this.clazz == clazz

        /** A login-only route needs login while the user is logged out. */
        fun needLogin(): Boolean = needLogin && !RouteFactory.isLogin()
    }

    /** A page that is the target of a deep link. */
    interface TargetRouteListener {
        fun updateTargetRoute(intent: Intent?, uri: Uri?, params: HashMap<String, Any?>?, requestCode: Int)
    }

    /** A page opened on the way to a deep link's target. */
    interface PassRouteListener {
        fun updatePassRoute(intent: Intent?, uri: Uri?, params: HashMap<String, Any?>?, requestCode: Int)
    }

    /** Tells the routes whether the user is logged in. */
    interface RouteLoginImpl {
        fun isLogin(): Boolean
    }
}

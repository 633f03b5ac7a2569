/*
 * Turns a deep-link Intent with the kdapp scheme into activity launches, and tells an open screen
 * which route reached it. checkScheme takes the link from an entry screen. It finds the first
 * route in RouteFactory's map that matches the URI host, path and port. It then walks that route's
 * father chain, or a holder father, building one Intent per screen that is not already present,
 * and starts them together so the target sits above its fathers. Each built Intent gets a
 * SOURCE_ROUTE tag of target or pass; when those screens later call checkRoute, the tag decides
 * whether they get updateTargetRoute or updatePassRoute with the link's query parameters.
 */
package net.landarex.club.common.utils

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import net.kd.appcommon.utils.RouteFactory
import net.kd.baselog.LogUtils
import net.kd.baseutils.utils.ActivityUtils

object RouteUtils {

    /**
     * Screens call this with the Intent they were started with. A callback happens only for links
     * that pass isInvalidScheme, when start is not the launch route and when the SOURCE_ROUTE
     * extra is target or pass. A screen that does not implement the listener for its case gets no
     * callback.
     */
    fun checkRoute(start: Activity?, intent: Intent?, cycle: String) {
        if (checkSchemeInit(start, intent, true)) {
            // Only index 0 is read here; index 1 holds the matched route when index 0 is true.
            val routeData = isTargetRoute(start, intent)
            val isTargetRoute = routeData[0] as Boolean
            if (isTargetRoute) {
                if (start !is RouteFactory.TargetRouteListener) return
                val map = checkSchemeData(intent)
                start.updateTargetRoute(
                    intent, intent?.data, map, RouteFactory.filterCycle(cycle)
                )
            } else {
                // Every gated intent that isTargetRoute rejects ends up here, including a
                // target-tagged one whose screen is not on top.
                if (start !is RouteFactory.PassRouteListener) return
                val map = checkSchemeData(intent)
                start.updatePassRoute(
                    intent, intent?.data, map, RouteFactory.filterCycle(cycle)
                )
            }
        }
    }

    /**
     * Shared gate for both entry points. With init true it rejects the launch route and only
     * checks the SOURCE_ROUTE tag; with init false it goes on to resolve and start the target.
     */
    private fun checkSchemeInit(start: Activity?, intent: Intent?, init: Boolean): Boolean {
        LogUtils.d(this,"检查路由--checkSchemeInit-start=${start?.javaClass}")
        val invalidScheme: Boolean = isInvalidScheme(start, intent)
        LogUtils.d(this,"检查路由--是否无效的scheme=${invalidScheme}_init=$init")
        if (invalidScheme) {
            return false
        }
        LogUtils.d(this,"检查路由--是否为启动路由=${init && RouteFactory.isLanuchRoute(start)}")
        if (init) {
            if (RouteFactory.isLanuchRoute(start)) {
                return false
            }
        }
        LogUtils.d(this,"检查路由--检索目标路由=${init}")
        return checkRoute(start, intent, init)
    }

    fun checkScheme(start: Activity?, intent: Intent?): Boolean {
        LogUtils.d(this, "收到唤醒--checkScheme-StartActivity-start")
        val checkSchemeInit = checkSchemeInit(start, intent, false)
        LogUtils.d(this,"收到唤醒--checkScheme-StartActivity-end=$checkSchemeInit")
        return checkSchemeInit
    }

    private fun checkSchemeData(intent: Intent?): HashMap<String, Any?>? {
        val querys = intent?.data?.queryParameterNames
        val queryMap = HashMap<String, Any?>()
        querys?.forEach {
            queryMap[it] = intent?.data?.getQueryParameter(it)
        }
        var map: HashMap<String, Any?>? = null
        if (querys?.size ?: 0 > 0) {
            map = queryMap
        }
        return map
    }

    /**
     * Looks for a route that matches the URI and belongs to start's class, while that class is
     * also the top activity's and the intent is tagged IS_TARGET_ROUTE. The result is [true,
     * route] for the first such route, else [false].
     */
    private fun isTargetRoute(start: Activity?, intent: Intent?): ArrayList<Any> {
        val host = intent?.data?.host
        val path = intent?.data?.path
        // Uri.getPort already gives -1 when the URI has no port, so 8000 is used only when the
        // intent or its data is null.
        val port = intent?.data?.port ?: 8000
        val source = intent?.getIntExtra(RouteFactory.SOURCE_ROUTE, RouteFactory.FIRST_ENTER)

        for (route in RouteFactory.getRouteMap()) {
            if (route.isTarget(host, path, port)) {
                LogUtils.d(this,"进入目标路由——isTarget")
                if (route.isTargetClass(start?.javaClass)) {
                    LogUtils.d(this,"进入目标路由——isTargetClass=${ActivityUtils.hasActivity().javaClass}_start?.javaClass=${start?.javaClass}")
                    if (ActivityUtils.hasActivity().javaClass == start?.javaClass) {
                        LogUtils.d(this,"进入目标路由——getTopActivity")
                        if (source == RouteFactory.IS_TARGET_ROUTE) {
                            LogUtils.d(this,"IS_TARGET_ROUTE")
                            val datas = arrayListOf<Any>()
                            datas.add(true)
                            datas.add(route)
                            return datas
                        }
                    }
                }
            }
        }
        val datas = arrayListOf<Any>()
        datas.add(false)
        return datas
    }

    /**
     * Same test as isTargetRoute, limited to routes that have a father.
     */
    private fun isPassRoute(start: Activity?, intent: Intent?): ArrayList<Any> {
        val host = intent?.data?.host
        val path = intent?.data?.path
        val port = intent?.data?.port ?: 8000
        val source = intent?.getIntExtra(RouteFactory.SOURCE_ROUTE, RouteFactory.FIRST_ENTER)

        for (route in RouteFactory.getRouteMap()) {
            if (route.isTarget(host, path, port) && route.father != null) {
                LogUtils.d(this,"进入过路路由——isTarget")
                if (route.isTargetClass(start?.javaClass)) {
                    LogUtils.d(this,"进入过路路由——isTargetClass=${ActivityUtils.hasActivity().javaClass}_start?.javaClass=${start?.javaClass}")
                    if (ActivityUtils.hasActivity().javaClass == start?.javaClass) {
                        LogUtils.d(this,"进入过路路由——getTopActivity")
                        if (source == RouteFactory.IS_TARGET_ROUTE) {
                            LogUtils.d(this,"IS_TARGET_ROUTE")

                            val datas = arrayListOf<Any>()
                            datas.add(true)
                            datas.add(route)
                            return datas
                        }
                    }
                }
            }
        }
        val datas = arrayListOf<Any>()
        datas.add(false)
        return datas
    }

    /**
     * The init true path only checks the tag written by getTargetIntent or getFatherIntent; the
     * default FIRST_ENTER, or any other value, gives false.
     */
    private fun checkRoute(start: Activity?, intent: Intent?, init: Boolean): Boolean {
        val source = intent?.getIntExtra(RouteFactory.SOURCE_ROUTE, RouteFactory.FIRST_ENTER)
        LogUtils.d(this,"checkRoute-source=${source}_init=${init}")
        if (init) {
            LogUtils.d(this,"source == IS_PASS_ROUTE || source == IS_TARGET_ROUTE")
            return source == RouteFactory.IS_PASS_ROUTE || source == RouteFactory.IS_TARGET_ROUTE

        } else {
            LogUtils.d(this,"startTargetRoute")
            return startTargetRoute(start, intent, init)
        }
    }

    /**
     * Acts on the first route that matches the URI; the returns inside the inlined forEach leave
     * this method, so later matching routes are never tried. A route listed by isNoNeedSchemeRoute
     * stops the launch and yields false.
     */
    private fun startTargetRoute(start: Activity?, intent: Intent?, init: Boolean): Boolean {

        val host = intent?.data?.host
        val path = intent?.data?.path
        val port = intent?.data?.port ?: 8000
        val intents = arrayListOf<Intent?>()

        RouteFactory.getRouteMap().forEach { route ->
            if (route.isTarget(host, path, port)) {
                if (RouteFactory.isNoNeedSchemeRoute(route.clazz?.name)) {
                    return false
                }
                LogUtils.d(this,"startTargetRoute-(!route.isTarget(host, path, port))_route=${route.clazz}")
                val targetIntent =
                    getTargetIntent(start, route, intent, RouteFactory.IS_TARGET_ROUTE)
                val noNeedLogin = !route.needLogin()
                LogUtils.d(this,"startTargetRoute-------------noNeedLogin=$noNeedLogin")
                // The next three checks start the target alone, with no fathers: when start
                // already is the target's class, when the route has no father, or when
                // RouteFactory finds it in the history. Each applies only when the route needs no
                // login.
                if ((route.isTargetClass(start?.javaClass) && noNeedLogin)) {
                    LogUtils.d(this,"startTargetRoute-route.isTargetClass(start?.javaClass)")
                    intents.add(targetIntent)
                    return startActivitys(start, intents)
                }
                if (route.father == null && noNeedLogin) {
                    LogUtils.d(this,"startTargetRoute-route.father == null")
                    intents.add(targetIntent)
                    return startActivitys(start, intents)
                }
                val newHistoryRoute = RouteFactory.queryHistoryActivity(start, route)
                if (newHistoryRoute != null && noNeedLogin) {
                    LogUtils.d(this,"startTargetRoute_queryHistoryActivity(start, route, intent) != null")
                    intents.add(targetIntent)
                    return startActivitys(start, intents)
                }
                // A route without its own father borrows a holder father from RouteFactory, and
                // setNextChild records which child that father leads to.
                var father: RouteFactory.RouteBuilder?
                if (route.father == null) {
                    father = RouteFactory.getHolderFatherRoute(route.clazz)
                } else {
                    father = route.father
                }
                father?.setNextChild(route)
                // When the target needs login its Intent is left out, so only fathers are started,
                // and filterFatherRoute is told there is no target Intent.
                if (noNeedLogin) {
                    intents.add(targetIntent)
                }
                LogUtils.d(this,"startTargetRoute_targetIntent=$targetIntent")
                LogUtils.d(this,"startTargetRoute_father=${father}")
                val fatherIntents = filterFatherRoute(
                    start,
                    intent,
                    father,
                    if (intents.size == 0) true else false,
                )
                // The list runs target first, then father, grandfather and so on; startActivitys
                // reverses it.
                intents.addAll(fatherIntents)
                LogUtils.d(this,"startTargetRoute_intents=${intents.getOrNull(0)}")
                return startActivitys(start, intents)
            }
        }
        return false
    }

    /**
     * Recursively collects Intents for a father and its ancestors, nearest first. A father that
     * needs login adds no Intent, but its own father is still visited. A null father counts as
     * needing no login and, unless RouteFactory finds it in the history, yields one Intent for the
     * launch class.
     */
    private fun filterFatherRoute(
        start: Activity?,
        intent: Intent?,
        father: RouteFactory.RouteBuilder?,
        noTargetIntent: Boolean,
    ): ArrayList<Intent?> {
        var fatherIntent = getFatherIntent(start, intent, father, RouteFactory.IS_PASS_ROUTE)
        val noNeedLogin = !(father?.needLogin() ?: false)
        LogUtils.d(this,"filterFatherRoute-------------noNeedLogin=${noNeedLogin}")
        // start already is this father's screen, so nothing more is added.
        if (father != null && father.isTargetClass(start?.javaClass) && noNeedLogin) {
            return arrayListOf()
        }
        val newHistoryRoute = RouteFactory.queryHistoryActivity(start, father)
        //  父路由在历史栈中存在 || 已经在父路由中

        if (newHistoryRoute != null && noNeedLogin) {
            // The father is in the history. Its Intent is added only when there is no target
            // Intent and the father is not the top route, so something is still started; otherwise
            // the existing stack is reused.
            return if (noTargetIntent == false || RouteFactory.isTopRoute(
                    start,
                    father?.clazz
                )
            ) {
                arrayListOf()
            } else {
                arrayListOf(fatherIntent)

            }
        }
        // A root father ends the recursion with its own Intent.
        if (father?.father == null && noNeedLogin) {
            return arrayListOf(getFatherIntent(start, intent, father, RouteFactory.IS_PASS_ROUTE))
        }
        var fatherF: RouteFactory.RouteBuilder?
        if (father?.father == null) {
            fatherF = RouteFactory.getHolderFatherRoute(father?.clazz)
        } else {
            fatherF = father?.father
        }
        fatherF?.setNextChild(father)
        var intents = arrayListOf<Intent?>()
        if (noNeedLogin) {
            intents = arrayListOf(getFatherIntent(start, intent, father, RouteFactory.IS_PASS_ROUTE))
        }
        val fatherIntents = filterFatherRoute(
            start,
            intent,
            fatherF,
            noTargetIntent,
        )
        intents.addAll(fatherIntents)
        return intents
    }

    /**
     * Changes and returns the caller's Intent. start must be non-null, which isInvalidScheme
     * ensures on both entry paths, and a null route falls back to the launch class.
     */
    private fun getTargetIntent(
        start: Activity?,
        route: RouteFactory.RouteBuilder?,
        intent: Intent?,
        source: Int,
    ): Intent? {
        intent?.putExtra(RouteFactory.SOURCE_ROUTE, source)
        intent?.setClass(
            start!!,
            route?.clazz ?: RouteFactory.getLanuchClass(),
        )
        intent?.action = getIntentAction(route)
        intent?.flags = getIntentFlags(route)
        if (needCategories(route)) {
            intent?.addCategory(Intent.CATEGORY_LAUNCHER)
        }
        return intent
    }

    /**
     * Reversing puts the outermost father first and the target last, so startActivities builds a
     * back stack with the target on top; e.g. [target, father, grandfather] starts grandfather,
     * father, target. Nothing starts when the list is empty or its first reversed entry is a
     * no-scheme route. When start is the launch route it is finished and removed from
     * ActivityUtils before the new screens start.
     */
    private fun startActivitys(
        start: Activity?,
        intents: ArrayList<Intent?>,
    ): Boolean {
        val revesedIntents = intents.reversed().toTypedArray()
        LogUtils.d(this,"startActivitys_revesedIntents=${revesedIntents.getOrNull(0)}")
        if (
            revesedIntents.isNotEmpty() && RouteFactory.isNoNeedSchemeRoute(
                revesedIntents[0]?.component?.className,
            ) == false
        ) {
            if (RouteFactory.isLanuchRoute(start)) {
                LogUtils.d(this,"收到唤醒--已完成检索，销毁StartActivity-start")
                start?.finish()
                ActivityUtils.remove(start)
            }
            start?.startActivities(revesedIntents)
            return true
        }
        return false
    }

    /**
     * Builds a fresh Intent for a father screen carrying the link's URI and the IS_PASS_ROUTE tag,
     * so that screen's later checkRoute call takes the pass path. A null father opens the launch
     * class.
     */
    private fun getFatherIntent(
        start: Activity?,
        intent: Intent?,
        father: RouteFactory.RouteBuilder?,
        isPassRoute: Int,
    ): Intent {
        val fatherIntent = Intent()
        fatherIntent.putExtra(RouteFactory.SOURCE_ROUTE, isPassRoute)
        fatherIntent.setClass(
            start!!,
            father?.clazz ?: RouteFactory.getLanuchClass(),
        )
        fatherIntent.data = intent?.data
        fatherIntent.action = getIntentAction(father)
        fatherIntent.flags = getIntentFlags(father)
        if (needCategories(father)) {
            fatherIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        }
        return fatherIntent
    }

    private fun needCategories(father: RouteFactory.RouteBuilder?): Boolean {
        return father != null && father.isOnlyRouse
    }

    /**
     * A route marked isOnlyRouse opens with ACTION_MAIN, and needCategories adds the launcher
     * category; other routes, and a null one, use ACTION_VIEW. isInvalidScheme accepts an
     * ACTION_MAIN intent only when its SOURCE_ROUTE tag differs from FIRST_ENTER.
     */
    private fun getIntentAction(father: RouteFactory.RouteBuilder?): String {
        if (father != null && father.isOnlyRouse) {
            return Intent.ACTION_MAIN
        } else {
            return Intent.ACTION_VIEW
        }
    }

    /**
     * A scratch Intent only collects flags. NEW_TASK is added unless the route uses the roused
     * task; then at most one mode is added, checked in the order clearTask, clearTop,
     * clearReuseTop, reUseTop. E.g. isUseRousedTask false with isClearTop true gives NEW_TASK |
     * CLEAR_TOP, and a null route gives NEW_TASK alone.
     */
    private fun getIntentFlags(father: RouteFactory.RouteBuilder?): Int {
        val intent = Intent()
        if (father == null || !father.isUseRousedTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (father != null && father.isClearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        } else if (father != null && father.isClearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        } else if (father != null && father.isClearReuseTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        } else if (father != null && father.isReUseTOP) {
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        } else if (father == null || !father.isRestart) {
            if (father == null || !father.isOnlyRouse) {
            }
        }
        return intent.flags
    }

    /**
     * Returns true, so the link is ignored, when either argument is null, when the action is not
     * ACTION_VIEW and SOURCE_ROUTE is missing or FIRST_ENTER, or when the scheme is not kdapp or
     * there is no data URI.
     */
    private fun isInvalidScheme(
        start: Activity?,
        intent: Intent?,
    ): Boolean {
        if (start == null || intent == null) {
            return true
        }
        val action = intent.action
        val source = intent.getIntExtra(RouteFactory.SOURCE_ROUTE, RouteFactory.FIRST_ENTER)
        LogUtils.d(this, "action=${action}_source=$source")
        LogUtils.d(
            this,
            "Intent.ACTION_VIEW != action && source == FIRST_ENTER=${Intent.ACTION_VIEW != action && source == RouteFactory.FIRST_ENTER}",
        )
        if (Intent.ACTION_VIEW != action && source == RouteFactory.FIRST_ENTER) {
            return true
        }
        val scheme = intent.scheme
        LogUtils.d(this,"scheme=$scheme")
        if ("kdapp" != scheme || intent.data == null) {
            return true
        }

        val uri = intent.data
        if (TextUtils.isEmpty(scheme)) {
            return true
        }
        LogUtils.d(this,"uri=$uri")
        LogUtils.d(this,"host=${uri?.host}")
        LogUtils.d(this,"port=${uri?.port}")
        LogUtils.d(this,"path=${uri?.path}")
        //如果需要检测是否存在某个参数
        val id = uri?.getQueryParameter("id")
        LogUtils.d(this,"id=${id}")
        val type = uri?.getQueryParameter("type")
        LogUtils.d(this,"type=${type}")
        return false
    }

}

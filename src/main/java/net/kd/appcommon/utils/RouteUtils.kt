/*
 * Routes incoming kdapp deep-link intents to the activities registered in RouteFactory.routeMap,
 * in two phases. checkScheme takes an external VIEW intent and finds the first matching route. It
 * rewrites that intent for the target with source 2, walks the route's parent chain to add parent
 * intents with source 1 for pages not already open, and launches them all as one back stack. Each
 * launched activity then calls checkRoute with a lifecycle tag; if its intent carries source 1 or
 * 2, the activity is told, with the Uri's query parameters, whether it is the target
 * (TargetRouteListener) or a page on the way (PassRouteListener). The source extra links the two
 * phases: 0 means first entry, 1 a parent page and 2 the target.
 */
package net.kd.appcommon.utils

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import net.kd.baselog.LogUtils
import net.kd.baseutils.utils.ActivityUtils

object RouteUtils {
    /**
     * 检查路由入口
     */
    fun checkRoute(start: Activity?, intent: Intent?, cycle: String) {
        // Passes only when the scheme is valid, start is not the launch route, and the source
        // extra is 1 or 2, as set by getTargetIntent or getFatherIntent; external first-entry
        // intents stop here.
        if (checkSchemeInit(start, intent, true)) {
            val targetResult = isTargetRoute(start, intent)
            // isTargetRoute returns either [true, route] or [false]; only the flag at index 0 is
            // used here.
            val isTarget = targetResult[0] as Boolean
            if (isTarget) {
                if (start is RouteFactory.TargetRouteListener) {
                    // The parameter map comes from checkSchemeData, which gives null rather than
                    // an empty map when the Uri has no query.
                    start.updateTargetRoute(
                        intent,
                        intent?.data,
                        checkSchemeData(intent),
                        RouteFactory.filterCycle(cycle)
                    )
                } else {
                    return
                }
            } else if (start is RouteFactory.PassRouteListener) {
                // Reached for parent pages, whose source is 1, and for source-2 intents that fail
                // a target check, e.g. when start is no longer the top activity of its task.
                start.updatePassRoute(
                    intent,
                    intent?.data,
                    checkSchemeData(intent),
                    RouteFactory.filterCycle(cycle)
                );
            }
        }

    }

    /**
     * 解析Uri参数
     *
     * @param start
     * @param intent
     * @param init     是否为初始化路由
     */
    private fun checkSchemeInit(start: Activity?, intent: Intent?, init: Boolean): Boolean {
        LogUtils.d(
            this,
            "检查路由--checkSchemeInit-start=" + start?.javaClass
        )
        val isInvalidScheme = isInvalidScheme(start, intent)
        LogUtils.d(
            this,
            "检查路由--是否无效的scheme=" + isInvalidScheme + if (init) "_init=true" else "_init=false"
        )
        if (isInvalidScheme) {
            return false
        }
        LogUtils.d(
            this, "检查路由--是否为启动路由=" + (init && RouteFactory.isLanuchRoute(start))
        )
        // With init false, as from checkScheme, start may be the launch route; startActivitys then
        // finishes it after the built stack is launched.
        if (init && RouteFactory.isLanuchRoute(start)) {
            return false
        }
        LogUtils.d(
            this, "检查路由--检索目标路由=" + if (init) "true" else "false"
        )
        return checkRoute(start, intent, init)
    }

    /**
     * @param start 启动目标订阅页
     * @param intent
     */
    fun checkScheme(start: Activity?, intent: Intent?): Boolean {
        LogUtils.d(this, "收到唤醒--checkScheme-StartActivity-start")
        val result = checkSchemeInit(start, intent, false)
        LogUtils.d(this, "收到唤醒--checkScheme-StartActivity-end=$result")
        return result
    }

    /**
     * 检验通过后获取Intent中的参数
     *
     * @param intent 当前有效的intent
     * @return 传入该intent的参数
     */
    private fun checkSchemeData(intent: Intent?): HashMap<String, Any?>? {
        var map: HashMap<String, Any?>? = null
        val data = intent?.data
        val queryParameterNames = data?.queryParameterNames
        val queryData = HashMap<String, Any?>()
        if (queryParameterNames != null) {
            for (key in queryParameterNames) {
                queryData[key] = intent?.data?.getQueryParameter(key)
            }
        }
        if (queryParameterNames?.size ?: 0 > 0) {
            map = queryData
        }
        return map
    }

    /**
     * 是否目标路由
     *
     * @param start
     * @param intent
     */
    private fun isTargetRoute(start: Activity?, intent: Intent?): ArrayList<Any> {
        //1.校验host 2.校验path
        val host = intent?.data?.host
        // Uri.getPort returns -1 when the Uri has no port, so the 8000 fallback applies only when
        // the intent or its data is null.
        val path = intent?.data?.path
        // 无Uri时默认端口为8000
        val port = intent?.data?.port ?: 8000
        val source = intent?.getIntExtra(RouteFactory.SOURCE_ROUTE, 0)
        val resultList = ArrayList<Any>()
        // Returns on the first route that matches the Uri, is mapped to start's class, has start
        // as its task's top activity and comes with source 2; any failed check moves on to the
        // next route.
        for (route in RouteFactory.routeMap) {
            if (route.isTarget(host, path, port)) {
                LogUtils.d(this, "进入目标路由——isTarget")
                if (route.isTargetClass(start?.javaClass)) {
                    LogUtils.d(
                        this,
                        "进入目标路由——isTargetClass=" + ActivityUtils.getTop(
                            start!!.taskId
                        ).javaClass + "_start?.javaClass=" + start.javaClass
                    )
                    // The top activity is read from ActivityUtils' records, so a target page with
                    // another page above it does not count as the target here.
                    if (ActivityUtils.getTop(start.taskId)
                            .javaClass == start.javaClass
                    ) {
                        LogUtils.d(
                            this,
                            "进入目标路由——getTop"
                        )
                        // 2：来源为目标路由
                        if (source == 2) {
                            LogUtils.d(
                                this,
                                "IS_TARGET_ROUTE"
                            )
                            resultList.add(true)
                            resultList.add(route)
                            return resultList
                        }
                    }
                }
            }
        }
        resultList.add(false)
        return resultList
    }

    /**
     * 是否过路路由
     *
     * @param start
     * @param intent
     */
    private fun isPassRoute(start: Activity?, intent: Intent?): ArrayList<Any> {
        //1.校验host 2.校验path
        val host = intent?.data?.host
        val path = intent?.data?.path
        // 无Uri时默认端口为8000
        val port = intent?.data?.port ?: 8000
        val source = intent?.getIntExtra(RouteFactory.SOURCE_ROUTE, 0)
        val resultList = java.util.ArrayList<Any>()
        for (route in RouteFactory.routeMap) {
            // Same checks and result shape as isTargetRoute, except that only routes with a parent
            // route can match.
            if (route.isTarget(host, path, port) && route.father != null) {
                LogUtils.d(this, "进入过路路由——isTarget")
                if (route.isTargetClass(start?.javaClass)) {
                    LogUtils.d(
                        this,
                        "进入过路路由——isTargetClass=" + ActivityUtils.getTop(
                            start!!.taskId
                        ).javaClass + "_start?.javaClass=" + start.javaClass
                    )
                    if (ActivityUtils.getTop(start.taskId)
                            .javaClass == start.javaClass
                    ) {
                        LogUtils.d(
                            this,
                            "进入过路路由——getTop"
                        )
                        // 2：来源为目标路由
                        if (source == 2) {
                            LogUtils.d(
                                this,
                                "IS_TARGET_ROUTE"
                            )
                            resultList.add(true)
                            resultList.add(route)
                            return resultList
                        }
                    }
                }
            }
        }
        resultList.add(false)
        return resultList
    }

    /**
     * 检查路由入口
     *
     * @param start
     * @param intent
     */
    private fun checkRoute(start: Activity?, intent: Intent?, init: Boolean): Boolean {
        val source = intent?.getIntExtra(RouteFactory.SOURCE_ROUTE, 0)
        LogUtils.d(this, "checkRoute-source=" + source + "_init=" + init)
        // With init true this only classifies the intent by its source; with init false it builds
        // and launches the stack.
        return if (init) {
            //进入初始化页面
            LogUtils.d(this, "source == IS_PASS_ROUTE || source == IS_TARGET_ROUTE")
            // 1：过路路由，2：目标路由
            source == 1 || source == 2
        } else {
            LogUtils.d(this, "startTargetRoute")
            startTargetRoute(start, intent, init)
        }
    }

    /**
     * 开启目标路由
     *
     * @param start
     * @param intent
     */
    private fun startTargetRoute(
        start: Activity?,
        intent: Intent?,
        init: Boolean
    ): Boolean {
        val host = intent?.data?.host
        val path = intent?.data?.path
        // 无Uri时默认端口为8000
        val port = intent?.data?.port ?: 8000
        //判断 Scheme数据 根据来源 先确定目标路由和 过路路由的Intent
        val intents = ArrayList<Intent?>()
        // Only the first route that matches host, path and port is handled: every branch below
        // returns, so later routes are never tried.
        for (route in RouteFactory.routeMap) {
            if (!route.isTarget(host, path, port)) {
                continue
            }
            if (RouteFactory.isNoNeedSchemeRoute(route.clazz?.name)) {
                return false
            }
            LogUtils.d(this, "startTargetRoute-(!route.isTarget(host, path, port))_route=" + route.clazz)
            // 2：来源为目标路由
            val targetIntent = getTargetIntent(start, route, intent, 2)
            // When the route needs login, the target intent is never added. Only parent intents
            // can then be launched, and noTargetIntent is passed as true.
            val needLogin = route.needLogin()
            val noNeedLogin = !needLogin
            LogUtils.d(this, "startTargetRoute-------------noNeedLogin=$noNeedLogin")
            //目标页面是栈顶
            if (route.isTargetClass(start?.javaClass) && noNeedLogin) {
                // There are three shortcuts that launch the target alone: start is already the
                // target class, the route is a root with no parent, or the target page exists in
                // history. Each of them requires that no login is needed.
                LogUtils.d(this, "startTargetRoute-route.isTargetClass(start?.javaClass)")
                intents.add(
                    targetIntent
                )
                return startActivitys(
                    start,
                    intents
                )
            }
            //目标路由是根路由 需要添加到intents
            if (route.father == null && noNeedLogin) {
                LogUtils.d(this, "startTargetRoute-route.father == null")
                intents.add(targetIntent)
                return startActivitys(start, intents)
            }

            //检索跳转页面是否存在页面
            if (RouteFactory.queryHistoryActivity(start, route) != null && noNeedLogin) {
                LogUtils.d(
                    this,
                    "startTargetRoute_queryHistoryActivity(start, route, intent) != null"
                )
                //存在 则加入Intent
                intents.add(targetIntent)
                return startActivitys(start, intents)
            }
            // A route without its own parent gets a holder parent from RouteFactory; setNextChild
            // records the child on that parent before the parent's intents are built.
            val father = if (route.father != null) route.father else RouteFactory.getHolderFatherRoute(route.clazz)
            father!!.setNextChild(route)
            if (noNeedLogin) {
                intents.add(targetIntent)
            }
            // intents holds the target first and then the parents, nearest first; e.g. target C
            // under B under root A, with none of them open, gives [C, B, A].
            LogUtils.d(this, "startTargetRoute_targetIntent=$targetIntent")
            LogUtils.d(this, "startTargetRoute_father=$father")
            //在过滤其父路由 添加其父路由的Intent
            intents.addAll(
                filterFatherRoute(
                    start,
                    intent,
                    father,
                    if (intents.size != 0) false else true
                )
            )
            LogUtils.d(this, "startTargetRoute_intents=" + intents.getOrNull(0))
            return startActivitys(start, intents)
        }
        return false
    }

    /**
     * 过滤父路由
     *
     * @param start
     * @param intent
     * @param father   父路由
     * @param noTargetIntent 是否未加入目标路由的Intent
     */
    private fun filterFatherRoute(
        start: Activity?,
        intent: Intent?,
        father: RouteFactory.RouteBuilder?,
        noTargetIntent: Boolean
    ): ArrayList<Intent?> {
        // 1：来源为过路路由
        val fatherIntent =
            getFatherIntent(start, intent, father, 1)
        // A null parent counts as not needing login.
        val noNeedLogin = if (father?.needLogin() != null) !father.needLogin() else true
        LogUtils.d(this, "filterFatherRoute-------------noNeedLogin=$noNeedLogin")
        // Recursion ends when the parent is start itself, already exists in history, or is a root;
        // otherwise it climbs one level and appends the grandparent's intents after this parent's.
        if (father != null && father.isTargetClass(start?.javaClass) && noNeedLogin) {
            return arrayListOf()
        }
        if (RouteFactory.queryHistoryActivity(
                start,
                father
            ) != null && noNeedLogin
        ) {
            //校验 父路由是否是栈顶
            return if (!noTargetIntent || RouteFactory.isTopRoute(start, father?.clazz as Class<Activity>?)) {
                arrayListOf()
            } else arrayListOf(fatherIntent)
        }
        if (father?.father == null && noNeedLogin) {
            return arrayListOf(
                getFatherIntent(start, intent, father, 1)
            )
        }
        val targetFather = if (father?.father != null) father.father else RouteFactory.getHolderFatherRoute(
            father?.clazz
        )
        targetFather!!.setNextChild(father)
        val fatherIntents: ArrayList<Intent?> = if (noNeedLogin) {
            arrayListOf(
                getFatherIntent(
                    start,
                    intent,
                    father,
                    1
                )
            )
        } else arrayListOf()
        // Appending the recursive result keeps the order nearest parent first, ending at the root.
        fatherIntents.addAll(filterFatherRoute(start, intent, targetFather, noTargetIntent))
        return fatherIntents
    }

    /**
     * 获取目标Intent
     *
     * @param start
     * @param route
     * @param intent
     * @param source
     */
    private fun getTargetIntent(
        start: Activity?,
        route: RouteFactory.RouteBuilder?,
        intent: Intent?,
        source: Int
    ): Intent? {
        // Mutates and returns the same intent, so its data Uri and existing extras are kept while
        // its flags are replaced, not merged; with no route class it falls back to RouteFactory's
        // launch class.
        intent?.putExtra(RouteFactory.SOURCE_ROUTE, source)
        intent?.setClass(start!!, route?.clazz?:RouteFactory.getLanuchClass())
        intent?.action = getIntentAction(route)
        intent?.flags = getIntentFlags(route)
        if (needCategories(route)) {
            intent?.addCategory(Intent.CATEGORY_LAUNCHER)
        }
        return intent
    }

    private fun startActivitys(
        start: Activity?,
        intents: java.util.ArrayList<Intent?>
    ): Boolean {
        // Reversal puts the root-most page first and the target last, so startActivities builds a
        // back stack with the target on top; e.g. [C, B, A] launches A, then B, then C.
        val revesedIntents = intents.reversed().toTypedArray()
        LogUtils.d(this, "startActivitys_revesedIntents=" + revesedIntents.getOrNull(0))
        // Index 0 after reversal is the root-most intent, so the no-scheme check applies to that
        // page's class; an empty list returns false without launching.
        if (!revesedIntents.isEmpty()
            && !RouteFactory.isNoNeedSchemeRoute(
                revesedIntents[0]?.component?.className
            )
        ) {
            // The launch activity is finished and removed from ActivityUtils' records before the
            // new stack starts.
            if (RouteFactory.isLanuchRoute(start)) {
                LogUtils.d(this, "收到唤醒--已完成检索，销毁StartActivity-start")
                start?.finish()
                ActivityUtils.remove(start)
            }
            start?.startActivities(revesedIntents)
            return true
        }
        return false
    }

    /**
     * 获取父路由Intent
     *
     * @param start
     * @param intent
     * @param father
     * @param isPassRoute
     */
    private fun getFatherIntent(
        start: Activity?,
        intent: Intent?,
        father: RouteFactory.RouteBuilder?,
        isPassRoute: Int
    ): Intent {
        // A parent gets a fresh intent carrying only the original data Uri and source 1, so its
        // later checkRoute call goes to updatePassRoute when it implements PassRouteListener.
        val fatherIntent = Intent()
        fatherIntent.putExtra(RouteFactory.SOURCE_ROUTE, isPassRoute)
        fatherIntent.setClass(start!!, father?.clazz?:RouteFactory.getLanuchClass())
        fatherIntent.data = intent?.data
        fatherIntent.action = getIntentAction(father)
        fatherIntent.flags = getIntentFlags(father)
        if (needCategories(father)) {
            fatherIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        }
        return fatherIntent
    }

    /**
     * The LAUNCHER category and MAIN action are used together only for routes marked isOnlyRouse;
     * other routes get VIEW and no category.
     */
    private fun needCategories(route: RouteFactory.RouteBuilder?): Boolean {
        return route != null && route.isOnlyRouse
    }

    private fun getIntentAction(route: RouteFactory.RouteBuilder?): String {
        if (route != null && route.isOnlyRouse) {
            return Intent.ACTION_MAIN
        }
        return Intent.ACTION_VIEW
    }

    private fun getIntentFlags(route: RouteFactory.RouteBuilder?): Int {
        // Flags are collected on a throwaway Intent and read back. NEW_TASK is added unless the
        // route sets isUseRousedTask; then the first set option among clearTask, clearTop,
        // clearReuseTop and reUseTop applies. E.g. isClearReuseTop without isUseRousedTask gives
        // NEW_TASK|CLEAR_TOP|SINGLE_TOP, and a null route gives only NEW_TASK.
        val intent = Intent()
        if (route == null || !route.isUseRousedTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (route != null && route.isClearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        } else if (route != null && route.isClearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        } else if (route != null && route.isClearReuseTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        } else if (route != null && route.isReUseTOP) {
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        } else if (route != null && route.isRestart) {
            // 不追加标记
        } else if (route != null && route.isOnlyRouse) {
            // 不追加标记
        }
        return intent.flags
    }

    /**
     * 校验 process scheme
     *
     * @param start
     * @param intent
     */
    private fun isInvalidScheme(start: Activity?, intent: Intent?): Boolean {
        // Returns true when the intent must not be routed.
        if (start == null || intent == null) {
            return true
        }
        val action = intent.action
        // Source 0 with a non-VIEW action is rejected, while intents built here with source 1 or 2
        // pass whatever their action, including MAIN for isOnlyRouse routes.
        val source = intent.getIntExtra(RouteFactory.SOURCE_ROUTE, 0)
        LogUtils.d(
            this,
            "action=" + action + "_source=" + source
        )
        // 0：首次进入
        val notViewAndSourceMatched = (Intent.ACTION_VIEW != action && source == 0)
        LogUtils.d(this, "Intent.ACTION_VIEW != action && source == FIRST_ENTER=$notViewAndSourceMatched")
        if (notViewAndSourceMatched) {
            return true
        }
        val scheme = intent.scheme
        LogUtils.d(this, "scheme=$scheme")
        // Only Uris with the kdapp scheme and non-null data are routed; the host, path and query
        // logs below do not change the result.
        if (scheme != "kdapp" || intent.data == null) {
            return true
        }
        val uri = intent.data
        if (TextUtils.isEmpty(scheme)) {
            return true
        }
        LogUtils.d(this, "uri=$uri")
        LogUtils.d(this,"host=" + uri?.host)
        LogUtils.d(this,"port=" + uri?.port)
        LogUtils.d(this,"path=" + uri?.path)
        LogUtils.d(this,"id=" + uri?.getQueryParameter("id"))
        LogUtils.d(this,"type=" + uri?.getQueryParameter("type"))
        return false
    }
}

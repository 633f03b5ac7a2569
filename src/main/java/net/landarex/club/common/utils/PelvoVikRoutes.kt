/*
 * Declares the app's navigation routes as builders, each tying a host and optional path to an
 * activity class. Routes chain through setFather: start is the root, main, hotNew and hotPost hang
 * off start, and articleDetail and authorCenter hang off main.
 */
package net.landarex.club.common.utils

import net.kd.appcommon.utils.RouteFactory
import net.landarex.club.home.activity.ArticleViewNewActivity
import net.landarex.club.main.activity.MainActivity
import net.landarex.club.main.activity.StartActivity
import net.landarex.club.person.activity.PersonCenterActivity

object PelvoVikRoutes {
    const val HOST_START = "start"
    const val HOST_MAIN = "main"
    const val HOST_ARTICLE = "article"
    const val HOST_AUTHOR = "author"

    const val PATH_HOTNEW = "/hotnew"
    const val PATH_HOTPOST = "/hotpost"
    const val PATH_DETAIL = "/detail"
    const val PATH_CENTER = "/center"

    /**
     * The launch route, declared before the routes that pass it to setFather.
     */
    @JvmStatic
    val start = RouteFactory.RouteBuilder().setClass(StartActivity::class.java)
            .setLanuchRoute(true)
            .setHost(HOST_START)
            .setPort(7700)

    @JvmStatic
    val main = RouteFactory.RouteBuilder().setClass(MainActivity::class.java)
            .setHomeRoute(true)
            .setFather(start)
            .setHost(HOST_MAIN)
            .setPort(7700)

    /**
     * hotNew and hotPost repeat main's class, host, port and home flag and differ only by path, so
     * "/hotnew" and "/hotpost" both open MainActivity.
     */
    val hotNew = RouteFactory.RouteBuilder().setClass(MainActivity::class.java)
            .setHomeRoute(true)
            .setFather(start)
            .setHost(HOST_MAIN)
            .setPort(7700)
            .setPath(PATH_HOTNEW)

    val hotPost = RouteFactory.RouteBuilder().setClass(MainActivity::class.java)
            .setHomeRoute(true)
            .setFather(start)
            .setHost(HOST_MAIN)
            .setPort(7700)
            .setPath(PATH_HOTPOST)

    /**
     * Unlike the routes above, articleDetail and authorCenter set no port and no home flag, and
     * their parent is main rather than start.
     */
    val articleDetail = RouteFactory.RouteBuilder().setClass(ArticleViewNewActivity::class.java)
            .setFather(main)
            .setHost(HOST_ARTICLE)
            .setPath(PATH_DETAIL)

    val authorCenter = RouteFactory.RouteBuilder().setClass(PersonCenterActivity::class.java)
            .setFather(main)
            .setHost(HOST_AUTHOR)
            .setPath(PATH_CENTER)

    /**
     * Holds all six routes, with each parent listed before its children.
     */
    @JvmStatic
    val routeMap = arrayOf(start,main,hotNew,hotPost,articleDetail,authorCenter)

}

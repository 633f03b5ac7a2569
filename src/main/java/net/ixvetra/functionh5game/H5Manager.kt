/*
 * Links an H5 game page in a WebView with the host app, in both directions. Chained calls to init,
 * initWebView, the setters and setAndroidBridge expose this singleton to page JavaScript. The page
 * then calls KdAppInteractInit to store its project fields, and KdAppInteract to raise numbered
 * events that go to a toast or to the registered listeners. The give* methods go the other way:
 * KdWebInteract runs their event JSON as a javascript: URL against a function named from the
 * project key, so they only reach the page after KdAppInteractInit. Network calls go through
 * URLConnectionUtil, and state lives here until onDestroy.
 */
package net.ixvetra.functionh5game

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import org.json.JSONObject

import net.kd.libraryurlconnection.bean.RequestImpl
import net.kd.libraryurlconnection.bean.Response
import net.kd.libraryurlconnection.bean.ResponseImpl
import net.kd.libraryurlconnection.bean.URLResponse
import net.kd.libraryurlconnection.callback.CallBack
import net.kd.libraryurlconnection.callback.CallBackObject
import net.kd.libraryurlconnection.utils.RequestFactory
import net.kd.libraryurlconnection.utils.URLConnectionUtil
import net.ixvetra.functionh5game.bean.OAuthCode
import net.ixvetra.functionh5game.bean.OAuthConfig
import net.ixvetra.functionh5game.http.UrlBuilder
import net.ixvetra.functionh5game.proxy.AndroidBridgeProxy
import net.ixvetra.functionh5game.utils.H5Log

object H5Manager : AndroidBridgeProxy {
    private const val TAG: String = "[H5Manager]"
    private var mContext: Context? = null
    private var mWebView: WebView? = null
    private var mOAuthConfig: OAuthConfig? = null
    private var mGameConfigUrl: String? = null
    private var mProjectKey: String? = null
    private var mProjectName: String? = null
    private var mProjectId: String? = null
    private var mH5NetErrorListener: H5NetErrorListener? = null
    private var mH5GoTargetListener: H5GoTargetListener? = null
    private var mH5ShareListener: H5ShareListener? = null
    private var mH5PlayAdListener: H5PlayAdListener? = null
    /**
     * Passed to setRequestTimeout on every request built here: the OAuth code, the game info and
     * the ad click report.
     */
    private var mRequestTimeout: Int = 3000
    /**
     * Allows only letters, digits, underscore and dollar in the project key, so that appending the
     * key to a JS function name in KdWebInteract cannot change the rest of the script.
     */
    private val JS_NAME_PART = Regex("[A-Za-z0-9_\$]+")

    /**
     * init
     */
    fun init(context: Context, webView: WebView): H5Manager {
        // Stores references only; the WebView is not configured until initWebView runs. Because
        // this is a singleton object, a second call replaces the previous view and context.
        this.mWebView = webView
        this.mContext = context
        return this
    }

    /**
     * initWebView
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView(): H5Manager {
        mWebView?.settings?.cacheMode = WebSettings.LOAD_DEFAULT
        // JavaScript must be on for the bridge calls in both directions to run.
        mWebView?.settings?.javaScriptEnabled = true
        mWebView?.settings?.domStorageEnabled = true
        // Plain WebChromeClient and WebViewClient instances are installed here, so a custom client
        // such as KdWebChromeClient has to be set after this call to stay in effect.
        mWebView?.webChromeClient = WebChromeClient()
        mWebView?.webViewClient = WebViewClient()
        return this
    }

    /**
     * 初始化必要参数
     */
    fun setConfig(oAuthConfig: OAuthConfig?): H5Manager {
        this.mOAuthConfig = oAuthConfig
        return this
    }

    /**
     * gameConfig
     */
    fun setGameConfig(url: String): H5Manager {
        this.mGameConfigUrl = url
        return this
    }

    /**
     * 注册JS桥接对象
     */
    @SuppressLint("JavascriptInterface")
    fun setAndroidBridge(bridgeName: String): H5Manager {
        // Both @JavascriptInterface methods of this object, KdAppInteractInit and KdAppInteract,
        // become callable from page script as bridgeName.method(json).
        mWebView?.addJavascriptInterface(this@H5Manager, bridgeName)
        return this
    }

    /**
     * H5 go target page
     */
    fun setH5GoTargetListener(listener: H5GoTargetListener?): H5Manager {
        this.mH5GoTargetListener = listener
        return this
    }

    /**
     * share
     */
    fun setH5ShareListener(listener: H5ShareListener?): H5Manager {
        this.mH5ShareListener = listener
        return this
    }

    /**
     * play ad
     */
    fun setH5PlayAdListener(listener: H5PlayAdListener?): H5Manager {
        this.mH5PlayAdListener = listener
        return this
    }

    /**
     * 设置网络错误监听
     */
    fun setH5NetErrorListener(listener: H5NetErrorListener?): H5Manager {
        this.mH5NetErrorListener = listener
        return this
    }

    /**
     * kd polo 初始化游戏回调
     */
    @JavascriptInterface
    override fun KdAppInteractInit(json: String?) {
        // A null payload is ignored. Keys are read in order, so a missing key throws JSONException
        // out of the bridge call and leaves the fields read before it already stored.
        json?.let {
            val jsonObj = JSONObject(json)
            mProjectKey = jsonObj.getString("projectKey")
            mProjectName = jsonObj.getString("projectName")
            mProjectId = jsonObj.getString("projectId")
            // needLogin decides whether an OAuth code is fetched and pushed to the page; see
            // initialized.
            initialized(jsonObj.getInt("needLogin"))
        }
    }

    /**
     * kd polo 交互回调
     */
    @JavascriptInterface
    override fun KdAppInteract(json: String?) {
        H5Log.d(json)
        json?.let {
            val jsonObj = JSONObject(json)
            // Event codes other than the four below are ignored; a missing event key throws
            // JSONException.
            when (jsonObj.getString("event")) {
                "20500" -> showToast(jsonObj)
                "21000" -> goTarget(jsonObj)
                "21500" -> playAd(jsonObj)
                "22000" -> share(jsonObj)
            }
        }
    }

    /**
     * 应用将指定信息转发给Kd_polo
     */
    private fun KdWebInteract(jsParams: String) {
        val projectKey = mProjectKey
        // Without a usable project key no function name can be built, so the user sees a toast
        // instead and nothing reaches the page.
        if (projectKey == null || !JS_NAME_PART.matches(projectKey)) {
            Toast.makeText(mContext, "初始化失败,请退出后重试", Toast.LENGTH_SHORT).show()
            return
        }
        // For key abc and payload {"event":"10002"} this yields
        // javascript:KdWebInteract_abc("{\"event\":\"10002\"}"), which passes the JSON as one
        // string argument.
        val jsCallBack = StringBuilder()
            .append("javascript:KdWebInteract_")
            .append(projectKey)
            .append("(")
            .append(toJsStringLiteral(jsParams))
            .append(")")
            .toString()
        H5Log.d(jsCallBack)
        mWebView?.loadUrl(jsCallBack)
    }

    /**
     * 将文本写成javascript: URL中可用的JS字符串字面量
     */
    private fun toJsStringLiteral(value: String): String {
        return JSONObject.quote(value)
            .replace("%", "\\u0025")
            .replace("\u2028", "\\u2028")
            .replace("\u2029", "\\u2029")
    }

    /**
     * 调用kd-oauth获取code
     */
    private fun getkdCode() {
        // H5Manager is passed as the request host. On success the code, which is null when the
        // response has no data, goes to the page; on failure only the net error listener is told,
        // and the page gets nothing.
        getOAuthCode(H5Manager, object : CallBackObject<OAuthCode>() {
            override fun onSuccessResponse(response: ResponseImpl<OAuthCode>) {
                with(response.getData()) {
                    giveWebCode(this?.code)
                }
            }

            override fun onErrorRequest(response: URLResponse, request: RequestImpl) {
                mH5NetErrorListener?.onNetError()
            }
        }, OAuthCode::class.java)
    }

    /**
     * Application  ==> Webview
     * 通知H5获取userInfo
     */
    internal fun giveWebCode(code: String?) {
        // Event 10000 tells the page to fetch user info with openCode and the kdPreUrl base.
        val jsonObj = JSONObject().apply {
            put("event", "10000")
            val params = JSONObject().apply {
                put("openCode", code)
                put("url", mOAuthConfig?.kdPreUrl)
            }
            put("params", params)
        }

        // Every backslash is removed from the serialized JSON before it is passed on;
        // KdWebInteract then quotes the result again as one JS string.
        KdWebInteract(jsonObj.toString().replace("\\", ""))
    }

    /**
     * Application  ==> Webview
     * 通知h5广告播放完成
     */
    fun giveWebPlayComplete() {
        // Event 10002 carries no params; if it is sent before KdAppInteractInit, only the init
        // failure toast appears.
        val jsonObj = JSONObject().apply {
            put("event", "10002")
        }

        KdWebInteract(jsonObj.toString())
    }

    /**
     * Application  ==> Webview
     * 通知h5广告播放失败
     */
    fun giveWebPlayFail() {
        val jsonObj = JSONObject().apply {
            put("event", "10003")
        }
        KdWebInteract(jsonObj.toString())
    }

    /**
     * Application  ==> Webview
     * 通知h5刷新数据
     */
    fun giveWebRefreshUi(webUIId: String) {
        // Unlike the other give* methods, a missing project key makes this return silently instead
        // of reaching KdWebInteract's toast.
        if (mProjectKey == null) return
        val jsonObj = JSONObject().apply {
            put("event", "10001")
            val params = JSONObject().apply {
                put("webUIId", webUIId)
            }
            put("params", params)
        }

        KdWebInteract(jsonObj.toString())
    }

    /**
     * 初始化后处理动作
     */
    private fun initialized(needLogin: Int) {
        // Only needLogin 1 starts the OAuth flow; any other value does nothing.
        when (needLogin) {
            1 -> getkdCode()
        }
    }

    /**
     * kd polo toast
     */
    fun showToast(jsonObj: JSONObject) {
        // A missing params object or message key throws JSONException from the bridge call.
        val paramsObj = jsonObj.getJSONObject("params")
        val msg = paramsObj?.getString("message")
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * kd polo goAppTarget
     */
    private fun goTarget(jsonObj: JSONObject) {
        // isTask becomes a boolean (1 → true, anything else → false) and is merged into
        // extraParams. For example {"androidActivity":"A","isTask":1,"extraParams":{"id":5}} gives
        // paramsStr {"id":5,"isTask":true}; without extraParams it is just {"isTask":true}.
        val paramsObj = jsonObj.getJSONObject("params")
        val target = paramsObj.getString("androidActivity")
        val isTask = paramsObj.getInt("isTask")

        val hasParams = paramsObj.has("extraParams")
        var paramsStr: String
        val isTaskFlag = isTask == 1
        if (hasParams) {
            val extraParamsObj = paramsObj.getJSONObject("extraParams")
            extraParamsObj.put("isTask", isTaskFlag)

            paramsStr = extraParamsObj.toString()
        } else {
            val oneExParamsObj = JSONObject().apply {
                put("isTask", isTaskFlag)
            }
            paramsStr = oneExParamsObj.toString()
        }
        // With no listener registered the event is dropped.
        mH5GoTargetListener?.startActivity(mContext, target, paramsStr)
    }

    /**
     * kd polo share
     */
    private fun share(jsonObj: JSONObject) {
        val paramsObj = jsonObj.getJSONObject("params")
        // type is passed through unchanged; the listener decides what each value means.
        val type = paramsObj.getInt("type")
        mH5ShareListener?.share(mContext, type)
    }

    /**
     * kd polo playAd
     */
    private fun playAd(jsonObj: JSONObject) {
        // Any exception in this block, such as a missing key, falls back to isTask 1 and
        // sourceType 1, so the listener is still asked to play an ad.
        try {
            val paramsObj = jsonObj.getJSONObject("params")
            val isTask = paramsObj.getInt("isTask")
            val sourceType = paramsObj.getInt("sourceType")
            mH5PlayAdListener?.playAd(mContext, isTask, sourceType)
        } catch (e: Exception) {
            mH5PlayAdListener?.playAd(mContext, 1, 1)
        }
    }

    fun getProjectKey(): String? {
        return mProjectKey
    }

    fun getProjectName(): String? {
        return mProjectName
    }

    fun getProjectId(): String? {
        return mProjectId
    }

    private fun <T> getOAuthCode(host: Any, callback: CallBackObject<T>, clazz: Class<*>) {
        // The authorize path is appended directly to kdPreUrl, so kdPreUrl needs its trailing
        // slash. The OAuth config fields go in as request parameters, each null when no config is
        // set.
        val url = UrlBuilder.buildPostTaskUrl("${mOAuthConfig?.kdPreUrl}kd-oauth/oauth/authorize")
        val paramsHashMap = HashMap<String, String?>()
        paramsHashMap.put("client_id", mOAuthConfig?.clientId)
        paramsHashMap.put("client_secret", mOAuthConfig?.clientSecret)
        paramsHashMap.put("response_type", mOAuthConfig?.responseType)
        paramsHashMap.put("scope", mOAuthConfig?.scope)
        paramsHashMap.put("redirect_uri", mOAuthConfig?.redirectUri)
        paramsHashMap.put("kdtoken", mOAuthConfig?.kdToken)

        // Built as a GET with clazz as the response type, then sent by requestTaskInfo.
        requestTaskInfo(
            RequestFactory.build(host, url, clazz, paramsHashMap, "GET")
                .setRequestTimeout(mRequestTimeout), callback
        )
    }

    /**
     * 获取游戏信息
     */
    fun <T> getGameInfo(host: Any?, callback: CallBackObject<T>, clazz: Class<*>) {
        // mGameConfigUrl comes from setGameConfig; the caller's callback and clazz receive the
        // parsed result.
        val url = UrlBuilder.buildPostTaskUrl(mGameConfigUrl)

        requestTaskInfo(
            RequestFactory.build(host, url, clazz, null, "GET")
                .setRequestTimeout(mRequestTimeout), callback
        )
    }

    fun getGameAdClick(url: String, host: Any?) {
        // Fire-and-forget report: only success is overridden, and Response is the parse type.
        requestTaskInfo(
            RequestFactory.build(
                host,
                url,
                Response::class.java,
                null,
                "GET"
            ).setRequestTimeout(mRequestTimeout),
            object : CallBackObject<Any>() {
                override fun onSuccessResponse(response: ResponseImpl<Any>) {
                    // the click report's response is not used
                }
            }
        )
    }

    private fun <T> requestTaskInfo(request: RequestImpl, callBack: CallBack<T>) {
        // Each request's URL is logged before the request goes to URLConnectionUtil with its
        // callback.
        H5Log.d("url=${request.getUrl()}")
        URLConnectionUtil.request(request, callBack)
    }

    fun onDestroy() {
        // The WebView, context and listeners are cleared, but the project fields and the OAuth and
        // game config are kept. After this, give* calls reach no page.
        mWebView?.destroy()
        mWebView = null
        mContext = null
        mH5NetErrorListener = null
        mH5GoTargetListener = null
        mH5ShareListener = null
        mH5PlayAdListener = null
    }

    /**
     * Receives the androidActivity string and the merged extra params JSON built in goTarget.
     */
    interface H5GoTargetListener {
        /**
         * target 跳转地址
         * paramsStr 扩展参数Json
         */
        fun startActivity(context: Context?, target: String, paramsStr: String)
    }

    interface H5ShareListener {
        fun share(context: Context?, type: Int)
    }

    /**
     * isTask and sourceType come straight from the playAd event, or are 1 and 1 when the event
     * cannot be read.
     */
    interface H5PlayAdListener {
        fun playAd(context: Context?, isTask: Int, sourceType: Int)
    }

    /**
     * Called only when the OAuth code request fails.
     */
    interface H5NetErrorListener {
        fun onNetError()
    }
}

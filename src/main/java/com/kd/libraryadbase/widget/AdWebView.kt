/*
 * Lays an ad's HTML block into a WebView page, uses injected JavaScript to measure where that
 * block lands, and then positions the native ad view over that spot. A subclass builds the page
 * with insertAdHtml, using getAdHtml for the ad block. setWebView registers mJsInterfaceListener
 * under mJsInterfaceName. startAdWebMeasure loads a measuring function and then a call with
 * getIdElement, and the page answers through replaceTargetWithAd or clickAd. mInfo,
 * mJsInterfaceName and mWebView are shared by every step, so set the interface names before
 * registering and call clearAd to unregister.
 */
package com.kd.libraryadbase.widget

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.kd.libraryadbase.bean.AdInfoImpl
import com.kd.libraryadbase.utils.AdLog
import net.kd.baseutils.utils.ResUtils
import org.json.JSONArray
import org.json.JSONObject

/**
 * Base for ads shown inside WebView content. T is the ad data type passed to setAdInfo, and the
 * code here reads it back as AdInfoImpl through mInfo.
 */
abstract class AdWebView<T> : AdView<T>() {
    val TAG = "AdWebView"

    /**
     * Stored by setInsertIndex for use by subclasses when they place the ad.
     */
    var mInsertIndex = 0
    private var mJsMearsurePreName = "ad"

    //js测量回调
    private var mJsInterfaceName = "ad"
    /**
     * Name of the bridge method the generated JavaScript calls with the measured rectangles; it
     * must match the listener's replaceTargetWithAd.
     */
    var mJsInterfaceInsert = "replaceTargetWithAd"
    /**
     * Bridge method name written into the ad block's onclick; it must match the listener's
     * clickAd.
     */
    var mJsInterfaceClick = "clickAd"

    var mWebView: WebView? = null
    /**
     * Default bridge object that setWebView exposes to page JavaScript as
     * window.<mJsInterfaceName>.
     */
    var mJsInterfaceListener: AdWebListener? = object : AdWebListener() {

        @JavascriptInterface
        override fun clickAd(id: Long, url: String) {
            // Only clicks that carry this ad's id open the landing page, so markup from another ad
            // instance on the same page is ignored.
            val info = mInfo as AdInfoImpl?
            if (info != null && info.id == id) {
                mClickProxy?.startCommonWebActivity(contextByHost, this@AdWebView, mInfo as AdInfoImpl)
            }
        }

        @JavascriptInterface
        override fun replaceTargetWithAd(idsElement: LongArray, json: String) {
            mInfo as AdInfoImpl?
            activityByHost?.runOnUiThread {
                try {
                    // json is the JSON.stringify output of the measuring script, an array of
                    // objects with id, left, top, width and height.
                    val array = JSONArray(json)
                    for (i in 0 until array.length()) {
                        val `object` = array[i] as JSONObject
                        val idElement: String = `object`.getString("id")
                        AdLog.d(TAG, "idElement=${idElement}_getIdElement=${getIdElement()}")
                        val left: Double = `object`.getDouble("left")
                        AdLog.d(TAG, "测量广告_left=${left}")
                        val top: Double = `object`.getDouble("top")
                        AdLog.d(TAG, "测量广告_top=${top}")
                        val width: Double = `object`.getDouble("width")
                        AdLog.d(TAG, "测量广告_width=${width}")
                        val height: Double = `object`.getDouble("height")
                        AdLog.d(TAG, "测量广告_height=${height}")

                        // The script pushes the id as a number, and getString turns it back into
                        // text. With id 12 and position 3, the entry's id 123 becomes "123" and
                        // matches getIdElement().
                        if (idElement == getIdElement()) {
                            // The root view is attached only now, after the placeholder has been
                            // located, because getAttachParentAfterInitRootView returns false.
                            attachParent()
                            // This cast assumes the parent attached by attachParent gives
                            // mRootView margin layout params. Any other kind throws, and the catch
                            // below swallows it.
                            val layoutParams = mRootView?.layoutParams as ViewGroup.MarginLayoutParams
                            // The page's CSS pixel offset is treated as dp. For example, top 250.0
                            // becomes ResUtils.dpToPx(250f), so the native view sits level with
                            // the placeholder in the document.
                            layoutParams.topMargin = ResUtils.dpToPx(top.toFloat()).toInt()
                            mRootView?.layoutParams = layoutParams
                            updateAd()
                            // Only the first matching entry is applied.
                            return@runOnUiThread
                        }
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }
    }

    abstract class AdWebListener : AdView.AdSimpleListener<AdInfoImpl>() {
        @JavascriptInterface
        abstract fun clickAd(id: Long, url: String)

        @JavascriptInterface
        abstract fun replaceTargetWithAd(idsElement: LongArray, json: String)
    }

    override fun setParent(parentView: ViewGroup?): AdWebView<T> {
        return super.setParent(parentView) as AdWebView<T>
    }

    override fun setAdInfo(info: T?): AdWebView<T> {
        return super.setAdInfo(info) as AdWebView<T>
    }

    /**
     * Returning false keeps the root view detached during setup. In this class, attachment happens
     * in replaceTargetWithAd once the placeholder is measured.
     */
    override fun getAttachParentAfterInitRootView(): Boolean {
        return false
    }

    override fun showAd(): AdWebView<T> {
        return super.showAd() as AdWebView<T>
    }


    override fun hideAd() {
        super.hideAd()
    }


    /**
     * Removes the bridge under the current name and drops both the WebView and the listener. After
     * this, setWebView registers nothing until setJsInterfaceListener supplies a new listener.
     */
    override fun clearAd() {
        super.clearAd()
        mWebView?.removeJavascriptInterface(mJsInterfaceName);
        mWebView = null
        mJsInterfaceListener = null
    }

    /**
     * Joins the ad id and position as plain text, for example id 12 and position 3 give "123". The
     * same string is used as the HTML element id, the JavaScript argument and the match key in
     * replaceTargetWithAd.
     */
    fun getIdElement(): String {
        return "${(mInfo as AdInfoImpl).id}${(mInfo as AdInfoImpl).position}"
    }


///////////////////////////////////////////////////////////////////////////
// 广告JS
///////////////////////////////////////////////////////////////////////////
    fun getAdHtml(title: String, url: String): String {
        // The block's id must equal what the measuring calls pass in, or getElementById finds
        // nothing.
        val divId = getIdElement()
        AdLog.d(TAG, "getAdHtml_idElement=${divId}_mJsInterfaceName=${mJsInterfaceName}_mJsInterfaceClick=${mJsInterfaceClick}")
        val builder = StringBuilder()
        // JSONObject.quote turns the URL into a JavaScript string literal, and htmlEncode escapes
        // its quotes so it fits inside the double-quoted attribute. For example, a"b becomes
        // &quot;a\&quot;b&quot;, which the browser decodes back before running the handler. The
        // title is HTML-encoded as well.
        builder.append("<p id=\"").append(divId).append("\"")
                .append(" onclick=\"window.").append(mJsInterfaceName).append(".").append(mJsInterfaceClick)
                .append("(").append((mInfo as AdInfoImpl).id).append(", ").append(TextUtils.htmlEncode(JSONObject.quote(url))).append(")\"")

                .append(" class=\"div-ad\"")
                .append(" style=\"height: max-content; margin-top: 5vw; position: relative\">")

                .append("          <i style=\"display: block; border-radius: 1.06vw; background-repeat:no-repeat; background-position: center center;background-image:url(''); width: 100vw; height:52.26vw\">")
                .append("            <img style=\"width: 100vw; border-radius: 1.06vw\" src=\"\"/>")
                .append("          </i>")
                .append("          <span style=\"width: 10.13vw; height: 5.06vw; line-height: 5.06vw; border-radius: 5.06vw; border: 1px solid white; color: white; font-size: 2.7vw; text-align: center; display: inline-block; position: absolute; right: 3.73vw; top: 3.46vw; background: rgba(0, 0, 0, 0)\">")
                .append("</span>")
                .append("          <span style=\"height: 10.13vw; line-height: 8vw; color: white; font-size: 4.5vw; margin-top: 3.2vw; display: inline-block; font-weight: bold\">")
                .append(
                TextUtils.htmlEncode(title)
        ).append("</span>")
                .append("        </p>")
        return builder.toString()
    }

    /**
     * Loads the same measuring definition and call as startAdWebMeasure.
     */
    fun startAdWebHide(webView: WebView?): AdWebView<T> {
        AdLog.d(TAG, "getAdHideJsFunction()=${getAdMeasureJsFunction()}")
        AdLog.d(TAG, "getAdHideJsUrl()=${getAdMeasureJsFunctionloadUrl()}")
        webView?.loadUrl(getAdMeasureJsFunction())
        webView?.loadUrl(getAdMeasureJsFunctionloadUrl())
        return this
    }

    /**
     * Loads the same measuring definition and call as startAdWebMeasure.
     */
    fun startAdWebShow(webView: WebView?): AdWebView<T> {
        AdLog.d(TAG, "getAdShowJsFunction()=${getAdMeasureJsFunction()}")
        AdLog.d(TAG, "getAdShowJsUrl()=${getAdMeasureJsFunctionloadUrl()}")
        webView?.loadUrl(getAdMeasureJsFunction())
        webView?.loadUrl(getAdMeasureJsFunctionloadUrl())
        return this
    }


    /**
     * Two loadUrl calls run in order: the first defines jsFun<name> on the page and the second
     * calls it with this ad's element id. The replies arrive asynchronously on
     * replaceTargetWithAd.
     */
    fun startAdWebMeasure(webView: WebView?): AdWebView<T> {
        AdLog.d(TAG, "getAdMeasureJsFunction()=${getAdMeasureJsFunction()}")
        AdLog.d(TAG, "getMeasureTargetAdPlaceHolderJsUrl()=${getAdMeasureJsFunctionloadUrl()}")
        webView?.loadUrl(getAdMeasureJsFunction())
        webView?.loadUrl(getAdMeasureJsFunctionloadUrl())
        return this
    }

    /**
     * @return 个数1个或多个
     */
    fun getAdHideJsFunction(): String {
        // Defines jsFun<name> like getAdMeasureJsFunction, but adds the element's own scrollTop
        // instead of the page scroll. That yields viewport-relative offsets; for example, rect.top
        // 400 with the page scrolled 300 reports 400.
        val builder = StringBuilder()
        builder.append("javascript:").append("function jsFun").append(mJsInterfaceName).append("(idsElement) {")
                .append("    let sizeInfos = [];")
                .append("    for(let i = 0; i < idsElement.length; i++) {")
                .append("      let strId = \"\" + idsElement[i];")
                .append("      let p = document.getElementById(strId);")
                .append("      let left = p.getBoundingClientRect().left + p.scrollLeft;")
                .append("      let top = p.getBoundingClientRect().top + p.scrollTop;")
                .append("      let width = p.getBoundingClientRect().right - left;")
                .append("      let height = p.getBoundingClientRect().bottom - top;")
                .append("      sizeInfos.push({ id: idsElement[i], left: left, top: top, width: width, height: height });")
                .append("    }")
                .append("      window.").append(mJsInterfaceName).append(".").append(mJsInterfaceInsert)
                .append("(idsElement, JSON.stringify(sizeInfos));")
                .append("  }")

        return builder.toString()
    }

    /**
     * @return 个数1个或多个
     */
    fun getAdShowJsFunction(): String {
        // Builds the same viewport-relative script as getAdHideJsFunction.
        val builder = StringBuilder()
        builder.append("javascript:").append("function jsFun").append(mJsInterfaceName).append("(idsElement) {")
                .append("    let sizeInfos = [];")
                .append("    for(let i = 0; i < idsElement.length; i++) {")
                .append("      let strId = \"\" + idsElement[i];")
                .append("      let p = document.getElementById(strId);")
                .append("      let left = p.getBoundingClientRect().left + p.scrollLeft;")
                .append("      let top = p.getBoundingClientRect().top + p.scrollTop;")
                .append("      let width = p.getBoundingClientRect().right - left;")
                .append("      let height = p.getBoundingClientRect().bottom - top;")
                .append("      sizeInfos.push({ id: idsElement[i], left: left, top: top, width: width, height: height });")
                .append("    }")
                .append("      window.").append(mJsInterfaceName).append(".").append(mJsInterfaceInsert)
                .append("(idsElement, JSON.stringify(sizeInfos));")
                .append("  }")
        return builder.toString()
    }

    /**
     * @return 个数1个或多个
     */
    fun getAdMeasureJsFunction(): String {
        val builder = StringBuilder()
        // Adds window.pageXOffset and pageYOffset to the bounding rect, so left and top are
        // document coordinates independent of scrolling. For example, rect.top 100 with the page
        // scrolled 600 reports 700. Width and height come straight from the rect. This defines a
        // global with the same name as getAdMeasureJsScript, so whichever runs last wins.
        builder.append("javascript:")
                .append("function jsFun").append(mJsInterfaceName).append("(idsElement) {")

                .append("    let sizeInfos = [];")
                .append("    for(let i = 0; i < idsElement.length; i++) {")
                .append("      let strId = \"\" + idsElement[i];")
                .append("      let p = document.getElementById(strId);")
                .append("      let left = p.getBoundingClientRect().left + window.pageXOffset;")
                .append("      let top = p.getBoundingClientRect().top + window.pageYOffset;")
                .append("      let width = p.getBoundingClientRect().width;")
                .append("      let height = p.getBoundingClientRect().height;")
                .append("      sizeInfos.push({ id: idsElement[i], left: left, top: top, width: width, height: height });")
                .append("    }")
                .append("      window.").append(mJsInterfaceName).append(".").append(mJsInterfaceInsert)
                .append("(idsElement, JSON.stringify(sizeInfos));")
                .append("  }")
        return builder.toString()
    }

    /**
     * @return 个数1个
     */
    fun getAdHideJsFunctionloadUrl(): String {
        // A single id inside an array literal, for example javascript:jsFunad([123]) with the
        // default name. The id is emitted as a bare JavaScript number.
        var idElement = getIdElement()
        return "javascript:jsFun${mJsInterfaceName}([${idElement}])"
    }

    /**
     * @return 个数1个
     */
    fun getAdShowJsFunctionloadUrl(): String {
        var idElement = getIdElement()
        return "javascript:jsFun${mJsInterfaceName}([${idElement}])"
    }

    /**
     * @return 个数1个
     */
    fun getAdMeasureJsFunctionloadUrl(): String {
        // Call that pairs with getAdMeasureJsFunction; it must be loaded after that definition.
        var idElement = getIdElement()
        return "javascript:jsFun${mJsInterfaceName}([${idElement}])"
    }

///////////////////////////////////////////////////////////////////////////
// 测量JS
///////////////////////////////////////////////////////////////////////////

    /**
     * 广告位置填充后写广告位置测量js
     * @param needScriptTag
     * @return
     */
    fun getAdMeasureJsScript(needScriptTag: Boolean): String {
        // Script meant to be embedded in the page HTML, so the measuring code exists before any
        // loadUrl call. Pass true when it is inserted as markup and false when the caller supplies
        // its own script element.
        val builder = StringBuilder("")
        if (needScriptTag)
            builder.append("<script type=\"text/javascript\">")
        // Declares jsFun<name> as an object with a measureTargetAdPlaceHolder method, which
        // getMeasureJsScriptloadUrl invokes. It reports viewport-relative offsets like
        // getAdHideJsFunction.
        builder.append("var jsFun").append(mJsInterfaceName).append(" = {")

                .append("  measureTargetAdPlaceHolder: function (idsElement) {")
                .append("    let sizeInfos = [];")
                .append("    for(let i = 0; i < idsElement.length; i++) {")
                .append("      let strId = \"\" + idsElement[i];")
                .append("      let p = document.getElementById(strId);")
                .append("      let left = p.getBoundingClientRect().left + p.scrollLeft;")
                .append("      let top = p.getBoundingClientRect().top + p.scrollTop;")
                .append("      let width = p.getBoundingClientRect().right - left;")
                .append("      let height = p.getBoundingClientRect().bottom - top;")

                .append("      sizeInfos.push({ id: idsElement[i], left: left, top: top, width: width, height: height });")
                .append("    }")
                .append("      window.").append(mJsInterfaceName).append(".").append(mJsInterfaceInsert)
                .append("(idsElement, JSON.stringify(sizeInfos));")
                .append("  }")

                .append("}")

        if (needScriptTag)
            builder.append("</script>")
        return builder.append("").toString()
    }

    /**
     * @return 个数1个或多个
     */
    fun getMeasureJsScriptloadUrl(): String {
        // Calls the method of the object defined by getAdMeasureJsScript, for example
        // javascript:jsFunad.measureTargetAdPlaceHolder([123]);.
        val idElement = getIdElement()
        val builder = StringBuilder()
        builder.append("javascript:").append("jsFun").append(mJsInterfaceName).append(".")
                .append("measureTargetAdPlaceHolder")
                .append("([").append(idElement).append("]);")
        return builder.toString()
    }

///////////////////////////////////////////////////////////////////////////
// 广告JS
///////////////////////////////////////////////////////////////////////////

    /**
     *
     * @param content html
     * @return html
     */
    abstract fun insertAdHtml(content: String): String

///////////////////////////////////////////////////////////////////////////
// set
///////////////////////////////////////////////////////////////////////////

    fun setJsInterfaceName(interfaceName: String): AdWebView<T> {
        mJsInterfaceName = interfaceName
        return this
    }

    fun setJsInterfaceInsert(interfaceInsert: String): AdWebView<T> {
        mJsInterfaceInsert = interfaceInsert
        return this
    }

    fun setInsertIndex(index: Int): AdWebView<T> {
        mInsertIndex = index
        return this
    }

    /**
     * The bridge is registered under the current mJsInterfaceName, so setJsInterfaceName must come
     * first for the generated JavaScript to find it. A WebView exposes injected objects to
     * JavaScript only after the page is next loaded.
     */
    fun setWebView(webview: WebView?): AdWebView<T> {
        mWebView = webview
        mJsInterfaceListener?.let { webview?.addJavascriptInterface(it, mJsInterfaceName) }
        return this
    }

    /**
     * Replaces both the WebView and the listener, then registers the new listener.
     */
    fun setJsInterface(webview: WebView?, jsInterfaceListener: AdWebListener?): AdWebView<T> {
        mWebView = webview
        mJsInterfaceListener = jsInterfaceListener
        mJsInterfaceListener?.let { webview?.addJavascriptInterface(it, mJsInterfaceName) }
        return this
    }

    /**
     * Registers on the WebView already stored, if any. The previously added object under the same
     * name is replaced.
     */
    fun setJsInterfaceListener(jsInterfaceListener: AdWebListener?): AdWebView<T> {
        mJsInterfaceListener = jsInterfaceListener
        mJsInterfaceListener?.let { mWebView?.addJavascriptInterface(it, mJsInterfaceName) }
        return this
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        when (v) {
            // A tap on the native cover view opens the same landing page that clickAd opens for
            // taps inside the page markup.
            coverView -> if (mInfo is AdInfoImpl) {
                mClickProxy?.startCommonWebActivity(contextByHost, this, mInfo as AdInfoImpl)
            }
        }
    }

}

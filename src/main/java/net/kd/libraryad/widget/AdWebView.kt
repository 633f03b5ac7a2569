/*
 * Shows an ad inside a WebView page and bridges the page to the ad view. getAdHtml builds the ad
 * element, whose DOM id is getIdElement(). A listener object is registered with the page as
 * window.<mJsInterfaceName>. The other builders produce javascript: URLs: one set defines a global
 * function, and a second set calls it with the ad's id to hide, show, resize or measure that
 * element. The measuring script reports the element's box back through replaceTargetWithAd, which
 * on the UI thread attaches the root view, sets its top margin and webHeight, and calls updateAd.
 * Page taps arrive in clickAd and go to the click proxy. The interface name and listener must be
 * set before setWebView, because registration uses whatever values they have at that moment.
 */
package net.kd.libraryad.widget

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import net.kd.baselog.LogUtils
import net.kd.baseutils.utils.ResUtils
import net.kd.libraryad.bean.AdInfoImpl
import org.json.JSONArray
import org.json.JSONObject

/**
 * A subclass only has to supply insertAdHtml; everything else here has a default.
 */
abstract class AdWebView<T> : AdView<T>() {
    /**
     * This stays null until setWebView or setJsInterface is called, and clearAd sets it back to
     * null.
     */
    open var mWebView: WebView? = null
    private var mJsMearsurePreName = "ad"
    /**
     * The page sees the listener as window.<this name>. The name is also appended to every
     * generated JS function name, so "ad" gives hidead, showad, webHeightad and jsFunad.
     */
    private var mJsInterfaceName = "ad"
    open var mInsertIndex = 0
    open var mJsInterfaceClick = "clickAd"
    /**
     * The measuring scripts call this name on the interface object, so it must match
     * replaceTargetWithAd on the listener.
     */
    open var mJsInterfaceInsert = "replaceTargetWithAd"
    open var mJsInterfaceListener: AdWebListener? = object : AdWebListener() {
        @JavascriptInterface
        override fun clickAd(id: Long, url: String) {
            val adInfo = (mInfo as AdInfoImpl?)
            // Taps on an element whose id differs from the current ad's id are ignored.
            if (adInfo != null && adInfo.id == id) {
                val adClickProxyImpl = mClickProxy
                adClickProxyImpl?.startCommonWebActivity(
                    getContextByHost(),
                    this@AdWebView as AdViewImpl<AdInfoImpl>,
                    mInfo as AdInfoImpl,
                )
            }
        }

        @JavascriptInterface
        override fun replaceTargetWithAd(idsElement: LongArray, json: String) {
            val adInfo = (mInfo as AdInfoImpl?)
            // If the host gives no activity, the measurement is dropped and nothing is attached.
            val activityByHost = getActivityByHost()
            // Moves the ad view onto the placeholder measured in the page
            activityByHost?.runOnUiThread(object : Runnable {
                override fun run() {
                    try {
                        val jsonArray = JSONArray(json)
                        val length = jsonArray.length()
                        for (i in 0 until length) {
                            val jsonObject = jsonArray[i] as JSONObject
                            val id = jsonObject.getString("id")
                            // The page sends the id back as a number; getString turns it into
                            // text. For example, ad id 12 at position 3 is called as
                            // jsFunad([123]), and "123" equals getIdElement().
                            if (id == getIdElement()) {
                                attachParent()
                                val layoutParams =
                                    mRootView?.getLayoutParams() as ViewGroup.MarginLayoutParams
                                // CSS pixels from the page are treated as dp. An element measured
                                // at top 150 therefore gives a top margin of dpToPx(150).
                                layoutParams.topMargin = ResUtils.dpToPx(
                                    jsonObject.getDouble("top").toFloat()
                                ).toInt()
                                mRootView?.setLayoutParams(layoutParams as ViewGroup.LayoutParams?)
                                // The height is converted the same way and stored before updateAd
                                // runs.
                                webHeight = ResUtils.dpToPx(
                                    jsonObject.getDouble("height").toFloat()
                                ).toInt()
                                updateAd()
                                // Only the first entry whose id matches is applied.
                                break
                            }
                        }
                    } catch (e: Exception) {
                        // Malformed JSON, missing keys and failed casts all end here without
                        // leaving the UI thread task.
                        e.printStackTrace()
                    }
                }
            })
        }
    }

    /**
     * Id of the ad element in the page: the ad id followed by its position.
     */
    open fun getIdElement(): String {
        // The result is also written unquoted into JS array literals such as [123], so the page
        // reads it as a number. Both parts are read from mInfo, so mInfo must be an AdInfoImpl
        // when this is called.
        return "" + (mInfo as AdInfoImpl).id + (mInfo as AdInfoImpl).position
    }

    /**
     * This is the measured element height in device pixels. It stays 0 until replaceTargetWithAd
     * finds a match.
     */
    open var webHeight = 0

    /**
     * These overrides only narrow the return type, so chained calls keep the AdWebView methods.
     */
    override fun setParent(parent: ViewGroup?): AdWebView<T> {
        return super.setParent(parent) as AdWebView<T>
    }

    override fun setAdInfo(adInfo: T?): AdWebView<T> {
        return super.setAdInfo(adInfo) as AdWebView<T>
    }

    override fun showAd(): AdWebView<T> {
        return super.showAd() as AdWebView<T>
    }

    override fun hideAd() {
        super.hideAd()
    }

    /**
     * The interface is removed under the name it has at this moment, then both references are
     * dropped. Because the listener is now null, a later setWebView registers nothing until a new
     * listener is set.
     */
    override fun clearAd() {
        super.clearAd()
        if (mWebView != null) {
            mWebView!!.removeJavascriptInterface(mJsInterfaceName)
        }
        mWebView = null
        mJsInterfaceListener = null
    }

    abstract fun insertAdHtml(text: String?): String

    /**
     * null title or imgUrl becomes the text "null" through toString().
     */
    open fun getAdHtml(title: String?, imgUrl: String?): String {
        val idElement = getIdElement()
        LogUtils.d(
            this, "getAdHtml_idElement=" + idElement
                    + "_mJsInterfaceName=" + mJsInterfaceName
                    + "_mJsInterfaceClick=" + mJsInterfaceClick
        )
        val sb = StringBuilder()
        // imgUrl is escaped for a single-quoted JS string first and HTML-encoded second. The
        // attribute is decoded as HTML before the browser runs it as JS, so this order is
        // required. For example, a'b becomes a\'b and then a\&#39;b.
        sb.append("<p id=\"")
            .append(idElement)
            .append("\" onclick=\"window.")
            .append(mJsInterfaceName)
            .append(".")
            .append(mJsInterfaceClick)
            .append("(")
            .append((mInfo as AdInfoImpl).id)
            .append(", '")
            .append(TextUtils.htmlEncode(escapeJsString(imgUrl)))
            .append("')\" class=\"div-ad\" ")
            .append("style=\"height: max-content; margin-top: 5vw; margin-bottom: 0vw;position: relative\">")
        sb.append("          <i ")
            .append("style=\"display: block; border-radius: 1.06vw; background-repeat:no-repeat; background-position: center center;background-image:url('")
            .append("'); width: 100vw; height:52.26vw\">")
            .append("            <img ")
            .append("style=\"width: 100vw; border-radius: 1.06vw\" ")
            .append("src=\"")
            .append("")
            .append("\"/>")
            .append("          </i>")
            .append("          <span ")
            .append("style=\"width: 10.13vw ;height: 5.06vw ;line-height: 5.06vw ;border-radius: 5.06vw ;border: 1px solid white ;")
            .append("color: white ;font-size: 2.7vw ;text-align: center ;display: inline-block ;position: absolute ;right: 3.73vw ;top: 3.46vw ;background: rgba(0, 0, 0, 0);\"").append("></span>")
        sb.append(
            "          <span ")
            .append("style=\"height: 10.13vw ;line-height: 8vw ;color: white ;font-size: 4.5vw ;margin-top: 3.2vw ;display: inline-block ;font-weight: bold;\">")
            .append(TextUtils.htmlEncode(title.toString()))
            .append("</span>")
        sb.append("").append("        </p>")
        return sb.toString()
    }

    /**
     * Backslashes are doubled first, so the backslashes added by the later replacements are not
     * doubled again. U+2028 and U+2029 are escaped because they can end a line inside a JS string
     * literal.
     */
    private fun escapeJsString(value: String?): String {
        return value.toString()
            .replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("\u2028", "\\u2028")
            .replace("\u2029", "\\u2029")
    }

    /**
     * Loading this URL only defines the global function hide<name>. adHideJsFunctionloadUrl then
     * calls it. An id with no element in the page makes p null, and the script fails there.
     */
    open val adHideJsFunction: String
        get() {
            val sb = StringBuilder()
            sb.append("function ")
                .append("hide")
                .append(mJsInterfaceName)
                .append("(idsElement) {")
            val jsBuilder = StringBuilder()
            jsBuilder.append("javascript:")
                .append(sb)
                .append("    for(let i = 0; i < idsElement.length; i++) {")
                .append("      let strId = \"\" + idsElement[i];")
                .append("      let p = document.getElementById(strId);")
                .append("      p.style.display = \"none\";")
                .append("    }")
                .append("  }")
            return jsBuilder.toString()
        }
    /**
     * This is the same as the hide function, except that it sets display back to block.
     */
    open val adShowJsFunction: String
        get() {
            val sb = StringBuilder()
            sb.append("function ")
                .append("show")
                .append(mJsInterfaceName)
                .append("(idsElement) {")
            val jsBuilder = StringBuilder()
            jsBuilder.append("javascript:")
                .append(sb)
                .append("    for(let i = 0; i < idsElement.length; i++) {")
                .append("      let strId = \"\" + idsElement[i];")
                .append("      let p = document.getElementById(strId);")
                .append("      p.style.display = \"block\";")
                .append("    }")
                .append("  }")
            return jsBuilder.toString()
        }

    /**
     * getBoundingClientRect is relative to the visible viewport. p.scrollLeft and p.scrollTop are
     * the element's own scroll offsets, not the page's. The collected boxes go to
     * window.<name>.<mJsInterfaceInsert>, which reaches replaceTargetWithAd.
     */
    open fun getAdMeasureJsFunction(): String {
        val sb = StringBuilder()
        sb.append("function ")
            .append("jsFun")
            .append(mJsInterfaceName)
            .append("(idsElement) {")
        val jsBuilder = StringBuilder()
        jsBuilder.append("javascript:")
            .append(sb)
            .append("    let sizeInfos = [];")
            .append("    for(let i = 0; i < idsElement.length; i++) {")
            .append("      let strId = \"\" + idsElement[i];")
            .append("      let p = document.getElementById(strId);")
            .append("      let left = p.getBoundingClientRect().left + p.scrollLeft;")
            .append("      let top = p.getBoundingClientRect().top + p.scrollTop;")
            .append("      let width = p.getBoundingClientRect().right - left;")
            .append("      let height = p.getBoundingClientRect().bottom - top;")
            .append(
                "      sizeInfos.push({ id: idsElement[i], left: left, top: top, width: width, height: height });"
            )
            .append("    }")
            .append("      window.")
            .append(mJsInterfaceName)
            .append(".")
            .append(mJsInterfaceInsert)
            .append("(idsElement, JSON.stringify(sizeInfos));")
            .append("  }")
        return jsBuilder.toString()
    }

    /**
     * height is inserted into the CSS unescaped, so it must be a ready CSS length such as "120px".
     */
    open fun getAdWebHeightJsFunction(height: String): String {
        val sb = StringBuilder()
        sb.append("function ")
            .append("webHeight")
            .append(mJsInterfaceName)
            .append("(idsElement) {")
        val jsBuilder = StringBuilder()
        jsBuilder.append("javascript:")
            .append(sb)
            .append("    for(let i = 0; i < idsElement.length; i++) {")
            .append("      let strId = \"\" + idsElement[i];")
            .append("      let p = document.getElementById(strId);")
            .append("      p.style.height = \"").append(height).append("\";")
            .append("    }")
            .append("  }")
        return jsBuilder.toString()
    }

    /**
     * Each start method loads the definition URL before the call URL, because the call fails if
     * the function is not yet defined in the page.
     */
    open fun startAdWebHide(): AdWebView<T> {
        LogUtils.d(this, "getAdHideJsFunction()=" + adHideJsFunction)
        LogUtils.d(this, "getAdHideJsFunctionloadUrl()=" + adHideJsFunctionloadUrl)
        mWebView?.loadUrl(adHideJsFunction)
        mWebView?.loadUrl(adHideJsFunctionloadUrl)
        return this
    }

    open fun startAdWebHeight(height: String): AdWebView<T> {
        LogUtils.d(
            this, "getAdWebHeightJsFunction()=" + getAdWebHeightJsFunction(height)
        )
        LogUtils.d(
            this,
            "getAdWebHeightJsFunctionloadUrl()=" + adWebHeightJsFunctionloadUrl
        )
        // The script string is built again here, separately from the string built for the log line
        // above.
        mWebView?.loadUrl(getAdWebHeightJsFunction(height))
        mWebView?.loadUrl(adWebHeightJsFunctionloadUrl)
        return this
    }

    open fun startAdWebShow(): AdWebView<T> {
        LogUtils.d(this, "getAdShowJsFunction()=" + adShowJsFunction)
        LogUtils.d(this, "getAdShowJsFunctionloadUrl()=" + adShowJsFunctionloadUrl)
        mWebView?.loadUrl(adShowJsFunction)
        mWebView?.loadUrl(adShowJsFunctionloadUrl)
        return this
    }

    open fun startAdWebMeasure(): AdWebView<T> {
        LogUtils.d(this, "getAdMeasureJsFunction()=" + getAdMeasureJsFunction())
        LogUtils.d(
            this, "getMeasureTargetAdPlaceHolderJsUrl()=" + adMeasureJsFunctionloadUrl
        )
        mWebView?.loadUrl(getAdMeasureJsFunction())
        mWebView?.loadUrl(adMeasureJsFunctionloadUrl)
        return this
    }

    /**
     * Each of these builds a call for the single current ad, for example javascript:hidead([123]).
     */
    open val adHideJsFunctionloadUrl: String
        get() {
            val idElement = getIdElement()
            val sb = StringBuilder()
            sb.append("javascript:")
                .append("hide")
                .append(mJsInterfaceName)
                .append("([")
                .append(idElement)
                .append("])")
            return sb.toString()
        }
    open val adShowJsFunctionloadUrl: String
        get() {
            val idElement = getIdElement()
            val sb = StringBuilder()
            sb.append("javascript:")
                .append("show")
                .append(mJsInterfaceName)
                .append("([")
                .append(idElement)
                .append("])")
            return sb.toString()
        }

    open val adWebHeightJsFunctionloadUrl: String
        get() {
            val idElement = getIdElement()
            val sb = StringBuilder()
            sb.append("javascript:")
                .append("webHeight")
                .append(mJsInterfaceName)
                .append("([")
                .append(idElement)
                .append("])")
            return sb.toString()
        }

    open val adMeasureJsFunctionloadUrl: String
        get() {
            val idElement = getIdElement()
            val sb = StringBuilder()
            sb.append("javascript:")
                .append("jsFun")
                .append(mJsInterfaceName)
                .append("([")
                .append(idElement)
                .append("])")
            return sb.toString()
        }

    abstract class AdWebListener : AdView.SimpleAdListener<AdInfoImpl?>() {
        @JavascriptInterface
        abstract fun clickAd(id: Long, url: String)

        @JavascriptInterface
        abstract fun replaceTargetWithAd(idsElement: LongArray, json: String)
    }

    /**
     * This is a form that can be embedded in page HTML: an object named jsFun<name> with a
     * measureTargetAdPlaceHolder method, optionally wrapped in a script tag.
     * getAdMeasureJsFunction defines a global function under the same name, so whichever is
     * defined last in a page owns it.
     */
    open fun getAdMeasureJsScript(needScriptTag: Boolean): String {
        val sb = StringBuilder("")
        if (needScriptTag) {
            sb.append("<script type=\"text/javascript\">")
        }
        sb.append("var ")
            .append("jsFun")
            .append(mJsInterfaceName)
            .append(" = {")
        sb.append("  measureTargetAdPlaceHolder: function (idsElement) {")
            .append("    let sizeInfos = [];")
            .append("    for(let i = 0; i < idsElement.length; i++) {")
            .append(
                "      let strId = \"\" + idsElement[i];"
            )
            .append("      let p = document.getElementById(strId);")
            .append(
                "      let left = p.getBoundingClientRect().left + p.scrollLeft;"
            )
            .append(
                "      let top = p.getBoundingClientRect().top + p.scrollTop;"
            )
            .append(
                "      let width = p.getBoundingClientRect().right - left;"
            )
            .append(
                "      let height = p.getBoundingClientRect().bottom - top;"
            )
            .append(
                "      sizeInfos.push({ id: idsElement[i], left: left, top: top, width: width, height: height });"
            )
            .append("    }")
            .append("      window.")
            .append(mJsInterfaceName)
            .append(".")
            .append(mJsInterfaceInsert)
            .append("(idsElement, JSON.stringify(sizeInfos));")
            .append("  }")
        sb.append("}")
        if (needScriptTag) {
            sb.append("</script>")
        }
        sb.append("")
        return sb.toString()
    }

    /**
     * This pairs with getAdMeasureJsScript, for example
     * javascript:jsFunad.measureTargetAdPlaceHolder([123]);.
     */
    open fun getMeasureJsScriptloadUrl(): String? {
        val idElement = getIdElement()
        val sb = StringBuilder()
        sb.append("javascript:")
            .append("jsFun")
            .append(mJsInterfaceName)
            .append(".measureTargetAdPlaceHolder([")
            .append(idElement)
            .append("]);")
        return sb.toString()
    }

    open fun getJsInterfaceName(): String? {
        return mJsInterfaceName
    }

    /**
     * Changing the name does not re-register an interface already added to the WebView.
     */
    open fun setJsInterfaceName(jsInterfaceName: String): AdWebView<T> {
        mJsInterfaceName = jsInterfaceName
        return this
    }

    open fun setJsInterfaceInsert(jsInterfaceInsert: String): AdWebView<T> {
        mJsInterfaceInsert = jsInterfaceInsert
        return this
    }

    open fun setInsertIndex(insertIndex: Int): AdWebView<T> {
        mInsertIndex = insertIndex
        return this
    }

    /**
     * The current listener is registered under the current name. WebView makes an added interface
     * visible to the page only after the next page load.
     */
    open fun setWebView(webview: WebView?): AdWebView<T> {
        mWebView = webview
        if (mJsInterfaceListener != null) {
            if (mWebView != null) {
                mWebView!!.addJavascriptInterface(mJsInterfaceListener, mJsInterfaceName)
            }
        }
        return this
    }

    /**
     * Passing a null listener replaces the default listener, and no interface is registered.
     */
    open fun setJsInterface(
        webview: WebView?, adListener: AdWebListener?
    ): AdWebView<T> {
        mWebView = webview
        mJsInterfaceListener = adListener
        if (mJsInterfaceListener != null) {
            if (mWebView != null) {
                mWebView!!.addJavascriptInterface(mJsInterfaceListener, mJsInterfaceName)
            }
        }
        return this
    }

    open fun setJsInterfaceListener(adListener: AdWebListener?): AdWebView<T> {
        mJsInterfaceListener = adListener
        if (mJsInterfaceListener != null) {
            if (mWebView != null) {
                mWebView!!.addJavascriptInterface(mJsInterfaceListener, mJsInterfaceName)
            }
        }
        return this
    }

    /**
     * After the base handling, a tap on the cover view goes to the click proxy, but only when
     * mInfo is an AdInfoImpl.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == getCoverView<Any>()) {
            if (mInfo is AdInfoImpl) {
                mClickProxy?.startCommonWebActivity(
                    getContextByHost(), this as AdViewImpl<AdInfoImpl>, mInfo as AdInfoImpl
                )
            }
        }
    }

    /**
     * This is always false here. In this class attachParent is called from replaceTargetWithAd,
     * once the placeholder has been measured.
     */
    override fun getAttachParentAfterInitRootView(): Boolean {
        return false
    }
}

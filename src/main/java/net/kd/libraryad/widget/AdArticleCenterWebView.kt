/*
 * Places one or two ads inside article HTML, at points set by fractions of the article's text
 * length. insertAdHtml parses the HTML with Jsoup and gives every p tag without an id an id of the
 * form adCenterN. It then counts text paragraph by paragraph and inserts ad markup before the
 * paragraph that follows the chosen point. The length thresholds live in the companion object, so
 * they are shared by every instance. A single call inserts at most one ad, and mInsertIndex
 * decides which one.
 */
package net.kd.libraryad.widget

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import net.kd.baselog.LogUtils
import net.kd.baseutils.utils.ResUtils
import net.kd.libraryad.R
import net.kd.libraryad.bean.AdInfoImpl

import org.jsoup.Jsoup
import org.jsoup.nodes.Document

open class AdArticleCenterWebView : AdWebView<AdInfoImpl>() {
    companion object {
        /**
         * 文本多长时候插入一条广告
         */
        var mOneAdFontSize: Int = 500
        /**
         * 文本多长时候需要插入第二条广告
         */
        var mTwoAdFontSize: Int = 1000

        /**
         * 判断文本长度是否需要第一条广告
         */
        @JvmStatic
        fun needFirstAd(textLength: Long): Boolean {
            // Passes infoSize 100, so only the length test decides. For example, 600 > 500 gives
            // true.
            return needFirstAd(textLength, 100)
        }

        /**
         * 判断文本长度是否需要第二条广告
         */
        @JvmStatic
        fun needSecondAd(textLength: Long): Boolean {
            // Also passes infoSize 100. With the default threshold, 1001 gives true and 1000 gives
            // false.
            return needSecondAd(textLength, 100)
        }

        /**
         * 判断文本长度是否需要第一条广告
         */
        @JvmStatic
        fun needFirstAd(textLength: Long, infoSize: Int): Boolean {
            return textLength > mOneAdFontSize && infoSize > 0
        }

        /**
         * 判断文本长度是否需要第二条广告
         */
        @JvmStatic
        fun needSecondAd(textLength: Long, infoSize: Int): Boolean {
            // A second ad needs at least two ad infos as well as text longer than mTwoAdFontSize.
            return textLength > mTwoAdFontSize && infoSize > 1
        }
    }

    /**
     * 第一条广告插入位置1的位置，位于页面总长度 * mFirstAdIndexOne的位置
     */
    private var mFirstAdIndexOne: Float = 0.5f

    /**
     * 第一条广告插入位置2的位置，位于页面总长度 * mFirstAdIndexTwo的位置
     */
    private var mFirstAdIndexTwo: Float = 0.33333334f

    /**
     * 第二条广告插入位置的位置，位于页面总长度 * mSecondAdIndexTwo的位置
     */
    private var mSecondAdIndexTwo: Float = 0.6666667f

    /**
     * 设置第一条广告插入位置1的位置
     */
    fun setFirstAdIndexOne(index: Float): AdArticleCenterWebView {
        this.mFirstAdIndexOne = index
        return this
    }

    /**
     * 设置第一条广告插入位置2的位置
     */
    fun setFirstAdIndexTwo(index: Float): AdArticleCenterWebView {
        this.mFirstAdIndexTwo = index
        return this
    }

    /**
     * 设置第二条广告插入位置的位置
     */
    fun setSecondAdIndexTwo(index: Float): AdArticleCenterWebView {
        this.mSecondAdIndexTwo = index
        return this
    }

    /**
     * 设置文本长度多少时调用广告
     */
    fun setOneAdFontSize(fontSize: Int): AdArticleCenterWebView {
        // This writes the companion field, so the new threshold applies to every instance and to
        // the static needFirstAd checks.
        mOneAdFontSize = fontSize
        return this
    }

    /**
     * 设置文本长度多少时插入第二条广告
     */
    fun setSecondAdFontSize(fontSize: Int): AdArticleCenterWebView {
        // Shared like mOneAdFontSize, so this changes the second-ad threshold everywhere.
        mTwoAdFontSize = fontSize
        return this
    }

    override fun getLayoutRes(): Int {
        // Any value of zero or below falls back to the built-in article-center layout.
        return if (mLayoutRes <= 0) R.layout.advertising_webview_article_center else mLayoutRes
    }

    override fun setAdInfo(info: AdInfoImpl?): AdArticleCenterWebView {
        return super.setAdInfo(info) as AdArticleCenterWebView
    }

    override fun checkCoverRadios() {
        // The parent runs first. The default single ratio applies only if no ratios are set after
        // that.
        super.checkCoverRadios()
        if (null == mCoverRadios) {// 如果比例没有设置，就设置默认比例
            setCoverRadios(arrayOf(0.5226586f))
        }
    }

    override fun updateAd() {
        super.updateAd()
        // When the ad is not waiting for its cover to load, the cover is loaded here from
        // firstPicture. The title is set in every case.
        if (!isShowAdAfterLoadCover) {
            updateAdCover(getCoverViewId(), mInfo?.firstPicture)
        }
        getTitleView<TextView>()?.setText(mInfo?.title)
    }

    override fun updateCoverImageViewSize() {
        super.updateCoverImageViewSize()
        updateCoverImageView()
    }

    /**
     * 更新图片大小
     */
    private fun updateCoverImageView() {
        getCoverViews<View>().forEachIndexed loop@{ index, coverView ->
            var layoutParams = getCoverViews<View>().get(index)?.layoutParams
            var radio = getCoverRadio(index)
            if (layoutParams != null) {
                // Height is the usable screen width times this cover's ratio. For example, (1080 -
                // 40) * 0.5 gives 520.
                layoutParams.height = ((ResUtils.getScreenWidth() - mCoverTotalHorizontalInterval) * radio).toInt()
            }
            getCoverViews<View>().get(index)?.layoutParams = layoutParams
        }
    }

    override fun insertAdHtml(html: String?): String {
        var ptag = "p"
        var adWebView = this
        var document = Jsoup.parse(html)
        var pAllElements = document.getElementsByTag(ptag)
        // Numbered ids let the insertion step find the next paragraph by plain string search. A
        // paragraph that already had an id keeps it, so it cannot be found that way.
        pAllElements.forEachIndexed { index, element ->
            if (TextUtils.isEmpty(element.attr("id"))) {
                element.attr("id", "adCenter$index")
            }
        }
        // The ad is spliced into this serialized string, not into the Jsoup tree.
        var resultHtml = document.toString()
        // body().text() gives the visible text only, so tags and image markup do not count toward
        // the length.
        var totalTextLength = document.body().text().length
        LogUtils.d(adWebView, "totalTextLength=$totalTextLength")
        var adInfo = adWebView.mInfo
        if (adInfo != null) {
            // One ad only when the length lies strictly between the two thresholds and no ad has
            // been inserted yet (mInsertIndex 0). A length exactly equal to mOneAdFontSize gets
            // none.
            if (totalTextLength > mOneAdFontSize && totalTextLength < mTwoAdFontSize && mInsertIndex == 0) {// 需要第一条广告
                LogUtils.d(adWebView, "需要一条广告")
                // For example, 800 characters at 0.5 gives a target of 400.
                var pAdInsertFontIndex = (totalTextLength * mFirstAdIndexOne).toInt()
                var nowTextLength = 0
                pAllElements.forEachIndexed { index, element ->
                    var elementDocument = Jsoup.parse(element.html())
                    var elementHtml = elementDocument.toString()
                    // A running total of text across paragraphs, each parsed on its own.
                    nowTextLength += elementDocument.body().text().length
                    // Once the total reaches the target, every later paragraph also qualifies. So
                    // a paragraph with an image or video is passed over and the next one is tried.
                    if (nowTextLength >= pAdInsertFontIndex) {
                        // 找到了p标签，插入广告
                        if (!(elementHtml.contains("<img") || elementHtml.contains("<video"))) {
                            LogUtils.d(adWebView, "插入第一条广告")
                            var nextIndex = index + 1
                            if (nextIndex < pAllElements.size) {// 如果比最大的索引值小了就代表还存在
                                var nextElement = pAllElements.get(nextIndex)
                                if (nextElement.html().contains("<img")
                                        || nextElement.html().contains("<video")) {// 如果下方包含图片或者视频，那么就不在这个位置添加
                                    // This labelled return only skips to the next paragraph, so
                                    // the ad never sits directly above media.
                                    return@forEachIndexed
                                }
                            }
                            // After the last paragraph, nextIndex equals the size and no such id
                            // exists. indexOf then gives -1, lastIndexOf gives -1, and the HTML is
                            // returned without an ad.
                            var targetPHtmlStr = "id=\"adCenter$nextIndex" + "\">"
                            var targetIndex = resultHtml.indexOf(targetPHtmlStr)
                            // Steps back from the id to the start of that opening p tag, so the ad
                            // lands before the whole next paragraph.
                            targetIndex = resultHtml.lastIndexOf("<p", targetIndex)
                            if (targetIndex < 0) {
                                // forEachIndexed is inline, so this return leaves insertAdHtml
                                // itself.
                                return resultHtml
                            }
                            resultHtml = StringBuilder(resultHtml).insert(targetIndex,
                                    adWebView.getAdHtml(adInfo?.title, (adInfo.adUrl))).toString()
                            return resultHtml
                        }
                    } else {
                        LogUtils.d(adWebView, "nowTextLength=$nowTextLength")
                    }
                }
            } else if (totalTextLength >= mTwoAdFontSize) {
                LogUtils.d(adWebView, "需要两条广告")
                var pAdInsertFontIndex1 = (totalTextLength * mFirstAdIndexTwo).toInt()
                var pAdInsertFontIndex2 = (totalTextLength * mSecondAdIndexTwo).toInt()
                var nowTextLength = 0
                pAllElements.forEachIndexed { index, element ->
                    var elementDocument: Document = Jsoup.parse(element.html())
                    var elementHtml = elementDocument.toString()
                    nowTextLength += elementDocument.body().text().length
                    // With mInsertIndex 0 the first ad goes at the one-third target. When that
                    // paragraph holds media, nothing is inserted for it and the loop moves on.
                    if (nowTextLength >= pAdInsertFontIndex1 && mInsertIndex == 0) {
                        if (!(elementHtml.contains("<img") || elementHtml.contains("<video"))) {
                            LogUtils.d(adWebView, "插入第一条广告")
                            var nextIndex = index + 1
                            if (nextIndex < pAllElements.size) {// 如果比最大的索引值小了就代表还存在
                                var nextElement = pAllElements.get(nextIndex)
                                if (nextElement.html().contains("<img")
                                        || nextElement.html().contains("<video")) {// 如果下方包含图片或者视频，那么就不在这个位置添加
                                    return@forEachIndexed
                                }
                            }
                            var targetPHtmlStr = "id=\"adCenter$nextIndex" + "\">"
                            var targetIndex = resultHtml.indexOf(targetPHtmlStr)
                            targetIndex = resultHtml.lastIndexOf("<p", targetIndex)
                            if (targetIndex < 0) {
                                return resultHtml
                            }
                            LogUtils.d(adWebView, "targetIndex=$targetIndex")

                            resultHtml = StringBuilder(resultHtml).insert(targetIndex, adWebView.getAdHtml(adInfo?.title, (adInfo.adUrl))).toString()
                            return resultHtml
                        }
                    } else if (nowTextLength > pAdInsertFontIndex2 && mInsertIndex == 1) {
                        if (!(elementHtml.contains("<img") || elementHtml.contains("<video"))) {
                            LogUtils.d(adWebView, "插入第二条广告")
                            var nextIndex = index + 1
                            if (nextIndex < pAllElements.size) {// 如果比最大的索引值小了就代表还存在
                                var nextElement = pAllElements.get(nextIndex)
                                if (nextElement.html().contains("<img")
                                        || nextElement.html().contains("<video")) {// 如果下方包含图片或者视频，那么就不在这个位置添加
                                    return@forEachIndexed
                                }
                            }
                            var targetPHtmlStr = "id=\"adCenter$nextIndex" + "\">"
                            var targetIndex = resultHtml.indexOf(targetPHtmlStr)
                            targetIndex = resultHtml.lastIndexOf("<p", targetIndex)
                            if (targetIndex < 0) {
                                return resultHtml
                            }
                            resultHtml = StringBuilder(resultHtml).insert(targetIndex, adWebView.getAdHtml(adInfo?.title, (adInfo.adUrl))).toString()
                            return resultHtml
                        }
                    } else {
                        LogUtils.d(adWebView, "nowTextLength=$nowTextLength")
                    }
                }
            }
        }
        // Reached with no ad added when there is no ad info, the text is too short, mInsertIndex
        // does not match the mode, or no suitable paragraph is found. The added ids are still
        // present.
        return resultHtml
    }
}

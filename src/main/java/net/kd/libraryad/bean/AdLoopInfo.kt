/*
 * Implements the ad contract for a single-picture item that also carries article data; articleId,
 * categoryId and articleType are set only by parseJson. Several contract members are fixed or
 * inert here: style always reads 2, and setPictures, setStyle and setTag leave the object
 * unchanged. isTimeOut is always false, so the stored start and end times never expire the item.
 * getPicture ignores its index, and pictures wraps the single picture in a new list.
 */
package net.kd.libraryad.bean

import org.json.JSONException
import org.json.JSONObject

class AdLoopInfo : AdInfoImpl {
    var articleId: Long = 0
    private var mCategoryId: Long = 0
    private var mArticleType = 0
    private var mPosition = 0
    /**
     * Stays at the constructor value or the empty default, because setTag does not store its
     * argument.
     */
    private var mTag: String? = ""
    private var effectStartTime = System.currentTimeMillis()
    private var effectEndTime = System.currentTimeMillis() + 86400 * 1000L
    /**
     * Defaults to 5, where AdInfo starts at 0.
     */
    private var mAdType = 5
    private var mId: Long = 0
    private var mTitle: String? = null
    private var mDescription: String? = null
    private var mUrl: String? = null
    private var mPicture: String? = null
    /**
     * Defaults to false, unlike AdInfo, which starts at true. parseJson changes it only when isAdv
     * holds a boolean.
     */
    private var mIsAd = false
    private var mBrand = 0
    private var isEmpty = false

    constructor() {}
    constructor(
        id: Long,
        title: String?,
        description: String?,
        adUrl: String?,
        firstPicture: String?,
        tag: String?,
        isAd: Boolean
    ) {
        mId = id
        mTitle = title
        mDescription = description
        mUrl = adUrl
        mPicture = firstPicture
        mTag = tag
        mIsAd = isAd
    }

    val categoryId: Long
        get() = mCategoryId
    val articleType: Int
        get() = mArticleType

    override fun setId(id: Long): AdLoopInfo {
        mId = id
        return this
    }

    override fun setTitle(title: String?): AdLoopInfo? {
        mTitle = title
        return this
    }

    override fun setDescription(description: String?): AdLoopInfo? {
        mDescription = description
        return this
    }

    override fun setAdUrl(adUrl: String?): AdLoopInfo? {
        mUrl = adUrl
        return this
    }

    override fun setAdType(adType: Int): AdLoopInfo {
        mAdType = adType
        return this
    }

    override fun setFirstPicture(firstPicture: String?): AdLoopInfo? {
        mPicture = firstPicture
        return this
    }

    override fun setPictures(pictures: ArrayList<String?>?): AdLoopInfo? {
        return this
    }

    override fun setAd(isAd: Boolean): AdLoopInfo? {
        mIsAd = isAd
        return this
    }

    override fun setBrand(brand: Int): AdLoopInfo {
        mBrand = brand
        return this
    }

    override fun setEmptyData(empty: Boolean): AdLoopInfo {
        isEmpty = empty
        return this
    }

    override val id: Long
        get() = mId

    override val title: String?
        get() = mTitle

    override val description: String?
        get() = mDescription

    override val adUrl: String?
        get() = mUrl

    override val adType: Int
        get() = mAdType

    override val firstPicture: String?
        get() = mPicture

    /**
     * Builds a fresh one-element list on each call, using an empty string when no picture is set,
     * so changes a caller makes to the list do not reach this object.
     */
    override val pictures: ArrayList<String?>
        get() = arrayListOf(mPicture ?: "")

    /**
     * Returns the same picture for any index, including out-of-range ones.
     */
    override fun getPicture(index: Int): String? {
        return mPicture
    }

    override val style: Int
        get() = 2

    override val tag: String?
        get() = mTag

    override fun setStyle(style: Int): AdLoopInfo? {
        return this
    }

    override fun setTag(tag: String?): AdLoopInfo? {
        return this
    }

    override val isAd: Boolean
        get() = mIsAd

    override val brand: Int
        get() = mBrand

    override val isEmptyData: Boolean
        get() = isEmpty

    override fun setStartTime(startTime: Long): AdLoopInfo? {
        effectStartTime = startTime
        return this
    }

    override fun setEndTime(endTime: Long): AdLoopInfo? {
        effectEndTime = endTime
        return this
    }

    override val startTime: Long
        get() = effectStartTime

    override val endTime: Long
        get() = effectEndTime

    override val isTimeOut: Boolean
        get() = false

    override fun setPosition(position: Int): AdLoopInfo {
        mPosition = position
        return this
    }

    override val position: Int
        get() = mPosition

    @Throws(JSONException::class)
    override fun parseJson(json: JSONObject?) {
        // A null json resets the ids to 0 and the text fields to null. Otherwise each key read
        // here must exist, or JSONException is thrown. Description, tag, position, ad type and the
        // time window are not read.
        articleId = json?.getLong("articleId") ?: 0L
        mId = json?.getLong("id") ?: 0L
        mCategoryId = json?.getLong("categoryId") ?: 0L
        mPicture = json?.getString("picture")
        mTitle = json?.getString("title")
        mArticleType = json?.getInt("articleType") ?: 0
        mUrl = json?.getString("url")
        // json.get also throws JSONException when isAdv is absent. A value present but not boolean
        // leaves mIsAd unchanged.
        if (json != null && json.get("isAdv") is Boolean) {
            mIsAd = json.getBoolean("isAdv")
        }
    }
}

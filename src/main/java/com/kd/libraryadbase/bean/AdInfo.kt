/*
 * Holds one ad's content, display settings and validity window, filled either through chained
 * setters or from a JSON object via parseJson. Every setter returns this same instance. Getters
 * return stored values, except getFirstPicture and getPicture, which derive their results from the
 * picture list. Timeout checks compare the current clock with the end time, so a freshly built
 * instance counts as valid for 24 hours.
 */
package com.kd.libraryadbase.bean

import com.kd.libraryadbase.utils.AdLog
import org.json.JSONObject

open class AdInfo : AdInfoImpl {
    private var mId: Long = 0L
    private var mTitle: String? = null
    private var mDescription: String? = null
    private var mAdUrl: String? = null
    private var mFirstPicture: String? = null
    private var mPictures: ArrayList<String>? = null

    //广告类型 横幅大图，小图。。。
    private var mStyle: Int = 0
    /**
     * Both defaults are read when the object is constructed: the window starts now and ends
     * 86,400,000 ms (24 hours) later.
     */
    private var effectStartTime = System.currentTimeMillis()
    private var effectEndTime = System.currentTimeMillis() + 24 * 60 * 60 * 1000L
    private var mPosition = 0
    private var mTag :String? = ""
    private var mIsAd = true
    private var mAdType :Int = 0
    private var mBrand = 0
    private var isEmpty = false
    private val TAG = "[libraryadbase]"
    override fun setId(id: Long): AdInfo {
        mId = id
        return this
    }

    override fun setTitle(title: String?): AdInfo {
        mTitle = title
        return this
    }

    override fun setDescription(description: String?): AdInfo {
        mDescription = description
        return this
    }

    override fun setAdUrl(adUrl: String?): AdInfo {
        mAdUrl = adUrl
        return this
    }

    override fun setFirstPicture(firstPicture: String?): AdInfo {
        mFirstPicture = firstPicture
        return this
    }

    override fun setPictures(pictures: ArrayList<String>?): AdInfo {
        mPictures = pictures
        return this
    }

    override fun setStyle(style: Int): AdInfo {
        mStyle = style
        return this
    }

    override fun setStartTime(startTime: Long): AdInfo {
        effectStartTime = startTime
        return this
    }

    override fun setEndTime(endTime: Long): AdInfo {
        effectEndTime = endTime
        return this
    }

    override fun setPosition(position: Int): AdInfo {
        mPosition = position
        return this
    }

    override fun setTag(tag: String?): AdInfo {
        mTag = tag
        return this
    }

    override fun setAd(isAd: Boolean): AdInfo {
        mIsAd = isAd
        return this
    }

    override fun setAdType(adType: Int): AdInfo {
        mAdType = adType
        return this
    }

    override fun setBrand(brand: Int): AdInfo {
        mBrand = brand
        return this
    }

    override fun setEmptyData(empty: Boolean): AdInfo {
        isEmpty = empty
        return this
    }
    override fun getId(): Long {
        return mId
    }

    override fun getTitle(): String? {
        return mTitle
    }

    override fun getDescription(): String? {
        return mDescription
    }

    override fun getAdUrl(): String? {
        return mAdUrl
    }

    override fun getFirstPicture(): String? {
        // Lazily falls back to the first entry of the picture list and caches it, so later changes
        // to the list do not change the result; a non-null value from setFirstPicture is returned
        // as is.
        if (mFirstPicture == null) {
            mPictures?.run {
                if (mPictures!!.size > 0) {
                    mFirstPicture = mPictures!![0]
                }
            }
        }
        return mFirstPicture
    }

    override fun getPictures(): ArrayList<String>? {
        return mPictures
    }

    override fun getPicture(index: Int): String? {
        // A null list, or an index at or beyond the size, gives an empty string rather than null;
        // for example, with size 2, index 2 returns "".
        if (mPictures != null && mPictures!!.size > index) {
            return mPictures!![index]
        }
        return ""
    }

    override fun getStyle(): Int {
        return mStyle
    }

    override fun getStartTime(): Long {
        return effectStartTime
    }

    override fun getEndTime(): Long {
        return effectEndTime
    }

    override fun isTimeOut(): Boolean {
        // Logs now minus end time, which is negative while the ad is still valid: with end 10,000
        // and now 9,000 it logs -1000 and returns false.
        AdLog.d("$TAG", "时间间隔=${System.currentTimeMillis() - getEndTime()}")
        return System.currentTimeMillis() > getEndTime();
    }

    override fun parseJson(json: JSONObject?) {
        // Each getX call throws JSONException when its key is missing or has the wrong type, and
        // fields assigned before that call stay overwritten; a null json resets the fields to
        // defaults instead.
        mId = json?.getLong("id") ?: 0L
        mTitle = json?.getString("title")
        mDescription = json?.getString("description")
        mAdUrl = json?.getString("adUrl")
        mStyle = json?.getInt("style") ?: 0
        // With null input the start is one millisecond in the past, unlike the constructor default
        // of now.
        effectStartTime = json?.getLong("effectStartTime") ?: (System.currentTimeMillis() - 1)
        effectEndTime = json?.getLong("effectEndTime") ?: (System.currentTimeMillis() + 24 * 60 * 60 * 1000L)

        val jsonArray = json?.getJSONArray("pictures")

        val list = ArrayList<String>()
        if (jsonArray != null) {
            for (i in 0 until jsonArray.length()) {
                val item = jsonArray.get(i)
                if (item != null) {
                    // Each non-null element is cast to String, so an element of another type, such
                    // as a number, throws ClassCastException.
                    list.add(item as String)
                }
            }
        }
        // The list is always replaced, and becomes empty for null input or an empty array;
        // mFirstPicture is not cleared, so a cached first picture survives re-parsing.
        mPictures = list
    }

    override fun getPosition(): Int {
        return mPosition
    }

    override fun getTag(): String? {
        return mTag
    }

    override fun isAd(): Boolean {
        return mIsAd
    }

    override fun getAdType(): Int {
        return mAdType
    }

    override fun getBrand(): Int {
        return mBrand
    }

    override fun isEmptyData(): Boolean {
        return isEmpty
    }


}

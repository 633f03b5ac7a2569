/*
 * Models one ad as a mutable object whose setters return itself for chaining. It covers text,
 * link, pictures, style, tag, position, type, brand and an active time window. The window defaults
 * to the span from now to one day later, and isTimeOut compares the clock against its end.
 * parseJson overwrites the core fields from a JSONObject, and the firstPicture getter falls back
 * to the first entry of the pictures list.
 */
package net.kd.libraryad.bean

import net.kd.baselog.LogUtils
import org.json.JSONException
import org.json.JSONObject

open class AdInfo : AdInfoImpl {
    private var mId: Long = 0
    private var mTitle: String? = null
    private var mDescription: String? = null
    private var mAdUrl: String? = null
    private var mFirstPicture: String? = null
    private var mPictures: ArrayList<String?>? = null
    private var mStyle = 0
    private var effectStartTime = System.currentTimeMillis()
    /**
     * 86400 * 1000L is one day in milliseconds, so a new ad stays valid for 24 hours unless
     * setEndTime or parseJson replaces the end time.
     */
    private var effectEndTime = System.currentTimeMillis() + 86400 * 1000L
    private var mTag: String? = ""
    private var mIsAd = true
    private var mPosition = 0
    private var mAdType = 0
    private var mBrand = 0
    private var isEmpty = false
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

    override fun setPictures(pictures: ArrayList<String?>?): AdInfo {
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

    override val startTime: Long
        get() = effectStartTime
    override val endTime: Long
        get() = effectEndTime
    override val isTimeOut: Boolean
        get() {
            // Logs now minus endTime, which stays negative while the ad is still valid.
            LogUtils.d(this, "时间间隔=" + (System.currentTimeMillis() - endTime))
            // The comparison is strict: with endTime 1000, a clock of 1000 is not yet timed out,
            // but 1001 is.
            return System.currentTimeMillis() > endTime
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

    override val id: Long
        get() = mId
    override val title: String?
        get() = mTitle
    override val description: String?
        get() = mDescription
    override val adUrl: String?
        get() = mAdUrl

    override fun setBrand(brand: Int): AdInfo {
        mBrand = brand
        return this
    }

    override fun setEmptyData(empty: Boolean): AdInfo {
        isEmpty = empty
        return this
    }

    override val firstPicture: String?
        get() {
            // When no first picture was set, the first list element is copied into mFirstPicture
            // and cached, so a later setPictures does not change it. parseJson also leaves
            // mFirstPicture as it was.
            if (mFirstPicture == null && mPictures != null && mPictures!!.size > 0) {
                mFirstPicture = mPictures!![0]
            }
            return mFirstPicture
        }
    override val pictures: ArrayList<String?>?
        get() = mPictures

    override fun getPicture(index: Int): String? {
        // An in-range index returns the list entry; for a list of size 2, index 2 returns an empty
        // string rather than null.
        return if ((mPictures?.size ?: 0) > index) {
            mPictures!![index]
        } else ""
    }

    override val style: Int
        get() = mStyle

    @Throws(JSONException::class)
    override fun parseJson(json: JSONObject?) {
        // With a null json every field falls back to its default. With a non-null json, each get
        // call throws JSONException when its key is absent, so id, title, description, adUrl,
        // style, both effect times and pictures must all be present.
        mId = json?.getLong("id") ?: 0L
        mTitle = json?.getString("title")
        mDescription = json?.getString("description")
        mAdUrl = json?.getString("adUrl")
        mStyle = json?.getInt("style") ?: 0
        // The fallback start is one millisecond in the past, so the ad is already in effect.
        effectStartTime = json?.getLong("effectStartTime") ?: (System.currentTimeMillis() - 1L)
        effectEndTime = json?.getLong("effectEndTime") ?: (System.currentTimeMillis() + 86400 * 1000L)
        val jsonArray = json?.getJSONArray("pictures")
        val stringArray = ArrayList<String?>()
        for (i in 0 until (jsonArray?.length() ?: 0)) {
            val item = jsonArray!![i]
            if (item != null) {
                // Entries are cast to String, so a non-string entry throws ClassCastException.
                stringArray.add(item as String)
            }
        }
        mPictures = stringArray
    }

    override val position: Int
        get() = mPosition
    override val tag: String?
        get() = mTag
    override val isAd: Boolean
        get() = mIsAd
    override val adType: Int
        get() = mAdType
    override val brand: Int
        get() = mBrand
    override val isEmptyData: Boolean
        get() = isEmpty
}

/*
 * Extends AdInfo to remember the first position ever assigned in mapPosition, while position
 * tracks the latest one.
 */
package net.kd.libraryad.bean

import org.json.JSONException
import org.json.JSONObject

class AdListInfo : AdInfo {
    /**
     * -1 means unset; calling setPosition(3) and then setPosition(7) leaves mapPosition at 3 and
     * position at 7.
     */
    var mapPosition = -1

    constructor() {}
    constructor(
        title: String?,
        id: Long,
        description: String?,
        adUrl: String?,
        firstPicture: String?,
        pictures: ArrayList<String?>?,
        adType: Int,
        style: Int,
        effectEndTime: Long,
        effectStartTime: Long,
        position: Int,
        isAd: Boolean,
        tag: String?
    ) {
        setTitle(title)
        setId(id)
        setDescription(description)
        setAdUrl(adUrl)
        setFirstPicture(firstPicture)
        setPictures(pictures)
        setAdType(adType)
        setStyle(style)
        setEndTime(effectEndTime)
        setStartTime(effectStartTime)
        // Because this constructor calls setPosition, mapPosition is fixed to the position passed
        // here.
        setPosition(position)
        setAd(isAd)
        setTag(tag)
    }

    override fun setPosition(position: Int): AdInfo {
        if (mapPosition < 0) {
            mapPosition = position
        }
        return super.setPosition(position)
    }

    @Throws(JSONException::class)
    override fun parseJson(json: JSONObject?) {
        super.parseJson(json)
        // Position is read after the base fields, and a null json gives 0. If a position was
        // already set, mapPosition keeps the earlier value.
        setPosition(json?.getInt("position") ?: 0)
    }
}

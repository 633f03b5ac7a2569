/*
 * Defines the contract shared by AdInfo and AdLoopInfo: read access to id, text, link, pictures,
 * style, tag, ad flag and empty-data flag, plus setters that return the model for chaining. It
 * also extends ParseJsonImpl, CacheImpl, AdPositionImpl and AdBrandImpl, whose members the
 * implementers supply alongside these.
 */
package net.kd.libraryad.bean

import net.kd.librarycache.bean.CacheImpl
import net.kd.libraryurlconnection.bean.ParseJsonImpl

interface AdInfoImpl : ParseJsonImpl, CacheImpl, AdPositionImpl, AdBrandImpl {
    val id: Long
    val title: String?
    val description: String?
    val adUrl: String?
    val firstPicture: String?

    fun setFirstPicture(firstPicture: String?): AdInfoImpl?
    val pictures: ArrayList<String?>?
    fun getPicture(index: Int): String?
    val style: Int
    /**
     * These setters return a nullable AdInfoImpl, so chains through the interface type need safe
     * calls; the implementations narrow the return type.
     */
    fun setId(id: Long): AdInfoImpl?
    fun setTitle(title: String?): AdInfoImpl?
    fun setDescription(description: String?): AdInfoImpl?
    fun setAdUrl(adUrl: String?): AdInfoImpl?
    fun setPictures(pictures: ArrayList<String?>?): AdInfoImpl?
    fun setStyle(style: Int): AdInfoImpl?

    /**
     * 设置广告标识
     *
     * @param tag 标识
     * @return 当前广告实体
     */
    fun setTag(tag: String?): AdInfoImpl?
    val tag: String?
    fun setAd(isAd: Boolean): AdInfoImpl?
    val isAd: Boolean
    fun setEmptyData(empty: Boolean): AdInfoImpl?
    val isEmptyData: Boolean
}

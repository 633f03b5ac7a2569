package net.kd.libraryad.bean

/**
 * 广告平台(0 自有, 1 AdHub, 2 OpenAd)与广告类型(见 Ads.Ad)
 */
interface AdBrandImpl {
    fun setAdType(adType: Int): AdBrandImpl?
    val adType: Int
    fun setBrand(brand: Int): AdBrandImpl?
    val brand: Int
}

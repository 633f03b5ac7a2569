package com.kd.libraryadbase.bean

interface AdBrandImpl {
    /**
     * Setters return the receiver so calls can be chained; AdInfoImpl holds the BRAND_ values.
     */
    fun setAdType(adType: Int): AdBrandImpl
    fun getAdType(): Int
    fun setBrand(brand: Int): AdBrandImpl
    fun getBrand(): Int
}

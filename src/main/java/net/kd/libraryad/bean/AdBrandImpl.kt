/*
 * Contract for reading and chain-setting an ad's type and brand codes.
 */
package net.kd.libraryad.bean

interface AdBrandImpl {
    fun setAdType(adType: Int): AdBrandImpl
    val adType: Int
    fun setBrand(brand: Int): AdBrandImpl
    val brand: Int
}

package net.kd.functionad.utils

object AdKeyUtils {

    /**
     * 广告实例的key: the hash code of the ad object as text, so equal keys (for example the same
     * Integer or String) name the same ad view. A null ad gives "0".
     */
    @JvmStatic
    fun formatKey(ad: Any?): String {
        return ad.hashCode().toString()
    }
}

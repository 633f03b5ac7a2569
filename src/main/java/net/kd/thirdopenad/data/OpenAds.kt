/*
 * Holds shared constants: two banner template identifiers, plus two millisecond timeouts, one for
 * the ad request and one for loading material images.
 */
package net.kd.thirdopenad.data

interface OpenAds {
    companion object {
        /**
         * banner模板的取值
         */
        const val Template_One = 1//banner模板一
        const val Template_Two = 2//banner模板二

        /**
         * 加载配置的取值
         */
        const val Request_Time_Out = 10000L//请求超时
        const val Load_Image_Time_Out = 4000L//素材图片加载超时
    }
}

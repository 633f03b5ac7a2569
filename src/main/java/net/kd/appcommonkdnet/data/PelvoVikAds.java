package net.kd.appcommonkdnet.data;

/**
 * Ad slot ids of the third-party ad SDKs, by brand.
 */
public class PelvoVikAds {

    /**
     * Brand 2 (OpenAd). The feed cycles through the five list slots.
     */
    public interface OpenAd {
        //信息流广告位
        long[] List_Id = {946168291L, 946168292L, 946168293L, 946168294L, 946168295L};
        //文章中间广告位
        long[] Article_Center_Id = {946225701L, 946225702L};
    }
}

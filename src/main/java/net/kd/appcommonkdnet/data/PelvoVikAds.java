package net.kd.appcommonkdnet.data;

/**
 * Ad slot ids of the third-party ad brands. Lists rotate through their ids in order.
 */
public class PelvoVikAds {
    public static class OpenAd {
        /** Slots for feed (list) ads; the feed picks slot (ads so far % 5), so there are five. */
        public static final long[] List_Id = new long[]{946168285L, 946168291L, 946168292L, 946168293L, 946168294L};
        /** Slots for the ad in the middle of an article. */
        public static final long[] Article_Center_Id = new long[]{946225706L, 946225709L};
    }
}

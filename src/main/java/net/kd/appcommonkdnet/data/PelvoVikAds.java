package net.kd.appcommonkdnet.data;

/**
 * Ad slot ids of the third-party ad brands. Lists rotate through their ids in order.
 */
public class PelvoVikAds {
    public static class OpenAd {
        /** Slots for feed (list) ads. */
        public static final long[] List_Id = new long[]{946168285L, 946168291L};
        /** Slots for the ad in the middle of an article. */
        public static final long[] Article_Center_Id = new long[]{946225706L, 946225709L};
    }
}

// Stand-in for the Yilan video SDK's YLLittleVideoFragment: the short-video feed, which is not rebuilt,
// so the fragment shows an empty page.
package com.yilan.sdk.ui.little;

import androidx.fragment.app.Fragment;

public class YLLittleVideoFragment extends Fragment {
    public static void preloadVideo() {
    }

    public static YLLittleVideoFragment newInstance(LittlePageConfig config) {
        return new YLLittleVideoFragment();
    }
}

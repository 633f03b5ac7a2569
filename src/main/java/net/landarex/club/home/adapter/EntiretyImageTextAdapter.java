package net.landarex.club.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * 整体收益 / 图文收益 pages: one page per fragment of the list, in its order (as SocialPageAdapter).
 */
public class EntiretyImageTextAdapter extends SocialPageAdapter {

    public EntiretyImageTextAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}

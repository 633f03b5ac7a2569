/*
 * Pages over the fragment list given at construction, one page per entry; fm must not be null,
 * since it is unwrapped with !!.
 */
package net.landarex.club.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MoneyPacketAdapter(fm: FragmentManager?, mFragments: List<Fragment>) : FragmentPagerAdapter(fm!!) {
    val TAG = "MoneyPacketAdapter"
    private val mFragments = mFragments;

    override fun getItem(position: Int): Fragment {
        return mFragments.get(position);
    }

    override fun getCount(): Int {
        return mFragments.size;
    }
}

/*
 * Callback receiving the clicked view, its list position and the blacklist entry on a click.
 */
package net.landarex.club.person.listener;

import android.view.View;

import net.landarex.club.person.bean.BlacklistInfo;

/**
 * 黑名单点击事件
 */
public interface OnBlacklistTextClickListener {

    void onBlacklistClick(View view, int position, BlacklistInfo blacklistInfo);

}

/*
 * Callback for a click on a follow control, with its view, position and entry.
 */
package net.landarex.club.manor.listener;

import android.view.View;

import net.kd.appcommonnetwork.bean.ManorFollowInfo;

public interface OnManorFollowTextClickListener {
    void onFollowClick(View iv, int position, ManorFollowInfo info);
}

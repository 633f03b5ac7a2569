/*
 * Adds two user-action codes, 101 and 102, to the base action set.
 */
package com.kd.videosdk.player.interfaces;

public interface KdUserAction extends KdBaseUserAction {
    int ON_CLICK_START_THUMB = 101;
    int ON_CLICK_BLANK = 102;
}

/*
 * A shared channel-name constant, so the literal lives in one place.
 */
package net.kd.appcommon.data;

/**
 * 渠道名称
 **/
public interface Channels {
    String Channel_Sem = "sem";
}

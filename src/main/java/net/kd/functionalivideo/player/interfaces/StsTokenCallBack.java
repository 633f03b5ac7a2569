/*
 * Callback that receives the token info once a token request succeeds.
 */
package net.kd.functionalivideo.player.interfaces;

import net.kd.functionalivideo.player.bean.StsTokenInfo;

public interface StsTokenCallBack {
    void requestSuccess(StsTokenInfo data);
}

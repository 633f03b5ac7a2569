package net.kd.functionalivideo.player.manager;

import net.kd.functionalivideo.player.widget.KdPlayerRenderView;

/**
 * Which player view is playing now (one at a time).
 */
public class KdVideoPlayerManager {
    private static KdPlayerRenderView sCurrent;

    public static KdPlayerRenderView getCurrentJzvd() {
        return sCurrent;
    }

    public static void setCurrentJzvd(KdPlayerRenderView view) {
        sCurrent = view;
    }
}

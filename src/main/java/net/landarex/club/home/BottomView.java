/*
 * View contract through which a presenter updates praise and collect state and collect sort data,
 * and resolves strings with a fallback tip.
 */
package net.landarex.club.home;

import java.util.List;

import net.kd.base.viewimpl.IView;
import net.landarex.club.social.bean.CollectSortInfo;

public interface BottomView extends IView {

    String getString(int id, String failedTip);

    void updatePraiseState(boolean praise);

    void updateCollectState(boolean isCollected);

    void setCollectSortList(List<CollectSortInfo> collectSortList);

    void setCurrAddCollectSortId(long currAddCollectSortId);
}

/*
 * Presenter for TailorCoverActivity; it adds nothing beyond BasePresenter.
 */
package net.landarex.club.video.presenter;

import net.kd.base.presenter.BasePresenter;
import net.landarex.club.video.activity.TailorCoverActivity;

public class TailorCoverPresenter extends BasePresenter<TailorCoverActivity> {

}

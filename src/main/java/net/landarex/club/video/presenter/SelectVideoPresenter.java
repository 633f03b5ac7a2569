/*
 * Presenter for SelectVideoActivity; it adds nothing beyond BasePresenter.
 */
package net.landarex.club.video.presenter;

import net.kd.base.presenter.BasePresenter;
import net.landarex.club.video.activity.SelectVideoActivity;

public class SelectVideoPresenter extends BasePresenter<SelectVideoActivity> {

}

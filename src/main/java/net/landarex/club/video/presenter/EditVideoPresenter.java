/*
 * Presenter for EditVideoActivity; it adds only a TAG constant to what BasePresenter provides.
 */
package net.landarex.club.video.presenter;

import net.kd.base.presenter.BasePresenter;
import net.landarex.club.video.activity.EditVideoActivity;

public class EditVideoPresenter extends BasePresenter<EditVideoActivity> {
    private static final String TAG = "EditVideoPresenter";

}

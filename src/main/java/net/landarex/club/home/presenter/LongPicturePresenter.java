/*
 * Declares a presenter bound to LongPictureActivity that adds nothing but a log tag.
 */
package net.landarex.club.home.presenter;

import net.kd.base.presenter.BasePresenter;
import net.landarex.club.home.activity.LongPictureActivity;

public class LongPicturePresenter extends BasePresenter<LongPictureActivity> {
    private static final String TAG="LongPicturePresenter";
}

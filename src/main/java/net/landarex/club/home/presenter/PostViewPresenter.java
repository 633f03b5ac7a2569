/*
 * Presenter for PostIViewActivity with no requests or callbacks beyond BasePresenter.
 */
package net.landarex.club.home.presenter;

import net.kd.base.presenter.BasePresenter;
import net.landarex.club.home.activity.PostIViewActivity;

public class PostViewPresenter extends BasePresenter<PostIViewActivity> {
    public PostViewPresenter() {
    }
}

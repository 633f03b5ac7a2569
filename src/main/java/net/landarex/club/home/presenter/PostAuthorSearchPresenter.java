/*
 * Presenter for PostAuthorSearchActivity that adds no requests or callbacks beyond BasePresenter.
 */
package net.landarex.club.home.presenter;

import net.kd.base.presenter.BasePresenter;
import net.landarex.club.home.activity.PostAuthorSearchActivity;

public class PostAuthorSearchPresenter extends BasePresenter<PostAuthorSearchActivity> {
    private static final String TAG = "PostAuthorSearchPresenter";

    public PostAuthorSearchPresenter() {
    }
}

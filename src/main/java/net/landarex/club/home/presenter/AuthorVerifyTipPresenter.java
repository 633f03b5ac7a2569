/*
 * Presenter for the author verification tip screen. It sends one Api.isCanBeVerifyAuthor request
 * with itself as callback and overrides no result handler.
 */
package net.landarex.club.home.presenter;

import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.landarex.club.person.activity.AuthorVerifyTipActivity;

public class AuthorVerifyTipPresenter extends BasePresenter<AuthorVerifyTipActivity> {

    private static final String TAG = "AuthorVerifyTipPresenter";

    public void isCanBeVerifyAuthor() {
        subscribe(Api.isCanBeVerifyAuthor(this));
    }
}

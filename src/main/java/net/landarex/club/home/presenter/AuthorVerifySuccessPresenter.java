/*
 * Presenter for the author verification success screen; it adds nothing to BasePresenter.
 */
package net.landarex.club.home.presenter;

import net.kd.base.presenter.BasePresenter;
import net.landarex.club.person.activity.AuthorVerifySuccessActivity;

public class AuthorVerifySuccessPresenter extends BasePresenter<AuthorVerifySuccessActivity> {
}

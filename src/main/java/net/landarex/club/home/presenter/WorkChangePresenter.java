/*
 * Presenter bound to LoginActivity that adds nothing to BasePresenter.
 */
package net.landarex.club.home.presenter;

import net.kd.base.presenter.BasePresenter;
import net.landarex.club.person.activity.LoginActivity;

public class WorkChangePresenter extends BasePresenter<LoginActivity> {
}

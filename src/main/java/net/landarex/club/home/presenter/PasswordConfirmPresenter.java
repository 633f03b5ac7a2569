package net.landarex.club.home.presenter;

import net.kd.base.presenter.BasePresenter;
import net.landarex.club.person.activity.PasswordConfirmActivity;

/**
 * Bound to PasswordConfirmActivity. It holds no state or requests of its own.
 */
public class PasswordConfirmPresenter extends BasePresenter<PasswordConfirmActivity> {
}

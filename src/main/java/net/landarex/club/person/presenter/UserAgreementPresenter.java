/*
 * Presenter for UserAgreementActivity that adds nothing to BasePresenter.
 */
package net.landarex.club.person.presenter;

import net.kd.base.presenter.BasePresenter;
import net.landarex.club.person.activity.UserAgreementActivity;

public class UserAgreementPresenter extends BasePresenter<UserAgreementActivity> {
}

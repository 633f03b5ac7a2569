/*
 * Presenter for LicenseActivity with no members of its own beyond BasePresenter.
 */
package net.landarex.club.person.presenter;

import net.kd.base.presenter.BasePresenter;
import net.landarex.club.person.activity.LicenseActivity;

public class LicensePresenter extends BasePresenter<LicenseActivity> {
}

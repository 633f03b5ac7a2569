/*
 * Binds the organization verification activity to BasePresenter with no added behavior.
 */
package net.landarex.club.person.presenter;

import net.kd.base.presenter.BasePresenter;
import net.landarex.club.person.activity.OrganizationVerifyActivity;

public class OrganizationVerifyPresenter extends BasePresenter<OrganizationVerifyActivity> {
}

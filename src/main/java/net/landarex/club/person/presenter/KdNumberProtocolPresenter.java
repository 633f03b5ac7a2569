/*
 * Presenter for KdNumberProtocolActivity that declares nothing beyond what BasePresenter supplies.
 */
package net.landarex.club.person.presenter;

import net.kd.base.presenter.BasePresenter;
import net.landarex.club.person.activity.KdNumberProtocolActivity;

public class KdNumberProtocolPresenter extends BasePresenter<KdNumberProtocolActivity> {
}

/*
 * Binds the withdrawal-account activity to BasePresenter with no requests or callbacks of its own.
 */
package net.landarex.club.person.presenter;

import net.kd.base.presenter.BasePresenter;
import net.landarex.club.person.activity.MyWithDrawAccountActivity;

public class MyWithDrawAccountPresenter extends BasePresenter<MyWithDrawAccountActivity> {
}

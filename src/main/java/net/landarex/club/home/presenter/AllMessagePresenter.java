/*
 * Presenter bound to AllMessageActivity, adding nothing beyond BasePresenter's own behaviour.
 */
package net.landarex.club.home.presenter;

import net.kd.base.presenter.BasePresenter;
import net.landarex.club.home.activity.AllMessageActivity;

public class AllMessagePresenter extends BasePresenter<AllMessageActivity> {
}

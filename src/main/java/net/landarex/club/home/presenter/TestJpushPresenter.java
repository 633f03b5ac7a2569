/*
 * Presenter for TestJpushActivity with no requests or callbacks beyond BasePresenter.
 */
package net.landarex.club.home.presenter;

import net.kd.base.presenter.BasePresenter;
import net.landarex.club.home.activity.TestJpushActivity;

public class TestJpushPresenter extends BasePresenter<TestJpushActivity> {
    public TestJpushPresenter() {
    }
}

/*
 * Empty presenter typed to TestJpushActivity; all behaviour comes from BasePresenter.
 */
package net.landarex.club.home.bean;

import net.kd.base.presenter.BasePresenter;
import net.landarex.club.home.activity.TestJpushActivity;

public class TestJpushPresenter extends BasePresenter<TestJpushActivity> {
}

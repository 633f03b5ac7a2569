package net.landarex.club.home.presenter;

import net.kd.base.presenter.BasePresenter;
import net.landarex.club.home.activity.CommonWebViewActivity;

/**
 * 通用webview的Presenter
 */
public class CommonWebViewPresenter extends BasePresenter<CommonWebViewActivity> {

}

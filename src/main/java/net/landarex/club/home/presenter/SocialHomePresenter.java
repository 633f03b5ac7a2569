/*
 * Presenter for SocialHomeActivity that adds nothing beyond BasePresenter.
 */
package net.landarex.club.home.presenter;

import net.kd.base.presenter.BasePresenter;
import net.landarex.club.social.activity.SocialHomeActivity;

/**
 * Presenter 社交首页
 */
public class SocialHomePresenter extends BasePresenter<SocialHomeActivity> {

    public SocialHomePresenter() {
        super();
    }

}

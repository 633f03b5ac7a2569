/*
 * Presenter for TopicDetailFragment with no requests or callbacks beyond BasePresenter.
 */
package net.landarex.club.home.presenter;

import net.kd.base.presenter.BasePresenter;
import net.landarex.club.home.fragment.TopicDetailFragment;

public class TopicDetailPresenter extends BasePresenter<TopicDetailFragment> {

    public TopicDetailPresenter() {
    }


}

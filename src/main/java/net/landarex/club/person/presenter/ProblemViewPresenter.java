package net.landarex.club.person.presenter;

import net.kd.base.presenter.BasePresenter;
import net.landarex.club.person.activity.ProblemViewActivity;

/**
 * @Desc: 个人中心-意见反馈Presenter
 *
 */
public class ProblemViewPresenter extends BasePresenter<ProblemViewActivity>{
}

package net.landarex.club.person.presenter;

import net.kd.base.presenter.BasePresenter;
import net.landarex.club.person.activity.PersonVerifyTipActivity;

/**
 * @Desc: 个人中心-认证提示Presenter
 *
 */
public class PersonVerifyTipPresenter extends BasePresenter<PersonVerifyTipActivity>{
}

package net.landarex.club.person.presenter;

import net.kd.base.presenter.BasePresenter;
import net.landarex.club.person.activity.PersonVerifyResultActivity;

/**
 * @Desc: 个人中心-提交申请成功Presenter
 *
 */
public class PersonVerifyResultPresenter extends BasePresenter<PersonVerifyResultActivity>{
}

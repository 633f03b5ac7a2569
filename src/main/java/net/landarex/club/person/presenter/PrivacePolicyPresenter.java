package net.landarex.club.person.presenter;

import net.kd.base.presenter.BasePresenter;
import net.landarex.club.person.activity.PrivacePolicyActivity;

/**
 * @Desc: 个人中心-用户隐私协议Presenter
 *
 */
public class PrivacePolicyPresenter extends BasePresenter<PrivacePolicyActivity>{
}

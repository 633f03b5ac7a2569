package net.landarex.club.person.presenter;

import net.kd.base.presenter.BasePresenter;
import net.landarex.club.person.activity.FansFollowActivity;

/**
 * 粉丝关注集合类
 */
public class FansFollowPresenter extends BasePresenter<FansFollowActivity> {

}

package net.landarex.club.person.presenter;

import net.kd.base.presenter.BasePresenter;
import net.landarex.club.person.activity.SocialPublicActivity;

/**
 * 个人社交
 */
public class SocialPublicPresenter extends BasePresenter<SocialPublicActivity> {
}

package net.landarex.club.person.presenter;

import net.kd.base.presenter.BasePresenter;
import net.landarex.club.person.activity.CatFoodDetailActivity;

/**
 * 猫粮详情
 */
public class CatFoodDetailPresenter extends BasePresenter<CatFoodDetailActivity> {
}

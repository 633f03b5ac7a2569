/*
 * Presenter bound to ArticleTypeSelectActivity, adding nothing beyond BasePresenter's own
 * behaviour.
 */
package net.landarex.club.home.presenter;

import net.kd.base.presenter.BasePresenter;
import net.landarex.club.person.activity.ArticleTypeSelectActivity;

public class ArticleTypeSelectPresenter extends BasePresenter<ArticleTypeSelectActivity> {
}

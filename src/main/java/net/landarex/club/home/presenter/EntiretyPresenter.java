package net.landarex.club.home.presenter;

import net.kd.base.presenter.BasePresenter;
import net.landarex.club.person.fragment.EntiretyFragment;

/**
 * 全部
 */
public class EntiretyPresenter extends BasePresenter<EntiretyFragment> {
}

package net.landarex.club.home.presenter;

import net.kd.base.presenter.BasePresenter;
import net.landarex.club.home.fragment.SearchResultFragment;

/**
 * Adds no requests; all behaviour comes from BasePresenter.
 */
public class SearchResultPresenter extends BasePresenter<SearchResultFragment> {
    public SearchResultPresenter() {
    }
}

/*
 * Creates a TopicDetailPresenter for the base fragment, which pairs it with a CommonHolder. Its
 * root view, event, data and layout hooks add no behaviour of their own, and initRootView supplies
 * no view.
 */
package net.landarex.club.home.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.base.fragment.BaseFragment;
import net.landarex.club.home.presenter.TopicDetailPresenter;

public class TopicDetailFragment extends BaseFragment<TopicDetailPresenter, CommonHolder> {
    @Override
    public TopicDetailPresenter initPresenter() {
        return new TopicDetailPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {

    }
}

/*
 * Presenter that VideoFragment passes to its list requests through start(getPresenter()). Both
 * result hooks only call the BasePresenter versions, so success and failure handling stay as
 * inherited.
 */
package net.landarex.club.video.presenter;

import net.kd.base.presenter.BasePresenter;
import net.kd.basenetwork.bean.Response;
import net.landarex.club.video.fragment.VideoFragment;

public class VideoPresenter extends BasePresenter<VideoFragment> {

    @Override
    public void onSuccessAfter(int action, Object bean, Response<?> response) {
        super.onSuccessAfter(action, bean, response);
    }

    @Override
    public void onFailedAfter(int action, int code, String error, Response<?> response) {
        super.onFailedAfter(action, code, error, response);
    }
}

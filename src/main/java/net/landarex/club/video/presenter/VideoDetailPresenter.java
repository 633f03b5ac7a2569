package net.landarex.club.video.presenter;

import net.kd.base.presenter.BasePresenter;
import net.landarex.club.video.activity.VideoDetailActivity;

/**
 * 视频详情
 */
public class VideoDetailPresenter extends BasePresenter<VideoDetailActivity> {

}

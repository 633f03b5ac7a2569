package net.landarex.club.home.presenter;

import net.kd.base.presenter.BasePresenter;
import net.landarex.club.home.activity.VideoRecordActivity;

/**
 * 视频录制
 */
public class VideoRecordPresenter extends BasePresenter<VideoRecordActivity> {
}

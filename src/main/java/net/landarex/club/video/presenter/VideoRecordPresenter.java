/*
 * Presenter for VideoRecordActivity; it adds nothing beyond BasePresenter.
 */
package net.landarex.club.video.presenter;

import net.kd.base.presenter.BasePresenter;
import net.landarex.club.video.activity.VideoRecordActivity;

public class VideoRecordPresenter extends BasePresenter<VideoRecordActivity> {}

/*
 * Presenter for VideoPlayActivity; it adds nothing beyond BasePresenter.
 */
package net.landarex.club.video.presenter;

import net.kd.base.presenter.BasePresenter;
import net.landarex.club.video.activity.VideoPlayActivity;

public class VideoPlayPresenter extends BasePresenter<VideoPlayActivity> { }

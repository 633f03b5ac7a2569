package net.landarex.club.video.presenter;

import net.kd.base.presenter.BasePresenter;
import net.landarex.club.video.dialog.VideoCommentDialog;

/**
 * 视频评论
 */
public class VideoCommentPresenter extends BasePresenter<VideoCommentDialog> {

}

/*
 * Loads one post's detail for the preview screen. getArticleDetail requests it by id; on success
 * the PostDetailInfo goes to the view, and on failure the view hides its UI.
 */
package net.landarex.club.home.presenter;

import net.kd.appcommonnetwork.bean.PostDetailInfo;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.landarex.club.person.activity.ArticlePreviewActivity;

public class ArticlePreviewPresenter extends BasePresenter<ArticlePreviewActivity> {
    private static final String TAG = "ArticlePreviewPresenter";

    public void getArticleDetail(long id) {
        subscribe(Api.getPostDetail(id, ArticlePreviewPresenter.this));
    }

    @Override
    public void onSuccessAfter(int businessType, Object tag, Response response) {
        super.onSuccessAfter(businessType, tag, response);
        if (businessType == 22) {
            LogUtils.d(TAG, "\u83b7\u53d6\u5e16\u5b50\u8be6\u60c5\u6210\u529f");
            PostDetailInfo info = (PostDetailInfo) response.getData();
            getView().updateArticleInfo(info);
        }
    }

    @Override
    public void onFailedAfter(int businessType, int errorCode, String errorMessage, Response errorResponse) {
        // Only type 22 reaches the base failure handler here, after the view hides its UI;
        // failures of any other type are not passed on.
        if (businessType == 22) {
            LogUtils.e(TAG, "\u83b7\u53d6\u5e16\u5b50\u8be6\u60c5\u5931\u8d25");
            getView().hideUI();
            super.onFailedAfter(businessType, errorCode, errorMessage, errorResponse);
        }
    }
}

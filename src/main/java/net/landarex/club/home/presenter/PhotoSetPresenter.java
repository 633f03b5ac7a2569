/*
 * Drives the photo-set article screen: it sends comments, fetches article detail, toggles praise
 * and collect, shares, and lists or creates collect groups through Api calls that report back to
 * this presenter. Each request method only subscribes a call, and the results arrive in
 * onSuccessAfter and onFailedAfter, which branch on the numeric request code and push updates to
 * the PhotoSetActivity view. Praise and collect store their requested target state in fields
 * before sending, so the success branches can apply that state and word the toast even though the
 * reply does not carry it. A successful group creation calls queryCollectSort again so the view's
 * group list is rebuilt.
 */
package net.landarex.club.home.presenter;

import java.util.ArrayList;
import java.util.List;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonnetwork.bean.PostDetailInfo;
import net.kd.appcommonnetwork.request.ArticleAppreciateRequest;
import net.kd.appcommonnetwork.request.ArticleCollectRequest;
import net.kd.appcommonnetwork.request.SendArticleCommentRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.baseutils.utils.ToastUtils;
import net.landarex.club.R;
import net.landarex.club.home.activity.PhotoSetActivity;
import net.landarex.club.social.bean.CollectSortInfo;

public class PhotoSetPresenter extends BasePresenter<PhotoSetActivity> {

    private static final String TAG = "PhotoSetPresenter";

    //目标要修改为的点赞状态
    private boolean mTargetPraiseState;
    //目标要修改为的收藏状态
    private boolean mTargetCollectState;
    //当前选中的收藏分类名
    private String mCurrCollectGroupName;

    public PhotoSetPresenter() {
    }

    /**
     * 发送文章评论
     * @param articleId 文章ID
     * @param content 评论内容
     */
    public void sendArticleComment(long articleId, String content){
        // Only the calls that change data show the loading dialog first (comment, praise and
        // collect). Detail, share and group queries do not.
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.sendArticleComment(new SendArticleCommentRequest(articleId, content), this));
    }

    public void getArticleDetail(long articleId){
        subscribe(Api.getPostDetail(articleId, this));
    }

    public void articlePraise(long articleId, boolean targetPraiseState) {
        //记录目标点赞状态
        this.mTargetPraiseState = targetPraiseState;
        $(LoadingProxy.class).showLoadingDialog(false);
        // The stored target is read back by the success branch for code 27. If a second call is
        // made before the first reply arrives, that branch applies the later target.
        subscribe(Api.articleAppreciate(articleId, new ArticleAppreciateRequest(targetPraiseState, articleId), this));
    }

    public void articleCollect(long articleId, CollectSortInfo currCollectSortInfo, boolean targetCollectState){
        // The group name is refreshed only when collecting, because only the collect-success toast
        // uses it. An uncollect keeps whatever name was stored earlier.
        if(targetCollectState){
            //保存当前真正要收藏分类组
            this.mCurrCollectGroupName = currCollectSortInfo.getGroupName();
        }
        this.mTargetCollectState = targetCollectState;

        $(LoadingProxy.class).showLoadingDialog(false);
        // currCollectSortInfo is dereferenced here even when uncollecting, so callers must pass a
        // non-null group in both cases.
        subscribe(Api.articleCollect(articleId,
                new ArticleCollectRequest(targetCollectState, currCollectSortInfo.getId(), articleId), this));
    }

    public void queryCollectSort(){
        subscribe(Api.queryCollectSort(0, this));
    }

    public void articleShare(long articleId, int shareType){
        subscribe(Api.articleShare(articleId, shareType, this));
    }

    public void addCollectSort(String collectGroupName) {
        subscribe(Api.addCollectSort(collectGroupName, this));
    }

    @Override
    public void onSuccessAfter(int requestCode, Object object, Response response) {
        // The base handler runs first for every code, before the matching branch updates the view.
        super.onSuccessAfter(requestCode, object, response);
        if(requestCode == 35){
            LogUtils.d(TAG, "发送文章评论成功");
            ToastUtils.showToast(R.string.comment_success);
            getView().sendArticleCommentSuccess();
        }else if(requestCode == 22){
            LogUtils.d(TAG, "获取帖子详情成功");
            PostDetailInfo postDetailInfo = (PostDetailInfo) response.getData();
            getView().updateArticleInfo(postDetailInfo);
        }else if(requestCode == 27){
            //操作成功
            ToastUtils.showToast(R.string.op_success);
            // The reply carries no state, so the view is set to the target recorded by
            // articlePraise.
            getView().updatePraiseState(mTargetPraiseState);
        }else if(requestCode == 28){
            if(mTargetCollectState){
                // The toast fills collect_tip with the group name recorded by articleCollect.
                ToastUtils.showToast(getView().getString(R.string.collect_tip, mCurrCollectGroupName));
            }else{
                ToastUtils.showToast(R.string.cancel_collected);
            }

            LogUtils.d(TAG, "收藏成功");
            getView().updateCollectState(mTargetCollectState);
        }else if(requestCode == 143){
            LogUtils.d(TAG, "查询文章分类成功");
            // Each network bean is copied into the social package's CollectSortInfo with its id,
            // group name and count, and false is passed as the last constructor argument.
            List<net.kd.appcommonnetwork.bean.CollectSortInfo> collectSortInfos = (List<net.kd.appcommonnetwork.bean.CollectSortInfo>) response.getData();
            List<CollectSortInfo> uiCollectSortInfos = new ArrayList<>();
            for(net.kd.appcommonnetwork.bean.CollectSortInfo collectSortInfo : collectSortInfos){
                uiCollectSortInfos.add(new CollectSortInfo(collectSortInfo.getId(),
                        collectSortInfo.getGroupName(),
                        collectSortInfo.getNum(),
                        false));
            }
            if(collectSortInfos.size() > 0){
                getView().setCollectSortList(uiCollectSortInfos);
            }else{
                getView().setCollectSortList(new ArrayList<>());
            }
        }else if(requestCode == 144){
            LogUtils.d(TAG, "添加分类成功");
            ToastUtils.showToast(R.string.add_sort_success);
            //获取刚刚创建的添加收藏分类ID
            long collectGroupId = (Long) response.getData();
            // The new group's id is read from the reply as a Long and given to the view before the
            // list is queried again.
            getView().setCurrAddCollectSortId(collectGroupId);

            // Querying again makes the code 143 branch replace the view's list, so the new group
            // appears in it.
            queryCollectSort();
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int errCode, String msg, Response response) {
        // Unlike onSuccessAfter, the base failure handler is called inside each branch, which lets
        // code 144 with error 360 skip it.
        if(requestCode == 35){
            super.onFailedAfter(requestCode, errCode, msg, response);
            //发送文章评论错误
            LogUtils.e(TAG, "发送文章评论失败");

            // For error 120 the reply data is read as a list of strings and handed to the view to
            // mark.
            if (errCode == 120) {
                //已经处理请求提示
                LogUtils.d(TAG, "存在敏感词");
               getView().markSenstiveText((List<String>) response.getData());
            }else if(errCode == 364){
                //关闭评论弹窗
                getView().dismissCommentDialog();
            }
        }else if(requestCode == 144){
            // Error 360 returns an existing group's id as a Long. The view is pointed at that id,
            // and the base failure handling is skipped.
            if(errCode == 360) {
                //已经存在的收藏分类
                long existCollectSortId = (Long) response.getData();
                //定位到选择收藏
                getView().locationSelectCollectSort(existCollectSortId);
            }else {
                super.onFailedAfter(requestCode, errCode, msg, response);
            }
            LogUtils.d(TAG, "添加收藏分类失败");
        }else if(requestCode == 143){
            super.onFailedAfter(requestCode, errCode, msg, response);
            LogUtils.d(TAG, "查询文章分类失败");
        }else{
            super.onFailedAfter(requestCode, errCode, msg, response);
        }
    }
}

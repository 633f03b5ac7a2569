/*
 * Presenter behind the audio player screen. It sends follow, unfollow, collect, collect-category
 * and personal-info requests through Api with itself as callback, and asks the shared
 * AudioPlayerManager singleton to load the audio article list. Responses come back into
 * onSuccessAfter or onFailedAfter, which branch on the integer api code and push results to the
 * activity. The collect flow shares state across calls: articleCollect records the target state
 * and group name, and the later success branch reads them to pick the toast. The article list
 * lives in AudioPlayerManager, so the view is handed the manager's list rather than a copy built
 * here.
 */
package net.landarex.club.home.presenter;

import java.util.ArrayList;
import java.util.List;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonnetwork.bean.ArticleAudioInfo;
import net.kd.appcommonnetwork.bean.FansResponseInfo;
import net.kd.appcommonnetwork.bean.PersonalInfo;
import net.kd.appcommonnetwork.request.ArticleCollectRequest;
import net.kd.appcommonnetwork.request.CancelFollowUserRequest;
import net.kd.appcommonnetwork.request.FollowUserRequest;
import net.kd.appcommonnetwork.request.GetMyInfoRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.baseutils.utils.ToastUtils;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.home.activity.AudioPlayerActivity;
import net.landarex.club.home.utils.AudioPlayerManager;
import net.landarex.club.social.bean.CollectSortInfo;

public class AudioPlayerPresenter extends BasePresenter<AudioPlayerActivity> {

    private static final String TAG = "AudioPlayerPresenter";
    //是否收藏
    private boolean mTargetCollectState;
    /**
     * Group name of the category chosen in the latest collect call. It is only set when
     * collecting, so after an uncollect it keeps the earlier name, which the uncollect toast does
     * not use.
     */
    private String mCurrCollectGroupName;

    @Override
    public void onDetach() {
        // Unregisters this presenter from the long-lived singleton manager before the base detach,
        // so the manager no longer holds or calls back into this presenter once its view is gone.
        AudioPlayerManager.INSTANCE.removeCallbackAndListener(this);
        super.onDetach();
    }

    @Override
    public void onSuccessAfter(int api, Object tag, Response data) {
        super.onSuccessAfter(api, tag, data);
        if (api == 37) {
            ToastUtils.showToast(R.string.article_report_success);
        }
        if (api == 28) {
            // mTargetCollectState comes from the latest articleCollect call, so if two collect
            // requests overlap, the toast and view reflect the most recent call, not necessarily
            // this response.
            if (mTargetCollectState) {
                ToastUtils.showToast(getView().getString(R.string.collect_tip, mCurrCollectGroupName));
            } else {
                ToastUtils.showToast(R.string.cancel_collected);
            }
            getView().updateCollectState(mTargetCollectState);
        }

        if (api == 40) {
            LogUtils.d(TAG, "关注用户成功");
            // Both follow and unfollow success pass the server's status from FansResponseInfo
            // straight to the view, rather than a locally computed value.
            FansResponseInfo responseInfo = (FansResponseInfo) data.getData();
            getView().updateFollowState(responseInfo.getStatus());
        }

        if (api == 41) {
            LogUtils.d(TAG, "取消关注用户成功");
            FansResponseInfo responseInfo = (FansResponseInfo) data.getData();
            getView().updateFollowState(responseInfo.getStatus());
        }


        if (api == 120) {
            LogUtils.d(TAG, "查询音频文章列表成功");
            getView().stopRefresh();
            getView().stopLoadMore();
            // Both branches refresh the view with the manager's getData() list, so an empty page
            // only changes what is logged.
            List<ArticleAudioInfo> targetRecords = AudioPlayerManager.INSTANCE.getTargetRecords(data);
            if (targetRecords != null && targetRecords.size() > 0) {
                LogUtils.d("AudioPlayerManager", "AudioPlayerManager.INSTANCE.getData()=" + AudioPlayerManager.INSTANCE.getData());
                getView().updateContentList(AudioPlayerManager.INSTANCE.getData());
            } else {
                LogUtils.d(TAG, "没有更多加载");
                getView().updateContentList(AudioPlayerManager.INSTANCE.getData());
            }
        }

        if (api == 122) {
            LogUtils.d(TAG, "获取上一篇文章");
            ArticleAudioInfo targetRecord = AudioPlayerManager.INSTANCE.getTargetRecord(data);
            if (targetRecord != null) {
                getView().playPreArticleAudio(targetRecord);
            }
        }


        if (api == 123) {
            LogUtils.d(TAG, "获取下一篇文章");
            ArticleAudioInfo targetRecord = AudioPlayerManager.INSTANCE.getTargetRecord(data);
            if (targetRecord != null) {
                getView().playNextArticleAudio(targetRecord);
            }
        }


        if (api == 121) {
            LogUtils.d(TAG, "增加音频文章阅读数成功");
        }

        if (api == 143) {
            LogUtils.d(TAG, "查询文章分类成功");
            // The network-layer category beans are copied into this app's CollectSortInfo with
            // selection off; for example, three server categories become three unselected entries.
            List<net.kd.appcommonnetwork.bean.CollectSortInfo> list = (List<net.kd.appcommonnetwork.bean.CollectSortInfo>) data.getData();
            List<CollectSortInfo> collectSortList = new ArrayList<>();
            for (net.kd.appcommonnetwork.bean.CollectSortInfo sortInfo : list) {
                collectSortList.add(new CollectSortInfo(sortInfo.getId(), sortInfo.getGroupName(), sortInfo.getNum(), false));
            }
            if (list.size() > 0) {
                getView().setCollectSortList(collectSortList);
            } else {
                getView().setCollectSortList(new ArrayList<>());
            }
        }

        if (api == 144) {
            LogUtils.d(TAG, "添加分类成功");
            ToastUtils.showToast(R.string.add_sort_success);

            // The success payload is the new category id as a Long; it is handed to the view
            // first, then queryCollectSort fetches the category list again.
            long id = (Long) data.getData();
            getView().setCurrAddCollectSortId(id);
            queryCollectSort();
        }

        if (api == 18) {
            LogUtils.d(TAG, "获取个人信息成功");
            PersonalInfo personalInfo = (PersonalInfo) data.getData();
            PelvoVikAppUtils.saveUserInfo(personalInfo);
            getView().updateUserInfo(personalInfo);
        }
    }

    @Override
    public void onFailedAfter(int api, int error, String msg, Response data) {
        super.onFailedAfter(api, error, msg, data);

        LogUtils.d(TAG, "报错api=" + api);

        if (api == 37) {
            LogUtils.e(TAG, "举报失败");
            // Only this error gets the extra toast and the dialog close in this method.
            if (error == 326) {   // 重复举报
                ToastUtils.showToast(R.string.report_no_repeat);
                $(LoadingProxy.class).closeLoadingDialog();
            }
        }

        if (api == 28) {
            LogUtils.e(TAG, "操作失败");
        }

        if (api == 78) {
            LogUtils.e(TAG, "查询是否可以使用语音失败");
        }

        if (api == 40) {
            LogUtils.d(TAG, "关注用户失败");
            // For this error the view is set to followed, state 1, just as if the request had
            // succeeded.
            if (error == 116) {   // 已关注
                $(LoadingProxy.class).closeLoadingDialog();
                getView().updateFollowState(1);
            }
        }

        if (api == 41) {
            LogUtils.d(TAG, "取消关注用户失败");
        }

        if (api == 120) {
            LogUtils.d(TAG, "查询音频文章列表失败");
            // The failure UI appears only when the manager holds no items; a failed load-more
            // keeps the list already shown and just stops both indicators.
            if (AudioPlayerManager.INSTANCE.getData().size() == 0) {
                getView().updateContentList(AudioPlayerManager.INSTANCE.getData());
                getView().showLoadFaile();
            }
            getView().stopRefresh();
            getView().stopLoadMore();
        }

        if (api == 122) {
            LogUtils.d(TAG, "获取上一篇文章");
            // If fetching the previous or next article fails, playback is paused.
            AudioPlayerManager.INSTANCE.pauseAudioPlayer();
        }


        if (api == 123) {
            LogUtils.d(TAG, "获取下一篇文章");
            AudioPlayerManager.INSTANCE.pauseAudioPlayer();
        }


        if (api == 121) {
            LogUtils.d(TAG, "增加音频文章阅读数失败");
        }

        if (api == 144) {
            LogUtils.d(TAG, "添加收藏分类失败");
            if (error == 360) {   // 重复分类
                // For this error the payload still carries a category id as a Long, which the view
                // uses to select that existing category.
                long id = (Long) data.getData();
                getView().locationSelectCollectSort(id);
            }
        }

        if (api == 143) {
            LogUtils.d(TAG, "查询文章分类失败");
        }

    }


    public void getPersonInfo(long uid) {
        subscribe(Api.getPersonalInfo(new GetMyInfoRequest("net", uid), this));
    }


    public void followUser(long uid) {
        // The loading dialog is shown before subscribing; on the already-followed error the
        // failure branch above closes it.
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.followUser(new FollowUserRequest(uid, "net"), this));
    }

    public void cancelFollowUser(long uid) {
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.cancelFollowUser(new CancelFollowUserRequest(uid, "net"), this));
    }

    /**
     * The target state, and the group name when collecting, are saved before subscribing because
     * the success branch reads them. info is dereferenced for its id in both cases.
     */
    public void articleCollect(long id, CollectSortInfo info, boolean targetCollectState) {
        if (targetCollectState) {
            mCurrCollectGroupName = info.getGroupName();
        }
        //  是否收藏
        mTargetCollectState = targetCollectState;
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.articleCollect(id, new ArticleCollectRequest(targetCollectState, info.getId(), id), this));
    }

    public void queryCollectSort() {
        subscribe(Api.queryCollectSort(0, this));
    }

    public void addCollectSort(String cname) {
        subscribe(Api.addCollectSort(cname, this));
    }

    /**
     * Both list methods hand this presenter to the singleton manager as the receiver of results:
     * reloadList uses the manager's restart query, getNextArticleList its plain query.
     */
    public void reloadList() {
        AudioPlayerManager.INSTANCE.queryDataRestart(AudioPlayerPresenter.this);
    }

    public void getNextArticleList() {
        AudioPlayerManager.INSTANCE.queryData(AudioPlayerPresenter.this);
    }
}

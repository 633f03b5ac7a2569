/*
 * Shows a paged list of video posts in a refreshable recycler view. initData reads the device id
 * from MMKV storage, then starts the first article-list query through the bind info under key 227,
 * which binds results to VideoListAdapter and uses the refresh and no-content views.
 * Pull-to-refresh, load-more and resume reloads send the same query again with that bind info's
 * current page and page size. Tapping an item opens the video detail route. Every request carries
 * deviceId, so initData must run before any later query.
 */
package net.landarex.club.video.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;

import kd.net.commonkey.key.CommonSystemKey;

import net.kd.appcommon.bean.CommonBindInfo;
import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.listener.SimpleRefreshListener;
import net.kd.appcommon.proxy.ApiProxy;
import net.kd.appcommonintent.intent.AppVideoIntent;
import net.kd.appcommonnetwork.bean.PostInfo;
import net.kd.appcommonnetwork.request.QueryArticleListRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.fragment.BaseFragment;
import net.kd.basebinddata.bean.BindInfo;
import net.kd.functionarouter.RouteManager;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.video.adapter.VideoListAdapter;
import net.landarex.club.video.presenter.VideoPresenter;

/**
 *  视频列表模块
 */
public class VideoFragment extends BaseFragment<VideoPresenter, CommonHolder> {
    private static final String TAG = "VideoFragment";

    private int mCurrPage = 1;
    /**
     * Read only in onResume; when true, resuming runs a refreshing reload.
     */
    private boolean isNeedReLoad;
    private String deviceId;
    /**
     * Fixed values sent unchanged in every list request, together with type.
     */
    private static final int product = 10076;
    private static final String type = "video";


    @Override
    public VideoPresenter initPresenter() {
        return new VideoPresenter();
    }

    @Override
    public Object initRootView(LayoutInflater inflater, ViewGroup container) {
        return R.layout.video_fragment_list;
    }

    @Override
    public void initData() {
        //获取设备ID
        deviceId = MMKVManager.getString(CommonSystemKey.Device_Id);
        //加载视频列表信息
        CommonBindInfo info = $(ApiProxy.class).get(227);
        // The first request passes a fixed 19 where later requests pass info.pageSize(), and takes
        // its page from info.page().
        info.bind(VideoListAdapter.class)
                .refresh(R.id.arl_content).holder(R.id.ll_no_content)
                .api(Api.get().queryArticleList(
                        new QueryArticleListRequest(0, 0, 19, info.page(),
                                product, type, 0, deviceId)))
                .start(getPresenter());
    }

    @Override
    public void initEvent() {
        // Hooks up item clicks on the list adapter and routes pull and load-more events from the
        // refresh layout to mRefreshListener.
        $(VideoListAdapter.class).setOnItemListeners();
        ((CommonHolder) $(R.id.arl_content)).listener(mRefreshListener);
    }

    @Override
    public void initLayout() {
        ((CommonHolder) $(R.id.arl_content)).setEnableRefresh(true).setEnableLoadMore(true);
        ((CommonHolder) $(R.id.rv_content)).linearManager(true).adapter($(VideoListAdapter.class));
    }


    /**
     * 刷新模块监听
     */
    private SimpleRefreshListener mRefreshListener = new SimpleRefreshListener() {
        @Override
        public void refresh(boolean isRefresh) {
            // Passes the listener's refresh flag straight through to loadNext in reLoad.
            reLoad(isRefresh);
        }

        @Override
        public void onLoadMore(RefreshLayout refresh) {
            super.onLoadMore(refresh);
            CommonBindInfo info = $(ApiProxy.class).get(227);
            // Always passes false to loadNext, unlike refresh, and looks up the bind info under
            // the same key 227 as initData.
            info.loadNext(false)
                    .api(Api.get().queryArticleList(
                            new QueryArticleListRequest(0, 0, info.pageSize(), info.page(),
                                    product, type, 0, deviceId)))
                    .start(getPresenter());
        }
    };

    @Override
    public boolean onBind(int action, Object bean, BindInfo bi, Object holder, Object extra, boolean isClick) {
        return super.onBind(action, bean, bi, holder, extra, isClick);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

    }

    @Override
    public void onClickItemView(int position, Object data, int viewId, View view, Object extra, View itemView) {
        super.onClickItemView(position, data, viewId, view, extra, itemView);
        // data is cast to PostInfo, so any item bound to this adapter must be a PostInfo, or a
        // click throws ClassCastException.
        HashMap map = new HashMap(1);
        map.put(AppVideoIntent.Video_Index_In_List, position);
        map.put(AppVideoIntent.Video_Detail_Id, ((PostInfo)data).getId());
        // The detail screen receives the tapped item's list position and post id under the
        // AppVideoIntent keys.
        RouteManager.startActivity("/kdd/club/video/activity/VideoDetailActivity", map);
    }


    /**
     * 重载接口
     */
    private void reLoad(boolean isRefresh) {
        // Shared by the refresh listener and onResume; it builds a new request from the bind
        // info's current page and page size each time it runs.
        CommonBindInfo info = $(ApiProxy.class).get(227);
        info.loadNext(isRefresh)
                .api(Api.get().queryArticleList(
                        new QueryArticleListRequest(0, 0, info.pageSize(), info.page(),
                                product, type, 0, deviceId)))
                .start(getPresenter());
    }

    @Override
    public void onResume() {
        super.onResume();
        //需要时重新加载列表
        if(isNeedReLoad){
            // Always passes true, so a resume reload counts as a refresh.
            reLoad(true);
        }
    }
}

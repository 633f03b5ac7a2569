/*
 * Loads data for the home page: the channel list, active info keyed by the stored device id, and
 * the draft count. Each reply is turned into a call on HeadPageFragment. The channel reply (type
 * 23) is filtered and turned into ordered title tabs. The follow and recommend tabs are fixed at
 * indexes 0 and 1, and kept channels follow from 2, with a hot-list tab inserted after channel id
 * 3.
 */
package net.landarex.club.social.presenter;

import java.util.List;

import kd.net.commonkey.key.CommonSystemKey;

import net.kd.appcommonnetwork.bean.ActiveInfo;
import net.kd.appcommonnetwork.bean.CategoryInfo;
import net.kd.appcommonnetwork.bean.HeadCategoryInfo;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.baseutils.utils.ResUtils;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.home.bean.HeadChildTitleInfo;
import net.landarex.club.home.bean.HeadTitleInfo;
import net.landarex.club.home.fragment.HeadPageFragment;

/**
 * 首页-数据请求类
 */
public class HeadPagePresenter extends BasePresenter<HeadPageFragment> {
    private static final String TAG = "HeadPagePresenter";

    /**
     * 获取首页频道信息
     */
    public void getHeadCategory() {
        subscribe(Api.getHeadCategory("0", "APP", this));
    }

    /**
     * 请求活跃信息
     */
    public void getActive() {
        // The device id is read from MMKV storage for each call.
        subscribe(Api.getActive(MMKVManager.getString(CommonSystemKey.Device_Id), this));
    }

    /**
     * 获取草稿箱数量
     */
    public void getDraftCount() {
        subscribe(Api.getDraftCount(this));
    }

    @Override
    public void onSuccessAfter(int type, Object req, Response response) {
        // This log runs for every reply type, before the type is checked.
        LogUtils.d(TAG, "获取频道信息成功1");
        super.onSuccessAfter(type, req, response);
        if (type == 23) {
            LogUtils.d(TAG, "获取频道信息成功2");
            List<HeadCategoryInfo> headCategoryInfos = (List<HeadCategoryInfo>) response.getData();
            List<HeadTitleInfo> headTitleInfos = new java.util.ArrayList<>(headCategoryInfos.size());
            // Starts at 2 because the two fixed tabs are inserted at 0 and 1 after the loop.
            // Skipped channels don't use an index.
            int index = 2;
            for (HeadCategoryInfo headCategoryInfo : headCategoryInfos) {
                // Channels with a type outside 0 to 5, or with id 10075 or 1, get no tab.
                if (headCategoryInfo.getType() < 0 || headCategoryInfo.getType() > 5) {
                    //只显示类型0~5的频道
                    continue;
                }
                if (headCategoryInfo.getId() == 10075 || headCategoryInfo.getId() == 1) {
                    //排除指定频道
                    continue;
                }
                // Child positions start at 1 because the "精选" tab is inserted at position 0
                // afterwards. A channel with no sub-categories gets an empty child list and no
                // "精选" tab.
                int i = 1;
                List<HeadChildTitleInfo> headChildTitleInfos = new java.util.ArrayList<>();
                List<CategoryInfo> categoryInfoList = headCategoryInfo.getCategory();
                if (categoryInfoList != null && categoryInfoList.size() > 0) {
                    for (CategoryInfo categoryInfo : categoryInfoList) {
                        HeadChildTitleInfo headChildTitleInfo = new HeadChildTitleInfo(categoryInfo.getId(),
                                categoryInfo.getName(), false, i, index, headCategoryInfo.getId(),
                                headCategoryInfo.getName());
                        headChildTitleInfos.add(headChildTitleInfo);
                        i++;
                    }
                    /*添加精选标签*/
                    headChildTitleInfos.add(0, new HeadChildTitleInfo(-1L, "精选", false, 0,
                            index, headCategoryInfo.getId(), headCategoryInfo.getName()));
                }
                HeadTitleInfo headTitleInfo = new HeadTitleInfo(headCategoryInfo.getId(),
                        headCategoryInfo.getName(), false, headCategoryInfo.getType(), headChildTitleInfos);
                headTitleInfo.setIndex(index);
                headTitleInfos.add(headTitleInfo);
                // Channel id 3 is followed by a hot-list tab with id 100003 at the next index. For
                // example, if channel 3 is at index 2, the hot list takes 3 and the next channel
                // takes 4.
                if (headCategoryInfo.getId() == 3L) {
                    index++;
                    HeadTitleInfo headHotInfoTitleInfo = new HeadTitleInfo(100003L,
                            ResUtils.getString(R.string.hot_list), false, 1, null, index);
                    headTitleInfos.add(headHotInfoTitleInfo);
                }
                index++;
            }
            HeadTitleInfo headFollowTitleInfo = new HeadTitleInfo(100001L,
                    ResUtils.getString(R.string.follow), false, 1, null, 0);
            HeadTitleInfo headSocialTitleInfo = new HeadTitleInfo(0L, ResUtils.getString(
                    R.string.social_recommend), true, 1, null, 1);
            // Only the recommend tab is created as selected. The 1 passed to updateHeadTitle is
            // the same index that tab carries.
            headTitleInfos.add(0, headFollowTitleInfo);
            headTitleInfos.add(1, headSocialTitleInfo);
            getView().updateHeadTitle(headTitleInfos, 1);
        } else if (type == 166) {
            LogUtils.d(TAG, "获取线上请求成功");
            ActiveInfo activeInfo = (ActiveInfo) response.getData();
            getView().updateActiveInfo(activeInfo);
        } else if (type == 224) {
            LogUtils.d(TAG, "获取草稿箱数量成功");
            // The draft count arrives as a Double and is cut down to an int. For example, 3.0
            // becomes 3.
            double count = (Double) response.getData();
            getView().showSendPostDialog((int) count);
        }
    }

    @Override
    public void onFailedAfter(int type, int code, String message, Response response) {
        // Default failure handling runs for every type. Only a failed channel request changes the
        // view.
        super.onFailedAfter(type, code, message, response);
        if (type == 23) {
            LogUtils.d(TAG, "获取频道信息失败");
            getView().showLoadFailedUI();
        } else if (type == 166) {
            LogUtils.d(TAG, "获取活动信息失败");
        }
    }
}

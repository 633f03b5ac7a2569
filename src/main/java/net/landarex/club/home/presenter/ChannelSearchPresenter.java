/*
 * Loads the channel list and turns it into title entries with child categories, filtered by the
 * mode passed to getHeadCategory. The mode is stored in a field before the request and read when
 * the api 138 response arrives. A second call made before the first response returns therefore
 * changes the filter for both. A failed load shows the view's failure UI.
 */
package net.landarex.club.home.presenter;

import java.util.ArrayList;
import java.util.List;

import net.kd.appcommonnetwork.bean.CategoryInfo;
import net.kd.appcommonnetwork.bean.HeadCategoryInfo;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.landarex.club.home.activity.ChannelSearchActivity;
import net.landarex.club.home.bean.HeadChildTitleInfo;
import net.landarex.club.home.bean.HeadTitleInfo;

public class ChannelSearchPresenter extends BasePresenter<ChannelSearchActivity> {

    private static final String TAG = "ChannelSearchPresenter";

    //  0是搜频道 type 传0
    //  1是发表帖子重点方   传1
    //  4是发表文章重点方   传4
    private int mPostSendType;

    /**
     * Only records the mode; the request itself is the same for every mode.
     */
    public void getHeadCategory(int type) {
        mPostSendType = type;
        subscribe(Api.queryChannels(this));
    }

    @Override
    public void onSuccessAfter(int api, Object tag, Response data) {
        super.onSuccessAfter(api, tag, data);

        if (api == 138) {
            LogUtils.d(TAG, "获取频道信息成功");
            List<HeadCategoryInfo> infoList = (List<HeadCategoryInfo>) data.getData();
            // A type other than 0, 1 or 4 matches no branch, so the view gets an empty list.
            List<HeadTitleInfo> resultList = new ArrayList<>(infoList.size());

            // Channels keep their server order, and each kept one becomes a HeadTitleInfo with
            // every selection flag off.
            for (HeadCategoryInfo info : infoList) {
                if (mPostSendType == 0 || mPostSendType == 1) {//  1是发表帖子重点方   传1
                    // Channel search keeps every channel and post mode only channel id 1, each
                    // together with all its categories.
                    if (mPostSendType == 0 || info.getId() == 1) {
                        List<HeadChildTitleInfo> childList = new ArrayList<>();
                        List<CategoryInfo> categoryList = info.getCategory();
                        if (categoryList != null && categoryList.size() > 0) {
                            for (CategoryInfo categoryInfo : categoryList) {
                                childList.add(new HeadChildTitleInfo(categoryInfo.getId(), categoryInfo.getName(), false));
                            }
                        }
                        resultList.add(new HeadTitleInfo(info.getId(), info.getName(), false, info.getType(), childList));
                    }
                } else if (mPostSendType == 4) {//  4是发表文章重点方   传4
                    // Article mode drops channel id 1, any type outside 0 to 5, and any channel
                    // with no categories. For example, channel id 3 of type 2 with two categories
                    // is kept with two children, while the same channel with type 7 or an empty
                    // category list is skipped.
                    if (info.getId() != 1 && info.getType() >= 0 && info.getType() <= 5 && info.getCategory() != null && info.getCategory().size() != 0) {//   只取0 到5
                        List<HeadChildTitleInfo> childList = new ArrayList<>();
                        List<CategoryInfo> categoryList = info.getCategory();
                        if (categoryList != null && categoryList.size() > 0) {
                            for (CategoryInfo categoryInfo : categoryList) {
                                childList.add(new HeadChildTitleInfo(categoryInfo.getId(), categoryInfo.getName(), false));
                            }
                        }
                        resultList.add(new HeadTitleInfo(info.getId(), info.getName(), false, info.getType(), childList));
                    }
                }
            }
            getView().updateHeadTitle(resultList);
        }
    }

    @Override
    public void onFailedAfter(int api, int error, String msg, Response data) {
        super.onFailedAfter(api, error, msg, data);

        if (api == 138) {
            LogUtils.d(TAG, "获取频道信息失败");
            // Only this api code switches the view to its failure UI; other failures get only the
            // base handling.
            getView().showLoadFailedUI();
        }
    }
}

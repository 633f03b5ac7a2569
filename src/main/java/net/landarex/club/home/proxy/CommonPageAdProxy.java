/*
 * Supplies a content-list fragment with banner and in-list ads from AdManager. requestLoopAd turns
 * loop ads into banner entries, dropping ad items whenever AdManager reports that no ad data is
 * needed. requestHomeListAd merges a channel's list ads into a refreshed first page of articles
 * through combineContentInfoAndAdInfo, and keeps those ads in mAdListInfos so deleteLocalAdList
 * can later remove one. Every request callback ends in a call back to the fragment, passing an
 * empty or unmodified list when ads fail or are empty. onResume compares the stored ad-state flag
 * with AdManager's current value and asks the presenter to reload the list when it has changed.
 */
package net.landarex.club.home.proxy;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import net.kd.appcommonkdnet.data.PelvoVikAds;
import net.kd.appcommonnetwork.bean.HeadBannerInfo;
import net.kd.baselog.LogUtils;
import net.kd.baseproxy.BaseProxy;
import net.kd.functionad.AdManager;
import net.kd.functionad.http.AdCallBackList;
import net.kd.functionad.utils.AdInfoFactory;
import net.kd.libraryad.bean.AdListInfo;
import net.kd.libraryad.bean.AdLoopInfo;
import net.kd.libraryurlconnection.bean.ResponseImpl;
import net.landarex.club.home.bean.HeadPageContentInfo;
import net.landarex.club.home.fragment.CommonPagerFragment;

public class CommonPageAdProxy extends BaseProxy<CommonPagerFragment> {

    /**
     * Snapshot of AdManager.isNoNeedData(); onResume compares it with the live value to detect a
     * change since the last check.
     */
    private boolean isChangeAdState;//广告状态

    /**
     * Holds the last list-ad response, starting empty, and is the list deleteLocalAdList removes
     * from.
     */
    private ArrayList<AdListInfo> mAdListInfos;

    /**
     * Only requestHomeListAd resets this to zero; combineContentInfoAndAdInfo adds to it, so
     * direct repeated calls to that method keep accumulating.
     */
    private int mTopInfosCount;//置顶文章数量

    /**
     * Offset subtracted from each ad's position in combineContentInfoAndAdInfo, so list positions
     * are counted after the banner slot.
     */
    private int headBannerCount = 1;

    public CommonPageAdProxy() {
        super();
        mAdListInfos = new ArrayList<>();
        isChangeAdState = AdManager.INSTANCE.isNoNeedData();
    }

    public void requestLoopAd(long time) {
        AdManager.INSTANCE.requestLoopAd(getEntrust(), time, "APP", new AdCallBackList<AdLoopInfo>() {
            @Override
            public void onSuccessResponse(ResponseImpl<ArrayList<AdLoopInfo>> response) {
               // The live isNoNeedData value is passed here, not the cached isChangeAdState.
               List<HeadBannerInfo> bannerInfos = formatHeadBannerInfo(response.getData(),AdManager.INSTANCE.isNoNeedData());
               ((CommonPagerFragment)getEntrust()).updateBannerInfos(bannerInfos);
            }

            // Empty and failed responses both send an empty list, so the banner is cleared rather
            // than left stale.
            @Override
            public void onEmptyDataResponse(ResponseImpl<ArrayList<AdLoopInfo>> response) {
                ((CommonPagerFragment)getEntrust()).updateBannerInfos(new ArrayList<>());
            }

            @Override
            public void onFailureResponse(int code, String msg) {
                ((CommonPagerFragment)getEntrust()).updateBannerInfos(new ArrayList<>());
            }
        },AdLoopInfo.class);

    }

    public void requestHomeListAd(List<HeadPageContentInfo> infoList, boolean isFirstData, boolean isLoadMore,String tag,long fatherId) {
        // A refreshed first page takes the channel's list ads at their positions; later pages go to the list as they are.
        if (!isFirstData || infoList == null) {
            ((CommonPagerFragment)getEntrust()).updateContentListWithAd(infoList,isFirstData,isLoadMore,tag);
            return;
        }
        // All three outcomes call updateContentListWithAd, so the first page is shown even when
        // the ad request fails or returns nothing.
        AdManager.INSTANCE.requestHomeListAd(getEntrust(), fatherId, new AdCallBackList<AdListInfo>() {
            @Override
            public void onSuccessResponse(ResponseImpl<ArrayList<AdListInfo>> response) {
                // nowCount is 0 because this is always the first page; the top count is reset
                // first because combine adds to it.
                mAdListInfos = response.getData();
                mTopInfosCount = 0;
                ((CommonPagerFragment)getEntrust()).updateContentListWithAd(combineContentInfoAndAdInfo(response.getData(), infoList, 0,
                        ((CommonPagerFragment)getEntrust()).getTitleInfo().getType()), isFirstData, isLoadMore, tag);
            }

            @Override
            public void onEmptyDataResponse(ResponseImpl<ArrayList<AdListInfo>> response) {
                ((CommonPagerFragment)getEntrust()).updateContentListWithAd(infoList,isFirstData,isLoadMore,tag);
            }

            @Override
            public void onFailureResponse(int code, String msg) {
                ((CommonPagerFragment)getEntrust()).updateContentListWithAd(infoList,isFirstData,isLoadMore,tag);
            }
        }, AdListInfo.class);
    }


    /**
     * 格式化轮播图
     *
     * @param adLoopInfos
     * @return
     */
    private List<HeadBannerInfo> formatHeadBannerInfo(ArrayList<AdLoopInfo> adLoopInfos, boolean isNoNeedData) {
        ((CommonPagerFragment)getEntrust()).binding.lvLoading.setVisibility(View.GONE);
        ((CommonPagerFragment)getEntrust()).binding.lvLoading.stopLoad();
        // The loading view is hidden before this check, so even a null response stops the spinner.
        if(adLoopInfos == null) {
            return new ArrayList<>();
        }
        List<HeadBannerInfo> headBannerInfos = new ArrayList<>();
        for(int i = 0; i < adLoopInfos.size(); i++) {
            AdLoopInfo adLoopInfo = adLoopInfos.get(i);
            // Non-ad items are always kept; ad items are kept only while isNoNeedData is false.
            if(!adLoopInfo.isAd() ||  !isNoNeedData){
                headBannerInfos.add(new HeadBannerInfo(adLoopInfo.getArticleId(), adLoopInfo.getId(), adLoopInfo.getCategoryId(), adLoopInfo.getFirstPicture(),
                        adLoopInfo.getTitle(), adLoopInfo.getArticleType(), adLoopInfo.getAdUrl(), adLoopInfo.isAd(),adLoopInfo.getTag()).setAdType(adLoopInfo.getAdType()).setBrand(adLoopInfo.getBrand()));
            }
        }

        // Exactly two entries are doubled by reference, so [A, B] becomes [A, B, A, B]; one or
        // three entries stay as they are.
        if(headBannerInfos.size() == 2) {
            headBannerInfos.add(headBannerInfos.get(0));
            headBannerInfos.add(headBannerInfos.get(1));
        }

        return headBannerInfos;
    }

    /**
     * 计算每一页开始添加广告的位置
     * @param currentPageIndex
     */
    private void insertHubAdBeginToSecond(int currentPageIndex) {
        if(currentPageIndex <= 1 || null == mAdListInfos) {
            return;
        }
        int adSize = PelvoVikAds.OpenAd.List_Id.length;

        int interID = (currentPageIndex == 2 ? 4 : 5);
        int showItemCount = Math.min((24 / interID), adSize);
        int middlePagerPosition = mAdListInfos.size();
        int beginAdPosition = (currentPageIndex - 1) * 19;
        int firPosition = (currentPageIndex == 2 ? 1 : 3);
        for(int i = 0; i < showItemCount; i++) {
            int position = (interID + 1) * i + headBannerCount +firPosition;
            int currentIndex = mAdListInfos.size() % 5;
            long AdId = PelvoVikAds.OpenAd.List_Id[currentIndex];
            int AdPosition = middlePagerPosition + beginAdPosition + position;

            LogUtils.d(this, "currentPage=" + currentPageIndex + "——adPosition=" + AdPosition + "-i=" + i);
            AdListInfo adInfo = (AdListInfo) AdInfoFactory.createAdThirdInfo(AdId, AdPosition, 6, 1);
            adInfo.setMapPosition(mAdListInfos.get(currentIndex).getPosition());
            mAdListInfos.add(adInfo);
        }
    }

    /**
     * description： 组合文章和广告，按广告位置插入到文章列表中（currentType 为 3 时不插入）
     * method：combineContentInfoAndAdInfo
     *
     * @param
     * @return
     */
    public List<HeadPageContentInfo> combineContentInfoAndAdInfo(ArrayList<AdListInfo> datas, List<HeadPageContentInfo> headPageContentInfos,
                                                                 int nowCount, long currentType) {
        // Type 3, null input, or an empty article list returns the input unchanged; otherwise the
        // passed list itself is modified and returned.
        if(datas == null || headPageContentInfos == null || headPageContentInfos.size() == 0 || 3L == currentType) {
            return headPageContentInfos;
        }

        // Counts every top item in the page, wherever it sits, and adds it to the running total.
        for(int i = headPageContentInfos.size() - 1; i >= 0; i--) {
            HeadPageContentInfo headPageContentInfo = headPageContentInfos.get(i);
            if(headPageContentInfo.isTop()) {
                mTopInfosCount++;
            }
        }
        LogUtils.d(this, "nowCount=" + nowCount);
        for(int i = 0; i < datas.size(); i++) {
            AdListInfo adListInfo = datas.get(i);
            // Positions of 1 or less go to index 0; otherwise, for example, position 5 with a
            // banner count of 1, nowCount 0 and two top items gives (5 - 1) - 0 + 2 = 6, so the ad
            // follows the top items.
            int position = (adListInfo.getPosition() <= 1 ? 0 : (adListInfo.getPosition() - headBannerCount) - nowCount) + mTopInfosCount;
            LogUtils.d(this, "position=" + position);
            // Ads are inserted in response order into a list that grows with each insert, so later
            // indexes count earlier ads; indexes outside 0..size are dropped.
            if(position <= headPageContentInfos.size() && position >= 0) {
                //广告插入下标数正确
                headPageContentInfos.add(position, new HeadPageContentInfo(adListInfo.getTitle(), adListInfo.getId(), adListInfo.getDescription(), adListInfo
                        .getAdUrl(), adListInfo.getFirstPicture(), adListInfo.getPictures(), adListInfo.getAdType(), adListInfo.getStyle(), adListInfo.getEndTime(),
                        adListInfo.getStartTime(), adListInfo.getPosition(), true ,adListInfo.getTag()).setBrand(adListInfo.getBrand()).setMapPosition(adListInfo.getMapPosition()));
            }
        }
        LogUtils.d(this, "最终文章条数=" + headPageContentInfos.size());
        return headPageContentInfos;
    }


    /**
     * 本地删除广告保存点击情况
     */
    public void deleteLocalAdList(Object headPageContentInfo) {
        // Anything that is not a HeadPageContentInfo is ignored.
        if (!(headPageContentInfo instanceof HeadPageContentInfo)) {
            return;
        }

        long msgId;
        for (int i = 0; i < mAdListInfos.size(); ++i) {
            msgId = mAdListInfos.get(i).getId();
            //广告ID获取
            if (msgId == ((HeadPageContentInfo) headPageContentInfo).getArticleId() || mAdListInfos.get(i).getPosition() == ((HeadPageContentInfo) headPageContentInfo).getPosition()) {
                mAdListInfos.remove(i);
                break;
            }
        }
    }

    public void onResume() {
        //判断是否有修改
        if (isChangeAdState == AdManager.INSTANCE.isNoNeedData()) { //状态相同
            return;
        } else {
            isChangeAdState = AdManager.INSTANCE.isNoNeedData();
        }
        //刷新列表
        getEntrust().getPresenter().reloadList(getEntrust().selectChildTitleInfo == null ? -1L : getEntrust().selectChildTitleInfo.getId());
    }

    @Override
    public int getSaveRangeOfProxy() {
        return 0;
    }
}

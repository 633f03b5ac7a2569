/*
 * Lists the signed-in user's own posts of one content type, ten per page, filtered by status, and
 * runs delete, visibility and share requests for them. setType must be called before the first
 * load: getList reads mContentType each time it builds a request, and otherwise it stays 0.
 * mCurrPage is shared by reloadList, getNextList and the failure path, which steps it back after a
 * failed later page. A successful delete asks the fragment to reload rather than removing the item
 * locally.
 */
package net.landarex.club.person.presenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommonnetwork.bean.KdArticleListInfo;
import net.kd.appcommonnetwork.bean.KdPostInfo;
import net.kd.appcommonnetwork.request.QueryKdUserPostRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.person.fragment.CreateCenterPostFragment;

public class CreateCenterPostPresenter extends BasePresenter<CreateCenterPostFragment> {
    private static final String TAG = "CreateCenterPostPresenter";

    private int mCurrPage;
    /**
     * Read on every getList call, so a change takes effect from the next request.
     */
    private int mContentType;               // 内容类型

    public void setType(int type){
        this.mContentType = type;
    }

    /**
     * 重新加载列表
     */
    public void reloadList(){
        mCurrPage = 1;
        getList();
    }

    /**
     * 获取下一页数据
     */
    public void getNextList(){
        mCurrPage++;
        getList();
    }

    /**
     * 获取当前页列表
     */
    public void getList(){
        // Reads the user id from MMKV under CommonUserKey.Id on each call, so the request follows
        // whichever account is stored at that moment.
        subscribe(Api.queryKdUserTotalList(new QueryKdUserPostRequest("", mCurrPage, "", 10, "", 0,
                mContentType, MMKVManager.getLong(CommonUserKey.Id)),this));
    }

    /**
     * 发送删除请求
     * @param articleId
     */
    public void deletePost(long articleId){
        Map<String,String> requestMap = new HashMap<>();
        // Builds the id as a plain string: 42 becomes "42," and then "42" once the trailing comma
        // is deleted. This is the same "ids" format DraftsPresenter sends for several ids.
        StringBuilder sb = new StringBuilder();
        sb.append(articleId);
        sb.append(",");
        sb.deleteCharAt(sb.length()-1);
        requestMap.put("ids",sb.toString());
        subscribe(Api.deletePost(requestMap, this));
    }

    /**
     * 设置文章可见性
     */
    public void setPostVisible (String id, String status){
        subscribe(Api.setPostVisible(id,status,this));
    }

    /**
     * 上报文章分享
     * @param articleId 文章ID
     * @param mType 类型
     */
    public void articleShare(long articleId,int mType){
        subscribe(Api.articleShare(articleId,mType,this));
    }

    @Override
    public void onSuccessAfter(int requestCode, Object data, Response response) {
        super.onSuccessAfter(requestCode, data, response);
        if (requestCode == 98){
            LogUtils.d(TAG,"设置可见性成功");
            getView().setVisible();
        } else if (requestCode == 97){
            LogUtils.d(TAG,"删除文章帖子成功");
            ToastUtils.showToast(R.string.person_delete_succeed);
            // Calls the fragment's reloadList, which rebuilds the list from the server instead of
            // removing the deleted post locally.
            getView().reloadList();
        } else if (requestCode == 99){
            LogUtils.d(TAG,"查询全部列表成功");
            getView().stopRefresh();
            getView().stopLoadMore();

            KdArticleListInfo infos = (KdArticleListInfo)response.getData();
            List<KdPostInfo> kdPostInfos = infos.getRecords();
            // Captured before filtering, because the loop below shrinks kdPostInfos in place.
            int rawSize = kdPostInfos == null ? 0 : kdPostInfos.size();

            // 只保留以下状态的内容
            Iterator<KdPostInfo> it = kdPostInfos == null ? Collections.emptyIterator() : kdPostInfos.iterator();
            // Removes items through the iterator so the records list can be edited while it is
            // walked. A null list gives an empty iterator, and the loop is skipped.
            while (it.hasNext()){
                KdPostInfo kdPostInfo = it.next();
                if (kdPostInfo.getStatus() == 9
                        || kdPostInfo.getStatus() == 1
                        || kdPostInfo.getStatus() == 2
                        || kdPostInfo.getStatus() == 3
                        || kdPostInfo.getStatus() == 92
                        || kdPostInfo.getStatus() == 91
                        || kdPostInfo.getStatus() == 95
                        || kdPostInfo.getStatus() == 97){
                    continue;
                } else {
                    it.remove();
                }
            }


            // Only a page that came back empty from the server marks the end of the list; a page
            // whose posts were all filtered out leaves load-more open.
            if (kdPostInfos != null && kdPostInfos.size() > 0) {
                // Example: if 10 posts come back and 6 have kept statuses, those 6 are shown. If
                // all 10 are filtered out, the else branch runs with rawSize 10, and the list is
                // not closed.
                getView().updateList(PelvoVikAppUtils.getKdNumberArticleContentInfo(kdPostInfos), mCurrPage == 1);
            } else {
                if (rawSize == 0) {
                    LogUtils.d(TAG, "没有更多加载");
                    getView().setOverState(true);
                }
                getView().updateList(new ArrayList<>(), mCurrPage == 1);
            }
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int errorCode, String error, Response response) {
        if (requestCode == 98){
            LogUtils.d(TAG,"设置文章可见性失败");
            super.onFailedAfter(requestCode, errorCode, error, response);
        } else if (requestCode == 97){
            LogUtils.d(TAG,"删除帖子失败");
            super.onFailedAfter(requestCode, errorCode, error, response);
        } else if (requestCode == 99){
            LogUtils.d(TAG,"获取全部内容失败");
            getView().stopRefresh();
            getView().stopLoadMore();

            // Error 321 is treated as an empty page. Any other error rolls the page back, for
            // example from 4 to 3, so getNextList retries page 4.
            if (errorCode == 321){
                getView().updateList(new ArrayList<>(), mCurrPage == 1);
                getView().setOverState(true);
            } else {
                if (mCurrPage > 1) {
                    mCurrPage--;
                }
                super.onFailedAfter(requestCode, errorCode, error, response);
            }
        } else {
            super.onFailedAfter(requestCode, errorCode, error, response);
        }
    }
}

/*
 * Lists the current user's own posts in a pull-to-refresh list and runs the per-item management
 * flow: edit, delete, toggle only-me visibility and share. CreateCenterPostPresenter loads the
 * pages and calls back into updateList, setOverState, stopRefresh and setVisible. Tapping an
 * item's "more" icon records that item and its position in mContentInfo and mContentPosition.
 * Every dialog created afterwards reads those two fields when its buttons fire, so it acts on the
 * item last opened. Share results come back through the PlatformActionListener methods, which post
 * messages that processMessage turns into an error toast or a presenter share report.
 */
package net.landarex.club.person.fragment;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.appcommonintent.intent.AppVideoIntent;
import net.kd.appcommonkdnet.data.PelvoVikConfigs;
import net.kd.base.fragment.BaseFragment;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.common.utils.ThirdShareUtils;
import net.landarex.club.databinding.PersonFragmentCreateCenterPostBinding;
import net.landarex.club.home.bean.KdNumberArticleContentInfo;
import net.landarex.club.home.bean.ShareInfo;
import net.landarex.club.home.dialog.ConfirmDeleteDialog;
import net.landarex.club.home.dialog.ShareDialog;
import net.landarex.club.home.listener.OnConfirmCancelListener;
import net.landarex.club.person.adapter.UserCenterAdapter;
import net.landarex.club.person.dialog.CannotChangeDialog;
import net.landarex.club.person.dialog.ConfirmModificationDialog;
import net.landarex.club.person.dialog.ConfirmOnlyMeVisitDialog;
import net.landarex.club.person.dialog.WorkManageDialog;
import net.landarex.club.person.presenter.CreateCenterPostPresenter;

/**
 * Passes itself as the share-callback listener to each ThirdShareUtils call, so share outcomes
 * arrive in onComplete, onError and onCancel.
 */
public class CreateCenterPostFragment extends BaseFragment<CreateCenterPostPresenter, CommonHolder>
        implements PlatformActionListener {

    private static final String TAG = "CreateCenterPostFragment";

    private PersonFragmentCreateCenterPostBinding       mBinding;

    private UserCenterAdapter   mAdapter;

    /**
     * Set to true through setOverState when there are no more pages; while true, a load-more
     * gesture only finishes the spinner.
     */
    private boolean mIsOver;

    private WorkManageDialog    mWorkManageDialog;
    private ConfirmModificationDialog   mConfirmModificationDialog;
    private ConfirmDeleteDialog         mConfirmDeleteDialog;
    private ConfirmOnlyMeVisitDialog    mConfirmOnlyMeVisitDialog;
    private CannotChangeDialog          mCannotChangeDialog;
    private ShareDialog                 mShareDialog;

    /**
     * Both this and mContentInfo are written by the "more" click listener and read later by the
     * dialogs and by setVisible, which redraws this adapter position.
     */
    private int     mContentPosition;
    private int     mContentType;

    private KdNumberArticleContentInfo  mContentInfo;

    @Override
    public CreateCenterPostPresenter initPresenter() {
        return new CreateCenterPostPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonFragmentCreateCenterPostBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        // Resets the end-of-list flag and turns paging and refresh on each time the layout is
        // built.
        mIsOver = false;
        enableLoadMore();
        enableRefresh();
        mBinding.includeRv.rvContent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL
                ,false));
        mAdapter = new UserCenterAdapter(getActivity());
        mBinding.includeRv.rvContent.setAdapter(mAdapter);

        // Must run after mAdapter is created, because it installs the "more" listener on the
        // adapter.
        initMoreListener();
    }

    @Override
    public void initEvent() {
        // Routes an item tap by status: status 9 opens the editor, statuses 95, 91 and 97 do
        // nothing, and any other status opens a detail page.
        mAdapter.setOnItemClickListener(new OnItemClickListener<KdNumberArticleContentInfo>() {
            @Override
            public void onItemClickListener(View view, int position, KdNumberArticleContentInfo info) {
                //草稿,需要进行编辑
                if(info.getStatus() == 9){
                    goToArticlePostActivity(info);
                }else if(info.getStatus() != 95
                        && info.getStatus() != 91
                        && info.getStatus() != 97){
                    //正常状态下
                    HashMap<String,Object> map = new HashMap<>();
                    // Article type 3 goes to the video detail screen by id; any other type goes to
                    // the article viewer, which also receives the type.
                    if(info.getArticleType() == 3){
                        map.put(AppVideoIntent.Video_Detail_Id,info.getId());
                        RouteManager.startActivity("/kdd/club/video/activity/VideoDetailActivity", map);
                    }else {
                        map.put(AppArticleIntent.Type,info.getArticleType());
                        map.put(AppArticleIntent.Id,info.getId());
                        RouteManager.startActivity("/kdd/club/home/activity/ArticleViewNewActivity", map);
                    }
                }
            }
        });
        mBinding.includeRv.arlContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the end-of-list flag before reloading so that load-more works again after
                // a refresh.
                setOverState(false);
                getPresenter().reloadList();
            }
        });
        mBinding.includeRv.arlContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When the last page has already arrived, no request is made; the spinner is just
                // finished.
                if(!mIsOver)
                    getPresenter().getNextList();
                else{
                    stopLoadMore();
                }
            }
        });

        // Tapping the empty-content view acts as a manual refresh, handled in onClick.
        setOnClickListener(mBinding.rlNoContent);
    }

    @Override
    public void initData() {
        getPresenter().reloadList();
    }

    public void setType(int contentType){
        mContentType = contentType;
        // Keeps the type locally and also hands it to the presenter for its list requests.
        getPresenter().setType(contentType);
    }

    @Override
    public void onClick(View v) {
        if(v == mBinding.rlNoContent){
            LogUtils.i(TAG,"点击触发刷新");
            mBinding.rlNoContent.setVisibility(View.GONE);
            // Hides the empty view first; updateList shows it again if the refreshed list is still
            // empty.
            mBinding.includeRv.arlContent.onRefresh();
        }
    }

    public void reloadList(){
        // Returns when no view exists yet, for example when visibility changes before layout;
        // without this, setOverState would use a binding that is not set.
        if(getView() == null)
            return;
        setOverState(false);
        getPresenter().reloadList();
    }

    private void initMoreListener(){
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter stores the item and its position as view tags; they become the
                // target of every management action.
                mContentInfo = (KdNumberArticleContentInfo)v.getTag(R.id.head_page_info);
                mContentPosition = (int)v.getTag(R.id.item_position);
                // The dialog is built once and reused, and its callbacks read mContentInfo when
                // they fire. Edit is offered only while getDisplayTimeNumber of the creation time
                // is at most 14: a value of 14 shows the confirm dialog, and 15 shows the
                // cannot-change dialog.
                if(mWorkManageDialog == null){
                    mWorkManageDialog = new WorkManageDialog(getContext(), new WorkManageDialog.OnWorkManagerListener() {
                        @Override
                        public void onWorkManagerRevise() {
                            //点击修改
                            if(PelvoVikAppUtils.getDisplayTimeNumber(mContentInfo.getCreateTime()) <= 14){
                                //时间不超过14天，展示确认修改弹框
                                showConfirmChangeDialog();
                            }else {
                                //弹出不可修改弹框
                                showCannotChangeDialog();
                            }
                        }

                        @Override
                        public void onWorkManagerDelete() {
                            //点击删除
                            showConfirmDeleteDialog();
                        }

                        @Override
                        public void onWorkManagerVisible() {
                            //点击仅自己可见
                            showConfirmOnlyMeVisitDialog();
                        }

                        @Override
                        public void onWorkManagerShare() {
                            showShareDialog();
                        }
                    });
                }
                LogUtils.d(TAG,"mContentInfo.getStatus()->"+mContentInfo.getStatus()+
                        ",mContentInfo.getIsedit()->"+mContentInfo.getIsedit());
                // Updates the dialog's options from the chosen item's status and edit flag on
                // every open, because the single dialog instance is shared by all items.
                mWorkManageDialog.setVisible(mContentInfo.getStatus(),mContentInfo.getIsedit());
                mWorkManageDialog.show();
            }
        };
        mAdapter.setIvMoreListener(onClickListener);
    }

    //我要创作详情，确认修改
    public void showConfirmChangeDialog(){
        // Created once; confirming opens the editor for whatever item mContentInfo holds at that
        // moment.
        if(mConfirmModificationDialog == null){
            mConfirmModificationDialog = new ConfirmModificationDialog(getContext(), new OnConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    //确定直接跳转到编辑界面
                    goToArticlePostActivity(mContentInfo);
                }

                @Override
                public void onCancel() {
                    mConfirmModificationDialog.dismiss();
                }
            });
        }
        mConfirmModificationDialog.show();
    }

    private void goToArticlePostActivity(KdNumberArticleContentInfo info){
        HashMap<String,Object> map = new HashMap<>();
        if(info.getArticleType() == 3){
            map.put(AppVideoIntent.Video_Id,info.getId());
            // Request code 2013 is passed with the hosting activity, so the edit result comes back
            // to the activity, not to this fragment.
            RouteManager.startActivity("/kdd/club/video/activity/EditVideoActivity",map,getActivity(),2013);
        }else {
            // Opens the article editor in publish type 2, reusing the item's id as the draft id
            // and its article type as the send type.
            map.put(AppArticleIntent.Publish_Type,2);
            map.put(AppArticleIntent.Post_Send_Type,info.getArticleType());
            map.put(AppArticleIntent.Draft_Id,info.getId());
            RouteManager.startActivity("/kdd/club/person/activity/ArticlePostActivity",map,getActivity(),2013);
        }
    }

    //我要创作详情，不能修改
    public void showCannotChangeDialog(){
        if(mCannotChangeDialog == null){
            mCannotChangeDialog = new CannotChangeDialog(getContext());
        }
        mCannotChangeDialog.show();
    }

    //我要创作详情，确认删除
    public void showConfirmDeleteDialog(){
        if(mConfirmDeleteDialog == null){
            mConfirmDeleteDialog = new ConfirmDeleteDialog(getContext(), new OnConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    //点击确定删除
                    getPresenter().deletePost(mContentInfo.getId());
                }

                @Override
                public void onCancel() {
                }
            });
        }
        // Sets the title again on every show, because the dialog instance is reused.
        mConfirmDeleteDialog.setDeleteTitle(R.string.confirm_delete_this_content);
        mConfirmDeleteDialog.show();
    }

    //我要创作详情，仅自己可见
    public void showConfirmOnlyMeVisitDialog(){
        // When the dialog reports status 92, the post is made visible at once with value 1. For
        // any other status the user must first confirm, and confirming sends value 0.
        if(mWorkManageDialog.getStatus() != 92){
            //显示确认
            if(mConfirmOnlyMeVisitDialog == null){
                mConfirmOnlyMeVisitDialog = new ConfirmOnlyMeVisitDialog(getContext(), new OnConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        getPresenter().setPostVisible(String.valueOf(mContentInfo.getId()),String.valueOf(0));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            mConfirmOnlyMeVisitDialog.show();
        }else {
            getPresenter().setPostVisible(String.valueOf(mContentInfo.getId()),String.valueOf(1));
        }

    }

    //切换仅自己可见状态
    public void setVisible(){

        // Toggles the local status so the list matches the server: 92 becomes 2, and any other
        // status becomes 92. The toast names the new state.
        boolean isPbState = mWorkManageDialog.getStatus() == 92;

        ToastUtils.showToast(isPbState ? R.string.person_public_visited : R.string.person_only_me_visited);

        mContentInfo.setStatus(isPbState ? 2 : 92);
        // Only the row at the stored position is redrawn, so mContentPosition must still point at
        // the same item.
        mAdapter.notifyItemChanged(mContentPosition);
    }

    public void updateList(List<KdNumberArticleContentInfo> contentInfoList, boolean isRefresh) {

        // A refresh replaces the items and shows the empty view for a list of size 0; an appended
        // page never changes the empty view.
        if(isRefresh){
            mAdapter.setItems(contentInfoList);
            mBinding.rlNoContent.setVisibility(contentInfoList.size() == 0 ? View.VISIBLE : View.GONE);
        }else{
            mAdapter.addItems(contentInfoList);
        }
    }

    public void showShareDialog(){
        // Guards against sharing before any item's "more" menu has been opened.
        if(mContentInfo == null)return;

        if(mShareDialog == null){
            mShareDialog = new ShareDialog(getContext(), new ShareDialog.OnShareListener() {
                @Override
                public void onShare(ShareInfo shareInfo) {
                    int shareType = shareInfo.getShareType();
                    shareArticle(shareType);
                }
            });
        }
        mShareDialog.show();
    }

    public void shareArticle(int shareType){
        String shareDes = mContentInfo.getDescription();
        // The link is the configured share prefix followed by the item id. Share types 3, 1, 2 and
        // 5 pick the target; any other value shares nothing.
        String shareUrl = PelvoVikConfigs.Share_Article_Url +mContentInfo.getId();

        if(shareType == 3){
            ThirdShareUtils.shareToQQ(mContentInfo.getTitle(),shareDes,shareUrl,mContentInfo.getFirstPicture(),this);
        }else if(shareType == 1){
            ThirdShareUtils.shareToWechat(mContentInfo.getTitle(),shareDes,shareUrl,mContentInfo.getFirstPicture(),this);
        }else if(shareType == 2){
            ThirdShareUtils.shareToWechatMoments(mContentInfo.getTitle(),shareDes,shareUrl,mContentInfo.getFirstPicture(),this);
        }else if(shareType == 5){
            // Weibo gets the title and link joined into one text and no separate description.
            ThirdShareUtils.shareToSinaWeibo(mContentInfo.getTitle()+shareUrl,mContentInfo.getFirstPicture(),this);
        }
    }

    public void processMessage(Message message){
        // Handles the what codes that the callbacks below send: 18 carries the Throwable for the
        // error display, and 20 reports a completed share. Other values are ignored.
        int type = message.what;
        if(type == 18){
            //分享失败
            PelvoVikAppUtils.showShareError((Throwable) message.obj);
        }else if(type == 20){
            //分享完成
            LogUtils.d(TAG,"分享成功");
            // arg1 is the share type that onComplete derived from the platform name, in the same
            // codes shareArticle uses.
            getPresenter().articleShare(mContentInfo.getId(),message.arg1);
        }
    }

    /**
     * 分享完成
     * @param platform  成功的平台
     * @param i
     * @param hashMap   分享的内容
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        LogUtils.d(TAG,"分享完成:"+platform.getName());
        // Drops the callback when the fragment is not active, so no message is posted for a gone
        // UI.
        if(!isActive()){
            return;
        }
        // Maps the platform name back to the shareArticle codes, for example "Wechat" to 1.
        // Message.obtain returns a cleared message, so an unmatched name leaves arg1 at 0.
        Message message = Message.obtain();
        message.what = 20;

        if("QQ".equals(platform.getName())){
            message.arg1 = 3;
        }else if("SinaWeibo".equals(platform.getName())){
            message.arg1 = 5;
        }else if("Wechat".equals(platform.getName())){
            message.arg1 = 1;
        }else if("WechatMoments".equals(platform.getName())){
            message.arg1 = 2;
        }
        getHandler().sendMessage(message);
    }

    /**
     * 分享失败
     * @param platform
     * @param i
     * @param throwable
     */
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        if(!isActive()){
            return;
        }
        // The Throwable travels in obj so that processMessage can pass it to showShareError.
        throwable.printStackTrace();
        Message message = Message.obtain();
        message.what = 18;
        message.obj = throwable;
        getHandler().sendMessage(message);
    }

    /**
     * 取消分享
     * @param platform
     * @param i
     */
    @Override
    public void onCancel(Platform platform, int i) {
        LogUtils.d(TAG,"分享取消");
        if(!isActive()){
            return;
        }
        // Sends what 19 with no payload; processMessage takes no action for it.
        getHandler().sendEmptyMessage(19/*取消分享*/);
    }

    public void stopRefresh() {
        mBinding.includeRv.arlContent.finishRefresh();
    }

    public void stopLoadMore() {
        mBinding.includeRv.arlContent.finishLoadMore();
    }

    public void disableLoadMore(){
        // Finishes any running load first so the spinner does not stay visible once paging is
        // turned off.
        mBinding.includeRv.arlContent.finishLoadMore();
        mBinding.includeRv.arlContent.setEnableLoadMore(false);
    }

    public void enableLoadMore(){
        mBinding.includeRv.arlContent.setEnableLoadMore(true);
    }

    public void enableRefresh(){
        mBinding.includeRv.arlContent.setEnableRefresh(true);
    }

    public void setOverState(boolean isOver) {
        mIsOver = isOver;
        // Passes the flag on to the refresh layout so it can show its end-of-list state.
        mBinding.includeRv.arlContent.setLoadState(mIsOver);
    }

    /*
     *可见时刷新列表
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible the list is reloaded; reloadList skips this while no
        // view exists.
        if (isVisibleToUser) {
            reloadList();
        }
    }
}

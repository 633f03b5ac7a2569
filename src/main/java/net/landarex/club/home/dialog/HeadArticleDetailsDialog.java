/*
 * Bottom sheet with share targets in one row and article actions in another: report, a collect
 * toggle, a night/day mode switch and font settings. Tapping any entry dismisses the sheet and
 * hands its ShareInfo to OnShareListener. init runs initData, then initLayout, then initEvent, so
 * the lists exist before the adapters wrap them. The layout and the share entries depend on
 * whether the owner activity is an ArticleViewNewActivity. The collect entry is a single object
 * that onShow rewrites from mCollectState, so a state set after building still shows correctly.
 */
package net.landarex.club.home.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kd.net.commonkey.key.CommonSettingKey;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.databinding.HomeDialogHeadArticleDetailsBinding;
import net.landarex.club.home.activity.ArticleViewNewActivity;
import net.landarex.club.home.adapter.ShareAdapter;
import net.landarex.club.home.adapter.ShareFourAdapter;
import net.landarex.club.home.bean.ShareInfo;

/**
 * 文章详情分享对话框
 */
public class HeadArticleDetailsDialog extends BaseDialog<CommonHolder> implements OnItemClickListener<ShareInfo>, DialogInterface.OnShowListener {
    private static final String TAG="HeadArticleDetailsDialog";
    private HomeDialogHeadArticleDetailsBinding mBinding;

    private OnShareListener mShareListener;
    private List<ShareInfo> mShareInfos;
    private List<ShareInfo> mMoreInfos;
    private ShareInfo mCollectInfo;
    /**
     * Read when the collect entry is first built and again on every show. setCollectState by
     * itself does not redraw anything.
     */
    private boolean mCollectState;

    public HeadArticleDetailsDialog(@NonNull Context context, OnShareListener shareListener) {
        super(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        mShareListener=shareListener;
    }

    public void setCollectState(boolean collectState){
        mCollectState=collectState;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding=HomeDialogHeadArticleDetailsBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    /**
     * The order is fixed because initLayout builds adapters over the lists that initData fills.
     * Swapping the calls would hand the adapters null lists.
     */
    @Override
    public void init() {
        initData();
        initLayout();
        initEvent();
    }

    @Override
    public void initData() {
        mShareInfos=new ArrayList<>();
        mMoreInfos=new ArrayList<>();
        // Only inside ArticleViewNewActivity does the long-picture entry, code 10, lead the share
        // row. The other four share entries use codes 1, 2, 3 and 5.
        if(getOwnerActivity() instanceof ArticleViewNewActivity){
            mShareInfos.add(new ShareInfo(R.mipmap.home_ic_share_long_picture, "长图分享", 10));
        }
        mShareInfos.add(new ShareInfo(R.mipmap.home_ic_share_wx, "微信", 1));
        mShareInfos.add(new ShareInfo(R.mipmap.home_ic_share_pyq, "朋友圈", 2));
        mShareInfos.add(new ShareInfo(R.mipmap.home_ic_share_qq, "QQ", 3));
        mShareInfos.add(new ShareInfo(R.mipmap.home_ic_share_wb, "微博", 5));

        mMoreInfos.add(new ShareInfo(R.mipmap.ic_report, "举报", 6));

        // Kept in a field so that onShow can rewrite its icon and text in place. The same object
        // also sits in mMoreInfos.
        mCollectInfo=new ShareInfo(mCollectState ? R.mipmap.home_ic_collect : R.mipmap.home_ic_sc_2,
                mCollectState ? getContext().getString(R.string.cancel_collect) : getContext().getString(R.string.collect),
                7);
        mMoreInfos.add(mCollectInfo);

        // The night entry offers the opposite of the stored mode: with night mode on, it shows the
        // day-mode icon and text. Unlike the collect entry, it is not refreshed in onShow.
        boolean nightState = MMKVManager.getBoolean(CommonSettingKey.Is_Night_Mode);
        mMoreInfos.add(new ShareInfo(nightState ? R.mipmap.home_ic_rjms : R.mipmap.home_ic_night_mode,
                nightState ?  getContext().getString(R.string.day_mode) : getContext().getString(R.string.night_mode),
                8));
        mMoreInfos.add(new ShareInfo(R.mipmap.person_ic_font_settings, "字体设置", 9));
    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setGravity(Gravity.BOTTOM);
        $(DialogProxy.class).transparentNavigationBar();
        // Outside ArticleViewNewActivity both rows become four-column vertical grids, and inside
        // it they are horizontal single-line lists. For example, outside it there are four share
        // entries and four action entries, so each grid fills exactly one row.
        if(!(getOwnerActivity() instanceof ArticleViewNewActivity)){
            mBinding.rvShare.setLayoutManager(new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false));
            ShareFourAdapter shareAdapter = new ShareFourAdapter(getContext(), mShareInfos, this);
            mBinding.rvShare.setAdapter(shareAdapter);

            mBinding.rvMore.setLayoutManager(new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false));
            ShareFourAdapter moreAdapter = new ShareFourAdapter(getContext(), mMoreInfos, this);
            mBinding.rvMore.setAdapter(moreAdapter);
        }else {
            mBinding.rvShare.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            ShareAdapter shareAdapter = new ShareAdapter(getContext(), mShareInfos, this);
            mBinding.rvShare.setAdapter(shareAdapter);

            mBinding.rvMore.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            ShareAdapter moreAdapter = new ShareAdapter(getContext(), mMoreInfos, this);
            mBinding.rvMore.setAdapter(moreAdapter);
        }
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.tvCancel);
        setOnShowListener(this);
    }

    /**
     * Every entry, whether share or action, comes through here: the sheet dismisses, then the
     * listener gets the tapped ShareInfo and the context. The listener must tell the entries apart
     * itself, and with no listener the tap only dismisses.
     */
    @Override
    public void onItemClickListener(View view, int position, ShareInfo item) { //点击item
        dismiss();
        if (mShareListener==null){
            return;
        }
        mShareListener.onShare(item,getContext());
    }

    @Override
    public void onClick(View v) {//点击按钮
        super.onClick(v);
        // Only the cancel text is registered in initEvent, so this is the only button path.
        if(v==mBinding.tvCancel){
            dismiss();
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        LogUtils.d(TAG,"调用onShow()");
        // Brings the collect entry in line with mCollectState each time the sheet appears, then
        // redraws the action row. This relies on initData and initLayout having run, since
        // mCollectInfo and the adapter come from them.
        mCollectInfo.setImg(mCollectState ? R.mipmap.home_ic_collect : R.mipmap.home_ic_sc_2);
        mCollectInfo.setText(mCollectState ? getContext().getString(R.string.cancel_collect) : getContext().getString(R.string.collect));
        mBinding.rvMore.getAdapter().notifyDataSetChanged();
    }

    public RecyclerView.Adapter getMoreAdapter(){
        return mBinding.rvMore.getAdapter();
    }

    public interface OnShareListener {
        void onShare(ShareInfo item,Context context);
    }
}

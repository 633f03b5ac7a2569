/*
 * Bottom share sheet whose layout depends on the hosting screen. When the context is an
 * ArticleViewNewActivity or NewsDetailActivity, it shows a horizontal row from getShareInfos(true)
 * through ShareAdapter. Any other context gets a 4-column grid from getShareInfos(false) through
 * ShareFourAdapter. Picking a target dismisses the dialog, sends a Confirm notification through
 * DialogManager, and then passes the chosen ShareInfo to the listener if one is set. Cancel and
 * the tv_replace_close_dialog view only dismiss.
 */
package net.landarex.club.home.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.commonevent.action.CommonTipAction;
import net.kd.librarydialog.DialogManager;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.HomeDialogShareBinding;
import net.landarex.club.home.activity.ArticleViewNewActivity;
import net.landarex.club.home.activity.NewsDetailActivity;
import net.landarex.club.home.adapter.ShareAdapter;
import net.landarex.club.home.adapter.ShareFourAdapter;
import net.landarex.club.home.bean.ShareInfo;

/**
 * description ： 分享弹窗
 */
public class ShareDialog extends BaseDialog<CommonHolder> implements OnItemClickListener<ShareInfo> {

    private static final String TAG = "ShareDialog";

    private HomeDialogShareBinding mBinding;

    private OnShareListener mShareListener;

    /**
     * Kept to test which activity hosts the dialog; getContext() is used for the adapters and the
     * grid.
     */
    private Context mContext;

    public ShareDialog(Context context) {
        super(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        this.mContext = context;
    }

    /**
     * The listener can be given here or later through setOnShareListener, which returns this so
     * calls can be chained.
     */
    public ShareDialog(Context context, OnShareListener listener) {
        super(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        this.mContext = context;
        this.mShareListener = listener;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = HomeDialogShareBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setGravity(Gravity.BOTTOM).transparentNavigationBar();

        // The instanceof test matches only when the activity itself is the context. A context
        // wrapping one of these activities falls into the grid branch.
        if (mContext instanceof ArticleViewNewActivity
                || mContext instanceof NewsDetailActivity) { // 文章
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
            mBinding.rvShareInfo.setLayoutManager(linearLayoutManager);
            ShareAdapter adapter = new ShareAdapter(getContext(), PelvoVikAppUtils.getShareInfos(true), this);
            mBinding.rvShareInfo.setAdapter(adapter);
        } else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
            mBinding.rvShareInfo.setLayoutManager(gridLayoutManager);
            ShareFourAdapter adapter = new ShareFourAdapter(getContext(), PelvoVikAppUtils.getShareInfos(false), this);
            mBinding.rvShareInfo.setAdapter(adapter);
        }

    }

    @Override
    public void initEvent() {
        // includeHolderTop is registered for clicks but has no branch below, so its click is
        // handled only by super.onClick.
        setOnClickListener(mBinding.tvCancel, mBinding.includeHolderTop);
        // This view is looked up by id rather than through mBinding, so onClick matches it by id.
        $(net.landarex.club.R.id.tv_replace_close_dialog).listener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == mBinding.tvCancel) {
            dismiss();
        } else if (v.getId() == net.landarex.club.R.id.tv_replace_close_dialog) {
            dismiss();
        }
    }


    // 分享内容监听
    @Override
    public void onItemClickListener(View view, int position, ShareInfo selfData) {
        dismiss();
        // The Confirm notification goes out before onShare runs, and it is sent even when no share
        // listener is set.
        DialogManager.send(getOnDialogListener(), CommonTipAction.Notify.Confirm,this, view);

        if (null == mShareListener) {
            return;
        }
        mShareListener.onShare(selfData);
    }

    public ShareDialog setOnShareListener(OnShareListener listener) {
        this.mShareListener = listener;
        return this;
    }

    public interface OnShareListener {
        void onShare(ShareInfo info);
    }
}

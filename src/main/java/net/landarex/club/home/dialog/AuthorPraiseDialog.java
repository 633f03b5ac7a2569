/*
 * Dialog for choosing a price tier to praise an author and then confirming payment. initLayout
 * builds a three-column grid of price options from the app utilities and preselects the first;
 * each tap moves the single selection flag. When shown, it starts a wallet request whose result
 * fills in the remaining balance; when dismissed, it disposes that request if it is still running.
 * Confirming dismisses the dialog and hands the selected price to the OnConfirmPayListener.
 */
package net.landarex.club.home.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.Disposable;

import java.util.List;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.appcommonnetwork.bean.AuthorInfo;
import net.kd.appcommonnetwork.bean.MoneyPacketInfo;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.dialog.BaseDialog;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.basenetwork.listener.OnNetWorkCallback;
import net.kd.baseutils.utils.ResUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.HomeDialogAuthorPraiseBinding;
import net.landarex.club.home.adapter.AuthorPrivaceAdapter;
import net.landarex.club.home.bean.AuthorPrivaceInfo;
import net.landarex.club.home.listener.OnConfirmPayListener;

/**
 * 作者点赞 付款弹窗
 */
public class AuthorPraiseDialog extends BaseDialog<CommonHolder>
        implements
        OnItemClickListener<AuthorPrivaceInfo>,
        DialogInterface.OnShowListener, DialogInterface.OnDismissListener {

    private static final String TAG = "AuthorPraiseDialog";

    private HomeDialogAuthorPraiseBinding mBinding;

    /**
     * Kept for loading the avatar image, which needs a context.
     */
    private Context mContext;
    private List<AuthorPrivaceInfo> mPrivaceInfos;
    private AuthorPrivaceAdapter mAdapter;
    /**
     * The currently chosen price option. initLayout sets it to the first option, so it is non-null
     * by the time the confirm button can be pressed.
     */
    private AuthorPrivaceInfo mSelectPrivaceInfo;

    private AuthorInfo mAuthorInfo;
    private OnConfirmPayListener mListener;

    // 获取钱包信息的请求
    private Disposable mGetMoneyPacketInfoDisposable;

    public AuthorPraiseDialog(@NonNull Context context,
                              AuthorInfo authorInfo,
                              OnConfirmPayListener listener) {
        super(context);
        mAuthorInfo = authorInfo;
        mContext = context;
        mListener = listener;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = HomeDialogAuthorPraiseBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setCommon();

        mPrivaceInfos = PelvoVikAppUtils.getAuthorPrivaceInfos();
        mAdapter = new AuthorPrivaceAdapter(getContext(), mPrivaceInfos, this);
        // Default selection; the option list must be non-empty or get(0) throws.
        mSelectPrivaceInfo = mPrivaceInfos.get(0);
        mBinding.rvPrivice.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));
        mBinding.rvPrivice.setAdapter(mAdapter);

        // Heading text formatted with the author's nickname.
        mBinding.tvAuthorPraise.setText(ResUtils.getString(R.string.author_praise, mAuthorInfo.getNickname()));

        LogUtils.d(TAG, "initDialog->imageUrl:" + mAuthorInfo.getAvatar());
        if (TextUtils.isEmpty(mAuthorInfo.getAvatar())) {
            mBinding.ivAuthorHead.setImageURI("res:///" + R.drawable.home_def_head, mContext);
        } else {
            mBinding.ivAuthorHead.setImageURI(mAuthorInfo.getAvatar(), mContext);
        }
    }

    @Override
    public void initEvent() {

        // The dialog listens to its own show and dismiss events, so the wallet request lives only
        // while it is visible.
        setOnShowListener(this);
        setOnDismissListener(this);

        setOnClickListener(mBinding.btnConfirmPay,
                mBinding.ivClose);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClickListener(View view, int position, AuthorPrivaceInfo result) {
        mSelectPrivaceInfo = result;

        // Clear every option before marking the tapped one, keeping exactly one selected;
        // notifyDataSetChanged then redraws the whole grid.
        for (AuthorPrivaceInfo info : mPrivaceInfos) {
            info.setSelect(false);
        }

        result.setSelect(true);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Cancel an unfinished wallet request so its callback does not write into the views of a
        // dismissed dialog.
        if (mGetMoneyPacketInfoDisposable != null && !mGetMoneyPacketInfoDisposable.isDisposed()) {
            mGetMoneyPacketInfoDisposable.dispose();
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Issued on each show, so reopening the dialog refreshes the balance; the disposable is
        // kept for onDismiss.
        mGetMoneyPacketInfoDisposable = Api.getMoneyPacketInfo("net",
                new OnNetWorkCallback() {

                    @Override
                    public void onSuccess(int requestStatus, Object data, Response response) {
                        MoneyPacketInfo moneyPacketInfo = (MoneyPacketInfo) response.getData();
                        // The balance is converted to display text before being inserted into the
                        // string resource.
                        String hintKShowMoney = PelvoVikAppUtils.getDisplayMoney(moneyPacketInfo.getBalance());
                        mBinding.tvCatFoodLeft.setText(ResUtils.getString(R.string.your_cat_food_left, hintKShowMoney));
                    }

                    @Override
                    public void onFailed(int requestStatus, int showFailed, String requestMsg, Response response) {
                        // A failure only shows the server message; the balance line keeps its
                        // previous text.
                        ToastUtils.showToast(requestMsg);
                    }

                    @Override
                    public void onTokenError(int requestStatus, String showFailed, Response response) {
                    }
                });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Dismiss first, then report the price, so the listener acts after the dialog is gone;
        // with a null listener the button just closes.
        if (v == mBinding.btnConfirmPay) {
            dismiss();

            if (mListener != null) {
                mListener.onConfirmPay(mSelectPrivaceInfo.getPrice());
            }
        } else if (v == mBinding.ivClose) {
            dismiss();
        }
    }
}

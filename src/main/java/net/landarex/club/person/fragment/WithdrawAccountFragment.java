/*
 * Lists the user's withdraw accounts with pull-to-refresh and lets each account be bound, unbound,
 * changed or made the default. The work goes through the WithdrawManager singleton together with
 * this fragment's presenter. Results come back through the presenter into loadSuccess, loadFailed
 * and unBindWithDrawSuccess, and third-party login outcomes arrive through mWithdrawlistener.
 * Binding first runs a WeChat or Alipay authorisation and then sends the result to update the
 * account. mShowDialog decides whether initData shows a loading dialog, and mNeedRebind decides
 * whether a finished unbind starts a new binding.
 */
package net.landarex.club.person.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.net.commonintent.intent.CommonAuthIntent;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommon.widget.AppRefreshLayout;
import net.kd.appcommonintent.intent.AppMoneyIntent;
import net.kd.appcommonnetwork.bean.WithdrawAccountInfo;
import net.kd.base.fragment.BaseFragment;
import net.kd.baselog.LogUtils;
import net.kd.baseproxy.Proxy;
import net.kd.baseutils.manager.ActivityManager;
import net.kd.baseutils.utils.InstallUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.PersonFragmentWithdrawAccountBinding;
import net.landarex.club.person.adapter.WithdrawAccountAdapter;
import net.landarex.club.person.presenter.WithdrawAccountPresenter;
import net.landarex.club.person.utils.WithdrawManager;

/**
 * Description：绑定账号Fragment
 */
public class WithdrawAccountFragment extends BaseFragment<WithdrawAccountPresenter, CommonHolder> {
    private static final String TAG = "WithdrawAccountFragment";
    private PersonFragmentWithdrawAccountBinding mBinding;
    private AppRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private WithdrawAccountAdapter mAdapter;
    /**
     * The account of the last clicked row. unBindWithDrawSuccess reads it to know which app to
     * authorise again.
     */
    private WithdrawAccountInfo mWithdrawAccountInfo;
    /**
     * True only when the unbind was started by the change button.
     */
    private boolean mNeedRebind;

    /**
     * Set true before a retry or after the verification return, and false before pull-to-refresh,
     * because the refresh header already shows progress.
     */
    private boolean mShowDialog;

    @Override
    public WithdrawAccountPresenter initPresenter() {
        return new WithdrawAccountPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonFragmentWithdrawAccountBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        mRefreshLayout = mBinding.refreshLayout;
        mRefreshLayout.setEnableRefresh(true);
        // Only pull-down refresh is enabled, since the list has no paging.
        mRefreshLayout.setEnableLoadMore(false);
        // Starts empty until loadSuccess fills it.
        mAdapter = new WithdrawAccountAdapter(getContext(), new ArrayList<>());

        mRecyclerView = mBinding.rvContent;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initEvent() {
        mRefreshLayout.setOnRefreshListener(mRefListener);
        // Row clicks arrive in onClick, which tells them apart by view id.
        mAdapter.setOnClickListener(this);
        setOnClickListener(mBinding.includeLoadFailed);
    }

    @Override
    public void initData() {
        if (mShowDialog) {
            $(LoadingProxy.class).showLoadingDialog(true);
        }
        //设置登录监听
        WithdrawManager.INSTANCE.setLisiener(getPresenter(), mWithdrawlistener);

        //获取提现列表
        WithdrawManager.INSTANCE.queryWithDrawWayList(getPresenter());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 2016 is handled, and it reloads with the loading dialog whatever the result
        // code is.
        switch (requestCode) {
            // returned from the unbind verification
            case 2016:
                LogUtils.d(TAG, "解绑提现账户成功");
                mShowDialog = true;
                initData();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.layout_load_failed) {
            mShowDialog = true;
            initData();
            return;
        }
        // Each row view carries its account under the item_object tag.
        WithdrawAccountInfo withdrawAccountInfo = (WithdrawAccountInfo) v.getTag(R.id.item_object);
        mWithdrawAccountInfo = withdrawAccountInfo;
        // An account that is not yet bound skips this branch when its default check is clicked. It
        // falls through to the binding block below, which binds first and sets the default
        // afterwards.
        if (v.getId() == R.id.iv_check_default_account && withdrawAccountInfo.isBinding()) {
            //设置当前账号为默认体现账号
            WithdrawManager.INSTANCE.setDefaultAccount(withdrawAccountInfo, getPresenter());
            return;
        }
        if (v.getId() == R.id.tv_unbind) {
            //解绑账号 ,解绑有可能有两种方式，视频短信验证码或者密码验证
            if (PelvoVikAppUtils.isAidouVersion()) {
                mNeedRebind = false;
                WithdrawManager.INSTANCE.unbindWithdrawAccount("", withdrawAccountInfo.getId(), 2, getPresenter());
            } else {
                goWithdrawAccountActivity(5, 2016, withdrawAccountInfo);
            }
        }
        if (v.getId() == R.id.tv_change) {
            // In this build a change unbinds with mNeedRebind set, so unBindWithDrawSuccess then
            // starts authorisation for the same account type.
            if (PelvoVikAppUtils.isAidouVersion()) {
                //跟换账号 ,更换有可能有两种方式，视频短信验证码或者密码验证
                mNeedRebind = true;
                WithdrawManager.INSTANCE.unbindWithdrawAccount("", withdrawAccountInfo.getId(), 2, getPresenter());
            } else {
                //跟换账号 ,更换有可能有两种方式，视频短信验证码或者密码验证
                goWithdrawAccountActivity(6, 2017, withdrawAccountInfo);
            }
        }
        if (v.getId() == R.id.tv_binding || v.getId() == R.id.iv_check_default_account) {
            //绑定账号
            getPresenter().needSetDefault(withdrawAccountInfo, v.getId() == R.id.iv_check_default_account);
            //先绑 绑完设置默认
            if (withdrawAccountInfo.isWeiXin()) {
                // If the app is not installed, a toast is shown and the flow stops before any
                // authorisation starts.
                if (!InstallUtils.isInstalledWeixin(getActivity())) {
                    ToastUtils.showToast(ResUtils.getString(R.string.withdraw_no_weixin_app));
                    return;
                }
                //去微信登录授权
                LogUtils.d(TAG, "去微信登录授权");
                WithdrawManager.INSTANCE.wechatLogin();
            }
            if (withdrawAccountInfo.isZhiFuBao()) {
                //去支付宝登录授权
                if (!InstallUtils.isInstalledZhifubao(getActivity())) {
                    ToastUtils.showToast(ResUtils.getString(R.string.withdraw_no_zhifubao_app));
                    return;
                }
                LogUtils.d(TAG, "去支付宝登录授权");
                WithdrawManager.INSTANCE.getZhifubaoAuthInfo(getPresenter());

            }
        }
    }


    /**
     * 加载成功
     */
    public void loadSuccess(List<WithdrawAccountInfo> items) {
        // A null or empty list is shown the same way as a failure.
        if (items == null || items.isEmpty()) {
            loadFailed();
            return;
        }
        mBinding.includeLoadFailed.setVisibility(View.GONE);
        mBinding.tvTip.setVisibility(View.VISIBLE);
        //正常显示
        mRefreshLayout.finishRefresh();
        mAdapter.setItems(items);
    }

    public void loadFailed() {
        //没有提现方式
        mBinding.includeLoadFailed.setVisibility(View.VISIBLE);
        mBinding.tvTip.setVisibility(View.GONE);
        mRefreshLayout.finishRefresh();
        // Clears the old rows so a failed reload leaves no stale accounts on screen.
        mAdapter.setItems((new ArrayList<>()));
    }

    private OnRefreshListener mRefListener = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // Pull-to-refresh reloads without the dialog, because the refresh header already shows
            // progress.
            mShowDialog = false;
            initData();
        }
    };

    /**
     * Sends the type and the account as extras. The requestCode decides how onActivityResult
     * reacts when the screen returns.
     */
    public void goWithdrawAccountActivity(int type, int requestCode, WithdrawAccountInfo withdrawAccountInfo) {
        Map<String, Object> values = new HashMap<>();
        values.put(CommonAuthIntent.Type, type);
        values.put(AppMoneyIntent.Withdraw_Account_Info, withdrawAccountInfo);
        RouteManager.startActivity("/kdd/club/person/activity/WithdrawSecurityVerifyActivity", values, getActivity(), requestCode);
    }

    private WithdrawManager.WithdrawManagerListener mWithdrawlistener = new WithdrawManager.WithdrawManagerListener() {

        @Override
        public void cancelThirdLogin() {
            // Cancel and error both close any loading dialog before showing their message.
            Proxy.$(WithdrawAccountFragment.this, LoadingProxy.class).closeLoadingDialog();
            ToastUtils.showToast(R.string.cancel_auth);
        }

        @Override
        public void errorThirdLogin(Throwable throwable) {
            Proxy.$(WithdrawAccountFragment.this, LoadingProxy.class).closeLoadingDialog();
            PelvoVikAppUtils.showThirdLoginError(throwable);
        }

        @Override
        public void successZhifubaoLogin(String authCode, String code) {
            // The Alipay authorisation result is passed on to fetch that user's info.
            WithdrawManager.INSTANCE.queryZhifubaoUserinfo(authCode, code, getPresenter());
        }

        @Override
        public void successWechatLogin(String code, String nickname) {
            // Ignored unless this fragment's activity is on top, so a login finished while another
            // screen is showing does not update this list.
            if (ActivityManager.isTopActivity(getActivity().getClass())) {
                Proxy.$(WithdrawAccountFragment.this, LoadingProxy.class).showLoadingDialog(true);
                // Writes the nickname into the adapter's entry matched by 1, then sends the login
                // code together with that same entry.
                WithdrawAccountInfo.setNickName(mAdapter.getItems(), nickname, 1);
                WithdrawManager.INSTANCE.updateWithdrawAccount(code, WithdrawAccountInfo.getInfo(mAdapter.getItems(), 1), getPresenter());
            }
        }
    };

    public void aliLogin(String nickname) {
        WithdrawManager.INSTANCE.aliLogin(nickname, getActivity());
    }

    public void refreshData() {
        // Reloads the list without showing the loading dialog or registering the listener again.
        WithdrawManager.INSTANCE.queryWithDrawWayList(getPresenter());

    }

    /**
     * 解绑成功 如果需要重新绑定
     */
    public void unBindWithDrawSuccess() {
        // mWithdrawAccountInfo is the row that was clicked to start the unbind.
        if (mNeedRebind) {
            ToastUtils.showToast(getString(R.string.withdraw_rebind));
            if (mWithdrawAccountInfo.isWeiXin()) {
                WithdrawManager.INSTANCE.wechatLogin();
            } else if (mWithdrawAccountInfo.isZhiFuBao()) {
                WithdrawManager.INSTANCE.getZhifubaoAuthInfo(getPresenter());
            }
        } else {
            //只解绑
            ToastUtils.showToast(R.string.withdraw_unbind_account_success);
        }
    }

}

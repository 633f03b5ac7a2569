/*
 * Shows the membership page: the cached user's avatar, name and membership status, plus a
 * three-column grid of price options that the presenter fills through updateVipMoneyInfos. Tapping
 * a grid item moves the single selection to it. The start button sends the selected option to the
 * payment screen by route, using request code 2008. When that screen returns RESULT_OK for that
 * code, this activity returns RESULT_OK and closes. The chosen option lives in
 * mSelectVipMoneyInfo, which the list callback writes and the click handler reads.
 */
package net.landarex.club.person.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.listener.OnStatusBarListener;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommon.proxy.StatusBarProxy;
import net.kd.appcommonintent.intent.AppMoneyIntent;
import net.kd.appcommonkdnet.bean.UserInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.kd.functionarouter.RouteManager;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonActivityVipBinding;
import net.landarex.club.home.adapter.VIPMoneyAdapter;
import net.landarex.club.home.bean.VipMoneyInfo;
import net.landarex.club.home.presenter.VIPPresenter;

public class VIPActivity extends BaseActivity<VIPPresenter, CommonHolder>
        implements OnItemClickListener<VipMoneyInfo>, OnStatusBarListener {

    private static final String TAG = "VIPActivity";

    private PersonActivityVipBinding mBinding;
    private VIPMoneyAdapter mAdapter;
    /**
     * Option handed to payment; null until the price list arrives, so the start button does
     * nothing before then.
     */
    private VipMoneyInfo mSelectVipMoneyInfo;

    @Override
    public VIPPresenter initPresenter() {
        return new VIPPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup viewGroup) {
        mBinding = PersonActivityVipBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(NavigationProxy.class).showBackIcon();
        setTitle(R.string.vip_memeber);

        // Header is filled from cached user data; the grid below starts empty and is filled only
        // when the price query answers.
        updateVIPInfo();

        updateMoneyView();
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.includeTitle.ivBack,
                mBinding.btnStartVip);
    }

    @Override
    public void initData() {
        getPresenter().queryVipPrice();
    }

    @Override
    public void initStatusBar() {
        $(StatusBarProxy.class).setStatusBar(Color.parseColor("#231F35"));
    }

    /**
     * 更新VIP信息
     */
    private void updateVIPInfo() {
        UserInfo userInfo;
        // Reads the cached user; with none stored, the header keeps its layout defaults.
        userInfo = MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class);
        if (userInfo == null){
            return;
        }
        LogUtils.d(TAG, "updateVIPInfo->nickName:" + userInfo.getNickname());
        if (TextUtils.isEmpty(userInfo.getAvatar())) {
            mBinding.ivMyUserHead.setImageURI("res:///" + R.drawable.home_def_head, this);
        } else {
            mBinding.ivMyUserHead.setImageURI(userInfo.getAvatar(), this);
        }
        mBinding.tvMyUserName.setText(userInfo.getNickname());

        // No product means no active membership: an expire time of 0 shows the join tip, and any
        // other value shows the expired text.
        if (TextUtils.isEmpty(userInfo.getProduct())) {
            //判断是不是非VIP用户
            if (userInfo.getExpireTime() == 0) {
                mBinding.tvVipDes.setText(R.string.vip_tip);
            } else {
                mBinding.tvVipDes.setText(R.string.vip_is_out_date);
            }
        } else {
            //VIP有效期
            long expireTime = userInfo.getExpireTime();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(expireTime);
            int curYears = calendar.get(Calendar.YEAR);
            int curMonth = calendar.get(Calendar.MONTH) + 1;
            int curDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            mBinding.tvVipDes.setText(getString(R.string.vip_until_time, curYears, curMonth, curDayOfMonth));
        }
    }

    private void updateMoneyView() {
        mBinding.rvMoney.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // Adapter starts with an empty list and reports clicks to this activity;
        // updateVipMoneyInfos needs it to exist already.
        mAdapter = new VIPMoneyAdapter(this, new ArrayList<>(), this);
        mBinding.rvMoney.setAdapter(mAdapter);
    }

    /**
     * 设置列表数据
     */
    public void updateVipMoneyInfos(List<VipMoneyInfo> vipMoneyInfos) {
        // The list must hold at least one item: the first becomes the purchase target until the
        // user taps another. Select flags are kept as delivered.
        mSelectVipMoneyInfo = vipMoneyInfos.get(0);
        mAdapter.setItems(vipMoneyInfos);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.includeTitle.ivBack) {
            finish();
        } else if (v == mBinding.btnStartVip) {
            LogUtils.d(TAG, "开通VIP");
            if (mSelectVipMoneyInfo == null) return;
            HashMap<String, Object> params = new HashMap<>();
            params.put(AppMoneyIntent.Vip_Money_Info, mSelectVipMoneyInfo);
            // Request code 2008 ties this launch to the check in onActivityResult.
            RouteManager.startActivity("/kdd/club/home/activity/ConfirmPayActivity", params, this, 2008);
        }
    }

    @Override
    public void onItemClickListener(View view, int position, VipMoneyInfo data) {
        // Keeps one option flagged: all flags are cleared, then the tapped item is set, and the
        // whole grid is redrawn.
        mSelectVipMoneyInfo = data;
        List<VipMoneyInfo> vipMoneyInfos = mAdapter.getItems();
        for (VipMoneyInfo info : vipMoneyInfos) {
            info.setSelect(false);
        }
        data.setSelect(true);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the payment request closes this page, passing RESULT_OK on
        // to its own caller.
        if (resultCode == Activity.RESULT_OK && requestCode == 2008){
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}

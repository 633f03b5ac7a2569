package net.landarex.club.person.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommonnetwork.bean.MsgUnReadCountInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonActivityMessageCenterBinding;
import net.landarex.club.person.presenter.MessageCenterPresenter;

/**
 * 消息中心: entries to each kind of message with its unread count. The counts are read again each
 * time the page comes back to the front, so a list that was read shows no count any more.
 */
public class MessageCenterActivity extends BaseActivity<MessageCenterPresenter, CommonHolder> {
    private static final String TAG = "MessageCenterActivity";
    private PersonActivityMessageCenterBinding mBinding;

    @Override
    public MessageCenterPresenter initPresenter() {
        return new MessageCenterPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = PersonActivityMessageCenterBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setTitle(R.string.person_message_center, Color.parseColor("#303030"));
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.includeTitle.ivBack, mBinding.llAddNewFans, mBinding.rlReply, mBinding.rlPraise,
                mBinding.rlGetMoney, mBinding.llPrivateMsg, mBinding.llSystemNotify, mBinding.llFollowPeopleWorks,
                mBinding.llCoupon);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPresenter().getUnReadCount();
    }

    /**
     * 更新各类消息未读条数
     */
    public void updateUnReadCountInfo(MsgUnReadCountInfo info) {
        if (info == null) {
            return;
        }
        showCount(mBinding.tvNewFansCount, mBinding.viewNewFansDot, info.getC1006());
        showCount(mBinding.tvReplyCount, mBinding.viewReplyDot, info.getC1001());
        showCount(mBinding.tvPraiseCount, mBinding.viewPraiseDot, info.getC1002());
        showCount(mBinding.tvGetMoneyCount, mBinding.viewGetMoneyDot, info.getC1003());
        showCount(mBinding.tvPrivateMsgCount, mBinding.viewPrivateMsgDot, info.getC1004());
        showCount(mBinding.tvSystemNotifyCount, mBinding.viewSystemNotifyDot, info.getC1000());
        showCount(mBinding.tvFollowPeopleWorksCount, mBinding.viewFollowPeopleWorksDot, info.getC1007());
        showCount(mBinding.tvCouponCount, mBinding.viewCouponDot, info.getC1008());
    }

    /**
     * A count above 99 shows as "99+"; no unread hides both the number and the dot.
     */
    private void showCount(TextView countView, View dot, int count) {
        countView.setText(count > 99 ? "99+" : String.valueOf(count));
        countView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        dot.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.includeTitle.ivBack) {
            finish();
        } else if (v == mBinding.llAddNewFans) {
            RouteManager.startActivity("/kdd/club/person/activity/AddNewFansActivity");
        } else if (v == mBinding.rlReply) {
            RouteManager.startActivity("/kdd/club/person/activity/ReplyActivity");
        } else if (v == mBinding.rlPraise) {
            RouteManager.startActivity("/kdd/club/person/activity/GetPraiseActivity");
        } else if (v == mBinding.rlGetMoney) {
            RouteManager.startActivity("/kdd/club/person/activity/GetMoneyActivity");
        } else if (v == mBinding.llPrivateMsg) {
            RouteManager.startActivity("/kdd/club/person/activity/PrivateMsgActivity");
        } else if (v == mBinding.llSystemNotify) {
            RouteManager.startActivity("/kdd/club/person/activity/SystemNotifyActivity");
        } else if (v == mBinding.llFollowPeopleWorks) {
            RouteManager.startActivity("/kdd/club/person/activity/FollowPeopleWorksActivity");
        } else if (v == mBinding.llCoupon) {
            RouteManager.startActivity("/kdd/club/person/activity/CouponListActivity");
        }
    }
}

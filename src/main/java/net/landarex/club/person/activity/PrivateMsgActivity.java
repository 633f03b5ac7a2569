/*
 * Lists the user's private conversations in a refresh and load-more layout, and opens the
 * conversation screen for a tapped row. The list reloads on every onResume, so it is refreshed
 * when the user comes back from a conversation. Results arrive through updateContentList: refresh
 * true replaces the items and false appends them. The end of paging is tracked in mIsOver through
 * setOverState. A long press opens a confirmation dialog that asks the presenter to delete the
 * pressed conversation.
 */
package net.landarex.club.person.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommonintent.intent.AppPrivacyIntent;
import net.kd.appcommonnetwork.bean.PrivateMsgInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonActivityPrivateMsgBinding;
import net.landarex.club.home.listener.OnConfirmCancelListener;
import net.landarex.club.person.adapter.PrivateMsgAdapter;
import net.landarex.club.person.dialog.PrivateMsgDeleteDialog;
import net.landarex.club.person.presenter.PrivateMsgPresenter;

public class PrivateMsgActivity extends BaseActivity<PrivateMsgPresenter, CommonHolder> implements OnItemClickListener<PrivateMsgInfo> {
    private static final String TAG = "PrivateMsgActivity";
    private PersonActivityPrivateMsgBinding mBinding;
    private PrivateMsgAdapter mAdapter;
    /**
     * True once no further page exists; load-more then only stops its animation and sends no
     * request.
     */
    private boolean mIsOver;
    private PrivateMsgDeleteDialog mPrivateMsgDeleteDialog;

    @Override
    public PrivateMsgPresenter initPresenter() {
        return new PrivateMsgPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = PersonActivityPrivateMsgBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        mIsOver = false;
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setTitle(R.string.person_private_letter, Color.parseColor("#303030"));

        mBinding.rvPrivateMsg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new PrivateMsgAdapter(this, new ArrayList<>(), this, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The pressed row's data is read from its tag under private_msg_info; the next
                // line dereferences it, so each row must set that tag.
                PrivateMsgInfo info = (PrivateMsgInfo) v.getTag(R.id.private_msg_info);
                LogUtils.d(TAG, "info.getUserId()->" + info.getUserId());
                // A new dialog each long press, so confirming deletes the conversation that was pressed.
                    mPrivateMsgDeleteDialog = new PrivateMsgDeleteDialog(PrivateMsgActivity.this, new OnConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            // The user id is sent as a String built by concatenation.
                            getPresenter().deletePrivateMsg(info.getUserId() + "");
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                mPrivateMsgDeleteDialog.show();
                // Returning true consumes the long press, so the row's normal click does not also
                // open the conversation.
                return true;
            }
        });
        mBinding.rvPrivateMsg.setAdapter(mAdapter);
        enableLoadMore();
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.includeTitle.ivBack);
        mBinding.arlContent.setEnableLoadMore(false);
        mBinding.arlContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // While more pages may exist the presenter fetches the next one; otherwise the
                // indicator is just finished.
                if (!mIsOver) {
                    getPresenter().getNexMsgList();
                } else {
                    stopLoadMore();
                }
            }
        });

        mBinding.arlContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getPresenter().reloadList();
                // Clears the end flag so load-more can fetch pages again after the list restarts.
                setOverState(false);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one, which is why initData is empty.
        getPresenter().reloadList();
    }

    @Override
    public void initData() {

    }


    @Override
    public void onClick(View v) {
        if (v == mBinding.includeTitle.ivBack) {
            finish();
        }
    }

    @Override
    public void onItemClickListener(View childView, int position, PrivateMsgInfo item) {
        HashMap<String, Object> transmitParams = new HashMap<>();
        transmitParams.put(AppPrivacyIntent.Privacy_Msg, item);
        // The item goes under Privacy_Msg, the key PrivateLetterActivity reads in initLayout.
        RouteManager.startActivity("/kdd/club/person/activity/PrivateLetterActivity", transmitParams);

    }


    public void stopRefresh() {
        mBinding.arlContent.finishRefresh();
    }

    public void stopLoadMore() {
        mBinding.arlContent.finishLoadMore();
    }

    public void disableLoadMore() {
        // Any running load-more is finished before it is disabled, so its indicator does not stay
        // up.
        mBinding.arlContent.finishLoadMore();
        mBinding.arlContent.setEnableLoadMore(false);
    }

    public void enableLoadMore() {
        mBinding.arlContent.setEnableLoadMore(true);
    }

    public void enableRefresh() {
        mBinding.arlContent.setEnableRefresh(true);
    }

    public void setOverState(boolean isOver) {
        mIsOver = isOver;
        mBinding.arlContent.setLoadState(mIsOver);
    }

    /**
     * Empty results on refresh swap the list for the empty view; an empty append leaves visibility
     * as it is.
     */
    public void updateContentList(List<PrivateMsgInfo> msgList, boolean refresh) {
        if (refresh) {
            mAdapter.setItems(msgList);
            if (msgList.size() == 0) {
                mBinding.arlContent.setVisibility(View.GONE);
                mBinding.rlNoMsg.setVisibility(View.VISIBLE);
            } else {
                mBinding.arlContent.setVisibility(View.VISIBLE);
                mBinding.rlNoMsg.setVisibility(View.GONE);
            }
        } else {
            mAdapter.addItems(msgList);
        }
        // Posted so that heights are measured after the new items are laid out.
        mBinding.rvPrivateMsg.post(new Runnable() {
            @Override
            public void run() {
                //如果recyclerview 高度小于刷新控件的高度，不开启上拉加载
                if (mBinding.rvPrivateMsg.getHeight() < mBinding.layoutPrivateMsgRoot.getHeight() - mBinding.arlContent.getTop()) {
                    disableLoadMore();
                }
            }
        });
    }
}

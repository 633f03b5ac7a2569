/*
 * Shows the message history with one other user, lets the current user send them a message, and
 * opens report and block menus from the title bar. The other user's PrivateMsgInfo is read from
 * the launching Intent and is also saved and restored with the instance state. Its user id keys
 * every presenter call. initData asks the presenter for both block directions and for the history.
 * The public methods updateBlockUserStatus, updateBlockMeStatus and updateChatList take those
 * results, and the two flags then gate sending. Dialogs are built on first use and reused after
 * that.
 */
package net.landarex.club.person.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import kd.net.commonkey.key.CommonSystemKey;
import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommonintent.intent.AppPrivacyIntent;
import net.kd.appcommonnetwork.bean.HistoryChatInfo;
import net.kd.appcommonnetwork.bean.PrivateMsgInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.InputMethodUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.PersonActivityPrivateLetterBinding;
import net.landarex.club.home.listener.OnConfirmCancelListener;
import net.landarex.club.person.adapter.HistoryChatAdapter;
import net.landarex.club.person.dialog.PersonBlockDialog;
import net.landarex.club.person.dialog.PersonReportBlockDialog;
import net.landarex.club.person.dialog.PersonReportDialog;
import net.landarex.club.person.presenter.PrivateLetterPresenter;

public class PrivateLetterActivity extends BaseActivity<PrivateLetterPresenter, CommonHolder> implements OnItemClickListener<HistoryChatInfo> {
    private static final String TAG = "PrivateLetterActivity";
    private PersonActivityPrivateLetterBinding mBinding;
    private HistoryChatAdapter mAdapter;
    /**
     * The conversation partner; it stays null until initLayout runs, and every later presenter
     * call and the title read from it.
     */
    private PrivateMsgInfo mPrivateMsgInfo;
    //举报拉黑弹窗
    private PersonReportBlockDialog mPersonReportBlockDialog;
    //拉黑弹窗
    private PersonBlockDialog mPersonBlockDialog;
    //举报弹窗
    private PersonReportDialog mPersonReportDialog;

    //当前用户，是否被拉黑
    private boolean mIsUserBlocked;
    //当前拉黑状态
    private boolean mIsMeBlocked;


    @Override
    public PrivateLetterPresenter initPresenter() {
        return new PrivateLetterPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = PersonActivityPrivateLetterBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        // The launching Intent must carry a PrivateMsgInfo under Privacy_Msg, because the next
        // lines call getNickname on it without a null check.
        mPrivateMsgInfo = (PrivateMsgInfo) getIntent().getSerializableExtra(AppPrivacyIntent.Privacy_Msg);

        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setRightIcon(R.mipmap.home_btn_gd_black);
        $(NavigationProxy.class).setTitle(mPrivateMsgInfo.getNickname(), Color.parseColor("#303030"));

        mBinding.rvChatContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The list starts empty and this activity is its item listener; history only arrives later
        // through updateChatList.
        mAdapter = new HistoryChatAdapter(this, new ArrayList<>(), this);
        mAdapter.setPrivateMsgInfo(mPrivateMsgInfo);
        mBinding.rvChatContent.setAdapter(mAdapter);

    }

    @Override
    public void initEvent() {
        // One click listener serves all three views, and onClick tells them apart by identity.
        setOnClickListener(mBinding.layoutTitle.ivBack, mBinding.btnSend, mBinding.layoutTitle.ivRight);
    }

    @Override
    public void initData() {
        // The block queries take the id as a String made by concatenation, while getHistoryChat
        // takes the raw id; both block flags stay false until their results arrive.
        getPresenter().getMeIsBlocked(mPrivateMsgInfo.getUserId() + "");
        getPresenter().getUserIsBlocked(mPrivateMsgInfo.getUserId() + "");

        getPresenter().getHistoryChat(mPrivateMsgInfo.getUserId());
    }


    /**
     * Replaces the whole list, then scrolls to the newest entry; the scroll is posted so it runs
     * after the RecyclerView has taken in the new items.
     */
    public void updateChatList(List<HistoryChatInfo> chatInfos) {
        mAdapter.setItems(chatInfos);
        //延迟定位到最下面
        mBinding.rvChatContent.post(new Runnable() {
            @Override
            public void run() {
                // An empty list would give position -1, so the scroll is skipped; with 5 items the
                // target is position 4.
                if (chatInfos.isEmpty()) {
                    return;
                }
                mBinding.rvChatContent.smoothScrollToPosition(chatInfos.size() - 1);
            }
        });
    }

    /**
     * Reloads the full history instead of appending the sent message, so the list matches the
     * server, then clears the input; the keyboard was already closed in onClick.
     */
    public void sendPrivateMsgSuccess() {
        getPresenter().getHistoryChat(mPrivateMsgInfo.getUserId());
        mBinding.etContent.setText("");
        mBinding.etContent.clearFocus();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Keeps the partner so onRestoreInstanceState can put it back after the activity is
        // recreated.
        bundle.putSerializable(AppPrivacyIntent.Privacy_Msg, mPrivateMsgInfo);
        LogUtils.d(TAG, "onSaveInstanceState");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Overwrites the value that initLayout read from the Intent.
        mPrivateMsgInfo = (PrivateMsgInfo) savedInstanceState.getSerializable(AppPrivacyIntent.Privacy_Msg);
        LogUtils.d(TAG, "onRestoreInstanceState");
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.layoutTitle.ivBack) {
            finish();
        } else if (v == mBinding.btnSend) {
            // Sending passes these checks in order: binding, non-empty trimmed text, not blocked
            // by the partner, partner not blocked by me; any failure returns without a request.
            if (!PelvoVikAppUtils.checkBinding(this)) {
                return;
            }

            // The keyboard closes before validation, so it also closes when the send is then
            // rejected.
            InputMethodUtils.closeInputMethod(this, mBinding.etContent);
            String content = mBinding.etContent.getText().toString().trim();
            // Input of only spaces trims to "" and gets the empty-content toast.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToast(R.string.person_input_private_content);
                return;
            }
            // Being blocked is checked first, so when both flags are true only this toast shows.
            if (mIsMeBlocked) {
                ToastUtils.showToast(R.string.person_me_blocked_post_msg_tip);
                return;
            }
            if (mIsUserBlocked) {
                ToastUtils.showToast(R.string.person_blocked_user_post_msg_tip);
                return;
            }
            // The sender id comes from MMKV under CommonUserKey.Id; the recipient is the partner's
            // id.
            getPresenter().sendPrivateMsg(MMKVManager.getLong(CommonUserKey.Id), content, "net", mPrivateMsgInfo.getUserId());
        } else if (v == mBinding.layoutTitle.ivRight) {
            LogUtils.d(TAG, "点击举报拉黑");
            // The block state is asked for again on each menu tap, but the dialog opens straight
            // away, so it shows the previous state until updateBlockUserStatus runs.
            getPresenter().getUserIsBlocked(mPrivateMsgInfo.getUserId() + "");
            if (mPersonReportBlockDialog == null) {
                mPersonReportBlockDialog = new PersonReportBlockDialog(this, new PersonReportBlockDialog.OnReportBlockListener() {
                    @Override
                    public void showReportDialog() {
                        if (mPersonReportDialog == null) {
                            mPersonReportDialog = new PersonReportDialog(PrivateLetterActivity.this, new PersonReportDialog.SubmitClickListener() {
                                @Override
                                public void submitReport(String reportDesc, int reportType) {
                                    reportUser(reportDesc, reportType);
                                }
                            });
                        }
                        mPersonReportDialog.show();
                    }

                    @Override
                    public void showBlockDialog() {
                        // The block entry works as a toggle: an already blocked user is unblocked
                        // at once with no confirmation, otherwise a confirmation dialog opens.
                        if (mIsUserBlocked) {
                            getPresenter().getRemoveUserBlacklist(mPrivateMsgInfo.getUserId() + "");
                        } else {
                            if (mPersonBlockDialog == null) {
                                mPersonBlockDialog = new PersonBlockDialog(PrivateLetterActivity.this, new OnConfirmCancelListener() {
                                    @Override
                                    public void onConfirm() {
                                        LogUtils.d(TAG, "点击了取消");
                                        mPersonBlockDialog.dismiss();
                                    }

                                    @Override
                                    public void onCancel() {
                                        // In this listener onCancel, not onConfirm, is the path
                                        // that calls getAddUserBlacklist; onConfirm only
                                        // dismisses.
                                        LogUtils.d(TAG, "点击了确定");
                                        mPersonBlockDialog.dismiss();
                                        getPresenter().getAddUserBlacklist(mPrivateMsgInfo.getUserId() + "");
                                    }
                                });
                                // The dialog can't be dismissed by back or an outside tap, so one
                                // of its two buttons must be chosen.
                                mPersonBlockDialog.setCancelable(false);
                            }
                            mPersonBlockDialog.show();
                        }
                    }
                });
            }

            // location[1] is the tapped icon's Y on screen, handed to the dialog so it is placed
            // relative to the icon.
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            mPersonReportBlockDialog.setPositionY(location[1]);
            mPersonReportBlockDialog.show();
        }
    }

    /**
     * Sends the report text and type with the device id from MMKV and the reported user's id.
     */
    public void reportUser(String reportDesc, int reportType) {
        //上报
        getPresenter().reportUser(reportDesc, MMKVManager.getString(CommonSystemKey.Device_Id), reportType, mPrivateMsgInfo.getUserId());
    }

    /**
     * Taps on history items have no effect.
     */
    @Override
    public void onItemClickListener(View childView, int position, HistoryChatInfo item) {

    }

    /**
     * Stores the flag that gates sending and the block toggle, and relabels the menu dialog only
     * if it has already been built.
     */
    public void updateBlockUserStatus(boolean isBlocked) {
        this.mIsUserBlocked = isBlocked;
        if (mPersonReportBlockDialog != null) {
            mPersonReportBlockDialog.setBlockText(isBlocked);
        }
    }

    /**
     * Only stored here; it is read when the send button is pressed.
     */
    public void updateBlockMeStatus(boolean isMeBlocked) {
        this.mIsMeBlocked = isMeBlocked;
    }
}

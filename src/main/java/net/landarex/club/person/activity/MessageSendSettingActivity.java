/*
 * Shows three choices for one privacy setting and checks the one currently in force. The intent's
 * type picks the option set, the label set and which SecretInfo field holds the current value. A
 * tap on a row sends that row's server value to the presenter setter for the same type.
 * updateSecretState then closes the screen with RESULT_OK.
 */
package net.landarex.club.person.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommonintent.intent.AppPrivacyIntent;
import net.kd.appcommonnetwork.bean.SecretInfo;
import net.kd.base.activity.BaseActivity;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonActivityMessageSendSettingBinding;
import net.landarex.club.person.presenter.MessageSendSettingPresenter;

/**
 * One privacy item of PrivacySettingActivity: who may message me (type 1), see my fans (2), my posts
 * (3) or my replies (4). A tap sends the choice; on success the screen returns RESULT_OK and the
 * privacy list re-reads the server on resume.
 */
public class MessageSendSettingActivity extends BaseActivity<MessageSendSettingPresenter, CommonHolder> {
    private PersonActivityMessageSendSettingBinding mBinding;
    /**
     * Privacy type from the intent. It chooses both the option set in initLayout and the presenter
     * call in onClick.
     */
    private int mType;
    /**
     * Server values in the same order as the three rows. initLayout fills it, so onClick depends
     * on initLayout having run first.
     */
    private String[] mValues;

    @Override
    public MessageSendSettingPresenter initPresenter() {
        return new MessageSendSettingPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonActivityMessageSendSettingBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initLayout() {
        // A missing extra falls back to type 1, the messaging options.
        mType = getIntent().getIntExtra(AppPrivacyIntent.Privacy_Type, 1);
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setTitle(R.string.person_privacy_setting, Color.parseColor("#303030"));
        SecretInfo info = (SecretInfo) getIntent().getSerializableExtra(AppPrivacyIntent.Privacy_Info);
        // Stays null when the intent carries no SecretInfo; equals(null) is false, so no row gets
        // a check mark.
        String current = null;
        int[] titles;
        if (mType == 1) {
            mValues = new String[]{"all", "each", "close"};
            titles = new int[]{R.string.person_all_people, R.string.person_only_follow_each_other, R.string.person_not_allow_send_msg_to_me};
            current = info == null ? null : info.getMessage();
        } else if (mType == 4) {
            mValues = new String[]{"all", "oFocus", "self"};
            titles = new int[]{R.string.person_all_people, R.string.person_follow_my_people, R.string.person_only_my_self};
            current = info == null ? null : info.getReply();
        } else {
            mValues = new String[]{"all", "mFocus", "self"};
            titles = new int[]{R.string.person_all_people, R.string.person_my_follow_people, R.string.person_only_my_self};
            // Types 2 and 3 share one option set: type 2 reads the fans field and any other type
            // here reads the topic field.
            current = info == null ? null : mType == 2 ? info.getFans() : info.getTopic();
        }
        // labels, checks, titles and mValues all hold three entries and line up by index, which
        // the loop relies on.
        TextView[] labels = {mBinding.tvFirst, mBinding.tvSecond, mBinding.tvThird};
        ImageView[] checks = {mBinding.ivFirst, mBinding.ivSecond, mBinding.ivThird};
        for (int i = 0; i < labels.length; i++) {
            labels[i].setText(titles[i]);
            // The current choice carries the check mark.
            checks[i].setVisibility(mValues[i].equals(current) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.layoutTitle.ivBack, mBinding.layoutFirst, mBinding.layoutSecond, mBinding.layoutThird);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.layoutTitle.ivBack) {
            finish();
            return;
        }
        // The first row maps to 0, the second to 1, and any other registered view to 2, which is
        // only the third row because back has already returned. For example, tapping the second
        // row with type 4 sends "oFocus" to setReplyStatus.
        String value = mValues[v == mBinding.layoutFirst ? 0 : v == mBinding.layoutSecond ? 1 : 2];
        if (mType == 1) {
            getPresenter().setMessageStatus(value);
        } else if (mType == 2) {
            getPresenter().setFansStatus(value);
        } else if (mType == 3) {
            getPresenter().setTopicStatus(value);
        } else {
            getPresenter().setReplyStatus(value);
        }
    }

    /**
     * The server took the choice.
     */
    public void updateSecretState() {
        // RESULT_OK tells the caller the setting changed before the screen closes.
        setResult(RESULT_OK);
        finish();
    }
}

/*
 * Collects free-text feedback and sends it to the presenter. The activity is its own TextWatcher,
 * and each edit updates a character counter and the submit button's background. Submitting passes
 * the trimmed text to the presenter's submitFeedback, with the back and submit clicks handled in
 * onClick.
 */
package net.landarex.club.person.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.base.activity.BaseActivity;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonActivityFeedbBackBinding;
import net.landarex.club.person.presenter.FeedbackPresenter;

public class FeedbackActivity extends BaseActivity<FeedbackPresenter, CommonHolder> implements TextWatcher {
    private static final String TAG = "FeedbackActivity";
    private PersonActivityFeedbBackBinding mBinding;

    @Override
    public FeedbackPresenter initPresenter() {
        return new FeedbackPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonActivityFeedbBackBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setTitle(R.string.person_feedback, Color.parseColor("#303030"));
    }

    @Override
    public void initEvent() {
        // Of the three watcher callbacks, only afterTextChanged does any work.
        mBinding.etContent.addTextChangedListener(this);
        setOnClickListener(mBinding.layoutTitle.ivBack, mBinding.btnSubmit);
    }

    @Override
    protected void onDestroy() {
        if (mBinding.etContent != null) {
            mBinding.etContent.removeTextChangedListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.layoutTitle.ivBack) {
            finish();
        } else if (v == mBinding.btnSubmit) {
            String content = mBinding.etContent.getText().toString().trim();
            // Blank or whitespace-only text returns silently. The background is only a visual cue,
            // and the button still receives clicks.
            if (TextUtils.isEmpty(content)) {
                return;
            }
            getPresenter().submitFeedback(content);
        }
    }

    private void updateSubmitButtonUI() {
        String content = mBinding.etContent.getText().toString();
        int contentLength = content.length();
        // The counter uses the untrimmed length: "ab " shows "3/200".
        String contentTip = contentLength + "/200";
        mBinding.tvCount.setText(contentTip);
        String trimContent = content.trim();
        // The background choice uses the trimmed text, so spaces alone keep the empty-state
        // background even though they raise the counter.
        int backGroundRes = TextUtils.isEmpty(trimContent) ? R.drawable.btn_feedbck_commit_bg : R.drawable.btn_feedbck_commit_input_bg;
        mBinding.btnSubmit.setBackgroundResource(backGroundRes);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        updateSubmitButtonUI();
    }
}

/*
 * Help and feedback screen. It asks the presenter for help data, and when updateList is called it
 * adds the common and hot problems as rows in two containers. Each row carries its
 * HelpAndFeedbackInfo as a view tag. One shared listener reads that tag and opens
 * ProblemViewActivity with the entry's title and content. Two buttons lead to the feedback route,
 * and only the bottom one checks login first.
 */
package net.landarex.club.person.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

import kd.net.commonintent.intent.CommonHelpIntent;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommonnetwork.bean.HelpAndFeedbackInfo;
import net.kd.appcommonnetwork.bean.HelpAndFeedbackList;
import net.kd.base.activity.BaseActivity;
import net.kd.baseutils.utils.ResUtils;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.common.widget.SettingSelectView;
import net.landarex.club.databinding.PersonActivityHelpAndFeedbackBinding;
import net.landarex.club.person.presenter.HelpAndFeedbackPresenter;

/**
 * 帮助与反馈
 */
public class HelpAndFeedBackActivity extends BaseActivity<HelpAndFeedbackPresenter, CommonHolder> {
    private static final String TAG = "HelpAndFeedBackActivity";

    private PersonActivityHelpAndFeedbackBinding mBinding;

    @Override
    public HelpAndFeedbackPresenter initPresenter() {
        return new HelpAndFeedbackPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = PersonActivityHelpAndFeedbackBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(NavigationProxy.class).setTitle(R.string.person_help_and_feedback, Color.parseColor("#303030"));
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        // Both containers start empty. updateList only appends, so this is the only place earlier
        // rows are cleared.
        mBinding.layoutHotProblem.removeAllViews();
        mBinding.layoutCommonProblem.removeAllViews();
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.layoutTitle.ivBack, mBinding.btnFeedback, mBinding.layoutTitle.ivRight);
    }

    @Override
    public void initData() {
        getPresenter().getHelpAndFeedback();
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.layoutTitle.ivBack){
            finish();
        }else if (v == mBinding.btnFeedback){
            // app意见反馈
            if (!PelvoVikAppUtils.checkLogin(this, true)){
                return;
            }
            RouteManager.startActivity("/kdd/club/person/activity/FeedbackActivity");
        } else if (v == mBinding.layoutTitle.ivRight) {
            // The title's right icon opens the same route without the login check.
            RouteManager.startActivity("/kdd/club/person/activity/FeedbackActivity");
        }
    }

    /**
     * Common problems go into their container first, then hot ones. The response object must be
     * non-null.
     */
    public void updateList(HelpAndFeedbackList helpAndFeedbackList) {
        addProblemViews(helpAndFeedbackList.getCommon(), mBinding.layoutCommonProblem);
        addProblemViews(helpAndFeedbackList.getHot(), mBinding.layoutHotProblem);
    }

    /**
     * A null or empty list adds nothing. For n entries it adds n rows, each 55 dp tall, and n-1
     * dividers, so 3 entries give 3 rows and 2 dividers.
     */
    private void addProblemViews(List<HelpAndFeedbackInfo> list, LinearLayout layout){
        if (list == null || list.size() == 0){
            return;
        }
        for (int i=0; i<list.size(); i++){
            HelpAndFeedbackInfo info = list.get(i);
            SettingSelectView settingView = new SettingSelectView(this);
            settingView.setTitle(info.getTitle());
            settingView.setShowIcon(false);
            // The entry is stored under R.id.problem_info, so the one shared listener can tell
            // which row was tapped.
            settingView.setTag(R.id.problem_info, info);
            settingView.setOnClickListener(mProblemClickListener);
            layout.addView(settingView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) ResUtils.dpToPx(55)));

            // Dividers go only between rows, never after the last one. Each is 1 dp high and inset
            // 20 dp on the left.
            if (i != list.size()-1){
                View lineView = new View(this);
                lineView.setBackgroundColor(Color.parseColor("#F6F6F6"));
                LinearLayout.LayoutParams lineViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) ResUtils.dpToPx(1));
                lineViewParams.leftMargin = (int) ResUtils.dpToPx(20);
                layout.addView(lineView, lineViewParams);
            }
        }
    }

    /**
     * Shared by every row. It reads the tagged entry back and starts ProblemViewActivity with an
     * explicit Intent, not through RouteManager.
     */
    private View.OnClickListener mProblemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            HelpAndFeedbackInfo helpAndFeedbackInfo = (HelpAndFeedbackInfo) v.getTag(R.id.problem_info);
            Intent problemIntent = new Intent(HelpAndFeedBackActivity.this, ProblemViewActivity.class);
            problemIntent.putExtra(CommonHelpIntent.Title, helpAndFeedbackInfo.getTitle());
            problemIntent.putExtra(CommonHelpIntent.Content, helpAndFeedbackInfo.getContent());
            startActivity(problemIntent);
        }
    };
}

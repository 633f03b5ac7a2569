/*
 * Shows the user's verification page: name, avatar, and separate badges for personal and
 * organization verification. The profile comes from an intent extra; when that is absent, the
 * presenter requests it by the stored user id and it arrives through updateUserInfo, which redraws
 * the view. Each onResume asks the presenter for the current verification record;
 * updateUserVerityInformation stores it, and it decides where a tap on the personal badge leads.
 * The activity registers with EventBus in initEvent and unregisters in onDestroy, and a
 * personal-status update event switches the personal badge to the under-review style.
 */
package net.landarex.club.person.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.listener.OnStatusBarListener;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommon.proxy.StatusBarProxy;
import net.kd.appcommonevent.action.AppPersonAction;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.appcommonkdnet.data.KdNets;
import net.kd.appcommonnetwork.bean.PersonalInfo;
import net.kd.appcommonnetwork.bean.UserVerityInformation;
import net.kd.base.activity.BaseActivity;
import net.kd.baseevent.EventImpl;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.functionarouter.RouteManager;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.PersonActivityKdVerifyBinding;
import net.landarex.club.person.bean.PersonVerityInfo;
import net.landarex.club.person.presenter.KdVerifyPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implementing OnStatusBarListener lets initStatusBar set the status bar color for this screen.
 */
public class KdVerifyActivity extends BaseActivity<KdVerifyPresenter, CommonHolder> implements OnStatusBarListener {
    private static final String TAG = "KdVerifyActivity";
    private PersonActivityKdVerifyBinding mBinding;
    /**
     * Null until the intent extra or updateUserInfo supplies it. initView and both badge taps
     * return early while it is null.
     */
    private PersonalInfo mPersonalInfo;
    /**
     * Null until the first verification record arrives after onResume, so a personal-badge tap
     * before then does nothing.
     */
    private PersonVerityInfo mVerityInfo;
    @Override
    public KdVerifyPresenter initPresenter() {
        return new KdVerifyPresenter();
    }

    @Override
    public View initRootView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        mBinding = PersonActivityKdVerifyBinding.inflate(layoutInflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(NavigationProxy.class).showBackIcon();
        $(NavigationProxy.class).setTitle(R.string.person_kd_verify);
        $(NavigationProxy.class).setRightIcon(R.mipmap.person_ic_verify_question);
        // Without the extra, the first render keeps the layout defaults because initView returns
        // at once. The fetched profile later arrives through updateUserInfo.
        mPersonalInfo = (PersonalInfo) getIntent().getSerializableExtra(CommonUserKey.Info);
        if (mPersonalInfo == null) {
            getPresenter().getPersonInfo(MMKVManager.getLong(CommonUserKey.Id));
        }
        initView();
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.layoutTitle.ivBack, mBinding.tvPersonGoVerify, mBinding.tvOrganizationGoVerify, mBinding.layoutTitle.ivRight);
        // Paired with the unregister in onDestroy. EventBus keeps a reference to each registered
        // subscriber, so without the unregister a finished activity would stay reachable and keep
        // receiving events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initStatusBar() {
        $(StatusBarProxy.class).setStatusBar(Color.parseColor("#8698B8"));
    }

    private void initView() {
        if (mPersonalInfo == null) {
            return;
        }

        mBinding.tvUserName.setText(PelvoVikAppUtils.getUserDisplayName(mPersonalInfo));
        String headUrl = PelvoVikAppUtils.getUserDisplayHeadPhotoUrl(mPersonalInfo);
        if (TextUtils.isEmpty(headUrl)) {
            mBinding.ivUserHead.setImageURI("res:///" + R.drawable.my_head_default, this);
        } else {
            mBinding.ivUserHead.setImageURI(headUrl, this);
        }
        // certification type: 0 ordinary user, 5 person, otherwise organization
        if (mPersonalInfo.getCertificationType() == KdNets.VerifyType.Common_User) {
            // Ordinary users keep both badges exactly as the layout defines them.
            LogUtils.d(TAG, "普通用户");
        } else if (mPersonalInfo.getCertificationType() == KdNets.VerifyType.Personal) {
            LogUtils.d(TAG, "个人");
            // Certification status 0, 1 and 2 map to the under-review, verified and repealed text,
            // color and background. Any other status leaves the badge as it was, which matters
            // when initView runs a second time.
            if (mPersonalInfo.getCertificationStatus() == 0) {
                mBinding.tvPersonGoVerify.setText(R.string.person_under_review);
                mBinding.tvPersonGoVerify.setTextColor(Color.parseColor("#F7321C"));
                mBinding.tvPersonGoVerify.setBackgroundResource(R.drawable.text_under_review_bg);
            } else if (mPersonalInfo.getCertificationStatus() == 1) {
                mBinding.tvPersonGoVerify.setText(R.string.person_alerady_verify);
                mBinding.tvPersonGoVerify.setTextColor(Color.parseColor("#13BB86"));
                mBinding.tvPersonGoVerify.setBackgroundResource(R.drawable.text_verified_bg);
            } else if (mPersonalInfo.getCertificationStatus() == 2) {
                mBinding.tvPersonGoVerify.setText(R.string.person_already_repeal);
                mBinding.tvPersonGoVerify.setTextColor(Color.parseColor("#C5C5C5"));
                mBinding.tvPersonGoVerify.setBackgroundResource(R.drawable.text_repealed_bg);
            }
        } else {
            // Any certification type other than the two checked above is treated as an
            // organization. The same status mapping is applied, but to the organization badge.
            LogUtils.d(TAG, "机构");

            if (mPersonalInfo.getCertificationStatus() == 0) {
                mBinding.tvOrganizationGoVerify.setText(R.string.person_under_review);
                mBinding.tvOrganizationGoVerify.setTextColor(Color.parseColor("#F7321C"));
                mBinding.tvOrganizationGoVerify.setBackgroundResource(R.drawable.text_under_review_bg);
            } else if (mPersonalInfo.getCertificationStatus() == 1) {
                mBinding.tvOrganizationGoVerify.setText(R.string.person_alerady_verify);
                mBinding.tvOrganizationGoVerify.setTextColor(Color.parseColor("#13BB86"));
                mBinding.tvOrganizationGoVerify.setBackgroundResource(R.drawable.text_verified_bg);
            } else if (mPersonalInfo.getCertificationStatus() == 2) {
                mBinding.tvOrganizationGoVerify.setText(R.string.person_already_repeal);
                mBinding.tvOrganizationGoVerify.setTextColor(Color.parseColor("#C5C5C5"));
                mBinding.tvOrganizationGoVerify.setBackgroundResource(R.drawable.text_repealed_bg);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so coming back from a verification flow refreshes
        // mVerityInfo.
        getPresenter().getUserVerifyInformation();
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.layoutTitle.ivBack){
            finish();
        } else if (view == mBinding.tvPersonGoVerify){
            if (mPersonalInfo == null) {
                return;
            }
            LogUtils.d(TAG, "个人认证");
            // Ordinary and personal users follow the verification record. Status -1 or 3 opens the
            // tip page to start verifying; any other status, e.g. 0, opens the result page and
            // passes the record along.
            if (mPersonalInfo.getCertificationType() == KdNets.VerifyType.Personal ||
                    mPersonalInfo.getCertificationType() == KdNets.VerifyType.Common_User) {
                if (mVerityInfo == null) {
                    return;
                }
                if (mVerityInfo.getVerifyStatus() == -1 || mVerityInfo.getVerifyStatus() == 3) {
                    RouteManager.startActivity("/kdd/club/person/activity/PersonVerifyTipActivity");
                } else {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put(AppArticleIntent.Author_Verify_Info, mVerityInfo);
                    RouteManager.startActivity("/kdd/club/person/activity/PersonVerifyResultActivity", params);
                }
            } else {
                // Organization users get a toast unless their certification status is 3 or -1; in
                // those two cases the tap does nothing.
                if (mPersonalInfo.getCertificationStatus() != 3 &&
                        mPersonalInfo.getCertificationStatus() != -1) {
                    ToastUtils.showToast(R.string.person_already_verify_organization);
                }
            }
        } else if (view == mBinding.tvOrganizationGoVerify){

            // The log line runs before the null check, so it is written even when no profile has
            // loaded.
            LogUtils.d(TAG, "机构认证");
            if (mPersonalInfo == null) {
                return;
            }
            // Personal users get a toast unless their certification status is 3 or -1. Ordinary
            // and organization users always open the organization verification page.
            if (mPersonalInfo.getCertificationType() == KdNets.VerifyType.Personal) {
                if (mPersonalInfo.getCertificationStatus() != 3 &&
                        mPersonalInfo.getCertificationStatus() != -1) {
                    ToastUtils.showToast(R.string.person_already_verify_person);
                }
            } else {
                RouteManager.startActivity("/kdd/club/person/activity/OrganizationVerifyActivity");
            }

        } else if (view == mBinding.layoutTitle.ivRight) {
            RouteManager.startActivity("/kdd/club/person/activity/HelpAndFeedBackActivity");
        }
    }

    public void updateUserInfo(PersonalInfo personalInfo) {
        mPersonalInfo = personalInfo;
        initView();
    }

    /**
     * Keeps only the real name, card number and status. The record is stored here and is not drawn
     * on screen.
     */
    public void updateUserVerityInformation(UserVerityInformation information) {
        LogUtils.d(TAG, "status->" + information.getStatus());
        mVerityInfo = new PersonVerityInfo(information.getRealName(), information.getCardNumber(), information.getStatus());
    }

    @Override
    @Subscribe
    public void onEvent(EventImpl event) {
        // The base handler runs first. The personal badge is then restyled locally without
        // fetching the record again, so mVerityInfo keeps its previous status until the next
        // onResume.
        super.onEvent(event);
        if (event.isIt(AppPersonAction.Notify.Person_Verify_Status_Update)) {
            mBinding.tvPersonGoVerify.setText(R.string.person_under_review);
            mBinding.tvPersonGoVerify.setTextColor(Color.parseColor("#F7321C"));
            mBinding.tvPersonGoVerify.setBackgroundResource(R.drawable.text_under_review_bg);
        }
    }

    /**
     * Status 1 shows the verified text, 0 shows under review, and anything else shows the
     * go-verify text. Only the text changes, not the color or background, and mVerityInfo must be
     * non-null before this is called.
     */
    private void updatePersonVerifyStatus() {
        if (mVerityInfo.getVerifyStatus() == 1) {
            mBinding.tvPersonGoVerify.setText(R.string.person_alerady_verify);
        } else if (mVerityInfo.getVerifyStatus() == 0) {
            mBinding.tvPersonGoVerify.setText(R.string.person_under_review);
        } else {
            mBinding.tvPersonGoVerify.setText(R.string.person_go_verify);
        }
    }
}

/*
 * Shows a creator's rights screen: five vertical lists of right entries grouped by tier, each
 * filled from a fixed list built by one of the get...RightsInfo methods and shown through its own
 * CreationRightAdapter. initRecycler builds all the lists once, with the verification tier marked
 * as not granted and the prompts to verify shown. initData asks the presenter for the account's
 * rights. updateCreationMsg takes that result, fills the fan count, grade and credit score, and
 * rebuilds only the verification list. setVerityShow keeps the grade title, the credit block and
 * the two verify entries in step with the opened-right level. The verify entries open
 * KdVerifyActivity only after a binding check passes, and the credit icon opens
 * CreditCountActivity.
 */
package net.landarex.club.person.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.listener.OnStatusBarListener;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommon.proxy.StatusBarProxy;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.appcommonnetwork.bean.CreationRightMsgInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.PersonActivityCreationRightsBinding;
import net.landarex.club.home.bean.CreationRightInfo;
import net.landarex.club.person.adapter.CreationRightAdapter;
import net.landarex.club.person.presenter.CreationRightsPresenter;

public class CreationRightsActivity extends BaseActivity<CreationRightsPresenter, CommonHolder>
        implements OnItemClickListener<CreationRightInfo>, OnStatusBarListener {
    private static final String TAG = "CreationRightsActivity";

    /**
     * Set in initRootView, and every other method reads views through it, so none of them may run
     * before the layout is inflated.
     */
    private PersonActivityCreationRightsBinding mBinding;
    /**
     * Adapter for the verification tier; it is the only adapter whose items are replaced after
     * creation, in updateCreationMsg.
     */
    private CreationRightAdapter mVerityRightAdapter;
    private CreationRightAdapter mHighGradeRightAdapter;
    private CreationRightAdapter mFiftyThousandRightAdapter;
    private CreationRightAdapter mMillionFansRightAdapter;
    private CreationRightAdapter mMoreTenMillionRightAdapter;
    private int mVerifyStatus;

    @Override
    public CreationRightsPresenter initPresenter() {
        return new CreationRightsPresenter();
    }

    @Override
    public View initRootView(LayoutInflater layoutInflater, ViewGroup container) {
        mBinding = PersonActivityCreationRightsBinding.inflate(layoutInflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        ($(NavigationProxy.class)).showBackIcon();
        setTitle(R.string.person_creative_right);
        initRecycler();
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.layoutTitle.ivBack,
                mBinding.layoutCreditGoVerity,
                mBinding.layoutGradeGoVerity,
                mBinding.ivGoCredit);
    }

    @Override
    public void initData() {
        getPresenter().getCreationRight();
    }

    private void initRecycler() {
        // Falls back to -1 when the launching intent carries no verify status extra.
        mVerifyStatus = getIntent().getIntExtra(AppArticleIntent.Verify_Status, -1);
        LogUtils.d(TAG, "mVerifyStatus->" + mVerifyStatus);
        switch (mVerifyStatus) {

        }
        mBinding.rvVerityRight.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        // Built with grade false, so both verification rights start as not granted until the
        // presenter's data arrives.
        mVerityRightAdapter = new CreationRightAdapter(this, getCreationAttestationRightsInfo(false), this);
        mBinding.rvVerityRight.setAdapter(mVerityRightAdapter);
        // Level 0 is below the threshold of 2, so the screen starts with the grade title and
        // credit block hidden and both verify entries visible.
        setVerityShow(0);

        mBinding.rvHighGradeRight.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        // The remaining four tiers always use grade false and are never refreshed in this class,
        // so their entries keep their initial state whatever the account's level.
        mHighGradeRightAdapter = new CreationRightAdapter(this, getCreationHighGradeRightsInfo(), this);
        mBinding.rvHighGradeRight.setAdapter(mHighGradeRightAdapter);

        mBinding.rvFiftyThousandGradeRight.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        mFiftyThousandRightAdapter = new CreationRightAdapter(this, getCreationFiftyThousandRightsInfo(), this);
        mBinding.rvFiftyThousandGradeRight.setAdapter(mFiftyThousandRightAdapter);

        mBinding.rvMillionFansRight.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        mMillionFansRightAdapter = new CreationRightAdapter(this, getCreationMillionFansRightsInfo(), this);
        mBinding.rvMillionFansRight.setAdapter(mMillionFansRightAdapter);

        mBinding.rvMoreTenMillionFansRight.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        mMoreTenMillionRightAdapter = new CreationRightAdapter(this, getCreationMoreTenMillionRightsInfo(), this);
        mBinding.rvMoreTenMillionFansRight.setAdapter(mMoreTenMillionRightAdapter);
    }

    @Override
    public void initStatusBar() {
        ($(StatusBarProxy.class)).setStatusBar(Color.parseColor("#231F35"));
    }

    @Override
    public void onItemClickListener(View view, int position, CreationRightInfo creationRightInfo) {

    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity against the binding; each branch handles one or two of the
        // views registered in initEvent.
        if (view == mBinding.layoutTitle.ivBack) {
            finish();
        } else if (view == mBinding.layoutCreditGoVerity || view == mBinding.layoutGradeGoVerity) {
            // Returns here when the binding check fails, so the verify screen opens only after it
            // passes; both verify entries share this path.
            if (!PelvoVikAppUtils.checkBinding(CreationRightsActivity.this)) return;
            startActivity(new Intent(this, KdVerifyActivity.class));
        } else if (view == mBinding.ivGoCredit) {
            Intent intent = new Intent(this, CreditCountActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Expects initRecycler to have run, since it calls setItems on mVerityRightAdapter. Numbers
     * become text by concatenating with an empty string, so a fan count of 1200 shows as 1200. An
     * opened-right value of 2 or more marks both verification rights as granted and switches the
     * header to the grade and credit view, while 0 or 1 keeps the verify prompts.
     */
    public void updateCreationMsg(CreationRightMsgInfo rightMsgInfo) {
        mBinding.tvFans.setText(rightMsgInfo.getFansCount() + "");
        mBinding.tvGradeTitleName.setText(rightMsgInfo.getGrade());
        mBinding.tvCreditCount.setText(rightMsgInfo.getScore() + "");
        mVerityRightAdapter.setItems(getCreationAttestationRightsInfo(rightMsgInfo.getOpenedRight() >= 2));
        setVerityShow(rightMsgInfo.getOpenedRight());
    }

    /**
     * Toggles two groups of views in opposite directions. At 2 or above, the grade title and
     * credit block are visible and the two verify entries are gone; below 2 it is the reverse. For
     * example, 3 shows the credit block and 1 shows the verify entries.
     */
    private void setVerityShow(long openedRight) {
        if (openedRight >= 2) {
            mBinding.tvGradeTitleName.setVisibility(View.VISIBLE);
            mBinding.layoutCredit.setVisibility(View.VISIBLE);
            mBinding.layoutCreditGoVerity.setVisibility(View.GONE);
            mBinding.layoutGradeGoVerity.setVisibility(View.GONE);
        } else {
            mBinding.tvGradeTitleName.setVisibility(View.GONE);
            mBinding.layoutCredit.setVisibility(View.GONE);
            mBinding.layoutCreditGoVerity.setVisibility(View.VISIBLE);
            mBinding.layoutGradeGoVerity.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns a new two-item list, the publish right followed by the income right, both carrying
     * the same grade flag; each call builds a fresh list, so setItems never receives the list
     * already in use.
     */
    public List<CreationRightInfo> getCreationAttestationRightsInfo(boolean grade) {
        List<CreationRightInfo> rightsList = new ArrayList<>();
        CreationRightInfo publishRight = new CreationRightInfo(R.mipmap.person_ic_wzczqy,
                R.string.article_creation_right,
                R.string.article_creation_right_description,
                grade);
        CreationRightInfo soldRight = new CreationRightInfo(R.mipmap.person_ic_wzzsqy,
                R.string.article_income_right,
                R.string.article_income_right_description,
                grade);
        rightsList.add(publishRight);
        rightsList.add(soldRight);
        return rightsList;
    }

    /**
     * This and the following builders each return a new list of fixed entries with the flag false:
     * one entry here, one for the fifty-thousand tier, and two each for the million-fans and
     * ten-million tiers, in the order they are added.
     */
    public List<CreationRightInfo> getCreationHighGradeRightsInfo() {
        List<CreationRightInfo> rightsList = new ArrayList<>();
        CreationRightInfo uniqueRight = new CreationRightInfo(R.mipmap.person_ic_nryjrqy,
                R.string.person_content_access,
                R.string.person_content_access_description,
                false);

        rightsList.add(uniqueRight);
        return rightsList;
    }

    public List<CreationRightInfo> getCreationFiftyThousandRightsInfo() {
        List<CreationRightInfo> rightsList = new ArrayList<>();
        CreationRightInfo recommendRight = new CreationRightInfo(R.mipmap.person_ic_zztjqy,
                R.string.person_author_recommend,
                R.string.person_author_recommend_description,
                false);

        rightsList.add(recommendRight);
        return rightsList;
    }

    public List<CreationRightInfo> getCreationMillionFansRightsInfo() {
        List<CreationRightInfo> rightsList = new ArrayList<>();
        CreationRightInfo goodsRight = new CreationRightInfo(R.mipmap.person_ic_spkqy,
                R.string.person_goods_card,
                R.string.person_goods_card_description,
                false);

        CreationRightInfo vipRight = new CreationRightInfo(R.mipmap.person_ic_vipkfqy,
                R.string.person_vip_service,
                R.string.person_vip_service_description,
                false);

        rightsList.add(goodsRight);
        rightsList.add(vipRight);
        return rightsList;
    }

    public List<CreationRightInfo> getCreationMoreTenMillionRightsInfo() {
        List<CreationRightInfo> rightsList = new ArrayList<>();
        CreationRightInfo circleRight = new CreationRightInfo(R.mipmap.person_ic_ffqzqy,
                R.string.person_pay_circle,
                R.string.person_pay_circle_description,
                false);

        CreationRightInfo specialRight = new CreationRightInfo(R.mipmap.person_ic_ffzlqy,
                R.string.person_pay_special,
                R.string.person_pay_special_description,
                false);

        rightsList.add(circleRight);
        rightsList.add(specialRight);
        return rightsList;
    }

}

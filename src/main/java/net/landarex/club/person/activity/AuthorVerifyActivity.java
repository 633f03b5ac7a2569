/*
 * Collects a creator's real name, ID number, optional extra info and photos of both ID card sides,
 * then hands them to the presenter for submission. Tapping either card area records which side is
 * being filled in mCurrIdentifyAreaType before the camera/album dialog opens. The photo callbacks
 * use that value to store the chosen image in the matching Uri field. Text watchers on the name
 * and ID fields, and each image callback, re-run checkCanSubmit to recolor the submit button, and
 * the submit tap re-checks the same rules plus the ID length.
 */
package net.landarex.club.person.activity;

import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.io.File;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.listener.OnCameraListener;
import net.kd.appcommon.proxy.CameraProxy;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommonkdnet.data.KdNets;
import net.kd.base.activity.BaseActivity;
import net.kd.baseutils.utils.ActivityUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonActivityAuthorVerifyBinding;
import net.landarex.club.home.presenter.AuthorVerifyPresenter;

/**
 * 描述：创作者认证页面
 */

public class AuthorVerifyActivity extends BaseActivity<AuthorVerifyPresenter, CommonHolder>
        implements TextWatcher, OnCameraListener {

    private static final String TAG = "AuthorVerifyActivity";
    private              PersonActivityAuthorVerifyBinding mBinding;
    private              Uri                               mPersonAreaUri; //身份证正面
    private              Uri                               mNationalAreaUri; //身份证反面
    /**
     * Holds which side, Person or National, the next camera or album result belongs to; it is set
     * only in onClick, just before the dialog opens.
     */
    private              int                               mCurrIdentifyAreaType;

    @Override
    public AuthorVerifyPresenter initPresenter() {
        return new AuthorVerifyPresenter();
    }

    @Override
    public View initRootView(LayoutInflater layoutInflater, ViewGroup container) {
        mBinding = PersonActivityAuthorVerifyBinding.inflate(layoutInflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setTitle(R.string.person_verify, Color.parseColor("#303030"));
        //这里图片长宽比例是：96/168
        int     screenW  = ResUtils.getScreenWidth() - (int) ResUtils.dpToPx(40);
        int     pictureH = screenW * 96 / 168;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding
                .ivIdentifyPerson.getLayoutParams();
        params.width = screenW;
        params.height = pictureH;
        mBinding.ivIdentifyPerson.setLayoutParams(params);
        params = (RelativeLayout.LayoutParams) mBinding.ivIdentifyNational.getLayoutParams();
        params.width = screenW;
        params.height = pictureH;
        mBinding.ivIdentifyNational.setLayoutParams(params);
    }

    @Override
    public void initData() {
        //本页不需要从外部获取数据
    }

    @Override
    public void initEvent() {
        mBinding.etIdentifyNumber.addTextChangedListener(this);
        mBinding.etRealName.addTextChangedListener(this);
        setOnClickListener(mBinding.layoutPersonArea, mBinding.layoutNationalArea, mBinding
                .layoutTitle.ivBack, mBinding.btnSubmit);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.layoutTitle.ivBack) {
            finish();
        } else if (v == mBinding.layoutPersonArea) {//人像面
            mCurrIdentifyAreaType = KdNets.IdentifyAreaType.Person;
            $(CameraProxy.class).showCameraPhotoSelectDialog();
        } else if (v == mBinding.layoutNationalArea) {//国徽面
            mCurrIdentifyAreaType = KdNets.IdentifyAreaType.National;
            $(CameraProxy.class).showCameraPhotoSelectDialog();
        } else if (v == mBinding.btnSubmit) {//提交
            // An incomplete form returns without any message; the gray button background is the
            // only hint.
            if (!checkCanSubmit()) {
                return;
            }
            String identifyNumber = mBinding.etIdentifyNumber.getText().toString().trim();
            // Only the length of the trimmed ID number is checked here, 15 or 18 characters; its
            // content is not validated.
            if (identifyNumber.length() != 15 && identifyNumber.length() != 18) {
                ToastUtils.showToast(R.string.person_identify_number_count_tip);
                return;
            }
            String realName    = mBinding.etRealName.getText().toString().trim();
            // The extra info is optional and may be an empty string when passed on.
            String supplyInfo  = mBinding.etSupplyInfo.getText().toString().trim();
            getPresenter().commitAuthorVerify(realName, identifyNumber, supplyInfo,
                    mPersonAreaUri, mNationalAreaUri);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the watchers added in initEvent before the base teardown runs.
        if (mBinding.etRealName != null) {
            mBinding.etRealName.removeTextChangedListener(this);
        }
        if (mBinding.etIdentifyNumber != null) {
            mBinding.etIdentifyNumber.removeTextChangedListener(this);
        }
        super.onDestroy();
    }

    /**
     * 判断是否满足提交条件
     */
    private boolean checkCanSubmit() {
        // All four inputs are required: a non-blank name, a non-blank ID number and both card
        // images. The supply info field is not part of this check. The ID length is not checked
        // here either; onClick tests it separately on submit.
        boolean result = true;
        String  name   = mBinding.etRealName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            result = false;
        }
        String identifyNumber = mBinding.etIdentifyNumber.getText().toString().trim();
        if (TextUtils.isEmpty(identifyNumber)) {
            result = false;
        }
        if (mPersonAreaUri == null) {
            result = false;
        }
        if (mNationalAreaUri == null) {
            result = false;
        }
        return result;
    }

    /**
     * 根据是否满足提交条件来修改提交按钮样式
     */
    private void updateSubmitButtonUI() {
        if (checkCanSubmit()) {
            mBinding.btnSubmit.setBackgroundResource(R.drawable
                    .person_btn_author_verify_submit_input_bg);
        } else {
            mBinding.btnSubmit.setBackgroundResource(R.drawable
                    .person_btn_author_verify_commit_gray_bg);
        }
    }

    /**
     * 去成功页面，并关闭认证说明页
     */
    public void goToSuccessActivity() {
        RouteManager.startActivity("/kdd/club/person/activity/AuthorVerifySuccessActivity");
        finish();
        // Also closes the tip page, so backing out of the success page lands on neither page of
        // the verification flow.
        ActivityUtils.finis(AuthorVerifyTipActivity.class);
    }

    //-----------------------回调、监听-----------------------
    @Override
    public void afterTextChanged(Editable s) {
        // Runs after each edit of the name or ID field, the only two views this watcher is
        // attached to.
        updateSubmitButtonUI();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onGetCameraPhoto(File file) {//camera
        if (mCurrIdentifyAreaType == KdNets.IdentifyAreaType.Person) {//人像面
            // Camera results arrive as a File and are wrapped as a file Uri, while album results
            // in onGetAlbum are already Uris and are stored as given. If the area type matches
            // neither side, the result is dropped.
            mPersonAreaUri = Uri.fromFile(file);
            mBinding.ivIdentifyPerson.setImageURI(mPersonAreaUri, this);
            updateSubmitButtonUI();
        } else if (mCurrIdentifyAreaType == KdNets.IdentifyAreaType.National) {//国徽面
            mNationalAreaUri = Uri.fromFile(file);
            mBinding.ivIdentifyNational.setImageURI(mNationalAreaUri, this);
            updateSubmitButtonUI();
        }
    }

    @Override
    public void onGetAlbum(Uri photoUri) {//album
        if (mCurrIdentifyAreaType == KdNets.IdentifyAreaType.Person) {//人像面
            mBinding.ivIdentifyPerson.setImageURI(photoUri, this);
            mPersonAreaUri = photoUri;
            updateSubmitButtonUI();
        } else if (mCurrIdentifyAreaType == KdNets.IdentifyAreaType.National) {//国徽面
            mBinding.ivIdentifyNational.setImageURI(photoUri, this);
            mNationalAreaUri = photoUri;
            updateSubmitButtonUI();
        }
    }
}

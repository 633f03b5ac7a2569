/*
 * Runs the identity-verification form, which collects a real name, an identity number, an optional
 * remark and two card-side images. A tap on either image area records which side it is for in
 * mCurrIdentifyAreaType, then checkAllPermissions asks for storage and then camera permission
 * before showing the camera/album dialog. The camera and album callbacks store the picked Uri for
 * the recorded side. Every text edit and image pick recomputes the submit button background from
 * checkCanSubmit. Submit validates again and hands the values to the presenter, and
 * goToSuccessActivity sends a status event, opens the result screen and closes the verification
 * screens.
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
import java.util.HashMap;
import java.util.List;

import net.kd.appcommon.data.Permissions;
import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.listener.OnCameraListener;
import net.kd.appcommon.listener.OnPermissionListener;
import net.kd.appcommon.proxy.CameraProxy;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommonevent.action.AppPersonAction;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.appcommonkdnet.data.KdNets;
import net.kd.base.activity.BaseActivity;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ActivityUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.functionarouter.RouteManager;
import net.kd.libraryevent.EventManager;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonActivityPersonVerifyBinding;
import net.landarex.club.person.bean.PersonVerityInfo;
import net.landarex.club.person.presenter.PersonVerifyPresenter;

import pub.devrel.easypermissions.EasyPermissions;

public class PersonVerifyActivity extends BaseActivity<PersonVerifyPresenter, CommonHolder> implements TextWatcher, OnCameraListener, OnPermissionListener {

    /**
     * Used as the log tag for the two permission-granted debug messages.
     */
    private static final String TAG = "AuthorVerifyActivity";
    private PersonActivityPersonVerifyBinding mBinding;
    /**
     * Null until an image is picked for this side; checkCanSubmit refuses to submit while either
     * Uri is null.
     */
    private Uri mPersonAreaUri;
    private Uri mNationalAreaUri;
    /**
     * Set by the area tap before the permission check, and read later by onGetCameraPhoto and
     * onGetAlbum to route the picked image to the right field and view.
     */
    private int mCurrIdentifyAreaType;
    /**
     * Assigned only inside the submit branch after validation; goToSuccessActivity reads name and
     * number from here, so they must be set before the commit.
     */
    private String mIdentifyName, mIdentifyNumber, mRemark;


    @Override
    public void initData() {

    }

    @Override
    public PersonVerifyPresenter initPresenter() {
        return new PersonVerifyPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = PersonActivityPersonVerifyBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setTitle(R.string.person_verify, Color.parseColor("#303030"));
        int totalWidth = ResUtils.getScreenWidth();
        // Keeps the images at a 365:222 aspect ratio of the screen width, using integer division;
        // a 1080 px wide screen gives 1080 * 222 / 365 = 656 px high.
        int totalHeight = totalWidth * 222 / 365;
        // The cast requires the image view's parent to be a RelativeLayout; both card images get
        // the same width and height.
        RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) mBinding.ivIdentifyPerson.getLayoutParams();
        layoutParam.width = totalWidth;
        layoutParam.height = totalHeight;
        mBinding.ivIdentifyPerson.setLayoutParams(layoutParam);

        RelativeLayout.LayoutParams nationalLayoutParam = (RelativeLayout.LayoutParams) mBinding.ivIdentifyNational.getLayoutParams();
        nationalLayoutParam.width = totalWidth;
        nationalLayoutParam.height = totalHeight;
        mBinding.ivIdentifyNational.setLayoutParams(nationalLayoutParam);
    }

    @Override
    public void initEvent() {
        // Only the two required fields are watched, so afterTextChanged refreshes the submit
        // background on each edit; the remark field is not required and not watched.
        mBinding.etIdentifyNumber.addTextChangedListener(this);
        mBinding.etRealName.addTextChangedListener(this);
        setOnClickListener(mBinding.layoutPersonArea, mBinding.layoutNationalArea, mBinding.layoutTitle.ivBack, mBinding.btnSubmit);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.layoutTitle.ivBack) {
            finish();
        }
        // The side must be recorded before the permission flow, because the dialog result arrives
        // later through the callbacks.
        if (v == mBinding.layoutPersonArea) {
            mCurrIdentifyAreaType = KdNets.IdentifyAreaType.Person;
            checkAllPermissions();
        }

        if (v == mBinding.layoutNationalArea) {
            mCurrIdentifyAreaType = KdNets.IdentifyAreaType.National;
            checkAllPermissions();
        }

        if (v == mBinding.btnSubmit) {
            // The button is never disabled, only restyled, so submit re-runs the same check and
            // silently ignores taps while anything is missing.
            if (!checkCanSubmit()) {
                return;
            }
            mIdentifyNumber = mBinding.etIdentifyNumber.getText().toString().trim();
            // The trimmed number must be exactly 15 or 18 characters; for example a 17-character
            // entry shows the count tip and stops before the presenter is called.
            if (mIdentifyNumber.length() != 15 && mIdentifyNumber.length() != 18) {
                ToastUtils.showToast(R.string.person_identify_number_count_tip);
                return;
            }
            mIdentifyName = mBinding.etRealName.getText().toString().trim();
            mRemark = mBinding.etSupplyInfo.getText().toString().trim();
            // Both image Uris are passed as they were stored: file Uris from the camera and
            // content Uris from the album.
            getPresenter().commitAuthorVerify(mIdentifyName, mIdentifyNumber, mRemark, mPersonAreaUri, mNationalAreaUri);
        }
    }

    @Override
    protected void onDestroy() {
        // The watchers are removed before super.onDestroy so the text fields no longer call back
        // into this activity.
        if (mBinding.etRealName != null) {
            mBinding.etRealName.removeTextChangedListener(this);
        }
        if (mBinding.etIdentifyNumber != null) {
            mBinding.etIdentifyNumber.removeTextChangedListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void checkAllPermissions() {
        if (!EasyPermissions.hasPermissions(this, Permissions.STORAGE_PERMISSIONS)) {
            EasyPermissions.requestPermissions(this, ResUtils.getString(R.string.store_permissions_tip),
                    Permissions.REQUEST_STORAGE_PERMISSION_CODE, Permissions.STORAGE_PERMISSIONS);
            return;
        }
        if (!EasyPermissions.hasPermissions(this, Permissions.CAMERA_PERMISSIONS)) {
            EasyPermissions.requestPermissions(this, ResUtils.getString(R.string.person_camera_permissions_tip),
                    Permissions.REQUEST_CAMERA_PERMISSION_CODE, Permissions.CAMERA_PERMISSIONS);
            return;
        }
        $(CameraProxy.class).showCameraPhotoSelectDialog();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == Permissions.REQUEST_STORAGE_PERMISSION_CODE) {
            // Continues only when the granted list has as many entries as the requested group, so
            // a partial grant does not open the dialog.
            if (perms.size() == Permissions.STORAGE_PERMISSIONS.length) {
                LogUtils.d(TAG, " 存储权限申请成功");
                checkAllPermissions();
            }
        }
        if (requestCode == Permissions.REQUEST_CAMERA_PERMISSION_CODE) {
            if (perms.size() == Permissions.CAMERA_PERMISSIONS.length) {
                LogUtils.d(TAG, "相机权限申请成功");
                // Camera is the last permission in the chain, so once it is granted the dialog
                // opens directly instead of re-checking.
                $(CameraProxy.class).showCameraPhotoSelectDialog();
            }
        }
    }

    /**
     * A denial does nothing here, so no dialog opens; a later tap on an area repeats the
     * permission request.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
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

    /**
     * Requires a non-blank trimmed name and number and both image Uris; it does not check the
     * number length, which is left to the submit branch.
     */
    private boolean checkCanSubmit() {
        String realName = mBinding.etRealName.getText().toString().trim();
        if (TextUtils.isEmpty(realName)) {
            return false;
        }
        String identifyNumber = mBinding.etIdentifyNumber.getText().toString().trim();
        if (TextUtils.isEmpty(identifyNumber)) {
            return false;
        }
        if (mPersonAreaUri == null) {
            return false;
        }
        if (mNationalAreaUri == null) {
            return false;
        }
        return true;
    }

    /**
     * Only swaps the background drawable to signal readiness; click handling still goes through
     * checkCanSubmit.
     */
    private void updateSubmitButtonUI() {
        if (checkCanSubmit()) {
            mBinding.btnSubmit.setBackgroundResource(R.drawable.person_btn_author_verify_submit_input_bg);
        } else {
            mBinding.btnSubmit.setBackgroundResource(R.drawable.person_btn_author_verify_commit_gray_bg);
        }
    }

    @Override
    public void onGetCameraPhoto(File photoFile) {
        if (mCurrIdentifyAreaType == KdNets.IdentifyAreaType.Person) {
            // Camera results arrive as a File and are wrapped with Uri.fromFile; if the recorded
            // type matches neither side, the photo is ignored.
            mPersonAreaUri = Uri.fromFile(photoFile);
            mBinding.ivIdentifyPerson.setImageURI(mPersonAreaUri, this);
            updateSubmitButtonUI();
        } else if (mCurrIdentifyAreaType == KdNets.IdentifyAreaType.National) {
            mNationalAreaUri = Uri.fromFile(photoFile);
            mBinding.ivIdentifyNational.setImageURI(mNationalAreaUri, this);
            updateSubmitButtonUI();
        }
    }

    @Override
    public void onGetAlbum(Uri albumUri) {
        if (mCurrIdentifyAreaType == KdNets.IdentifyAreaType.Person) {
            mBinding.ivIdentifyPerson.setImageURI(albumUri, this);
            // Album results are kept as the given Uri without conversion.
            mPersonAreaUri = albumUri;
            updateSubmitButtonUI();
        } else if (mCurrIdentifyAreaType == KdNets.IdentifyAreaType.National) {
            mBinding.ivIdentifyNational.setImageURI(albumUri, this);
            mNationalAreaUri = albumUri;
            updateSubmitButtonUI();
        }
    }

    public void goToSuccessActivity() {
        // The status-update event is sent before navigation so that listeners learn of the change
        // even though this screen is about to close.
        EventManager.send(AppPersonAction.Notify.Person_Verify_Status_Update);

        HashMap<String, Object> hashMap = new HashMap<>();
        // Status 0 is passed, which the result screen shows with its under-review image.
        PersonVerityInfo verityInfo = new PersonVerityInfo(mIdentifyName, mIdentifyNumber, 0);
        hashMap.put(AppArticleIntent.Author_Verify_Info, verityInfo);
        RouteManager.startActivity("/kdd/club/person/activity/PersonVerifyResultActivity", hashMap);

        finish();
        // After finish(), both tip screens and this class are also passed to ActivityUtils.finis,
        // so only the result screen is left from this flow.
        ActivityUtils.finis(AuthorVerifyTipActivity.class);
        ActivityUtils.finis(PersonVerifyActivity.class);
        ActivityUtils.finis(PersonVerifyTipActivity.class);
    }
}

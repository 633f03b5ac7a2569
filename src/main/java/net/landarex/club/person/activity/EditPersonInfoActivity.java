/*
 * Shows a profile edit screen seeded from a PersonalInfo passed in the launching intent, and sends
 * the edited fields to the presenter. init runs initData, then initLayout, then initEvent.
 * initData keeps the original snapshot plus a clone that taps, the birthday wheel and the city
 * picker write into, and initLayout fills the views from the snapshot, preferring values still
 * under review. Back compares clone and snapshot to choose between closing and asking to save,
 * while the title's save button goes through a confirmation dialog. Saving builds the request from
 * the current view text plus any photo picked through the camera proxy, after storage and then
 * camera permission are granted.
 */
package net.landarex.club.person.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.location.AMapLocation;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommon.data.Permissions;
import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.listener.OnCameraListener;
import net.kd.appcommon.listener.OnPermissionListener;
import net.kd.appcommon.proxy.CameraProxy;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommon.proxy.PermissionProxy;
import net.kd.appcommonnetwork.bean.PersonalInfo;
import net.kd.appcommonnetwork.request.EditUserInfoRequest;
import net.kd.base.activity.BaseActivity;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.librarycitypicker.CityPicker;
import net.kd.librarycitypicker.adapter.OnPickListener;
import net.kd.librarycitypicker.model.City;
import net.kd.librarycitypicker.model.LocatedCity;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.PersonActivityEditPersonInfoBinding;
import net.landarex.club.home.listener.OnConfirmCancelListener;
import net.landarex.club.home.listener.OnWheelSelectListener;
import net.landarex.club.person.dialog.BirthdaySelectDialog;
import net.landarex.club.person.dialog.EditPersonalDataDialog;
import net.landarex.club.person.dialog.PersonSaveTipDialog;
import net.landarex.club.person.listener.OnGetLocationListener;
import net.landarex.club.person.presenter.EditPersonInfoPresenter;
import net.landarex.club.person.service.LocationService;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 用户信息编辑界面
 */
public class EditPersonInfoActivity extends BaseActivity<EditPersonInfoPresenter, CommonHolder> implements OnGetLocationListener, OnCameraListener, OnPermissionListener {
    /**
     * Tag passed to every LogUtils call in this class.
     */
    private static final String TAG = "EditPersonInfoActivity";
    private PersonActivityEditPersonInfoBinding mBinding;

    /**
     * Snapshot as received, or as refreshed by updateUserInfo; this class only reassigns it, never
     * mutates it, so it stays the baseline that onBackPressed compares against.
     */
    private PersonalInfo mOriginPersonalInfo;
    /**
     * Working clone that gender, birthday, city and the text fields are written into; its equality
     * with the snapshot decides whether leaving asks to save.
     */
    private PersonalInfo mEditPersonalInfo;
    /**
     * Gender sent with the save request; starts from the snapshot and changes only through the
     * male and female taps.
     */
    private String mSelectSex;
    /**
     * Birthday picked in the wheel dialog as yyyy-MM-dd; null until the first pick, so the dialog
     * opens on today's date until then.
     */
    private String mSelectBirthday;
    /**
     * The three dialogs are created lazily on first use and then reused, so each listener is built
     * only once.
     */
    private EditPersonalDataDialog mEditTipDialog;
    private BirthdaySelectDialog mBirthdaySelectDialog;
    private PersonSaveTipDialog mSaveTipDialog;
    /**
     * Avatar chosen from the camera or album; null when no new photo was picked, and passed as it
     * is to the presenter's edit call.
     */
    private Uri mSelectPhotoUri;

    /**
     * Created in initLayout; located results come back through onGetLocation.
     */
    private LocationService mLocationService;

    @Override
    public EditPersonInfoPresenter initPresenter() {
        return new EditPersonInfoPresenter();
    }

    @Override
    public void init() {
        // initView reads the snapshot that initData sets, so data has to load before the layout is
        // filled.
        initData();
        initLayout();
        initEvent();
    }

    @Override
    public void initLayout() {
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setTitle(R.string.person_edit_person_info, Color.parseColor("#303030"));
        // The right-hand title text acts as the save action, matched in onClick as
        // layoutTitle.tvRight.
        $(NavigationProxy.class).setRightText(R.string.save, Color.parseColor("#F7321C"));

        mLocationService = new LocationService();
        mLocationService.initLayout();
        // Registering this activity routes located results to onGetLocation, which feeds the city
        // picker.
        mLocationService.setOnGetLocationListener(this);

        initView();
    }

    @Override
    public void initEvent() {
        // Each registered view is matched in onClick by identity comparison.
        setOnClickListener(mBinding.ivPersonHead, mBinding.etBirthday, mBinding.etCity, mBinding.tvMan, mBinding.tvWoman, mBinding.ivMan, mBinding.ivWoman);
        setOnClickListener(mBinding.layoutTitle.tvRight, mBinding.layoutTitle.ivBack);
        $(PermissionProxy.class);
    }

    @Override
    public void initData() {
        // The launcher must put a PersonalInfo under CommonUserKey.Info; its gender seeds
        // mSelectSex.
        mOriginPersonalInfo = (PersonalInfo) getIntent().getSerializableExtra(CommonUserKey.Info);
        mSelectSex = mOriginPersonalInfo.getGender();
        try {
            // Edits go to a clone so the snapshot stays untouched for the unsaved-changes check in
            // onBackPressed.
            mEditPersonalInfo = mOriginPersonalInfo.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // If cloning fails the clone stays null and the screen closes instead of editing.
        if (mEditPersonalInfo == null) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Location updates stop whenever the screen leaves the foreground; they start again only
        // through the picker's locate action or a location permission grant.
        mLocationService.stopLocation();

    }

    @Override
    protected void onDestroy() {
        if (mLocationService != null) {
            // The null check covers a destroy that happens before initLayout created the service.
            mLocationService.destroy();
        }
        super.onDestroy();
    }

    /**
     * Fills every field from the snapshot, not from the clone. For avatar, nickname and remark the
     * value under review wins over the published one, falling back to an empty string, or to the
     * bundled default head for the avatar, when neither is set. updateUserInfo calls it again
     * after a refresh.
     */
    private void initView() {


        LogUtils.d(TAG, "initView->auditAvatar:" + mOriginPersonalInfo.getAuditAvatar());
        LogUtils.d(TAG, "initView->avatar:" + mOriginPersonalInfo.getAvatar());
        if (!TextUtils.isEmpty(mOriginPersonalInfo.getAuditAvatar())) {
            mBinding.ivPersonHead.setImageURI(mOriginPersonalInfo.getAuditAvatar(), this);
        } else {
            if (TextUtils.isEmpty(mOriginPersonalInfo.getAvatar())) {
                // A resource-scheme URI built from the drawable id shows the bundled default head
                // image.
                mBinding.ivPersonHead.setImageURI("res:///" + R.drawable.home_def_head, this);
            } else {
                mBinding.ivPersonHead.setImageURI(mOriginPersonalInfo.getAvatar(), this);
            }

        }

        //用户昵称
        if (!TextUtils.isEmpty(mOriginPersonalInfo.getAuditNickname())) {
            mBinding.etName.setText(mOriginPersonalInfo.getAuditNickname());
        } else {
            if (TextUtils.isEmpty(mOriginPersonalInfo.getNickname())) {
                mBinding.etName.setText("");
            } else {
                mBinding.etName.setText(mOriginPersonalInfo.getNickname());
            }

        }
        //备注
        if (!TextUtils.isEmpty(mOriginPersonalInfo.getAuditRemark())) {
            mBinding.etSign.setText(mOriginPersonalInfo.getAuditRemark());
        } else {
            if (TextUtils.isEmpty(mOriginPersonalInfo.getRemark())) {
                mBinding.etSign.setText("");
            } else {
                mBinding.etSign.setText(mOriginPersonalInfo.getRemark());
            }

        }
        //生日
        String Birthday = mOriginPersonalInfo.getBirthday();
        if (TextUtils.isEmpty(Birthday)) {
            mBinding.etBirthday.setText("");
        } else {
            mBinding.etBirthday.setText(Birthday);
        }
        String location = mOriginPersonalInfo.getLocation();
        if (TextUtils.isEmpty(location)) {
            mBinding.etCity.setText("");
        } else {
            mBinding.etCity.setText(location);
        }
        //性别
        String gender = mOriginPersonalInfo.getGender();
        // Gender is stored as the Chinese characters for male and female; any other value, null
        // included, leaves both options shown unselected.
        if ("男".equals(gender)) {
            mBinding.ivMan.setImageResource(R.mipmap.person_ic_xz);
            mBinding.ivWoman.setImageResource(R.mipmap.home_btn_wxz);
        } else if ("女".equals(gender)) {
            mBinding.ivMan.setImageResource(R.mipmap.home_btn_wxz);
            mBinding.ivWoman.setImageResource(R.mipmap.person_ic_xz);
        } else {
            mBinding.ivMan.setImageResource(R.mipmap.home_btn_wxz);
            mBinding.ivWoman.setImageResource(R.mipmap.home_btn_wxz);
        }

        //审批中的标签
        if (!TextUtils.isEmpty(mOriginPersonalInfo.getAuditNickname())) {
            mBinding.tvNameReview.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(mOriginPersonalInfo.getAuditAvatar())) {
            mBinding.tvHeadReview.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(mOriginPersonalInfo.getAuditRemark())) {
            mBinding.tvSignReview.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public View initRootView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The binding is inflated here and kept in mBinding; every other method reaches its views
        // through it.
        mBinding = PersonActivityEditPersonInfoBinding.inflate(layoutInflater);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.layoutTitle.ivBack) {
            onBackPressed();
        } else if (view == mBinding.ivPersonHead) {
            LogUtils.d(TAG, "点击用户头像");
            // Tapping the avatar starts the permission chain; the camera or album chooser opens
            // only once storage and camera are both granted.
            checkAllPermissions();
        } else if (view == mBinding.tvWoman || view == mBinding.ivWoman) {
            // Each sex tap updates both icons, the value sent on save and the clone, so that
            // leaving detects the change.
            mBinding.ivWoman.setImageResource(R.mipmap.person_ic_xz);
            mBinding.ivMan.setImageResource(R.mipmap.home_btn_wxz);
            mSelectSex = "女";
            mEditPersonalInfo.setGender("女");
        } else if (view == mBinding.tvMan || view == mBinding.ivMan) {
            mBinding.ivMan.setImageResource(R.mipmap.person_ic_xz);
            mBinding.ivWoman.setImageResource(R.mipmap.home_btn_wxz);
            mSelectSex = "男";
            mEditPersonalInfo.setGender("男");
        } else if (view == mBinding.etCity) {
            LogUtils.d(TAG, "点击城市");
            showCitySelectDialog();
        } else if (view == mBinding.etBirthday) {
            LogUtils.d(TAG, "点击生日");
            showBirthdaySelectDialog();
        } else if (view == mBinding.layoutTitle.tvRight) {
            LogUtils.d(TAG, "点击右侧按钮");
            // The save button checks the nickname first; an illegal one shows a tip toast and no
            // dialog opens.
            String newNickName = mBinding.etName.getText().toString();

            if (EditUserInfoRequest.hasIllegalCharactersNickName(newNickName)) {
                ToastUtils.showToast(ResUtils.getString(R.string.person_nickname_edit_tip));
            } else {

                saveEditData();
            }


        }
    }

    @Override
    public void onBackPressed() {
        LogUtils.d(TAG, "onBackPressed");
        // The edited text goes into whichever field initView displayed: the audit field when that
        // one is under review, else the published nickname or remark. Because of this, untouched
        // text leaves the copy equal to the snapshot.
        if (TextUtils.isEmpty(mOriginPersonalInfo.getAuditNickname())) {
            mEditPersonalInfo.setNickname(mBinding.etName.getText().toString().trim());
        } else {
            mEditPersonalInfo.setAuditNickname(mBinding.etName.getText().toString().trim());
        }
        if (TextUtils.isEmpty(mOriginPersonalInfo.getAuditRemark())) {
            mEditPersonalInfo.setRemark(mBinding.etSign.getText().toString().trim());
        } else {
            mEditPersonalInfo.setAuditRemark(mBinding.etSign.getText().toString().trim());
        }

        // Relies on PersonalInfo.equals; when it reports no difference the screen closes without
        // prompting.
        if (mEditPersonalInfo.equals(mOriginPersonalInfo)) {//没有修改

            finish();
        } else {
            // The prompt is built once; confirming repeats the nickname check and sends the
            // request, while cancelling drops the edits and closes.
            if (mSaveTipDialog == null) {
                mSaveTipDialog = new PersonSaveTipDialog(this, new OnConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        if (EditUserInfoRequest.hasIllegalCharactersNickName(mBinding.etName.getText().toString())) {
                            ToastUtils.showToast(ResUtils.getString(R.string.person_nickname_edit_tip));
                            return;
                        }
                        saveUserInfoToServer();
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
            }
            mSaveTipDialog.show();
        }

    }

    /**
     * Asks for confirmation through a lazily built dialog. On confirm the trimmed text goes into
     * the clone's published nickname and remark and the request is sent; cancel only dismisses.
     */
    private void saveEditData() {
        if (mEditTipDialog == null) {
            mEditTipDialog = new EditPersonalDataDialog(EditPersonInfoActivity.this, new OnConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    mEditPersonalInfo.setNickname(mBinding.etName.getText().toString().trim());
                    mEditPersonalInfo.setRemark(mBinding.etSign.getText().toString().trim());
                    saveUserInfoToServer();
                }

                @Override
                public void onCancel() {

                }
            });
        }
        mEditTipDialog.show();
    }

    /**
     * Builds the request from the visible text of all four fields plus the selected sex, not from
     * the clone, and hands it to the presenter together with the chosen photo URI, which may be
     * null.
     */
    private void saveUserInfoToServer() {
        String nickname = mBinding.etName.getText().toString().trim();
        String Birthday = mBinding.etBirthday.getText().toString().trim();
        String city = mBinding.etCity.getText().toString().trim();
        String sign = mBinding.etSign.getText().toString().trim();
        EditUserInfoRequest editUserInfoRequest = new EditUserInfoRequest("", Birthday, city, mSelectSex, nickname, "net", sign);
        getPresenter().editPersonalInfo(mSelectPhotoUri, editUserInfoRequest);
    }

    /**
     * 弹出生日选择框
     */
    private void showBirthdaySelectDialog() {
        // Defaults to today; a birthday picked earlier replaces it, and a parse failure is only
        // logged, so the wheel falls back to today.
        Calendar calendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(mSelectBirthday)) {
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                Date parse = format.parse(mSelectBirthday);
                calendar.setTimeInMillis(parse.getTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mBirthdaySelectDialog == null) {
            // The wheel lists are built once, from the date this first opening starts on; later
            // openings only move the selection.
            List<String> year = PelvoVikAppUtils.getYearList();
            List<String> month = PelvoVikAppUtils.getMonthList(calendar);
            List<String> day = PelvoVikAppUtils.getDayList(calendar);
            mBirthdaySelectDialog = new BirthdaySelectDialog(this, year, month, day, new OnWheelSelectListener() {
                @Override
                public void onSelect(String selectedYear, String selectedMonth, String selectedDay, String extend1, String extend2) {
                    // Fires while the wheels move: the month and day lists are rebuilt for the
                    // chosen year and month so the number of days matches.
                    if (TextUtils.isEmpty(selectedYear) || TextUtils.isEmpty(selectedMonth) || TextUtils.isEmpty(selectedDay)) {
                        return;
                    }
                    Calendar calendar = Calendar.getInstance();
                    // Calendar months are zero-based, so month "2" becomes 1, and day 1 stops
                    // set() from rolling over, e.g. on the 31st a plain switch to February would
                    // land in March.
                    calendar.set(Integer.parseInt(selectedYear), Integer.parseInt(selectedMonth) - 1, 1);
                    updateMonthList(calendar, selectedMonth);
                    updateDayList(calendar, selectedDay);
                }

                @Override
                public void onEndSelect(String selectedYear, String selectedMonth, String selectedDay, String extend1, String extend2) {
                    // Final choice, e.g. year 1990, month 3, day 7 formats as 1990-03-07, which is
                    // then shown, kept for the next opening and written to the clone.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Integer.parseInt(selectedYear), Integer.parseInt(selectedMonth) - 1, Integer.parseInt(selectedDay));
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    mSelectBirthday = format.format(calendar.getTimeInMillis());
                    mBinding.etBirthday.setText(mSelectBirthday);
                    mEditPersonalInfo.setBirthday(mSelectBirthday);
                }
            });

            mBirthdaySelectDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    // The title is set on show, once the dialog's views exist.
                    mBirthdaySelectDialog.setDesTitle(R.string.person_birthday);
                }
            });
        }

        // Selection strings are one-based and unpadded, e.g. March 7 gives "3" and "7".
        String currentYear = "" + calendar.get(Calendar.YEAR);
        String currentMonth = "" + (calendar.get(Calendar.MONTH) + 1);
        String currentDay = "" + calendar.get(Calendar.DAY_OF_MONTH);
        // Shown before the positions are set; indexes 0, 1 and 2 address the year, month and day
        // wheels.
        mBirthdaySelectDialog.show();
        mBirthdaySelectDialog.setSelectPosition(currentYear, 0);
        mBirthdaySelectDialog.setSelectPosition(currentMonth, 1);
        mBirthdaySelectDialog.setSelectPosition(currentDay, 2);
    }

    /**
     * 弹出地点选择框
     */
    public void showCitySelectDialog() {
        // A new picker is built on each call, with no located or hot cities preset.
        CityPicker cityPicker = CityPicker.from(this).enableAnimation(true)
                .setAnimationStyle(R.style.DefaultCityPickerAnimation)
                .setLocatedCity(null)
                .setHotCities(null)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        String city;
                        // A city whose name equals its province is stored alone; otherwise the
                        // province name is prefixed directly, with no separator.
                        if (data.getProvince().equals(data.getName())) {
                            city = data.getName();
                            mBinding.etCity.setText(city);
                            mEditPersonalInfo.setCity(city);
                        } else {
                            city = data.getProvince() + data.getName();
                            mBinding.etCity.setText(city);
                            mEditPersonalInfo.setCity(city);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Closing the picker also stops any running location lookup.
                        mLocationService.stopLocation();
                    }

                    @Override
                    public void onLocate() {
                        //开始定位
                        if (!EasyPermissions.hasPermissions(EditPersonInfoActivity.this, Permissions.LOCATION_PERMISSIONS)) {
                            // The grant result arrives in onPermissionsGranted, which starts
                            // location from there.
                            EasyPermissions.requestPermissions(EditPersonInfoActivity.this, "", Permissions.REQUEST_LOCATION_PERMISSION_CODE, Permissions.LOCATION_PERMISSIONS);
                            return;
                        }
                        // With permission in place, the fix arrives later through onGetLocation.
                        mLocationService.startLocation();
                    }
                });
        cityPicker.show();
    }

    /**
     * 从服务端重新获取用户信息
     */
    public void uploadUserInfoWithResult() {
        // Asks the presenter to fetch the profile again for the snapshot's id.
        getPresenter().getPersonInfo(mOriginPersonalInfo.getId());
    }


    /**
     * 更新生日选择框日期滚轮
     */
    private void updateDayList(Calendar calendar, String day) {
        // The day list is derived from the calendar's year and month, so the caller must pass a
        // calendar already set to them.
        List<String> dayList = PelvoVikAppUtils.getDayList(calendar);
        mBirthdaySelectDialog.setDayList(dayList, day);
    }

    /**
     * 更新生日选择框月份滚轮
     */
    public void updateMonthList(Calendar calendar, String month) {
        // As with the day list, the month list comes from the given calendar rather than from the
        // dialog's current state.
        List<String> monthList = PelvoVikAppUtils.getMonthList(calendar);
        mBirthdaySelectDialog.setMonthList(monthList, month);
    }

    /**
     * 更新用户信息
     */
    public void updateUserInfo(PersonalInfo personalInfo) {
        // Replaces both snapshot and clone, dropping any unsaved edits, then repaints the views
        // from the new snapshot.
        mOriginPersonalInfo = personalInfo;
        mSelectSex = mOriginPersonalInfo.getGender();
        try {
            mEditPersonalInfo = mOriginPersonalInfo.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        if (mEditPersonalInfo == null) {
            finish();
        }
        initView();
    }

    @Override
    public void onGetCameraPhoto(File saveFile) {
        // A camera shot becomes a file URI; camera and album results both replace the preview and
        // are sent with the next save.
        mSelectPhotoUri = Uri.fromFile(saveFile);
        LogUtils.d(TAG, "onGetAlbum->saveFile:" + saveFile);
        mBinding.ivPersonHead.setImageURI(mSelectPhotoUri, this);
    }

    @Override
    public void onGetAlbum(Uri uri) {
        mSelectPhotoUri = uri;
        LogUtils.d(TAG, "onGetAlbum->uri:" + uri);
        mBinding.ivPersonHead.setImageURI(mSelectPhotoUri, this);
    }

    @Override
    public void onGetLocation(AMapLocation aMapLocation) {
        // Trailing city and province suffixes are cut, e.g. 杭州市 becomes 杭州, before a LocatedCity
        // is handed to the picker.
        String city = aMapLocation.getCity();
        if (city.endsWith("市")) {
            city = city.substring(0, city.length() - 1);
        }
        String province = aMapLocation.getProvince();
        if (province.endsWith("省")) {
            province = province.substring(0, province.length() - 1);
        }
        String cityCode = aMapLocation.getCityCode();
        CityPicker.from(this).locateComplete(new LocatedCity(city, province, cityCode), 132);
        if (mLocationService != null) {
            // Location stops after the first fix reaches the picker.
            mLocationService.stopLocation();
        }
    }

    @Override
    public void checkAllPermissions() {
        if (!EasyPermissions.hasPermissions(this, Permissions.STORAGE_PERMISSIONS)) {//没有存储权限
            EasyPermissions.requestPermissions(this, ResUtils.getString(R.string.store_permissions_tip), Permissions.REQUEST_STORAGE_PERMISSION_CODE, Permissions.STORAGE_PERMISSIONS);
            return;
        }
        if (!EasyPermissions.hasPermissions(this, Permissions.CAMERA_PERMISSIONS)) {//没有相机权限
            EasyPermissions.requestPermissions(this, ResUtils.getString(R.string.person_camera_permissions_tip), Permissions.REQUEST_CAMERA_PERMISSION_CODE, Permissions.CAMERA_PERMISSIONS);
            return;
        }
        $(CameraProxy.class).showCameraPhotoSelectDialog();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // A group counts only when fully granted, i.e. the granted list is as long as that group's
        // permission array; a storage grant re-runs the chain so camera is checked next.
        if (requestCode == Permissions.REQUEST_STORAGE_PERMISSION_CODE && perms.size() == Permissions.STORAGE_PERMISSIONS.length) {
            LogUtils.d(TAG, " 存储权限申请成功");
            checkAllPermissions();
        }
        // A camera grant opens the chooser directly, since storage was already checked earlier in
        // the chain.
        if (requestCode == Permissions.REQUEST_CAMERA_PERMISSION_CODE && perms.size() == Permissions.CAMERA_PERMISSIONS.length) {
            LogUtils.d(TAG, "相机权限申请成功");
            $(CameraProxy.class).showCameraPhotoSelectDialog();
        }
        // A location grant resumes the locate request the city picker started.
        if (requestCode == Permissions.REQUEST_LOCATION_PERMISSION_CODE && perms.size() == Permissions.LOCATION_PERMISSIONS.length) {
            //同意了权限开始定位
            LogUtils.d(TAG, "定位权限申请成功");
            mLocationService.startLocation();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

}

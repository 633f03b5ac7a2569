package net.landarex.club.main.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import kd.net.commonkey.key.CommonFirstKey;
import kd.net.commonkey.key.CommonLoginKey;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommonnetwork.bean.IsNewUserInfo;
import net.kd.appcommonnetwork.bean.ManorTaskInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baselog.LogUtils;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.common.widget.TabItemView;
import net.landarex.club.databinding.MainActivityMainBinding;
import net.landarex.club.home.bean.TabItem;
import net.landarex.club.main.dialog.GuideDialog;
import net.landarex.club.main.presenter.MainPresenter;
import net.landarex.club.manor.widget.ManorTaskPupWindow;
import net.landarex.club.task.dialog.TaskNewUserDialog;

/**
 * 主页面：底部三个tab（首页、号、我的），每个tab一个碎片，切换时显示/隐藏。
 */
public class MainActivity extends BaseActivity<MainPresenter, CommonHolder> {
    private static final String TAG = "MainActivity";

    private MainActivityMainBinding mBinding;
    private List<TabItem> mTabItems;
    private TabItemView[] mTabViews;
    private Fragment[] mFragments;
    private int mSelectIndex = -1;

    private GuideDialog mGuideDialog;
    private ManorTaskPupWindow mManorTaskPupWindow;
    private TaskNewUserDialog mTaskNewUserDialog;

    @Override
    public MainPresenter initPresenter() {
        return new MainPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = MainActivityMainBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        mBinding.pagerContent.setVisibility(View.GONE);
        mTabItems = PelvoVikAppUtils.getBottomTabItems();
        mTabViews = new TabItemView[mTabItems.size()];
        mFragments = new Fragment[mTabItems.size()];
        for (int i = 0; i < mTabItems.size(); i++) {
            TabItem item = mTabItems.get(i);
            TabItemView tabView = new TabItemView(this);
            tabView.setImgText(item.getNormalIcon(), item.getTitle());
            tabView.setDesTextColor(item.getNormalColor());
            mBinding.layoutTab.addView(tabView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            mTabViews[i] = tabView;
        }
        selectTab(0);
    }

    @Override
    public void initEvent() {
        for (TabItemView tabView : mTabViews) {
            tabView.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        getPresenter().getAppUpdateInfo();
        // 新用户首次登录弹窗只对已登录用户请求
        if (MMKVManager.getBoolean(CommonLoginKey.Is_Login)) {
            getPresenter().getIsNewUserFirstLogin();
            getPresenter().getUnReadCount();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 从福利中心回来做任务，或被其它页面重新打开时回到首页
        if (intent != null && intent.getBooleanExtra("isTask", false)) {
            selectTab(0);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        for (int i = 0; i < mTabViews.length; i++) {
            if (v == mTabViews[i]) {
                selectTab(i);
                return;
            }
        }
    }

    /**
     * 选中第index个tab：显示其碎片（第一次时创建），隐藏其它碎片
     */
    public void selectTab(int index) {
        if (index == mSelectIndex || index < 0 || index >= mTabItems.size()) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mTabItems.size(); i++) {
            TabItem item = mTabItems.get(i);
            boolean select = i == index;
            mTabViews[i].setBottomImg(select ? item.getSelectIcon() : item.getNormalIcon());
            mTabViews[i].setDesTextColor(select ? item.getSelectColor() : item.getNormalColor());
            if (mFragments[i] == null) {
                mFragments[i] = getSupportFragmentManager().findFragmentByTag(String.valueOf(item.getTabId()));
            }
            if (select) {
                if (mFragments[i] == null) {
                    try {
                        mFragments[i] = item.getFragmentClass().newInstance();
                    } catch (Exception e) {
                        LogUtils.e(TAG, "create fragment failed: " + e);
                        return;
                    }
                    transaction.add(R.id.fragment_container, mFragments[i], String.valueOf(item.getTabId()));
                } else {
                    transaction.show(mFragments[i]);
                }
            } else if (mFragments[i] != null) {
                transaction.hide(mFragments[i]);
            }
        }
        mSelectIndex = index;
        transaction.commitNowAllowingStateLoss();
    }

    public Fragment getSelectFragment() {
        return mSelectIndex < 0 ? null : mFragments[mSelectIndex];
    }

    /**
     * 首页引导，只显示一次
     */
    public void showHeadPageFragmentGuide() {
        if (mGuideDialog == null) {
            mGuideDialog = new GuideDialog(this);
            mGuideDialog.setTopView(R.layout.main_dialog_guide_head, true);
            mGuideDialog.setCloseView(R.layout.person_dialog_guide_close_btn);
        }
        mGuideDialog.show();
        MMKVManager.put(CommonFirstKey.Into_Head, false);
    }

    public boolean isShowGuide() {
        return mGuideDialog != null && mGuideDialog.isShowing();
    }

    public void updateManorTaskWindow(ManorTaskInfo manorTaskInfo, boolean isVisible) {
        if (mManorTaskPupWindow == null) {
            mManorTaskPupWindow = new ManorTaskPupWindow(this);
        }
        if (isVisible) {
            mManorTaskPupWindow.setData(manorTaskInfo);
            mManorTaskPupWindow.show(mBinding.layoutTab, true, false);
        } else {
            mManorTaskPupWindow.clearData();
            mManorTaskPupWindow.dismiss();
        }
    }

    /**
     * 新用户首次登录：弹出新人任务弹窗（奖励金币数由服务端给出）
     */
    public void updateIsNewUserInfo(IsNewUserInfo isNewUserInfo) {
        if (isNewUserInfo == null || !isNewUserInfo.isNewUser() || !isNewUserInfo.isFirstLogin()) {
            return;
        }
        if (mTaskNewUserDialog == null) {
            mTaskNewUserDialog = new TaskNewUserDialog(this);
        }
        mTaskNewUserDialog.setData(isNewUserInfo.getCoin()).show();
    }
}

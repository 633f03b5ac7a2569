/*
 * Shows the text carried by a push intent in a single text view. initLayout reads the Content
 * extra from the activity's current intent, and onNewIntent swaps in the incoming intent and
 * reruns initLayout, so an instance that is brought back shows the newest push instead of the
 * first one it received.
 */
package net.landarex.club.home.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kd.net.commonintent.intent.CommonPushIntent;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.base.activity.BaseActivity;
import net.landarex.club.databinding.HomeActivityTestJpushBinding;
import net.landarex.club.home.bean.TestJpushPresenter;

public class TestJpushActivity extends BaseActivity<TestJpushPresenter, CommonHolder> {
    private HomeActivityTestJpushBinding mBinding;
    @Override
    public TestJpushPresenter initPresenter() {
        return new TestJpushPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = HomeActivityTestJpushBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
       Intent intent = getIntent(); //获取传递过来的intent
        String content = intent.getStringExtra(CommonPushIntent.Content);

        // A missing extra makes getStringExtra return null, and the text view then shows empty
        // text.
        mBinding.tvPushContent.setText(content);

    }

    @Override
    protected void onNewIntent(Intent intent) {//重载onNewIntent函数，获取新传递过来的intent
        super.onNewIntent(intent);
        setIntent(intent);//设置为当前的intent，否则getIntent()获取不到新的intent
        // Rerunning initLayout is what refreshes the text, and it only sees the new content
        // because setIntent ran first.
        initLayout();
    }



    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }
}

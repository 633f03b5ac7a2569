/*
 * Lets the user pick an article category from a three-column grid and returns the pick to the
 * calling screen. initData reads the category list as a JSON string extra and the current choice
 * as a Serializable extra. initLayout builds the adapter from those fields and marks the current
 * choice, so it relies on initData having filled them first. If the list is still null at that
 * point, setSelect returns early and nothing is marked. Tapping an item finishes the screen with
 * RESULT_OK and the chosen item.
 */
package net.landarex.club.person.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.base.activity.BaseActivity;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonActivityArticleTypeSelectBinding;
import net.landarex.club.home.adapter.ArticleTypeSelectAdapter;
import net.landarex.club.home.bean.HeadChildTitleInfo;
import net.landarex.club.home.presenter.ArticleTypeSelectPresenter;

/**
 * 文章类型选择页面
 */
public class ArticleTypeSelectActivity extends BaseActivity<ArticleTypeSelectPresenter, CommonHolder>
        implements OnItemClickListener<HeadChildTitleInfo> {
    private static final String TAG = "ArticleTypeSelectActivity";

    private PersonActivityArticleTypeSelectBinding mBinding;

    /**
     * Parsed from JSON in initData; stays null when no category extra was passed.
     */
    private List<HeadChildTitleInfo> mTypeSelectInfos;
    private ArticleTypeSelectAdapter mAdapter;

    /**
     * The item that was selected when the screen opened; it may be null.
     */
    private HeadChildTitleInfo mSelectChildTitleInfo;

    @Override
    public ArticleTypeSelectPresenter initPresenter() {
        return new ArticleTypeSelectPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonActivityArticleTypeSelectBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setTitle(R.string.person_sel_article_type, Color.parseColor("#303030"));

        // Three columns, scrolling vertically.
        mBinding.rvContent.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mAdapter = new ArticleTypeSelectAdapter(this, mTypeSelectInfos, this);
        mBinding.rvContent.setAdapter(mAdapter);
        setSelect(mSelectChildTitleInfo);
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.layoutTitle.ivBack);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        String categoryJson = intent.getStringExtra(AppArticleIntent.Category_Info);
        Gson gson = new Gson();
        // The TypeToken lets Gson build a typed List of HeadChildTitleInfo; a null JSON string
        // yields a null list.
        mTypeSelectInfos = gson.fromJson(categoryJson, new TypeToken<List<HeadChildTitleInfo>>() {
        }.getType());

        mSelectChildTitleInfo = (HeadChildTitleInfo) intent.getSerializableExtra(AppArticleIntent.Curr_Select_Child_Title_Info);
        if (mSelectChildTitleInfo != null) {
            // This flag sits on the passed-in copy only; setSelect later sets flags on the list
            // items by equality.
            mSelectChildTitleInfo.setSelect(true);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.layoutTitle.ivBack) {
            finish();
        }
    }

    //item点击事件
    @Override
    public void onItemClickListener(View view, int position, HeadChildTitleInfo model) {
        Intent intent = new Intent();
        // Sent back under the same key the current choice arrived with, so the caller reads both
        // the same way.
        intent.putExtra(AppArticleIntent.Curr_Select_Child_Title_Info, model);
        setResult(RESULT_OK, intent);
        finish();
    }

    //设置选中
    public void setSelect(HeadChildTitleInfo selectChildTitleInfo) {
        if (mTypeSelectInfos == null) {
            return;
        }

        for (HeadChildTitleInfo childTitleInfo : mTypeSelectInfos) {
            // Every list item equal to the selection is marked and all others are cleared; a null
            // selection clears them all.
            childTitleInfo.setSelect(selectChildTitleInfo != null && selectChildTitleInfo.equals(childTitleInfo));
        }

        // mAdapter is non-null here only once initLayout has created it, which happens before its
        // own call to this method.
        mAdapter.notifyDataSetChanged();
    }
}

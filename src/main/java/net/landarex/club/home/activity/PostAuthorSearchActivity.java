/*
 * Search screen for posts and authors: the top shows recent searches kept as a JSON string list in
 * MMKV, and submitting a query swaps that panel for a tabbed ViewPager of four result fragments.
 * The search button's click handler is the single submit path; the keyboard search action and taps
 * on a history entry both trigger it with performClick, so every route gets the same validation
 * and history update. History is re-read from MMKV, changed and written back on each add or
 * delete.
 */
package net.landarex.club.home.activity;

import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommonevent.action.AppPersonAction;
import net.kd.appcommonkey.keys.AppSearchKey;
import net.kd.base.activity.BaseActivity;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.InputMethodUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.libraryevent.EventManager;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.databinding.HomeActivityPostAuthorSearchBinding;
import net.landarex.club.home.adapter.SearchHistoryAdapter;
import net.landarex.club.home.fragment.SearchArticleFragment;
import net.landarex.club.home.fragment.SearchAuthorFragment;
import net.landarex.club.home.fragment.SearchSynthesisFragment;
import net.landarex.club.home.presenter.PostAuthorSearchPresenter;
import net.landarex.club.person.adapter.PersonCenterPageAdapter;

/**
 * Description：帖子，作者搜索页面
 */
public class PostAuthorSearchActivity extends BaseActivity<PostAuthorSearchPresenter, CommonHolder> implements TextView.OnEditorActionListener {

    private static final String TAG = "PostAuthorSearchActivity";
    private HomeActivityPostAuthorSearchBinding mBinding;
    /**
     * Holds the result fragments in tab order 0 comprehensive, 1 article, 2 video, 3 author;
     * articleClick and authorClick select by these indices.
     */
    private PersonCenterPageAdapter mPageAdapter;
    private SearchHistoryAdapter mAdapter;
    private SearchSynthesisFragment mSynthesisFragment;
    /**
     * Both are SearchArticleFragment; loadFragments gives them search types 2 and 3.
     */
    private SearchArticleFragment mArticleFragment, mVideoFragment;
    private SearchAuthorFragment mAuthorFragment;

    @Override
    public PostAuthorSearchPresenter initPresenter() {
        return new PostAuthorSearchPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = HomeActivityPostAuthorSearchBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        //设置历史记录适配器数据
        mAdapter = new SearchHistoryAdapter(this);
        mBinding.includeSearchHistory.rvHistory.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.includeSearchHistory.rvHistory.setAdapter(mAdapter);
        mAdapter.setDeleteClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each delete button carries its history string in the view tag under
                // R.id.search_history_info.
                String historyInfo = (String) v.getTag(R.id.search_history_info);
                deleteHistorySearchInfo(historyInfo);
            }
        });
        //获取历史搜索记录
        String historyInfo = MMKVManager.getString(AppSearchKey.History_Info);
        // The history panel is shown only when the stored JSON is non-empty and parses to a list
        // with at least one entry; showSearchHistoryView also hides the result panel.
        if (!TextUtils.isEmpty(historyInfo)) {
            List<String> houseCacheInofs = new Gson().fromJson(historyInfo, new TypeToken<List<String>>() {
            }.getType());
            if (houseCacheInofs.size() > 0) {
                mAdapter.setItems(houseCacheInofs);
                showSearchHistoryView();
            } else {
                mBinding.rlSearchHistory.setVisibility(View.GONE);
            }
        } else {
            mBinding.rlSearchHistory.setVisibility(View.GONE);
        }
        LogUtils.i(TAG, "historyInfo->" + historyInfo);
        //设置页面内容
        loadFragments();
    }

    @Override
    public void initEvent() {
        // Tapping a history entry puts it in the box and runs the same search as the button, which
        // also moves the entry to the front of history.
        mAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClickListener(View view, int position, String item) {
                mBinding.includePostAuthorSearchHead.etSearch.setText(item);
                mBinding.includePostAuthorSearchHead.tvSearch.performClick();
            }
        });
        setOnClickListener(mBinding.includePostAuthorSearchHead.tvSearch, mBinding.includePostAuthorSearchHead.ivBack);
        mBinding.includePostAuthorSearchHead.etSearch.setOnEditorActionListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.includePostAuthorSearchHead.tvSearch) {
            // The keyboard closes before validation, so it goes away even when the query is
            // rejected.
            InputMethodUtils.closeInputMethod(this, mBinding.includePostAuthorSearchHead.etSearch);
            // Leading and trailing spaces are dropped, so a query of only spaces counts as empty.
            String etContent = mBinding.includePostAuthorSearchHead.etSearch.getText().toString().trim();
            if (TextUtils.isEmpty(etContent)) {
                ToastUtils.showToast(R.string.input_search_content);
                return;
            }
            // More than 100 characters after trimming is refused; exactly 100 is accepted.
            if (etContent.length() > 100) {
                ToastUtils.showToast(R.string.search_content_len_tip);
                return;
            }
            //保存搜索内容到缓存
            addHistorySearchInfo(etContent);
            //显示内容
            showSearchResultView();
            // Every tab receives the same query, whether or not it is the visible one.
            mSynthesisFragment.setSearchContent(etContent);
            mAuthorFragment.setSearchContent(etContent);
            mArticleFragment.setSearchContent(etContent);
            mVideoFragment.setSearchContent(etContent);
        } else if (view == mBinding.includePostAuthorSearchHead.ivBack) {
            finish();
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the IME search action is consumed by returning true; other actions return false and
        // keep their default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //点击搜索
            mBinding.includePostAuthorSearchHead.tvSearch.performClick();
            return true;
        }
        return false;
    }

    /**
     * description：点击文章tab
     */
    public void articleClick(){
        // Index 1 is the article tab given the order in loadFragments; getTabAt returns null
        // before the tabs exist, so this needs loadFragments to have run.
        mBinding.tlTab.getTabAt(1).select();
    }

    /**
     * description：点击作者tab
     */
    public void authorClick(){
        mBinding.tlTab.getTabAt(3).select();
    }

    @Override
    public void onHandler(Message msg) {
        super.onHandler(msg);
        // All messages go to the base handler first; a message with what 47 is also forwarded as
        // the Hide_Third_Login event.
        if (msg.what == 47){
            EventManager.send(AppPersonAction.Notify.Hide_Third_Login);
        }
    }

    /**
     * The fragment list and title list must stay in the same order, since each title labels the
     * fragment at its index.
     */
    private void loadFragments() {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        mSynthesisFragment = new SearchSynthesisFragment();
        mAuthorFragment = new SearchAuthorFragment();
        mArticleFragment = new SearchArticleFragment();
        mVideoFragment = new SearchArticleFragment();
        mArticleFragment.setSearchType(2);
        mVideoFragment.setSearchType(3);
        fragments.add(mSynthesisFragment);
        fragments.add(mArticleFragment);
        fragments.add(mVideoFragment);
        fragments.add(mAuthorFragment);
        titles.add(getString(R.string.comprehensive));
        titles.add(getString(R.string.article));
        titles.add(getString(R.string.video));
        titles.add(getString(R.string.author));
        mPageAdapter = new PersonCenterPageAdapter(getSupportFragmentManager(), fragments);
        mPageAdapter.setTitles(titles);
        mBinding.vpResult.setAdapter(mPageAdapter);
        // setupWithViewPager creates the tabs from the adapter's titles, so getTabAt only works
        // after this line.
        mBinding.tlTab.setupWithViewPager(mBinding.vpResult);
        mBinding.tlTab.getTabAt(0).select();
    }

    /**
     * description：添加搜索历史记录
     */
    private void addHistorySearchInfo(String searchContent) {
        // Keeps at most five entries, newest first, with no duplicates. Example: [a,b,c,d,e] plus
        // f drops e at index 4 and gives [f,a,b,c,d]; adding c to that removes the old c and gives
        // [c,f,a,b,d].
        List<String> houseCacheInofs;
        String historyCacheInfo = MMKVManager.getString(AppSearchKey.History_Info);
        if (TextUtils.isEmpty(historyCacheInfo)) {
            houseCacheInofs = new ArrayList<>(5);
        } else {
            Gson gson = new Gson();
            houseCacheInofs = gson.fromJson(historyCacheInfo, new TypeToken<List<String>>() {
            }.getType());
        }
        // The last entry is dropped only when the query is new; a repeat is moved to the front
        // instead, so the size stays the same.
        if (houseCacheInofs.size() >= 5 && !houseCacheInofs.contains(searchContent)) {
            houseCacheInofs.remove(4);
        }
        // remove(Object) takes out the first equal string if present; remove(4) above is the
        // by-index overload.
        houseCacheInofs.remove(searchContent);
        houseCacheInofs.add(0, searchContent);
        MMKVManager.put(AppSearchKey.History_Info, new Gson().toJson(houseCacheInofs));
        mAdapter.setItems(houseCacheInofs);
    }

    public void deleteHistorySearchInfo(String historyCacheInfo) {
        List<String> houseCacheInofs;
        // Works on the stored list, not the adapter's items, and writes the result back.
        String allHistoryCacheInfo = MMKVManager.getString(AppSearchKey.History_Info);
        if (TextUtils.isEmpty(allHistoryCacheInfo)) {
            houseCacheInofs = new ArrayList<>(5);
        } else {
            Gson gson = new Gson();
            houseCacheInofs = gson.fromJson(allHistoryCacheInfo, new TypeToken<List<String>>() {
            }.getType());
        }
        houseCacheInofs.remove(historyCacheInfo);
        MMKVManager.put(AppSearchKey.History_Info, new Gson().toJson(houseCacheInofs));
        // When the last entry goes, the panel is hidden and the adapter keeps its old items;
        // otherwise the adapter gets the shortened list.
        if (houseCacheInofs.size() == 0) {
            mBinding.rlSearchHistory.setVisibility(View.GONE);
        } else {
            mAdapter.setItems(houseCacheInofs);
        }
    }

    /**
     * description：显示搜索历史记录框
     */
    public void showSearchHistoryView() {
        // Each of these two methods shows one panel and hides the other.
        mBinding.rlSearchHistory.setVisibility(View.VISIBLE);
        mBinding.llSearchResult.setVisibility(View.GONE);
    }

    /**
     * description：显示搜索结果框
     */
    public void showSearchResultView() {
        mBinding.rlSearchHistory.setVisibility(View.GONE);
        mBinding.llSearchResult.setVisibility(View.VISIBLE);
    }
}

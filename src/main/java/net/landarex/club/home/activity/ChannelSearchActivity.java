/*
 * Lets the user pick a channel category, with local search, and returns the choice to the caller.
 * The post type and the current selection are read from the launching intent, and the presenter is
 * asked for categories of that post type. Results arrive in updateHeadTitle, which marks the
 * preselected child and appends them to both the full list and the displayed list. The search
 * button, or the keyboard's search key, filters the full list into the displayed list, and
 * clearing the input restores it. Tapping a category, the back icon or system back all write the
 * selection into the launching intent and finish with RESULT_OK.
 */
package net.landarex.club.home.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.listener.SimpleTextWatcher;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.base.activity.BaseActivity;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.InputMethodUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.landarex.club.R;
import net.landarex.club.databinding.HomeActivityChannelSearchBinding;
import net.landarex.club.home.adapter.ChannelSearchAdapter;
import net.landarex.club.home.bean.HeadChildTitleInfo;
import net.landarex.club.home.bean.HeadTitleInfo;
import net.landarex.club.home.presenter.ChannelSearchPresenter;

public class ChannelSearchActivity extends BaseActivity<ChannelSearchPresenter, CommonHolder> implements OnItemClickListener<HeadTitleInfo>, TextView.OnEditorActionListener {
    private final static String TAG = "ChannelSearchActivity";
    private HomeActivityChannelSearchBinding mBinding;
    private HeadChildTitleInfo mSelectHeadChildTitleInfo;
    private HeadTitleInfo mSelectHeadTitleInfo;
    /**
     * Defaults to 1 when the launching intent carries no post type; it is the only argument sent
     * to the presenter.
     */
    private int mPostSendType;
    /**
     * The full category list as received. Searches always filter this list, never the displayed
     * one.
     */
    private List<HeadTitleInfo> mHeadTitleInfo;
    private ChannelSearchAdapter mChannelSearchAdapter;
    /**
     * This same list object is handed to the adapter, so it is cleared and refilled in place and
     * never reassigned.
     */
    private List<HeadTitleInfo> mSearchHeadTitleInfoResult;
    private String mSearchContent;
    /**
     * Only an emptied field acts here; typed text is not filtered until search is pressed.
     */
    private SimpleTextWatcher mInputWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Cleared input restores the full channel list
            if (s.length() == 0) {
                mSearchHeadTitleInfoResult.clear();
                mSearchHeadTitleInfoResult.addAll(mHeadTitleInfo);
                mChannelSearchAdapter.notifyDataSetChanged();
                mBinding.rvChannels.setVisibility(View.VISIBLE);
                mBinding.rlNoComplexSearchResult.setVisibility(View.GONE);
            }
        }
    };


    @Override
    public ChannelSearchPresenter initPresenter() {
        return new ChannelSearchPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = HomeActivityChannelSearchBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initLayout() {
        // Lists are created here, after the intent is read, because updateHeadTitle, the watcher
        // and the adapter all use them.
        initDate();
        mHeadTitleInfo = new ArrayList<>();
        mSearchHeadTitleInfoResult = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this
                , LinearLayoutManager.VERTICAL, false);
        mBinding.rvChannels.setLayoutManager(linearLayoutManager);
        mChannelSearchAdapter = new ChannelSearchAdapter(this, mSearchHeadTitleInfoResult, this);
        mChannelSearchAdapter.setCategoryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter tags each category view with its child and parent objects, and these
                // become the new selection.
                mSelectHeadChildTitleInfo = (HeadChildTitleInfo) v.getTag(R.id.category_info);
                mSelectHeadTitleInfo = (HeadTitleInfo) v.getTag(R.id.channel_info);
                // Search results reuse the same child objects as the full list, so clearing the
                // full list also clears what is displayed, leaving only the new child selected.
                clearHeadCategoryTitleSelect();
                mSelectHeadChildTitleInfo.setSelect(true);
                mChannelSearchAdapter.notifyDataSetChanged();
                // Returns straight away with the selection just made.
                onBackPressed();
            }
        });
        mBinding.rvChannels.setAdapter(mChannelSearchAdapter);
        mBinding.includeChannelSearch.etSearch.addTextChangedListener(mInputWatcher);
        mBinding.rvChannels.setVisibility(View.VISIBLE);
    }

    @Override
    public void initEvent() {
        mBinding.includeChannelSearch.etSearch.setOnEditorActionListener(this);
        setOnClickListener(mBinding.includeChannelSearch.ivBack, mBinding.rvChannels, mBinding.includeChannelSearch.tvSearch);
    }

    private void initDate() {
        Intent intent = getIntent();
        mPostSendType = intent.getIntExtra(AppArticleIntent.Post_Send_Type, 1);
        // Either extra may be absent, leaving the selection null; updateHeadTitle then marks
        // nothing.
        mSelectHeadChildTitleInfo = (HeadChildTitleInfo) intent.getSerializableExtra(AppArticleIntent.Curr_Select_Child_Title_Info);
        mSelectHeadTitleInfo = (HeadTitleInfo) intent.getSerializableExtra(AppArticleIntent.Curr_Select_Head_Title_Info);
    }

    private void loadData() {
        getPresenter().getHeadCategory(mPostSendType);
    }

    public void showLoadFailedUI() {
    }

    @Override
    public void onItemClickListener(View itemView, int position, HeadTitleInfo data) {

    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.includeChannelSearch.ivBack) {
            // The launching intent is reused as the result, so its original extras go back along
            // with the selection.
            Intent intent = getIntent();
            intent.putExtra(AppArticleIntent.Curr_Select_Child_Title_Info, mSelectHeadChildTitleInfo);
            intent.putExtra(AppArticleIntent.Curr_Select_Head_Title_Info, mSelectHeadTitleInfo);
            setResult(RESULT_OK, intent);
            finish();
        } else if (v == mBinding.includeChannelSearch.tvSearch) {
            InputMethodUtils.closeInputMethod(ChannelSearchActivity.this, mBinding.includeChannelSearch.etSearch);
            // Trimmed first, so whitespace-only input counts as empty and length is measured
            // without outer spaces.
            String searchContent = mBinding.includeChannelSearch.etSearch.getText().toString().trim();
            LogUtils.d(TAG, "searchContent:" + searchContent);
            if (TextUtils.isEmpty(searchContent)) {
                ToastUtils.showToast(R.string.input_search_content);
                return;
            }
            // For example, 101 characters after trimming are rejected and 100 are accepted.
            if (searchContent.length() > 100) {
                ToastUtils.showToast(R.string.search_content_len_tip);
                return;
            }
            mSearchContent = searchContent;
            // Filtering runs synchronously, so the result size can be checked right after it.
            searchChannel(searchContent);
            if (mSearchHeadTitleInfoResult.size() == 0) {
                mBinding.rlNoComplexSearchResult.setVisibility(View.VISIBLE);
                mBinding.rvChannels.setVisibility(View.GONE);
            } else {
                mBinding.rlNoComplexSearchResult.setVisibility(View.GONE);
                mBinding.rvChannels.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = getIntent();
        intent.putExtra(AppArticleIntent.Curr_Select_Child_Title_Info, mSelectHeadChildTitleInfo);
        intent.putExtra(AppArticleIntent.Curr_Select_Head_Title_Info, mSelectHeadTitleInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other IME actions return false, so the default editor handling still applies to them.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Goes through onClick's search branch, so the keyboard's search key gets the same
            // empty and length checks.
            mBinding.includeChannelSearch.tvSearch.performClick();
            return true;
        }
        return false;
    }

    /**
     * A case-sensitive substring match on category names only; parent titles are never matched. A
     * parent with a null child list is skipped. A parent is kept only if at least one child
     * matches, and it is then rebuilt with just those children. For example, with children
     * Football and Basketball, the query ball keeps both, while Foot keeps only Football.
     */
    public void searchChannel(String searchContent) {
        List<HeadTitleInfo> headTitleInfos = new ArrayList<>();
        for (HeadTitleInfo titleInfo : mHeadTitleInfo) {
            if (titleInfo.getChildTitleInfos() != null) {
                List<HeadChildTitleInfo> resultChildTitleInfos = new ArrayList<>();
                for (HeadChildTitleInfo childTitleInfo : titleInfo.getChildTitleInfos()) {
                    if (childTitleInfo.getCategoryName().contains(searchContent)) {
                        resultChildTitleInfos.add(childTitleInfo);
                    }
                }
                if (resultChildTitleInfos.size() > 0) {
                    headTitleInfos.add(new HeadTitleInfo(titleInfo.getId(), titleInfo.getTitle(), titleInfo.isSelect(),
                            titleInfo.getType(), resultChildTitleInfos));
                }
            }
        }
        // Replaces the displayed contents in place, so the adapter sees the new results once
        // notified.
        mSearchHeadTitleInfoResult.clear();
        mSearchHeadTitleInfoResult.addAll(headTitleInfos);
        mChannelSearchAdapter.notifyDataSetChanged();
    }

    /**
     * Null or empty data is ignored. Selection is marked only when both selections are set. Data is appended
     * to both lists, so each call adds to what is already shown.
     */
    public void updateHeadTitle(List<HeadTitleInfo> data) {
        if (data != null && data.size() > 0) {
            for (HeadTitleInfo titleInfo : data) {
                if (mSelectHeadTitleInfo != null && mSelectHeadChildTitleInfo != null
                        && titleInfo.getId() == mSelectHeadTitleInfo.getId()) {
                    // Marks the preselected child only under the parent whose id matches, and
                    // leaves earlier select flags as they are.
                    for (HeadChildTitleInfo childTitleInfo : titleInfo.getChildTitleInfos()) {
                        if (childTitleInfo.getId() == mSelectHeadChildTitleInfo.getId()) {
                            childTitleInfo.setSelect(true);
                        }
                    }
                }
            }
            mHeadTitleInfo.addAll(data);
            mSearchHeadTitleInfoResult.addAll(data);
            mChannelSearchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Resets the select flag on every child of the full list, and skips parents with no child
     * list.
     */
    private void clearHeadCategoryTitleSelect() {
        for (HeadTitleInfo headTitleInfo : mHeadTitleInfo) {
            List<HeadChildTitleInfo> childTitleInfos = headTitleInfo.getChildTitleInfos();
            if (childTitleInfos != null) {
                for (HeadChildTitleInfo childTitleInfo : childTitleInfos) {
                    childTitleInfo.setSelect(false);
                }
            }
        }
    }
}

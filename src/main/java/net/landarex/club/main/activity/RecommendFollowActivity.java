package net.landarex.club.main.activity;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.base.activity.BaseActivity;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;
import net.landarex.club.databinding.MainActivityRecommendFollowBinding;
import net.landarex.club.main.adpter.RecommendFollowAdapter;
import net.landarex.club.main.bean.RecommendFollowInfo;
import net.landarex.club.main.presenter.RecommendFollowPresenter;

/**
 * 新用户推荐关注: after the first login a new user may follow the recommended authors one by one or
 * all at once, or skip to the home screen.
 */
public class RecommendFollowActivity extends BaseActivity<RecommendFollowPresenter, CommonHolder> {

    private MainActivityRecommendFollowBinding mBinding;
    private RecommendFollowAdapter mAdapter;
    /** Row whose follow button was tapped last; updateFollowStatus redraws it. */

    @Override
    public RecommendFollowPresenter initPresenter() {
        return new RecommendFollowPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = MainActivityRecommendFollowBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        // The recommended authors ship with the app: ids, names and intros from the resources.
        Resources res = getResources();
        int[] ids = res.getIntArray(R.array.main_recommend_follow_ids);
        String[] names = res.getStringArray(R.array.main_recommend_follow_names);
        String[] remarks = res.getStringArray(R.array.main_recommend_follow_remarks);
        List<RecommendFollowInfo> list = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            list.add(new RecommendFollowInfo(ids[i], R.mipmap.user_header_circle_default, names[i], remarks[i]));
        }
        mAdapter = new RecommendFollowAdapter(this, list);
        mBinding.rvFollow.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvFollow.setAdapter(mAdapter);
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.btnAllFollow, mBinding.tvSkip);
        mAdapter.setOnFollowClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == mBinding.tvSkip) {
            goToMainActivity();
        } else if (v == mBinding.btnAllFollow) {
            List<Integer> userIds = new ArrayList<>();
            for (RecommendFollowInfo info : mAdapter.getItems()) {
                if (!info.isFollow()) userIds.add(info.getId());
            }
            if (userIds.isEmpty()) {
                goToMainActivity();
            } else {
                getPresenter().batchFollowUsers(userIds);
            }
        } else if (v.getId() == R.id.tv_follow) {
            RecommendFollowInfo info = (RecommendFollowInfo) v.getTag(R.id.follow_info);
            int position = (int) v.getTag(R.id.item_position);
            if (info.isFollow()) {
                getPresenter().cancelFollowUser(info.getId(), position);
            } else {
                getPresenter().followUser(info.getId(), position);
            }
        }
    }

    /**
     * @param status 0 not following, 1 following, 2 following each other
     */
    public void updateFollowStatus(int position, int status) {
        mAdapter.getItem(position).setFollow(status != 0);
        mAdapter.notifyItemChanged(position);
    }

    /** Every recommended author is followed now; the user goes on to the home screen. */
    public void updateBatchFollow() {
        for (RecommendFollowInfo info : mAdapter.getItems()) {
            info.setFollow(true);
        }
        mAdapter.notifyDataSetChanged();
        goToMainActivity();
    }

    private void goToMainActivity() {
        RouteManager.startActivity("/kdd/club/main/activity/MainActivity");
        finish();
    }
}

/*
 * Backs a two-page ViewPager whose pages each hold a vertical RecyclerView with a PostListAdapter:
 * page 0 for posts, page 1 for replies. Pages and their adapters are created lazily in
 * instantiateItem, so setPostContent, setReplyContent and setIsScroll need the matching pages
 * instantiated first. Tapping a row in either list opens the article detail screen with that row's
 * article id. The view returned by instantiateItem serves as the page key, matched by identity in
 * isViewFromObject.
 */
package net.landarex.club.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.kd.appcommonkdnet.utils.PelvoVikUtils;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.landarex.club.R;
import net.landarex.club.home.bean.HeadPageContentInfo;
import net.landarex.club.social.adapter.PostListAdapter;

public class CategoryPagerAdapter extends PagerAdapter {
    private RecyclerView mRvReply;

    private static final String TAG = "CategoryPagerAdapter";
    private PostListAdapter mPostAdapter;
    private PostListAdapter mReplyAdapter;

    private RecyclerView mRvPost;
    private Context mContext;

    public CategoryPagerAdapter(Context ctx) {
        this.mContext = ctx;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
       View view = View.inflate(mContext, R.layout.home_recycle_item_viewpager_recycleview, null);

        // Both pages inflate the same layout and share the rv_common id; the position alone
        // decides whether the list is stored as the post list or the reply list. Since getCount
        // returns 2, no other position arrives.
        if (position == 0) {
            mRvPost = view.findViewById(R.id.rv_common);
            mRvPost.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

            // Starts with an empty list; content arrives later through setPostContent.
            mPostAdapter = new PostListAdapter(mContext, new ArrayList<>(), new OnItemClickListener<HeadPageContentInfo>() {
                @Override
                public void onItemClickListener(View view, int position, HeadPageContentInfo item) {
                    PelvoVikUtils.goToArticleDetailActivity(item.getArticleId(), 1, mContext);
                }
            });
            mRvPost.setAdapter(mPostAdapter);
            mRvPost.setNestedScrollingEnabled(false);
        } else if (position == 1) {
            mRvReply = view.findViewById(R.id.rv_common);
            mRvReply.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

            // Starts with an empty list; content arrives later through setReplyContent.
            mReplyAdapter = new PostListAdapter(mContext, new ArrayList<>(), new OnItemClickListener<HeadPageContentInfo>() {
                @Override
                public void onItemClickListener(View view, int position, HeadPageContentInfo item) {
                    PelvoVikUtils.goToArticleDetailActivity(item.getArticleId(), 1, mContext);
                }
            });
            mRvReply.setAdapter(mReplyAdapter);
            mRvReply.setNestedScrollingEnabled(false);
        }
        container.addView(view);

        // This runs for either position and reconfigures mRvPost once it exists: a new vertical
        // layout manager, fixed size, and nested scrolling off.
        if (mRvPost != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(RecyclerView.VERTICAL);    // 设置布局管理器
            layoutManager.setSmoothScrollbarEnabled(true);
            layoutManager.setAutoMeasureEnabled(true);
            mRvPost.setLayoutManager(layoutManager);
            mRvPost.setHasFixedSize(true);
            mRvPost.setNestedScrollingEnabled(false);
        }

        return view;
    }

    //设置滑动
    public void setIsScroll(boolean isScroll){
        mRvReply.setNestedScrollingEnabled(isScroll);
        mRvPost.setNestedScrollingEnabled(isScroll);
    }

    /**
     * When isRefresh is true the list is replaced by postList; when false it is appended after the
     * existing items. For example, 10 loaded items plus a page of 10 logs a size of 20.
     */
    public void setPostContent(List<HeadPageContentInfo> postList, boolean isRefresh) {
        if(isRefresh){
            mPostAdapter.setItems(postList);
        }else{
            mPostAdapter.addItems(postList);
        }
        LogUtils.d(TAG, "mPostAdapter.getItems().size()->" + mPostAdapter.getItems().size());
    }

    /**
     * Applies the same replace-or-append rule as setPostContent, to the reply list.
     */
    public void setReplyContent(List<HeadPageContentInfo> repylList, boolean isRefresh) {
        if(isRefresh){
            mReplyAdapter.setItems(repylList);
        }else{
            mReplyAdapter.addItems(repylList);
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the inflated view returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}

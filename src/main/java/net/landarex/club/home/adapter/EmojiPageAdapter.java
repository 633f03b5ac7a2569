/*
 * Pages emoji groups in a ViewPager, one page per group, each page a grid RecyclerView fed by an
 * EmojiAdapter that forwards taps to the shared item listener. Built pages are cached in a list
 * indexed by position. instantiateItem reattaches a cached page instead of inflating it again.
 * destroyItem only detaches the view from the container and leaves it in the cache. getEmojiGroups
 * substitutes an empty list for a null group list, so getCount then returns zero.
 */
package net.landarex.club.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import net.kd.appcommonkdnet.utils.EmojiFactory;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.landarex.club.R;
import net.pelvovik.club.home.adapter.EmojiAdapter;

public class EmojiPageAdapter extends PagerAdapter {
    private static final String TAG = "EmojiPageAdapter";
    private ArrayList<EmojiFactory.EmojiGroup> mEmojiGroups;

    /**
     * Page cache indexed by pager position. It is created on first build and may hold null slots
     * for positions never built.
     */
    private ArrayList<ViewGroup> mViewGroups;

    /**
     * Handed to every page's EmojiAdapter, so taps on any page reach the same listener.
     */
    private OnItemClickListener mItemListsner;

    public EmojiPageAdapter(ArrayList<EmojiFactory.EmojiGroup> mEmojiGroups, OnItemClickListener mItemListsner) {
        this.mEmojiGroups = mEmojiGroups;
        this.mItemListsner = mItemListsner;
    }

    @Override
    public int getCount() {
        return getEmojiGroups().size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view itself, so the key object and the view are
        // compared by identity.
        return view == o;
    }

    /**
     * When the cache has no page for this position, the empty first branch falls through to the
     * build code below; otherwise the cached page is reused.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Reuse a page that was already built for this position
        if (mViewGroups == null || mViewGroups.isEmpty() || mViewGroups.size() - 1 < position || mViewGroups.get(position) == null) {
        } else {
            ViewGroup cached = mViewGroups.get(position);
            // A cached page that is still attached is returned as is, because adding a view that
            // already has a parent throws IllegalStateException.
            if (cached.getParent() == null) {
                container.addView(cached);
            }
            return cached;
        }
        if (mViewGroups == null) {
            // This sets capacity only; the list starts empty and is filled by the padding loop
            // below.
            mViewGroups = new ArrayList<>(getEmojiGroups().size());
        }

        // Inflated without a parent; the container.addView call at the end attaches it.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(container.getContext()).inflate(R.layout.home_recycle_item_emoji_group, null);

        RecyclerView recyclerView = viewGroup.findViewById(R.id.rv_emoji);

        EmojiFactory.EmojiGroup emojiGroup = mEmojiGroups.get(position);
        EmojiAdapter emojiAdapter = new EmojiAdapter(container.getContext(), mEmojiGroups.get(position).getEmojiList(), mItemListsner);

        // The group's line count becomes the span count, which in a vertical grid is the number of
        // columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(container.getContext(), emojiGroup.getLines(), GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(emojiAdapter);
        emojiAdapter.notifyDataSetChanged();

        // Pages are stored at their position; slots for positions not yet built hold null.
        while (mViewGroups.size() <= position) {
            mViewGroups.add(null);
        }
        // For example, building position 2 first on an empty cache pads slots 0 to 2 with null,
        // then this replaces slot 2 with the new page.
        mViewGroups.set(position, viewGroup);
        container.addView(viewGroup);
        return viewGroup;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // With no pages built there is nothing to detach.
        if (mViewGroups == null || mViewGroups.isEmpty()) {
            return;
        }

        // The page stays in the cache, so a later instantiateItem for this position reattaches the
        // same view.
        container.removeView(mViewGroups.get(position));
    }

    public ArrayList<EmojiFactory.EmojiGroup> getEmojiGroups() {
        // A fresh empty list is returned rather than stored, so additions to it are lost while the
        // field is null.
        if (mEmojiGroups == null) {
            return new ArrayList<>();
        }
        return mEmojiGroups;
    }
}

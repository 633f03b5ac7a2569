/*
 * An adapter base on BaseQuickAdapter that offers the same click forwarding as CommonAdapter. Row
 * layouts come from getLayoutRes per view type, not from the constructor argument. Forwarding
 * happens by overriding setOnItemClick and setOnItemChildClick. Each override calls the library
 * first and then the optional OnAdapterListener, with the item taken from getData at the clicked
 * position and the adapter's RecyclerView.
 */
package net.kd.appcommon.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.kd.baseadapter.listener.BaseAdapterDataImpl;
import net.kd.baseadapter.listener.OnAdapterListener;

/**
 * 自定义 {@link BaseQuickAdapter}
 **/
public abstract class CommonQuickAdapter extends BaseQuickAdapter implements BaseAdapterDataImpl {
    private OnAdapterListener adapterListener;

    public CommonQuickAdapter() {
        // Passes -1 as the default layout. Holders are still created through
        // onCreateDefViewHolder, which uses getLayoutRes.
        this(-1);
    }

    /**
     * @param layoutResId 默认布局, 项布局由 {@link #getLayoutRes(int)} 提供
     */
    public CommonQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Replaces the single default layout with one chosen per view type.
        return super.createBaseViewHolder(parent, getLayoutRes(viewType));
    }

    /**
     * Maps a view type to the layout resource inflated for it.
     */
    protected abstract int getLayoutRes(int viewType);

    public OnAdapterListener getAdapterListener() {
        return adapterListener;
    }

    @Override
    public void setAdapterListener(OnAdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * The listeners registered here do nothing themselves. Forwarding to the adapter listener is
     * done in the setOnItemClick and setOnItemChildClick overrides below.
     */
    public CommonQuickAdapter setOnItemListeners() {
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {}
        });
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {}
        });
        return this;
    }

    @Override
    protected void setOnItemClick(View v, int position) {
        // Runs the library's own click handling before forwarding, so both see every click.
        super.setOnItemClick(v, position);
        if (getAdapterListener() == null) {
            return;
        }
        // Unlike CommonAdapter, this passes the RecyclerView rather than null.
        getAdapterListener().onClickItemView(position, getData().get(position), position, v, this, getRecyclerView());
    }

    @Override
    protected void setOnItemChildClick(View view, int position) {
        super.setOnItemChildClick(view, position);
        if (getAdapterListener() == null) {
            return;
        }
        getAdapterListener().onClickItemChildView(position, getData().get(position), position, view, this, getRecyclerView());
    }

}

/*
 * A RecyclerView adapter base, built on the project's BaseAdapter, that inflates each row from the
 * layout that getLayoutRes returns for its view type. It forwards row clicks and child-view clicks
 * to one optional OnAdapterListener. Callers set the listener and call setOnItemListeners to
 * install the forwarding handlers.
 */
package net.kd.appcommon.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.BaseAdapterDataImpl;
import net.kd.baseadapter.listener.OnAdapterListener;
import net.kd.baseadapter.listener.OnItemChildClickListener;
import net.kd.baseadapter.listener.OnItemClickListener;

/**
 * 效果等同于 {@link CommonQuickAdapter} ，基于自己的封装 {@link BaseAdapter} 类
 **/
public abstract class CommonAdapter<T> extends BaseAdapter<T, CommonHolder>
        implements BaseAdapterDataImpl {
    /**
     * Null until setAdapterListener is called. The click handlers read it when a click happens, so
     * a listener set after setOnItemListeners still receives clicks.
     */
    private OnAdapterListener adapterListener;

    @NonNull
    @Override
    public CommonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToParent false gives the row layout params from the
        // parent, while leaving attachment to the RecyclerView.
        return new CommonHolder(LayoutInflater.from(parent.getContext())
                .inflate(getLayoutRes(viewType), parent, false));
    }

    public OnAdapterListener getAdapterListener() {
        return adapterListener;
    }

    @Override
    public void setAdapterListener(OnAdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Installs one handler for whole rows and one for child views, both forwarding to the adapter
     * listener. Returns this so the call can be chained.
     */
    public CommonAdapter setOnItemListeners() {
        setOnItemClickListener(new OnItemClickListener<T>() {
            @Override
            public void onItemClickListener(View view, int viewPosition, T t) {
                // With no listener set, clicks are dropped without error.
                if (getAdapterListener() == null) {
                    return;
                }
                // The position is passed twice. The adapter itself is passed, and no RecyclerView
                // is passed.
                getAdapterListener().onClickItemView(viewPosition, t, viewPosition, view, CommonAdapter.this, null);
            }
        });

        setOnItemChildClickListener(new OnItemChildClickListener<T>() {
            @Override
            public void onItemChildClickListener(View view, int viewPosition, T t) {
                if (getAdapterListener() == null) {
                    return;
                }
                // Mirrors the row handler, but reports the clicked child view.
                getAdapterListener().onClickItemChildView(viewPosition, t, viewPosition, view, CommonAdapter.this, null);
            }
        });
        return this;
    }

}

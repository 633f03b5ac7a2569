/*
 * Generic list adapter: every row is inflated from the one layout given by getLayoutRes and filled
 * by the subclass's bindView with the item at its position. The list passed to a constructor is
 * stored as is, so the adapter and the caller share it. The adapter is also every row's click
 * listener, mapping a click back to the row's current position and item for the registered
 * OnRecyclerItemClickListener.
 */
package com.kd.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.kd.base.R;
import com.kd.base.listener.OnRecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

/*********************
 * **功能描述：BaseRecyclerAdapter
 **********************/
public abstract class BaseRecyclerAdapter<T extends Object> extends RecyclerView.Adapter implements View.OnClickListener {
    final String TAG = "BaseRecyclerAdapter";
    private OnRecyclerItemClickListener<T> mItemClickListener;
    private List<T> mObjects;
    private Context mContext;

    public BaseRecyclerAdapter(Context context) {
        this(context, new ArrayList<>(), null);
    }

    public BaseRecyclerAdapter(Context mContext, List<T> mData) {
        this(mContext, mData, null);
    }

    public BaseRecyclerAdapter(Context mContext, List<T> mData, OnRecyclerItemClickListener<T> itemClickListener) {
        this.mContext = mContext;
        this.mObjects = mData;
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored, so all rows share one layout; false leaves attaching the view
        // to RecyclerView.
        return new BaseHolder(LayoutInflater.from(mContext).inflate(getLayoutRes(), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // onClick reads this unkeyed tag as its fallback position.
        viewHolder.itemView.setTag(i);
        viewHolder.itemView.setTag(R.id.item_position, i);
        viewHolder.itemView.setOnClickListener(this);
        bindView(viewHolder.itemView, i, mObjects.get(i));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mObjects == null ? 0 : mObjects.size();
    }

    protected abstract int getLayoutRes();

    protected abstract void bindView(View itemView, int i, T data);

    public List<T> getItems() {
        return mObjects;
    }

    public BaseRecyclerAdapter setContext(Context mContext) {
        this.mContext = mContext;
        return this;
    }

    public Context getContext() {
        return mContext;
    }

    public void setItems(List<T> mObjects) {
        if (this.mObjects == null) this.mObjects = new ArrayList<>();
        // Copying first keeps setItems(getItems()) from emptying its own source when the list is
        // cleared.
        List<T> copy = new ArrayList<>(mObjects);
        this.mObjects.clear();
        this.mObjects.addAll(copy);
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    public void addItems(List<T> mObjects) {
        int dataSize = getItemCount();
        this.mObjects.addAll(mObjects);
        // The old size is the insert start: 3 existing items plus 2 new ones notify an insert of 2
        // at position 3.
        notifyItemRangeInserted(dataSize, mObjects.size());
    }


    public BaseRecyclerAdapter addItemsWidthBefore(List<T> mObjects) {
        this.mObjects.addAll(0, mObjects);
        notifyItemRangeInserted(0, mObjects.size());
        return this;
    }

    public BaseRecyclerAdapter setOnItemClickListener(OnRecyclerItemClickListener<T> mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
        return this;
    }

    public OnRecyclerItemClickListener<T> getItemClickListener() {
        return mItemClickListener;
    }

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            int position = (int) v.getTag();
            // The live adapter position wins over the bound tag: after addItemsWidthBefore inserts
            // two items, a row bound at 0 still carries tag 0 but now sits at 2.
            int current = v.getParent() instanceof RecyclerView ? ((RecyclerView) v.getParent()).getChildAdapterPosition(v) : RecyclerView.NO_POSITION;
            if (current != RecyclerView.NO_POSITION) position = current;
            // Positions outside the list, e.g. after it shrank, are dropped without calling the
            // listener.
            if (0 <= position && position < mObjects.size()) {
                mItemClickListener.onItemClickListener(v, position, mObjects.get(position));
            }
        }
    }

    public BaseRecyclerAdapter clear() {
        if (mObjects != null) mObjects.clear();
        notifyDataSetChanged();
        return this;
    }

    public static class BaseHolder extends RecyclerView.ViewHolder {

        public BaseHolder(View itemView) {
            super(itemView);
        }
    }
}

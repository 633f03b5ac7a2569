/*
 * Generic RecyclerView adapter that inflates a layout chosen by the subclass, hands each item to
 * the subclass's bindView, and routes item and child-view clicks to two optional listeners. Each
 * bind stamps the clickable views with the position and an item-or-child flag in view tags, and
 * makes the adapter their click listener. onClick reads those tags back, prefers the holder's live
 * adapter position, and looks the item up in the shared list. init must set the two static tag
 * keys before any view is tagged.
 */
package net.kd.baseadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.kd.baseadapter.listener.OnItemChildClickListener;
import net.kd.baseadapter.listener.OnItemClickListener;

/**
 * 通用 RecyclerView Adapter, 支持条目点击和条目中子 View 点击监听.
 *
 * @param <T>  数据源类型
 * @param <VH> RecyclerView.ViewHolder 的子类
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Tag keys shared by every adapter instance; View.setTag(int, Object) rejects keys that are
     * not application resource ids, so init must be given real ids.
     */
    private static int positionTag;
    private static int itemViewTag;

    public static void init(int positionTag, int itemViewTag) {
        BaseAdapter.positionTag = positionTag;
        BaseAdapter.itemViewTag = itemViewTag;
    }

    final String TAG = "BaseRecyclerAdapter";

    //列表数据
    private List<T> mItems;
    //上下文
    private Context mContext;
    //Item 点击
    private OnItemClickListener<T> mItemClickListener;
    //子 View 点击
    private OnItemChildClickListener<T> mItemChildClickListener;

    // mItems 数据源不能为 null
    public BaseAdapter() {
        // Starts with an empty list and no context; getContext returns null until setContext is
        // called.
        this(null, new ArrayList<>(), null);
    }

    public BaseAdapter(Context context) {
        this(context, new ArrayList<>(), null);
    }

    public BaseAdapter(Context context, List<T> mItems) {
        this(context, mItems, null);
    }

    // mItems 数据源不能为 null
    public BaseAdapter(Context context, List<T> mItems, OnItemClickListener<T> itemClickListener) {
        this.mContext = context;
        this.mItems = mItems;
        this.mItemClickListener = itemClickListener;
    }

    /**
     * 子类提供布局
     */
    protected abstract int getLayoutRes(int viewType);

    /**
     * 子类填充数据
     */
    protected abstract void bindView(VH holder, View itemView, int position, T item);

    /**
     * 添加 条目内部 具有点击事件的 子 View id，这些 ViewIds 将被记录，然后监听
     */
    public int[] getChildClickViewIds(VH holder, int viewType, int position, T item) {
        return null;
    }

    /**
     * Every holder is a BaseHolder, so the unchecked cast only holds when VH is BaseHolder or one
     * of its supertypes.
     */
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutRes(viewType), parent, false);
        BaseHolder holder = new BaseHolder(view);

        return (VH) holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final VH holder = (VH) viewHolder;
        // Listeners are wired before bindView runs, so a subclass may still replace a click
        // listener on the same views.
        final T item = mItems.get(position);
        //执行绑定 监听
        bindViewClickListener(holder, getItemViewType(position), position, item);
        //子类实现该方法去填充数据
        bindView(holder, holder.itemView, position, item);
    }

    private void bindViewClickListener(final VH holder, int viewType, final int position, T item) {
        // Item clicks are wired only while an item listener is set; a listener set later takes
        // effect on the next bind of each row.
        if (mItemClickListener != null) {
            //外层 item 点击事件
            setTag(holder.itemView, position, true);
            holder.itemView.setOnClickListener(this);
        }

        //识别 item中的所有子 View
        if (null != mItemChildClickListener && getChildClickViewIds(holder, viewType, position, item) != null) {
            // getChildClickViewIds is called a second time here and its result is iterated
            // directly, so it must return the same non-null ids as the check above; ids not found
            // in the layout are skipped.
            for (int id : getChildClickViewIds(holder, viewType, position, item)) {
                View view = holder.itemView.findViewById(id);
                if (view != null) {
                    setTag(view, position, false);
                    view.setOnClickListener(this);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * Stores the bind-time position under the plain tag, which onClick reads back, and under
     * positionTag, plus the flag that onClick uses to pick the item or the child listener.
     */
    protected void setTag(View view, int position, boolean isItemClick) {
        view.setTag(position);
        view.setTag(positionTag, position);
        view.setTag(itemViewTag, isItemClick);
    }

    public static class BaseHolder extends RecyclerView.ViewHolder {

        public BaseHolder(View itemView) {
            super(itemView);
        }
    }

    public List<T> getItems() {
        return mItems;
    }

    public BaseAdapter<T, VH> setContext(Context context) {
        mContext = context;
        return this;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Copies items first so that passing this adapter's own list, as in setItems(getItems()), is
     * not emptied by clear before addAll reads it. A null mItems is replaced with a new list.
     */
    public void setItems(List<T> items) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        }
        List<T> copy = new ArrayList<>(items);
        mItems.clear();
        mItems.addAll(copy);
        notifyDataSetChanged();
    }

    public BaseAdapter<T, VH> setItemsBefore(List<T> items) {
        // Needs non-null mItems and items. Inserting 3 items into a list of 10 shifts the old
        // items to positions 3 to 12 and notifies the range starting at 0 with size 3.
        mItems.addAll(0, items);
        notifyItemRangeInserted(0, items.size());
        return this;
    }

    public void addItems(List<T> items) {
        // The count is read before adding, so appending 5 items to 10 notifies the inserted range
        // starting at 10 with size 5.
        int oldCount = getItemCount();
        mItems.addAll(items);
        notifyItemRangeInserted(oldCount, items.size());
    }

    public T getItem(int position) {
        return mItems.get(position);
    }

    public BaseAdapter<T, VH> setOnItemClickListener(OnItemClickListener<T> itemClickListener) {
        this.mItemClickListener = itemClickListener;
        return this;
    }

    public BaseAdapter<T, VH> setOnItemChildClickListener(OnItemChildClickListener<T> itemChildClickListener) {
        this.mItemChildClickListener = itemChildClickListener;
        return this;
    }

    public OnItemClickListener<T> getItemClickListener() {
        return mItemClickListener;
    }

    public BaseAdapter<T, VH> clear() {
        if (mItems != null) {
            mItems.clear();
        }
        notifyDataSetChanged();
        return this;
    }

    @Override
    public void onClick(View view) {
        // The position comes from the holder's current adapter position, or from the tag set at
        // bind time when no holder is found or the list awaits its next layout. An out-of-range
        // position is ignored.
        int position = (int) view.getTag();
        RecyclerView.ViewHolder holder = findHolder(view);
        if (holder != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            position = holder.getAdapterPosition();
        }
        // A missing or false flag sends the click to the child listener.
        Object isItemClick = view.getTag(BaseAdapter.itemViewTag);
        if (position < 0 || position >= mItems.size()) {
            return;
        }
        if (isItemClick != null && (boolean) isItemClick) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view, position, mItems.get(position));
            }
        } else if (mItemChildClickListener != null) {
            mItemChildClickListener.onItemChildClickListener(view, position, mItems.get(position));
        }
    }

    /**
     * Climbs parents up to the view whose parent is the RecyclerView, which is the holder's root
     * view. Returns null when the view is not inside a RecyclerView, for example after it is
     * detached.
     */
    private RecyclerView.ViewHolder findHolder(View view) {
        View child = view;
        ViewParent parent = view.getParent();
        while (parent instanceof View && !(parent instanceof RecyclerView)) {
            child = (View) parent;
            parent = parent.getParent();
        }
        return parent instanceof RecyclerView ? ((RecyclerView) parent).getChildViewHolder(child) : null;
    }
}

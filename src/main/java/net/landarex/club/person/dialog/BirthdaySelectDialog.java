/*
 * Bottom-anchored birthday picker that shows year, month and day as three ListView-style columns,
 * each padded with two blank rows at both ends so any real entry can rest in the middle of a
 * five-row window. The dialog is itself the scroll listener for all three columns: while a column
 * moves its rows are reset to the plain gray style, and when it goes idle the column snaps to the
 * nearest row and the listener's onSelect receives the current year, month and day. Tapping
 * confirm sends the same three values to onEndSelect and closes the dialog, and callers can
 * replace column data or preset selections through the public setters. A RecyclerView-based
 * container with its own scroll listener and snap helpers is also kept, but initLayout hides that
 * container.
 */
package net.landarex.club.person.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.base.dialog.BaseDialog;
import net.kd.baseutils.utils.ResUtils;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonDialogBirthdaySelectBinding;
import net.landarex.club.home.adapter.ListSelectAdapter;
import net.landarex.club.home.listener.OnWheelSelectListener;
import net.landarex.club.person.widget.ListSelectView;

/**
 * 生日选择
 *
 */
public class BirthdaySelectDialog extends BaseDialog<CommonHolder> implements AbsListView.OnScrollListener {

    final String TAG = "WheelSelectDialog";

    /** 回调类型 */
    private final int CALLBACK_SELECT = 0; //选中回调
    /**
     * CALLBACK_SELECT and this value pick which listener method setCallback calls: onSelect after
     * a column settles, onEndSelect when confirm is tapped.
     */
    private final int CALLBACK_OK = 1;     //点击OK回调

    /** 整个ViewBinding */
    private PersonDialogBirthdaySelectBinding mBinding;

    /** 年列表对齐 */
    private LinearSnapHelper mYearSnapHelper;
    /** 月列表对齐 */
    private LinearSnapHelper mMonthSnapHelper;
    /** 日列表对齐 */
    private LinearSnapHelper mDaySnapHelper;
    /** 时列表对齐 */
    private LinearSnapHelper mHourSnapHelper;
    /** 分列表对齐 */
    private LinearSnapHelper mMinuteSnapHelper;
    /** ListView Item 高度, 这里Item高度为 56dp */
    private int mItemViewHeight;
    /** 滚动事件监听器 */
    private RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // On reaching idle the RecyclerView column gets its centre row highlighted and the
            // listener is told the selection, which getSelectContent still reads from the ListView
            // columns.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) { //滚动已完成
                updateSelectText(recyclerView, false); //设置选中文字样式
                setCallback(CALLBACK_SELECT); //滚动完毕之回调选中信息
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // During settling the state is neither idle nor dragging, so onScrolled then restyles
            // nothing.
            int scrollState = recyclerView.getScrollState();
            if (scrollState == RecyclerView.SCROLL_STATE_IDLE) { //滚动已完成
                updateSelectText(recyclerView, false); //设置选中文字样式
            } else if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) { //拖动滚动中
                // While dragging every visible row goes back to the plain style and no row is
                // highlighted.
                updateSelectText(recyclerView, true); //设置选中文字样式
            }
        }

    };
    /** 年字符串列表 */
    private List<String> mYearList;
    /** 月字符串列表 */
    private List<String> mMonthList;
    /** 日字符串列表 */
    private List<String> mDayList;

    /** 轮盘选择监听器 */
    private OnWheelSelectListener mSelectListener;
    /** 轮转的方式 */
    private int mWheelType;

    /**
     * The lists are stored as given and padded copies are built only for the adapters, so indexes
     * from getSelection and indexOf refer to these unpadded lists; a null or empty list hides its
     * column in loadDataToView.
     */
    public BirthdaySelectDialog(@NonNull Context context, List<String> years,
                                List<String> months, List<String> days, OnWheelSelectListener listener) {
        super(context);
        this.mYearList = years;
        this.mMonthList = months;
        this.mDayList = days;
        this.mSelectListener = listener;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = PersonDialogBirthdaySelectBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        // Row height in pixels; both the five-row container height and the idle snapping
        // arithmetic depend on it, so it has to be set before any column scrolls.
        mItemViewHeight = (int) ResUtils.dpToPx(56); //行高56dp
        Window window = getWindow();
        if (null != window) {
            //设置窗口背景
            window.setBackgroundDrawableResource(R.drawable.order_time_sel_dialog_bg);
            //设置窗口居底
            window.setGravity(Gravity.BOTTOM);
            //设置内容的内间距
            window.getDecorView().setPadding(0, 0, 0, 0);
            //设置窗口尺寸, 这里是宽度填充父布局
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }

        // Only the ListView container is shown; the RecyclerView container stays hidden.
        mBinding.llListContainer.setVisibility(View.VISIBLE);
        mBinding.llRecyclerContainer.setVisibility(View.GONE);

        //设置列表尺寸行数
        int viewHeight = mItemViewHeight * 5;
        // Five rows tall, e.g. 5 × 56dp = 280dp, so with two blank padding rows at each end the
        // first and last real entries can sit in the third, middle row.
        ViewGroup.LayoutParams lp = mBinding.llListContainer.getLayoutParams();
        lp.height = viewHeight;
        mBinding.llListContainer.setLayoutParams(lp);

        mBinding.listYear.setTag(0);
        mBinding.listYear.setOnScrollListener(this); //接口实现类是当前类
        mBinding.listMonth.setTag(1);
        mBinding.listMonth.setOnScrollListener(this); //接口实现类是当前类
        mBinding.listDay.setTag(2);
        mBinding.listDay.setOnScrollListener(this); //接口实现类是当前类
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.ivCancel, mBinding.tvConfirm);
    }

    @Override
    public void initData() {
        loadDataToView();
    }

    /** 更新选中文字样式*/
    private void updateSelectText(RecyclerView rv, boolean isFromScrolled) {
        // Every visible row is first reset to 14dp gray; during a drag it stops there, otherwise
        // the row found by the snap helper chosen through the tag 0 to 4 becomes 16dp dark,
        // falling back to the third visible child when no snap view is found. With two or fewer
        // children nothing is highlighted.
        LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();
        if (null == manager) {
            return;
        }

        //设置所有View都是普通字体样式；文本大小与颜色
        int count = rv.getChildCount();
        for (int i = 0; i < count; i++) {
            View item = rv.getChildAt(i);
            TextView tvItem = item.findViewById(R.id.tv_item);
            //恢复正常文本大小
            tvItem.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14); //14dp
            //恢复普通的字体颜色
            tvItem.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_999999));
        }

        if (isFromScrolled) return ;

        //设置中间的View是放大样式
        if (2 >= count) return ;

        // Fallback centre row: child index 2 is the middle of a five-row window.
        TextView tvMidItem = rv.getChildAt(2).findViewById(R.id.tv_item);
        View wheelMidView = null;
        int type = (int) rv.getTag();
        switch (type) {
            case 0: //年
                wheelMidView = mYearSnapHelper.findSnapView(rv.getLayoutManager());
                break;
            case 1: //月
                wheelMidView = mMonthSnapHelper.findSnapView(rv.getLayoutManager());
                break;
            case 2: //日
                wheelMidView = mDaySnapHelper.findSnapView(rv.getLayoutManager());
                break;
            case 3: //时
                wheelMidView = mHourSnapHelper.findSnapView(rv.getLayoutManager());
                break;
            case 4: //分
                wheelMidView = mMinuteSnapHelper.findSnapView(rv.getLayoutManager());
                break;
        }

        if (null != wheelMidView) { //正常的样式，作为当前选择项
            TextView tvItem = wheelMidView.findViewById(R.id.tv_item);

            //放大中间项文本大小
            tvItem.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16); //16dp
            //设置文本的颜色
            tvItem.setTextColor(ContextCompat.getColor(getContext(), R.color.black_333333));
        } else { //没有吸附的视图时，放大中间项
            tvMidItem.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16); //16dp
            tvMidItem.setTextColor(ContextCompat.getColor(getContext(), R.color.black_333333));
        }
    }

    /** 加载日期数据到页面*/
    private void loadDataToView() {
        // Each column gets an adapter over the padded copy of its list, or is hidden when its list
        // is null or empty; a hidden column later reports null through getSelectContent.
        if (null != mYearList && mYearList.size() > 0) {
            List<String> yearList = getRealContentList(mYearList);
            ListSelectAdapter yearAdapter = new ListSelectAdapter(getContext(), R.layout.person_adapter_wheel_select, yearList);
            mBinding.listYear.setAdapter(yearAdapter);
        } else {
            mBinding.listYear.setVisibility(View.GONE);
        }
        if (null != mMonthList && mMonthList.size() > 0) {
            List<String> monthList = getRealContentList(mMonthList);
            ListSelectAdapter monthAdapter = new ListSelectAdapter(getContext(), R.layout.person_adapter_wheel_select, monthList);
            mBinding.listMonth.setAdapter(monthAdapter);
        } else {
            mBinding.listMonth.setVisibility(View.GONE);
        }
        if (null != mDayList && mDayList.size() > 0) {
            List<String> dayList = getRealContentList(mDayList);
            ListSelectAdapter dayAdapter = new ListSelectAdapter(getContext(), R.layout.person_adapter_wheel_select, dayList);
            mBinding.listDay.setAdapter(dayAdapter);
        } else {
            mBinding.listDay.setVisibility(View.GONE);
        }
    }

    /** 在列表前后各填充两条空白数据*/
    private List<String> getRealContentList(List<String> realList) {
        // Returns a new list with two empty strings before and after the entries, e.g. [1990,
        // 1991] becomes ["", "", 1990, 1991, "", ""]; an empty input gives four blanks and the
        // argument itself is not modified.
        List<String> tempList = new ArrayList<>(realList);
        String[] space = new String[2];
        Arrays.fill(space, "");
        List<String> spaceList = Arrays.asList(space);
        tempList.addAll(0, spaceList);
        tempList.addAll(spaceList);
        return tempList;
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.ivCancel) {
            closeDialog();
        } else if (v == mBinding.tvConfirm) {
            // The final selection is reported before the dialog closes.
            setCallback(CALLBACK_OK);
            //关闭轮盘选择窗口
            closeDialog();
        }
    }

    /**
     * Does nothing without a listener; otherwise each column is read separately and any of the
     * three may be null when its column is empty or its position is out of range. The last two
     * arguments are always empty strings here.
     */
    private void setCallback(int type) {
        if (null == mSelectListener) return ;
        String year = getSelectContent(0);
        String month = getSelectContent(1);
        String day = getSelectContent(2);

        if (type == CALLBACK_SELECT) {
            mSelectListener.onSelect(year, month, day, "", "");
        } else if (type == CALLBACK_OK) {
            mSelectListener.onEndSelect(year, month, day, "", "");
        }
    }

    /** 获取选中的数据*/
    private String getSelectContent(int position) {
        // Uses a column's getSelection value directly as an index into the unpadded list, so a
        // position outside 0..size-1 returns null instead of throwing; a null or empty list, or
        // any position other than 0 to 2, also gives null.
        String value = null;
        switch (position) {
            case 0: //年
                if (null != mYearList && mYearList.size() > 0) {
                    int selectYearPos = mBinding.listYear.getSelection();
                    if (selectYearPos < 0 ||
                            selectYearPos >= mYearList.size()) { //获取到的最终选中年数据不在数据有效范围内
                        return null;
                    }
                    value = mYearList.get(selectYearPos);
                }
                break;
            case 1: //月
                if (null != mMonthList && mMonthList.size() > 0) {
                    int selectMonthPos = mBinding.listMonth.getSelection();
                    if (selectMonthPos < 0 ||
                            selectMonthPos >= mMonthList.size()) { //获取到的最终选中月数据不在数据有效范围内
                        return null;
                    }
                    value = mMonthList.get(selectMonthPos);
                }
                break;
            case 2: //日
                if (null != mDayList && mDayList.size() > 0) {
                    int selectDayPos = mBinding.listDay.getSelection();
                    if (selectDayPos < 0 ||
                            selectDayPos >= mDayList.size()) { //获取到的最终选中日数据不在数据有效范围内
                        return null;
                    }
                    value = mDayList.get(selectDayPos);
                }
                break;
            default:
        }
        return value;
    }

    /** 设置选中位置*/
    public void setSelectPosition(String value, int wheelType) {
        // Looks the value up in the unpadded list and passes the index on; a value not in the list
        // gives -1, which is handed to setSelection as is. Types other than 0 to 2 do nothing.
        int index;
        switch (wheelType) {
            case 0: //年
                index = mYearList.indexOf(value);
                setSelectPosition(index, wheelType);
                break;
            case 1: //月
                index = mMonthList.indexOf(value);
                setSelectPosition(index, wheelType);
                break;
            case 2: //日
                index = mDayList.indexOf(value);
                setSelectPosition(index, wheelType);
                break;
        }

    }

    /** 设置选中位置*/
    public void setSelectPosition(int position, int wheelType) {
        // position is an index into the unpadded list, the same index space getSelectContent reads
        // back.
        switch (wheelType) {
            case 0: //年
                mBinding.listYear.setSelection(position);
                break;
            case 1: //月
                mBinding.listMonth.setSelection(position);
                break;
            case 2: //日
                mBinding.listDay.setSelection(position);
                break;
            default:
        }
    }

    /** 设置轮盘选择的类型*/
    public void setWheelType(int type) {
        // Only stored here and returned by getWheelType.
        mWheelType = type;
    }

    public int getWheelType() {
        return mWheelType;
    }

    /** 设置抬头标题*/
    public void setDesTitle(@StringRes int strRes) {
        mBinding.tvDialogTitle.setText(strRes);
    }

    /** 设置日期*/
    public void setDayList(List<String> contentList, String selectValue) {
        // Replaces the day column with a fresh adapter and makes it visible even if loadDataToView
        // hid it. A null selectValue leaves the position to the new adapter; a missing value
        // selects the last entry, e.g. "31" in a 28-entry list gives index 27.
        mDayList = contentList;
        ListSelectAdapter dayListAdapter = new ListSelectAdapter(getContext(), R.layout.person_adapter_wheel_select, getRealContentList(contentList));
        this.mBinding.listDay.setVisibility(View.VISIBLE);
        (this.mBinding.listDay).setAdapter(dayListAdapter);

        //设置选中的位置
        if (null != selectValue) {
            int targetPos = mDayList.indexOf(selectValue);
            if (targetPos < 0) { //指定数据不存在，选中最后
                targetPos = mDayList.size() - 1;
            }
            (this.mBinding.listDay).setSelection(targetPos);
        }
    }

    /** 设置月*/
    public void setMonthList(List<String> contentList, String selectValue) {
        // Same rules as setDayList for the month column, e.g. "13" in a 12-entry list selects
        // index 11.
        mMonthList = contentList;
        ListSelectAdapter monthListAdapter = new ListSelectAdapter(getContext(), R.layout.person_adapter_wheel_select, getRealContentList(mMonthList));
        this.mBinding.listMonth.setVisibility(View.VISIBLE);
        (this.mBinding.listMonth).setAdapter(monthListAdapter);
        //设置选中的位置
        if (null != selectValue) {
            int targetPos = mMonthList.indexOf(selectValue);
            if (targetPos < 0) { //指定数据不存在，选中最后
                targetPos = mMonthList.size() - 1;
            }
            (this.mBinding.listMonth).setSelection(targetPos);
        }
    }

    /** 设置年*/
    public void setFirstList(List<String> contentList) {
        // Unlike the month and day setters, an existing adapter is reused through setObjects and a
        // new one is created only when none is set; no preset value is taken.
        mYearList = contentList;
        ListSelectAdapter yearListAdapter;
        this.mBinding.listYear.setVisibility(View.VISIBLE);
        yearListAdapter = (ListSelectAdapter) (this.mBinding.listYear).getAdapter();
        if (null == yearListAdapter) { //原始为空, 创建一个
            yearListAdapter = new ListSelectAdapter(getContext(), R.layout.person_adapter_wheel_select, getRealContentList(contentList));
            (this.mBinding.listYear).setAdapter(yearListAdapter);
        } else { //重置数据
            yearListAdapter.setObjects(getRealContentList(contentList));
        }
        // The idle state snaps the year column and fires onSelect, but only once
        // the column has rows on screen.
        this.updateSelectText(mBinding.listYear, AbsListView.OnScrollListener.SCROLL_STATE_IDLE); //更新元素选中状态
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        ((ListSelectView)view).setScrollState(scrollState);
        // The state is stored on the view first, because onScroll reads it back to decide whether
        // to restyle.
        this.updateSelectText(view, scrollState); //更新元素选中状态
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        ListSelectView wheelView = (ListSelectView) view;
        // Idle frames are skipped here, so snapping and the onSelect callback come from
        // onScrollStateChanged or setFirstList rather than from every onScroll.
        if (wheelView.getScrollState() != AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            this.updateSelectText(view, wheelView.getScrollState()); //更新元素选中状态
        }
    }

    /**
     * Detaches the RecyclerView listener from the three RecyclerView columns before dismissing;
     * the ListView columns keep this dialog as their listener.
     */
    private void closeDialog() {
        //移除滚动监听
        mBinding.rvYear.removeOnScrollListener(mScrollListener);
        mBinding.rvMonth.removeOnScrollListener(mScrollListener);
        mBinding.rvDay.removeOnScrollListener(mScrollListener);

        dismiss();
    }

    /** 滚动结束时对齐到最近的一项，滚动中恢复普通文字样式*/
    private void updateSelectText(AbsListView listView, int scrollState) {
        int childCount = listView.getChildCount(); //实际显示的总item数
        // The snap needs the first child's top, so a column with no laid-out rows is skipped.
        if (childCount == 0) return;

        //设置选中文字样式
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) { //滚动已完成
            ListSelectView listSelectView = (ListSelectView)  listView;
            int firstVisiblePosition = listSelectView.getFirstVisiblePosition();
            View firstChild = listSelectView.getChildAt(0);
            int y = firstChild.getTop(); //第一条Item距离ListView顶部的高度
            y += mItemViewHeight * 2; //向下滚到 偏移像素
            // Both sides reduce to comparing |top| with |top + h|, how far the first row has
            // scrolled off versus how much of it remains. With h = 168 px: top = -20 gives 20 <
            // 148, so the first visible row is kept; top = -100 gives 100 vs 68, so the next row
            // is chosen.
            if (Math.abs(y - mItemViewHeight * 2) < Math.abs(y + mItemViewHeight - mItemViewHeight * 2)) {
                listSelectView.setSelection(firstVisiblePosition); // 向上滚到
            } else {
                listSelectView.setSelection(firstVisiblePosition + 1); // 向下滚到
            }

            // Every idle transition of any column reports all three columns, not only the one that
            // moved.
            setCallback(CALLBACK_SELECT); //滚动完毕之回调选中信息
        } else { //正在滑动状态
            //设置所有View都是普通字体样式；文本大小与颜色
            for (int i = 0; i < childCount; i++) {
                View item = listView.getChildAt(i);
                if (null == item) continue;
                TextView tvItem = item.findViewById(R.id.tv_item);
                //恢复正常文本大小
                tvItem.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14); //14dp
                //恢复普通的字体颜色
                tvItem.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_999999));
            }
        }
    }

}

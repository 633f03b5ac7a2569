/*
 * Shows a playback-speed picker as a ListView panel inside this frame, hidden until showAtTop is
 * called. The panel opens as a strip 168dp wide along the right edge. Tapping a row hides the
 * panel, records that row's name as the current speed, tells the listener and redraws the list so
 * the chosen row is highlighted. A touch anywhere else while the panel is open only closes it.
 */
package net.kd.functionalivideo.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import net.kd.functionalivideo.R;
import net.kd.functionalivideo.player.bean.SpeedInfo;
import net.kd.functionalivideo.player.utils.KdUtils;

public class SpeedView extends FrameLayout {

    private ListView mListView;
    private SpeedAdapter mSpeedAdapter;
    private List<SpeedInfo> mSpeedItems;
    /**
     * Rows are matched to this value by name to choose the highlight colour. It starts as the
     * normal 1.0X entry.
     */
    private String currentSpeed;

    public SpeedView(Context context) {
        super(context);
        init();
    }



    public SpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SpeedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SpeedView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Every constructor calls init, so the list, adapter and speed entries exist before any other
     * method runs.
     */
    private void init(){
        LayoutInflater.from(getContext()).inflate(R.layout.video_speed_view_layout,this,true);
        mListView = findViewById(R.id.lv_speed_view);
        mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mListView.setVerticalScrollBarEnabled(false);
        mListView.setHorizontalScrollBarEnabled(false);
        mSpeedAdapter = new SpeedAdapter();
        mListView.setAdapter(mSpeedAdapter);


        // The panel always hides on a tap. The current speed only changes when a listener is set,
        // so without one the highlight stays where it was.
        mListView.setOnItemClickListener((adapterView, view, i, l) -> {
            hide();
            if(mOnSpeedClickListener != null && mSpeedItems != null) {
                // Position i indexes mSpeedItems directly, because the adapter shows the entries
                // one row each, in list order.
                currentSpeed = mSpeedItems.get(i).name;
                mOnSpeedClickListener.onSpeedClick(mSpeedItems.get(i));
                mSpeedAdapter.notifyDataSetChanged();
            }


        });

        // The entries are added after the adapter is attached. This still works because the
        // adapter reads mSpeedItems only when it draws.
        mSpeedItems = new ArrayList<>();

        SpeedInfo item = new SpeedInfo();
        item.name = "2.0X";
        item.value = 2.0f;
        mSpeedItems.add(item);

        item = new SpeedInfo();
        item.name = "1.5X";
        item.value = 1.5f;
        mSpeedItems.add(item);

        item = new SpeedInfo();
        item.name = "1.25X";
        item.value = 1.25f;
        mSpeedItems.add(item);

        item = new SpeedInfo();
        item.name = "1.0X（正常）";
        item.value = 1f;
        mSpeedItems.add(item);

        // At this point item is the 1.0X entry, so normal speed starts highlighted.
        currentSpeed = item.name;

        item = new SpeedInfo();
        item.name = "0.75X";
        item.value = 0.75f;
        mSpeedItems.add(item);

        // The picker starts closed.
        hide();
    }

    public void hide(){
        if(mListView !=null &&  mListView.getVisibility() == View.VISIBLE){
            mListView.setVisibility(View.GONE);
        }
    }

    @Override public boolean onTouchEvent(MotionEvent event) {

        // When the panel is open, the touch is consumed to close it and does not reach views
        // below.
        if(mListView.getVisibility() == View.VISIBLE){
            hide();
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void showAtTop(View client){
        // The cast requires the ListView's layout params to be FrameLayout.LayoutParams.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mListView.getLayoutParams();
        // 168dp is converted to pixels for the current screen density.
        layoutParams.width = KdUtils.dip2px(getContext(),168f);
        layoutParams.height = LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.RIGHT;
        mListView.setLayoutParams(layoutParams);
        mListView.setVisibility(View.VISIBLE);
    }

    private  class SpeedAdapter extends BaseAdapter{
        @Override public int getCount() {
            return mSpeedItems != null ? mSpeedItems.size() : 0;
        }

        @Override public Object getItem(int position) {
            return mSpeedItems.get(position);
        }

        @Override public long getItemId(int position) {
            return position;
        }

        @Override public View getView(int position, View convertView, ViewGroup parent) {
            TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.speed_item,null);
            if(mSpeedItems != null) {
                SpeedInfo item = mSpeedItems.get(position);
                tv.setText(item.name);
                // The current-speed row gets one colour and all other rows get the other, so only
                // one row is highlighted.
                if (item.name.equals(currentSpeed)) {
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.speed_item_tv_F7321C));
                } else {
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.speed_item_tv_FFFFFF));
                }
            }
            return tv;
        }
    }

    private OnSpeedClickListener mOnSpeedClickListener;
    public void setmOnSpeedClickListener(OnSpeedClickListener mOnSpeedClickListener) {
        this.mOnSpeedClickListener = mOnSpeedClickListener;
    }

    /**
     * Called with the chosen entry after the panel has hidden and the current speed has been
     * updated.
     */
    public interface OnSpeedClickListener{
        void onSpeedClick(SpeedInfo speedInfo);
    }
}

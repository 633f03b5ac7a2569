/*
 * Numeric keypad for code entry. It inflates its digit and delete keys, registers itself as the
 * click handler on each, and reports presses to one OnNumberInputListener. A click is mapped to
 * its position in IDS, and that position selects the code and text from NumberInputs.
 */
package net.kd.appcommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import net.kd.appcommon.R;
import net.kd.appcommon.data.NumberInputs;
import net.landarex.club.home.listener.OnNumberInputListener;
import net.kd.baseadapter.holder.ViewHolder;
import net.kd.baseutils.utils.DataUtils;

/**
 * 密码输入View
 */

public class NumberInputView extends LinearLayout implements View.OnClickListener{

    /**
     * The order is the contract with NumberInputs.CODES and CODE_TEXTS: position i here must match
     * entry i there.
     */
    private static final int[] IDS = new int[]{
            R.id.tv_code_0,R.id.tv_code_1,R.id.tv_code_2,R.id.tv_code_3,R.id.tv_code_4,R.id.tv_code_5, R.id.tv_code_6, R.id.tv_code_7, R.id.tv_code_8, R.id.tv_code_9, R.id.iv_code_del
    };

    private ViewHolder mHolder;
    private OnNumberInputListener mListener;

    public NumberInputView(Context context) {
        this(context, null);
    }

    public NumberInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates widget_number_input with this view as parent, so every id in IDS must exist in
        // that layout.
        mHolder = new ViewHolder(context, R.layout.widget_number_input, this, true);
        init();
    }

    /**
     * 设置事件监听
     */
    public void setOnNumberInputListener(OnNumberInputListener l){
        mListener = l;
    }

    private void init() {
        setOrientation(VERTICAL);
        for (int id : IDS) {//设置点击监听
            mHolder.$(id).listener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive before a listener is set are dropped.
        if(mListener==null || v==null){
            return;
        }
        int index = DataUtils.indexOf(v.getId(), IDS);
        mListener.onInputEvent(NumberInputs.CODES[index], NumberInputs.CODE_TEXTS[index]);
    }
}

/*
 * A digit keypad: the constructor inflates its layout, stacks it vertically and makes this view
 * the click listener of the ten digit keys and the delete key. onClick maps the clicked view to a
 * code and text and forwards them to the registered OnNumberInputListener. With no listener set,
 * clicks are dropped.
 */
package net.landarex.club.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import net.landarex.club.databinding.WidgetNumberInputBinding;
import net.landarex.club.home.listener.OnNumberInputListener;

/**
 * 数字输入键盘
 */
public class NumberInputView extends LinearLayout implements View.OnClickListener {

    private Context mContext;

    private WidgetNumberInputBinding mBinding;
    private OnNumberInputListener mListener;

    public NumberInputView(Context context) {
        this(context, null);
    }

    public NumberInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mBinding = WidgetNumberInputBinding.inflate(LayoutInflater.from(getContext()), this, true);
        init();
    }

    /**
     * Replaces any earlier listener, and null silences the keypad. onClick reads the field on each
     * click, so a change takes effect on the next press.
     */
    public void setOnNumberInputListener(OnNumberInputListener listener) {
        this.mListener = listener;
    }

    private void init() {
        //设置垂直
        setOrientation(VERTICAL);
        //item设置点击事件
        mBinding.tvCode0.setOnClickListener(this);
        mBinding.tvCode1.setOnClickListener(this);
        mBinding.tvCode2.setOnClickListener(this);
        mBinding.tvCode3.setOnClickListener(this);
        mBinding.tvCode4.setOnClickListener(this);
        mBinding.tvCode5.setOnClickListener(this);
        mBinding.tvCode6.setOnClickListener(this);
        mBinding.tvCode7.setOnClickListener(this);
        mBinding.tvCode8.setOnClickListener(this);
        mBinding.tvCode9.setOnClickListener(this);
        mBinding.ivCodeDel.setOnClickListener(this);
    }

    /**
     * Views are matched by reference against the binding, so a click from any view not registered
     * in init takes no branch. Delete sends code 11 with null text, so listeners must check the
     * code before using the text.
     */
    @Override
    public void onClick(View v) {
        // Codes 1 to 9 match their digit, but the 0 key sends code 10, so a handler that treats
        // the code as the digit value must handle zero separately.
        if (v == mBinding.tvCode0){
            if (null != mListener) mListener.onInputEvent(10, "0");
        }else if (v == mBinding.tvCode1){
            if (null != mListener) mListener.onInputEvent(1, "1");
        }else if (v == mBinding.tvCode2){
            if (null != mListener) mListener.onInputEvent(2, "2");
        }else if (v == mBinding.tvCode3){
            if (null != mListener) mListener.onInputEvent(3, "3");
        }else if (v == mBinding.tvCode4){
            if (null != mListener) mListener.onInputEvent(4, "4");
        }else if (v == mBinding.tvCode5){
            if (null != mListener) mListener.onInputEvent(5, "5");
        }else if (v == mBinding.tvCode6){
            if (null != mListener) mListener.onInputEvent(6, "6");
        }else if (v == mBinding.tvCode7){
            if (null != mListener) mListener.onInputEvent(7, "7");
        }else if (v == mBinding.tvCode8){
            if (null != mListener) mListener.onInputEvent(8, "8");
        }else if (v == mBinding.tvCode9){
            if (null != mListener) mListener.onInputEvent(9, "9");
        }else if (v == mBinding.ivCodeDel){
            //delete触发删除事件
            if (null != mListener) mListener.onInputEvent(11, null);
        }
    }
}

/*
 * An amount keypad: the constructor inflates its layout, stacks it vertically and registers this
 * view as the click listener for ten digits, a dot, delete and confirm. onClick forwards a code
 * and text for the clicked key to OnOrderMoneyInputListener, or drops the click if no listener is
 * set. It only reports keys and leaves building and checking the amount to the listener.
 */
package net.landarex.club.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import net.landarex.club.databinding.WidgetOrderMoneyInputBinding;
import net.landarex.club.home.listener.OnOrderMoneyInputListener;

/**
 * 金额输入键盘
 */
public class OrderMoneyInputView extends LinearLayout implements View.OnClickListener{

    private Context mContext;

    private WidgetOrderMoneyInputBinding mBinding;
    private OnOrderMoneyInputListener mListener;

    public OrderMoneyInputView(Context context) {
        this(context, null);
    }

    public OrderMoneyInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderMoneyInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mBinding = WidgetOrderMoneyInputBinding.inflate(LayoutInflater.from(getContext()), this, true);
        init();
    }

    /**
     * Holds one listener at a time; passing null stops forwarding, and onClick reads the field on
     * every click.
     */
    public void setOnOrderMoneyInputListener(OnOrderMoneyInputListener listener) {
        this.mListener = listener;
    }

    private void init() {
        //设置垂直
        setOrientation(VERTICAL);
        //10个数字item设置点击事件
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
        //点
        mBinding.tvCodeDot.setOnClickListener(this);
        //删除
        mBinding.ivCodeDel.setOnClickListener(this);
        //确认
        mBinding.tvCodeConfirm.setOnClickListener(this);
    }

    /**
     * Matching is by reference to the bound views, so a click from any view not registered in init
     * takes no branch.
     */
    @Override
    public void onClick(View v) {
        if (v == mBinding.tvCode0){
            // Digits 1 to 9 send their own value as the code, 0 sends 10, the dot sends 11 with
            // ".", and delete sends 12. The codes for the thirteen keys therefore run 1 to 13
            // without a gap.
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
        }else if (v == mBinding.tvCodeDot){
            //点
            if (null != mListener) mListener.onInputEvent(11, ".");
        }else if (v == mBinding.ivCodeDel){
            //delete触发删除事件
            if (null != mListener) mListener.onInputEvent(12, null);
        }else if (v == mBinding.tvCodeConfirm){
            // Delete (12) and confirm (13) both pass null text, so the listener must tell them
            // apart by code alone.
            if (null != mListener) mListener.onInputEvent(13, null);
        }
    }
}

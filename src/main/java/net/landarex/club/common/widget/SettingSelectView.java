/*
 * A settings row widget that inflates its own layout into itself and then applies XML attributes
 * once: title text and colour, a leading icon, an optional value text and a trailing "more" icon.
 * Public setters change the same views later, and also show or hide a second title, a message dot
 * and a message count. The binding must be inflated before init runs, because init writes straight
 * into the binding's views.
 */
package net.landarex.club.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import net.landarex.club.R;
import net.landarex.club.databinding.WidgetSettingSelectBinding;

public class SettingSelectView extends LinearLayout {

    private Context mContext;
    private WidgetSettingSelectBinding mBinding;

    public SettingSelectView(Context context) {
        this(context, null);
    }

    public SettingSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors end here. The binding is inflated with attachToParent true, so
     * its views become children of this LinearLayout before init reads the attributes.
     */
    public SettingSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        mBinding = WidgetSettingSelectBinding.inflate(LayoutInflater.from(getContext()), this, true);

        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // A view created in code has no attribute set, so the layout's own defaults stay and no
        // styleable value is applied.
        if (attrs == null) return;

        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.SettingSelectView);
        // Fallbacks when an attribute is absent: the title uses the app_name string, the icon uses
        // bg_launch, and both icon flags default to shown.
        int title = typedArray.getResourceId(R.styleable.SettingSelectView_selectTitle, R.string.app_name);
        int titleColor = typedArray.getColor(R.styleable.SettingSelectView_selectTitleColor, ContextCompat.getColor(getContext(), R.color.black_000000));

        int icon = typedArray.getResourceId(R.styleable.SettingSelectView_selectIcon, R.mipmap.bg_launch);
        boolean isShowIcon = typedArray.getBoolean(R.styleable.SettingSelectView_selectIconShow, true);

        boolean isShowMoreIcon = typedArray.getBoolean(R.styleable.SettingSelectView_selectMoreIconShow, true);


        int valueColor = typedArray.getColor(R.styleable.SettingSelectView_selectValueColor, ContextCompat.getColor(getContext(), R.color.gray_B9BEC7));
        String value = typedArray.getString(R.styleable.SettingSelectView_selectValue);
        // The value colour is applied only together with a non-empty value. With no value, tvValue
        // keeps whatever visibility and colour the layout gives it.
        if (!TextUtils.isEmpty(value)) {
            mBinding.tvValue.setVisibility(View.VISIBLE);
            mBinding.tvValue.setText(value);
            mBinding.tvValue.setTextColor(valueColor);
        }

        mBinding.tvTitle.setText(title);
        mBinding.tvTitle.setTextColor(titleColor);

        mBinding.ivIcon.setImageResource(icon);
        if (!isShowIcon) {
            mBinding.ivIcon.setVisibility(GONE);
        }

        if (!isShowMoreIcon) {
            mBinding.ivMore.setVisibility(GONE);
        }

        // Recycle only after every attribute is read; the TypedArray must not be touched after
        // this call.
        typedArray.recycle();
    }

    public void setTitle(int title) {
        mBinding.tvTitle.setText(title);
    }

    public void setSecondTitle(String title) {
        // A null or empty title hides the second title, but the text is still set, so a hidden
        // view ends up holding empty text.
        mBinding.tvTitleSecond.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        mBinding.tvTitleSecond.setText(title);
    }


    public void setTitle(String title) {
        mBinding.tvTitle.setText(title);
    }

    public void setValue(String value) {
        // An empty or null value only hides the view; the old text stays in it until a later
        // non-empty value replaces it.
        if (TextUtils.isEmpty(value)) {
            mBinding.tvValue.setVisibility(View.GONE);
        } else {
            mBinding.tvValue.setVisibility(View.VISIBLE);
            mBinding.tvValue.setText(value);
        }
    }

    public void setShowIcon(boolean isShow) {
        if (isShow) {
            mBinding.ivIcon.setVisibility(VISIBLE);
        } else {
            mBinding.ivIcon.setVisibility(GONE);
        }
    }
    /**
     * Takes a resolved colour int, not a colour resource id, because it goes straight to
     * setTextColor.
     */
    public void setValueTextColor(int color){
        mBinding.tvValue.setTextColor(color);
    }

    /**
     * 隐藏消息点
     */
    public void goneMessageDot() {
        mBinding.viewMessageDot.setVisibility(GONE);
    }

    /**
     * 显示消息点
     */
    public void visableMessageDot() {
        mBinding.viewMessageDot.setVisibility(VISIBLE);
    }

    /**
     * 隐藏消息数
     */
    public void goneMessageCount() {
        mBinding.tvMessageCount.setVisibility(GONE);
    }

    /**
     * 显示消息数
     */
    public void visableMessageCount() {
        mBinding.tvMessageCount.setVisibility(VISIBLE);
    }

    /**
     * 设置消息数
     *
     * @param count 消息数文本
     */
    public void setMessageCountText(String count) {
        // Changes only the text; the count stays hidden or shown as the visibility methods above
        // last left it.
        mBinding.tvMessageCount.setText(count);
    }


}

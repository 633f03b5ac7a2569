/*
 * TextView that draws its own text, spreading the characters of each wrapped line so they reach
 * both edges inside a self-managed padding. The base layout still decides where lines break.
 * onDraw then divides the view height evenly among the lines and draws each one at its own
 * baseline. Lines ending in a newline and the last line are drawn as-is; the others go through
 * drawScaleText, which adds the same gap after every character.
 */
package net.kd.appcommon.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import net.kd.appcommon.R;
import net.kd.baseutils.utils.ResUtils;
import net.kd.baseutils.utils.WidgetUtils;

/**
 * 控制TextView字符均匀分布
 */
public class JustifyTextView extends AppCompatTextView {
    private static final String TAG      = "JustifyTextView";
    private static final int    PADDING_DEFAULT = 11;//默认文字左右边距dp

    /**
     * Applied on all four sides in onDraw, separate from the view's own padding.
     */
    private float mPadding = ResUtils.dpToPx(PADDING_DEFAULT);//JustifyTextView自己去处理的padding，默认11dp

    private TextPaint mPaint;
    public JustifyTextView(Context context) {
        super(context);
        init(null);
    }

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public JustifyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // getPaint returns the view's own paint, so text size and typeface match what the base
        // layout measured.
        mPaint = getPaint();
        mPaint.setColor(getCurrentTextColor());
        mPaint.drawableState = getDrawableState();
        if(attrs==null){
            return;
        }
        //xml中通过jtv_padding定义边距
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.JustifyTextView);
        mPadding = ResUtils.getDimension(ta, R.styleable.JustifyTextView_jtv_padding, PADDING_DEFAULT);
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String  text          = getText().toString();
        String  contents;
        int     lineCount, lastIndex;
        float   textWidth,             widthSpacing;

        Layout layout =getLayout();
        lineCount = layout.getLineCount();
        // Lines are stretched to the measured width minus the padding on both sides.
        int justifyWidth = (int) (getMeasuredWidth() - mPadding * 2);
        widthSpacing    = getLineSpacingExtra();
        lastIndex= lineCount - 1;

        // Example: height 100px, padding 10px, line spacing extra 4px and three lines give (100 -
        // 20 - 8) / 3 = 24px per line, so the first line is centred at 10 + 12 = 22px.
        float heightSpace=(getHeight() - mPadding*2 - widthSpacing * lastIndex) / lineCount;

        //绘制基线Y坐标
        float centerY = mPadding+ heightSpace / 2;
        float baseY = WidgetUtils.getBaseLineToCenterVertical((int) centerY, mPaint);
        for (int i = 0; i < lineCount; i++) {//逐行过滤
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);

            contents = text.substring(lineStart, lineEnd);
            if (needScale(contents)) {//是否需要缩放
                if (i == lastIndex) {//最后行直接绘制
                    canvas.drawText(contents, mPadding, baseY, mPaint);
                } else {//不是最后一行则执行间距操作
                    textWidth = StaticLayout.getDesiredWidth(text, lineStart, lineEnd, mPaint);
                    drawScaleText(canvas, mPaint, justifyWidth, contents, textWidth, baseY, mPadding);
                }
            } else {//不需要缩放
                canvas.drawText(contents, mPadding, baseY, mPaint);
            }
            // Each following baseline moves down by one line slot plus the extra spacing.
            baseY = baseY + (heightSpace+widthSpacing);
        }
    }

    //绘制文字均匀分布效果
    private void drawScaleText(Canvas canvas, TextPaint paint, float justifyWidth, String contents, float textWidth, float baseY,
                               float startX) {
        float textAdvance;
        // A paragraph start is two leading spaces. They are drawn as one fixed-width gap, and the
        // first two characters are dropped before spacing the rest.
        if (isFirstLineOfParagraph(contents)) {//段最开始
            canvas.drawText("  ", startX, baseY, paint);
            startX = startX + StaticLayout.getDesiredWidth("  ", paint);
            contents = contents.substring(2);
        }
        // The leftover width is split over the gaps between characters. Example: justifyWidth 300,
        // measured width 240 and seven characters give 60 / 6 = 10px added after each character.
        textAdvance = (justifyWidth - textWidth) / (contents.length() - 1);
        for (int i = 0; i < contents.length(); i++) {
            String text = String.valueOf(contents.charAt(i));
            float  cw   = StaticLayout.getDesiredWidth(text, paint);
            canvas.drawText(text, startX, baseY, paint);
            startX = startX + cw + textAdvance;
        }
    }

    private boolean isFirstLineOfParagraph(String line) {

        // Length above 3 leaves at least two characters after the substring(2) in drawScaleText.
        return line.length() > 3 && line.charAt(0) == ' ' && line.charAt(1) == ' ';
    }

    private boolean needScale(String contents) {
        if (contents.length() == 0) {
            return false;
        } else {
            // A line ending in a newline closes its paragraph, so it is left unstretched.
            return contents.charAt(contents.length() - 1) != '\n';
        }
    }

}

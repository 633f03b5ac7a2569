/*
 * A TextView that draws each line of its own Layout itself, spreading the characters so a line
 * fills the width between left and right padding. onDraw splits the height into equal line slots.
 * Lines ending in a newline, and the last line, are drawn at their natural width. Every other line
 * goes to drawScaleText, which spaces single characters evenly and first draws a two-space indent
 * on lines that start with two spaces.
 */
package net.landarex.club.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import net.kd.baseutils.utils.ResUtils;
import net.landarex.club.R;
import net.landarex.club.common.utils.ComponentUtils;

public class JustifyTextView extends AppCompatTextView {

    private static final String TAG = "JustifyTextView";

    // default padding = 11dp
    private static final int PADDING_DEFAULT = 11;

    private TextPaint mPaint;

    /**
     * Used as both the horizontal and the vertical inset in onDraw; replaced by the styled value
     * when attributes are given.
     */
    private float mPadding = ResUtils.INSTANCE.dpToPx(PADDING_DEFAULT);

    public JustifyTextView(Context context) {
        super(context);
        init(null);
    }

    public JustifyTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(attributeSet);
    }

    public JustifyTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init(attributeSet);
    }

    /**
     * The color and drawable state are set on the view's own paint only here, at construction, and
     * onDraw draws every line with that paint.
     */
    private void init(AttributeSet attributeSet) {
        mPaint = getPaint();
        mPaint.setColor(getCurrentTextColor());
        mPaint.drawableState = getDrawableState();

        // Views built in code without attributes keep the default padding.
        if (attributeSet == null) {
            return;
        }

        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.JustifyTextView);
        mPadding = ResUtils.INSTANCE.getDimension(typedArray,
                1, PADDING_DEFAULT);

        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = getText().toString();
        Layout layout = getLayout();
        int lineTotal = layout.getLineCount();

        // 减去 padding , 外加不伸展的textView 不需要考虑 getMeasureWidth 和 getWidth 的区别
        int lineMaxWidth = (int) (getMeasuredWidth() - 2 * mPadding);

        float lineSpace = getLineSpacingExtra();
        // Example: height 200, padding 10, extra spacing 4 and 3 lines give (200 - 20 - 8) / 3 ≈
        // 57.33 per line. The first baseY is then 57.33 / 2 + 10 ≈ 38.67, which is truncated to 38
        // before being turned into a baseline.
        float lineHeight = (getHeight() - 2 * mPadding - lineSpace * (lineTotal - 1)) / lineTotal;

        float baseY = lineHeight / 2 + mPadding;
        float baseLine = ComponentUtils.INSTANCE.getBaseLineToCenterVertical((int) baseY, mPaint);

        for (int index = 0; index < lineTotal; index++) {
            final int lineStartPosition = layout.getLineStart(index);
            int lineEndPosition = layout.getLineEnd(index);

            String lineText = text.substring(lineStartPosition, lineEndPosition);

            if (needScale(lineText)) {
                if (index == lineTotal - 1) {
                    // draw last line of paragraph
                    canvas.drawText(lineText, mPadding, baseLine, mPaint);
                } else {
                    // The width is measured over the line's whole source range, including any
                    // leading indent spaces, and drawScaleText spreads the gap up to lineMaxWidth
                    // across the characters.
                    float lineWidth = StaticLayout.getDesiredWidth(text, lineStartPosition, lineEndPosition, mPaint);
                    drawScaleText(canvas, mPaint, lineMaxWidth, lineText, lineWidth, baseLine, mPadding);
                }
            } else {
                canvas.drawText(lineText, mPadding, baseLine, mPaint);
            }

            // baseLine is a float, so each step keeps the whole sum. With the numbers above, the
            // fraction of 60.7 is kept on every line.
            baseLine += lineHeight + lineSpace;
        }
    }

    private void drawScaleText(Canvas canvas, TextPaint paint, float lineMaxWidth, String line,
                               float lineWidth, float baseLine, float xPosition) {
        // 默认英文单词之间自带空白间距

        if (isFirstLineOfParagraph(line)) {
            // draw two whitespace first, in order to indent while two line,
            canvas.drawText("  ", xPosition, baseLine, paint);
            xPosition += StaticLayout.getDesiredWidth("  ", paint);

            // Drops the first two characters of the line once the two-space indent has been
            // drawn.
            line = line.substring(2);
        }

        int len = line.length();
        // Example: lineMaxWidth 300, lineWidth 270 and 11 remaining characters give (300 - 270) /
        // 10 = 3 px added after each character.
        float d = (lineMaxWidth - lineWidth) / (len - 1);

        for (int index = 0; index < line.length(); index++) {
            String word = String.valueOf(line.charAt(index));
            float xWidth = StaticLayout.getDesiredWidth(word, paint);

            canvas.drawText(word, xPosition, baseLine, paint);
            xPosition += xWidth + d;
        }
    }

    private boolean isFirstLineOfParagraph(String line) {
        // More than three characters are required, so a line of just two spaces and one character
        // is spread without an indent.
        return line.length() > 3 && line.charAt(0) == ' ' && line.charAt(1) == ' ';
    }

    private boolean needScale(String line) {
        // An empty line returns false, so it takes the plain drawText path instead of being
        // spread.
        if (line.length() == 0) {
            return false;
        }

        // 换行符
        return line.charAt(line.length() - 1) != '\n';
    }
}

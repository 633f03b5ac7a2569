package net.kd.functionhtmleditor.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayDeque;

/**
 * Rich text editor whose content is read and written as HTML: typed text, inserted pictures
 * (&lt;img src&gt;) and coloured words (&lt;font color&gt;). Keeps an undo/redo history of its
 * content and reports each change, as HTML, to the text-change listener; a tap on the editor is
 * reported to the console-message listener as "clickEvent".
 */
public class RichEditorNew extends AppCompatEditText {

    public interface OnTextChangeNewListener {
        void onTextChange(String text);
    }

    public interface OnConsoleMessageListener {
        void onTextChange(String message, int level, String sourceID);
    }

    /** Text sizes in sp of the HTML font sizes 1..7. */
    private static final int[] FONT_SIZES = {10, 13, 16, 18, 24, 32, 48};

    private final ArrayDeque<CharSequence> mUndo = new ArrayDeque<>();
    private final ArrayDeque<CharSequence> mRedo = new ArrayDeque<>();
    private CharSequence mCurrent = "";
    private boolean mRestoring;
    private OnTextChangeNewListener mTextChangeListener;
    private OnConsoleMessageListener mConsoleMessageListener;

    public RichEditorNew(Context context) {
        this(context, null);
    }

    public RichEditorNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!mRestoring) {
                    mUndo.push(mCurrent);
                    mRedo.clear();
                }
                mCurrent = new SpannableStringBuilder(s);
                if (mTextChangeListener != null) mTextChangeListener.onTextChange(getHtml());
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeNewListener listener) {
        mTextChangeListener = listener;
    }

    public void setOnConsoleMessageListener(OnConsoleMessageListener listener) {
        mConsoleMessageListener = listener;
    }

    @Override
    public boolean performClick() {
        if (mConsoleMessageListener != null) mConsoleMessageListener.onTextChange("clickEvent", 1, "");
        return super.performClick();
    }

    /** The content as HTML; "" when the editor is empty. */
    public String getHtml() {
        Editable text = getText();
        if (text == null || text.length() == 0) return "";
        return Html.toHtml(text, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE).trim();
    }

    public void setHtml(String html) {
        setText(html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT, this::picture, null));
        Editable text = getText();
        if (text != null) setSelection(text.length());
    }

    /** Inserts the picture at imageUrl at the cursor, on a line of its own. */
    public void insertImage(String imageUrl) {
        Editable text = getText();
        if (text == null || imageUrl == null) return;
        int at = Math.max(0, getSelectionStart());
        SpannableStringBuilder img = new SpannableStringBuilder("\n\uFFFC\n");
        img.setSpan(new ImageSpan(picture(imageUrl), imageUrl), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.insert(at, img);
    }

    /** HTML font size 1..7 of the editor's text. */
    public void setFontSize(int size) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, FONT_SIZES[Math.max(1, Math.min(7, size)) - 1]);
    }

    public void undo() {
        if (mUndo.isEmpty()) return;
        mRedo.push(mCurrent);
        restore(mUndo.pop());
    }

    public void redo() {
        if (mRedo.isEmpty()) return;
        mUndo.push(mCurrent);
        restore(mRedo.pop());
    }

    private void restore(CharSequence content) {
        mRestoring = true;
        setText(content);
        setSelection(content.length());
        mRestoring = false;
    }

    /** The placeholder a picture is shown as: a grey box the width of the editor. */
    private Drawable picture(String source) {
        Drawable d = new ColorDrawable(Color.LTGRAY);
        int w = Math.max(getWidth() - getPaddingLeft() - getPaddingRight(), 300);
        d.setBounds(0, 0, w, w * 9 / 16);
        return d;
    }
}

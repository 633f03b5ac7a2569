/*
 * Horizontal progress bar drawn by hand: a rounded light track fills the whole view and a rounded
 * coloured bar grows from the left in proportion to mProgress. setProgress stores the value and
 * invalidates. onDraw reuses one Paint and two RectF objects, resizing them to the current view
 * size each frame.
 */
package net.kd.appcommon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import net.kd.baseutils.utils.ResUtils;

/**
 * Description: 文件下载进度View
 */

public class DownloadProgressView extends View {

    private Paint mPaint;
    /**
     * Treated as a percentage; 0 or below draws only the track.
     */
    private int mProgress;
    private RectF mAllRectF;
    private RectF mProgressRectF;

    public DownloadProgressView(Context context) {
        super(context);
        initPaint();
    }

    public DownloadProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public DownloadProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //总的画笔 （灰色）
        mPaint.setColor(Color.parseColor("#F1F1F1"));
        // Both bars use the same 3dp corner radius so the filled part lines up with the track.
        float rx = ResUtils.dpToPx(3f);
        int width = getWidth();
        int height = getHeight();
        if(mAllRectF==null){
            mAllRectF = new RectF(0, 0, width, height);
        }
        mAllRectF.set(0, 0, width, height);
        canvas.drawRoundRect(mAllRectF, rx, rx , mPaint);

        //下载进度画笔（红色）
        if(mProgress > 0){
            // Example: progress 40 on a 250px-wide view gives a bar 100px wide; 100 fills the
            // track.
            float rectWidth = 1f * mProgress / 100f * width;
            if(mProgressRectF==null){
                mProgressRectF = new RectF(0, 0, rectWidth, height);
            }
            mProgressRectF.set(0, 0, rectWidth, height);
            mPaint.setColor(Color.parseColor("#F7321C"));
            canvas.drawRoundRect(mProgressRectF, rx, rx , mPaint);
        }
    }

    private void initPaint() {
        if(mPaint==null){
            mPaint = new Paint();
            mPaint.setAntiAlias(true);
            mPaint.setStyle(Paint.Style.FILL);
        }
    }

    /**
     * 进度更新
     */
    public void setProgress(int progress){
        mProgress = progress;
        invalidate();
    }
}

package net.kd.baseutils.utils;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

/**
 * View helpers.
 */
public class WidgetUtils {

    /** The one instance, for callers that reach these helpers as an object's members. */
    public static final WidgetUtils INSTANCE = new WidgetUtils();

    /** Sets the top margin of the view's layout params (margin params only) to top px. */
    public void setLayoutParamsMarginTop(View view, int top) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = top;
        view.setLayoutParams(params);
    }

    /**
     * Finds a view under root by its id's resource name (e.g. "tv_title"); null when there is none.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(String idName, ViewGroup root) {
        if (root == null || idName == null) return null;
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        return id == 0 ? null : (T) root.findViewById(id);
    }

    /**
     * Baseline y that centres the paint's text vertically on centerY.
     */
    public static int getBaseLineToCenterVertical(int centerY, Paint paint) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        return centerY - (fm.top + fm.bottom) / 2;
    }
}

// Stand-in for DaisyRefreshLayout (net.fly.refresh): the refresh container used in layouts.
package net.fly.refresh;

import android.content.Context;
import android.util.AttributeSet;

public class DaisyRefreshLayout extends BaseRefreshLayout {
    public DaisyRefreshLayout(Context context) {
        super(context);
    }

    public DaisyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

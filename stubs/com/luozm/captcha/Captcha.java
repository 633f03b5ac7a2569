// Stand-in for the sliding-puzzle Captcha view (com.luozm.captcha): a plain view that holds its listener.
package com.luozm.captcha;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Captcha extends View {
    private CaptchaListener listener;

    public Captcha(Context context) {
        super(context);
    }

    public Captcha(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCaptchaListener(CaptchaListener listener) {
        this.listener = listener;
    }

    public interface CaptchaListener {
        String onAccess(long time);

        String onFailed(int count);

        String onMaxFailed();
    }
}

// Stand-in for the Aliyun SDK's MySystemParams: the screen size, read at init.
package com.aliyun.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class MySystemParams {
    private static final MySystemParams INSTANCE = new MySystemParams();
    private int screenWidth, screenHeight;

    public static MySystemParams getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }
}

/*
 * Loads typefaces by file name from the app's assets and caches each result in one map held by the
 * single enum instance, so later requests for the same name reuse one Typeface object. If a load
 * throws, the system default typeface is used and cached under that name.
 */
package net.kd.baseutils.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public enum FontUtil {
    INSTANCE;
    public static final String TYPEFACE_NORMAL = "Rubik-Regular.ttf";
    public static final String TYPEFACE_BOLD = "Rubik-Medium.ttf";

    /**
     * 已加载字体的缓存
     */
    private HashMap<String, Typeface> typefaceHashMap = new HashMap<>();

    /**
     * 获取默认的字体
     */
    public Typeface getTypeface(Context context) {
        return getTypeface(context, TYPEFACE_NORMAL);
    }

    /**
     * 获取typeface，加载失败时使用系统默认字体
     */
    public Typeface getTypeface(Context context, String typeFace) {
        Typeface typeface = typefaceHashMap.get(typeFace);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), typeFace);
            } catch (Exception e) {
                typeface = Typeface.DEFAULT;
            }
            // The fallback is cached as well, so an asset that fails to load is tried only once
            // and then always resolves to the default.
            typefaceHashMap.put(typeFace, typeface);
        }
        return typeface;
    }


}

package net.kd.baseutils.utils;

import android.util.Log;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Annotation lookups.
 */
public class AnnotationUtils {

    /**
     * Whether the class carries the annotation
     * @param clss
     * @param annotation
     * @return
     */
    public static boolean containClass(Class clss, Class annotation) {
        // A null class or annotation gives false instead of throwing.
        return clss != null && annotation != null
                && clss.getAnnotation(annotation) != null;
    }

    /**
     * Whether a public method carries the annotation
     * @param clss
     * @param annotation
     * @return
     */
    public static boolean containMethod(Class clss, Class annotation) {
        // getMethods returns only public methods, inherited ones included. Their order is
        // unspecified, so when several are annotated, which one getMethod picks is not fixed.
        java.lang.reflect.Method[] methods = clss.getMethods();
        boolean find = false;
        for (Method method : methods) {
            Annotation methodAnnotation = method.getAnnotation(annotation);
            // Logs every method checked, whether it is annotated or not.
            Log.d(AnnotationUtils.class.getName(), "clazz=" + clss + "\u2014\u2014annotation=" + methodAnnotation);
            if(methodAnnotation != null){
                find = true;
                break;
            }
        }
        return find;
    }

    /**
     * First public method carrying the annotation
     *
     * @param clss
     * @param annotation
     * @return
     */
    public static Method getMethod(Class clss, Class annotation) {
        Method target = null;
        java.lang.reflect.Method[] methods = clss.getMethods();
        for (Method method : methods) {
            Annotation methodAnnotation = method.getAnnotation(annotation);
            Log.d(AnnotationUtils.class.getName(), "clazz=" + clss + "\u2014\u2014annotation=" + methodAnnotation);
            if (methodAnnotation != null) {
                target = method;
                break;
            }
        }
        return target;
    }

    /**
     * Whether a public field carries the annotation
     *
     * @param clss
     * @param annotation
     * @return
     */
    public static boolean containFlied(Class clss, Class annotation) {
        Field[] fields = clss.getFields();
        boolean find = false;
        for (Field field : fields) {
            Annotation fieldAnnotation = field.getAnnotation(annotation);
            if (fieldAnnotation != null) {
                find = true;
                break;
            }
        }
        return find;
    }

    /**
     * First public field carrying the annotation
     *
     * @param clss
     * @param annotation
     * @return
     */
    public static Field getFlied(Class clss, Class annotation) {
        Field target = null;
        // Only public fields are checked, inherited ones included; an annotated non-public field
        // is never found.
        Field[] fields = clss.getFields();
        for (Field field : fields) {
            Annotation fieldAnnotation = field.getAnnotation(annotation);
            if (fieldAnnotation != null) {
                target = field;
                break;
            }
        }
        return target;
    }

    /**
     * Sets a field value
     *
     * @param obj
     * @param flied
     * @param value
     */
    public static void setValue(Object obj, Field flied, Object value) {
        if (flied == null) return;
        // Access checks are switched off before writing. A value whose type does not fit the field
        // throws IllegalArgumentException, which is not caught here.
        flied.setAccessible(true);
        try {
            flied.set(obj, value);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

}

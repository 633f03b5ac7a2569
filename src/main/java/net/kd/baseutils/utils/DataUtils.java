package net.kd.baseutils.utils;

import kotlin.jvm.JvmStatic;

/**
 * Lookups in int arrays.
 */
public class DataUtils{

    /**
     * Index of a number in an int array, only int arrays are supported
     * @param value
     * @param object
     */
    @JvmStatic
    public static int indexOf(Object value, Object object) {
        if(object == null) return -1;

        if (value instanceof Number) {
            int searchIndex = 0;
            // object must be an int[]; any other array type makes the cast throw. Each element is
            // boxed to Integer, so only an Integer value can match: Long 3 or Double 3.0 is never
            // found.
            for (Integer integer : (int[]) object) {
                // == compares boxed references; the equals check decides the match.
                if (integer == value || integer.equals(value))
                    return searchIndex;
                searchIndex++;
            }
        }
        return -1;
    }

    /**
     * Whether an int array contains the number
     * @param value
     * @param object
     * @return
     */
    @JvmStatic
    public static boolean contain(Object value, Object object) {
        if(object == null) return false;

        // A value that is not a Number gives false without looking at the array.
        if (value instanceof Number) {
            for (Integer integer : (int[]) object) {
                if (integer == value || integer.equals(value))
                    return true;
            }
        }
        return false;
    }

    /**
     * Whether an int array does not contain the number
     * @param value
     * @param object
     * @return
     */
    @JvmStatic
    public static boolean containNot(Object value, Object object) {
        return !contain(value, object);
    }

}

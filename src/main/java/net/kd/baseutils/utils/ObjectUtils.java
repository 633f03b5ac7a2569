package net.kd.baseutils.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads an object's instance fields (its own and inherited) by reflection.
 */
public class ObjectUtils {

    /**
     * All instance fields, name to value, nulls included.
     */
    public static Map<String, Object> getFields(Object obj) {
        return collect(obj, null, true);
    }

    /**
     * Instance fields whose value is not null, minus the names in ignoreFields.
     */
    public static Map<String, Object> getFieldsWithoutNull(Object obj, List<String> ignoreFields) {
        return collect(obj, ignoreFields, false);
    }

    private static Map<String, Object> collect(Object obj, List<String> ignoreFields, boolean withNull) {
        Map<String, Object> map = new LinkedHashMap<>();
        if (obj == null) return map;
        for (Class<?> c = obj.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) continue;
                String name = field.getName();
                if (map.containsKey(name) || (ignoreFields != null && ignoreFields.contains(name))) continue;
                try {
                    field.setAccessible(true);
                    Object value = field.get(obj);
                    if (value != null || withNull) map.put(name, value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return map;
    }
}

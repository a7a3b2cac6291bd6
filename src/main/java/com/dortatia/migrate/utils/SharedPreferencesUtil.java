/*
 * Stores and reads single values in one private preferences file. The value's runtime type picks
 * the call: Boolean uses the boolean methods and everything else goes through String.
 * ApplicationContextHolder must be set before any call.
 */
package com.dortatia.migrate.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 按值的类型（String / Boolean）存取数据
 */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "dortatia_migrate";

    private static SharedPreferences getSharedPreferences() {
        return ApplicationContextHolder.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putData(String key, Object value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Any non-Boolean value is cast to String, so an Integer, for example, throws
            // ClassCastException. Storing null removes the key.
            editor.putString(key, (String) value);
        }
        // apply writes to disk in the background, but getData sees the new value at once.
        editor.apply();
    }

    public static Object getData(String key, Object defValue) {
        SharedPreferences sp = getSharedPreferences();
        // The type of the default picks the getter, so reading a key stored as the other type
        // throws ClassCastException.
        if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        }
        return sp.getString(key, (String) defValue);
    }
}

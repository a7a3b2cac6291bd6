/*
 * A static slot for one Context. getContext returns null until setContext is called, and
 * DisplayUtil and SharedPreferencesUtil read the value from here.
 */
package com.dortatia.migrate.utils;

import android.content.Context;

/**
 * 持有 Application 的 Context，由 BaseApplication 设置
 */
public class ApplicationContextHolder {

    private static Context sContext;

    public static void setContext(Context context) {
        sContext = context;
    }

    public static Context getContext() {
        return sContext;
    }
}

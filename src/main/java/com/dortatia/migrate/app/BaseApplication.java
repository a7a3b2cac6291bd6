/*
 * Stores the running Application in a static field at startup, passes it to
 * ApplicationContextHolder, and sets up Timber debug logging.
 */
package com.dortatia.migrate.app;

import android.app.Application;
import android.content.Context;

import com.dortatia.migrate.utils.ApplicationContextHolder;

import timber.log.Timber;

public class BaseApplication extends Application {

    /**
     * Null until onCreate runs, so getInstance returns null if called before then.
     */
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ApplicationContextHolder.setContext(this);
        // The tree is planted only when none exists, so a second DebugTree can't print every log
        // line twice.
        if (Timber.treeCount() == 0) Timber.plant(new Timber.DebugTree());
    }

    public Context getContext() {
        return getApplicationContext();
    }
}

// Stand-in for the QQ Connect SDK (not served by the Maven registry), written from this app's callers.
package com.tencent.open.utils;

import android.os.Handler;
import android.os.Looper;

public class ThreadManager {

    public static Handler getMainHandler() {
        // A new Handler each call, unlike the SDK's shared one.
        return new Handler(Looper.getMainLooper());
    }
}

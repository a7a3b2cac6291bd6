/*
 * Hides the soft keyboard by passing the window token of the activity's decor view, so it works
 * whichever view has focus.
 */
package com.dortatia.migrate.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    /**
     * 关闭软键盘
     */
    public static void closeallKeybord(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags set to 0 hide the keyboard even if it was shown explicitly.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}

/*
 * Converts dp to pixels with the display density of the app context, or of the system when no
 * context is set.
 */
package com.dortatia.migrate.utils;

import android.content.Context;
import android.content.res.Resources;

public class DisplayUtil {

    public static int dip2px(float dpValue) {
        Context context = ApplicationContextHolder.getContext();
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        // Adding 0.5 before the int cast rounds to the nearest pixel; for example, 10 dp at
        // density 2.75 gives 27.5 + 0.5, which becomes 28.
        return (int) (dpValue * resources.getDisplayMetrics().density + 0.5f);
    }
}

// Stand-in for the QQ Connect SDK (not served by the Maven registry), written from this app's callers.
package com.tencent.open.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class Util {

    public static boolean isMobileQQSupportShare(Context context) {
        try {
            // Only checks QQ is installed, not its version.
            context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

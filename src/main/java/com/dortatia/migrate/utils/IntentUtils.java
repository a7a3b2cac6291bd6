/*
 * Opens the dialer with the number filled in; ACTION_DIAL needs no call permission, and the user
 * still places the call.
 */
package com.dortatia.migrate.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class IntentUtils {

    /**
     * 打开拨号界面
     */
    public static void dailPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }
}

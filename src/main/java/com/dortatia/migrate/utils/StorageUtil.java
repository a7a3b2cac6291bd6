/*
 * Reports whether external storage is mounted and builds an app folder path under the external
 * storage root.
 */
package com.dortatia.migrate.utils;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/**
 * @描述: SD卡工具类
 */
public class StorageUtil {

    /**
     * 判断是否已装载SD卡
     */
    public static boolean isMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static String getAppSdRootPath(String sdRootPath) {
        // A null or empty name falls back to the package name. The result always ends with a
        // separator, e.g. <external root>/<package name>/.
        if (TextUtils.isEmpty(sdRootPath)) {
            sdRootPath = ApplicationContextHolder.getContext().getPackageName();
        }
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + sdRootPath + File.separator;
    }
}

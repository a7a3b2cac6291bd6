/*
 * Writes bytes to a named file under the root path that StorageUtil gives, and later returns that
 * file's path by the same name.
 */
package com.dortatia.migrate.utils.share;

import com.dortatia.migrate.utils.StorageUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 把分享用的图片存到 SD 卡
 */
public class ImageToSdcard {

    public static void saveFile(String name, byte[] data) throws IOException {
        File file = new File(StorageUtil.getAppSdRootPath(null), name);
        // Creates parent folders so names with subfolders work; if that fails, opening the stream
        // throws.
        file.getParentFile().mkdirs();
        // Overwrites an existing file of that name; try-with-resources closes the stream even when
        // the write fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
    }

    public static String getFilePath(String name) {
        File file = new File(StorageUtil.getAppSdRootPath(null), name);
        // Gives null when nothing has been saved under that name.
        return file.exists() ? file.getAbsolutePath() : null;
    }
}

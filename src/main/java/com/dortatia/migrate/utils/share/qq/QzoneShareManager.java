/*
 * Sends a web-link share to Qzone through the Tencent open SDK. The public entry points fill a
 * Bundle with a title, link, summary and one image, then hand it to a step that runs on the SDK's
 * main-thread handler. That step stores the Tencent instance in the static field and then either
 * starts the share or shows a toast when the QQ client can't share. When no image URL is given,
 * the image is a bitmap saved to local storage, so the share points at a file path instead of a
 * web address.
 */
package com.dortatia.migrate.utils.share.qq;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.open.utils.ThreadManager;
import com.tencent.open.utils.Util;
import com.tencent.tauth.Tencent;
import com.dortatia.migrate.R;
import com.dortatia.migrate.mvp.model.ShareData;
import com.dortatia.migrate.utils.ToastHelper;
import com.dortatia.migrate.utils.share.ImageToSdcard;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * 最终调用的分享空间的地方
 */
public class QzoneShareManager {
    /**
     * Reassigned on every share inside the posted Runnable; when the helper returns null the share
     * is dropped.
     */
    public static Tencent mTencent;
    /**
     * 分享的类型：1.分享应用内容（网页链接）
     */
    private static int shareType = 1;
    /*** 标识位：QQ分享时是否隐藏分享到QZone的选项 */
    private static int mExtarFlag = 0x00;

    /**
     * Convenience form with no fallback bitmap, so the launcher icon is used when the share data
     * has no image URL.
     */
    public static void share2Qzone(Activity activity, ShareData minfo) {
        share2Qzone(activity, minfo, null);
    }

    public static void share2Qzone(Activity activity, ShareData minfo, Bitmap bit) {
        if (minfo == null)
            return;

        Bundle params = new Bundle();
        // A fixed suffix is appended to every title.
        params.putString("title", minfo.getTitle()+" | 北京时间");

        params.putString("targetUrl", minfo.getUrl());
        params.putString("summary", minfo.getDesp()); //选填

        // A non-empty image URL takes priority and bit is then ignored; the SDK takes the image as
        // a one-element list.
        if (!TextUtils.isEmpty(minfo.getImg())) {
            ArrayList<String> imageUrls = new ArrayList<String>();
            imageUrls.add(minfo.getImg());
            params.putStringArrayList("imageUrl", imageUrls);
        } else {
            try {
                // Falls back to the app's launcher icon when no bitmap is passed; the PNG bytes
                // are saved under the one fixed name sharelogo for every share.
                byte[] bytes = bmpToByteArray(bit == null ? BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher) : bit);

                ImageToSdcard.saveFile("sharelogo", bytes);

                String pathLocalFile = ImageToSdcard.getFilePath("sharelogo");

                // If no path comes back, or anything above throws, the share still goes ahead
                // without an image.
                if (pathLocalFile != null) {
                    ArrayList<String> imageUrls = new ArrayList<String>();
                    imageUrls.add(pathLocalFile);
                    params.putStringArrayList("imageUrl", imageUrls);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        params.putString("appName", "有路");
        // req_type comes from shareType (1, the web-link type) and cflag from mExtarFlag (0).
        params.putInt("req_type", shareType);
        params.putInt("cflag", mExtarFlag);
        doShareToQzone(activity, params);
    }

    private static byte[] bmpToByteArray(Bitmap bmp) {
        // Null in gives null out; quality 100 has no effect because PNG is lossless.
        if (null == bmp) {
            return null;
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Resolves a content URI to the file path held in its _data column, or returns null when the
     * query gives no cursor.
     */
    protected static String getAbsoluteImagePath(Context context, Uri uri) {
        String[] proj = {"_data"};
        Cursor cursor = context.getContentResolver().query(uri, proj, // Which
                // columns to
                // return
                null, // WHERE clause; which rows to return (all rows)
                null, // WHERE clause selection arguments (none)
                null); // Order-by clause
        if (cursor == null) {
            return null;
        }
        try {
            int column_index = cursor.getColumnIndexOrThrow("_data");
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            // The cursor is closed even when the column lookup throws.
            cursor.close();
        }
    }

    private static void doShareToQzone(final Activity activity, Bundle params) {
        // Because the work is posted to the main handler, callers may start the share from any
        // thread.
        ThreadManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                mTencent = TencentHelper.getTencentInstance(activity.getApplicationContext());
                if(null == mTencent){
                    return;
                }
                if (Util.isMobileQQSupportShare(activity.getApplicationContext())) {
                    mTencent.shareToQzone(activity, params, TencentHelper.getTencentShareListener());
                } else {
                    ToastHelper.toast("抱歉,您没有安装QQ客户端,无法进行QQ分享");
                }
            }
        });
    }
}

/*
 * Shares a web link to a QQ friend by building a Bundle from ShareData and handing it to the
 * Tencent SDK on the main thread. If ShareData has an image URL, that URL is sent. Otherwise a
 * bitmap is PNG-encoded, saved through ImageToSdcard under the name sharelogo, and its path is
 * sent as a local image; the bitmap is the one the caller gave, or the launcher icon. Before
 * calling shareToQQ, doShareToQQ takes the cached instance from TencentHelper and checks that
 * mobile QQ supports sharing.
 */
package com.dortatia.migrate.utils.share.qq;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

/**
 * 最终调用的分享QQ好友的地方
 */
public class QQShareManager {

    /**
     * Reassigned on each share from TencentHelper, so it holds the same object that helper caches.
     */
    public static Tencent mTencent;
    /**
     * 分享的类型：1.分享应用内容（网页链接）
     */
    private static int shareType = 1;
    /*** 标识位：QQ分享时是否隐藏分享到QZone的选项 */
    private static int mExtarFlag = 0x00;
    public Activity activity;

    /**
     * Shares without a caller bitmap, so an empty image URL falls back to the launcher icon.
     */
    public static void share2qq(Activity activity, ShareData minfo) {
        share2qq(activity, minfo, null);
    }

    public static void share2qq(Activity activity, ShareData minfo, Bitmap bit) {
        if (minfo == null)
            return;
        Bundle params = new Bundle();
        params.putString("title", minfo.getTitle());
        params.putString("targetUrl", minfo.getUrl());
        params.putString("summary", minfo.getDesp());

        // A null or empty image URL sends the code down the local-file branch, so imageUrl and
        // imageLocalUrl are never both set.
        if (!TextUtils.isEmpty(minfo.getImg())) {
            params.putString("imageUrl", minfo.getImg());
        } else {
            //QQ支持的图片分享本地、网络url
            try {
                // Any exception while encoding, saving or locating the file is caught and printed.
                // The share then goes ahead without imageLocalUrl.
                byte[] bytes = bmpToByteArray(bit == null ? BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher) : bit);

                ImageToSdcard.saveFile("sharelogo", bytes);

                String path = ImageToSdcard.getFilePath("sharelogo");
                // A null path leaves imageLocalUrl unset.
                if (path != null) {
                    params.putString("imageLocalUrl", path);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        params.putString("appName", "有绿卡");
        // Neither field is written anywhere in the class, so req_type always gets 1 and cflag
        // always gets 0.
        params.putInt("req_type", shareType);
        params.putInt("cflag", mExtarFlag);
        doShareToQQ(activity, params);
    }

    /**
     * Returns null for a null bitmap. For PNG the quality value of 100 has no effect, because the
     * format is lossless.
     */
    private static byte[] bmpToByteArray(Bitmap bmp) {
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

    private static void doShareToQQ(final Activity activity, Bundle params) {
        // The SDK call is posted to the main-thread handler, so it runs on the UI thread after
        // share2qq has returned.
        ThreadManager.getMainHandler().post(() -> {
                mTencent = TencentHelper.getTencentInstance(activity.getApplicationContext());
                // If no instance is available, nothing is shared and no toast is shown.
                if(null == mTencent){
                    return;
                }
                if (Util.isMobileQQSupportShare(activity.getApplicationContext())) {
                    mTencent.shareToQQ(activity, params, TencentHelper.getTencentShareListener());
                }
                else {
                    ToastHelper.toast(R.string.share_qq_uninstalled);
                }
        });
    }
}

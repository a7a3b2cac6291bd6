/*
 * Shares web pages to WeChat chats or the timeline through the WeChat open SDK, and provides
 * bitmap helpers for thumbnails. Each share creates an IWXAPI and stops when WeChat isn't
 * installed, or when the timeline is requested but WeChat reports too low an API level. Otherwise
 * it registers the app id, wraps the URL, title and description in a WXMediaMessage and sends a
 * SendMessageToWX request. share2Weixin downloads the thumbnail from the share data's image URL on
 * a new thread and sends from there, while shareToWX takes a ready bitmap. The other helpers
 * decode files with down-sampling, shrink JPEG bytes, or fetch a URL into a Bitmap.
 */
package com.dortatia.migrate.utils.share.wxapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dortatia.migrate.R;
import com.dortatia.migrate.mvp.model.ShareData;
import com.dortatia.migrate.utils.ApplicationContextHolder;
import com.dortatia.migrate.utils.ToastHelper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * 微信分享管理
 */

public class WXShareManager {

    /**
     * Edge length in pixels of the square thumbnail that share2Weixin scales downloaded images to.
     */
    private static final int THUMB_SIZE = 150; // 缩略图大小
    /**
     * Lowest value of getWXAppSupportAPI at which timeline sharing is allowed.
     */
    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;

    /**
     * Returns silently, with no toast, when WeChat is missing or can't post to the timeline.
     */
    public static void shareToWX(Context context, String url, String title, String desc, Bitmap thumb, boolean shareToTimeLine) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);
        if (!wxapi.isWXAppInstalled()) {
            return;
        }
        if (shareToTimeLine && !isWeixinCircleSupported(context)) {
            return;
        }
        wxapi.registerApp("YOUR_WX_APP_ID");
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage mediaMessage = new WXMediaMessage(webpage);
        mediaMessage.title = title;
        mediaMessage.description = desc;

        if (thumb != null) {
            mediaMessage.thumbData = bmpToByteArray(thumb, true);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp gives requests made in different milliseconds distinct transaction
        // strings.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = mediaMessage;
        // true selects the timeline, false a chat session.
        req.scene = shareToTimeLine ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        wxapi.sendReq(req);
    }

    private static boolean isWeixinCircleSupported(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);
        return api.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION;
    }
    /**
     * Upper bound on decoded pixels after sampling (2,764,800), which keeps the full decode from
     * running out of memory.
     */
    private static final int MAX_DECODE_PICTURE_SIZE = 1920 * 1440;
    /**
     * Decodes the image at path to a bitmap of height by width. With crop it fills the box and
     * trims the overflow equally from both sides; without crop it fits inside the box and keeps
     * the aspect ratio. Returns null for an empty path, a failed decode or any exception.
     */
    public static Bitmap extractThumbNail(final String path,
                                          final int height, final int width,
                                          final boolean crop) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bitmap = null;

        try {
            // This first pass only reads outWidth and outHeight, so no pixels are allocated.
            options.inJustDecodeBounds = true;
            bitmap = BitmapFactory.decodeFile(path, options);
            if (null != bitmap && !bitmap.isRecycled()) {
                bitmap.recycle();
                bitmap = null;
            }

            // Example: a file 4000 wide and 3000 high with a 150 by 150 box gives scaleByHeight 20
            // and scaleByWidth about 26.7; crop keeps 20, and no crop keeps 26 after truncation.
            double scaleByHeight = options.outHeight * 1.0 / height;
            double scaleByWidth = options.outWidth * 1.0 / width;

            // crop keeps the smaller ratio, otherwise the larger one
            options.inSampleSize = (int) (crop
                    ? (scaleByHeight > scaleByWidth ? scaleByWidth : scaleByHeight)
                    : (scaleByHeight < scaleByWidth ? scaleByWidth : scaleByHeight));

            // A box larger than the image gives ratios below 1, which truncate to 0, so sampling
            // is clamped to 1 (no down-sampling).
            if (options.inSampleSize <= 1) {
                options.inSampleSize = 1;
            }

            // NOTE: out of memory error
            while (options.outHeight * options.outWidth / options.inSampleSize > MAX_DECODE_PICTURE_SIZE) {
                // Raises the divisor by one until outHeight times outWidth divided by it fits
                // MAX_DECODE_PICTURE_SIZE; 4000 by 3000 at 20 gives 600,000 and needs no step.
                options.inSampleSize++;
            }

            int newHeight = height;
            int newWidth = width;
            // The edge that matches the box is kept and the other is scaled by the source aspect
            // ratio. In the 4000 by 3000 example, crop gives width 200 and height 150, while no
            // crop gives height 112 and width 150.
            if (crop) {
                if (scaleByHeight > scaleByWidth) {
                    newHeight = (int) (width * 1.0 * options.outHeight / options.outWidth);
                } else {
                    newWidth = (int) (height * 1.0 * options.outWidth / options.outHeight);
                }
            } else {
                if (scaleByHeight < scaleByWidth) {
                    newHeight = (int) (width * 1.0 * options.outHeight / options.outWidth);
                } else {
                    newWidth = (int) (height * 1.0 * options.outWidth / options.outHeight);
                }
            }

            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(path, options);
            if (null == bitmap) {
                return null;
            }

            // Target sizes come from the original dimensions, so the result does not depend on how
            // far the decoder actually sampled; if scaling returns null the sampled bitmap is
            // kept.
            Bitmap bmp = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
            if (null != bmp) {
                bitmap = bmp;
            }

            if (crop) {
                // The offsets center the box: the 200 by 150 example is cut at x 25, y 0 to give
                // 150 by 150.
                final Bitmap cropped =
                        Bitmap.createBitmap(bitmap,
                                (bitmap.getWidth() - width) >> 1,
                                (bitmap.getHeight() - height) >> 1,
                                width,
                                height);
                if (null == cropped) {
                    return bitmap;
                }

                bitmap.recycle();
                bitmap = cropped;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return bitmap;
    }
    /**
     * Encodes as JPEG, and while the bytes are 32 KiB or more, decodes them at half width and half
     * height and encodes again, so each pass cuts the pixel count to about a quarter. The passed
     * bitmap is recycled, and a decode failure ends the loop with null.
     */
    public static byte[] getWeixinThumb(Bitmap bitmap){
        byte[] imgBytes = bmp2ByteArray100(bitmap, true);
        while(imgBytes!=null&&imgBytes.length>=32*1024){
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 2;
            Bitmap dataBitmap = BitmapFactory.decodeByteArray(imgBytes,0,imgBytes.length,options);
            imgBytes = bmp2ByteArray100(dataBitmap, true);
        }

        return imgBytes;
    }

    /**
     * Encodes as JPEG at quality 65 and returns null for a null or already recycled bitmap. When
     * needRecycle is set, the bitmap is recycled after encoding, so the caller must not use it
     * afterwards.
     */
    public static byte[] bmp2ByteArray100(
            final Bitmap bitmap, final boolean needRecycle) {
        if (null == bitmap || bitmap.isRecycled()) {
            return null;
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 65, output);

        if (needRecycle) {
            bitmap.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Encodes as lossless PNG; unlike bmp2ByteArray100 it has no null check, so bmp must not be
     * null.
     */
    private static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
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
     * Same as the four-argument form with no thumbnail bitmap.
     */
    public static void share2Weixin(Context context, ShareData shareData, boolean shareToTimeLine) {
        share2Weixin(context, shareData, null, shareToTimeLine);
    }

    /**
     * Unlike shareToWX, this shows a toast when WeChat is missing or can't post to the timeline,
     * and it creates the API from the application context. The thumbnail comes from
     * shareData.getImg(), not from thumb.
     */
    public static void share2Weixin(Context context, ShareData shareData, Bitmap thumb, boolean shareToTimeLine) {
        if (null == context || null == shareData) {
            return;
        }

        IWXAPI wxapi = WXAPIFactory.createWXAPI(ApplicationContextHolder.getContext(), "YOUR_WX_APP_ID", true);
        if (!wxapi.isWXAppInstalled()) {
            ToastHelper.toast(R.string.share_weixin_uninstalled);
            return;
        }

        if (shareToTimeLine && !isWeixinCircleSupported(context)) {
            ToastHelper.toast(R.string.share_weixin_uninstalled);
            return;
        }

        // A null URL ends the share before the app is registered.
        String webUrl = shareToTimeLine ? shareData.getUrl() : shareData.getUrl();
        if (null == webUrl) {
            return;
        }
        wxapi.registerApp("YOUR_WX_APP_ID");
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareData.getUrl();
        WXMediaMessage mediaMessage = new WXMediaMessage(webpage);
        mediaMessage.title = shareData.getTitle();
        mediaMessage.description = shareData.getDesp();
        Log.e("demo--share", String.valueOf(shareData.getImg()));
        //缩略图在子线程中下载，避免在主线程中使用网络
        new Thread(() -> {
            // A failed download, or an image the decoder can't read, leaves thumbData unset, and
            // the page is still sent without a thumbnail.
            try (InputStream inputStream = new URL(shareData.getImg()).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                if (bitmap != null) {
                    Bitmap resizeBitmap = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
                    // createScaledBitmap can return the same object when the size already matches,
                    // so the source is recycled only when a new bitmap was made.
                    if (resizeBitmap != bitmap) {
                        bitmap.recycle();
                    }
                    mediaMessage.thumbData = bmpToByteArray(resizeBitmap, true);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The request is built and sent on the worker thread after the download attempt ends,
            // so it carries whatever thumbnail was obtained.
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "webpage" + System.currentTimeMillis();
            req.message = mediaMessage;
            req.scene = shareToTimeLine ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            wxapi.sendReq(req);
        }).start();
    }

    /**
     * Reads the whole stream that java.net.URL opens for url into memory through 1 KiB buffers and
     * decodes it. Returns null on any IOException; decodeByteArray also returns null when the
     * bytes are not an image.
     */
    public static Bitmap GetLocalOrNetBitmap(String url)
    {
        Bitmap bitmap=null;
        BufferedOutputStream out=null;
        try (InputStream in=new BufferedInputStream(new URL(url).openStream(),1024))
        {
            final ByteArrayOutputStream dataStream=new ByteArrayOutputStream();
            out=new BufferedOutputStream(dataStream,1024);
            copy(in, out);
            // The flush pushes the bytes still buffered in out into dataStream before they are
            // read back.
            out.flush();
            byte[] data= dataStream.toByteArray();
            bitmap= BitmapFactory.decodeByteArray(data,0,data.length);
            return bitmap;
        }
        catch(IOException e)
        {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Copies in to out in 1 KiB chunks until read returns -1 at end of stream; it closes neither
     * stream.
     */
    private static void copy (InputStream in, OutputStream out) throws IOException
    {
        byte[] b = new byte[1024];
        int read;
        while ((read = in.read(b)) != -1)
        {
            out.write(b, 0, read);

        }
    }

}

/*
 * Loads a URL into an ImageView through Glide, in one of three ways: as is, with rounded corners,
 * or center-cropped and then rounded. Each request is scoped to the context passed in.
 */
package com.dortatia.migrate.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {

    public static void loadImg(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadRoundCornerImg(Context context, ImageView imageView, String url, int radius) {
        // bitmapTransform replaces the scale-type transform Glide would take from the ImageView,
        // so only the rounding is applied.
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)))
                .into(imageView);
    }

    public static void loadRoundCornerCenterCropImg(Context context, ImageView imageView, String url, int radius) {
        // CenterCrop runs before RoundedCorners, so the corners are cut on the already cropped
        // bitmap; the radius is in pixels.
        Glide.with(context).load(url)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius)))
                .into(imageView);
    }
}

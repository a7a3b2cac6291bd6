/*
 * Lazily creates one Tencent SDK instance and one TencentShareListener and keeps them in static
 * fields, so the QQ login and share helpers reuse the same objects.
 */
package com.dortatia.migrate.utils.share.qq;

import android.content.Context;

import com.tencent.tauth.Tencent;

public class TencentHelper {

    private static String appid = "YOUR_QQ_APP_ID";
    public static Tencent tencent;
    public static TencentShareListener tencentShareListener;

    /**
     * The instance is built with the context from the first call; contexts passed in later calls
     * are ignored.
     */
    public static Tencent getTencentInstance(Context context) {
        if (tencent == null) {
            tencent = Tencent.createInstance(appid, context);
        }
        return tencent;
    }

    public static TencentShareListener getTencentShareListener(){
        if(tencentShareListener == null){
            tencentShareListener = new TencentShareListener();
        }
        return tencentShareListener;
    }

}

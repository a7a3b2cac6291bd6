// Stand-in for the QQ Connect SDK (not served by the Maven registry), written from this app's callers.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.tencent.open.utils.Util;

import org.json.JSONObject;

/** Sign-in and share go to the QQ app: they fail when QQ is not installed, else they complete. */
public class Tencent {

    private final Context mContext;
    private boolean mSessionValid;

    private Tencent(Context context) {
        mContext = context.getApplicationContext();
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(context);
    }

    public boolean isSessionValid() {
        return mSessionValid;
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        if (answer(listener)) {
            mSessionValid = true;
        }
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        answer(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        answer(listener);
    }

    private boolean answer(IUiListener listener) {
        if (!Util.isMobileQQSupportShare(mContext)) {
            listener.onError(new UiError(-1, "未安装手机QQ"));
            return false;
        }
        listener.onComplete(new JSONObject());
        return true;
    }
}

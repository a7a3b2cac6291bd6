/*
 * Starts a QQ login through the Tencent SDK when mobile QQ can be used, and otherwise shows a
 * toast. The Tencent instance comes from the cache in TencentHelper. Login replies go to one
 * static listener that returns early on a null or empty JSON reply.
 */
package com.dortatia.migrate.utils.share.qq;

import android.app.Activity;

import com.tencent.open.utils.Util;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.dortatia.migrate.R;
import com.dortatia.migrate.utils.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class QQLoginHelper {

    /**
     * A single static listener is passed to every login call, so all login replies arrive here.
     */
    public static IUiListener listener = new IUiListener() {

        @Override
        public void onError(UiError error) {
        }

        @Override
        public void onComplete(Object response) {
            // The SDK hands back a plain Object, which is cast to JSONObject. A null reply, or one
            // with no keys, ends the callback at once.
            if(null == response){
                return;
            }
            JSONObject jsonResponse = (JSONObject) response;
            if (jsonResponse != null && jsonResponse.length() == 0) {
                return;
            }
        }

        @Override
        public void onCancel() {
        }
    };

    public static void login(Activity activity){
        //判断是否安装手机QQ
        if(Util.isMobileQQSupportShare(activity.getApplicationContext())){
            Tencent tencent = TencentHelper.getTencentInstance(activity.getApplicationContext());
            // If no instance is available, the method returns without a login and without a toast.
            if(null == tencent){
                return;
            }
            // A login is only started when the cached instance has no valid session. A call made
            // while a session is valid does nothing.
            if (!tencent.isSessionValid()) {
                tencent.login(activity, "all", listener);
            }
        }
        else{
            //提示用户需要安装QQ才能进行登录
            ToastHelper.toast(R.string.login_qq_uninstalled);
        }
    }

    /**
     * Reads access_token and openid from a login reply. A missing key raises JSONException, which
     * is printed rather than thrown. A null reply skips both reads.
     */
    public static void updateUserInfo(JSONObject response) {
        if (response != null) {
            try {
                String token = response.getString("access_token");
                String openid = response.getString("openid");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String expires_in = "" + System.currentTimeMillis();
    }

}

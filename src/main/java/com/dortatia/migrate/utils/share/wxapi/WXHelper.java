/*
 * A singleton that registers the app with the WeChat SDK and sends an authorization request with
 * user-info scope. If WeChat is not installed, it shows a toast instead.
 */
package com.dortatia.migrate.utils.share.wxapi;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dortatia.migrate.R;
import com.dortatia.migrate.utils.ApplicationContextHolder;
import com.dortatia.migrate.utils.ToastHelper;

public class WXHelper {

    public static WXHelper INSTANCE = new WXHelper();

    private IWXAPI mWXAPI;

    private WXHelper(){}

    /**
     * 初始化微信
     */
    public void init() {
        mWXAPI = WXAPIFactory.createWXAPI(ApplicationContextHolder.getContext(), "YOUR_WX_APP_ID", true);
        mWXAPI.registerApp("YOUR_WX_APP_ID");
    }

    public void loginWeixin() {
        // init runs on every login, so each call creates and registers a new IWXAPI, and mWXAPI is
        // set before it is used below.
        init();
        if (mWXAPI.isWXAppInstalled() || mWXAPI.isWXAppInstalled()) {
            //执行登录操作
            final SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo asks for permission to read the user's profile, and state is sent
            // empty.
            req.scope = "snsapi_userinfo";
            req.state = "";
            mWXAPI.sendReq(req);
        } else {
            ToastHelper.toast(R.string.login_weixin_uninstalled);
        }
    }
}

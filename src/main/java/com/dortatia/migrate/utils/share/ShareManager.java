/*
 * Shows a bottom-aligned, full-width dialog from dialog_share with four share buttons and a cancel
 * button. Each share button hands the activity and ShareData to its helper and then dismisses the
 * dialog. Builder only holds the two arguments, and the dialog appears on show().
 */
package com.dortatia.migrate.utils.share;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.dortatia.migrate.R;
import com.dortatia.migrate.mvp.model.ShareData;
import com.dortatia.migrate.utils.share.qq.QQShareManager;
import com.dortatia.migrate.utils.share.qq.QzoneShareManager;
import com.dortatia.migrate.utils.share.wxapi.WXShareManager;

/**
 * 底部分享弹窗：微信好友、朋友圈、QQ、QQ空间
 */
public class ShareManager {

    private final Dialog dialog;

    private ShareManager(Activity activity, ShareData shareData) {
        dialog = new Dialog(activity);
        // The title feature must be requested before setContentView, because requesting a window
        // feature after content is added throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_share);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Set after the content so the dialog spans the full screen width, while its height
        // follows its content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.findViewById(R.id.tv_weixin).setOnClickListener(v -> {
            // Identical to the tv_moments handler except that this one passes false as the last
            // argument.
            WXShareManager.share2Weixin(activity, shareData, false);
            // Dismissed after the share call returns, so the dialog closes whatever the helper
            // did.
            dialog.dismiss();
        });
        dialog.findViewById(R.id.tv_moments).setOnClickListener(v -> {
            WXShareManager.share2Weixin(activity, shareData, true);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.tv_qq).setOnClickListener(v -> {
            QQShareManager.share2qq(activity, shareData);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.tv_qzone).setOnClickListener(v -> {
            QzoneShareManager.share2Qzone(activity, shareData);
            dialog.dismiss();
        });
        // Cancel only closes the dialog and shares nothing.
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Activity activity;
        private final ShareData shareData;

        public Builder(Activity activity, ShareData shareData) {
            this.activity = activity;
            this.shareData = shareData;
        }

        /**
         * Each build creates a separate dialog, so calling it twice gives two independent share
         * sheets.
         */
        public ShareManager build() {
            return new ShareManager(activity, shareData);
        }
    }
}

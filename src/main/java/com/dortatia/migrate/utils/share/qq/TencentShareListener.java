/*
 * QQShareManager passes this listener to shareToQQ. Its cancel, complete and error callbacks all
 * take no action on the result.
 */
package com.dortatia.migrate.utils.share.qq;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class TencentShareListener implements IUiListener {
    @Override
    public void onCancel() {
    }

    @Override
    public void onComplete(Object response) {
    }

    @Override
    public void onError(UiError error) {
    }
}

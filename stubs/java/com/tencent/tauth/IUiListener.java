// Stand-in for the QQ Connect SDK (not served by the Maven registry), written from this app's callers.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}

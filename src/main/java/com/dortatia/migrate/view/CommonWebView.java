/*
 * WebView with JavaScript turned on for every instance; it can only be created with attributes, as
 * from a layout.
 */
package com.dortatia.migrate.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CommonWebView extends WebView {

    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }
}

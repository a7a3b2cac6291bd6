/*
 * Opens a given url in an in-app web view under a toolbar. Callers go through startActivity, which
 * stores the url under the "url" extra, and initData reads it back. Titles reported by the page
 * replace the toolbar text, and the navigation button closes the screen.
 */
package com.dortatia.migrate.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.dortatia.migrate.R;
import com.dortatia.migrate.base.BaseActivity;
import com.dortatia.migrate.view.CommonWebView;

public class CommonWebviewActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.web_view)
    CommonWebView web_view;

    /**
     * The key "url" has to match the one read in initData, or the page loads nothing; the url is
     * stored exactly as given.
     */
    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, CommonWebviewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar.setNavigationOnClickListener(v -> finish());
        //页面内的跳转留在本页打开
        web_view.setWebViewClient(new WebViewClient());
        web_view.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Runs each time the page reports a title, so following links inside the view
                // updates the toolbar too.
                toolbar_title.setText(title);
            }
        });
        // Loaded only after both clients are set, so the first page's title and its links are
        // already handled by them.
        web_view.loadUrl(getIntent().getStringExtra("url"));
    }
}

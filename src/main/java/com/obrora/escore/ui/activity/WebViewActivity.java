/*
 * Generic in-app browser. It loads the URL passed in the OPENURL_Key intent extra with JavaScript
 * enabled. If that extra is missing or empty, the screen finishes at once without setting up the
 * WebView. Certificate errors cancel loading, and links stay inside the same WebView. The back key
 * walks back through page history before it closes the screen.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityWebViewBinding;

@Route(path = "/app/WebViewActivity")
public class WebViewActivity extends ESBaseActivity {
    /**
     * Intent extra key under which callers must put the URL string to open.
     */
    public static final String OPENURL_Key = "OPENURL_Key";
    ActivityWebViewBinding webViewBinding;
    /**
     * Copy of the extra, read once in onCreate and passed to loadUrl.
     */
    String url;

    @Override
    public void onSetContentView() {
        webViewBinding = DataBindingUtil.setContentView(this, getLayoutID());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra(OPENURL_Key);
        // TextUtils.isEmpty catches both a missing extra (null) and "". The return then keeps
        // initWebView and loadUrl from running.
        if(TextUtils.isEmpty(url)){
            finish();
            return;
        }
        // Settings and client are applied before loadUrl so that they govern the first load.
        initWebView();
        webViewBinding.wvBorswer.loadUrl(url);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_web_view;
    }

    public void initWebView() {
        webViewBinding.wvBorswer.getSettings().setJavaScriptEnabled(true);
        webViewBinding.wvBorswer.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webViewBinding.wvBorswer.setWebViewClient(new CommonWebViewClient());
    }

    /**
     * Same behaviour as the help screen's client: only the SSL handler differs from WebViewClient.
     */
    public class CommonWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            int progress = view.getProgress();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            //证书有问题时不继续加载
            if (handler != null) {
                // Any certificate problem cancels the load instead of proceeding.
                handler.cancel();
            }
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        }

        //所有跳转都经过这里
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            // The default returns false, so navigation stays in wvBorswer and never goes to
            // another app.
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }

    @Override
    public void onBackPressed() {
        // The WebView goes back while it has history; only with empty history does back close the
        // activity.
        if (webViewBinding.wvBorswer.canGoBack()) {
            webViewBinding.wvBorswer.goBack();
        } else {
            super.onBackPressed();
        }
    }
}

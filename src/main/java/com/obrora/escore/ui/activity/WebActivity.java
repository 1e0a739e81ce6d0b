package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.obrora.escore.ActivityRouterConstant;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityWebBinding;

/**
 * A web page with a title bar and a loading bar. The address comes under "URLKEY" (also read under
 * "OPENURL_Key", the key of the plain web view, so either sender works); the title bar shows the
 * page's own title. Back goes through the page history first.
 */
@Route(path = "/app/WebActivity")
public class WebActivity extends ESBaseActivity {
    ActivityWebBinding webBinding;

    @Override
    public void onSetContentView() {
        webBinding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        webBinding.setOnViewClicker(v -> {
            if (v.getId() == R.id.iv_back) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra(ActivityRouterConstant.URLKEY);
        if (TextUtils.isEmpty(url)) {
            url = getIntent().getStringExtra(ActivityRouterConstant.OPENURL_Key);
        }
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        webBinding.tvTitle.setText("");
        initWebView();
        webBinding.wvWeb.loadUrl(url);
    }

    void initWebView() {
        webBinding.wvWeb.getSettings().setJavaScriptEnabled(true);
        webBinding.wvWeb.getSettings().setDomStorageEnabled(true);
        webBinding.pbProgress.setMax(100);
        webBinding.wvWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                webBinding.pbProgress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                webBinding.pbProgress.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // A page with a bad certificate is not shown.
                if (handler != null) {
                    handler.cancel();
                }
            }
        });
        webBinding.wvWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                webBinding.pbProgress.setProgress(newProgress);
                webBinding.pbProgress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!TextUtils.isEmpty(title)) {
                    webBinding.tvTitle.setText(title);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (webBinding != null && webBinding.wvWeb.canGoBack()) {
            webBinding.wvWeb.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPreOnDestroyBeforOnStart() {
        super.onPreOnDestroyBeforOnStart();
        if (webBinding != null) {
            webBinding.wvWeb.stopLoading();
        }
    }
}

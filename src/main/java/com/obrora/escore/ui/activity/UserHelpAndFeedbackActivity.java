/*
 * Help and feedback screen with a WebView and two buttons, one for feedback and one for joining a
 * chat group. onSetContentView creates the binding and registers this activity as the click
 * listener. onCreate sets up the WebView with JavaScript enabled and a client that cancels loading
 * on certificate errors, then loads the page from UserHelperViewHelper.getHelperListUrl. The back
 * key steps back through WebView history before it leaves the screen. joinQQGroup builds a
 * deep-link intent from a group key and returns whether any app accepted it.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.databinding.ActivityUserHelpAndFeedbackBinding;
import com.obrora.escore.ui.viewhelper.UserHelperViewHelper;

@Route(path = "/app/UserHelpAndFeedbackActivity")
public class UserHelpAndFeedbackActivity extends ESBaseActivity implements View.OnClickListener {
    ActivityUserHelpAndFeedbackBinding userHelpAndFeedbackBinding;

    //java去除字符串开始处空格
    public static String trimStart(String str) {
        // Removes only leading whitespace, because the ^\s+ pattern matches at the start once. For
        // example, "  ab " becomes "ab ". A null argument throws NullPointerException.
        return str.replaceFirst("^\\s+", "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initWebView has to run before loadUrl so that JavaScript and the client are active for
        // the first page.
        initWebView();
        userHelpAndFeedbackBinding.wvWeb.loadUrl(UserHelperViewHelper.getHelperListUrl());
    }

    @Override
    public void onSetContentView() {
        userHelpAndFeedbackBinding = DataBindingUtil.setContentView(this, getLayoutID());
        userHelpAndFeedbackBinding.setOnClickListener(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_help_and_feedback;
    }

    public void initWebView() {
        userHelpAndFeedbackBinding.wvWeb.getSettings().setJavaScriptEnabled(true);
        userHelpAndFeedbackBinding.wvWeb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        userHelpAndFeedbackBinding.wvWeb.setWebViewClient(new CommonWebViewClient());
    }

    /**
     * Only onReceivedSslError changes behaviour; every other override defers to WebViewClient.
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
                // On any certificate error the load is cancelled rather than continued, so that
                // page is not shown.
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
            // The WebViewClient default returns false, so each link opens inside this same
            // WebView.
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }

    @Override
    public void onBackPressed() {
        // Goes back through page history first; the activity only closes when there is no page to
        // go back to.
        if(userHelpAndFeedbackBinding.wvWeb != null && userHelpAndFeedbackBinding.wvWeb.canGoBack()){
            userHelpAndFeedbackBinding.wvWeb.goBack();
        }
        else{
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(R.id.ll_feedback ==  id){
            EnvModuleMgr.onFeedbackClick();
        }
        else  if(R.id.ll_joinqq ==  id){
            joinQQGroup("QQ_GROUP_KEY_PLACEHOLDER");
        }
    }

    /**
     * @param key 调用方法时key对应的的是你的加群号码的key值
     * @return 是否成功发起添加群流程
     */
    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        // The key is appended directly after the already URL-encoded k= parameter without further
        // encoding, so it must be URL-safe as given.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + key));
        // If no installed app handles this scheme, startActivity throws. The exception is caught,
        // a toast is shown and false is returned.
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            showShortToast(" 未安装手机QQ或安装的版本不支持");
            return false;
        }
    }
}

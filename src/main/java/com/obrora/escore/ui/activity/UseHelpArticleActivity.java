package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.obrora.escore.ActivityRouterConstant;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityUseHelpArticleBinding;
import com.obrora.escore.model.userhelp.UserHelpMgr;
import com.obrora.escore.model.userhelp.bean.ArticleListItemBean;
import com.obrora.escore.ui.share.CommonShareHelper;
import com.obrora.escore.utils.DoubleClickUtils;

import java.io.Serializable;
import java.util.Map;

/**
 * One help article of the help centre (UserHelpMgr), opened with its list item under
 * "ArticleItemInfoKey" (an ArticleListItemBean, or the same fields as a map when a Flutter page
 * opens it). The article page is shown in a web view with its title; share sends title and link,
 * "more" offers copying the link or opening it in a browser; a long press on a picture shows it
 * large (ivShowimg), a tap closes it again.
 */
@Route(path = "/app/UseHelpArticleActivity")
public class UseHelpArticleActivity extends ESBaseActivity {
    ActivityUseHelpArticleBinding articleBinding;
    ArticleListItemBean articleItem;
    String articleUrl;

    @Override
    public void onSetContentView() {
        articleBinding = DataBindingUtil.setContentView(this, R.layout.activity_use_help_article);
        articleBinding.setOnClickListener(this::onViewClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        articleItem = readArticleItem(getIntent());
        if (articleItem == null || TextUtils.isEmpty(articleItem.postId)) {
            finish();
            return;
        }
        articleUrl = UserHelpMgr.getInstance().getArticleUrl(articleItem);
        articleBinding.tvTitle.setText(articleItem.title == null ? "" : articleItem.title);
        articleBinding.ivBack.setOnClickListener(v -> onBackPressed());
        articleBinding.ivShowimg.setVisibility(View.GONE);
        articleBinding.ivShowimg.setOnClickListener(v -> articleBinding.ivShowimg.setVisibility(View.GONE));
        initWebView();
        articleBinding.wvArticle.loadUrl(articleUrl);
    }

    static ArticleListItemBean readArticleItem(Intent intent) {
        Serializable extra = intent.getSerializableExtra(ActivityRouterConstant.ArticleItemInfoKey);
        if (extra instanceof ArticleListItemBean) {
            return (ArticleListItemBean) extra;
        }
        if (extra instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) extra;
            ArticleListItemBean bean = new ArticleListItemBean();
            bean.postId = map.get("postId") == null ? null : String.valueOf(map.get("postId"));
            bean.title = map.get("title") == null ? null : String.valueOf(map.get("title"));
            bean.abbr = map.get("abbr") == null ? null : String.valueOf(map.get("abbr"));
            bean.firstImgUrl = map.get("firstImgUrl") == null ? null : String.valueOf(map.get("firstImgUrl"));
            return bean;
        }
        return null;
    }

    void initWebView() {
        articleBinding.wvArticle.getSettings().setJavaScriptEnabled(true);
        articleBinding.wvArticle.getSettings().setDomStorageEnabled(true);
        articleBinding.wvArticle.setWebViewClient(new WebViewClient());
        articleBinding.wvArticle.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The list item's title wins; the page title only fills a missing one.
                if (TextUtils.isEmpty(articleItem.title) && !TextUtils.isEmpty(title)) {
                    articleBinding.tvTitle.setText(title);
                }
            }
        });
        articleBinding.wvArticle.setOnLongClickListener(v -> {
            WebView.HitTestResult result = articleBinding.wvArticle.getHitTestResult();
            if (result != null && (result.getType() == WebView.HitTestResult.IMAGE_TYPE
                    || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)
                    && !TextUtils.isEmpty(result.getExtra())) {
                articleBinding.ivShowimg.setVisibility(View.VISIBLE);
                Glide.with(UseHelpArticleActivity.this).load(result.getExtra()).fitCenter().into(articleBinding.ivShowimg);
                return true;
            }
            return false;
        });
    }

    void onViewClick(View v) {
        if (DoubleClickUtils.isDoubleClick(v)) {
            return;
        }
        int id = v.getId();
        if (R.id.iv_share == id) {
            String title = articleItem.title == null ? "" : articleItem.title;
            CommonShareHelper.textShare(this, title + "\n" + articleUrl);
        } else if (R.id.iv_more == id) {
            new AlertDialog.Builder(this)
                    .setItems(new String[]{"复制链接", "在浏览器中打开"}, (dialog, which) -> {
                        if (which == 0) {
                            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            if (clipboardManager != null) {
                                clipboardManager.setPrimaryClip(ClipData.newPlainText("article", articleUrl));
                                showShortToast("链接已复制");
                            }
                        } else {
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(articleUrl)));
                            } catch (android.content.ActivityNotFoundException e) {
                                showShortToast("没有可以打开链接的应用");
                            }
                        }
                    }).show();
        }
    }

    @Override
    public void onBackPressed() {
        if (articleBinding != null && articleBinding.ivShowimg.getVisibility() == View.VISIBLE) {
            articleBinding.ivShowimg.setVisibility(View.GONE);
            return;
        }
        if (articleBinding != null && articleBinding.wvArticle.canGoBack()) {
            articleBinding.wvArticle.goBack();
            return;
        }
        super.onBackPressed();
    }
}

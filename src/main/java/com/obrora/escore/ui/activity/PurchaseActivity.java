package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obrora.commonbase.ExtraDataInProcessHelper;
import com.obrora.escore.BuildConfig;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityPurchaseBinding;
import com.obrora.escore.http.AppHttpHelper;
import com.obrora.escore.http.ServerSetting;
import com.obrora.escore.http.bean.GoodListAndDescRes;
import com.obrora.escore.login.LoginMgr;
import com.obrora.escore.login.UserInfo;
import com.obrora.escore.model.webjs.BridgeHandler;
import com.obrora.escore.model.webjs.CallBackFunction;
import com.obrora.escore.pay.BuyMgr;
import com.obrora.escore.pay.TextRegResourceGood;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.escore.ui.viewhelper.PurchaseViewHelper;
import com.obrora.modbase.ComExeResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Buying resource packs (text recognition, form recognition, cloud restore). The stashed
 * PurchaseViewHelper.EResType says which resource ran out: a tip names it and the matching goods
 * class is asked for. The shop is the web page BuildConfig.PURCHASE_WEBURL, talking to the app
 * through the JS bridge:
 * <ul>
 * <li>"getGoodList": the goods of the class from /goodMgr/v2/getGoodListAndDescByClsId;</li>
 * <li>"startPurchase" {goodId}: login, pay type, then PayViewHelper (/goodPurc/startBuy, the
 * payment app, /goodPurc/payConfirmV2); the answer only says the flow started, success is shown
 * only once the server confirms the payment;</li>
 * <li>"getUserInfo", "openOrderRecord", "closePage".</li>
 * </ul>
 * When the page cannot be loaded the goods are offered in a native list that starts the same
 * purchase flow.
 */
@Route(path = "/app/PurchaseActivity")
public class PurchaseActivity extends ESBaseActivity {
    ActivityPurchaseBinding purchaseBinding;
    PurchaseViewHelper.EResType resType = PurchaseViewHelper.EResType.ERT_NONE;
    boolean pageFailed = false;

    @Override
    public void onSetContentView() {
        purchaseBinding = DataBindingUtil.setContentView(this, getLayoutID());
        purchaseBinding.setOnViewClicker(this::onViewClick);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_purchase;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object stash = ExtraDataInProcessHelper.getDataFromIntent(getIntent());
        if (stash instanceof PurchaseViewHelper.EResType) {
            resType = (PurchaseViewHelper.EResType) stash;
        }
        purchaseBinding.ivBack.setOnClickListener(this::onViewClick);
        if (resType == PurchaseViewHelper.EResType.ERT_NONE) {
            purchaseBinding.llBuytips.setVisibility(View.GONE);
        } else {
            purchaseBinding.llBuytips.setVisibility(View.VISIBLE);
            purchaseBinding.tvTipdesc.setText("您的" + resType.desc + "次数已用完，购买资源包后可继续使用");
        }
        initWebView();
        loadPage();
    }

    /**
     * Goods class of the resource that ran out; text recognition when none was named.
     */
    int getGoodClsId() {
        switch (resType) {
            case ERT_FR:
                return PurchaseViewHelper.formregClsId;
            case ERT_DR:
                return PurchaseViewHelper.bdrestoreClsId;
            default:
                return PurchaseViewHelper.textregClsId;
        }
    }

    String getPageUrl() {
        return Uri.parse(ServerSetting.resolve(BuildConfig.PURCHASE_WEBURL)).buildUpon()
                .appendQueryParameter("clsId", String.valueOf(getGoodClsId()))
                .appendQueryParameter("resType", resType.name())
                .build().toString();
    }

    void loadPage() {
        pageFailed = false;
        purchaseBinding.bridgeWebview.loadUrl(getPageUrl());
    }

    void initWebView() {
        purchaseBinding.bridgeWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request == null || request.isForMainFrame()) {
                    onPageFailed();
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                if (request == null || request.isForMainFrame()) {
                    onPageFailed();
                }
            }
        });
        purchaseBinding.bridgeWebview.addHandlerLocal("getGoodList", new BridgeHandler() {
            @Override
            public void handler(Context ctx, String handlerName, String data, final CallBackFunction function) {
                new AsynWrapViewHelper(PurchaseActivity.this, "") {
                    ComExeResult<GoodListAndDescRes> result;

                    @Override
                    public void run() {
                        result = AppHttpHelper.getGoodListAndDescByClsId(getGoodClsId());
                    }

                    @Override
                    public void onUiThreadCallback() {
                        JSONObject ret = new JSONObject();
                        ret.put("success", result != null && result.isSuccess);
                        if (result != null && result.isSuccess) {
                            ret.put("data", result.data);
                        } else if (result != null && result.commonError != null) {
                            ret.put("errCode", result.commonError.errCode);
                            ret.put("errMsg", result.commonError.errorTips);
                        }
                        function.onCallBack(ret.toJSONString());
                    }
                };
            }
        });
        purchaseBinding.bridgeWebview.addHandlerLocal("startPurchase", new BridgeHandler() {
            @Override
            public void handler(Context ctx, String handlerName, String data, CallBackFunction function) {
                int goodId = -1;
                try {
                    JSONObject obj = JSON.parseObject(data);
                    if (obj != null && obj.containsKey("goodId")) {
                        goodId = obj.getIntValue("goodId");
                    }
                } catch (Exception e) {
                    goodId = -1;
                }
                if (goodId < 0) {
                    function.onCallBack("false");
                    return;
                }
                // Login and payment checks all happen in the purchase flow itself.
                PurchaseViewHelper.startPay(PurchaseActivity.this, goodId);
                function.onCallBack("true");
            }
        });
        purchaseBinding.bridgeWebview.addHandlerLocal("getUserInfo", new BridgeHandler() {
            @Override
            public void handler(Context ctx, String handlerName, String data, CallBackFunction function) {
                JSONObject ret = new JSONObject();
                UserInfo userInfo = LoginMgr.getInstance().getUserInfo();
                ret.put("isLoggedIn", userInfo != null);
                if (userInfo != null) {
                    ret.put("userName", userInfo.userName);
                    ret.put("userAvatar", userInfo.userAvatar);
                }
                function.onCallBack(ret.toJSONString());
            }
        });
        purchaseBinding.bridgeWebview.addHandlerLocal("openOrderRecord", new BridgeHandler() {
            @Override
            public void handler(Context ctx, String handlerName, String data, CallBackFunction function) {
                ARouter.getInstance().build("/app/OrderRecordActivity").navigation();
                function.onCallBack("true");
            }
        });
        purchaseBinding.bridgeWebview.addHandlerLocal("closePage", new BridgeHandler() {
            @Override
            public void handler(Context ctx, String handlerName, String data, CallBackFunction function) {
                function.onCallBack("true");
                finish();
            }
        });
    }

    void onPageFailed() {
        if (pageFailed || isFinishing()) {
            return;
        }
        pageFailed = true;
        showNativeGoods();
    }

    /**
     * The goods of the class as a plain list: from the server, or the app's own catalogue of
     * text recognition packs when the server cannot be reached (the server still decides the
     * price when the order is made).
     */
    void showNativeGoods() {
        new AsynWrapViewHelper(this, "") {
            ComExeResult<GoodListAndDescRes> result;

            @Override
            public void run() {
                result = AppHttpHelper.getGoodListAndDescByClsId(getGoodClsId());
            }

            @Override
            public void onUiThreadCallback() {
                if (isFinishing()) {
                    return;
                }
                final List<Integer> goodIds = new ArrayList<>();
                final List<String> names = new ArrayList<>();
                if (result != null && result.isSuccess && result.data != null && result.data.goodInfoItemList != null) {
                    for (GoodListAndDescRes.GoodInfoItem item : result.data.goodInfoItemList) {
                        goodIds.add(item.uid);
                        String desc = item.simpleGoodDesc != null ? item.simpleGoodDesc : item.goodDesc;
                        names.add(desc + "  " + String.format(Locale.CHINA, "¥%.2f", item.actualPrice / 100.0));
                    }
                } else if (getGoodClsId() == PurchaseViewHelper.textregClsId) {
                    for (TextRegResourceGood good : BuyMgr.getInstance().getTextRegResourceGoods()) {
                        goodIds.add(good.goodId);
                        names.add(good.goodName + "  " + String.format(Locale.CHINA, "¥%.2f", good.price) + "  有效期" + good.termOfValidity);
                    }
                }
                if (goodIds.isEmpty()) {
                    showToast(result != null && result.commonError != null ? result.commonError.errorTips : "商品加载失败");
                    return;
                }
                new AlertDialog.Builder(PurchaseActivity.this)
                        .setTitle("购买资源包")
                        .setItems(names.toArray(new String[0]), (dialog, which) -> {
                            dialog.dismiss();
                            PurchaseViewHelper.startPay(PurchaseActivity.this, goodIds.get(which));
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }
        };
    }

    void onViewClick(View view) {
        int vid = view.getId();
        if (R.id.iv_back == vid) {
            onBackPressed();
        } else if (R.id.iv_refresh == vid) {
            if (pageFailed) {
                loadPage();
            } else {
                purchaseBinding.bridgeWebview.reload();
            }
        } else if (R.id.tv_iknow == vid) {
            purchaseBinding.llBuytips.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        if (purchaseBinding.bridgeWebview.canGoBack()) {
            purchaseBinding.bridgeWebview.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPreOnDestroyBeforOnStart() {
        super.onPreOnDestroyBeforOnStart();
        purchaseBinding.bridgeWebview.destroy();
    }
}

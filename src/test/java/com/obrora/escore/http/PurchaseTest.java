package com.obrora.escore.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obrora.easyscanner.AppHost;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.http.bean.StartBuyGoodReq;
import com.obrora.escore.http.bean.StartBuyGoodRes;
import com.obrora.escore.http.bean.UserOrderResItem;
import com.obrora.escore.pay.PayConstants;
import com.obrora.escore.model.textreg.CommonTextRegHelper;
import com.obrora.escore.pay.PayViewHelper;
import com.obrora.escore.ui.viewhelper.PurchaseViewHelper;
import com.obrora.modbase.BaseActivity;
import com.obrora.modbase.ComExeResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;

/**
 * A purchase stays unpaid: the order is made, but the confirmation the app sends after the
 * payment SDK (PayViewHelper.payConfirm) is refused as unpaid and no resources are granted, since
 * no payment provider is behind the local server.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest extends LocalServerTestSupport {

    @Test
    public void purchaseStaysUnpaid() throws Exception {
        logIn("buyer");
        ESBaseActivity activity = Robolectric.buildActivity(ESBaseActivity.class).setup().get();

        StartBuyGoodReq req = new StartBuyGoodReq();
        req.goodUid = 1;
        req.payType = PayConstants.PT_WEIXIN;
        ComExeResult<StartBuyGoodRes> order = AppHttpHelper.startBuyGoodsSyn(req);
        assertTrue("startBuy: " + order, order.isSuccess);

        PayViewHelper.payConfirm(activity, order.data.payOrderNum, PayConstants.PT_WEIXIN);
        runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 30);

        assertEquals(HttpConstants.ERR_ORDERWAITFORPAY.errorTips, ShadowToast.getTextOfLatestToast());
        assertFalse(server.isOrderPaid(order.data.payOrderNum));
        ComExeResult<List<UserOrderResItem>> bought = AppHttpHelper.listOrderAndResSyn();
        assertTrue(bought.isSuccess);
        assertTrue(bought.data.isEmpty());
    }

    /** Job 41: 微信支付 reaches WeChat (the host's stand-in), where the person does not pay: the app says so. */
    @Test
    public void weChatPayNotPaidShowsTheAppsMessage() throws Exception {
        String user = logIn("buyer");
        int remain = server.remainOf(user, CommonTextRegHelper.RT_TEXTREG);
        AppHost host = new AppHost(new File("target/screens-test"), new PrintStream(OutputStream.nullOutputStream()));
        AppHost.freshProcess();
        host.launch();
        host.step("tap:tv_ok");
        // the shop page's startPurchase (its script does not run on this host)
        PurchaseViewHelper.startPay((BaseActivity) host.top(), 1);
        assertTrue(host.waitUntil(() -> host.find("tv_paywechat") != null, 30000));
        host.step("tap:tv_paywechat");
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()),
                host.waitUntil(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()), 30000));
        assertEquals(remain, server.remainOf(user, CommonTextRegHelper.RT_TEXTREG));
        assertTrue(AppHttpHelper.listOrderAndResSyn().data.isEmpty());
    }
}

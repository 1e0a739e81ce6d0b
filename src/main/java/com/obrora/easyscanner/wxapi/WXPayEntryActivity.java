/*
 * Receives WeChat OpenSDK callbacks for payment. Each Intent that starts the activity, or arrives
 * while it runs, is passed to the API held by WeiXinHelper, which calls onReq or onResp here. A
 * response goes to WeiXinHelper.onWXResp, the same sink the other WeChat entry activity uses, and
 * each callback then finishes the activity. No fields are kept.
 */
package com.obrora.easyscanner.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obrora.escore.ui.WeiXinHelper;
import com.obrora.modbase.BaseLog;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseLog.de("WXPayEntryActivity"," WXPayEntryActivity onCreate");
        try {
            Intent intent = getIntent();
            WeiXinHelper.getInstance().getApi().handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored Intent keeps getIntent consistent with the Intent handled on the
        // next line.
        setIntent(intent);
        WeiXinHelper.getInstance().getApi().handleIntent(intent, this);
    }


    @Override
    public void onReq(BaseReq baseReq) {
        BaseLog.de("WXPayEntryActivity","onReq");
        // Incoming requests are logged and dropped, then the activity closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        BaseLog.de("WXPayEntryActivity","onResp");
        // The helper receives the response before finish is called.
        WeiXinHelper.getInstance().onWXResp(baseResp);
        finish();
    }
}

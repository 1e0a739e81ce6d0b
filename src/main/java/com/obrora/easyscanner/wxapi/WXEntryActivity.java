/*
 * Receives callbacks from the WeChat OpenSDK. When the activity is started, or gets a new Intent,
 * it hands that Intent to the shared API held by WeiXinHelper, which calls back onReq or onResp on
 * this activity. Responses are forwarded to WeiXinHelper.onWXResp, and both callbacks then close
 * the activity. It keeps no state of its own.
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

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseLog.de("WXEntryActivity"," WXEntryActivity onCreate");
        try {
            Intent intent = getIntent();
            WeiXinHelper.getInstance().getApi().handleIntent(intent, this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer Intent instead of the one that
        // first started the activity.
        setIntent(intent);
        // Unlike the call in onCreate, this one is not wrapped in try/catch, so an exception here
        // reaches the caller.
        WeiXinHelper.getInstance().getApi().handleIntent(intent, this);
    }


    @Override
    public void onReq(BaseReq baseReq) {
        BaseLog.de("WXEntryActivity","onReq");
        // Requests are only logged; the activity closes without acting on them.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        BaseLog.de("WXEntryActivity","onResp");
       WeiXinHelper.getInstance().onWXResp(baseResp);
        finish();
    }
}

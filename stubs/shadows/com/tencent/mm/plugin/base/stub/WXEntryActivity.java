package com.tencent.mm.plugin.base.stub;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.UUID;

/**
 * HOST STAND-IN, test-only: the WeChat app's sign-in, which is another program and not on this
 * host. The WeChat SDK sends an app's requests to this component of WeChat (MMessageActV2.send:
 * Intent{cmp=com.tencent.mm/.plugin.base.stub.WXEntryActivity}), and the host starts it as the
 * system would. A sign-in request (SendAuth.Req) is answered at once, as a person agreeing in
 * WeChat: a SendAuth.Resp with an auth code made for this one request and the request's state,
 * sent back with the SDK's own channel to the asking app's .wxapi.WXEntryActivity, marked as
 * coming from WeChat (the token key IWXAPI.handleIntent checks). The code is taken by the
 * replacement server's /oauth/thirdLogin as the user's identity. Other requests (share, mini
 * program) get no answer.
 */
public class WXEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle request = getIntent().getExtras();
        if (request != null && request.getInt("_wxapi_command_type") == ConstantsAPI.COMMAND_SENDAUTH) {
            SendAuth.Req req = new SendAuth.Req(request);
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            resp.code = UUID.randomUUID().toString().replace("-", "");
            resp.state = req.state;
            resp.transaction = req.transaction;
            Bundle answer = new Bundle();
            resp.toBundle(answer);
            answer.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
            MMessageActV2.Args args = new MMessageActV2.Args();
            // the asking app's package; the SDK names its class: package + ".wxapi.WXEntryActivity"
            args.targetPkgName = request.getString(ConstantsAPI.APP_PACKAGE);
            args.bundle = answer;
            MMessageActV2.send(this, args);
        }
        finish();
    }
}

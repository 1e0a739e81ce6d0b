package com.tencent.mm.plugin.base.stub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.UUID;

/**
 * HOST STAND-IN, test-only: the WeChat app's sign-in and pay, which is another program and not on this
 * host. The WeChat SDK sends an app's requests to this component of WeChat (MMessageActV2.send:
 * Intent{cmp=com.tencent.mm/.plugin.base.stub.WXEntryActivity}), and the host starts it as the
 * system would. A sign-in request (SendAuth.Req) is answered at once, as a person agreeing in
 * WeChat: a SendAuth.Resp with an auth code made for this one request and the request's state,
 * sent back with the SDK's own channel to the asking app's .wxapi.WXEntryActivity, marked as
 * coming from WeChat (the token key IWXAPI.handleIntent checks). The code is taken by the
 * replacement server's /oauth/thirdLogin as the user's identity. A pay request (PayReq, sent here
 * as WeChat's pay entry, see install) is answered as a person who backs out of paying: a PayResp
 * with errCode -2 (ERR_USER_CANCEL) and the request's prepay id, to the app's
 * .wxapi.WXPayEntryActivity; nothing is ever paid. Other requests (share, mini program) get no
 * answer.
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
            // the SDK names the class: package + ".wxapi.WXEntryActivity"
            answer(request, resp, null);
        } else if (request != null && request.getInt("_wxapi_command_type") == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayReq req = new PayReq();
            req.fromBundle(request);
            PayResp resp = new PayResp();
            resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            resp.prepayId = req.prepayId;
            resp.extData = req.extData;
            resp.transaction = req.transaction;
            answer(request, resp, request.getString(ConstantsAPI.APP_PACKAGE) + ".wxapi.WXPayEntryActivity");
        }
        finish();
    }

    /** Sends resp with the SDK's own channel to the asking app (its entry targetClassName, or the SDK's default). */
    private void answer(Bundle request, BaseResp resp, String targetClassName) {
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        answer.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = request.getString(ConstantsAPI.APP_PACKAGE);
        args.targetClassName = targetClassName;
        args.bundle = answer;
        MMessageActV2.send(this, args);
    }

    /**
     * WeChat as the phone's package manager shows it to the SDK: installed, naming this screen its pay entry
     * (the meta-data BaseWXApiImplV10.sendPayReq reads; without it the SDK sends no pay request).
     */
    public static void install(Context context) {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", WXEntryActivity.class.getName());
        shadowOf(context.getPackageManager()).installPackage(weChat);
    }
}

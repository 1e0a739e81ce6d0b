/*
 * Gives Dart read and write access to the login token and a way to start the native login flow.
 * Dart gets true after a login and false after a cancel.
 */
package com.obrora.easyscanner.flutter;

import com.obrora.escore.login.LoginMgr;
import com.obrora.escore.ui.viewhelper.LoginCheckViewHelper;
import com.obrora.flutterbase.BaseMethodCallHandler;
import com.obrora.flutterbase.MethodCallHandlerMgr;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class LoginCallHandler extends BaseMethodCallHandler {
    public static String CID_LOGIN = "CID_Login";

    public LoginCallHandler(MethodCallHandlerMgr methodCallHandlerMgr) {
        super(methodCallHandlerMgr);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (call.method.equals("getToken")) {
            // The token is returned as LoginMgr holds it, with no check here that a user is logged
            // in.
            result.success(LoginMgr.getInstance().getToken());
        } else if (call.method.equals("setToken")) {
            String token = call.argument("token");
            // Replies true after storing whatever token value was passed, including null.
            LoginMgr.getInstance().setNewToken(token);
            result.success(true);
        } else if (call.method.equals("startLogin")) {
            LoginCheckViewHelper.checkAndLogin(getBaseFlutterActivity().getActivity(), new LoginCheckViewHelper.ILoginListener() {
                @Override
                public void onLogSuccess() {
                    // Any exception from replying, such as a second reply to the same call, is
                    // caught and ignored so the listener never throws.
                    try {
                        result.success(true);
                    } catch (Exception e) {

                    }

                }

                @Override
                public void onUserCancel() {
                    try {
                        result.success(false);
                    } catch (Exception e) {

                    }
                }
            });
        }
    }
}

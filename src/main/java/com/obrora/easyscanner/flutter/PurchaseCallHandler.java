/*
 * Runs a purchase for Dart in three steps: login check, pay type choice in a dialog, then starting
 * the purchase of the good. The reply is false if the login or the dialog is cancelled, and true
 * once a pay type is chosen.
 */
package com.obrora.easyscanner.flutter;

import android.content.DialogInterface;

import com.obrora.escore.pay.PayViewHelper;
import com.obrora.escore.ui.dialog.PayTypeSelectDialog;
import com.obrora.escore.ui.viewhelper.LoginCheckViewHelper;
import com.obrora.flutterbase.BaseMethodCallHandler;
import com.obrora.flutterbase.MethodCallHandlerMgr;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class PurchaseCallHandler extends BaseMethodCallHandler {
    public static final String CID_PURCHASE = "CID_PURCHASE";

    public PurchaseCallHandler(MethodCallHandlerMgr methodCallHandlerMgr) {
        super(methodCallHandlerMgr);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (call.method.equals("startPurchase")) {
            // goodId must be present, since unboxing a missing value to int throws before the
            // login check.
            int goodId = call.argument("goodId");
            // 登录校验
            LoginCheckViewHelper.checkAndLogin(getBaseFlutterActivity().getActivity(), new LoginCheckViewHelper.ILoginListener() {
                @Override
                public void onLogSuccess() {
                    PayTypeSelectDialog payTypeSelectDialog = new PayTypeSelectDialog(getBaseFlutterActivity().getActivity());
                    // Cancelling the pay type dialog replies false.
                    payTypeSelectDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            result.success(false);
                        }
                    });
                    payTypeSelectDialog.show(new PayTypeSelectDialog.IPayTypeSelectListener() {
                        @Override
                        public void onPayTypeSelect(int payType) {
                            // The dialog is closed before the purchase starts, and true only means
                            // the purchase flow began, not that payment succeeded.
                            payTypeSelectDialog.dismiss();
                            PayViewHelper.startBuyGood(getBaseFlutterActivity().getActivity(), goodId, payType);
                            result.success(true);
                        }
                    });
                }

                @Override
                public void onUserCancel() {
                    // Leaving the login step also ends the call with false.
                    result.success(false);
                }
            });

        }
    }
}

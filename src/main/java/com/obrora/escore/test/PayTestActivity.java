/*
 * Payment test screen: startAliPay sends a fixed purchase request through PayHttpHelper and
 * reports the outcome with a toast, logging the returned pay info on success. Two helpers show a
 * simple message dialog.
 */
package com.obrora.escore.test;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.obrora.commonbase.http.listener.IResultListener;
import com.obrora.escore.R;
import com.obrora.escore.http.PayHttpHelper;
import com.obrora.escore.http.bean.StartBuyGoodReq;
import com.obrora.escore.http.bean.StartBuyGoodRes;
import com.obrora.modbase.BaseActivity;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.utils.ToastUtil;

public class PayTestActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutID() {
        // The layout is supplied through this override rather than set in onCreate.
        return R.layout.activity_pay_test;
    }

    public void fileUpload(View view){
    }

    public void startAliPay(View view) {
        // Hard-coded request: good 1, pay type 1.
        StartBuyGoodReq pkg = new StartBuyGoodReq();
        pkg.goodUid = 1;
        pkg.payType = 1;
        // Both callbacks build their toast from getBaseContext(), the activity's underlying
        // context.
        PayHttpHelper.startBuyGoods(pkg, new IResultListener<StartBuyGoodRes>() {
            @Override
            public void onSuccess(StartBuyGoodRes response) {
                ToastUtil.showToast(getBaseContext(), "调用成功");
                BaseLog.de(TAG, "response = " + response.payInfo);
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                    }
                };

                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }

            @Override
            public void onError(int code, String description) {
                // The description passed to onError is appended, so the toast shows why the call
                // failed.
                ToastUtil.showToast(getBaseContext(), "调用失败: " + description);
            }
        });
    }

    /**
     * Convenience overload with no dismiss callback.
     */
    private static void showAlert(Context ctx, String msg) {
        showAlert(ctx, msg, null);
    }

    /**
     * A null listener on the positive button means tapping it just closes the dialog; onDismiss,
     * if given, runs after any dismissal.
     */
    private static void showAlert(Context ctx, String msg, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx)
                .setMessage(msg)
                .setPositiveButton("确定", null)
                .setOnDismissListener(onDismiss)
                .show();
    }

}

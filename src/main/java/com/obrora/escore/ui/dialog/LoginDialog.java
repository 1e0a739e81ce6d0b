/*
 * Shows a login dialog offering Alipay and WeChat sign-in. Each provider's auth code goes to
 * LoginMgr.thirdLogin with thirdType 2 for Alipay or 1 for WeChat. The outcome reaches the
 * ILoginListener as onLogSuccess or onUserCancel. The layout is inflated with data binding, and
 * every bound click goes through onViewClick. setListener must be called before the user can act,
 * because every path calls the listener without a null check.
 */
package com.obrora.escore.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.obrora.escore.R;
import com.obrora.escore.databinding.DialogLoginBinding;
import com.obrora.escore.http.IHttpResultListener;
import com.obrora.escore.login.LoginMgr;
import com.obrora.escore.login.ThirdLoginBeanReq;
import com.obrora.escore.ui.AlipayHelper;
import com.obrora.escore.ui.WeiXinHelper;
import com.obrora.escore.ui.viewhelper.LoginCheckViewHelper;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.IComExeResultListener;
import com.obrora.modbase.utils.UIUtils;

public class LoginDialog extends BaseDialog {
    DialogLoginBinding loginBinding;
    LoginCheckViewHelper.ILoginListener listener;
    Activity activity;
    /**
     * Static, so one switch applies to every instance; when true the WeChat button signs in
     * through defaultUserLogin instead of WeChat auth.
     */
    static boolean isForTest = false;
    public LoginDialog(@NonNull Activity context) {
        super(context);
        activity = context;
    }

    @Override
    public void onSetContentView() {
        loginBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        // The bound layout routes its clicks here, which is why onViewClick branches on view id.
        loginBinding.setOnViewClicker(this::onViewClick);
        setContentView(loginBinding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the close button and back cancel, so the listener always hears cancel or success.
        setCanceledOnTouchOutside(false);
        setOnCancelListener(dialog -> listener.onUserCancel());
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_login;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = this.getWindow();
        if(dialogWindow != null) {
            UIUtils.Size size = UIUtils.getScreenSize(getContext());
            // Applied in onStart so every showing uses 90% of the screen width and a
            // content-wrapped height.
            dialogWindow.setLayout((int)(size.width * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setListener(LoginCheckViewHelper.ILoginListener listener) {
        this.listener = listener;
    }

    void onViewClick(View view) {
        int cliID = view.getId();
        // dismiss does not fire the cancel listener set in onCreate, so onUserCancel is reported
        // once here.
        if (R.id.tv_close == cliID) {
            dismiss();
            listener.onUserCancel();
        } else if (R.id.tv_loginalipay == cliID) {
            AlipayHelper.getInstance().startAuth(activity, new IComExeResultListener<String>() {
                @Override
                public void onResult(ComExeResult<String> result) {
                    // On auth failure only a toast is shown; the dialog stays open and the
                    // listener is not told, so the user can pick again.
                    if (result.isSuccess) {
                        ThirdLoginBeanReq thirdLoginBeanReq = new ThirdLoginBeanReq();
                        thirdLoginBeanReq.authCode = result.data;
                        thirdLoginBeanReq.thirdType = 2;
                        thirdLoginBeanReq.appId = "is";
                        // The progress dialog covers the server call and is closed first in the
                        // callback, whatever the result.
                        WaitCircleProgressDialog.showProgressDialog(getContext(), "登录中...");
                        LoginMgr.getInstance().thirdLogin(thirdLoginBeanReq, new IComExeResultListener<String>() {
                            @Override
                            public void onResult(ComExeResult<String> r1) {
                                WaitCircleProgressDialog.dismiss();
                                dismiss();
                                if(r1.isSuccess) {
                                    listener.onLogSuccess();
                                } else {
                                    // The toast uses the activity because the dialog has just been
                                    // dismissed; a failed server login is then reported as
                                    // onUserCancel.
                                    Toast.makeText(activity, r1.commonError.errorTips, Toast.LENGTH_SHORT).show();
                                    listener.onUserCancel();
                                }
                            }
                        });
                    } else {
                        showToast(result.commonError.errorTips);
                    }
                }
            });
        } else if (R.id.tv_loginwechat == cliID) {
            // On this path a failure only shows a toast and leaves the dialog open.
            if(isForTest) {
                LoginMgr.getInstance().defaultUserLogin(new IHttpResultListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        dismiss();
                        listener.onLogSuccess();
                    }

                    @Override
                    public void onError(CommonError err) {
                        showToast(err.errorTips);
                    }
                });
            } else {
                WeiXinHelper.getInstance().startAuth(new IComExeResultListener<String>() {
                    @Override
                    public void onResult(ComExeResult<String> result) {
                        if (result.isSuccess) {
                            ThirdLoginBeanReq thirdLoginBeanReq = new ThirdLoginBeanReq();
                            thirdLoginBeanReq.authCode = result.data;
                            // Only thirdType differs from the Alipay request: 1 here, 2 there.
                            thirdLoginBeanReq.thirdType = 1;
                            thirdLoginBeanReq.appId = "is";
                            WaitCircleProgressDialog.showProgressDialog(getContext(), "登录中...");
                            LoginMgr.getInstance().thirdLogin(thirdLoginBeanReq, new IComExeResultListener<String>() {
                                @Override
                                public void onResult(ComExeResult<String> r1) {
                                    WaitCircleProgressDialog.dismiss();
                                    dismiss();
                                    if(r1.isSuccess) {
                                        listener.onLogSuccess();
                                    } else {
                                        Toast.makeText(activity, r1.commonError.errorTips, Toast.LENGTH_SHORT).show();
                                        listener.onUserCancel();
                                    }
                                }
                            });
                        } else {
                            showToast(result.commonError.errorTips);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception ignored) {}
    }
}

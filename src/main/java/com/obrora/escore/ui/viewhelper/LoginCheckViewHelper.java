/*
 * Gates actions behind login. checkAndLogin calls onLogSuccess at once for a logged-in user;
 * otherwise it shows LoginDialog and reports success only after AppHttpHelper.userLoginSyn
 * succeeds. A failed server login clears the stored token, shows a toast and reaches the caller as
 * onUserCancel, so callers see just two outcomes.
 */
package com.obrora.escore.ui.viewhelper;

import android.app.Activity;
import android.widget.Toast;

import com.obrora.escore.http.AppHttpHelper;
import com.obrora.escore.login.LoginMgr;
import com.obrora.escore.ui.dialog.LoginDialog;
import com.obrora.modbase.ComExeResult;

public class LoginCheckViewHelper {
    static public interface ILoginListener{
        public void onLogSuccess();
        public void onUserCancel();
    }

    /**
     * Returns true without checking login state.
     */
    public static boolean checkAndLogin(){
        return true;
    }

    public static void checkAndLogin(Activity activity, ILoginListener listener){
        if(LoginMgr.getInstance().isLoggedin()){
            listener.onLogSuccess();
        }else{
            LoginDialog loginDialog = new LoginDialog(activity);
            // The dialog's onLogSuccess is not passed straight through. It triggers the server
            // login below, which decides the result.
            loginDialog.setListener(new ILoginListener() {
                @Override
                public void onLogSuccess() {
                    new AsynWrapViewHelper(activity,""){

                        @Override
                        public void run() {
                            ComExeResult result = AppHttpHelper.userLoginSyn();
                            // The login result is handed back to the UI thread before the toast or
                            // the listener is touched.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if(result.isSuccess){
                                        listener.onLogSuccess();
                                    }else{
                                        LoginMgr.getInstance().clearToken();
                                        Toast.makeText(activity,"登录失败",Toast.LENGTH_SHORT).show();
                                        listener.onUserCancel();
                                    }
                                }
                            });
                        }
                    };

                }

                @Override
                public void onUserCancel() {
                    listener.onUserCancel();
                }
            });
            loginDialog.show();
        }
    }
}

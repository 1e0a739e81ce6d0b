/*
 * Singleton holding two result-listener wrappers, one for authorization and one for payment. Both
 * startAuth and startPay first store the caller's listener in their own wrapper. startPay then
 * starts a new background thread for its runnable.
 */
package com.obrora.escore.ui;

import android.app.Activity;

import com.obrora.modbase.IComExeResultListener;
import com.obrora.modbase.IComExeResultWrap;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class AlipayHelper {
    public static final String TAG = "AlipayHelper";
    IComExeResultWrap<String> mAuthListener=new IComExeResultWrap<>();
    IComExeResultWrap<String> mPayListener=new IComExeResultWrap<>();
    static final String APPID = "YOUR_ALIPAY_APP_ID";
    /**
     * Holder class: the JVM creates the instance on the first getInstance call, and class
     * initialization makes that creation thread-safe.
     */
    static class SingleHolder{
        public static AlipayHelper instance=new AlipayHelper();
    }
    public static AlipayHelper getInstance(){
        return SingleHolder.instance;
    }
    public void  startAuth(Activity ac, IComExeResultListener<String> listener){

        mAuthListener.setListener(listener);

        Map<String,String> payMap = new HashMap<>();
        // The authorization URL carries APPID, asks for the auth_user scope and sends the fixed
        // state value "init".
        payMap.put("url","https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id="+APPID+"&scope=auth_user&state=init");
        WeakReference<Activity> mActivity = new WeakReference<Activity>(ac);
    }

    public void startPay(Activity ac, String payInfo,IComExeResultListener<String> listener){
        mPayListener.setListener(listener);

        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
            }
        };

        // Each startPay call starts its own new thread rather than using a pool.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}

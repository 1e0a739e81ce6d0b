package com.obrora.escore.ui.viewhelper;

import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.modbase.BaseActivity;
import com.obrora.modbase.ModelHander;
import com.obrora.modbase.utils.ThreadPollUtils;

public abstract class AsynWrapViewHelper implements Runnable {
    long waitId;
    BaseActivity baseActivity;

    public AsynWrapViewHelper(BaseActivity baseActivity, String tips){
        this.baseActivity = baseActivity;
        // The dialog id is kept so that only this wait dialog is closed later.
        waitId = WaitCircleProgressDialog.showProgressDialogEx(baseActivity, tips);
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                // Construction alone starts the work, so subclasses must be ready to run before
                // their own constructors finish; an exception in run() leaves the dialog open.
                AsynWrapViewHelper.this.run();
                dismissWait();
            }
        });
    }

    public void dismissWait(){
        baseActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WaitCircleProgressDialog.dismissEx(waitId);
            }
        });
    }


    public void runOnUiThread(Runnable runnable){
        ModelHander.runOnUiThread(runnable);
    }
}

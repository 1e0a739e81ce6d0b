/*
 * Runs a subclass's run() on a pool thread under a progress dialog, and a 500 ms timer refreshes
 * the bar from getProgress while the work runs. start shows the dialog, submits the work, then
 * starts the timer. When run() returns, dismissDialog closes the dialog on the activity's UI
 * thread, stops the timer and calls onUiThreadCallback. The pair from getProgress reaches
 * updateProgress as (second, first).
 */
package com.obrora.escore.ui.viewhelper;

import android.app.Activity;
import android.view.View;

import com.obrora.escore.ui.dialog.ESProgressDialog;
import com.obrora.modbase.ModelHander;
import com.obrora.modbase.MutablePair;
import com.obrora.modbase.utils.HandlerTimer;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;

public abstract class AsynProgressWrapViewHelper implements Runnable, HandlerTimer.OnTimer {
    ESProgressDialog oeProgressDialog;
    Activity activity;
    public String tipMsg = "";
    HandlerTimer handlerTimer;


    public abstract MutablePair<Integer, Integer> getProgress();

    public AsynProgressWrapViewHelper(Activity activity) {
        this.activity = activity;
    }
    public void start(String tipMsg, boolean canCancel) {
        this.tipMsg = tipMsg;
        oeProgressDialog = new ESProgressDialog(activity, tipMsg, canCancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancel();
            }
        });
        oeProgressDialog.show();

        // dismissDialog posts to the UI thread. When start itself runs there, handlerTimer is
        // assigned before stop() can be reached, even if run() ends at once.
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                AsynProgressWrapViewHelper.this.run();
                dismissDialog();
            }
        });

        handlerTimer = new HandlerTimer(500);
        handlerTimer.startTimer(this);
    }
    /**
     * Empty and package-private, so only subclasses in this package can react to the cancel
     * button.
     */
    void onCancel() {

    }

    public void runOnUi(Runnable runnable){
        ModelHander.runOnUiThread(runnable);
    }

    public void dismissDialog() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    oeProgressDialog.dismiss();
                } catch (Exception e) {

                }
                handlerTimer.stop();
                onUiThreadCallback();
            }
        });
    }

    public void onUiThreadCallback() {

    }


    @Override
    public void onTimer() {
        MutablePair<Integer, Integer> msgPair = getProgress();
        oeProgressDialog.updateProgress(msgPair.second, msgPair.first);
        oeProgressDialog.updateTitle(tipMsg);
    }
}

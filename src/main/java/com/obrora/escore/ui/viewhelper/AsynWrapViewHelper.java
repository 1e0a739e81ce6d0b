package com.obrora.escore.ui.viewhelper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.modbase.BaseActivity;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.ModelHander;
import com.obrora.modbase.utils.ToastUtil;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;

public abstract class AsynWrapViewHelper implements Runnable {
    long waitId;
    BaseActivity baseActivity;

    public AsynWrapViewHelper(BaseActivity baseActivity, String tips){
        this.baseActivity = baseActivity;
        // The dialog id is kept so that only this wait dialog is closed later.
        waitId = WaitCircleProgressDialog.showProgressDialogEx(baseActivity, tips);
        // Construction alone starts the work, handed over as in startTask.
        startOnPool(new Runnable() {
            @Override
            public void run() {
                // An exception in run() leaves the dialog open.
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
                onUiThreadCallback();
            }
        });
    }


    public void runOnUiThread(Runnable runnable){
        ModelHander.runOnUiThread(runnable);
    }

    /**
     * Host given to the Activity constructors; those may be plain activities (a Flutter screen,
     * for example) rather than BaseActivity. Private, like started, so that the names stay free
     * for the variables of the code that subclasses this class anonymously.
     */
    private Activity hostActivity;
    private boolean started;

    /**
     * Starts at once, like the BaseActivity constructor: shows the wait dialog with tips, runs
     * run() on a pool thread, then closes the dialog and calls onUiThreadCallback on the UI
     * thread.
     */
    public AsynWrapViewHelper(Activity activity, String tips) {
        setHost(activity);
        startTask(tips);
    }

    /**
     * With waitForShow true nothing starts until show(tips) is called, so the subclass is fully
     * built first; false starts at once with no tip text.
     */
    public AsynWrapViewHelper(Activity activity, boolean waitForShow) {
        setHost(activity);
        if (!waitForShow) {
            startTask("");
        }
    }

    /**
     * Starts the work under a wait dialog showing tips. Once the work has started, the helper
     * has no dialog to show any more, and tips is shown to the user as a toast instead.
     */
    public void show(String tips) {
        if (started) {
            if (!TextUtils.isEmpty(tips)) {
                ToastUtil.showToast(hostActivity != null ? hostActivity : baseActivity, tips);
            }
            return;
        }
        startTask(tips);
    }

    private void setHost(Activity activity) {
        hostActivity = activity;
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
        }
    }

    private void startTask(String tips) {
        started = true;
        waitId = WaitCircleProgressDialog.showProgressDialogEx(hostActivity, tips);
        startOnPool(taskRunnable());
    }

    /**
     * Handed over through the main looper, so that when this runs from a constructor the
     * subclass's own field initialisers are done before run() can start on the pool thread.
     */
    private static void startOnPool(final Runnable task) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ThreadPollUtils.executOnCacheThreadPool(task);
            }
        });
    }

    private Runnable taskRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                boolean ok = true;
                try {
                    AsynWrapViewHelper.this.run();
                } catch (RuntimeException e) {
                    // the results the callback would read were not produced
                    ok = false;
                    BaseLog.e("AsynWrapViewHelper", "task failed: " + e);
                }
                final boolean finished = ok;
                ModelHander.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WaitCircleProgressDialog.dismissEx(waitId);
                        if (finished) {
                            onUiThreadCallback();
                        }
                    }
                });
            }
        };
    }

    /**
     * Called on the UI thread after run() has finished and the wait dialog is closed; override to
     * use the results.
     */
    public void onUiThreadCallback() {
    }
}

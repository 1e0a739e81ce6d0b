/*
 * Shows a toast for a chosen number of seconds. It posts to the UI thread, cancels any toast this
 * class still has on screen, shows a new one and schedules its cancel after the duration. One
 * static toast is shared by all instances.
 */
package com.obrora.escore.ui.viewhelper;

import android.content.Context;
import android.widget.Toast;

import com.obrora.modbase.ModelHander;

public class ShowToastTask extends UiTaskAfterFunction{
    float durationSec = 4;
    private static Toast toast = null;
    Context context = null;
    String tips;

    public static void showToast(Context context, float durationSec, String tips) {
        new ShowToastTask(context, durationSec).show(tips);
    }
    static void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    public ShowToastTask(Context _context, float _duration) {
        context = _context;
        durationSec = _duration;
    }
    public void show(String _tips) {
        tips = _tips;
        run();
    }

    @Override
    public void run() {
        ModelHander.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Replaces the previous toast instead of queueing behind it.
                cancelToast();
                toast = Toast.makeText(context, tips, Toast.LENGTH_LONG);
                toast.show();
                // The duration is converted to milliseconds and truncated: 4 gives 4000, and 1.25
                // gives 1250.
                ModelHander.runOnUiThreadDelay(new Runnable() {
                    @Override
                    public void run() {
                        cancelToast();
                    }
                },(long)(durationSec * 1000));
            }
        });
    }
}

package com.obrora.modbase;

/**
 * Forwards the calls of a task running on a pool thread to an IProgressTask1Listener on the main
 * thread, in the order they were made. A null listener makes every call a no-op.
 */
public class IProgressTask1ListenerWrap implements IProgressTask1Listener {
    final IProgressTask1Listener listener;

    public IProgressTask1ListenerWrap(IProgressTask1Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgress(final int current, final int total) {
        if (listener == null) {
            return;
        }
        ModelHander.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onProgress(current, total);
            }
        });
    }

    @Override
    public void onFinished(final Object result) {
        if (listener == null) {
            return;
        }
        ModelHander.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onFinished(result);
            }
        });
    }

    @Override
    public void onFailed(final CommonError error) {
        if (listener == null) {
            return;
        }
        ModelHander.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onFailed(error);
            }
        });
    }
}

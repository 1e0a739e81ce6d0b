package com.obrora.modbase;

/**
 * Holds an IComExeResultListener and delivers results to it on the main thread, so work running
 * on a pool thread can report straight through the wrap. Without a listener (none set, or after
 * reset) results are dropped.
 */
public class IComExeResultWrap<T> implements IComExeResultListener<T> {
    volatile IComExeResultListener<T> listener;

    public IComExeResultWrap() {
    }

    public IComExeResultWrap(IComExeResultListener<T> listener) {
        this.listener = listener;
    }

    public void setListener(IComExeResultListener<T> listener) {
        this.listener = listener;
    }

    /**
     * Drops the listener, so later results reach nobody.
     */
    public void reset() {
        listener = null;
    }

    /**
     * The listener is taken when the result arrives, so a reset right after this call does not
     * stop the delivery of this result.
     */
    @Override
    public void onResult(final ComExeResult<T> result) {
        final IComExeResultListener<T> target = listener;
        if (target == null) {
            return;
        }
        ModelHander.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                target.onResult(result);
            }
        });
    }

    /**
     * Reports a success with the given data.
     */
    public void onResult(T data) {
        onResult(new ComExeResult<T>(data));
    }

    /**
     * Reports a failure.
     */
    public void onError(CommonError error) {
        onResult(new ComExeResult<T>(error));
    }
}

/*
 * Base for one step of a guide animation: startDraw marks the step valid, onDraw runs on each
 * redraw and may consume that flag for one-time work, and finishDraw reports completion to an
 * optional listener.
 */
package com.obrora.escore.widget.userguide;

import android.graphics.Canvas;

public abstract class DrawTask {
    /**
     * Starts false, so onDraw does no one-time work until startDraw is called.
     */
    boolean isValid = false;
    IDrawTaskListener listener;

    public boolean getIsValid() {
        return isValid;
    }

    public void setIsValid(boolean isValid) {
        this.isValid = isValid;
    }

    public void startDraw() {
        setIsValid(true);
    }

    public void finishDraw() {
        // Without a listener, finishing a step has no effect.
        if (listener != null) {
            listener.onTaskFinished();
        }
    }

    public void setListener(IDrawTaskListener listener) {
        this.listener = listener;
    }

    /**
     * 每次重绘时调用;isValid为true时推进到下一步
     **/
    public abstract void onDraw(Canvas canvas);

}

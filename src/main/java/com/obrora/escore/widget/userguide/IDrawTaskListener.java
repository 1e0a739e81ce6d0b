/*
 * Callback that a DrawTask invokes from finishDraw when its step ends.
 */
package com.obrora.escore.widget.userguide;

public interface IDrawTaskListener {
    void onTaskFinished();
}

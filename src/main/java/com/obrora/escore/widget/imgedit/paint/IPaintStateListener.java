/*
 * Receives one call when painting starts and another when it finishes.
 */
package com.obrora.escore.widget.imgedit.paint;

public interface IPaintStateListener {
    void onPaintStateStart();

    void onPaintStateFinish();
}

/*
 * Callback FloatView installs on windows it hides for screen capture.
 */
package com.obrora.escore.floatview;

public interface IInVisibleListener {
    void onInvisible();
}

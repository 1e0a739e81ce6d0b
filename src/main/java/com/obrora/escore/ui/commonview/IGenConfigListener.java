/*
 * Callback that reports a chosen index together with a float value.
 */
package com.obrora.escore.ui.commonview;

public interface IGenConfigListener {
    void onGenConfig(int selectIndex,float value);
}

/*
 * Callback with no arguments, used to ask a listener to redraw.
 */
package com.obrora.easyscanner.ui.widget.gif;

public interface IOnRefreshListener {
    //刷新界面
    void onRefresh();
}

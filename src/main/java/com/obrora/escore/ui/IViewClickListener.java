/*
 * Callback pair receiving the tapped item as a plain Object, for taps and long presses.
 */
package com.obrora.escore.ui;

/**
 * 页面按钮点击回调函数
 */
public interface IViewClickListener {
        void onViewClick(Object bean);
        void onViewLongClick(Object bean);//长按view
}

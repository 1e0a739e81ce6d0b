/*
 * Callback that receives an inflated view with its Controller, so the caller can keep working on
 * that view.
 */
package com.obrora.newbieguide.listener;

import android.view.View;

import com.obrora.newbieguide.core.Controller;

/**提供可以监听布局填充成功的监听器，拿到这个监听器你就可以进一步处理View了
 *
 */
public interface OnLayoutInflatedListener {

    void onLayoutInflated(View view, Controller controller);
}

/*
 * Callback that reports the new page position when the outer guide layout changes page.
 */
package com.obrora.newbieguide.listener;

/**最外层Guide layout的页面切换监听
 *
 */
public interface OnPageChangedListener {

    void onPageChanged(int position);
}

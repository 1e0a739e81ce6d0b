/*
 * Listener that receives the guide's Controller when the guide layer is shown and when it is
 * removed.
 */
package com.obrora.newbieguide.listener;

import com.obrora.newbieguide.core.Controller;

/**当引导层显示和移除的监听
 *
 */
public interface OnGuideChangedListener {

    void onShowed(Controller controller);

    void onRemoved(Controller controller);
}

/*
 * Supplies the current paint settings to code that asks for them.
 */
package com.obrora.escore.widget.imgedit.paint;

public interface IPaintParamConfigCallBack {
    PaintParamConfig getPaintParamConfig();
}

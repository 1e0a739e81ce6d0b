/*
 * Strategy that draws one EditObject onto a Canvas, given the edit context.
 */
package com.obrora.escore.widget.imgedit;

import android.graphics.Canvas;

public interface IEditObjGenerator {
    public void onDraw(ImageEditContext editContext, EditObject editObject, Canvas canvas);
}

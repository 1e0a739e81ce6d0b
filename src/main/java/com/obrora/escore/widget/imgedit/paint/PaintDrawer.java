/*
 * Base drawer bound to one PaintObject; its onDraw draws nothing itself.
 */
package com.obrora.escore.widget.imgedit.paint;

import android.graphics.Canvas;

public class PaintDrawer {
    protected PaintObject paintObject;

    public PaintDrawer(PaintObject obj) {
        paintObject = obj;
    }

    protected void onDraw(Canvas canvas) {
    }
}

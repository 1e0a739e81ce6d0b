/*
 * Mutable paint settings: stroke type, color with alpha, line width and an optional bitmap. A new
 * instance defaults to hand drawing, a default ColorWithAlpha and CommonUtils' default width.
 */
package com.obrora.escore.widget.imgedit.paint;

import android.graphics.Bitmap;

import com.obrora.escore.widget.imgedit.ColorWithAlpha;
import com.obrora.escore.widget.imgedit.CommonUtils;

public class PaintParamConfig {
    public PaintType paintType = PaintType.PT_HANDDRAW;
    public ColorWithAlpha paintColor = new ColorWithAlpha();
    public int paintLineWidth = CommonUtils.getDefaultPaintLineWidth();//绘制的线条宽度
    public Bitmap paintBitmap;

    public PaintParamConfig() {

    }

    public PaintParamConfig(PaintParamConfig paintParamConfig) {
        paintLineWidth = paintParamConfig.paintLineWidth;
        // The color is copied so edits to the copy's color don't reach the source. The bitmap is
        // shared by reference.
        paintColor = new ColorWithAlpha(paintParamConfig.paintColor);
        paintType = paintParamConfig.paintType;
        paintBitmap = paintParamConfig.paintBitmap;
    }

}

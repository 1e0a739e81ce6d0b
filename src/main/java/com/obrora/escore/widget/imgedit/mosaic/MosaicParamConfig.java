/*
 * Holds the mosaic brush settings: size as stroke width, the style, and whether to trace freehand
 * or drag a rectangle.
 */
package com.obrora.escore.widget.imgedit.mosaic;

public class MosaicParamConfig {
    enum MosaicSytle {
        MS_MOSAIC,
        MS_BLUR
    }

    public float size = 20;
    MosaicSytle sytle = MosaicSytle.MS_MOSAIC;
    public boolean isHandDraw = true;

    public MosaicParamConfig() {
    }

    public MosaicParamConfig(MosaicParamConfig other) {
        size = other.size;
        sytle = other.sytle;
    }
}

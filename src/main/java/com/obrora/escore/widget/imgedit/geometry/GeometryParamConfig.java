/*
 * Mutable per-shape drawing settings; a new config defaults to an arrow with width 20.
 */
package com.obrora.escore.widget.imgedit.geometry;

import com.obrora.escore.widget.imgedit.ColorWithAlpha;

public class GeometryParamConfig {
    public GeometryType geometryType = GeometryType.GT_ARROW;
    public ColorWithAlpha colorWithAlpha = new ColorWithAlpha();
    public int paintWidth = 20;
}

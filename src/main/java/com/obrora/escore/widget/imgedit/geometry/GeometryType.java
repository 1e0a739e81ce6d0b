package com.obrora.escore.widget.imgedit.geometry;

/**
 * Solid and hollow variants only set a flag on the shared drawer.
 */
public enum GeometryType {
    GT_ARROW,//箭头
    GT_SOLID_RECT,//实心长方形
    GT_HOLLOW_RECT,//空心长方形
    GT_SOLID_SQUARE,//实心正方形
    GT_HOLLOW_SQUARE,//空心正方形
    GT_SOLID_CIRCLE,//实心圆形
    GT_HOLLOW_CIRCLE,//空心圆形
}

/*
 * Describes one highlighted area: its options, bounds computed from a target view, and the radius,
 * corner rounding and shape used to draw it.
 */
package com.obrora.newbieguide.model;

import android.graphics.RectF;
import android.view.View;

public interface HighLight {

    HighlightOptions getOptions();

    /**返回要高亮的view的位置信息
     */
    RectF getRectF(View targetView);

    float getRadius();

    int getRound();

    Shape getShape();

    enum Shape {
        /** 圆形 */
        CIRCLE,
        /** 直角矩形*/
        RECTANGLE,
        /** 椭圆形*/
        OVAL,
        /**四个角有圆角的矩形*/
        ROUND_RECTANGLE

    }
}

/*
 * Callback that receives the canvas and the rectangle after a highlight has been drawn.
 */
package com.obrora.newbieguide.listener;

import android.graphics.Canvas;
import android.graphics.RectF;

/**高亮绘制后的回调
 *
 */
public interface OnHighlightDrewListener {

    void onHighlightDrew(Canvas mCanvas, RectF rectF);
}

/*
 * Copies the points into parallel x and y arrays once, so that contains can test any point against
 * the closed polygon they outline; an empty list gives a polygon that contains nothing.
 */
package com.obrora.escore.widget.watermark;

import android.graphics.PointF;

import java.util.List;

public class Lasso {
    private float[] mPolyX;
    private float[] mPolyY;
    private int mPolySize;

    public Lasso(List<PointF> scenePoints) {
        mPolySize = scenePoints.size();
        mPolyX = new float[mPolySize];
        mPolyY = new float[mPolySize];
        for (int i = 0; i < mPolySize; i++) {
            mPolyX[i] = scenePoints.get(i).x;
            mPolyY[i] = scenePoints.get(i).y;
        }
    }

    // 判断是否被选区域包含（射线方式，奇数在里面，偶数在外面）
    public boolean contains(float x, float y) {
        boolean state = false;
        for (int i = 0, j = mPolySize - 1; i < mPolySize; i++) {
            // One end must be strictly below y and the other at or above it, so a vertex on the
            // ray counts once and the divisor below is never zero.
            if ((mPolyY[i] < y && mPolyY[j] >= y) || (mPolyY[j] < y && mPolyY[i] >= y)) {
                // Finds where edge i–j crosses the horizontal line through y; j trails i, so the
                // last vertex closes the shape.
                if (mPolyX[i] + (y - mPolyY[i]) / (mPolyY[j] - mPolyY[i]) * (mPolyX[j] - mPolyX[i]) < x) {
                    state = !state;
                }
            }
            j = i;
        }
        return state;
    }
}

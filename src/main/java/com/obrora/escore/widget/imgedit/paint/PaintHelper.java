/*
 * Picks the drawer that renders a PaintObject according to its paint type, and provides small
 * vector helpers for rotation and distance.
 */
package com.obrora.escore.widget.imgedit.paint;

import android.graphics.PointF;

import com.obrora.escore.widget.imgedit.paint.drawer.ArrowDrawer;
import com.obrora.escore.widget.imgedit.paint.drawer.HandDrawer;
import com.obrora.escore.widget.imgedit.paint.drawer.LineDrawer;
import com.obrora.escore.widget.imgedit.paint.drawer.OvalCircleDrawer;
import com.obrora.escore.widget.imgedit.paint.drawer.RectDrawer;

public class PaintHelper {
    static final String TAG = "PaintHelper";

    /**
     * Returns null for any paint type not listed. Per the case mapping, the RectDrawer flags are
     * solid then square; for OvalCircleDrawer the first flag is true for circles and the second
     * for solid fills.
     */
    public static PaintDrawer createDrawer(PaintObject paintObject) {
        PaintDrawer paintDrawer = null;
        PaintParamConfig paramConfig = paintObject.getPaintParamConfig();
        switch (paramConfig.paintType) {
            case PT_LINE:
                paintDrawer = new LineDrawer(paintObject);
                break;
            case PT_HANDDRAW:
                paintDrawer = new HandDrawer(paintObject);
                break;
            case PT_ARROW:
                paintDrawer = new ArrowDrawer(paintObject);
                break;
            case PT_SOLID_RECT:
                paintDrawer = new RectDrawer(paintObject, true);
                break;
            case PT_HOLLOW_RECT:
                paintDrawer = new RectDrawer(paintObject, false);
                break;
            case PT_SOLID_SQUARE:
                paintDrawer = new RectDrawer(paintObject, true, true);
                break;
            case PT_HOLLOW_SQUARE:
                paintDrawer = new RectDrawer(paintObject, false, true);
                break;
            case PT_SOLID_CIRCLE:
                paintDrawer = new OvalCircleDrawer(paintObject, true, true);
                break;
            case PT_HOLLOW_CIRCLE:
                paintDrawer = new OvalCircleDrawer(paintObject, true, false);
                break;
            case PT_SOLID_OVAL:
                paintDrawer = new OvalCircleDrawer(paintObject, false, true);
                break;
            case PT_HOLLOW_OVAL:
                paintDrawer = new OvalCircleDrawer(paintObject, false, false);
                break;
        }

        return paintDrawer;
    }

    /**
     * Rotates (px, py) by ang radians with the standard rotation formula and, when isChLen is
     * true, rescales the result to length newLen. (1, 0) rotated by pi/2 gives (0, 1), or (0, 5)
     * with newLen 5. A zero input vector makes d zero, so rescaling yields NaN.
     */
    public static double[] rotateVec(float px, float py, double ang, boolean isChLen, double newLen) {

        double mathstr[] = new double[2];
        // 矢量旋转函数，参数含义分别是x分量、y分量、需要旋转的角度、是否返回旋转后的单位向量、单位向量的模
        double vx = px * Math.cos(ang) - py * Math.sin(ang);
        double vy = px * Math.sin(ang) + py * Math.cos(ang);
        double d = Math.sqrt(vx * vx + vy * vy);
        if (isChLen) {
            vx = vx / d * newLen;
            vy = vy / d * newLen;
        }
        mathstr[0] = vx;
        mathstr[1] = vy;
        return mathstr;
    }


    /**
     * Euclidean distance between the two points; (0,0) to (3,4) gives 5.
     */
    public static float pointDis(PointF p1, PointF p2){
        return (float) Math.sqrt((p1.x-p2.x)*(p1.x-p2.x)+(p1.y-p2.y)*(p1.y-p2.y));
    }

}

/*
 * Maps a shape's geometry type to the drawer that renders it, and supplies the vector rotation the
 * arrow drawer uses to place triangle corners.
 */
package com.obrora.escore.widget.imgedit.geometry;

import com.obrora.escore.widget.imgedit.geometry.drawer.ArrowDrawer;
import com.obrora.escore.widget.imgedit.geometry.drawer.OvalCircleDrawer;
import com.obrora.escore.widget.imgedit.geometry.drawer.RectDrawer;

public class GeometryHelper {
    static public GeometryDrawer createDrawer(GeometryObject geometryObject){
        // The type is read once here, so the drawer matches the config only as it was at this
        // call.
        switch (geometryObject.getParamConfig().geometryType){
            case GT_SOLID_RECT:
                return new RectDrawer(geometryObject,true);
            case GT_HOLLOW_RECT:
                return new RectDrawer(geometryObject,false);
            case GT_SOLID_SQUARE:
                return new RectDrawer(geometryObject,true,true);
            case GT_HOLLOW_SQUARE:
                return new RectDrawer(geometryObject,false,true);
            case GT_ARROW:
                return new ArrowDrawer(geometryObject);
            case GT_SOLID_CIRCLE:
                return new OvalCircleDrawer(geometryObject,true,true);
            case GT_HOLLOW_CIRCLE:
                return new OvalCircleDrawer(geometryObject,true,false);
        }
        return null;
    }

    /**
     * Applies the standard 2D rotation by rotAngle radians, then optionally rescales to newLen;
     * e.g. (10, 0) turned by pi/2 gives (0, 10), and with newLen 5 gives (0, 5). A zero vector
     * with changeLen gives NaN.
     */
    static public double[] rotateVec(float px, float py, double rotAngle, boolean changeLen, double newLen) {
        double resx = Math.cos(rotAngle) * px - Math.sin(rotAngle) * py;
        double resy = px * Math.sin(rotAngle) + py * Math.cos(rotAngle);
        if (changeLen) {
            double orlen = Math.sqrt(resx * resx + resy * resy);
            resx = resx / orlen * newLen;
            resy = resy / orlen * newLen;
        }
        double[] c = new double[2];
        c[0] = resx;
        c[1] = resy;
        return c;
    }
}

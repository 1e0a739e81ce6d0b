/*
 * Stores solid and square flags for a rectangle shape drawer and keeps the inherited onDraw.
 */
package com.obrora.escore.widget.imgedit.geometry.drawer;

import com.obrora.escore.widget.imgedit.geometry.GeometryDrawer;
import com.obrora.escore.widget.imgedit.geometry.GeometryObject;

public class RectDrawer extends GeometryDrawer {
    boolean isSolid = true;
    boolean isSquare = false;
    /**
     * Leaves isSquare false; GeometryHelper uses this form for the two rectangle types and the
     * three-argument form for squares.
     */
    public RectDrawer(GeometryObject geometryObject,boolean isSolid) {
        super(geometryObject);
        this.isSolid = isSolid;
    }
    public RectDrawer(GeometryObject geometryObject,boolean isSolid,boolean isSquare) {
        super(geometryObject);
        this.isSolid = isSolid;
        this.isSquare = isSquare;
    }
}

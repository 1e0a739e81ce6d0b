/*
 * Stores circle and solid flags for a round shape drawer and keeps the inherited onDraw.
 */
package com.obrora.escore.widget.imgedit.geometry.drawer;

import com.obrora.escore.widget.imgedit.geometry.GeometryDrawer;
import com.obrora.escore.widget.imgedit.geometry.GeometryObject;

public class OvalCircleDrawer extends GeometryDrawer {
    boolean isCircle = false;
    boolean isSolid = true;
    /**
     * GeometryHelper passes true as isCircle for both circle types, so only isSolid differs.
     */
    public OvalCircleDrawer(GeometryObject geometryObject, boolean isCircle, boolean isSolid) {
        super(geometryObject);
        this.isCircle = isCircle;
        this.isSolid = isSolid;
    }
}

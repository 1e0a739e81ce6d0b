/*
 * Base shape drawer that keeps the GeometryObject it draws; subclasses override onDraw, whose base
 * version draws nothing.
 */
package com.obrora.escore.widget.imgedit.geometry;

import android.graphics.Canvas;

public class GeometryDrawer {
    protected GeometryObject geometryObject;

    public GeometryDrawer(GeometryObject geometryObject){
        this.geometryObject = geometryObject;
    }

    protected void onDraw(Canvas canvas){

    }
}

/*
 * Links a shape to the helper that created it and passes each touch point through
 * CommonUtils.pointInvertMap with the displayer's current display matrix before storing it in the
 * shape.
 */
package com.obrora.escore.widget.imgedit.geometry;

import android.graphics.PointF;

import com.obrora.escore.widget.imgedit.CommonUtils;

public class GeometryObjectView {
    GeometryEditorViewHelper geometryEditorViewHelper;
    GeometryObject geometryObject;
    public GeometryObjectView(GeometryEditorViewHelper geometryEditorViewHelper,GeometryObject geometryObject){
        this.geometryEditorViewHelper = geometryEditorViewHelper;
        this.geometryObject = geometryObject;
    }

    public void setStartPoint(PointF startPoint) {
        geometryObject.setStartPoint(CommonUtils.pointInvertMap(startPoint,
                geometryEditorViewHelper.getImgDisplayer().getCurDisplayMatrix()));
    }

    public void updateEndPoint(PointF endPoint) {
        geometryObject.updateEndPoint(CommonUtils.pointInvertMap(endPoint,
                geometryEditorViewHelper.getImgDisplayer().getCurDisplayMatrix()));
    }
}

/*
 * Holds one shape's config, its start and end points and the drawer chosen for it; drawing is
 * delegated to that drawer.
 */
package com.obrora.escore.widget.imgedit.geometry;

import android.graphics.Canvas;
import android.graphics.PointF;

import com.obrora.escore.widget.imgedit.EditObject;
import com.obrora.escore.widget.imgedit.EditObjectType;
import com.obrora.escore.widget.imgedit.ImageEditContext;

public class GeometryObject extends EditObject {
    GeometryParamConfig paramConfig ;//配置
    PointF startPoint;//开始点
    PointF endPoint;//结束点
    GeometryDrawer geometryDrawer;//绘制器

    /**
     * Leaves the config and drawer null, so onDraw draws nothing for an object built this way.
     */
    public GeometryObject() {
        super();
        this.editObjectType = EditObjectType.EOT_GEOMETRY;
    }

    public GeometryObject(ImageEditContext editContext, GeometryParamConfig paramConfig) {
        super(editContext);
        this.editObjectType = EditObjectType.EOT_GEOMETRY;
        this.paramConfig = paramConfig;
        // Must follow the config assignment, since createDrawer reads the type through
        // getParamConfig; the drawer is picked only here, so changing geometryType later keeps the
        // old drawer.
        geometryDrawer = GeometryHelper.createDrawer(this);
    }

    public void setStartPoint(PointF startPoint) {
        this.startPoint = startPoint;
    }

    public void updateEndPoint(PointF endPoint){
        this.endPoint = endPoint;
    }

    public GeometryParamConfig getParamConfig() {
        return paramConfig;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(geometryDrawer!=null){
            geometryDrawer.onDraw(canvas);
        }
    }

    public PointF getStartPoint() {
        return startPoint;
    }

    public PointF getEndPoint() {
        return endPoint;
    }
}

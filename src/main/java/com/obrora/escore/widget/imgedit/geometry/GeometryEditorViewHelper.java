/*
 * Turns touch gestures into geometry shapes. A press creates a shape and makes it the foreground
 * edit object, drags move its end point and redraw the foreground, and a release ends the shape
 * and moves it to the background. The shape being dragged stays in updatingObject between events.
 */
package com.obrora.escore.widget.imgedit.geometry;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.obrora.escore.widget.imgedit.ImgEditorView;
import com.obrora.escore.widget.imgedit.ObjectViewHelper;

import java.util.ArrayList;

public class GeometryEditorViewHelper extends ObjectViewHelper {
    GeometryObjectView updatingObject = null;
    GeometryObjectView selectedObject = null;
    PointF movePoint = new PointF();
    ArrayList<GeometryObjectView> geometryObjectViews = new ArrayList<>();

    public GeometryEditorViewHelper(ImgEditorView imgEditorView) {
        super(imgEditorView);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Recorded on every event so onAfterDraw can place the help box at the latest touch
        // position.
        movePoint.set(x,y);
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                createObjectView(new PointF(x,y));
                break;
            case MotionEvent.ACTION_MOVE:
                if(updatingObject!=null) {
                    updatingObject.updateEndPoint(new PointF(x,y));
                    imgEditorView.getImgEditGenerator().invalideForeGround();
                }
                break;
            case MotionEvent.ACTION_UP:
                // A press followed directly by a release leaves the end point null, and the arrow
                // drawer then draws nothing for that shape.
                updatingObject = null;
                imgEditorView.getImgEditGenerator().moveToBackGround();
                break;
        }
        imgEditorView.invalidate();
        // True after a press or drag, since updatingObject is then set; after a release only
        // selectedObject decides.
        return updatingObject != null || selectedObject!=null;
    }

    void createObjectView(PointF startPoint){
        // Each shape gets its own default config, so it starts as an arrow of width 20.
        GeometryParamConfig paramConfig = new GeometryParamConfig();
        GeometryObject geometryObject = new GeometryObject(imgEditorView.getImageEditContext(),paramConfig);
        GeometryObjectView objectView = new GeometryObjectView(this,geometryObject);
        objectView.setStartPoint(startPoint);
        updatingObject = objectView;
        imgEditorView.getImgEditGenerator().setForeEditObject(geometryObject);
        geometryObjectViews.add(objectView);
    }

    @Override
    public void onAfterDraw(Canvas canvas) {
        if (updatingObject != null) {
            drawHelpBox(canvas,movePoint);
        }
    }
}

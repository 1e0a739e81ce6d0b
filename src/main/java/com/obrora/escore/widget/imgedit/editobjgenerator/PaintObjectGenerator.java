/*
 * Draws a freehand paint stroke onto a canvas by joining each stored point to the next with
 * straight segments. It uses one reusable Paint whose color and width are reset from the object's
 * paint config on every call. Objects of any other edit type are ignored.
 */
package com.obrora.escore.widget.imgedit.editobjgenerator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.widget.imgedit.EditObject;
import com.obrora.escore.widget.imgedit.EditObjectType;
import com.obrora.escore.widget.imgedit.IEditObjGenerator;
import com.obrora.escore.widget.imgedit.ImageEditContext;
import com.obrora.escore.widget.imgedit.paint.PaintObject;

public class PaintObjectGenerator implements IEditObjGenerator {
    static final String TAG = "PaintObjectGenerator";
    /**
     * Shared by every stroke this generator draws; round joins and caps keep consecutive segments
     * looking continuous.
     */
    private Paint mPaint = new Paint();

    public PaintObjectGenerator(){
        mPaint.setAntiAlias(true);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void onDraw(ImageEditContext context, EditObject editObject, Canvas canvas) {
        if(editObject.getEditObjectType()!= EditObjectType.EOT_PAINT){
            return;
        }
        PaintObject paintObject = (PaintObject) editObject;
        EnvModuleMgr.logError(TAG,"paint width = "+paintObject.getPaintParamConfig().paintLineWidth);
        if (paintObject != null) {
            canvas.save();
            // Color and width are set before any segment is drawn, so nothing from a previously
            // drawn stroke carries over.
            mPaint.setColor(paintObject.getPaintParamConfig().paintColor.getRealColor());
            mPaint.setStrokeWidth(paintObject.getPaintParamConfig().paintLineWidth);
            EnvModuleMgr.logError(TAG,"point size = "+paintObject.getPointFArrayList().size());
            // Point i is paired with point i+1, so n points give n-1 lines; with zero or one point
            // the bound is at most zero and nothing is drawn.
            for (int i = 0; i < paintObject.getPointFArrayList().size() - 1; ++i) {
                PointF strP = paintObject.getPointFArrayList().get(i);
                PointF endP = paintObject.getPointFArrayList().get(i + 1);
                canvas.drawLine(strP.x, strP.y, endP.x, endP.y, mPaint);
            }
            canvas.restore();
        }
    }
}

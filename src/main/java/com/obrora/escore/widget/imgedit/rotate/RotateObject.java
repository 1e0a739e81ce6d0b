package com.obrora.escore.widget.imgedit.rotate;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.imgedit.EditObject;
import com.obrora.escore.widget.imgedit.EditObjectType;
import com.obrora.escore.widget.imgedit.ImageEditContext;

/**
 * A clockwise rotation of the whole picture by a multiple of 90 degrees. While editing it is the
 * editor's foreground object (the preview); once applied, RotateGroupObject replays it.
 */
public class RotateObject extends EditObject {
    /**
     * Total clockwise angle: 0, 90, 180 or 270.
     */
    public int rotateDegree = 0;

    public RotateObject(ImageEditContext editContext) {
        super(editContext);
        editObjectType = EditObjectType.EOT_ROTATE;
    }

    public void rotate90Degree() {
        rotateDegree = (rotateDegree + 90) % 360;
        lastModifyTime = System.currentTimeMillis();
    }

    /**
     * Returns the input itself for 0 degrees; otherwise a new mutable bitmap holding the rotated
     * picture, and the input is released (callers keep only the returned bitmap).
     */
    @Override
    public Bitmap onProcess(Bitmap srcBitmap) {
        if (srcBitmap == null || srcBitmap.isRecycled() || rotateDegree % 360 == 0) {
            return srcBitmap;
        }
        int w = srcBitmap.getWidth();
        int h = srcBitmap.getHeight();
        boolean swap = rotateDegree == 90 || rotateDegree == 270;
        int dstW = swap ? h : w;
        int dstH = swap ? w : h;
        Bitmap.Config config = srcBitmap.getConfig() == null ? Bitmap.Config.ARGB_8888 : srcBitmap.getConfig();
        Bitmap dst = Bitmap.createBitmap(dstW, dstH, config);
        Matrix matrix = new Matrix();
        // Rotate about the origin, then move the picture back into the positive quadrant.
        matrix.postRotate(rotateDegree);
        if (rotateDegree == 90) {
            matrix.postTranslate(h, 0);
        } else if (rotateDegree == 180) {
            matrix.postTranslate(w, h);
        } else if (rotateDegree == 270) {
            matrix.postTranslate(0, w);
        }
        Canvas c = new Canvas(dst);
        c.drawBitmap(srcBitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        ESBitmapUtils.safeReleaseBitmap(srcBitmap);
        return dst;
    }

    @Override
    public boolean isValid() {
        return rotateDegree % 360 != 0;
    }
}

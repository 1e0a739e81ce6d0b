/*
 * Wraps a RotateObject as an edit group tagged EOT_ROTATE so the generator can hold the rotation
 * with its other edits. Processing hands the bitmap to the wrapped object.
 */
package com.obrora.escore.widget.imgedit.rotate;

import android.graphics.Bitmap;

import com.obrora.escore.widget.imgedit.EditObjectGroup;
import com.obrora.escore.widget.imgedit.EditObjectType;
import com.obrora.escore.widget.imgedit.ImageEditContext;

public class RotateGroupObject extends EditObjectGroup {
    RotateObject rotateObject;
    public RotateGroupObject(ImageEditContext context,RotateObject rotate) {
        super(context);
        rotateObject = rotate;
        editObjectType = EditObjectType.EOT_ROTATE;
    }

    @Override
    public Bitmap onProcess(Bitmap imgIn) {
        // Returns whatever bitmap the wrapped rotate object produces.
        return rotateObject.onProcess(imgIn);
    }
}

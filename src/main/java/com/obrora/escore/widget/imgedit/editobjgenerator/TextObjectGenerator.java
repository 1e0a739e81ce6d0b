/*
 * Implements the edit-object drawing interface around one anti-aliased TextPaint created in the
 * constructor; onDraw has an empty body.
 */
package com.obrora.escore.widget.imgedit.editobjgenerator;

import android.graphics.Canvas;
import android.text.TextPaint;

import com.obrora.escore.widget.imgedit.EditObject;
import com.obrora.escore.widget.imgedit.IEditObjGenerator;
import com.obrora.escore.widget.imgedit.ImageEditContext;

public class TextObjectGenerator implements IEditObjGenerator {
    static final String TAG = "TextObjectGenerator";
    /**
     * Created once per generator and kept for its whole life.
     */
    TextPaint textPaint;
    public TextObjectGenerator(){
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(ImageEditContext context, EditObject editObject, Canvas canvas) {
    }
}

/*
 * Connects the rotate tool to the editor view: onSelected creates a fresh RotateObject and shows
 * it as the foreground edit, rotate90Degree turns it and redraws, and apply commits it to the
 * generator as a RotateGroupObject. onUnSelected removes the foreground object and redraws.
 */
package com.obrora.escore.widget.imgedit.rotate;

import com.obrora.escore.widget.imgedit.ImgEditorView;
import com.obrora.escore.widget.imgedit.ObjectViewHelper;

public class RotateEditorViewHelper extends ObjectViewHelper {
    RotateObject rotateObject;
    public RotateEditorViewHelper(ImgEditorView imgEditorView) {
        super(imgEditorView);
    }

    public void rotate90Degree(){
        // Guards against calls made before onSelected has created the object.
        if (rotateObject == null)
            return;
        rotateObject.rotate90Degree();
        imgEditorView.getImgEditGenerator().setForeEditObject(rotateObject);
        imgEditorView.invalidate();
    }

    @Override
    public void onSelected() {
        // A new object on each selection drops any rotation that was not applied.
        rotateObject = new RotateObject(imgEditorView.getImageEditContext());
        imgEditorView.getImgEditGenerator().setForeEditObject(rotateObject);
    }

    @Override
    public void onUnSelected() {
        imgEditorView.getImgEditGenerator().setForeEditObject(null);
        imgEditorView.invalidate();
    }

    @Override
    public void apply() {
        // No group is added when the net rotation is zero.
        if (rotateObject == null || rotateObject.rotateDegree ==0)
            return;

        RotateGroupObject rotateGroupObject = new RotateGroupObject(imgEditorView.getImageEditContext(),rotateObject);
        imgEditorView.getImgEditGenerator().addEditObjectGroup(rotateGroupObject);
        imgEditorView.getImgEditGenerator().clearEditingObjects();
        imgEditorView.invalidate();

    }
}

package com.obrora.escore.widget.imgedit.editmainview;

import com.obrora.escore.widget.IViewFinder;
import com.obrora.escore.widget.imgedit.EditObjectType;
import com.obrora.escore.widget.imgedit.rotate.RotateEditorViewHelper;

/**
 * Controller for the rotate tool: each use turns the picture 90 degrees clockwise as one edit
 * step, which the main undo / redo can take back.
 */
public class ImgEditRotateMainView {
    ImgEditMainView imgEditMainView;
    RotateEditorViewHelper rotateEditorViewHelper;

    public ImgEditRotateMainView(ImgEditMainView imgEditMainView) {
        this.imgEditMainView = imgEditMainView;
    }

    public void initView(IViewFinder finder) {
        rotateEditorViewHelper = (RotateEditorViewHelper) imgEditMainView.ievEdit.getObjectViewHelper(EditObjectType.EOT_ROTATE);
    }

    /**
     * Selecting the rotate helper starts a new rotation, which is turned by 90 degrees, committed
     * and the editor returns to the main mode (refreshing the undo state).
     */
    public void switchRotateMode() {
        if (rotateEditorViewHelper == null) {
            return;
        }
        imgEditMainView.ievEdit.setEditObjectType(EditObjectType.EOT_ROTATE);
        rotateEditorViewHelper.rotate90Degree();
        rotateEditorViewHelper.apply();
        imgEditMainView.switchToMainMode();
    }
}

/*
 * Runs the crop step of the image editor. When selected it lays a crop-window overlay over the
 * editor, bounded by the image's on-screen rectangle, and optionally locks it to an aspect ratio.
 * apply maps the window back into bitmap coordinates and queues a CropObjectGroup with the
 * editor's edit generator. The overlay's setup is posted so it reads the editor's laid-out size,
 * and isFixed and aspectRatio are remembered so they can be reapplied when a new overlay is built.
 */
package com.obrora.escore.widget.imgedit.crop;

import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import com.obrora.escore.widget.imgedit.CommonUtils;
import com.obrora.escore.widget.imgedit.ImgEditorView;
import com.obrora.escore.widget.imgedit.ObjectViewHelper;
import com.obrora.modbase.BaseLog;

public class CropEditorViewHelper extends ObjectViewHelper {
    CropOverlayView cropOverlayView;
    /**
     * Both survive onUnSelected and are reapplied in onSelected's posted setup.
     */
    boolean isFixed = false;
    EAspectRatio aspectRatio = null;

    public CropEditorViewHelper(ImgEditorView view) {
        super(view);
    }

    @Override
    public void onSelected() {
            if (cropOverlayView == null) {
                cropOverlayView = new CropOverlayView(imgEditorView.getContext());
                CropImageOptions opt = new CropImageOptions();
                opt.initialCropWindowPaddingRatio = 0.0f;
                cropOverlayView.setInitialAttributeValues(opt);
            }
            // onUnSelected sets the overlay to null, so each new selection builds and adds a fresh
            // one.
            imgEditorView.addView(cropOverlayView);
            // Deferred to the UI thread's message queue, so the sizes read below are taken after
            // the addView has been handled.
            imgEditorView.post(new Runnable() {
                @Override
                public void run() {
                    // onUnSelected may have run before this task, leaving no overlay to set up.
                    if (cropOverlayView == null) {
                        return;
                    }
                    cropOverlayView.resetCropWindowRect();
                    cropOverlayView.setCropWindowLimits(imgEditorView.getWidth(), imgEditorView.getHeight(), 1.0f, 1);
                    RectF limitRect = imgEditorView.getImageDisplayer().getLimitRect();
                    // The four corners as x,y pairs, clockwise from top-left.
                    float[] boundsPoints = new float[]{limitRect.left, limitRect.top, limitRect.right,
                            limitRect.top, limitRect.right, limitRect.bottom,
                            limitRect.left, limitRect.bottom};
                    cropOverlayView.setBounds(boundsPoints, imgEditorView.getWidth(), imgEditorView.getHeight());
                    BaseLog.de(TAG,"limitRect = " + limitRect.toShortString() + " view width = " +
                                    imgEditorView.getWidth() + " height = " +imgEditorView.getHeight());
                    // The lock flag is applied first; a stored ratio is reapplied only when the
                    // lock is on.
                    setFixRatio(isFixed);
                    if (aspectRatio != null && isFixed) {
                        setFixRatio(aspectRatio);
                    }
                    cropOverlayView.invalidate();
                }
            });
        }

        public void setFixRatio(boolean fix) {
            isFixed = fix;
            if (cropOverlayView != null) {
                cropOverlayView.setFixedAspectRatio(fix);
            }
        }


    /**
     * With no overlay the call does nothing, and the ratio is not stored either. For EAR_ORIGIN
     * the bitmap's pixel size is used, so a 4000×3000 image gives a 4:3 window.
     */
    public void setFixRatio(EAspectRatio ratio) {
        if (cropOverlayView != null) {
            aspectRatio = ratio;
            cropOverlayView.setFixedAspectRatio(true);
            if (ratio == EAspectRatio.EAR_ORIGIN) {
                Size bitmapSize = imgEditorView.getImageDisplayer().getBitmapSize();
                cropOverlayView.setAspectRatioX(bitmapSize.getWidth());
                cropOverlayView.setAspectRatioY(bitmapSize.getHeight());
            } else {
                cropOverlayView.setAspectRatioX(ratio.width);
                cropOverlayView.setAspectRatioY(ratio.height);
            }
        }
    }

    @Override
    public void onUnSelected() {
            if (cropOverlayView != null) {
                // Removes every child of the editor, not only the crop overlay.
                imgEditorView.removeAllViews();
                cropOverlayView = null;
            }
        }

        @Override
        public void apply() {
            if (cropOverlayView != null) {
                RectF cropRect = cropOverlayView.getCropWindowRect();
                // Maps the on-screen window back to bitmap pixels through the inverse of the
                // current display matrix; the Rect below truncates the edges to whole pixels.
                RectF imgCropRect = CommonUtils.rectInvertMap(cropRect, imgEditorView.getImageDisplayer().getCurDisplayMatrix());
                BaseLog.de(TAG,"cropRect = " + cropRect.toShortString() + "\n  imgCropRect = " + imgCropRect.toShortString());
                CropObjectGroup op = new CropObjectGroup(imgEditorView.getImageEditContext(),
                        new Rect((int) imgCropRect.left, (int) imgCropRect.top, (int) imgCropRect.right, (int) imgCropRect.bottom));
                // The crop is not done here; it is added as an edit step for the generator to run.
                imgEditorView.getImgEditGenerator().addEditObjectGroup(op);
                imgEditorView.invalidate();
            }
        }
}

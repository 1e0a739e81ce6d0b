/*
 * Adds a crop window over the GIF preview inside an ImgToGifEditView and applies it to frames on
 * export. The overlay is created once and attached to or removed from the edit view; being
 * attached is what makes getCropRect return a window. The window is kept in view coordinates and
 * mapped back onto each bitmap, or onto the maximum GIF size, by inverting the matrix that centers
 * that size in the edit view.
 */
package com.obrora.easyscanner.ui.widget.gif;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import com.obrora.escore.widget.imgedit.CommonUtils;
import com.obrora.escore.widget.imgedit.crop.CropImageOptions;
import com.obrora.escore.widget.imgedit.crop.CropOverlayView;
import com.obrora.escore.widget.imgedit.crop.EAspectRatio;
import com.obrora.modbase.utils.DisplayUtils;

public class ImgToGifCropEditHelper {
    static final String TAG = "ImgToGifCropEditHelper";
    ImgToGifEditView imgToGifEditView;
    public ImgToGifCropEditHelper(ImgToGifEditView imgToGifEditView) {
        this.imgToGifEditView = imgToGifEditView;
    }

    CropOverlayView cropOverlayView;
    /**
     * Does nothing without a context; otherwise shows the overlay, attaching it the first time and
     * re-enabling it if it is still attached.
     */
    public void enableCropMode(){
        if ( imgToGifEditView.imgToGifContext == null){
            return;
        }
        // Zero initial padding lets the crop window start at the full limits instead of being
        // inset.
        if ( cropOverlayView == null){
            cropOverlayView = new CropOverlayView(imgToGifEditView.getContext());
            CropImageOptions cropImageOptions = new CropImageOptions();
            cropImageOptions.initialCropWindowPaddingRatio = 0;
            cropOverlayView.setInitialAttributeValues(cropImageOptions);
        }
        if (cropOverlayView.getParent() == null){
            imgToGifEditView.addView(cropOverlayView);

            // Posted so the overlay's window limits and bounds are set after the layout pass that
            // follows adding it.
            imgToGifEditView.post(new Runnable() {
                @Override
                public void run() {
                    cropOverlayView.resetCropWindowRect();
                    cropOverlayView.setCropWindowLimits(imgToGifEditView.getWidth(), imgToGifEditView.getHeight(), 1, 1);
                    Rect imgRect = imgToGifEditView.imgGifPlayView.getGifDisplayRect();

                    // Corners of the displayed GIF box, clockwise from top-left, become the
                    // overlay bounds.
                    float[] points = new float[]{
                            imgRect.left, imgRect.top,
                            imgRect.right, imgRect.top,
                            imgRect.right, imgRect.bottom,
                            imgRect.left, imgRect.bottom
                    };
                    cropOverlayView.setBounds(points, imgToGifEditView.getWidth(), imgToGifEditView.getHeight());
                    cropOverlayView.invalidate();
                }
            });
        }else{
            // Already attached after being disabled with a real crop, so the window is kept and
            // only editing is turned back on.
            cropOverlayView.setEnabled(true);
        }
    }


    /**
     * A window that, after truncation to ints, equals the GIF box means no crop, so the overlay is
     * removed; otherwise it stays attached but disabled, so the crop still applies on export.
     */
    public void disableCropModeIfNeed(){
        if ( cropOverlayView == null){
            return ;
        }
        if (cropOverlayView.getParent() == null){
            return;
        }

        RectF cropRectF = cropOverlayView.getCropWindowRect();
        Rect rect = new Rect((int) (cropRectF.left), (int) (cropRectF.top),
                (int) (cropRectF.right), (int) (cropRectF.bottom));

        Rect gifRect = imgToGifEditView.imgGifPlayView.getGifDisplayRect();
        if (rect.equals(gifRect)){
            imgToGifEditView.removeView(cropOverlayView);
        }

        cropOverlayView.setEnabled(false);
    }

    /**
     * Removes the overlay whatever the window is, so no crop applies afterwards.
     */
    public void disableCrop(){
        if ( cropOverlayView == null){
            return ;
        }
        if (cropOverlayView.getParent() == null){
            return;
        }
        imgToGifEditView.removeView(cropOverlayView);
        cropOverlayView.setEnabled(false);
    }

    public void setFixRatio(boolean isFixRatio){
        if (cropOverlayView == null){
            return ;
        }
        cropOverlayView.setFixedAspectRatio(isFixRatio);
    }


    public EAspectRatio curAspectRatio = null;
    /**
     * The ratio is stored even when no overlay exists yet; the original ratio uses the displayed
     * box's width and height.
     */
    public void setFixRatio(EAspectRatio aspectRatio){
        if (aspectRatio == null){
            return ;
        }
        this.curAspectRatio = aspectRatio;
        if (cropOverlayView == null){
            return ;
        }
        cropOverlayView.setFixedAspectRatio(true);
        if ( aspectRatio == EAspectRatio.EAR_ORIGIN){
            Size s = new Size(imgToGifEditView.imgGifPlayView.getGifDisplayRect().width(),
                    imgToGifEditView.imgGifPlayView.getGifDisplayRect().height());
            cropOverlayView.setAspectRatioX(s.getWidth());
            cropOverlayView.setAspectRatioY(s.getHeight());
        }else{
            cropOverlayView.setAspectRatioX(aspectRatio.width);
            cropOverlayView.setAspectRatioY(aspectRatio.height);
        }
    }

    /**
     * Without an attached overlay the source bitmap is returned as is; otherwise a cropped bitmap
     * is returned.
     */
    public Bitmap processImg(Bitmap srcBitmap, int index){
        RectF cropRect = getCropRect();
        Bitmap resultBitmap = srcBitmap;
        if (cropRect != null){
            // map the crop window from view coordinates back onto the bitmap
            Matrix matrix = DisplayUtils.centerMatrix(srcBitmap.getWidth(), srcBitmap.getHeight(),
                    imgToGifEditView.getWidth(), imgToGifEditView.getHeight());
            // Inverting the matrix that centers the bitmap in the edit view turns the crop window
            // into bitmap pixels; the ints are truncated.
            RectF srcRect = CommonUtils.rectInvertMap(cropRect, matrix);
            Rect srcIntRect = new Rect((int) (srcRect.left), (int) srcRect.top,
                    (int) (srcRect.right), (int) (srcRect.bottom));

            resultBitmap = Bitmap.createBitmap(srcBitmap, srcIntRect.left, srcIntRect.top, srcIntRect.width(), srcIntRect.height());
        }

        return resultBitmap;
    }

    /**
     * Null while the overlay is missing or detached, which callers treat as no crop.
     */
    RectF getCropRect(){
        if (cropOverlayView == null || cropOverlayView.getParent() == null) {
            return null;
        } else {
            RectF cropRectF = cropOverlayView.getCropWindowRect();
            return cropRectF;
        }
    }


    /**
     * Same inverse mapping as processImg, applied to the maximum GIF size to give the size of the
     * cropped output.
     */
    public Size getMaxGifSize(){
        Size srcSize = imgToGifEditView.imgToGifContext.getMaxSize();

        RectF cropRect = getCropRect();
        if (cropRect != null){
            Matrix matrix = DisplayUtils.centerMatrix(srcSize.getWidth(), srcSize.getHeight(),
                    imgToGifEditView.getWidth(), imgToGifEditView.getHeight());
           RectF srcRect =  CommonUtils.rectInvertMap(cropRect, matrix);
            Rect srcIntRect = new Rect((int) (srcRect.left), (int) srcRect.top,
                    (int) (srcRect.right), (int) (srcRect.bottom));
           return new Size(srcIntRect.width(), srcIntRect.height());
        }
        return srcSize;
    }
}

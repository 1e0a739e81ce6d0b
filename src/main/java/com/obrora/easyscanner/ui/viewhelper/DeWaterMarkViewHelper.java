package com.obrora.easyscanner.ui.viewhelper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.widget.SeekBar;

import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.imgedit.ColorWithAlpha;
import com.obrora.escore.widget.imgedit.EditObjectType;
import com.obrora.escore.widget.imgedit.ImageEditContext;
import com.obrora.escore.widget.imgedit.ImgEditorView;
import com.obrora.escore.widget.imgedit.paint.IPaintParamConfigCallBack;
import com.obrora.escore.widget.imgedit.paint.IPaintStateListener;
import com.obrora.escore.widget.imgedit.paint.PaintEditorViewHelper;
import com.obrora.escore.widget.imgedit.paint.PaintObject;
import com.obrora.escore.widget.imgedit.paint.PaintParamConfig;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.modbase.BaseActivity;
import com.obrora.modbase.utils.UIUtils;
import com.obrora.pscannerlib.DeWaterMark;

import java.util.ArrayList;
import java.util.List;

/**
 * Watermark removal on an ImgEditorView, shared by the tool screen (/mapp/DeWaterMarkActivity)
 * and the picture-set screen (/mapp/ImgItemDeWatermarkActivity). The user paints over the
 * watermark with a translucent brush whose width follows the seek bar; when a stroke ends the
 * painted area becomes a mask and pscanner's DeWaterMark fills it from its surroundings. Every
 * step can be undone (the last MAX_UNDO steps), and reset goes back to the picture as loaded.
 * Pictures longer than MAX_WORK_SIDE are worked on (and saved) at that size.
 */
public class DeWaterMarkViewHelper {
    static final int MAX_UNDO = 3;
    /**
     * Longest side the picture is worked on at; bigger pictures are scaled down on load, since
     * the helper keeps several full copies (original, current, undo steps).
     */
    static final int MAX_WORK_SIDE = 3000;
    static final int BRUSH_COLOR = 0x80FF4040;

    public interface IStateListener {
        void onStateChange(boolean canUndo, boolean hasChange);
    }

    final BaseActivity activity;
    final ImgEditorView imgEditorView;
    final SeekBar sbPaintSize;
    ImageEditContext imageEditContext;
    PaintEditorViewHelper paintHelper;
    Bitmap originalBitmap;
    Bitmap currentBitmap;
    final List<Bitmap> undoStack = new ArrayList<>();
    boolean processing = false;
    /**
     * Set once the oldest step has been dropped from the undo list.
     */
    boolean changedBeyondUndo = false;
    IStateListener stateListener;

    public DeWaterMarkViewHelper(BaseActivity activity, ImgEditorView imgEditorView, SeekBar sbPaintSize) {
        this.activity = activity;
        this.imgEditorView = imgEditorView;
        this.sbPaintSize = sbPaintSize;
    }

    public void setStateListener(IStateListener stateListener) {
        this.stateListener = stateListener;
    }

    /**
     * Shows bitmap for editing; the helper owns it from now on.
     */
    public void load(Bitmap bitmap) {
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longSide > MAX_WORK_SIDE) {
            float ratio = (float) MAX_WORK_SIDE / longSide;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * ratio)),
                    Math.max(1, Math.round(bitmap.getHeight() * ratio)), true);
            if (scaled != bitmap) {
                ESBitmapUtils.safeReleaseBitmap(bitmap);
                bitmap = scaled;
            }
        }
        originalBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        currentBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (bitmap != originalBitmap && bitmap != currentBitmap) {
            ESBitmapUtils.safeReleaseBitmap(bitmap);
        }
        if (sbPaintSize.getMax() < 10) {
            sbPaintSize.setMax(100);
        }
        if (sbPaintSize.getProgress() == 0) {
            sbPaintSize.setProgress(30);
        }
        // The context gives its bitmap up to the generator's own copy, so it gets a copy.
        imageEditContext = new ImageEditContext(currentBitmap.copy(Bitmap.Config.ARGB_8888, false));
        imgEditorView.setImageEditContext(imageEditContext);
        imgEditorView.setEditObjectType(EditObjectType.EOT_PAINT);
        paintHelper = (PaintEditorViewHelper) imgEditorView.getObjectViewHelper(EditObjectType.EOT_PAINT);
        // Painting starts at once; the default pause before a stroke is for handwriting.
        paintHelper.setPrepareTime(0);
        paintHelper.setPaintParamConfigCallBack(new IPaintParamConfigCallBack() {
            @Override
            public PaintParamConfig getPaintParamConfig() {
                PaintParamConfig config = new PaintParamConfig();
                config.paintColor = new ColorWithAlpha(BRUSH_COLOR, true);
                config.paintLineWidth = getBrushWidthPx();
                return config;
            }
        });
        paintHelper.setPaintStateListener(new IPaintStateListener() {
            @Override
            public void onPaintStateStart() {
            }

            @Override
            public void onPaintStateFinish() {
                processStrokes();
            }
        });
        notifyState();
    }

    /**
     * Brush width on screen: 4dp to 44dp along the seek bar.
     */
    int getBrushWidthPx() {
        float ratio = sbPaintSize.getMax() > 0 ? (float) sbPaintSize.getProgress() / sbPaintSize.getMax() : 0.3f;
        return UIUtils.dip2px(activity, 4 + 40 * ratio);
    }

    public boolean isLoaded() {
        return currentBitmap != null;
    }

    public boolean canUndo() {
        return !undoStack.isEmpty();
    }

    /**
     * True when the picture differs from the one loaded (some removal not undone).
     */
    public boolean hasChange() {
        return !undoStack.isEmpty() || changedBeyondUndo;
    }

    void notifyState() {
        if (stateListener != null) {
            stateListener.onStateChange(canUndo(), hasChange());
        }
    }

    /**
     * Turns the strokes painted so far into a mask and removes what lies under it.
     */
    void processStrokes() {
        if (processing || paintHelper == null) {
            return;
        }
        final List<PaintObject> strokes = new ArrayList<>(paintHelper.getPaintObjects());
        if (strokes.isEmpty()) {
            return;
        }
        processing = true;
        final Bitmap source = currentBitmap;
        new AsynWrapViewHelper(activity, "去除中...") {
            Bitmap result;

            @Override
            public void run() {
                Bitmap mask = buildMask(source.getWidth(), source.getHeight(), strokes);
                Bitmap out = source.copy(Bitmap.Config.ARGB_8888, true);
                DeWaterMark.nativeDeWaterMarkProcess(mask, out, false);
                ESBitmapUtils.safeReleaseBitmap(mask);
                result = out;
            }

            @Override
            public void onUiThreadCallback() {
                processing = false;
                if (activity.isFinishing() || result == null) {
                    return;
                }
                pushUndo(currentBitmap);
                showBitmap(result);
            }
        };
    }

    /**
     * White strokes on black, in picture pixels, as wide as they were painted.
     */
    static Bitmap buildMask(int width, int height, List<PaintObject> strokes) {
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mask);
        canvas.drawColor(Color.BLACK);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        for (PaintObject stroke : strokes) {
            List<PointF> points = stroke.getPointFArrayList();
            if (points == null || points.isEmpty()) {
                continue;
            }
            paint.setStrokeWidth(Math.max(1, stroke.getPaintSize()));
            if (points.size() == 1) {
                Paint dot = new Paint(paint);
                dot.setStyle(Paint.Style.FILL);
                canvas.drawCircle(points.get(0).x, points.get(0).y, Math.max(1, stroke.getPaintSize()) / 2f, dot);
                continue;
            }
            Path path = new Path();
            path.moveTo(points.get(0).x, points.get(0).y);
            for (int i = 1; i < points.size(); i++) {
                path.lineTo(points.get(i).x, points.get(i).y);
            }
            canvas.drawPath(path, paint);
        }
        return mask;
    }

    void pushUndo(Bitmap bitmap) {
        undoStack.add(bitmap);
        if (undoStack.size() > MAX_UNDO) {
            ESBitmapUtils.safeReleaseBitmap(undoStack.remove(0));
            changedBeyondUndo = true;
        }
    }

    /**
     * Makes bitmap the current picture and drops the painted strokes.
     */
    void showBitmap(Bitmap bitmap) {
        currentBitmap = bitmap;
        paintHelper.clearObjects();
        imageEditContext.setBitmap(currentBitmap.copy(Bitmap.Config.ARGB_8888, false));
        imgEditorView.invalidate();
        notifyState();
    }

    public void undo() {
        if (processing || undoStack.isEmpty()) {
            return;
        }
        Bitmap previous = undoStack.remove(undoStack.size() - 1);
        ESBitmapUtils.safeReleaseBitmap(currentBitmap);
        showBitmap(previous);
    }

    public void reset() {
        if (processing || originalBitmap == null) {
            return;
        }
        for (Bitmap b : undoStack) {
            ESBitmapUtils.safeReleaseBitmap(b);
        }
        undoStack.clear();
        changedBeyondUndo = false;
        ESBitmapUtils.safeReleaseBitmap(currentBitmap);
        showBitmap(originalBitmap.copy(Bitmap.Config.ARGB_8888, true));
    }

    /**
     * The picture with every removal so far; owned by the helper, not to be released.
     */
    public Bitmap getResultBitmap() {
        return currentBitmap;
    }

    public boolean isProcessing() {
        return processing;
    }

    public void release() {
        for (Bitmap b : undoStack) {
            ESBitmapUtils.safeReleaseBitmap(b);
        }
        undoStack.clear();
        if (imageEditContext != null) {
            imageEditContext.release();
        }
        if (!processing) {
            ESBitmapUtils.safeReleaseBitmap(currentBitmap);
        }
        ESBitmapUtils.safeReleaseBitmap(originalBitmap);
        currentBitmap = null;
        originalBitmap = null;
    }
}

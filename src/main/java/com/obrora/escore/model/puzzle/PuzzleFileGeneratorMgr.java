/*
 * Coordinates output-file generation for puzzle documents. A singleton checks that the document
 * has pages, initialises the chosen generator, then starts it. Failures go straight to the
 * listener on the caller's thread. The file also defines the generator base class, the listener
 * interface, a wrapper that posts callbacks to the UI thread, factories choosing a PDF generator
 * by layout, and corner-rounding helpers.
 */
package com.obrora.escore.model.puzzle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.obrora.modbase.CommonError;
import com.obrora.modbase.ModelHander;

public class PuzzleFileGeneratorMgr {


    /**
     * Corner radius aimed for on the page after scaling, used by caluRoundRadiusSize.
     */
    public final static int targetRoundPixs = 6;
    /**
     * Holder idiom: the JVM creates the instance lazily and once, when getInst first touches
     * SingleHolder.
     */
    static class SingleHolder {
        public static PuzzleFileGeneratorMgr ins = new PuzzleFileGeneratorMgr();
    }

    public static PuzzleFileGeneratorMgr getInst() {
        return SingleHolder.ins;
    }

    /**
     * Init must succeed before generatorFile runs, since generators read the document stored by
     * initGenerator. An empty document fails at once without touching the generator.
     */
    public void generateFile(PuzzleDocument puzzleDocument, PuzzleFileGenerator generator , IPuzzleFileGeneratorListener listener){
        if (puzzleDocument.getPuzzleDocPagers().size() == 0){
            listener.onFailed( new CommonError(-1, "PDF是空的"));
            return;
        }
        if(generator.initGenerator(puzzleDocument)) {
            generator.generatorFile(listener);
        }else {
            listener.onFailed( new CommonError(-1, "PDF生成初始化失败"));
        }
    }

    /**
     * TAG takes the runtime subclass's simple name. The default generatorFile does nothing, so a
     * subclass that does not override it never calls the listener.
     */
    public abstract static class PuzzleFileGenerator{
        final String TAG = this.getClass().getSimpleName();
        protected String filename;
        protected PuzzleDocument puzzleDocument;
        public PuzzleFileGenerator(String filename){
            this.filename = filename;
        }

        public boolean initGenerator(PuzzleDocument puzzleDocument){
            this.puzzleDocument = puzzleDocument;
            return true;
        }
        public void generatorFile(IPuzzleFileGeneratorListener  listener){}
    }



    /**
     * Every callback is re-posted to the UI thread, so a generator on a worker thread can call it
     * directly.
     */
    public static class PuzzleFileGenListenerWrap {
        IPuzzleFileGeneratorListener listener;
        public PuzzleFileGenListenerWrap(IPuzzleFileGeneratorListener listener) {
            this.listener = listener;
        }
        public void onSuccess(final String pdfFilename){
            ModelHander.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess(pdfFilename);
                }
            });
        }

        public void onProgress(final int cur, final int total){
            ModelHander.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onProgress( cur, total);
                }
            });

        }

        public void onFailed(final CommonError error){
            ModelHander.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onFailed(error);
                }
            });
        }
    }

    public interface IPuzzleFileGeneratorListener {
        void onSuccess(String pdfFilename);
        void onProgress(int cur, int total);
        void onFailed(CommonError error);
    }

    /**
     * Layouts with filleted images get the fillet-aware generator; all others get the plain one.
     */
    public static PuzzleFileGenerator getGenerator(String filename, PuzzleLayoutMgr.IPuzzleLayout layout) {
        if(layout.isFillet()){
            return new PdfGeneratorFilletImgByIText7(new PdfConfig(filename));
        }
        return new PdfGeneratorByIText7(new PdfConfig(filename));

    }
    /**
     * This overload ignores the layout and always returns the plain generator.
     */
    public static PuzzleFileGenerator getGenerator(PdfConfig pdfConfig, PuzzleLayoutMgr.IPuzzleLayout layout) {
        return new PdfGeneratorByIText7(pdfConfig);
    }

    /**
     * Draws an opaque rounded rectangle as a mask on a transparent bitmap of the same size. SRC_IN
     * then keeps the source pixels only where the mask has alpha, so only the mask's alpha
     * matters. The input bitmap is left as is; the caller owns both bitmaps.
     */
    public static Bitmap toRoundCorner(Bitmap bitmap,int pixels){
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(),
                bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        final float roundPx = pixels;
        paint.setAntiAlias(true);
        canvas.drawARGB(0,0,0,0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
}
    /**
     * Sets roundRadius so that, once scaled by scaleRatio, the corner is about targetRoundPixs.
     * Example: scaleRatio 0.5 gives 12 source pixels, drawn as 6; 0.25 gives 24. The result is
     * written to the item, and the return value is always 0.
     */
    public static int caluRoundRadiusSize(PuzzleImageItem puzzleImageItem){
        puzzleImageItem.roundRadius = (int)(targetRoundPixs/puzzleImageItem.scaleRatio);
        return 0;
    }
}

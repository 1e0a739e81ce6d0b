/*
 * Hosts an image editing surface: it draws the edited image from the edit context's generator
 * through an ImageDisplayer, lets the current ObjectViewHelper draw its overlay on top, and routes
 * touches either to that helper or to its own pinch-zoom and pan handling. Helpers sit in a map
 * keyed by EditObjectType and only exist after setImageEditContext builds them. Switching the type
 * calls onUnSelected on the old helper, then onSelected on the new one. Zoom and pan go to the
 * ImageDisplayer, and onImageDisplayChange passes the resulting matrix on to every helper.
 */
package com.obrora.escore.widget.imgedit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import com.obrora.escore.widget.imgedit.crop.CropEditorViewHelper;
import com.obrora.escore.widget.imgedit.geometry.GeometryEditorViewHelper;
import com.obrora.escore.widget.imgedit.img.ImgEditorViewHelper;
import com.obrora.escore.widget.imgedit.mosaic.MosaicEditorViewHelper;
import com.obrora.escore.widget.imgedit.paint.PaintEditorViewHelper;
import com.obrora.escore.widget.imgedit.rotate.RotateEditorViewHelper;
import com.obrora.escore.widget.imgedit.signature.SignatureEditorViewHelper;
import com.obrora.escore.widget.imgedit.text.TextEditorViewHelper;
import com.obrora.modbase.BaseLog;

import it.sephiroth.android.library.easing.Cubic;
import it.sephiroth.android.library.easing.Easing;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class ImgEditorView extends FrameLayout {
    final static String TAG = ImgEditorView.class.getSimpleName();

    ImageEditContext imageEditContext = null;
    ImageDisplayer imageDisplayer = null;
    boolean needInitObject = false;



    /**
     * Edit object views ordered by last-modify time, oldest first; a view whose time equals an
     * existing key replaces that entry.
     */
    TreeMap<Long, EditObjectView> editObjectViewTreeMap = new TreeMap<>();
    /**
     * One helper per editing mode; cleared and refilled by setImageEditContext, while the
     * EOT_CUSTOM entry is only added by setAndSelectCustomViewHelper.
     */
    HashMap<EditObjectType, ObjectViewHelper> objectViewHelperHashMap = new HashMap<>();
    /**
     * Picks the helper that gets single-pointer touches and confirmed taps and that draws its
     * overlay in dispatchDraw.
     */
    EditObjectType curObjectType = EditObjectType.EOT_NONE;

    /**
     * Off-screen bitmap sized to the view, with its canvas and a filtering paint, all set up by
     * createViewBitmap; null until that runs.
     */
    Bitmap viewBitmap;
    Canvas viewBitmapCanvas;
    Paint bitmapPaint;

    public ImgEditorView(Context context) {
        super(context);
        initView();
    }

    public ImgEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * The detectors are built through the overridable factory methods, and this runs from the
     * constructor, so an override of getScaleListener or getGestureListener runs before any
     * subclass field initializers.
     */
    void initView() {
        mScaleListener = getScaleListener();
        mScaleDetector = new ScaleGestureDetector(getContext(), mScaleListener);
        mGestureListener = getGestureListener();
        mGestureDetector = new GestureDetector(getContext(), mGestureListener, null, true);
    }

    public void setImageEditContext(ImageEditContext imageEditContext) {
        this.imageEditContext = imageEditContext;
        imageDisplayer = new ImageDisplayer(this);
        // Drops every earlier helper and edit object view, including a custom helper, before a
        // fresh set is registered against the new context.
        clearAll();
        // Marks that the helpers still need initObjectWithEditContext to run for this context.
        needInitObject = true;
        objectViewHelperHashMap.put(EditObjectType.EOT_NONE, new ObjectViewHelper(this));
        objectViewHelperHashMap.put(EditObjectType.EOT_TEXT, new TextEditorViewHelper(this));
        objectViewHelperHashMap.put(EditObjectType.EOT_PAINT, new PaintEditorViewHelper(this));
        objectViewHelperHashMap.put(EditObjectType.EOT_MOSAIC, new MosaicEditorViewHelper(this));
        // EOT_NONE is put twice; the later put wins, so the map ends up holding a NoneViewHelper
        // for it.
        objectViewHelperHashMap.put(EditObjectType.EOT_NONE,new NoneViewHelper(this));
        objectViewHelperHashMap.put(EditObjectType.EOT_GEOMETRY,new GeometryEditorViewHelper(this));
        objectViewHelperHashMap.put(EditObjectType.EOT_CROP,new CropEditorViewHelper(this));
        objectViewHelperHashMap.put(EditObjectType.EOT_ROTATE,new RotateEditorViewHelper(this));
        objectViewHelperHashMap.put(EditObjectType.EOT_SIGNATURE,new SignatureEditorViewHelper(this));
        objectViewHelperHashMap.put(EditObjectType.EOT_IMG,new ImgEditorViewHelper(this));
        invalidate();
    }

    /**
     * If EOT_CUSTOM is already current, the helper is replaced but setEditObjectType returns
     * early, so neither onUnSelected nor onSelected fires.
     */
    public void setAndSelectCustomViewHelper(ObjectViewHelper customViewHelper){
        objectViewHelperHashMap.put(EditObjectType.EOT_CUSTOM, customViewHelper);
        setEditObjectType(EditObjectType.EOT_CUSTOM);
    }

    public ImageDisplayer getImageDisplayer() {
        return imageDisplayer;
    }

    public void addObjectView(EditObjectView editObjectView) {
        editObjectViewTreeMap.put(editObjectView.editObject.getLastModifyTime(), editObjectView);
    }

    /**
     * The lookup uses the view's current last-modify time, so the entry is removed only if that
     * time still matches its key.
     */
    public void deleteObjectView(EditObjectView editObjectView) {
        if (editObjectViewTreeMap.containsKey(editObjectView.getLastModifyTime())) {
            editObjectViewTreeMap.remove(editObjectView.getLastModifyTime());
        }
    }

    /**
     * Stores the view under its current last-modify time, replacing any entry already at that key.
     */
    void updateObjectView(EditObjectView editObjectView){
        if (editObjectViewTreeMap.containsKey(editObjectView.getLastModifyTime())) {
            editObjectViewTreeMap.remove(editObjectView.getLastModifyTime());
        }
        editObjectViewTreeMap.put(editObjectView.getLastModifyTime(),editObjectView);
    }

    public void apply(){
        // getCurObjectViewHelper never returns null, since it falls back to a NoneViewHelper.
        ObjectViewHelper objectViewHelper = getCurObjectViewHelper();
        if(objectViewHelper!=null){
            objectViewHelper.apply();
        }
    }

    public ImageEditContext getImageEditContext() {
        return imageEditContext;
    }

    void clearAll() {
        editObjectViewTreeMap.clear();
        objectViewHelperHashMap.clear();
    }

    /**
     * With no context it does nothing and needInitObject stays set.
     */
    void initObjectWithEditContext(){
        if(imageEditContext==null){
            return;
        }

        needInitObject = false;
        for(HashMap.Entry<EditObjectType, ObjectViewHelper> objectViewHelperEntry:objectViewHelperHashMap.entrySet()){
            objectViewHelperEntry.getValue().initObjectView();
        }
    }

    public TextObjectViewHelper getTextObjectViewHelper() {
        return (TextObjectViewHelper) objectViewHelperHashMap.get(EditObjectType.EOT_TEXT);
    }
    public TextEditorViewHelper getTextEditorViewHelper(){
        return (TextEditorViewHelper) objectViewHelperHashMap.get(EditObjectType.EOT_TEXT);
    }

    /**
     * Returns null for a type with no registered helper.
     */
    public ObjectViewHelper getObjectViewHelper(EditObjectType editObjectType){
        return objectViewHelperHashMap.get(editObjectType);
    }



    /**
     * Single-pointer events go to the current helper first, and the view's own zoom and pan
     * detectors see them only when the helper returns false or no helper exists for the type.
     * Multi-pointer events always reach the detectors after the helper's onMultiTouch, so pinch
     * zoom works in every mode. Returning true keeps the whole gesture stream coming to this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean beHandle = false;
        if (event.getPointerCount() == 1) {
            if(objectViewHelperHashMap.containsKey(curObjectType)){
                ObjectViewHelper objectViewHelper = objectViewHelperHashMap.get(curObjectType);
                beHandle = !objectViewHelper.dispatchTouchEvent(event);
            }else{
                beHandle = true;
            }
        } else {
            if(objectViewHelperHashMap.containsKey(curObjectType)){
                ObjectViewHelper objectViewHelper = objectViewHelperHashMap.get(curObjectType);
                objectViewHelper.onMultiTouch();
            }
            beHandle = true;
        }

        if(beHandle){
            mScaleDetector.onTouchEvent(event);
            // The gesture detector is skipped while a pinch runs, so a two-finger move is not also
            // read as a scroll or fling.
            if(!mScaleDetector.isInProgress()) {
                mGestureDetector.onTouchEvent(event);
            }
        }

        return true;
    }


    public void setEditObjectType(EditObjectType editObjectType) {
        // Re-selecting the current type returns early, so onUnSelected and onSelected do not run
        // again.
        if (editObjectType == curObjectType)
            return;
        getCurObjectViewHelper().onUnSelected();
        curObjectType = editObjectType;
        getCurObjectViewHelper().onSelected();
        invalidate();
    }

    public EditObjectType getCurObjectType() {
        return curObjectType;
    }

    /**
     * If the current type has no helper, a new NoneViewHelper is stored under EOT_NONE, replacing
     * any existing one, and returned while curObjectType stays unchanged.
     */
    public ObjectViewHelper getCurObjectViewHelper() {
        if (objectViewHelperHashMap.containsKey(curObjectType)) {
            return objectViewHelperHashMap.get(curObjectType);
        }
        objectViewHelperHashMap.put(EditObjectType.EOT_NONE, new NoneViewHelper(this));
        return objectViewHelperHashMap.get(EditObjectType.EOT_NONE);
    }

    void createViewBitmap() {
        // Bitmap.createBitmap rejects a zero width or height, so this must run after the view has
        // been laid out.
        viewBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        viewBitmapCanvas = new Canvas(viewBitmap);
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);
    }

    public Bitmap getViewBitmap() {
        return viewBitmap;
    }

    public Paint getBitmapPaint() {
        return bitmapPaint;
    }

    public ImgEditorGenerator getImgEditGenerator(){
        if(imageEditContext==null){
            return null;
        }
        return imageEditContext.getImgEditGenerator();
    }


    /**
     * Draw order is the generator output through the ImageDisplayer, then the current helper's
     * overlay, then child views on top. All but the children is skipped in the layout editor's
     * edit mode. doDraw is called on every frame before the display bitmap is read.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        if(!isInEditMode()){
            if(getImgEditGenerator()!=null){
                getImgEditGenerator().doDraw();
                Bitmap bitmap = getImgEditGenerator().getDisplayBitmap();
                if(bitmap!=null && imageDisplayer !=null){
                    imageDisplayer.setImageBitmap(bitmap);
                    imageDisplayer.onDraw(canvas);
                }
            }

            ObjectViewHelper objectViewHelper = getCurObjectViewHelper();
            if(objectViewHelper!=null){
                objectViewHelper.afterDraw(canvas);
            }
        }
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
    //---------------------------------
    //应对屏幕缩放和移动的操作
    protected ScaleGestureDetector mScaleDetector;
    protected GestureDetector mGestureDetector;

    protected ScaleGestureDetector.OnScaleGestureListener mScaleListener;
    protected GestureDetector.OnGestureListener mGestureListener;

    /**
     * Posts the frames of the animated scroll on the looper of the thread that built the view.
     */
    protected Handler mHandler = new Handler();

    protected int mDoubleTapDirection;

    protected Easing mEasing = new Cubic();
    protected boolean mUserScaled = false;
    /**
     * When false, pinch events leave the zoom unchanged; scrolling and flinging are not affected.
     */
    public boolean enableScale = true;

    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        protected boolean mScaled = false;

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Returning the superclass value, false, while disabled or without a displayer lets
            // the detector keep accumulating the factor from the last handled event.
            if(!enableScale){
                return super.onScale(detector);
            }
            if (imageDisplayer == null) {
                return super.onScale(detector);
            }

            float span = detector.getCurrentSpan() - detector.getPreviousSpan();
            float targetScale = imageDisplayer.getScale() * detector.getScaleFactor();

            BaseLog.de(TAG, "scaled = "+mScaled + " span = " + span + " scale factor = " + detector.getScaleFactor());

            // The first scale event this listener sees only sets mScaled and does not zoom;
            // mScaled is never cleared here, so later pinches zoom from their first event.
            if (mScaled && span != 0) {
                mUserScaled = true;
                // The target is clamped between minScale minus 0.1 and maxScale; for example scale
                // 2.0 with factor 1.1 gives 2.2, cut to 2.0 if maxScale is 2.0.
                targetScale = Math.min(imageDisplayer.getMaxScale(), Math.max(targetScale, imageDisplayer.getMinScale() - 0.1f));
                imageDisplayer.zoomTo(targetScale,detector.getFocusX(),detector.getFocusY());
                mDoubleTapDirection = 1;
                invalidate();
                return true;
            }else{
                if(!mScaled){
                    mScaled = true;
                }
            }
            return true;
        }
    }



    /**
     * Taps reach the current helper only once a displayer exists; scroll and fling are passed to
     * the view's own public methods. Double tap and long press do nothing.
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if(imageDisplayer !=null){
                getCurObjectViewHelper().onSingleTapConfirmed(e);
            }

            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return ImgEditorView.this.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public void onLongPress(MotionEvent e) {}

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return ImgEditorView.this.onFling(e1, e2, velocityX, velocityY);
        }
    }

    protected ScaleGestureDetector.OnScaleGestureListener getScaleListener() {
        return new ScaleListener();
    }

    protected GestureDetector.OnGestureListener getGestureListener() {
        return new GestureListener();
    }


    /**
     * Scroll the current image x, y pixels.
     *
     */
    public void scrollBy(float x, float y) {
        if(imageDisplayer==null)
            return;
        imageDisplayer.panBy(x, y);
    }

    /**
     * Pans by x, y over durationMs, one handler-posted frame at a time.
     */
    protected void scrollBy(float x, float y, final double durationMs) {

        if(imageDisplayer==null)
            return;

        final double dx = x;
        final double dy = y;
        final long startTime = System.currentTimeMillis();

        mHandler.post(new Runnable() {
            double old_x = 0;
            double old_y = 0;

            @Override
            public void run() {
                long now = System.currentTimeMillis();
                // Clamping the elapsed time keeps the last frame from running past the end of the
                // curve.
                double currentMs = Math.min( durationMs, now - startTime );
                double x = mEasing.easeOut( currentMs, 0, dx, durationMs );
                double y = mEasing.easeOut( currentMs, 0, dy, durationMs );
                // Each frame pans only by the change in the eased offset since the previous frame;
                // eased offsets of 40 then 70 give pans of 40 then 30.
                imageDisplayer.panBy( x - old_x, y - old_y );
                old_x = x;
                old_y = y;

                if ( currentMs < durationMs ) {
                    mHandler.post( this );
                } else {
                    // Once the time is up, any offset getCenter reports is panned away to bring
                    // the image back into place.
                    RectF centerRect = imageDisplayer.getCenter( imageDisplayer.mSuppMatrix, true, true );
                    if ( centerRect.left != 0 || centerRect.top != 0 ) {
                        scrollBy( centerRect.left, centerRect.top );
                    }
                }
            }
        } );
    }

    @Override
    protected void onDetachedFromWindow() {
       // Releases the context's image bitmap when the view leaves the window; the context
       // reference itself is kept.
       if(imageEditContext !=null){
           imageEditContext.releaseImgBitmap();
       }
        super.onDetachedFromWindow();

    }

    /**
     * Panning is refused during a pinch and when the scale is exactly 1.0, so an unzoomed image
     * stays put. The distances are negated because GestureDetector reports the previous position
     * minus the current one, and the content should follow the finger.
     */
    public boolean onScroll( MotionEvent e1, MotionEvent e2, float distanceX, float distanceY ) {
        if(imageDisplayer ==null){
            return false;
        }
        if(mScaleDetector.isInProgress()){
            return false;
        }

        if (imageDisplayer.getScale() == 1.0f) {
            return false;
        }

        mUserScaled = true;
        invalidate();
        scrollBy(-distanceX,-distanceY);
        return true;
    }

    /**
     * e1 can be null when the down event was not seen, so both are checked. A fling counts only
     * above 800 px/s on either axis, and then pans by half the finger's travel over 300 ms rather
     * than by the velocity: a 200 px drag at 1200 px/s pans 100 px, while 600 px/s on both axes
     * returns false.
     */
    public boolean onFling( MotionEvent e1, MotionEvent e2, float velocityX, float velocityY ) {
        if(e1==null || e2 == null){
            return false;
        }
        if(imageDisplayer ==null){
            return false;
        }

        if(e1.getPointerCount() > 1 || e2.getPointerCount() > 1) {
            return false;
        }

        if(mScaleDetector.isInProgress()){
            return false;
        }

        if (imageDisplayer.getScale() == 1.0f) {
            return false;
        }

        float diffX = e2.getX() - e1.getX();
        float diffY = e2.getY() - e1.getY();

        if ( Math.abs( velocityX ) > 800 || Math.abs( velocityY ) > 800 ) {
            mUserScaled = true;
            scrollBy( diffX / 2, diffY / 2, 300 );
            invalidate();
            return true;
        }

        return false;
    }

    /**
     * Every helper gets the matrix, not just the current one, so all overlays stay aligned after a
     * zoom or pan.
     */
    public void onImageDisplayChange(Matrix suppMatrix, float scale){
        for(HashMap.Entry<EditObjectType, ObjectViewHelper> objectViewHelperEntry:objectViewHelperHashMap.entrySet()){
            objectViewHelperEntry.getValue().onImageDisplayChange(suppMatrix,scale);
        }
    }

    public void setScaleEnable(boolean scaleEnable){
        this.enableScale = scaleEnable;
    }
}

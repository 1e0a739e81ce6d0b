/*
 * Turns touch strokes on the image editor into mosaic strokes and keeps their undo and redo
 * history. A press starts a new MosaicObject as the generator's foreground object. Moves add
 * points mapped from view to image coordinates, and up or cancel hands the stroke to the
 * background. History has two levels: unsaved strokes in mosaicObjects with redo entries in
 * forwardViewList, and saved groups taken from the generator in onSelected. back undoes unsaved
 * strokes before saved groups, and forward redoes saved groups before unsaved strokes. apply folds
 * the unsaved strokes into one MosaicObjectGroup. The helper also serves the cached pixelated
 * bitmap the strokes use, and while drawing it shows a magnifier of the area under the finger.
 */
package com.obrora.escore.widget.imgedit.mosaic;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.obrora.escore.R;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.imgedit.CommonUtils;
import com.obrora.escore.widget.imgedit.IDrawStateListener;
import com.obrora.escore.widget.imgedit.ImageEditContext;
import com.obrora.escore.widget.imgedit.ImgEditorView;
import com.obrora.escore.widget.imgedit.ObjectViewHelper;

import java.util.ArrayList;

public class MosaicEditorViewHelper extends ObjectViewHelper implements IGetMosaicBitmap {
    /**
     * Last touch position in view coordinates, kept for the magnifier in onAfterDraw.
     */
    PointF movePoint = new PointF();

    ArrayList<MosaicObject> forwardViewList = new ArrayList<>();
    /**
     * Stroke in progress; null between strokes or after a multi-touch cancels it.
     */
    MosaicObject updatePaintObjectView = null;

    ArrayList<MosaicObject> mosaicObjects = new ArrayList<>();
    ArrayList<MosaicObjectGroup> savedMosaicGroups = new ArrayList<>();
    MosaicParamConfig paramConfig = null;

    IMosaicParamConfigCallBack paramConfigCallBack;
    IDrawStateListener drawStateListener;
    /**
     * Downscaled pixelated image, built on first request and released by reload and apply.
     */
    Bitmap mosaicBitmap ;

    /**
     * Screen placement of the magnifier, kept between frames and moved only when the finger enters
     * it.
     */
    RectF helpDstRect = null;
    Paint helpBoxPaint = null;
    Paint touchPointPaint = null;

    public MosaicEditorViewHelper(ImgEditorView view) {
        super(view);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent){
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        movePoint.set(x, y);
        switch (motionEvent.getAction()){
            case MotionEvent.ACTION_DOWN:
                // Each press starts a new stroke, and that also clears all redo history (see
                // createMosaicObjectView).
                updatePaintObjectView = createMosaicObjectView();
                updatePaintObjectView.addPoint(viewPointToImg(new PointF(x,y)));
                if(drawStateListener != null)
                    drawStateListener.onDrawStateStart();
                break;
            case MotionEvent.ACTION_MOVE:
                if(updatePaintObjectView != null){
                    updatePaintObjectView.addPoint(viewPointToImg(new PointF(x,y)));
                    imgEditorView.getImgEditGenerator().invalideForeGround();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                updatePaintObjectView = null;
                if(drawStateListener != null)
                    drawStateListener.onDrawStateFinish();
                // mosaicObjects still holds the finished stroke, so back can remove it later.
                imgEditorView.getImgEditGenerator().moveToBackGround();
                break;
        }
        imgEditorView.invalidate();

        // A press returns true, so Android keeps sending this gesture's move events; up and cancel
        // return false.
        return updatePaintObjectView != null;
    }

    public MosaicObject createMosaicObjectView(){
        clearForwardObjects();
        MosaicParamConfig paramConfig = getCurParamConfig();
        // Turns the on-screen brush size into image pixels: size 40 at display scale 2 becomes 20,
        // so strokes look equally wide at any zoom. The division changes the config object that
        // getCurParamConfig returned.
        paramConfig.size /= imgEditorView.getImageDisplayer().getDisplayScale();
        MosaicObject mosaicObject = new MosaicObject(imgEditorView.getImageEditContext() ,paramConfig);
        imgEditorView.getImgEditGenerator().setForeEditObject(mosaicObject);
        mosaicObject.setGetMosaicBitmapCallback(this);
        mosaicObjects.add(mosaicObject);
        return mosaicObject;
    }

    @Override
    public void onSelected(){
        // Saved groups join the undo history only when the context allows editing saved objects;
        // otherwise the list keeps its previous content.
        if(imgEditorView.getImageEditContext().canEditSavedObject()){
            savedMosaicGroups = imgEditorView.getImgEditGenerator().getMosaicGroups();
        }
    }

    public boolean canBack(){
        return mosaicObjects.size() != 0 || canSaveGroupBack();
    }

    public void back(){
        if(canBack()){
            // Undo pops the newest unsaved stroke into the redo list and removes it from the
            // background. Only when no unsaved strokes remain does it step back into the saved
            // groups.
            if(!mosaicObjects.isEmpty()){
                MosaicObject lastMosaicObject = mosaicObjects.remove(mosaicObjects.size()-1);
                forwardViewList.add(lastMosaicObject);
                imgEditorView.getImgEditGenerator().deleteBackGroundObject(lastMosaicObject);
            }else{
                backSavedGroup();
            }
            imgEditorView.invalidate();
        }
    }

    public boolean canForward(){
        return forwardViewList.size() != 0 || canSavedGroupForward();
    }

    public void forward(){
        if(canForward()){
            // Redo order mirrors back: saved groups were undone last, so they are redone first,
            // and unsaved strokes follow.
            if(canSavedGroupForward()){
                forwardSavedGroup();
            }else{
                MosaicObject lastForwardMosaicObject = forwardViewList.remove(forwardViewList.size()-1);
                mosaicObjects.add(lastForwardMosaicObject);
                imgEditorView.getImgEditGenerator().addObjectToBackGround(lastForwardMosaicObject);
            }
            imgEditorView.invalidate();
        }
    }

    /**
     * Clears redo entries at both levels; runs before each new stroke and on apply.
     */
    public void clearForwardObjects(){
        if(canForward()){
            forwardViewList.clear();
            clearSavedGroupForwardObjects();
            imgEditorView.invalidate();
        }
    }

    /**
     * True if any saved group has a redo step.
     */
    boolean canSavedGroupForward(){
        for(int i = savedMosaicGroups.size()-1; i>=0 ; i--){
            if(savedMosaicGroups.get(i).canForward())
                return true;
        }
        return false;
    }

    void clearSavedGroupForwardObjects(){
        if(canSavedGroupForward()){
            for(int i=0; i<savedMosaicGroups.size(); i++)
                savedMosaicGroups.get(i).clearForwardObjects();
            imgEditorView.getImgEditGenerator().clearEmptyGroup();
            imgEditorView.getImgEditGenerator().invalideSavedGround();
        }
    }

    boolean canSaveGroupBack(){
        for(int i = savedMosaicGroups.size()-1; i>=0 ; i--){
            if(savedMosaicGroups.get(i).canBack())
                return true;
        }
        return false;
    }

    void forwardSavedGroup(){
        if(canSavedGroupForward()){
            // Redoes one step in the lowest-index group that can go forward, while backSavedGroup
            // undoes in the highest-index one, so the two walk the list in opposite orders.
            for(int i = 0 ; i< savedMosaicGroups.size(); i++){
                if(savedMosaicGroups.get(i).canForward()){
                    savedMosaicGroups.get(i).forward();
                    break;
                }
            }
            imgEditorView.getImgEditGenerator().invalideSavedGround();
        }
    }

    void backSavedGroup(){
        if(canSaveGroupBack()){
            for(int i = savedMosaicGroups.size()-1 ; i>=0; i--){
                if(savedMosaicGroups.get(i).canBack()){
                    savedMosaicGroups.get(i).back();
                    break;
                }
            }
            imgEditorView.getImgEditGenerator().invalideSavedGround();
        }
    }

    //返回原始图片
    @Override
    public void reload(){
        // Drops the unsaved strokes, their redo entries and the cached mosaic bitmap; saved groups
        // are left as they are.
        imgEditorView.getImgEditGenerator().clearEditingObjects();
        ESBitmapUtils.safeReleaseBitmap(mosaicBitmap);
        mosaicBitmap = null;
        mosaicObjects.clear();
        forwardViewList.clear();
        imgEditorView.invalidate();
    }

    public void setMosaicParamConfigCallBack(IMosaicParamConfigCallBack callback){
        paramConfigCallBack = callback;
    }

    @Override
    public void apply(){
        // Redo entries are dropped first, so strokes that were undone are not folded into the
        // group.
        clearForwardObjects();
        if(mosaicObjects.isEmpty())
            return;
        ImageEditContext iEditContext = imgEditorView.getImageEditContext();
        MosaicObjectGroup mosaicObjectGroup = new MosaicObjectGroup(iEditContext);
        // Every unsaved stroke goes into one group in list order, then the list is emptied so undo
        // continues at the saved-group level.
        for(MosaicObject mosaicObject : mosaicObjects){
            mosaicObjectGroup.addMosaicObject(mosaicObject);
        }
        mosaicObjects.clear();

        imgEditorView.getImgEditGenerator().clearEditingObjects();
        imgEditorView.getImgEditGenerator().addEditObjectGroup(mosaicObjectGroup);
        // The cached mosaic bitmap is released so the next request rebuilds it from
        // getSavedGroupBitmap.
        ESBitmapUtils.safeReleaseBitmap(mosaicBitmap);
        mosaicBitmap = null;
        imgEditorView.invalidate();
    }

    PointF viewPointToImg(PointF viewPoint){
        // Applies the inverse of the current display matrix, taking a view point to image pixels.
        return CommonUtils.pointInvertMap(viewPoint, imgEditorView.getImageDisplayer().getCurDisplayMatrix());
    }
    /**
     * A non-null value from the callback is returned as is. Otherwise it returns a copy of the
     * lazily made default, so callers may change that copy without altering the default.
     */
    public MosaicParamConfig getCurParamConfig(){
        if(paramConfigCallBack != null){
            MosaicParamConfig ret = paramConfigCallBack.getMosaicParamConfig();
            if(ret != null)
                return ret;
        }
        if(paramConfig == null){
            paramConfig = new MosaicParamConfig();
        }
        return new MosaicParamConfig(paramConfig);
    }

    public void setDrawStateListener(IDrawStateListener listener){
        drawStateListener = listener;
    }

    @Override
    public void onMultiTouch(){
        // A second finger cancels the live stroke: it is removed without going to the redo list,
        // and the foreground object is cleared.
        if(updatePaintObjectView != null){
            MosaicObject delObjectView = updatePaintObjectView;
            updatePaintObjectView = null;
            deleteObjectView(delObjectView);
        }
    }

    void deleteObjectView(MosaicObject objectView){
        mosaicObjects.remove(objectView);
        imgEditorView.getImgEditGenerator().setForeEditObject(null);
    }

    @Override
    public void onAfterDraw(Canvas canvas){
        // The magnifier shows only while a stroke is live and the finger is inside the image's
        // limit rect.
        if(updatePaintObjectView != null){
            RectF sHandlerRect = imgEditorView.getImageDisplayer().getLimitRect();
            if(!sHandlerRect.contains(movePoint.x, movePoint.y))
                return;
             Bitmap sourceBitmap = imgEditorView.getImgEditGenerator().getDisplayBitmap();
            if(sourceBitmap == null)
                return;
            // srcRect is the 400x400 view-space square centred on the finger.
            int helpWindowSize = 200;
            Rect srcRect = new Rect((int)(movePoint.x-helpWindowSize)
                    ,(int)movePoint.y-helpWindowSize, (int)movePoint.x+helpWindowSize,
                    (int)movePoint.y+helpWindowSize);
            int dx = 0, dy = 0;
            // When the square pokes out of the limit rect, its centre is pulled into the limit
            // rect shrunk by 200 on each side. Example: with limit left 0 and finger x 50, dx is
            // 150, srcRect spans 0..400, and the dot lands at 230 - 150 = 80, which is 50 past the
            // window's left edge at 30.
            if(!sHandlerRect.contains(new RectF(srcRect))){
                Point centerPoint = new Point(srcRect.centerX(), srcRect.centerY());
                RectF limitRect = new RectF(sHandlerRect.left+helpWindowSize,sHandlerRect.top+helpWindowSize,
                        sHandlerRect.right-helpWindowSize,sHandlerRect.bottom-helpWindowSize
                );
                if(centerPoint.x < limitRect.left){
                    dx = (int) (limitRect.left-centerPoint.x);
                }
                else if(centerPoint.x > limitRect.right)
                    dx = (int) (limitRect.right-centerPoint.x);

                if(centerPoint.y < limitRect.top){
                    dy = (int) (limitRect.top - centerPoint.y);
                }
                else if(centerPoint.y > limitRect.bottom){
                    dy = (int) (limitRect.bottom-centerPoint.y);
                }
                srcRect.offset(dx,dy);
            }
            // The window sits at the top left (a 400 square at 30,100) unless the finger is over
            // it, in which case it moves to the bottom. It is only recomputed when first needed or
            // when the finger enters it, and the first pass also creates helpBoxPaint before
            // drawRect uses it.
            if(helpDstRect == null || helpDstRect.contains(movePoint.x, movePoint.y)){
                //显示在顶部
                helpDstRect = new RectF(30, 100, 30+400, 100+400);
                if(helpDstRect.contains(movePoint.x, movePoint.y)){
                    int w = imgEditorView.getWidth();
                    int h = imgEditorView.getHeight();
                    //显示在底部
                    helpDstRect = new RectF(30, h-100-400, 30+400, h-100);
                }
                if(helpBoxPaint == null){
                    helpBoxPaint = new Paint();
                    helpBoxPaint.setColor(imgEditorView.getResources().getColor(R.color.main_theme_color1));
                    helpBoxPaint.setStyle(Paint.Style.STROKE);
                    helpBoxPaint.setStrokeWidth(8);
                    helpBoxPaint.setAntiAlias(true);
                }
            }
            if(touchPointPaint == null){
                touchPointPaint = new Paint();
                touchPointPaint.setAntiAlias(true);
                touchPointPaint.setColor(imgEditorView.getResources().getColor(R.color.transparent_75_white));
            }
            canvas.save();
            Path clipPath = new Path();
            clipPath.addRect(helpDstRect, Path.Direction.CCW);
            canvas.clipPath(clipPath);

            canvas.drawColor(Color.WHITE);
            // The display matrix plus a shift that maps srcRect's top-left onto the window's
            // top-left, so the window shows that area at screen scale, clipped to 400x400.
            Matrix displayMatrix = new Matrix(imgEditorView.getImageDisplayer().getCurDisplayMatrix());
            displayMatrix.postTranslate(helpDstRect.left-srcRect.left , helpDstRect.top-srcRect.top );
            canvas.concat(displayMatrix);

            canvas.drawBitmap(sourceBitmap,0,0,imgEditorView.getBitmapPaint());
            canvas.restore();

            canvas.save();
            canvas.drawRect(helpDstRect, helpBoxPaint);
            // Brush radius on screen: a size of 20 image pixels at display scale 2 gives a radius
            // of 20.
            float radius = updatePaintObjectView.getParamConfig().size
                    * imgEditorView.getImageDisplayer().getDisplayScale() / 2.0f;
            // the touch point moves off the window center when the source rect was shifted
            canvas.drawCircle(helpDstRect.centerX() - dx, helpDstRect.centerY() - dy, radius, touchPointPaint);
            canvas.restore();
        }
    }

    @Override
    public Bitmap onGetMosaicBitmap() {
        if(mosaicBitmap == null){
            // Built once from the saved groups' bitmap and cached until reload or apply releases
            // it.
            mosaicBitmap = MosaicHelper.getMosaicByScale(imgEditorView.getImgEditGenerator().getSavedGroupBitmap(), onGetBlockSize());
        }
        return mosaicBitmap;
    }

    @Override
    public int onGetBlockSize() {
        return MosaicHelper.DEFAULT_BLOCK_SIZE;
    }
}

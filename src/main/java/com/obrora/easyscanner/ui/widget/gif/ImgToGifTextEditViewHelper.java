/*
 * Keeps the text stickers laid over the GIF frames, picks those visible at the current play index,
 * draws them, and turns touches into select, move, rotate-and-scale and delete actions.
 * ImgToGifEditView creates it and forwards draw, touch and tap calls to it; it also registers for
 * play progress so each tick triggers a redraw. One object at a time is tracked as being edited,
 * and it is the target of moves, rotations, deletes and updates. processImg reuses the same
 * objects to paint stickers into exported frame bitmaps. Touch and tap input is ignored until
 * setEnable(true) is called.
 */
package com.obrora.easyscanner.ui.widget.gif;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.text.TextPaint;
import android.view.MotionEvent;

import com.obrora.easyscanner.R;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.imgedit.CommonUtils;
import com.obrora.modbase.utils.DisplayUtils;

import java.util.ArrayList;

/*
* 负责处理添加文字的贴图
* 1. 添加文字贴图
*   添加一个新文字贴图，需要指定开始编辑的时间，结束编辑的时间
* 2. 贴图显示，在指定时间能否播放
* 4. 贴图编辑
* */
public class ImgToGifTextEditViewHelper implements IGifPlayStateListener {

    public interface ITextItemListener{
        void onTextObjectSelected(GifTextViewObject gifTextViewObject);
        void onTextObjectClick(GifTextViewObject gifTextViewObject);
    }

    static final String TAG="ImgToGifTextEditViewHelper";
    ImgToGifEditView imgToGifEditView;
    /**
     * Target of move, rotate, delete and update calls; null when nothing is selected.
     */
    GifTextViewObject editingGifTextViewObject=null;
    ArrayList<GifTextViewObject> gifTextViewObjectArrayList=new ArrayList<>();
    /**
     * Chosen on ACTION_DOWN and kept for the rest of the gesture; any mode other than idle makes
     * onTouchEvent report the event as consumed. The mode constants are only compared for
     * equality.
     */
    private int mCurrentMode = IDLE_MODE;
    private static final int IDLE_MODE=2;
    private static final int MOVE_MODE=3;
    private static final int ROTATE_MODE=4;
    private static final  int DELETE_MODE=5;
    Paint rectPaint=new Paint();
    Paint bitmapPaint=new Paint();
    TextPaint textPaint;
    Bitmap rotateBitmap=null;
    Bitmap closeBitmap=null;
    /**
     * Becomes true once any MOVE event lands away from the last recorded point, so that UP can
     * tell a click from a drag.
     */
    boolean isMoved=false;
    ITextItemListener textItemListener;

    public ImgToGifTextEditViewHelper(ImgToGifEditView imgToGifEditView){
        this.imgToGifEditView=imgToGifEditView;
        textPaint=new TextPaint();
        initPaint();
        imgToGifEditView.imgToGifContext.getImgGifPlayContext().addStateListener(this);
    }

    public void addGifTextObject(GifTextViewObject gifTextViewObject){
        // Integer division places the object at the view centre, e.g. a width of 1081 gives 540;
        // it then becomes the selected object being edited.
        gifTextViewObject.centerX=imgToGifEditView.getWidth()/2;
        gifTextViewObject.centerY=imgToGifEditView.getHeight()/2;
        gifTextViewObjectArrayList.add(gifTextViewObject);
        editingGifTextViewObject=gifTextViewObject;
        gifTextViewObject.setSelected(true);
        imgToGifEditView.invalidate();
    }

    @Override
    public void onPlayProgress(int percent, int realTime) {
        // The visible set depends on the current play index, so every progress tick has to redraw.
        imgToGifEditView.invalidate();
    }

    public interface IGifTextConfigCallback{
        void onConfig(GifTextViewObject gifTextViewObject);
    }
    public interface ITextUpdateCallback{
        void onUpdate(GifTextViewObject gifTextViewObject);
    }

    public void addGifText(IGifTextConfigCallback callback){
        // Starts with empty text; any centre the callback sets is replaced by addGifTextObject.
        GifTextViewObject textViewObject=new GifTextViewObject("",this);
        callback.onConfig(textViewObject);
        addGifTextObject(textViewObject);
    }

    void deleteGifTextObject(GifTextViewObject gifTextViewObject){
        // Does not clear editingGifTextViewObject; the touch handler that calls this clears it
        // itself.
        gifTextViewObjectArrayList.remove(gifTextViewObject);
        gifTextViewObject.setSelected(false);
    }

    public void updateSelectedTextObject(ITextUpdateCallback callback){
        // Does nothing when no object is being edited.
        if(editingGifTextViewObject!=null){
            callback.onUpdate(editingGifTextViewObject);
            imgToGifEditView.invalidate();
        }
    }

    void initPaint(){
        rectPaint.setColor(imgToGifEditView.getResources().getColor(R.color.main_theme_color1));
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setStrokeWidth(2.0f);
        rectPaint.setAntiAlias(true);

        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setAntiAlias(true);
    }

    void onDraw(Canvas canvas){
        // Objects are drawn in list order, so later ones paint over earlier ones; the selection
        // frame is drawn after all of them so it stays on top, and if several visible objects are
        // flagged selected only the last one gets the frame.
        GifTextViewObject selectedViewObject=null;
        for(GifTextViewObject gifTextViewObject:getCurViewObjects()){
            gifTextViewObject.onDraw(canvas);
            if(gifTextViewObject.getIsSelected()){
                selectedViewObject=gifTextViewObject;
            }
        }
        if(selectedViewObject!=null){
            selectedViewObject.drawSelectStatus(canvas,rectPaint,bitmapPaint);
        }
    }

    public Bitmap getRotateBitmap(){
        // Loaded from the vector drawable on first request and cached for later draws.
        if(rotateBitmap==null){
            rotateBitmap= ESBitmapUtils.getSVGBitmap(imgToGifEditView.getContext(),R.drawable.ic_rotate);
        }
        return rotateBitmap;
    }
    public Bitmap getCloseBitmap(){
        if(closeBitmap==null){
            closeBitmap= ESBitmapUtils.getSVGBitmap(imgToGifEditView.getContext(),R.drawable.ic_text_close);
        }
        return closeBitmap;
    }

    public void setTextItemListener(ITextItemListener textItemListener) {
        this.textItemListener = textItemListener;
    }

    public void onSingleTapConfirmed(MotionEvent e) {
        // The hit test takes the first visible object in list order that contains the point, which
        // under overlap is the one drawn lowest. Tapping empty space clears the selection, and
        // tapping the object already being edited changes nothing and calls no listener.
        if(!enable)return;
        float x=e.getX();
        float y=e.getY();
        GifTextViewObject clickViewObject=null;
        for(GifTextViewObject gifTextViewObject:getCurViewObjects()){
            if(gifTextViewObject.isContain(x,y)){
                clickViewObject=gifTextViewObject;
                break;
            }
        }
        if(clickViewObject==null){
            unSelectAll();
        }else{
            if(clickViewObject!=editingGifTextViewObject){
                if(editingGifTextViewObject!=null){
                    editingGifTextViewObject.setSelected(false);
                }
                clickViewObject.setSelected(true);
                editingGifTextViewObject=clickViewObject;
                imgToGifEditView.invalidate();
                if(textItemListener!=null){
                    textItemListener.onTextObjectSelected(editingGifTextViewObject);
                }
            }
        }
    }

    void unSelectAll(){
        for(GifTextViewObject gifTextViewObject:gifTextViewObjectArrayList){
            gifTextViewObject.setSelected(false);
        }
        editingGifTextViewObject=null;
        imgToGifEditView.invalidate();
    }

    public ArrayList<GifTextViewObject> getCurViewObjects(){
        // Builds a new list on each call, keeping objects whose image-index range includes the
        // current play index.
        int playIndex=imgToGifEditView.imgToGifContext.getImgGifPlayContext().getCurPlayIndex();
        ArrayList<GifTextViewObject> textViewObjects=new ArrayList<>();
        for(GifTextViewObject gifTextViewObject:gifTextViewObjectArrayList){
            if (gifTextViewObject.isImgIndexInObject(playIndex)){
                textViewObjects.add(gifTextViewObject);
            }
        }
        return textViewObjects;
    }

    /**
     * Last finger position; MOVE mode updates it on every event, ROTATE mode only when the
     * rotation was not snapped back.
     */
    private PointF mPreviousPos=new PointF(0,0);
    public boolean onTouchEvent(MotionEvent event) {
        boolean retValue = false;
        if(!enable)return retValue;
        float x=event.getX();
        float y=event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Each gesture starts idle. The rotate icon is checked first, then the close icon,
                // then the body. A close hit deletes the object at once and leaves the mode idle,
                // so the rest of that gesture is not consumed.
                mCurrentMode=IDLE_MODE;
                isMoved=false;
                if(editingGifTextViewObject!=null){
                    if(editingGifTextViewObject.isInRotateIcon(x,y)){
                       mCurrentMode=ROTATE_MODE;
                    }else if(editingGifTextViewObject.isInCloseIcon(x,y)){
                        deleteGifTextObject(editingGifTextViewObject);
                        editingGifTextViewObject=null;
                        imgToGifEditView.invalidate();
                    }else if(editingGifTextViewObject.isContain(x,y)){

                        mCurrentMode=MOVE_MODE;//移动
                    }
                }
                switch (mCurrentMode){
                    case IDLE_MODE:
                        break;
                    case MOVE_MODE:{
                        mPreviousPos.x=x;
                        mPreviousPos.y=y;
                    }
                    break;
                    case ROTATE_MODE:{
                        mPreviousPos.x=x;
                        mPreviousPos.y=y;
                    }
                    break;

                }
            }
            break;
            case MotionEvent.ACTION_UP: {
                // A press and release on the body with no movement is reported as a click,
                // separate from selection.
                if(mCurrentMode==MOVE_MODE&&!isMoved&&editingGifTextViewObject!=null){
                    if(textItemListener!=null){
                        textItemListener.onTextObjectClick(editingGifTextViewObject);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Set even when nothing is being edited or the mode is idle.
                if (x - mPreviousPos.x != 0 || y - mPreviousPos.y != 0){
                    isMoved=true;
                }
                if(editingGifTextViewObject==null)break;
                float dx, dy;
                if (mCurrentMode == MOVE_MODE) {
                    // Applies the change since the previous event, e.g. from (100,100) to (110,95)
                    // moves the object by (10,-5).
                    dx = x - mPreviousPos.x;
                    dy = y - mPreviousPos.y;
                    mPreviousPos.x=x;
                    mPreviousPos.y=y;
                    editingGifTextViewObject.moveBy(dx,dy);
                }else if(mCurrentMode==ROTATE_MODE){
                    // Compares the object's bottom-right handle with the finger, both measured
                    // from the centre. The distance ratio gives the scale, e.g. a handle 50 px
                    // from the centre and a finger 75 px away gives 1.5. The angle between the two
                    // vectors gives the rotation.
                    PointF centerPoint=editingGifTextViewObject.getCenter();
                    PointF oldPoint=editingGifTextViewObject.getRBPosInView();
                    PointF curPoint=new PointF(x, y);
                    float scale=1.0f;
                    float originDistance=CommonUtils.pointDist(centerPoint, oldPoint);
                    float curDistance=CommonUtils.pointDist(centerPoint, curPoint);
                    boolean validMotion = true;
                    scale=curDistance/originDistance;
                    editingGifTextViewObject.addScale(scale);
                    dx = oldPoint.x - centerPoint.x;
                    dy = oldPoint.y - centerPoint.y;
                    float cx = curPoint.x - centerPoint.x;
                    float cy = curPoint.y - centerPoint.y;
                    // Cosine from the dot product; rounding can push it just outside [-1,1], where
                    // acos would return NaN, so such values skip the rotation.
                    double cosd = (dx * cx + dy * cy) / (originDistance * curDistance);
                    if (cosd <= 1.0 && cosd >= -1.0) {
                        // The sign of the 2D cross product gives the turn direction; with screen y
                        // pointing down, a positive value means a clockwise turn.
                        float dir = (dx * cy - cx * dy) > 0 ? 1 : -1;
                        float angle = (float) Math.toDegrees(Math.acos(cosd));
                        editingGifTextViewObject.addRotateDegrees(angle*dir);
                        // snap back to no rotation when close to zero, keeping the previous position
                        if(Math.abs(editingGifTextViewObject.getRotateDegrees())<5){
                            editingGifTextViewObject.resetRotateDegrees();
                            validMotion = false;
                        }
                    }
                    if(validMotion){
                        mPreviousPos.x=x;
                        mPreviousPos.y=y;
                    }
                }

            }
            break;
            default:
                break;
        }
        // Consuming the event keeps ImgToGifEditView from passing it to its tap detector, so
        // presses on the edited object's body or rotate icon do not change the selection.
        if(mCurrentMode != IDLE_MODE) {
           imgToGifEditView.invalidate();
           retValue = true;
        }
        return retValue;
    }

    public GifTextViewObject getEditingGifTextViewObject() {
        return editingGifTextViewObject;
    }

    /**
     * False by default, so both touch entry points return at once until editing is enabled.
     */
    boolean enable=false;
    /**
     * 设置是否允许编辑
     */
    public void setEnable(boolean enable) {
        // Switching either way drops the current selection and its frame.
        this.enable = enable;
        if(editingGifTextViewObject!=null){
            editingGifTextViewObject.setSelected(false);
            editingGifTextViewObject=null;
        }
        imgToGifEditView.invalidate();
    }

    Canvas canvas=null;
    /**
     * Draws every object whose index range covers imgIndex straight into the given bitmap and
     * returns that same bitmap; with no text objects the bitmap comes back untouched. One Canvas
     * is reused across calls and pointed at each new bitmap with setBitmap.
     */
    public Bitmap processImg(Bitmap bitmap,int imgIndex){
        if(gifTextViewObjectArrayList.isEmpty())return bitmap;
        if(canvas==null){
            canvas=new Canvas(bitmap);
        }
        canvas.setBitmap(bitmap);
        //绘制之前先做坐标转换
        Matrix imgMatrix= DisplayUtils.centerMatrix(bitmap.getWidth(),bitmap.getHeight(),imgToGifEditView.getWidth(),imgToGifEditView.getHeight());
        // The matrix is built from the bitmap and view sizes, and its inverse is passed so each
        // object's view-space geometry is drawn in the bitmap's pixel space.
        Matrix srcMatrix= CommonUtils.getInvertMatrix(imgMatrix);
        for (GifTextViewObject gifTextViewObject:gifTextViewObjectArrayList){
            if(gifTextViewObject.isImgIndexInObject(imgIndex)){
                gifTextViewObject.onDraw(canvas,srcMatrix);
            }
        }
        return bitmap;
    }
}

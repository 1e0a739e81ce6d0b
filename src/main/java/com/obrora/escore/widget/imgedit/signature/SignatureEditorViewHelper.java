/*
 * Lets the user place, move, rotate, scale, recolor, select and delete signature objects drawn
 * over the image in an ImgEditorView, then commits them as one signature group. On construction,
 * any saved signature group is taken out of the generator. Each of its signatures is wrapped in a
 * SignEditorView that holds an editable copy, and their last-modify times are recorded for
 * hasChange. ACTION_DOWN picks a mode from where the finger lands (rotate handle, close icon or
 * body), and ACTION_MOVE applies the deltas through the display matrix. Taps switch the selection,
 * and apply copies every edit back into a new SignatureGroupObject handed to the generator.
 */
package com.obrora.escore.widget.imgedit.signature;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.obrora.escore.R;
import com.obrora.escore.model.Bean.HandWriteSignEntity;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.imgedit.CommonUtils;
import com.obrora.escore.widget.imgedit.EditObject;
import com.obrora.escore.widget.imgedit.EditObjectGroup;
import com.obrora.escore.widget.imgedit.EditObjectType;
import com.obrora.escore.widget.imgedit.ImageEditContext;
import com.obrora.escore.widget.imgedit.ImgEditorGenerator;
import com.obrora.escore.widget.imgedit.ImgEditorView;
import com.obrora.escore.widget.imgedit.ObjectViewHelper;
import com.obrora.modbase.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SignatureEditorViewHelper extends ObjectViewHelper {
    /**
     * Modes for the current gesture. ACTION_DOWN resets the mode to IDLE and may pick another; any
     * mode but IDLE makes onTouchEvent consume the event and redraw.
     */
    private static final int IDLE_MODE = 2;
    private static final int MOVE_MODE = 3;
    private static final int ROTATE_MODE = 4;
    private static final int DELETE_MODE = 5;
    private int mCurrentMode = IDLE_MODE;

    /**
     * Latest touch position in view pixels; onAfterDraw centres the help box on it while moving.
     */
    PointF movePoint;
    /**
     * Vector from the touch point to the rotate handle at ACTION_DOWN. It keeps the measured point
     * where the handle would be, so a grab a few pixels off the handle causes no jump.
     */
    PointF rotateScaleOffset;
    /**
     * Set by every touch event and cleared on ACTION_UP; onAfterDraw draws the help box only while
     * it is true.
     */
    boolean isDrawing;

    /**
     * Field initialisers such as textEditorViews and initObjectSet run before this body, so
     * initObjectView can fill them.
     */
    public SignatureEditorViewHelper(ImgEditorView imgEditorView) {
        super(imgEditorView);
        movePoint = new PointF();
        isDrawing = false;
        rotateScaleOffset = new PointF();
        initPaint();
        initObjectView();
    }

    OnSignObjectSelectedListener onSignObjectClickListener;

    /**
     * Every editable signature, in the order added; deleted ones are removed, and apply commits
     * only what remains.
     */
    ArrayList<SignEditorView> textEditorViews = new ArrayList<>();
    @Override
    protected void initObjectView() {
        // Only the first group of signature type is used. It is deleted from the generator, and
        // apply later adds a fresh group built from the edited copies.
        ImgEditorGenerator editGenerator=imgEditorView.getImgEditGenerator();

        SignatureGroupObject signGroupObj = null;
        List<EditObjectGroup> groupList = editGenerator.getSavedEditGroupList();
        for(EditObjectGroup groupObj : groupList) {
            if(groupObj .getGroupType() == EditObjectType.EOT_SIGNATURE) {
                signGroupObj = (SignatureGroupObject)groupObj;
                break;
            }
        }
        if(signGroupObj != null){
            editGenerator.deleteEditObjectGroup(signGroupObj);
            List<SignatureObject> signList = signGroupObj.getSignObjectList();

            List<EditObject> foregroundObjectList = new ArrayList<>();
            for(SignatureObject signObj : signList){
                SignEditorView signEditorView = new SignEditorView(signObj);
                textEditorViews.add(signEditorView);
                // The editable copy, not the loaded object, goes to the generator's background, so
                // edits made later show up there.
                foregroundObjectList.add(signEditorView.editObject);
                // Each loaded signature's modify time becomes part of the baseline that hasChange
                // compares against.
                initObjectSet.add(signObj.getLastModifyTime());
            }
            editGenerator.addObjectsToBackGround(foregroundObjectList);
        }
    }

    Set<Long> initObjectSet = new HashSet<>();
    /**
     * Compares the set of current modify times with the set recorded at load. Example: loaded {10,
     * 20}; after one delete the set is {10}, so the sizes differ and the result is true. If an
     * edit gives a signature time 30, {10, 30} has the same size but is not contained in {10, 20},
     * so the result is true. Equal times collapse into one set entry.
     */
    public boolean hasChange(){
        Set<Long> lastModifySet = new HashSet<>();
        for(SignEditorView signEditorView : textEditorViews){
            lastModifySet.add(signEditorView.editObject.getLastModifyTime());
        }
        if(lastModifySet.size() != initObjectSet.size()){
            return true;
        }
        return !initObjectSet.containsAll(lastModifySet);
    }

    public void addOneSign(HandWriteSignEntity signEntity, int color){
        // The new object is not put into the generator's background; setSelected below makes it
        // the foreground edit object instead.
        SignatureObject signatureObject = new SignatureObject(imgEditorView.getImageEditContext(), signEntity, color);
        int viewwidth = imgEditorView.getWidth();
        int viwHeight = imgEditorView.getHeight();
        Point centerInView = new Point(viewwidth/2, viwHeight/2);
        // The view's centre is mapped into image coordinates because the object's centre is stored
        // in image space.
        Point centerPoint = mapViewToImg(centerInView);
        // 设置图像矩阵上的中心点
        signatureObject.setCenter(centerPoint.x, centerPoint.y);
        // The target box is the centred half of the view; a 1000x800 view gives
        // (250,200)-(750,600), 500x400.
        Rect textBoxViewRect = new Rect(viewwidth/4, viwHeight/4, viewwidth/2+viewwidth/4, viwHeight/2+viwHeight/4);
        if(signEntity.width>textBoxViewRect.width() || signEntity.height > textBoxViewRect.height()) {
            Rect displayTextRect = DisplayUtils.centerRect(signEntity.width, signEntity.height, textBoxViewRect.width(), textBoxViewRect.height());
            // The fitted width over the signature width gives the on-screen ratio, and dividing by
            // the display scale undoes the display matrix, which scales the object again. Example:
            // a fitted width of 500 for a 1000-wide signature at display scale 0.5 gives
            // 500/1000/0.5 = 1.0.
            float scale = (float)displayTextRect.width()/(float)signEntity.width/ getDisplayScale();
            signatureObject.setScaleRatio(scale);
        } else {
            // A signature that already fits is shown at its own pixel size on screen.
            signatureObject.setScaleRatio(1f/ getDisplayScale());
        }
        SignEditorView signEditorView = new SignEditorView(signatureObject);
        textEditorViews.add(signEditorView);
        // The new wrapper becomes the editing one at once, so the next touch can drag or rotate
        // it.
        editingEditorView = signEditorView;
        signEditorView.setSelected(true);
        imgEditorView.invalidate();
    }

    public int getSignCount(){
        return textEditorViews.size();
    }

    public void updateSelectedObjectColor(int color){
        // Only the selected signature is recoloured; the generator's foreground is invalidated so
        // it redraws with the new colour.
        if(editingEditorView != null){
            editingEditorView.updateColor(color);
            imgEditorView.getImgEditGenerator().invalideForeGround();
            imgEditorView.invalidate();
        }
    }

    /**
     * Returns 1 when no display matrix exists, so callers dividing by it never get a zero from
     * that case.
     */
    public float getDisplayScale(){
        Matrix displayMatrix = imgEditorView.getImageDisplayer().getCurDisplayMatrix();
        if(displayMatrix == null) {
            return 1f;
        }
        return CommonUtils.getScale(displayMatrix);
    }

    /**
     * Maps a view point into image space through the inverse of the display matrix and truncates
     * to int. With no matrix, view and image coordinates are treated as equal.
     */
    Point mapViewToImg(Point viewPoint){
        Matrix displayMatrix = imgEditorView.getImageDisplayer().getCurDisplayMatrix();
        if(displayMatrix == null) {
            return viewPoint;
        }
        Matrix toImgMatrix = new Matrix();
        displayMatrix.invert(toImgMatrix);
        float[] points = new float[2];
        points[0] = viewPoint.x;points[1] = viewPoint.y;
        toImgMatrix.mapPoints(points);
        return new Point((int)points[0],(int)points[1]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchX = event.getX();
        float touchY = event.getY();
        // Every event records the position and sets isDrawing, including the events of an IDLE
        // gesture.
        movePoint.set(touchX, touchY);
        isDrawing = true;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mCurrentMode = IDLE_MODE;
                isMoved = false;
                // Priority is rotate handle, then close icon, then body. The icon tests return
                // false unless the wrapper is selected and its box has been laid out.
                if(editingEditorView != null){
                    if(editingEditorView.isInRotateIcon(touchX, touchY)){
                        PointF rbPos = editingEditorView.getRBPosInView();
                        // Example: handle at (300,200), touch at (295,210) gives an offset of
                        // (5,-10), so measurePoint starts exactly on the handle.
                        rotateScaleOffset.set(rbPos.x-touchX, rbPos.y-touchY);
                        mCurrentMode = ROTATE_MODE;
                    } else if(editingEditorView.isInCloseIcon(touchX, touchY)){
                        // Deleting leaves the mode IDLE, so the down event is not consumed and no
                        // later move or up acts on the deleted object.
                        deleteSelectedObject();
                    }
                    else if(editingEditorView.contain(touchX, touchY)) { // 如果不是缩放或者旋转或者删除模式，需要移动
                        mCurrentMode = MOVE_MODE;
                    }
                }

                if(mCurrentMode == IDLE_MODE){
                } else if(mCurrentMode == MOVE_MODE){
                    // Move and rotate both need the down position, because isMoved on ACTION_MOVE
                    // compares against it.
                    mPreviousPos.x = touchX;
                    mPreviousPos.y= touchY;
                } else if(mCurrentMode == ROTATE_MODE){
                    mPreviousPos.x = touchX;
                    mPreviousPos.y= touchY;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Any change from the last stored position counts as movement. In IDLE mode
                // mPreviousPos still holds an older gesture's point.
                if(touchX-mPreviousPos.x != 0 || touchY-mPreviousPos.y!= 0){
                    isMoved = true;
                }
                // 在空闲模式，或者删除模式，不处理
                if(editingEditorView != null){
                    if(mCurrentMode == MOVE_MODE){
                        // The deltas are in view pixels; moveBy converts them to image units.
                        float dx = touchX - mPreviousPos.x;
                        float dy = touchY - mPreviousPos.y;

                        mPreviousPos.x = touchX;
                        mPreviousPos.y = touchY;
                        editingEditorView.moveBy(dx, dy);
                    } else if(mCurrentMode == ROTATE_MODE){
                        // The centre and handle come from the box matrix last rebuilt by drawing
                        // or hit testing. Each move therefore applies only the change since the
                        // last redraw, not since ACTION_DOWN.
                        PointF centerPoint= editingEditorView.getCenterInView();
                        PointF rbPoint = editingEditorView.getRBPosInView();
                        PointF measurePoint = new PointF(touchX+rotateScaleOffset.x, touchY+rotateScaleOffset.y);

                        float r1 = CommonUtils.pointDist(centerPoint, rbPoint);
                        // The scale factor is the ratio of the distances from the centre. Example:
                        // handle 100 px away, finger point 120 px away, so addScale(1.2).
                        float r2 = CommonUtils.pointDist(centerPoint, measurePoint);
                        // 先设置缩放
                        editingEditorView.addScale(r2/r1);

                        // cos(a) = a*b/|a|*|b|
                        // |mp - mc|*|dp - mc|*cos(a) = (mp.x-mc.x)*(dp.x-mc.x)+(mp.y-mc.y)*(dp.y-mc.y)
                        float ax = rbPoint.x-centerPoint.x;
                        float ay = rbPoint.y-centerPoint.y;
                        float bx = measurePoint.x-centerPoint.x;
                        float by = measurePoint.y-centerPoint.y;

                        float tmp = r1 * r2;
                        double cosValue =  (ax*bx + ay*by)/tmp;
                        // Rounding can push the cosine just past ±1, and acos would then give NaN.
                        // A zero radius makes the value NaN or infinite. Both fail this range
                        // check, so no rotation is applied for that event.
                        if(cosValue <= 1 && cosValue >= -1){
                            // The sign comes from the 2D cross product; with screen y pointing
                            // down, positive means clockwise on screen. Example: a=(100,0),
                            // b=(100,10): cross 1000>0, cos 10000/(100·100.5)≈0.995, so the
                            // rotation is about +5.7°.
                            float rotateDegree = (ax*by-bx*ay>0?1:-1) * (float) Math.toDegrees(Math.acos(cosValue));
                            editingEditorView.addRotateDegrees(rotateDegree);
                            // When the total rotation is within 5 degrees either way it is reset,
                            // giving a snap zone around the unrotated angle.
                            if(Math.abs(editingEditorView.getRotateDegrees()) < 5){
                                editingEditorView.resetRotateDegrees();
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if(mCurrentMode == MOVE_MODE){
                    // A down and up on the selected body with no movement counts as a click, and
                    // the listener is told again about the selected object.
                    if(!isMoved){
                        // 选中了物体
                        if(editingEditorView != null){
                            if(onSignObjectClickListener != null) {
                                onSignObjectClickListener.onObjectSelected(editingEditorView.editObject);
                            }
                        }
                    }
                }
                isDrawing = false;
                break;
        }

        // Only gestures that hit the selection redraw and consume the event, so IDLE touches fall
        // through to other handlers.
        if(mCurrentMode != IDLE_MODE)
            imgEditorView.invalidate();
        return mCurrentMode != IDLE_MODE;
    }

    private PointF mPreviousPos = new PointF(0,0);
    boolean isMoved = false;

    public void setOnSignObjectViewClickListener(OnSignObjectSelectedListener onTextObjectViewClickListener) {
        this.onSignObjectClickListener = onTextObjectViewClickListener;
    }

    /**
     * Icons are decoded once on first use and cached.
     */
    Bitmap rotateBitmap = null;
    Bitmap closeBitmap = null;

    public Bitmap getRotateBitmap() {
        if (rotateBitmap == null) {
            rotateBitmap = ESBitmapUtils.getSVGBitmap(imgEditorView.getContext(), R.drawable.ic_rotate);
        }
        return rotateBitmap;
    }

    public Bitmap getCloseBitmap(){
        if (closeBitmap == null) {
            closeBitmap = ESBitmapUtils.getSVGBitmap(imgEditorView.getContext(), R.drawable.ic_text_close);
        }
        return closeBitmap;
    }

    SignEditorView editingEditorView = null;
    /**
     * Pairs the committed signatureObject with editObject, a working copy. Every move, rotate,
     * scale and colour change goes to editObject, and apply copies it back.
     */
    public class SignEditorView {
        SignatureObject signatureObject;
        SignatureObject editObject;

        boolean isSelected = false;
        public boolean getIsSelected() {
            return isSelected;
        }

        /**
         * Selecting makes editObject the generator's foreground edit object. Deselecting does not
         * clear it here; the unselect methods call moveToBackGround first.
         */
        public void setSelected(boolean isSel){
            isSelected = isSel;
            if(isSelected){
                imgEditorView.getImgEditGenerator().setForeEditObject(editObject);
            }
        }

        public SignEditorView(SignatureObject sign){
            signatureObject = sign;
            editObject = new SignatureObject(sign);
        }

        public SignatureObject getSignObject(){
            return signatureObject;
        }

        public void apply(){
            // A fresh copy is taken, so signatureObject no longer follows later edits to
            // editObject.
            signatureObject = new SignatureObject(editObject);
        }

        public void addRotateDegrees(float rDegree){
            editObject.addRotateDegrees(rDegree);
            imgEditorView.getImgEditGenerator().invalideForeGround();
        }

        public float getRotateDegrees(){
            return editObject.getRotateDegrees();
        }

        public void resetRotateDegrees(){
            editObject.resetRotateDegrees();
            imgEditorView.getImgEditGenerator().invalideForeGround();
        }

        public void addScale(float scale){
            editObject.addScale(scale);
        }

        /**
         * Maps the object's unscaled rect into view space. It is rebuilt by contain and
         * drawSelectStatus and read by the icon tests and getRBPosInView, so those reflect
         * whichever of the two ran last.
         */
        Matrix selectDisplayMatrix = null;
        /**
         * Returns (0,0) when no display matrix exists, rather than an unmapped point.
         */
        public PointF getCenterInView(){
            Matrix targetDisplayMatrix = imgEditorView.getImageDisplayer().getCurDisplayMatrix();
            if(targetDisplayMatrix == null) {
                return new PointF(0,0);
            }
            float[] centerPoint = new float[2];
            centerPoint[0] = editObject.getCenterX();
            centerPoint[1] = editObject.getCenterY();
            targetDisplayMatrix.mapPoints(centerPoint);
            return new PointF(centerPoint[0], centerPoint[1]);
        }

        /**
         * Example: at display scale 2, a 10 px drag moves the centre 5 image units.
         */
        public void moveBy(float dx, float dy){
            Matrix targetDisplayMatrix = imgEditorView.getImageDisplayer().getCurDisplayMatrix();
            float displayScale = CommonUtils.getScale(targetDisplayMatrix);
            editObject.moveCenter(dx/displayScale, dy/displayScale);
            imgEditorView.getImgEditGenerator().invalideForeGround();
        }

        public boolean contain(float px, float py){
            // Hit testing uses the same transform as drawing. The rect is offset so its centre
            // sits on the object's view centre, then rotated and scaled about that centre; the
            // touch goes through the inverse and is tested against the unrotated rect.
            Rect textBoxRect = editObject.getImgRect();
            Matrix targetDisplayMatrix = imgEditorView.getImageDisplayer().getCurDisplayMatrix();

            float[] centerPoint = new float[2];
            centerPoint[0] = editObject.getCenterX();
            centerPoint[1] = editObject.getCenterY();
            targetDisplayMatrix.mapPoints(centerPoint);
            float textXInView = centerPoint[0];
            float textYInView = centerPoint[1];
            float rotateDegree = editObject.getRotateDegrees();
            // The object's own scale times the display scale; scaleRatio 0.5 at display scale 2
            // draws the box at 1:1 on screen.
            float scaleInView = editObject.getScaleRatio() * CommonUtils.getScale(targetDisplayMatrix);

            if(selectDisplayMatrix == null){
                selectDisplayMatrix = new Matrix();
            }
            selectDisplayMatrix.reset();
            int translateX = (int)(textXInView-textBoxRect.width()/2f);
            int translateY = (int)(textYInView-textBoxRect.height()/2f);
            selectDisplayMatrix.postTranslate(translateX, translateY);
            selectDisplayMatrix.postRotate(rotateDegree, textXInView, textYInView);
            selectDisplayMatrix.postScale(scaleInView, scaleInView, textXInView, textYInView);

            // The rect is kept for the icon tests and getRBPosInView, which reuse it with
            // selectDisplayMatrix.
            displayTextBoxRect = textBoxRect;

            float[] points = new float[2];
            points[0] = px;points[1] = py;
            Matrix reverseMatrix = new Matrix();
            selectDisplayMatrix.invert(reverseMatrix);
            reverseMatrix.mapPoints(points);
            return displayTextBoxRect.contains((int)points[0], (int)points[1]);
        }

        Rect displayTextBoxRect;

        /**
         * The box's bottom-right corner in view pixels, where the rotate handle is drawn. Returns
         * (0,0) when not selected or not yet laid out.
         */
        public PointF getRBPosInView(){
            if(!getIsSelected()) {
                return new PointF(0, 0);
            }

            if(displayTextBoxRect == null || selectDisplayMatrix==null){
                return new PointF(0,0);
            }
            float[] points = new float[2];
            points[0] = displayTextBoxRect.right;points[1] = displayTextBoxRect.bottom;
            selectDisplayMatrix.mapPoints(points);
            return new PointF(points[0], points[1]);
        }

        public boolean isInRotateIcon(float px, float py){
            if(!getIsSelected()) {
                return false;
            }
            boolean  isIn = false;
            if(displayTextBoxRect == null || selectDisplayMatrix==null){
                return false;
            }

            float[] points = new float[2];
            points[0] = displayTextBoxRect.right;points[1] = displayTextBoxRect.bottom;
            selectDisplayMatrix.mapPoints(points);
            PointF logoPoint = new PointF(points[0], points[1]);
            // The hit radius is half the icon's bitmap width in view pixels, matching its
            // on-screen size as drawn in drawSelectStatus.
            if(CommonUtils.pointDist(logoPoint, new PointF(px, py))<=rotateBitmap.getWidth()/2f){
                isIn = true;
            }
            return isIn;
        }

        public boolean isInCloseIcon(float px, float py) {
            if(!getIsSelected()) {
                return false;
            }
            boolean  isIn = false;
            if(displayTextBoxRect == null || selectDisplayMatrix==null){
                return false;
            }

            float[] points = new float[2];
            // The close icon sits on the box's top-left corner, opposite the rotate handle.
            points[0] = displayTextBoxRect.left;points[1] = displayTextBoxRect.top;
            selectDisplayMatrix.mapPoints(points);
            PointF logoPoint = new PointF(points[0], points[1]);
            if(CommonUtils.pointDist(logoPoint, new PointF(px, py))<=closeBitmap.getWidth()/2f){
                isIn = true;
            }
            return isIn;
        }
        void drawSelectStatus(Canvas canvas){
            Rect textBoxRect = editObject.getImgRect();
            Matrix targetDisplayMatrix = imgEditorView.getImageDisplayer().getCurDisplayMatrix();

            float[] centerPoint = new float[2];
            centerPoint[0] = editObject.getCenterX();
            centerPoint[1] = editObject.getCenterY();
            targetDisplayMatrix.mapPoints(centerPoint);
            float textXInView = centerPoint[0];
            float textYInView = centerPoint[1];
            float rotateDegree = editObject.getRotateDegrees();
            float scaleInView = editObject.getScaleRatio() * CommonUtils.getScale(targetDisplayMatrix);

            canvas.save();
            if(selectDisplayMatrix == null){
                selectDisplayMatrix = new Matrix();
            }
            selectDisplayMatrix.reset();
            int translateX = (int)(textXInView-textBoxRect.width()/2f);
            int translateY = (int)(textYInView-textBoxRect.height()/2f);
            selectDisplayMatrix.postTranslate(translateX, translateY);
            selectDisplayMatrix.postRotate(rotateDegree, textXInView, textYInView);
            selectDisplayMatrix.postScale(scaleInView, scaleInView, textXInView, textYInView);
            // Drawing goes through the box matrix, so outline and icons rotate and scale with the
            // signature; save and restore keep the matrix from leaking into later drawing.
            canvas.concat(selectDisplayMatrix);

            displayTextBoxRect = textBoxRect;
            canvas.drawRect(textBoxRect, rectPaint );

            Bitmap rotateBitmap = getRotateBitmap();
            Rect srcRect = new Rect(0, 0, rotateBitmap.getWidth(),rotateBitmap.getHeight());
            // The icon's size in box units is divided by scaleInView, so after the canvas scale it
            // appears at its bitmap size, centred on the corner. Example: a 48 px icon at scale 2
            // spans 24 units, which shows as 48 px.
            Rect rotateBoxRectInImg = new Rect((int)(textBoxRect.right-rotateBitmap.getWidth()/(2*scaleInView)), (int)(textBoxRect.bottom-rotateBitmap.getHeight()/(2*scaleInView))
                    , (int)(textBoxRect.right+rotateBitmap.getWidth()/(2*scaleInView)), (int)(textBoxRect.bottom+rotateBitmap.getHeight()/(2*scaleInView)));
            canvas.drawBitmap(rotateBitmap, srcRect, rotateBoxRectInImg, bitmapPaint);

            Bitmap closeBitmap = getCloseBitmap();
            Rect closeSrcRect = new Rect(0, 0, closeBitmap.getWidth(), closeBitmap.getHeight());
            Rect closeBoxRectInImg = new Rect((int)(textBoxRect.left-closeBitmap.getWidth()/(2*scaleInView)), (int)(textBoxRect.top-closeBitmap.getHeight()/(2*scaleInView)),
                    (int)(textBoxRect.left+closeBitmap.getWidth()/(2*scaleInView)), (int)(textBoxRect.top+closeBitmap.getHeight()/(2*scaleInView)));
            canvas.drawBitmap(closeBitmap, closeSrcRect, closeBoxRectInImg, bitmapPaint);
            canvas.restore();
        }

        public void updateColor(int color) {
            // Only the working copy changes; apply commits it to signatureObject.
            editObject.setColor(color);
        }
    }
    Paint rectPaint = new Paint();
    Paint bitmapPaint = new Paint();
    void initPaint(){
        rectPaint.setColor(imgEditorView.getResources().getColor(R.color.main_theme_color1));
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setStrokeWidth(2);
        rectPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setAntiAlias(true);
    }

    /**
     * Clears the generator's foreground object and drops the wrapper, so apply leaves this
     * signature out of the new group.
     */
    void deleteSelectedObject(){
        if(editingEditorView != null){
            imgEditorView.getImgEditGenerator().setForeEditObject(null);
            textEditorViews.remove(editingEditorView);
            editingEditorView = null;
            imgEditorView.invalidate();
            if(onSignObjectClickListener != null) {
                onSignObjectClickListener.onObjectUnSelected();
            }
        }
    }

    @Override
    public void onSingleTapConfirmed(MotionEvent e) {
        float tx = e.getX();
        float ty = e.getY();
        SignEditorView hitObject = null;
        for(SignEditorView textEditorView : textEditorViews){
            if(textEditorView.contain(tx, ty)){
                hitObject = textEditorView;
                break;
            }
        }

        if(hitObject == null){
            boolean preHadeEditing = (editingEditorView != null);
            unSelectAll();
            if(preHadeEditing && onSignObjectClickListener!= null) {
                onSignObjectClickListener.onObjectUnSelected();
            }
        } else if(hitObject == editingEditorView){
        } else {
            unSelectEditingView();
            selectObject(hitObject);
            if(onSignObjectClickListener!= null) {
                onSignObjectClickListener.onObjectSelected(editingEditorView.editObject);
            }
        }
    }

    /**
     * Returns the foreground object to the generator's background, then clears the selection.
     */
    public void unSelectAll(){
        if(editingEditorView != null){
            imgEditorView.getImgEditGenerator().moveToBackGround();
            editingEditorView.setSelected(false);
            editingEditorView = null;
            imgEditorView.invalidate();
        }
    }

    /**
     * Takes the same steps as unSelectAll, used before selecting another signature.
     */
    public void unSelectEditingView(){
        if(editingEditorView != null){
            imgEditorView.getImgEditGenerator().moveToBackGround();
            editingEditorView.setSelected(false);
            editingEditorView = null;
            imgEditorView.invalidate();
        }
    }

    void selectObject(SignEditorView textEditorView){
        // 先把物体加入到前景显示
        imgEditorView.getImgEditGenerator().deleteBackGroundObject(textEditorView.editObject);
        editingEditorView = textEditorView;
        editingEditorView.setSelected(true);
        imgEditorView.invalidate();
    }

    @Override
    public void apply() {
        // With no wrappers it returns without adding a group. If every loaded signature was
        // deleted, the group removed in initObjectView is therefore not replaced.
        if(textEditorViews.isEmpty()) {
            return;
        }
        ImageEditContext editContext = imgEditorView.getImageEditContext();
        SignatureGroupObject signatureGroupObject = new SignatureGroupObject(editContext);
        for(SignEditorView signatuView : textEditorViews){
            signatuView.apply();
            signatureGroupObject.addSignObject(signatuView.getSignObject());
        }
        textEditorViews.clear();
        // The wrappers are cleared and the generator drops its editing objects, so the new group
        // becomes the only record of these signatures.
        imgEditorView.getImgEditGenerator().clearEditingObjects();

        editingEditorView = null;
        imgEditorView.getImgEditGenerator().addEditObjectGroup(signatureGroupObject);
        imgEditorView.invalidate();
    }

    @Override
    public void onAfterDraw(Canvas canvas) {
        if(editingEditorView != null){
            if(isDrawing ){
                if(mCurrentMode == MOVE_MODE) {
                    drawHelpBox(canvas,movePoint);
                } else if(mCurrentMode == ROTATE_MODE){
                    drawHelpBox(canvas, editingEditorView.getCenterInView());
                }
            }
            editingEditorView.drawSelectStatus(canvas);
        }
    }
}

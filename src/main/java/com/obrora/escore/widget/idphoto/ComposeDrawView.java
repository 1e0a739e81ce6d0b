/*
 * Holds the ID photos placed on an IDPhotoCompositionView, paints them, and handles selecting,
 * dragging and deleting them for that host view. The host forwards single-finger touches to
 * dispatchTouchEvent and confirmed taps to onSingleTapConfirmed, and calls onDraw from its
 * dispatchDraw. List order is paint order, so later objects cover earlier ones and win tap hit
 * tests. Decoded bitmaps are cached per entity id and shared by every object of that type.
 * getComposeItems turns on-screen centers back into page units through the host's page scale
 * ratio.
 */
package com.obrora.escore.widget.idphoto;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.obrora.escore.R;
import com.obrora.escore.model.Bean.IDTypeItemEntity;
import com.obrora.escore.model.idphoto.ComposeIDPhotoItem;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ComposeDrawView {
    /**
     * A null decode result is stored as well, so later lookups for that id return null without
     * decoding again.
     */
    HashMap<Long, Bitmap> idPhotoBitmapHashmap = new HashMap<>();
    /**
     * Index 0 is drawn first and the last index is drawn on top.
     */
    ArrayList<IDPhotoDrawObject> idPhotoDrawObjects = new ArrayList<>();
    /**
     * The only object that gets the frame and close button, and the only one a drag can move or a
     * touch can delete.
     */
    IDPhotoDrawObject selectedItem = null;
    /**
     * A mode other than IDLE_MODE means the current touch stream is being consumed by this class.
     */
    private static final int IDLE_MODE = 2;
    private static final int MOVE_MODE = 3;
    private static final int ROTATE_MODE = 4;
    private static final int DELETE_MODE = 5;

    /**
     * Last touch point seen during a drag; each move applies the difference from it.
     */
    private PointF mPreviousPos = new PointF(0, 0);
    IDPhotoCompositionView compositionView = null;

    public ComposeDrawView(IDPhotoCompositionView iDPhotoCompositionView) {
        compositionView = iDPhotoCompositionView;
    }

    /**
     * Returns the cached bitmap for this id, or decodes the entity's typePhotoFile with the 565
     * option set and caches the result.
     */
    public Bitmap getIDPhotoBitmap(IDTypeItemEntity idTypeItemEntity) {
        if (idPhotoBitmapHashmap.containsKey(idTypeItemEntity.id)) {
            return idPhotoBitmapHashmap.get(idTypeItemEntity.id);
        }
        String pfile = idTypeItemEntity.typePhotoFile;
        Bitmap bitmap = ESBitmapUtils.decodeImg(new ESBitmapUtils.ImgDecodeLoadConfig(pfile).setis565(true));
        idPhotoBitmapHashmap.put(idTypeItemEntity.id, bitmap);
        return bitmap;
    }

    Paint bitmapPaint;
    Paint stateBoxPaint;

    /**
     * Built lazily from onDraw because it needs the host's context and resources; the frame stroke
     * is 2dp converted to pixels.
     */
    void initPaint() {
        bitmapPaint = new Paint();
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setAntiAlias(true);
        stateBoxPaint = new Paint();
        stateBoxPaint.setStrokeWidth(UIUtils.dip2px(compositionView.getContext(), 2.0F));
        stateBoxPaint.setStyle(Paint.Style.STROKE);
        stateBoxPaint.setColor(compositionView.getContext().getResources().getColor(R.color.main_theme_color1));
    }

    /**
     * The selected object is painted a second time after the loop, so it shows above objects later
     * in the list.
     */
    public void onDraw(Canvas canvas) {
        if (bitmapPaint == null) {
            initPaint();
        }
        for (IDPhotoDrawObject iphoto : idPhotoDrawObjects
        ) {
            iphoto.onDraw(canvas, bitmapPaint);
        }
        if (selectedItem != null) {
            selectedItem.drawSelectedStatus(canvas, bitmapPaint, stateBoxPaint);
        }
    }

    public void onSingleTapConfirmed(MotionEvent e) {
        float tx = e.getX();
        float ty = e.getY();
        // Cleared first, so a tap on empty space leaves nothing selected.
        selectedItem = null;
        // topmost object wins
        for (int i = idPhotoDrawObjects.size() - 1; i >= 0; i--) {
            IDPhotoDrawObject valueObj = idPhotoDrawObjects.get(i);
            if (valueObj.contain(tx, ty)) {
                selectedItem = valueObj;
                break;
            }
        }
        compositionView.invalidate();
    }

    boolean isMoved = false;
    private int mCurrentMode = IDLE_MODE;
    PointF movePoint = new PointF();

    /**
     * A touch on an unselected object does nothing here, because selection comes only from taps.
     * On DOWN, a hit on the close icon deletes the selected object and the mode stays idle. A hit
     * inside it enters MOVE_MODE. ACTION_UP is not handled, so the mode keeps its value until the
     * next DOWN. Example: previous point (100,100) and a move to (104,97) shift the object by
     * (4,-3).
     */
    public boolean dispatchTouchEvent(MotionEvent event) {
        final float currentX = event.getX();
        final float currentY = event.getY();
        movePoint.set(currentX, currentY);
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                mCurrentMode = IDLE_MODE;
                isMoved = false;
                if (selectedItem != null) {
                    if (selectedItem.isInCloseBitmap(currentX, currentY)) {
                        deleteSelectedObject();
                    } else if (selectedItem.contain(currentX, currentY)) {
                        mCurrentMode = MOVE_MODE;
                    }
                }
                if (mCurrentMode != IDLE_MODE) {
                    mPreviousPos.x = currentX;
                    mPreviousPos.y = currentY;
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // mPreviousPos is only updated in MOVE_MODE, so without a drag this compares
                // against a stale point.
                if (currentX - mPreviousPos.x != 0 || currentY - mPreviousPos.y != 0) {
                    isMoved = true;
                }
                if (selectedItem != null) {
                    if (mCurrentMode == MOVE_MODE) {
                        final float dx = currentX - mPreviousPos.x;
                        final float dy = currentY - mPreviousPos.y;
                        mPreviousPos.x = currentX;
                        mPreviousPos.y = currentY;
                        selectedItem.moveBy(dx, dy);
                    }
                }
                break;
            }
        }
        if (mCurrentMode != IDLE_MODE) {
            compositionView.invalidate();
        }
        // True tells the host this touch stream drives a photo.
        return mCurrentMode != IDLE_MODE;
    }

    void deleteSelectedObject() {
        if (selectedItem != null) {
            idPhotoDrawObjects.remove(selectedItem);
            selectedItem = null;
            compositionView.invalidate();
        }
    }

    /**
     * Centers the new object in the view, sizes it by the page scale, puts it on top and selects
     * it. The host must already be laid out and have a page size, because getPageScaleRatio reads
     * both.
     */
    public void addDrawObject(IDPhotoDrawObject idPhotoDrawObject) {
        idPhotoDrawObject.setComposeDrawView(this);
        idPhotoDrawObject.setPos(compositionView.getWidth() / 2.0F, compositionView.getHeight() / 2.0F);
        idPhotoDrawObject.calSize(compositionView.getPageScaleRatio());
        idPhotoDrawObjects.add(idPhotoDrawObject);
        selectedItem = idPhotoDrawObject;
        compositionView.invalidate();
    }

    Bitmap closeBitmap = null;

    /**
     * The close icon is loaded from the SVG drawable once and then reused for both hit tests and
     * drawing.
     */
    public Bitmap getCloseBitmap() {
        if (closeBitmap == null) {
            closeBitmap = ESBitmapUtils.getSVGBitmap(compositionView.getContext(), R.drawable.ic_text_close);
        }
        return closeBitmap;
    }

    public boolean isSelectedMode() {
        return selectedItem != null;
    }

    public int getViewWidth() {
        return compositionView.getWidth();
    }

    public int getViewHeight() {
        return compositionView.getHeight();
    }

    /**
     * Positions are in page units, not view pixels.
     */
    public List<ComposeIDPhotoItem> getComposeItems() {
        ArrayList<ComposeIDPhotoItem> retItems = new ArrayList<>();
        for (IDPhotoDrawObject obj : idPhotoDrawObjects
        ) {
            retItems.add(obj.getComposeItem(compositionView.getPageScaleRatio()));
        }
        return retItems;
    }

    /**
     * Does not invalidate; setCompositionPageSize follows it with requestLayout.
     */
    public void clearObejcts() {
        idPhotoDrawObjects.clear();
        selectedItem = null;
    }
}

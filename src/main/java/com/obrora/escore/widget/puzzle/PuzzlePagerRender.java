/*
 * Renders one page of the puzzle document: it wraps each image item of a PuzzleDocPager in a
 * PuzzleImageItemRender, clips drawing to the page's display area and draws the items bottom to
 * top, with the selection handles over the selected item. Touch lookups walk the same list top to
 * bottom, so the item drawn last is hit first. Adding and removing items updates both the render
 * list and the pager model together. Shared drawing resources, the selected item and the
 * select-mode flag come from the owning PuzzleEditCanvasView.
 */
package com.obrora.escore.widget.puzzle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import com.obrora.escore.model.Bean.HandWriteSignEntity;
import com.obrora.escore.model.puzzle.PdfSignatureItem;
import com.obrora.escore.model.puzzle.PuzzleDocPager;
import com.obrora.escore.model.puzzle.PuzzleImageItem;
import com.obrora.escore.model.puzzle.PuzzleLayoutMgr;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;
import java.util.Random;

public class PuzzlePagerRender {
    static final String TAG = "PuzzlePagerRender";

    /**
     * Page model whose imageItems seed the render list; items added or removed later go through
     * addItem and removeItem so the two stay in step.
     */
    PuzzleDocPager pager;
    PuzzleEditCanvasView editCanvasView;

    /**
     * Render order doubles as z-order: index 0 is drawn first and ends up at the bottom.
     */
    ArrayList<PuzzleImageItemRender> imageItemRenders = new ArrayList<>();
    /**
     * Page rectangle in the canvas view's coordinates; it stays null until the first
     * setDisplayArea call, and isContainPoint treats null as no hit.
     */
    Rect displayArea;
    /**
     * Only shown through the select button drawn in select mode; it does not affect item drawing.
     */
    boolean isSelected = false;

    public PuzzlePagerRender(PuzzleEditCanvasView editCanvasView, PuzzleDocPager pager) {
        this.pager = pager;
        this.editCanvasView = editCanvasView;
        for (PuzzleImageItem puzzleImageItem : pager.imageItems) {
            imageItemRenders.add(new PuzzleImageItemRender(puzzleImageItem, this));
        }
    }

    public PuzzleDocPager getPager() {
        return pager;
    }

    public void setDisplayArea(Rect displayArea) {
        // On the first call the stored area is null, so equals returns false and the area is
        // always applied.
        if (displayArea.equals(this.displayArea)) {
            //未变化
            return;
        }
        this.displayArea = displayArea;
        //需要区域变化 所有的render需要重新计算状态
        for (PuzzleImageItemRender puzzleImageItemRender : imageItemRenders) {
            puzzleImageItemRender.onRenderAreaChange();
        }
    }

    public void onDraw(Canvas canvas) {
        int saveCanvas = canvas.save();
        // Clipping keeps items that are dragged or scaled past the page edge from drawing over
        // neighbouring pages.
        canvas.clipRect(displayArea);

        //所有image升序绘制 index==0->最底层
        for (PuzzleImageItemRender render : imageItemRenders) {
            // Items whose image cannot be loaded yet are skipped entirely, including their
            // selection handles.
            if (render.loadImage()) {
                render.onDraw(canvas, editCanvasView.bitmapPaint);//绘制Image
                if (render == editCanvasView.selectedItem) {//有选中的 绘制选中状态
                    // Handles are drawn right after their own item, so items later in the list can
                    // still cover them.
                    render.drawSelectedStatus(canvas, editCanvasView.bitmapPaint,
                            editCanvasView.linePaint,
                            editCanvasView.rotateBitmap,
                            editCanvasView.closeBitmap);
                }
            }
        }
        // The clip is dropped before the select button, which is sized and placed on its own.
        canvas.restoreToCount(saveCanvas);

        if (editCanvasView.isSelectMode) {
            //绘制选中按钮
            canvas.save();
            Bitmap bitmap = editCanvasView.selectedBitmap;
            if (!isSelected) {
                bitmap =editCanvasView.unSelectedBitmap;
            }
            Rect rectBitmap = new Rect(0,0,bitmap.getWidth(),bitmap.getHeight());
            int padding = UIUtils.dip2px(editCanvasView.getContext(),15);
            // Anchors the button's top-right corner 15dp inside the page's top-right corner at the
            // bitmap's own size: with a 60px bitmap, 45px padding and right=1000, top=200 it spans
            // 895..955 by 245..305.
            RectF dst = new RectF(displayArea.right-rectBitmap.width()-padding,
                    displayArea.top+padding,displayArea.right-padding,displayArea.top+padding+rectBitmap.height());
            //绘制选中按钮
            canvas.drawBitmap(bitmap,
                    rectBitmap,dst, editCanvasView.bitmapPaint);
            canvas.restore();
        }
    }

    public void unLoadImages() {
        for (PuzzleImageItemRender puzzleImageItemRender : imageItemRenders) {
            puzzleImageItemRender.unLoadImage();
        }
    }

    public boolean isContainPoint(int x, int y) {
        if (null == displayArea) {
            return false;
        }
        return displayArea.contains(x, y);
    }

    /**
     * 根据点坐标 查找命中的render
     *
     * @param x 相对于本Pager的
     * @param y 相对于本Pager的
     */
    public PuzzleImageItemRender getContainItemRender(float x, float y) {
        //从最后一个起查找 手势需要最上层的优先
        for (int index = imageItemRenders.size() - 1; index >= 0; index--) {
            PuzzleImageItemRender render = imageItemRenders.get(index);
            if (render.contains(x, y)) {
                return render;
            }
        }

        return null;
    }

    public PuzzleImageItemRender getRBCornerItemRender(float x, float y) {
        for (int index = imageItemRenders.size() - 1; index >= 0; index--) {
            PuzzleImageItemRender render = imageItemRenders.get(index);
            // Same top-first order as hit testing, checked against the rotate handle bitmap's
            // size.
            if (render.pointOnRBCorner(x, y, editCanvasView.rotateBitmap)) {
                return render;
            }
        }
        return null;
    }

    public void removeItem(PuzzleImageItemRender render) {
        imageItemRenders.remove(render);
        // Detaches the render from this page before the model drops the item.
        render.pagerRender = null;
        pager.removeItem(render.imageItem);
    }

    public void addItem(PuzzleImageItemRender render) {
        render.pagerRender = this;
        // Appending puts the new item on top of the page, both when drawn and when hit-tested.
        imageItemRenders.add(render);
        pager.addItem(render.imageItem);
    }

    public int getPdfSignatureCount() {
        int count = 0;
        for (PuzzleImageItemRender puzzleImageItemRender : imageItemRenders) {
            if (puzzleImageItemRender instanceof PdfSignatureItemRender) {
                count++;
            }
        }
        return count;
    }

    public void addPdfSignatureItem(HandWriteSignEntity handWriteSignEntity) {
        PdfSignatureItem pdfSignatureItem = new PdfSignatureItem(handWriteSignEntity);
        int recWidth = editCanvasView.documentRender.puzzleDocument.pageWidth;
        int recHeight = editCanvasView.documentRender.puzzleDocument.pageHeight;
        // The signature box is a square a third of the page width wide; min is half of that, e.g.
        // page width 900 gives halfW 300 and min 150.
        int halfW = recWidth / 3;
        int min = halfW / 2;
        //根据页面尺寸计算显示大小
        Rect src = new Rect(0, 0, pdfSignatureItem.oriImgWidth, pdfSignatureItem.oriImgHeight);
        //随机位置 落在页面右下区域
        Random random = new Random();
        // nextInt needs a positive bound, so the page must be wider than min; the modulo folds the
        // draw into 0..(recWidth-min-recWidth/2) and the offset shifts it up, e.g. width 900 gives
        // centerX in 450..750, so the 300px box stays inside the right half; centerY works the
        // same way for height.
        int centerX = random.nextInt(recWidth - min) % (recWidth - min - recWidth / 2 + 1) + recWidth / 2;
        int centerY = random.nextInt(recHeight - min) % (recHeight - min - recHeight / 2 + 1) + recHeight / 2;
        Rect dst = new Rect(centerX - min, centerY - min,
                centerX + min, centerY + min);
        pdfSignatureItem.centerPointX = centerX;
        pdfSignatureItem.centerPointY = centerY;
        Rect pdfDstRect = PuzzleLayoutMgr.getInst().centerDst(src, dst);
        // Scale maps the original image width to the width of the rect returned by centerDst for
        // the random box.
        pdfSignatureItem.scaleRatio = (float) pdfDstRect.width() / pdfSignatureItem.oriImgWidth;
        //add to document
        PdfSignatureItemRender pdfRender = new PdfSignatureItemRender(pdfSignatureItem, this);
        addItem(pdfRender);
        pdfRender.onRenderAreaChange(); //重新计算大小
        // The new signature becomes the selected item, so the next draw shows its handles.
        editCanvasView.selectedItem = pdfRender;
        editCanvasView.invalidate();
    }

    public void onImageSizeChange() {
        for (int index = imageItemRenders.size() - 1; index >= 0; index--) {
            PuzzleImageItemRender render = imageItemRenders.get(index);
            render.onImageSizeChange();
        }
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
    public boolean isSelected(){
        return isSelected;
    }
}

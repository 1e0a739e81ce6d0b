/*
 * Lays out a list of image files in a grid of gongGeSize columns by rows, inside a view sized to
 * picSize, with one image per cell filled row by row. setPicFileList, setGongGeSize and setPicSize
 * each reset cached state and ask for a redraw, and onDraw skips everything until all three are
 * set. Each cell draws its cached bitmap fitted into the cell. If no bitmap is cached, the cell's
 * PicDrawObjectWrap loads a thumbnail sized to the cell asynchronously, and the view redraws when
 * it arrives.
 */
package com.obrora.escore.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Size;
import android.view.View;

import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.ICommonListener;
import com.obrora.modbase.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 按宫格排列绘制多张图片，每个格子一张
 */
public class GongGeImgView extends View
{
    /**
     * Holds one wrapper per file path, in the order the cells are filled, so a file's index
     * decides its cell.
     */
    List<PicDrawObjectWrap> picDrawObjectWraps = new ArrayList<>();
    Paint paint = new Paint();
    /**
     * Grid dimensions: the width is the column count and the height is the row count.
     */
    Size gongGeSize;
    /**
     * Pixel size of the whole grid picture, which is also used as the view's measured size.
     */
    Size picSize;
    public GongGeImgView(Context context) {
        super(context);
    }

    public GongGeImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GongGeImgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GongGeImgView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Replaces the images; the new wrappers have no bitmap yet, so the next draw starts loading
     * each one that gets a cell.
     */
    public void setPicFileList(List<String> files)
    {
        picDrawObjectWraps.clear();
        for(String file : files)
            picDrawObjectWraps.add(new PicDrawObjectWrap(file));
        invalidate();
    }

    public void setGongGeSize(Size gongGeSize)
    {
        // Cached bitmaps were loaded at the old cell size, so dropping them makes onDraw reload
        // thumbnails at the new size.
        this.gongGeSize = gongGeSize;
        for(PicDrawObjectWrap wrap : picDrawObjectWraps)
            wrap.clear();
        invalidate();
    }

    /**
     * 设置目标宫格图的尺寸
     * @param sz
     */
    public void setPicSize(Size sz)
    {
        picSize = sz;
        for(PicDrawObjectWrap wrap : picDrawObjectWraps)
            wrap.clear();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        int viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        BaseLog.de("ori width = "+viewWidth+" height = "+viewHeight);
        int w = viewWidth;
        int h = viewHeight;
        // When picSize is set it overrides whatever the parent offers, so the view is exactly the
        // grid picture's size.
        if(picSize != null) {
            w = picSize.getWidth();
            h = picSize.getHeight();
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
    }


    @Override
    protected void onDraw(Canvas canvas) {
        if(picDrawObjectWraps.isEmpty() || picSize == null || gongGeSize == null)
            return;

        paint.setFilterBitmap(true);
        // Integer division: a 900x600 picture in a 3x2 grid gives 300x300 cells, and pixels left
        // over from uneven division stay empty on the right and bottom.
        int cellWidth = picSize.getWidth()/gongGeSize.getWidth();
        int cellHeight = picSize.getHeight() / gongGeSize.getHeight();
        //绘制宫格
        int curIndex  = 0;
        // Rows are the outer loop and columns the inner, so with 3 columns the fourth file lands
        // in row 1, column 0; both loops stop once the files run out, leaving later cells blank.
        for(int i = 0; i < gongGeSize.getHeight(); i++)
        {
            if(curIndex >= picDrawObjectWraps.size())
                break;
            for(int j = 0; j < gongGeSize.getWidth(); j++)
            {
                if(curIndex >= picDrawObjectWraps.size())
                    break;
                Rect cellRect = new Rect(j*cellWidth, i * cellHeight, (j + 1) * cellWidth, (i + 1) * cellHeight);
                // The index is incremented before the lookup, so the wrapper used is the one at
                // the index before the increment.
                curIndex ++;

                PicDrawObjectWrap wrap = picDrawObjectWraps.get(curIndex - 1);
                if(wrap.hasBitmap()) { //bitmap准备好了直接绘制
                    Bitmap bitmap = wrap.bitmap;
                    Rect srcRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    //保存图片比例并居中显示
                    Rect dst = DisplayUtils.centerRect(bitmap.getWidth(), bitmap.getHeight(), cellRect.width(), cellRect.height());
                    // The centred rect is relative to the cell, so shifting it by the cell's
                    // origin places it in view coordinates.
                    dst.offset(cellRect.left, cellRect.top);
                    canvas.drawBitmap(wrap.bitmap, srcRect, new RectF(dst), paint);
                }
                else { //否则异步加载bitmap
                    // The cell rect gives the thumbnail's target size, and on success the callback
                    // redraws so this cell takes the bitmap branch.
                    wrap.loadBitmap(cellRect, new ICommonListener() {
                        @Override
                        public void onFinished() {
                            invalidate();
                        }
                    });
                }
            }
        }
    }

    /**
     * Holds one file path and its loaded thumbnail; bitmap stays null until a load succeeds and
     * again after clear().
     */
    static class PicDrawObjectWrap
    {
        public String picFilepath;
        Bitmap bitmap;
        Rect targetShowSize;
        public PicDrawObjectWrap(String filepath)
        {
            picFilepath = filepath;
        }
        public boolean hasBitmap()
        {
            return ESBitmapUtils.isBitmapValid(bitmap);
        }
        public void loadBitmap(Rect targetShowSize, ICommonListener listener)
        {
            new ESBitmapUtils.GetThumbnailConfig(picFilepath, targetShowSize.width()).setHeight(targetShowSize.height()).getThumbnailAsync(new ESBitmapUtils.IBitmapLoadListener() {
                @Override
                public void onLoadSuccess(Bitmap bmp) {
                    // Stored from the loader's callback, after which the listener triggers a
                    // redraw of the view.
                    bitmap = bmp;
                    PicDrawObjectWrap.this.targetShowSize = targetShowSize;
                    listener.onFinished();
                }

                @Override
                public void onLoadFailed() {

                }
            });
        }

        /**
         * 清空bitmap等资源
         */
        public void clear()
        {
            bitmap = null;
            targetShowSize = null;
        }
    }
}

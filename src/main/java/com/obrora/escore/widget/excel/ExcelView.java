/*
 * Custom view that shows one sheet and reports taps on its cells. setExcelViewContext builds the
 * ExcelRender and gesture detector, then asks for a new layout and redraw. Measuring then sizes
 * the view to the whole sheet, and drawing delegates to the render. A confirmed single tap is
 * mapped through the render to a cell and passed to the click listener, if one is set.
 */
package com.obrora.escore.widget.excel;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.obrora.escore.model.textreg.ExcelHelper;

public class ExcelView extends View {
    public static String TAG = "ExcelView";
    IOnCellClickListener cellClickListener;
    ExcelViewContext excelViewContext;
    ExcelRender excelRender;


    protected GestureDetector.OnGestureListener mGestureListener;
    protected GestureDetector mGestureDetector;

    public ExcelView(Context context) {
        super(context);
    }

    public ExcelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExcelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setCellClickListener(IOnCellClickListener cellClickListener) {
        this.cellClickListener = cellClickListener;
    }

    /**
     * Each call replaces the render with a fresh one. Without requestLayout, the view would keep
     * its old size for the new sheet.
     */
    public void setExcelViewContext(ExcelViewContext excelViewContext) {
        this.excelViewContext = excelViewContext;
        excelRender = new ExcelRender(excelViewContext);
        mGestureListener = new GestureListener();
        mGestureDetector = new GestureDetector(getContext(), mGestureListener, null, true);
        requestLayout();
        invalidate();
    }


    /**
     * The parent's specs are ignored, and both sizes are set EXACTLY from the render. This relies
     * on setExcelViewContext having created excelRender first.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view always takes the full size of the sheet
        Pair<Float, Float> size = excelRender.onMeasure();
        int width = (int) (float) size.first;
        int height = MeasureSpec.makeMeasureSpec((int) (float) size.second, MeasureSpec.EXACTLY);
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, height);
    }


    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The sheet is painted before any child views, so children appear above it.
        if (excelRender != null) {
            excelRender.onDraw(canvas);
        }
        super.dispatchDraw(canvas);
    }

    /**
     * Events with more than one pointer are not consumed. Single-pointer events are consumed
     * whenever a detector exists, even if no cell is tapped.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = event.getPointerCount();
        if (count != 1)
            return false;
        boolean result = false;
        if (mGestureDetector != null) {
            result = true;
            mGestureDetector.onTouchEvent(event);
        }
        return result;
    }


    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (excelRender != null) {
                float x = e.getX();
                float y = e.getY();
                ExcelHelper.ExcelCell excelCell = excelRender.getCellByViewPos(x, y);
                if (excelCell != null && cellClickListener != null) {
                    cellClickListener.onCellClick(excelCell);
                }
            }
            return super.onSingleTapConfirmed(e);
        }
    }

    public interface IOnCellClickListener {
        void onCellClick(ExcelHelper.ExcelCell excelCell);
    }
}

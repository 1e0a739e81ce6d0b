/*
 * Wraps an ExcelView in a horizontal scroller nested inside this vertical scroller, so a sheet
 * larger than the screen can pan both ways. The horizontal scroller is created in every
 * constructor, while the ExcelView is created once, on the first setExcelViewContext call, and
 * reused for later sheets.
 */
package com.obrora.escore.widget.excel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

public class ExcelViewLayout extends ScrollView {
    HorizontalScrollView horizontalScrollView;

    public ExcelViewLayout(Context context) {
        super(context);
        init();
    }

    public ExcelViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExcelViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ExcelViewLayout(Context context, AttributeSet attrs,
                           int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void init() {
        horizontalScrollView = new HorizontalScrollView(getContext());
        this.addView(horizontalScrollView);
    }

    ExcelView excelView;

    /**
     * Later calls reuse the existing view and only swap its context.
     */
    public void setExcelViewContext(ExcelViewContext excelViewContext) {
        if (excelView == null) {
            excelView = new ExcelView(getContext());
            horizontalScrollView.addView(excelView);
        }
        excelView.setExcelViewContext(excelViewContext);
    }

    /**
     * Does nothing until setExcelViewContext has created the view, so a listener set before that
     * is dropped.
     */
    public void setCellClickListener(ExcelView.IOnCellClickListener listener) {
        if (excelView != null) {
            excelView.setCellClickListener(listener);
        }
    }

    /**
     * Also forwards the invalidate to the sheet view, which is nested two levels down.
     */
    @Override
    public void postInvalidate() {
        super.postInvalidate();
        if (excelView != null) {
            excelView.postInvalidate();
        }

    }
}

/*
 * Lays out and paints a whole sheet from the pixel column widths and row heights supplied by an
 * ExcelViewContext. It creates one ExcelCellRender per cell at construction and shares a single 1
 * dp black stroke paint with them for borders. onMeasure sums the sheet size and repositions every
 * cell, so it must run before onDraw or getCellByViewPos give useful results. Cells query
 * getRangeWidth and getRangeHeight back on this object to find their own geometry.
 */
package com.obrora.escore.widget.excel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Pair;

import com.obrora.escore.model.textreg.ExcelHelper;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;

public class ExcelRender {
    ExcelViewContext excelViewContext;
    ArrayList<ExcelCellRender> excelCellRenders;
    public Paint linePaint;

    public ExcelRender(ExcelViewContext excelViewContext) {
        this.excelViewContext = excelViewContext;
        init();
    }

    /**
     * The cell list is fixed here. Cells added to the sheet later get no renderer unless a new
     * ExcelRender is built.
     */
    void init() {
        excelCellRenders = new ArrayList<>();
        for (ExcelHelper.ExcelCell excelCell : excelViewContext.getExcelCells()) {
            excelCellRenders.add(new ExcelCellRender(this, excelCell));
        }

        linePaint = new Paint();
        linePaint.setStrokeWidth(UIUtils.dip2px(BaseApplication.getInstance(), 1.0F));
        linePaint.setColor(Color.BLACK);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Returns the full sheet size plus a 10 dp margin on each axis, which leaves room past the
     * right and bottom borders. It also refreshes every cell's position from the current widths
     * and heights.
     */
    public Pair<Float, Float> onMeasure() {
        float width = 0;
        float height = 0;

        for (Float colWidth : excelViewContext.getColViewWidths()) {
            width += colWidth;
        }

        for (Float rowHeight : excelViewContext.getRowViewHeights()) {
            height += rowHeight;
        }

        for (ExcelCellRender cellRender : excelCellRenders) {
            cellRender.resetPosition();
        }

        width += UIUtils.dip2px(BaseApplication.getInstance(), 10.0F);
        height += UIUtils.dip2px(BaseApplication.getInstance(), 10.0F);

        return new Pair<Float, Float>(width, height);
    }

    public void onDraw(Canvas canvas) {
        canvas.save();
        for (ExcelCellRender render : excelCellRenders) {
            render.onDraw(canvas);
        }
        canvas.restore();
    }


    /**
     * Sums entries i through j-1, then adds entry j as well when flag is set. Indexes past the end
     * of the list add nothing. For example, with widths [100, 50, 80], the call (0, 2, false)
     * gives 150 and (1, 2, true) gives 130.
     */
    public float getRangeWidth(int i, int j, boolean flag) {
        ArrayList<Float> widthDps = excelViewContext.getColViewWidths();
        float tempWidth = 0;
        while (i < j && i < widthDps.size()) {
            tempWidth += widthDps.get(i++);
        }
        if (flag && j < widthDps.size()) {
            tempWidth += widthDps.get(j);
        }
        return tempWidth;
    }

    /**
     * Same rule as getRangeWidth, applied to row heights.
     */
    public float getRangeHeight(int i, int j, boolean flag) {
        ArrayList<Float> heightDps = excelViewContext.getRowViewHeights();
        float tempHeight = 0;
        while (i < j && i < heightDps.size()) {
            tempHeight += heightDps.get(i++);
        }
        if (flag && j < heightDps.size()) {
            tempHeight += heightDps.get(j);
        }
        return tempHeight;
    }

    /**
     * Returns the first cell in sheet order whose box holds the point, or null when the point
     * falls outside all cells or inside the trailing margin.
     */
    public ExcelHelper.ExcelCell getCellByViewPos(float x, float y) {
        for (ExcelCellRender render : excelCellRenders) {
            if (render.isInCell(x, y)) {
                return render.excelCell;
            }
        }
        return null;
    }
}

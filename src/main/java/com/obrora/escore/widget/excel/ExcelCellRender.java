/*
 * Draws one sheet cell, which may span several rows and columns, as a bordered and clipped box
 * with its text wrapped to the cell width. Its position and size are derived from the parent
 * ExcelRender's column widths and row heights in resetPosition. Until that runs, all four geometry
 * fields stay zero, so the cell draws as nothing and no point hits it. The same geometry drives
 * both drawing and tap hit testing, and the text paint is shared across redraws of this cell.
 */
package com.obrora.escore.widget.excel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

import com.obrora.escore.model.textreg.ExcelHelper;
import com.obrora.escore.widget.imgedit.EditTextHelper;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.utils.MutableTriple;
import com.obrora.modbase.utils.UIUtils;

import java.util.List;

public class ExcelCellRender {
    public static final String TAG = "ExcelCellRender";


    public ExcelCellRender(ExcelRender render, ExcelHelper.ExcelCell excelCell) {
        this.excelRender = render;
        this.excelCell = excelCell;
    }

    ExcelRender excelRender;
    ExcelHelper.ExcelCell excelCell;
    float startX = 0;
    float startY = 0;
    float width = 0;
    float height = 0;
    TextPaint textPaint;


    /**
     * Offsets sum every column or row before the cell's first index. Sizes add the first through
     * last index inclusive. For example, with column widths [100, 50, 80] and a cell on columns 1
     * to 2, startX = 100 and width = 50 + 80 = 130.
     */
    public void resetPosition() {
        ExcelHelper.ExcelIndex index = excelCell.excelIndex;
        startX = startY = width = height = 0;
        startX = excelRender.getRangeWidth(0, index.firstColIndex, false);
        startY = excelRender.getRangeHeight(0, index.firstRowIndex, false);
        width = excelRender.getRangeWidth(index.firstColIndex, index.lastColIndex, true);
        height = excelRender.getRangeHeight(index.firstRowIndex, index.lastRowIndex, true);

    }


    /**
     * save and restore keep the clip from leaking into later cells. The border is drawn before
     * clipping, so its stroke is not cut away by it.
     */
    public void onDraw(Canvas canvas) {
        canvas.save();
        canvas.drawRect(startX, startY, startX + width, startY + height, excelRender.linePaint);
        canvas.clipRect(startX, startY, startX + width, startY + height);
        // The paint is built once, on the first draw. A later change to the cell's centering does
        // not update the alignment.
        if (textPaint == null) {
            textPaint = new TextPaint();
            textPaint.setTextSize(UIUtils.dip2px(BaseApplication.getInstance(), 15.0F));
            textPaint.setColor(Color.BLACK);
            if (excelCell.isCenter()) {
                textPaint.setTextAlign(Paint.Align.CENTER);
            } else {
                textPaint.setTextAlign(Paint.Align.LEFT);
            }
        }

        // Wraps the value to the cell width, then measures the wrapped lines. From the result, the
        // rect height gives the block height, the Integer gives the step between lines and the
        // list holds the lines.
        MutableTriple<Rect, Integer, List<String>> result = EditTextHelper.getTextRect(EditTextHelper.adapterTextByWidth(excelCell.getValue(), (int) width, textPaint), textPaint);
        // Centers the text block vertically. If the block is taller than the cell, y is clamped to
        // the top edge, and the clip hides the overflow below.
        float y = startY + (height - result.first.height()) / 2;
        y = y < startY ? startY : y;
        float x = startX;
        if (excelCell.isCenter()) {
            // CENTER alignment anchors text at x, so x moves to the middle of the cell.
            // Left-aligned text starts at the left edge.
            x = startX + width / 2;
        }
        int offset = result.second;
        List<String> textLines = result.third;
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        int drawY = offset;
        for (int i = 0; i < textLines.size(); i++) {
            // Line k (from 1) is drawn with its baseline at y + k*offset - descent, so each line's
            // descenders end at its slot's bottom.
            canvas.drawText(textLines.get(i), x, drawY + y - fontMetricsInt.descent, textPaint);
            drawY += offset;
        }
        canvas.restore();
    }

    /**
     * Bounds are half-open, so a point on an edge shared by two cells belongs to only one of them.
     */
    public boolean isInCell(float x, float y) {
        return x >= startX && x < startX + width && y >= startY && y < startY + height;
    }
}

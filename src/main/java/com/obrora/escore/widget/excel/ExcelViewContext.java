/*
 * Supplies the sheet's cells, along with its column widths and row heights converted to pixels,
 * for use by the sheet render. The pixel lists are computed on first request and cached, so later
 * changes to the sheet's raw sizes or to sDefalutFontSize do not reach them. calWidth and
 * calHeight separately convert the summed raw totals in one step.
 */
package com.obrora.escore.widget.excel;

import android.content.Context;

import com.obrora.escore.model.textreg.ExcelHelper;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class ExcelViewContext {
    ExcelHelper excelHelper;
    ExcelHelper.ExcelSheet excelSheet;

    public ExcelViewContext(ExcelHelper excelHelper, ExcelHelper.ExcelSheet excelSheet) {
        this.excelHelper = excelHelper;
        this.excelSheet = excelSheet;
    }

    public List<ExcelHelper.ExcelCell> getExcelCells() {
        return excelSheet.getExcelCells();
    }

    /**
     * Static and mutable, so a change affects every context's later width conversions.
     */
    public static int sDefalutFontSize = 7;

    ArrayList<Float> rowViewHeights = null;
    ArrayList<Float> colViewWidths = null;

    /**
     * Each raw height is divided by 20 to get dp, then turned into px with this class's dip2px.
     * For example, 300 becomes 15 dp, which is 30.5 px at density 2.
     */
    public ArrayList<Float> getRowViewHeights() {
        if (rowViewHeights == null) {
            rowViewHeights = new ArrayList<>();
            for (Integer heightDp : excelSheet.rowHeight) {
                float dps = getHeightDp(heightDp);
                float px = dip2px(BaseApplication.getInstance(),dps);
                rowViewHeights.add(px);
            }
        }
        return rowViewHeights;
    }

    /**
     * Each raw width becomes raw * 7 / 256 dp, then px. For example, 2560 becomes 70 dp, which is
     * 140.5 px at density 2.
     */
    public ArrayList<Float> getColViewWidths() {
        if (colViewWidths == null) {
            colViewWidths = new ArrayList<>();
            for (Integer width : excelSheet.colWidth) {
                float dps = getWidthDp(width);
                float px = dip2px(BaseApplication.getInstance(),dps);
                colViewWidths.add(px);
            }
        }
        return colViewWidths;
    }

    public float getWidthDp(int i) {
        return (float) i * ((float) sDefalutFontSize) / 256.0F;
    }

    /**
     * Sums raw widths before converting, so rounding happens once on the total, not once per
     * column as in getColViewWidths.
     */
    public float calWidth() {
        int totalWidth = 0;
        for (Integer width : excelSheet.colWidth) {
            totalWidth += width;
        }
        BaseLog.de("total width = " + totalWidth);
        return UIUtils.dip2px(BaseApplication.getInstance(), getWidthDp(totalWidth));
    }

    public float calHeight() {
        int totalHeight = 0;
        for (Integer height : excelSheet.rowHeight) {
            totalHeight += height;
        }
        BaseLog.de("total width = " + totalHeight);
        return UIUtils.dip2px(BaseApplication.getInstance(), getHeightDp(totalHeight));
    }

    /**
     * The 0.5 is added but the value is never truncated, so each result carries an extra half
     * pixel.
     */
    public static float dip2px(Context paramContext, float paramFloat) {
        return paramFloat * paramContext.getResources().getDisplayMetrics().density + 0.5F;
    }


    public float getHeightDp(int i) {
        return (float) i / 20.0F;
    }
}

package com.obrora.stubserver;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Workbooks for the form results, with Apache POI: a recognised table as an .xlsx, and several
 * workbooks joined into one (/docutils/jointExcels).
 */
public class ExcelTool {

    /** The table in the first sheet: each cell at its row and first column, spans merged. */
    public static byte[] tableToXlsx(TableBuilder.Table table) throws IOException {
        try (XSSFWorkbook wb = new XSSFWorkbook()) {
            Sheet sheet = wb.createSheet("Sheet1");
            for (TableBuilder.Cell c : table.cells()) {
                Row row = sheet.getRow(c.row);
                if (row == null) {
                    row = sheet.createRow(c.row);
                }
                row.createCell(c.colTl).setCellValue(c.text());
                if (c.colBr - c.colTl > 1) {
                    sheet.addMergedRegion(new CellRangeAddress(c.row, c.row, c.colTl, c.colBr - 1));
                }
            }
            // widths from the text (no font metrics needed): CJK characters count double
            int[] widths = new int[Math.max(table.columnCount, 1)];
            for (TableBuilder.Cell c : table.cells()) {
                if (c.colBr - c.colTl == 1 && c.colTl < widths.length) {
                    widths[c.colTl] = Math.max(widths[c.colTl], displayWidth(c.text()));
                }
            }
            for (int i = 0; i < widths.length; i++) {
                sheet.setColumnWidth(i, Math.min(255, Math.max(8, widths[i] + 2)) * 256);
            }
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            wb.write(bos);
            return bos.toByteArray();
        }
    }

    /**
     * The first sheets of the given workbooks stacked one under the other in one sheet, in the
     * given order, values, merged regions and column widths kept.
     */
    public static byte[] join(List<byte[]> workbooks) throws IOException {
        try (XSSFWorkbook out = new XSSFWorkbook()) {
            Sheet dst = out.createSheet("Sheet1");
            int next = 0;
            for (byte[] data : workbooks) {
                try (Workbook wb = new XSSFWorkbook(new ByteArrayInputStream(data))) {
                    if (wb.getNumberOfSheets() == 0) {
                        continue;
                    }
                    Sheet src = wb.getSheetAt(0);
                    int last = src.getLastRowNum();
                    if (src.getPhysicalNumberOfRows() == 0) {
                        continue;
                    }
                    int maxCol = 0;
                    for (int r = 0; r <= last; r++) {
                        Row sr = src.getRow(r);
                        if (sr == null) {
                            continue;
                        }
                        Row dr = dst.createRow(next + r);
                        for (Cell sc : sr) {
                            copyValue(sc, dr.createCell(sc.getColumnIndex()));
                            maxCol = Math.max(maxCol, sc.getColumnIndex());
                        }
                    }
                    for (int i = 0; i < src.getNumMergedRegions(); i++) {
                        CellRangeAddress m = src.getMergedRegion(i);
                        dst.addMergedRegion(new CellRangeAddress(m.getFirstRow() + next, m.getLastRow() + next,
                                m.getFirstColumn(), m.getLastColumn()));
                    }
                    for (int c = 0; c <= maxCol; c++) {
                        dst.setColumnWidth(c, Math.max(dst.getColumnWidth(c), src.getColumnWidth(c)));
                    }
                    next += last + 1;
                }
            }
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            out.write(bos);
            return bos.toByteArray();
        }
    }

    static int displayWidth(String s) {
        int w = 0;
        for (int i = 0; i < s.length(); ) {
            int cp = s.codePointAt(i);
            w += TesseractOcr.isCjk(cp) ? 2 : 1;
            i += Character.charCount(cp);
        }
        return w;
    }

    static void copyValue(Cell from, Cell to) {
        CellType type = from.getCellTypeEnum();
        if (type == CellType.FORMULA) {
            type = from.getCachedFormulaResultTypeEnum();
        }
        switch (type) {
            case NUMERIC:
                to.setCellValue(from.getNumericCellValue());
                break;
            case BOOLEAN:
                to.setCellValue(from.getBooleanCellValue());
                break;
            case STRING:
                to.setCellValue(from.getStringCellValue());
                break;
            case ERROR:
            case BLANK:
            default:
                break;
        }
    }
}

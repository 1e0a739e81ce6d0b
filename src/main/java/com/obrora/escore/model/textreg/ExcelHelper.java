/*
 * Loads a spreadsheet with Apache POI and turns each sheet into a grid model: row heights, column
 * widths taken from the first row, and ExcelCell objects in which each merged region appears once,
 * at its top-left cell. Callers construct the helper with a path and call openFile. They then read
 * or change values through getExcelSheets and write with saveExcel, which pushes the edits into
 * the POI cells and overwrites the same file, or with a saveFile variant to another destination.
 * All these calls share the open workbook, and closeFile releases it. getFormCount is a standalone
 * static check that only counts sheets.
 */
package com.obrora.escore.model.textreg;

import android.text.TextUtils;

import com.obrora.modbase.BaseLog;
import com.obrora.modbase.CommonError;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import org.apache.poi.EmptyFileException;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.ss.util.CellRangeAddress;

public class ExcelHelper {
    public static final String TAG = "ExcelHelper";
    static {
        System.setProperty("org.apache.poi.javax.xml.stream.XMLInputFactory", "com.fasterxml.aalto.stax.InputFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLOutputFactory", "com.fasterxml.aalto.stax.OutputFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLEventFactory", "com.fasterxml.aalto.stax.EventFactoryImpl");
    }
    /**
     * Filled by openFile with one entry per workbook sheet in sheet order; calling openFile again
     * appends another set.
     */
    ArrayList<ExcelSheet> excelSheets = new ArrayList<>();
    /**
     * Set by openFile and used by every save method, each of which does nothing while it is null.
     */
    Workbook workbook;



    /**
     * One logical cell: either a plain cell or the top-left cell of a merged region, with
     * excelIndex giving the rows and columns it covers. cell is null where the sheet has no row or
     * cell.
     */
    public class ExcelCell{
        public Cell cell;
        String value;
        public ExcelIndex excelIndex;
        public ExcelCell(Cell cell,ExcelIndex excelIndex){

            this.cell = cell;
            this.excelIndex = excelIndex;
        }

        public void setValue(String value){
            this.value = value;
        }
        /**
         * An explicit value wins; while value is null or empty the cell content is read again, so
         * setValue("") does not blank the cell.
         */
        public String getValue(){
            if(TextUtils.isEmpty(value)){
                this.value = getCellFormatValue(this.cell);
            }
            return this.value;
        }
        /**
         * Only HorizontalAlignment.CENTER counts; any other alignment, a missing cell or a missing
         * style gives false.
         */
        public boolean isCenter(){
            if(cell == null)
                return false;

            if(cell.getCellStyle() == null)
                return false;
            return cell.getCellStyle().getAlignmentEnum() == HorizontalAlignment.CENTER;
        }
        /**
         * Copies an edited value into the POI cell only; nothing reaches a file until the workbook
         * is written, and a null cell is skipped.
         */
        public void saveValue(){
            if(value!=null && cell!=null){
                cell.setCellValue(value);
            }
        }
    }
    /**
     * Inclusive, zero-based column and row bounds; a single cell has first equal to last on both
     * axes.
     */
    public class ExcelIndex{
        public int firstColIndex;
        public int lastColIndex;
        public int firstRowIndex;
        public int lastRowIndex;
        public boolean isIn(int col,int row){
            return col>= firstColIndex && col <= lastColIndex && row>=firstRowIndex && row <=lastRowIndex;
        }
        public ExcelIndex(int firstColIndex, int lastColIndex, int firstRowIndex, int lastRowIndex){
            this.firstColIndex = firstColIndex;
            this.lastColIndex = lastColIndex;
            this.firstRowIndex = firstRowIndex;
            this.lastRowIndex = lastRowIndex;
        }
        @Override
        public String toString(){
            return "col = "+firstColIndex+" -- "+lastColIndex+"    row = "+firstRowIndex+" -- "+lastRowIndex;
        }
    }
    public class ExcelSheet{
        /**
         * rowHeight is indexed by row and holds POI row heights in twips; colWidth is indexed by
         * column and holds widths in 1/256 of a character.
         */
        public ArrayList<Integer> rowHeight = new ArrayList<>();
        public ArrayList<Integer> colWidth = new ArrayList<>();
        /**
         * Row-major by each entry's top-left corner, with every merged region listed once.
         */
        public ArrayList<ExcelCell> excelCells = new ArrayList<>();
        public int rowCount = 0;
        public int colCount = 0;

        public ArrayList<ExcelCell> getExcelCells() {
            return excelCells;
        }

        public int getRowCount() {
            return rowCount;
        }

        public int getColCount() {
            return colCount;
        }

        public void saveInfo(){
            for(ExcelCell v:excelCells){
                v.saveValue();
            }
        }
    }
    /**
     * Returns the sheet count, or 0 when the file is missing, not a spreadsheet, empty or
     * unreadable; the exception is only logged.
     */
    public static int getFormCount(String filepath){
        File excelFile = new File(filepath);   //创建文件对象
        try {
            Workbook workbook = WorkbookFactory.create(new FileInputStream(excelFile));
            return workbook.getNumberOfSheets();
        } catch (FileNotFoundException e) {
            BaseLog.de(e.toString());
            e.printStackTrace();
        } catch (InvalidFormatException e) {
            BaseLog.de(e.toString());
            e.printStackTrace();
        } catch (IOException e) {
            BaseLog.de(e.toString());
            e.printStackTrace();
        } catch (EmptyFileException e) {
            BaseLog.de(e.toString());
            e.printStackTrace();
        }
        return 0;
    }
    public String excelFilepath;
    public ExcelHelper(String filepath){
        this.excelFilepath = filepath;
    }
    public ArrayList<ExcelSheet> getExcelSheets() {
        return excelSheets;
    }

    /**
     * Returns code 0 on success and -1 with a message when opening fails; sheets read before a
     * failure stay in excelSheets.
     */
    public CommonError openFile(){
        File excelFile = new File(excelFilepath);   //创建文件对象
        try {
            workbook = WorkbookFactory.create(new FileInputStream(excelFile));
            int numSheets = workbook.getNumberOfSheets();
            for(int i=0;i<numSheets;++i){
                ExcelSheet excelSheet = new ExcelSheet();
                Sheet sheet = workbook.getSheetAt(i);
                // Row and column counts use physical counts, so sparse sheets with gaps are
                // indexed as if contiguous; a missing row gets the default height and no cells.
                excelSheet.rowCount = sheet.getPhysicalNumberOfRows();
                for(int j=0;j<sheet.getPhysicalNumberOfRows();++j){
                    Row r = sheet.getRow(j);
                    excelSheet.rowHeight.add((int) (r != null ? r.getHeight() : sheet.getDefaultRowHeight()));
                }
                // Column count and widths come only from the first row's physical cell count, so
                // columns at index colCount and beyond are left out of the model for every row.
                if(excelSheet.rowCount>0) {
                    Row row = sheet.getRow(0);
                    excelSheet.colCount = row.getPhysicalNumberOfCells();
                    for(int j=0;j<row.getPhysicalNumberOfCells();++j){
                        excelSheet.colWidth.add(sheet.getColumnWidth(j));
                    }
                }
                ArrayList<ExcelIndex> mergedRegions = new ArrayList<>();
                // Merged regions are clipped to the modelled grid: one starting outside it is
                // dropped and one running past an edge is cut at the last column or row. Example:
                // with 5 columns and 10 rows, columns 3-7 by rows 8-12 becomes columns 3-4 by rows
                // 8-9.
                for(int j=0;j<sheet.getNumMergedRegions();++j){
                    CellRangeAddress cellRangeAddress = sheet.getMergedRegion(j);
                    if(cellRangeAddress.getFirstColumn() < excelSheet.colWidth.size()){
                        if(cellRangeAddress.getLastColumn() < excelSheet.colWidth.size()){
                            if(cellRangeAddress.getFirstRow() < excelSheet.rowHeight.size()){
                                if(cellRangeAddress.getLastRow() < excelSheet.rowHeight.size()){
                                    mergedRegions.add(new ExcelIndex(cellRangeAddress.getFirstColumn(), cellRangeAddress.getLastColumn(), cellRangeAddress.getFirstRow(), cellRangeAddress.getLastRow()));
                                }else{
                                    mergedRegions.add(new ExcelIndex(cellRangeAddress.getFirstColumn(), cellRangeAddress.getLastColumn(), cellRangeAddress.getFirstRow(), excelSheet.rowHeight.size()-1));
                                }
                            }
                        }else {
                            if (cellRangeAddress.getFirstRow() < excelSheet.rowHeight.size()) {
                                if (cellRangeAddress.getLastRow() < excelSheet.rowHeight.size()) {
                                    mergedRegions.add(new ExcelIndex(cellRangeAddress.getFirstColumn(), excelSheet.colWidth.size()-1, cellRangeAddress.getFirstRow(), cellRangeAddress.getLastRow()));
                                } else {
                                    mergedRegions.add(new ExcelIndex(cellRangeAddress.getFirstColumn(), excelSheet.colWidth.size()-1, cellRangeAddress.getFirstRow(), excelSheet.rowHeight.size() - 1));
                                }
                            }
                        }
                    }
                }
                // Each grid position either starts a merged region and adds one ExcelCell with
                // that region, lies inside a region and adds nothing, or gets its own single-cell
                // ExcelCell.
                for(int m = 0; m < excelSheet.rowCount; m++) {
                    Row row = sheet.getRow(m);
                    for (int n = 0; n < excelSheet.colCount; n++) {
                        boolean isGetted = false;
                        // Missing rows and cells still produce entries with a null cell, so every
                        // modelled position is accounted for.
                        Cell cell = row != null ? row.getCell(n) : null;
                        for (ExcelIndex excelIndex : mergedRegions) {
                            if(m == excelIndex.firstRowIndex && n == excelIndex.firstColIndex){
                                excelSheet.excelCells.add(new ExcelCell(cell, excelIndex));
                                isGetted = true;
                            }else if (excelIndex.isIn(n, m)) {
                                isGetted = true;
                            }
                        }
                        if(!isGetted) {
                            excelSheet.excelCells.add(new ExcelCell(cell, new ExcelIndex(n, n, m, m)));
                        }
                    }
                }
                excelSheets.add(excelSheet);
            }
            return new CommonError(0,"");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (InvalidFormatException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (EmptyFileException e) {
            e.printStackTrace();
        }
        return new CommonError(-1,"打开失败");
    }
    /**
     * Numbers go through String.valueOf(double), so 5 reads as "5.0"; text comes from the rich
     * string; any other cell type, and a null cell, yields an empty string.
     */
    public  static String getCellFormatValue(Cell cell) {
        String cellValue = "";
        if (cell != null) {
            switch (cell.getCellTypeEnum()) {
                case NUMERIC://数字类型
                    cellValue = String.valueOf(cell.getNumericCellValue());
                    break;
                case STRING://字符类型
                    cellValue = cell.getRichStringCellValue().getString();
                    break;
            }
        }
        return cellValue;
    }
    public void closeFile(){
        if(workbook != null)
            try {
                workbook.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
    }
    /**
     * Writes the workbook as it stands without calling saveInfo, so values set through ExcelCell
     * are included only if saveValue already ran. The workbook is closed in finally whether or not
     * the write succeeded, so this is the last use of the helper.
     */
    public void saveFile(String filepath){
        if(workbook != null){
            File outPutFile = new File(filepath);
            OutputStream outputStream = null ;
            try {
                outputStream = new FileOutputStream(outPutFile);
                workbook.write(outputStream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();;
            } catch (IOException e) {
                e.printStackTrace();
            }finally {
                try {
                    if(outputStream != null){
                        outputStream.close();
                    }
                    closeFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

    }
    /**
     * Writes into the caller's stream and closes that stream afterwards; the workbook stays open,
     * and edited values are not copied into cells first.
     */
    public void saveFile(OutputStream stream ){
        if(workbook != null){
            try {
                workbook.write(stream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();;
            } catch (IOException e) {
                e.printStackTrace();
            }finally {
                if(stream != null){
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        }

    }
    /**
     * Copies every sheet's edited values into their cells, then overwrites the file that was
     * opened; the workbook stays open, so closeFile is still needed afterwards.
     */
    public void saveExcel(){
        if(workbook != null){
            FileOutputStream fos = null;
            try {
                for(ExcelSheet sheet:excelSheets){
                    sheet.saveInfo();
                }
                File outPutFile = new File(excelFilepath);
                fos = new FileOutputStream(outPutFile);
                workbook.write(fos);
            } catch (FileNotFoundException e) {
                e.printStackTrace();;
            } catch (IOException e) {
                e.printStackTrace();
            }finally {
                if(fos != null){
                    try {
                        fos.flush();
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        }
    }

}

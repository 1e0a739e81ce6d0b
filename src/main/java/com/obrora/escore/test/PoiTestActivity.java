/*
 * Exercises Apache POI spreadsheet writing and reading against files in the download directory.
 * onCreate first points POI's StAX lookups at the Aalto factories, then opens aliresult.xlsx
 * through ExcelHelper. writeWorkbook builds a one-sheet workbook with three string cells, gives
 * the third a style and a link, and saves it as test.xlsx. readXlsx reads test.xlsx back and logs
 * what it finds, so it expects writeWorkbook to have run first. writeExcelHuaWeiResult writes an
 * embedded Base64 workbook to aliresult.xlsx, the file that onCreate opens.
 */
package com.obrora.escore.test;

import android.os.Bundle;
import android.util.Base64;

import butterknife.BindView;

import com.obrora.escore.FileSaveHelper;
import com.obrora.escore.R;
import com.obrora.escore.model.textreg.ExcelHelper;
import com.obrora.escore.widget.excel.ExcelViewLayout;
import com.obrora.modbase.BaseActivity;
import com.obrora.modbase.BaseLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.poi.common.usermodel.HyperlinkType;
import org.apache.poi.java.awt.Color;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Hyperlink;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFColor;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class PoiTestActivity extends BaseActivity {
    /**
     * ButterKnife fills this through PoiTestActivity_ViewBinding, which assigns the field
     * directly, so the field cannot be private.
     */
    @BindView(R.id.evl_view)
    ExcelViewLayout evlView;

    /**
     * The nested try/finally blocks close the output stream before the workbook, and they close
     * the workbook even if sheet building or writing throws; any IOException still reaches the
     * caller.
     */
    private void writeWorkbook() throws IOException {
        Workbook wb = new XSSFWorkbook();
        Sheet sheet;
        try {
            sheet = wb.createSheet("Sheet1");
            Row row = sheet.createRow(0);
            row.createCell(0).setCellValue("cell-1");
            row.createCell(1).setCellValue("cell-2");
            Cell galleyCell = row.createCell(2);
            galleyCell.setCellValue("cell-3");
            // The cast works because wb is an XSSFWorkbook, and the XSSF style type is needed for
            // the setter that takes an XSSFColor.
            XSSFCellStyle cellStyle = (XSSFCellStyle) wb.createCellStyle();
            cellStyle.setFillBackgroundColor(new XSSFColor(new Color(1, 2, 3)));

            // The creation helper makes a hyperlink that matches the workbook's format; the URL
            // type marks its address as a web address.
            Hyperlink link = wb.getCreationHelper().createHyperlink(HyperlinkType.URL);
            link.setAddress("http://www.google.at");
            link.setLabel("Google");
            galleyCell.setHyperlink(link);

            galleyCell.setCellStyle(cellStyle);

            sheet.setPrintGridlines(true);

            // The path is plain string concatenation, so getDownloadDir must end with a separator
            // or the file name merges into the directory name; an existing test.xlsx is
            // overwritten.
            File file = new File(FileSaveHelper.getDownloadDir() + "test.xlsx");
            OutputStream out = new FileOutputStream(file);
            try {
                wb.write(out);
            } finally {
                out.close();
            }
        } finally {
            wb.close();
        }
    }

    /**
     * Turns a cell into display text: a NUMERIC cell goes through String.valueOf(double), so a
     * stored 3 becomes "3.0"; a STRING cell yields the plain text of its rich string; a null cell
     * or any other type (formula, boolean, blank, error) yields "".
     */
    public static String getCellFormatValue(Cell cell) {
        String cellvalue = "";
        if (cell != null) {
            // Formula cells report FORMULA here and fall to the default branch, so their cached
            // results are not returned.
            switch (cell.getCellTypeEnum()) {
                case NUMERIC: {
                    cellvalue = String.valueOf(cell.getNumericCellValue());
                    break;
                }
                case STRING: {// 字符串
                    cellvalue = cell.getRichStringCellValue().getString();
                    break;
                }
                default:
                    cellvalue = "";
            }
        } else {
            cellvalue = "";
        }
        return cellvalue;
    }

    /**
     * Decodes the embedded workbook bytes and writes them unchanged to aliresult.xlsx in the
     * download directory; an IOException is printed and is not rethrown to the caller.
     */
    public void writeExcelHuaWeiResult(){
        String excelName = "aliresult.xlsx";
        String sb = FileSaveHelper.getDownloadDir() +
                excelName;

        String excel = "UEsDBBQACAgIADSnw1IAAAAAAAAAAAAAAAATAAAAW0NvbnRlbnRfVHlwZXNdLnhtbLVTy27CMBD8lcjXKjb0UFUVgUMfxxap9ANce5NY+CWvofD3XQc4lFKJCnHyY2ZnZlf2ZLZxtlpDQhN8w8Z8xCrwKmjju4Z9LF7qe1Zhll5LGzw0bAvIZtPJYhsBK6r12LA+5/ggBKoenEQeInhC2pCczHRMnYhSLWUH4nY0uhMq+Aw+17losOnkCVq5srl63N0X6YbJGK1RMlMssfb6SLTeC/IEduBgbyLeEIFVzxtS2bVDKDJxhsNxYTlT3RsNJhkN/4oW2tYo0EGtHJVwKKoadB0TEVM2sM85lym/SkeCgshzQlGQNL/E+zAWFRKcZViIFzkedYsxgdTYA2RnOfYygX7PiV7T7xAbK34Qrpgjb+2JKZQAA3LNCdDKnTT+lPtXSMvPEJbX8y8Ow/4v+wFEMSzjQw4xfO/pN1BLBwiRLCi8OwEAAB0EAABQSwMEFAAICAgANKfDUgAAAAAAAAAAAAAAAAsAAABfcmVscy8ucmVsc62SwUoDMRCGXyXMvZttBRFp2osIvYnUBxiT2d2wm0xIRt2+vcGLtmxBweMwM9//Mcl2P4dJvVMunqOBdVODomDZ+dgbeDk+ru5AFcHocOJIBk5UYL/bPtOEUlfK4FNRlRGLgUEk3Wtd7EABS8OJYu10nANKLXOvE9oRe9Kbtr3V+ScDzpnq4Azkg1uDOmLuSQzMk/7gPL4yj03F1sYp0W9Cueu8pQe2b4GiLGRfTIBedtl8uzi2T5nrJqb03zI0C0VHbpVqAmXx9eJXjG4WjCxn+pvS9UfRgQQdCn5RL4T02R/YfQJQSwcIbjIIS+UAAABKAgAAUEsDBBQACAgIADSnw1IAAAAAAAAAAAAAAAAQAAAAZG9jUHJvcHMvYXBwLnhtbE2OwQrCMBBE735FyL3d6kFE0pSCCJ7sQT8gpNs20GxCsko/35zU48wwj6e6za/ijSm7QK3c140USDaMjuZWPh/X6iQ7vVNDChETO8yiHCi3cmGOZ4BsF/Qm12WmskwhecMlphnCNDmLl2BfHonh0DRHwI2RRhyr+AVKrfoYV2cNFwfdR1OQYrjfFPz3Cn4O+gNQSwcI4Xx32JEAAAC3AAAAUEsDBBQACAgIADSnw1IAAAAAAAAAAAAAAAARAAAAZG9jUHJvcHMvY29yZS54bWxtkF1LwzAUhv9KyH2bpNUpoe0QZSAoDpxMvAvJsS02HyTRbv/etM4K6l2S9zkPJ2+1PugBfYAPvTU1ZjnFCIy0qjdtjZ92m+wSoxCFUWKwBmp8hIDXTSUdl9bD1lsHPvYQUPKYwKWrcRej44QE2YEWIU+ESeGr9VrEdPUtcUK+iRZIQemKaIhCiSjIJMzcYsQnpZKL0r37YRYoSWAADSYGwnJGftgIXod/B+ZkIQ+hX6hxHPOxnLm0ESPP93eP8/JZb6a/S8BNdVJz6UFEUCgJeDy6VMl3si+vb3Yb3BS0YBldZbTcsYKfX/Az9lKRX/OT8OtsfXOVCukAbR9uJ255rsifmptPUEsHCDzdnYAGAQAAsQEAAFBLAwQUAAgICAA0p8NSAAAAAAAAAAAAAAAAFAAAAHhsL3NoYXJlZFN0cmluZ3MueG1sPYxBDsIgEADvvoLs3S56MMaU9mDiC/QBhK6FpCyUBePz5eRxMpMZ52/c1IeKhMQGToMGRezSEng18Ho+jleYp8MoUpVLjauBXjQOe6P7n/uDxYCvNd8QxXmKVoaUibt5pxJt7VhWlFzILuKJatzwrPUFow0MOP0AUEsHCHC/2CZ4AAAAiQAAAFBLAwQUAAgICAA0p8NSAAAAAAAAAAAAAAAADQAAAHhsL3N0eWxlcy54bWzVVc1u1DAQvvMUlu/UuzlUC0pSCaStOHeRuLrJJLHqn8j2loRX4Mh78Aa8DbwHYztpltIIRIWqXmL7y/d9M5OJxvnFoCS5BeuE0QXdnm0oAV2ZWui2oO8P+5c7elG+yJ0fJVx1AJ6gQLuCdt73rxlzVQeKuzPTg8Y3jbGKezzalrneAq9dECnJss3mnCkuNC1zfVR75R2pzFH7gm4oK/PG6AXJaALK3H0it1xiZiE1pFVGGkuErmGAuqC7gGmuILHecimurYh+XAk5JjgLQMx04imhjQ0gS1HSc/H58fXz929fomqOn6X4kyAuDoVCyl+zRqDMe+49WL3HA5n2h7GHgmqjIdlE3h/YNbc3l5aPJ4q4YOBrY2vs2hz6FZ2hMpfQeBRY0XZh9aZn4aX3RuGmFrw1mstgOSuWNZBIbHZBfYfN+kvaw41hifmARcjxfpz/YbtiEHhPEDC25MnL/j2LFXokPoME8Q9/dh/1fs4rbKQ9qphpgwOjAimvgsOH5m5qbNFnaEgax+/qMIlJGGzzFkfNtE026RACnbol7xPb7J9sydDc+a+ptyvq3aImvO/luDchEW+PMAFvIneCyhzviVYr0D7cfV5UYcRXeARLyUfL+wMMsz6UOzRTzbFcttyG5U9QSwcIaJgBVeMBAABBBwAAUEsDBBQACAgIADSnw1IAAAAAAAAAAAAAAAAPAAAAeGwvd29ya2Jvb2sueG1sjY5BT8MwDIXv/IrId5YUEIKq6S4IaTcOg7uXumu0JqnssPHzSTsVOHKyn/38+TXbrzCqM7H4FC1UGwOKokudj0cL7/vX2yfYtjfNJfHpkNJJFXsUC0POU621uIECyiZNFMumTxwwF8lHLRMTdjIQ5TDqO2MedUAf4Uqo+T+M1Pfe0Utyn4FivkKYRswlrAx+Emh/kr2x6jBT9WweLPQ4CoFum3nz4ekiv8ZZKnTZn2mPBwtm9uk/xiXzWlXEQBaWvgLFte8s8K67B7XMdkVWC2E90+uj9htQSwcI2eU7MdcAAABdAQAAUEsDBBQACAgIADSnw1IAAAAAAAAAAAAAAAAaAAAAeGwvX3JlbHMvd29ya2Jvb2sueG1sLnJlbHOtkU1rwzAMQP+K0X1x0sEYo24vY9BrP36AsJU4NLGNpbXLv6+7w9ZABzv0JIzwew+0XH+NgzpR5j4GA01Vg6Jgo+tDZ+Cw/3h6BcWCweEQAxmYiGG9Wm5pQClf2PeJVWEENuBF0pvWbD2NyFVMFMqmjXlEKc/c6YT2iB3pRV2/6HzLgDlTbZyBvHENqD3mjsQAe8zkdpJLGlcFXFZTov9oY9v2lt6j/RwpyB27nsFB349Z3MTINNDjK76pf+mff/XnmI/sieRaXkbz6JIfwTVGz669ugBQSwcIZ+uiqNUAAAA0AgAAUEsDBBQACAgIADSnw1IAAAAAAAAAAAAAAAAYAAAAeGwvd29ya3NoZWV0cy9zaGVldDEueG1slVhZU9tWFH7vr9D4qX2oF3nXABmCbakPnek0XZ4dI8AT22JkUfJoJxhs9iSQBDAGJyxpE+zQEBab5cfE90p+6l/okWSMCQfFzDDm6tP9zvLpnHuv1HPvcTLB/CXK6biU6rW57E4bI6Zi0mA8Ndxr+/23yI8B272+73rGJflRekQUFQbmp9K9thFFGeUcjnRsRExG03ZpVEzBnSFJTkYVuJSHHelRWYwOGqRkwsE6nT5HMhpP2fp6BuNJMaU7ZGRxqNfW77I5+nqMiX/ExfF0x5jR/T6UpEf6xU+DvTYIT4k+fCAmxJgiwrUij4k623GDHjFC+UVmBsWh6FhC+VUaF8T48IgCWXohTSDFpETa+GWScT15G5OMPjb+j8cHlREYOe1+V8DvtTGxsbQiJf804UunbSbbYrKdzAAbcLHfpLpbVPfdqZ4W1XN3qrdF9V5Rvfagr4tUfS2m785Mf4vpv3u4gRY10KayrN3ncfpupTrMZ2tUQiiqRKGEZWmckY2nazIuq8GgMPqI9UBdwMyYPg+qkkkb0+FOPJWIp8QHigzVGwe7Sh8tfmjUamSjBgP6NEcmP/c4FPCr33XE+kwb9y9tdGADCBZCsDCCRRCMRzDBOvbvtYMDde1YLUz9cD1oB2h0pRRroZTbDtK3pWIt3ZHdF2Rx7r/TVUwhFlEIwUIIFrZ2SzO7JP8e3KpLR4jnyDeCPjlonk8Am/UhZB4JR7iOXdfSfbuWHqe9Q0q3ZVRa7X2jfqZVs2Th6BZB3Yig1kZJ8R092idH242zIplbbpzd8qxCiOkwgkUQjEcwwW0hmKdbwTzWue3tkPlJyIds7cIYmlXdfYbJ1o0Zdb9uVhRdqTQzqyT3jr7aJvlDxN6AB6lhBAtb+6XV5cbxanPlDd0s4w8lghjlEUzwWIjt7brTvZbhqgdVrVImubqWyTYu1psrf9NiHgoWQvdibXTfixQrgoWs3XaWLi1mtItn2kVJre/p+OnWV4Gg/RxGnEYQjEcwwWuhrK/b3cZn3fcfn5KpGil+pK+rZBHKuACbT6M2Q8tvaTmvl/fiDqavD9EXwUIIFraOyFw0TP+08FqtlGmxRksTt1Qp4oBHMMFnoaW/6yr1WzdV/kjdn6OFDOQAkt6yjvoR6RAshGBhBIt0E5O+wJRmIKDmeolMFqH1sb0HsS74LXQL3K6bC4qwQ7dAF0ceWrjQqjVMsQCimLVFl71ls/gPXTsnC0/I9CZZOyOVQ3UnS/feqKsTah3+pmj+JT2ok+l3XzJP2BZJLVfoq83rfTCrLn3Sqkd0tqDtTpDKKpkuqYuTdGYNlgJamIE1AQy06BvbzeyLTjp4M09yjeP5ZibTOH32JZNtdd7zWTq9rWWektwHLTur7kH/zTTLJ9CIJPcJ/JKTQ3L0L9l5QiolUn4Pkzstm2bbrk0JoQAhWn3mRZlmq2Rh2ryk64v05Ypa3ABTYJ8u63mBZb3pj+cANNLcp3tbjdquurQBYTeOMyQ/pR28bdTrYIcsztNSUZ9z6Y7O5HQjszk68wGMNGp5crqsXazpCVY+ktw2OYcFu6x+qqv1DQDp863mUsbgzpkzCTR44YS+nGrUD/UJRr2CSmStROY39NrdK0CCWnZJN7L0Wauu60evvXPz6AfHKViBYbvEzhVI4YQRLIJgPIIJAYtmCHZ7rgh20QtwCNAqVVhDyHoG64gg0hHWdjF5ECthBItYW+58Mtiqcue4hKCFzC6nxaLjDnYKrU+12mgWXkELQ8npFbh53BpAKU4saLtZ9KWrG4MmvdsSHWjbvPbWhoBhDIx8KyQjtbuFxGOOhC4cXUrXhaPWM3VcvUb3JEV5WBwQE4k0E5PGUvreq0fQhi8/6XC88VXnK1xwcXBcuon3sxy84d3EIyzHY3i/m4MXnZv4gJvjMfy+h4PT90087OF4DO/3cgNYnCEvx6Px+zg4QyH2fZyA4f1+Dg4JSL5+TsDw/gAH2yuSb4ATMLw/yMHig8wPcmEM54OcgOHQS5xe0UikcIc37ziuaqKvZzQ6LP4clYfjqTTzUFJgAei1Oe3616EhSVJEWb+C974RMTrYvkiIQ4oxy8bI5mJhjBVptMXVnbS/QPb9D1BLBwgPdCZWLgYAALQUAABQSwECFAAUAAgICAA0p8NSkSwovDsBAAAdBAAAEwAAAAAAAAAAAAAAAAAAAAAAW0NvbnRlbnRfVHlwZXNdLnhtbFBLAQIUABQACAgIADSnw1JuMghL5QAAAEoCAAALAAAAAAAAAAAAAAAAAHwBAABfcmVscy8ucmVsc1BLAQIUABQACAgIADSnw1LhfHfYkQAAALcAAAAQAAAAAAAAAAAAAAAAAJoCAABkb2NQcm9wcy9hcHAueG1sUEsBAhQAFAAICAgANKfDUjzdnYAGAQAAsQEAABEAAAAAAAAAAAAAAAAAaQMAAGRvY1Byb3BzL2NvcmUueG1sUEsBAhQAFAAICAgANKfDUnC/2CZ4AAAAiQAAABQAAAAAAAAAAAAAAAAArgQAAHhsL3NoYXJlZFN0cmluZ3MueG1sUEsBAhQAFAAICAgANKfDUmiYAVXjAQAAQQcAAA0AAAAAAAAAAAAAAAAAaAUAAHhsL3N0eWxlcy54bWxQSwECFAAUAAgICAA0p8NS2eU7MdcAAABdAQAADwAAAAAAAAAAAAAAAACGBwAAeGwvd29ya2Jvb2sueG1sUEsBAhQAFAAICAgANKfDUmfroqjVAAAANAIAABoAAAAAAAAAAAAAAAAAmggAAHhsL19yZWxzL3dvcmtib29rLnhtbC5yZWxzUEsBAhQAFAAICAgANKfDUg90JlYuBgAAtBQAABgAAAAAAAAAAAAAAAAAtwkAAHhsL3dvcmtzaGVldHMvc2hlZXQxLnhtbFBLBQYAAAAACQAJAD8CAAArEAAAAAA=";
        // A flags value of 0 is Base64.DEFAULT, the standard alphabet, which also accepts line
        // breaks in the input.
        byte[] buffer = Base64.decode(excel.getBytes(), 0);

        String filename = sb;
        FileOutputStream fos = null;
        try {
            // FileOutputStream truncates an existing file, so each call replaces aliresult.xlsx
            // completely.
            fos = new FileOutputStream(filename);
            fos.write(buffer);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the first sheet of test.xlsx is examined; every failure, including a missing file, is
     * printed and not thrown.
     */
    public void readXlsx(){
        String excelName = "test.xlsx";
        String sb = FileSaveHelper.getDownloadDir() +
               excelName;

        File excelFile = new File(sb);

        try {
            // WorkbookFactory picks the format from the stream's content, not from the file name,
            // so either binary or OOXML files are accepted.
            Workbook wb = WorkbookFactory.create(new FileInputStream(excelFile));
            int number = wb.getNumberOfSheets();
            // A workbook with zero sheets logs nothing.
            if (number > 0) {
                Sheet sheet = wb.getSheetAt(0);
                // getLastRowNum is the zero-based index of the last row, so the index runs
                // 0..last inclusive; rows that do not exist are skipped.
                for (int rowNum = 0; rowNum <= sheet.getLastRowNum(); rowNum++) {
                    Row rowRegion = sheet.getRow(rowNum);
                    if (rowRegion == null) {
                        continue;
                    }
                    // POI reports row height in twips, a twentieth of a point.
                    short height = rowRegion.getHeight();
                    BaseLog.de(TAG,"row height = "+height);

                    // The bound is the count of defined cells, not the last column index. For the
                    // row that writeWorkbook creates, the count is 3, so i runs 0..2. Any index
                    // with no cell returns null, which getCellFormatValue turns into "".
                    for(int i=0;i<rowRegion.getPhysicalNumberOfCells();i++){
                        Cell cell = rowRegion.getCell(i);
                        String cellFormatValue = getCellFormatValue(cell);
                        // getColumnWidth returns the width in 1/256ths of a character width.
                        BaseLog.de(TAG,cellFormatValue+"   cols width = "+sheet.getColumnWidth(i));
                    }
                }

                // Each merged region's bounds are logged as zero-based indices; the file from
                // writeWorkbook has no merged regions, so this loop logs nothing for it.
                for (int mergedRegions = 0; mergedRegions < sheet.getNumMergedRegions(); mergedRegions++) {
                    CellRangeAddress cellAddresses = sheet.getMergedRegion(mergedRegions);
                    int firstColumn = cellAddresses.getFirstColumn();
                    int lastColumn = cellAddresses.getLastColumn();
                    int firstRow = cellAddresses.getFirstRow();
                    int lastRow = cellAddresses.getLastRow();

                    BaseLog.de(TAG,"firstColumn = " + firstColumn + " lastColumn = " + lastColumn+ "  firstRow = " + firstRow + " lastRow = " + lastRow);
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (InvalidFormatException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected int getLayoutID() {
        // Supplies the layout resource for this screen; it must contain evl_view for the view
        // binding to succeed.
        return R.layout.activity_poi_test;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These keys are the ones POI's StAX lookup reads, and they point it at the Aalto
        // factories. They are set before ExcelHelper opens the file so that the first XML parse
        // already uses them.
        System.setProperty("org.apache.poi.javax.xml.stream.XMLInputFactory", "com.fasterxml.aalto.stax.InputFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLOutputFactory", "com.fasterxml.aalto.stax.OutputFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLEventFactory", "com.fasterxml.aalto.stax.EventFactoryImpl");

        // The path is built by concatenation like the others, so it opens the aliresult.xlsx that
        // writeExcelHuaWeiResult produces.
        ExcelHelper excelHelper = new ExcelHelper(FileSaveHelper.getDownloadDir()+"aliresult.xlsx");
        excelHelper.openFile();
    }
}

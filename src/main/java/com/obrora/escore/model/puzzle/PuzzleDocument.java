/*
 * Describes a puzzle document: page size in points, the ordered list of pages, PDF export settings
 * and an optional text watermark. The size comes either from an export setting or from one of the
 * three fixed paper sizes.
 */
package com.obrora.escore.model.puzzle;

import android.util.Size;

import com.itextpdf.kernel.geom.PageSize;
import com.obrora.escore.model.pdf.PdfExportSetting;

import java.util.ArrayList;

public class PuzzleDocument {

    public int pageWidth = 0; //大小是点
    public int pageHeight = 0;
    private EPageSize ePageSize = EPageSize.EPS_A4;
    public PdfExportSetting pdfExportSetting = new PdfExportSetting();
    float waterMarkFontSize = 10;


    public PdfExportSetting getPdfExportSetting() {
        return pdfExportSetting;
    }


    public void setPuzzleDocPagers(ArrayList<PuzzleDocPager> puzzleDocPagers) {
        this.puzzleDocPagers = puzzleDocPagers;
    }

    public int getPageWidth() {
        return pageWidth;
    }


    public void setWaterMarkFontSize(float waterMarkFontSize) {
        this.waterMarkFontSize = waterMarkFontSize;
    }

    ArrayList<PuzzleDocPager> puzzleDocPagers = new ArrayList<>();

    /**
     * Each constant takes its point size from the iText page size of the same name, truncated to
     * int; des is a long label and simpleDes a short one.
     */
    public enum EPageSize{
        EPS_A3((int)PageSize.A3.getWidth(), (int)PageSize.A3.getHeight(),"A3 (29.7cm x 42.0cm)","A3"),
        EPS_A4((int)PageSize.A4.getWidth(), (int)PageSize.A4.getHeight(),"A4 (21.0cm x 29.7cm)","A4"),
        EPS_A5((int)PageSize.A5.getWidth(), (int)PageSize.A5.getHeight(),"A5 (14.8cm x 21.0cm)", "A5");
        public int pageWidth = 0; //大小是点
        public int pageHeight = 0;
        public String des = "";
        public String simpleDes = "";
        EPageSize(int pageWidth, int pageHeight, String des, String simpleDes){
            this.pageHeight = pageHeight;
            this.pageWidth = pageWidth;
            this.des = des;
            this.simpleDes = simpleDes;
        }
    }

    /**
     * Takes its page size from the export setting; ePageSize keeps its A4 default.
     */
    public PuzzleDocument(PdfExportSetting exportSetting) {
        pdfExportSetting = exportSetting;
        Size size = pdfExportSetting.getSize();
        pageWidth = size.getWidth();
        pageHeight = size.getHeight();
    }

    /**
     * The export setting stays the default new instance created at field initialisation.
     */
    public PuzzleDocument(EPageSize ePageSize){
        pageWidth = ePageSize.pageWidth;
        pageHeight = ePageSize.pageHeight;
        this.ePageSize = ePageSize;
    }

    /**
     * Null pages are ignored rather than stored.
     */
    public void addPager(PuzzleDocPager pager){
        if (pager != null) {
            puzzleDocPagers.add(pager);
        }
    }

    public ArrayList<PuzzleDocPager> getPuzzleDocPagers() {
        return puzzleDocPagers;
    }

    /**
     * A zero page height makes this float division return infinity, or NaN when the width is also
     * zero.
     */
    public float getAspectRatio(){
        return (float)pageWidth / (float)pageHeight;
    }


    String textWaterMark = null;
    public void setTextWaterMark(String txtMark){
        textWaterMark = txtMark;
    }

    /**
     * An empty string counts as no watermark, so getTextWaterMark returns null for it and callers
     * need only a null check.
     */
    boolean hasTextWaterMark(){
        if(textWaterMark != null && !textWaterMark.isEmpty() ){
            return true;
        }
        return false;
    }

    public String getTextWaterMark() {
        if(hasTextWaterMark()){
            return textWaterMark;
        }
        return null;
    }

}

/*
 * Export page settings: page size, orientation and where blank space is reserved; getSize gives
 * the width and height, swapped for horizontal pages.
 */
package com.obrora.escore.model.pdf;

import android.util.Size;

import com.obrora.escore.model.puzzle.PuzzleDocument;

/*
导出pdf文件的设置
 */

public class PdfExportSetting {
    public PuzzleDocument.EPageSize size= PuzzleDocument.EPageSize.EPS_A4;
    public EPdfOrientation orientation= EPdfOrientation.EPO_Vertical;
    public boolean leftPadding =true;//true左边预留位置，false 中间预留位置
    public Size getSize(){//获取导出页面的大小，会根据是否横纵向进行旋转
        Size rsize=new Size(size.pageWidth, size.pageHeight);
        if (orientation==EPdfOrientation.EPO_Horizontal){
            rsize=new Size(rsize.getHeight(),rsize.getWidth());
        }
        return rsize;
    }

    /**
     * Overloads rather than overrides Object.equals, so it runs only when the argument is typed as
     * PdfExportSetting.
     */
    public boolean equals(PdfExportSetting s){
        if(s==null)return false;
        if(size!=s.size)return false;
        if(orientation!=s.orientation)return false;
        return leftPadding ==s.leftPadding;
    }
}

/*
 * Export page orientations, each carrying a localized label read from string resources when the
 * enum is first loaded.
 */
package com.obrora.escore.model.pdf;

import com.obrora.escore.R;
import com.obrora.modbase.LanMgr;

public enum EPdfOrientation {
    EPO_Horizontal(LanMgr.getString(R.string.pdfpagedirecttransverse)),
    EPO_Vertical(LanMgr.getString(R.string.pdfpagedirectportrait));//横向排版，纵向排版

    public String des;

    EPdfOrientation(String des){
        this.des=des;
    }
}

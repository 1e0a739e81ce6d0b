/*
 * Result view for form recognition, exposing whether the picture's text data has an Excel file and
 * where that file is.
 */
package com.obrora.escore.model.textreg.bean;

import com.obrora.escore.model.Bean.TextRegPicItem;

public class FormTextRegResultBean extends RegResultBean {
    public FormTextRegResultBean(TextRegPicItem regPicItem){
        super(regPicItem);
    }

    public boolean hasExcelFile(){
        return regPicItem.getTextData().hasExcelFile();
    }
    public String getExcelFilepath(){
        return regPicItem.getTextData().getExcelFilepath();
    }
}

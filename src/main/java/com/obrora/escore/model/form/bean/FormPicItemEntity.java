/*
 * ObjectBox entity for one form page: file names for its picture and Excel file, a hasReg flag,
 * and extra data stored as a String through PicExtendFormData. Full paths are built from
 * FormItemMgr's folders, and deleteSelf removes both files and the record.
 */
package com.obrora.escore.model.form.bean;

import com.obrora.escore.db.ObjectBoxMgr;
import com.obrora.escore.model.form.FormItemMgr;
import com.obrora.modbase.utils.FileUtil;

import io.objectbox.annotation.Convert;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class FormPicItemEntity {
    @Id
    public long id;

    public String picFilename;
    public String excelFilename;

    public boolean hasReg = false;

    @Convert(converter = PicExtendFormData.class, dbType = String.class)
    public PicExtendFormData extendData;

    public void setExtendFormData(PicExtendFormData extendData) {
        this.extendData = extendData;
    }

    public void save() {
        ObjectBoxMgr.getInstance().getFormPicItemOperator().add(this);
    }

    public void update() {
        ObjectBoxMgr.getInstance().getFormPicItemOperator().update(this);
    }

    public String getPicFilepath() {
        // File names are stored relative to the folder; getFormPath also creates the folder if it
        // is missing.
        return FormItemMgr.getFormPath() + picFilename;
    }

    public String getExcelFilepath() {
        return FormItemMgr.getFormExcelPath() + excelFilename;
    }

    public void deleteSelf() {
        // Any exception is swallowed here. If a file removal throws, the later steps, including
        // the database delete, are skipped.
        try {
            FileUtil.removeFile(getPicFilepath(), null);
            FileUtil.removeFile(getExcelFilepath(), null);
            ObjectBoxMgr.getInstance().getFormPicItemOperator().delete(this);
        } catch (Exception e) {
        }
    }
}

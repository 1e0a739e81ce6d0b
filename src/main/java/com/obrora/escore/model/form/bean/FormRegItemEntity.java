/*
 * Holds a form record made from a picture and its generated Excel file, with a lazily filled
 * display name and a parent group. Its id is built from the creation time plus a static counter.
 */
package com.obrora.escore.model.form.bean;

import android.text.TextUtils;

import com.obrora.escore.GlobalSetting;

public class FormRegItemEntity {
    public long id;
    public String picFilename;
    public String excelFilename;
    public String formName;
    public long parentGroupId = 0;
    public long createTime;//创建时间
    public long modifyTime;//修改时间
    /**
     * Shared by every instance; each constructor call raises it by one.
     */
    public static long idCount = 1;

    public FormRegItemEntity() {
        idCount++;
        createTime = System.currentTimeMillis();
        modifyTime = createTime;
        // Adding the counter separates objects made in the same millisecond: two created at time T
        // get T+2 and T+3.
        id = createTime + idCount;
    }

    /**
     * An empty name is replaced with "表格" plus the current time string and stored, so later calls
     * return the same name.
     */
    public String getFormName() {
        if (TextUtils.isEmpty(formName)) {
            formName = "表格" + GlobalSetting.timeStr();
        }
        return formName;
    }
}

/*
 * ObjectBox entity for forms in the older database store; each form links to its page items
 * through a to-many relation. FormItemMgr only reads these records to merge them into its JSON
 * list.
 */
package com.obrora.escore.model.form.bean;

import android.text.TextUtils;

import com.obrora.escore.GlobalSetting;
import com.obrora.escore.db.ObjectBoxMgr;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToMany;

@Deprecated
@Entity
public class FormItemEntity {
    /**
     * Set by FormItemEntityCursor when the entity is put, so the formPicItem relation can reach
     * the store.
     */
    transient BoxStore __boxStore;

    @Id
    public long id;

    public String formName;
    public long createTime;
    public long modifyTime;
    public long parentGroupId;

    public String getFormName() {
        // An empty name is replaced by a default built from the current time and kept in the
        // field. It is written to the database only if update is called later.
        if (TextUtils.isEmpty(formName)) {
            formName = "表格" + GlobalSetting.timeStr();
        }
        return formName;
    }

    public ToMany<FormPicItemEntity> formPicItem = new ToMany<>(this, FormItemEntity_.formPicItem);

    public void update() {
        ObjectBoxMgr.getInstance().getFormItemOperator().update(this);
    }

    public void delete() {
        // Each picture item deletes its files and its own record before the form record itself is
        // deleted.
        for(FormPicItemEntity item:formPicItem){
            item.deleteSelf();
        }
        ObjectBoxMgr.getInstance().getFormItemOperator().delete(this);
    }
}

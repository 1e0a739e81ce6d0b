/*
 * Thin wrapper around the form picture box. add and update both call put, which inserts an item
 * without an id and overwrites one that has an id; delete removes the stored item.
 */
package com.obrora.escore.db;

import com.obrora.escore.model.form.bean.FormPicItemEntity;

import io.objectbox.Box;

public class FormPicItemOperator {
    static final String TAG = "FormPicItemOperator";
    Box<FormPicItemEntity> box;
    FormPicItemOperator(Box<FormPicItemEntity> box) {
        this.box = box;
    }

    public void add(FormPicItemEntity item){
        box.put(item);
    }
    public void update(FormPicItemEntity item){ box.put(item); }
    public void delete(FormPicItemEntity item){
        box.remove(item);
    }
}

/*
 * Store access for form items: it lists all forms newest first by creation time and offers add,
 * update and removal. add and update both call put, so either one inserts a new item or overwrites
 * a stored one.
 */
package com.obrora.escore.db;

import com.obrora.escore.model.form.bean.FormItemEntity;
import com.obrora.escore.model.form.bean.FormItemEntity_;

import io.objectbox.Box;

import java.util.List;

public class FormItemOperator {
    static final String TAG = "FormItemOperator";
    Box<FormItemEntity> box;
    FormItemOperator(Box<FormItemEntity> box) {
        this.box = box;
    }



    public List<FormItemEntity> getFormItemList(){
        // Sorting is done in the query, so the list comes back already ordered with the most
        // recent createTime first.
        List<FormItemEntity> list = box.query().orderDesc(FormItemEntity_.createTime).build().find();
        return list;
    }
    public void add(FormItemEntity addItem){
        box.put(addItem);
    }
    public void update(FormItemEntity updateItem){
        box.put(updateItem);
    }

    public void delete(FormItemEntity deleteItem){
        box.remove(deleteItem);
    }
}

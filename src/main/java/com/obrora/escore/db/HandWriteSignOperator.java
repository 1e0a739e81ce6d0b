/*
 * Keeps handwritten signatures in their box. getList returns them all ordered by descending id;
 * add, update and delete map to put and remove.
 */
package com.obrora.escore.db;

import com.obrora.escore.model.Bean.HandWriteSignEntity;
import com.obrora.escore.model.Bean.HandWriteSignEntity_;

import io.objectbox.Box;

import java.util.List;

public class HandWriteSignOperator {
    Box<HandWriteSignEntity> box;

    /**
     * Public, unlike the other operators' constructors, though ObjectBoxMgr.init is what builds it
     * from the store.
     */
    public HandWriteSignOperator(Box<HandWriteSignEntity> box) {
        this.box = box;
    }

    public List<HandWriteSignEntity> getList(){
        return box.query().orderDesc(HandWriteSignEntity_.id).build().find();
    }

    public void addItem(HandWriteSignEntity item){
        box.put(item);
    }

    public void delete(HandWriteSignEntity item){
        box.remove(item);
    }

    public void updateItem(HandWriteSignEntity item){
        box.put(item);
    }
}

/*
 * Removal-only access to point entities, used when a document picture's polygon points are
 * deleted.
 */
package com.obrora.escore.db;

import com.obrora.escore.model.Bean.PointEntity;

import io.objectbox.Box;

public class PointEntityOperator {
    Box<PointEntity> box;
    PointEntityOperator(Box<PointEntity> box) {
        this.box = box;
    }

    public void delete(PointEntity item){
        box.remove(item);
    }
}

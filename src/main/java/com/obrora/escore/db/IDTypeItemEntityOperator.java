/*
 * Persists the per-type items of an ID photo; add and update both use put. deleteAndClear does
 * nothing for null, and otherwise removes the type photo and mask files named by the item before
 * removing its record.
 */
package com.obrora.escore.db;

import com.obrora.escore.model.Bean.IDTypeItemEntity;
import com.obrora.modbase.utils.FileUtil;

import io.objectbox.Box;

public class IDTypeItemEntityOperator {
    Box<IDTypeItemEntity> box;
    IDTypeItemEntityOperator(Box<IDTypeItemEntity> box) {
        this.box = box;
    }

    public void addItem(IDTypeItemEntity item){
        box.put(item);
    }

    public void delete(IDTypeItemEntity item){
        box.remove(item);
    }

    public void deleteAndClear(IDTypeItemEntity item){
        if (item == null) return;
        FileUtil.removeFile(item.typePhotoFile,null);
        FileUtil.removeFile(item.maskFilename,null);

        delete(item);
    }

    public void update(IDTypeItemEntity item){
        box.put(item);
    }

}

/*
 * Handles picture records that point at an image file. delete skips null, and deleteClear removes
 * the file at the record's full path before removing the record.
 */
package com.obrora.escore.db;

import com.obrora.escore.model.Bean.PicItemEntity;
import com.obrora.modbase.utils.FileUtil;

import io.objectbox.Box;

public class PicItemOperator {
    Box<PicItemEntity> box;
    PicItemOperator(Box<PicItemEntity> box) {
        this.box = box;
    }

    public void delete(PicItemEntity item){
        // The null check lets callers pass optional relation targets straight through.
        if(item != null)
            box.remove(item);
    }

    public void update(PicItemEntity item){
        box.put(item);
    }

    public void deleteClear(PicItemEntity item){
        if(item == null) return;
        FileUtil.removeFile(item.picFullPathName,null);
        delete(item);
    }
}

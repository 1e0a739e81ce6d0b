/*
 * Stores image sets and lists them newest first by creation time. deleteAndClear removes every
 * image file listed in the set's items before deleting the set record.
 */
package com.obrora.escore.db;

import com.obrora.escore.model.Bean.ImgSet;
import com.obrora.escore.model.Bean.ImgSetEntity;
import com.obrora.escore.model.Bean.ImgSetEntity_;
import com.obrora.modbase.utils.FileUtil;

import io.objectbox.Box;

import java.util.List;

public class ImgSetOperator {
    Box<ImgSetEntity> box;

    ImgSetOperator(Box<ImgSetEntity> box) {
        this.box = box;
    }

    public List<ImgSetEntity> getImgSetList() {
        return box.query().orderDesc(ImgSetEntity_.imgSetCreateTime).build().find();
    }

    public void addImgSet(ImgSetEntity imgSet) {
        box.put(imgSet);
    }

    public void updateEntity(ImgSetEntity imgSet) {
        box.put(imgSet);
    }

    public void deleteItem(ImgSetEntity imgSet) {
        box.remove(imgSet);
    }

    public void deleteAndClear(ImgSetEntity imgSet){
        if(imgSet == null) return;

        // The file names come from the nested ImgSet object held on the entity, so that object and
        // its item list must be non-null whenever a non-null entity is passed.
        for(ImgSet.ImgSetItem item:imgSet.imgSet.imgSetItems){
            FileUtil.removeFile(item.imgFilename,null);
        }

        deleteItem(imgSet);
    }

}

/*
 * Stores ID-photo records and lists them newest first by photo time. It deletes a record together
 * with its per-type photo items and the files on disk that they and the record refer to.
 */
package com.obrora.escore.db;

import com.obrora.escore.model.Bean.IDPhotoEntity;
import com.obrora.escore.model.Bean.IDPhotoEntity_;
import com.obrora.escore.model.Bean.IDTypeItemEntity;
import com.obrora.modbase.utils.FileUtil;

import io.objectbox.Box;

import java.util.List;

/**
 * 证件照操作类
 */
public class IDPhotoEntityOperator {
    static final String TAG = "IDPhotoEntityOperator";
    Box<IDPhotoEntity> box;

    IDPhotoEntityOperator(Box<IDPhotoEntity> box) {
        this.box = box;
    }

    public List<IDPhotoEntity> getDocItemList() {
        System.currentTimeMillis();
        List<IDPhotoEntity> list = box.query().orderDesc(IDPhotoEntity_.idPhotoTime).build().find();

        return list;
    }


    public void addItem(IDPhotoEntity item) {
        box.put(item);
    }

    public void delete(IDPhotoEntity item) {
        box.remove(item);
    }

    public void update(IDPhotoEntity item) {
        box.put(item);
    }

    /**
     * 删除证件照及其各类型照片和文件
     */
    public void deleteAndClear(IDPhotoEntity rootItem) {
        if (rootItem == null) return;

        // For each type item, the mask and type photo files are removed first, then the item's own
        // record through the shared IDTypeItemEntityOperator.
        for (IDTypeItemEntity item : rootItem.typeItemList) {
            FileUtil.removeFile(item.maskFilename,null);
            FileUtil.removeFile(item.typePhotoFile,null);

            ObjectBoxMgr.getInstance().getIdTypeItemEntityOperator().delete(item);
        }
        // Runs once every type item has been deleted: the relation change is written and the list
        // emptied, then the original photo file and the record itself go. Unlike
        // DocItemOperator.deleteAndClear, nothing is caught here, so an exception reaches the
        // caller.
        rootItem.typeItemList.applyChangesToDb();

        rootItem.typeItemList.clear();

        FileUtil.removeFile(rootItem.originPhotoFile,null);
        delete(rootItem);
    }



}

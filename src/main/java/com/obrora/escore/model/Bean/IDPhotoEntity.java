/*
 * Stored record of an ID photo. It keeps face and eye coordinates, the source file, a parent group
 * id and a to-many list of type items whose first entry decides the photo's type.
 */
package com.obrora.escore.model.Bean;

import com.obrora.escore.GlobalSetting;
import com.obrora.escore.model.idphoto.IDPhotoMgr;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;
import io.objectbox.relation.ToMany;

@Entity
public class IDPhotoEntity {
    @Id
    public long id;

    public String idPhotoName;
    public long idPhotoTime;

    // 人脸信息
    public int faceLeft;
    public int faceTop;
    public int faceRight;
    public int faceBottom;
    // 人眼信息

    public int leftEyeX;
    public int leftEyeY;

    public int rightEyeX;
    public int rightEyeY;

    public String originPhotoFile;//原始文件
    // 证件类型
    public ToMany<IDTypeItemEntity> typeItemList = new ToMany<>(this, IDPhotoEntity_.typeItemList);
    public long parentGroupId = 0;

    /**
     * Only the first item counts: an empty list gives null, otherwise the result is
     * IDPhotoMgr.findById for that item's type code.
     */
    public IDPhotoMgr.IDTypeItem getType() {
        if (typeItemList.size() == 0) {
            return null;
        }
        return IDPhotoMgr.findById(typeItemList.get(0).type);
    }

    /**
     * Returns an unsaved entity whose id stays 0, named with a fixed prefix followed by
     * GlobalSetting.timeStr().
     */
    public static IDPhotoEntity createEntity(String originFile, long parentGroupId) {
        IDPhotoEntity photoEntity = new IDPhotoEntity();
        photoEntity.idPhotoName = "证件照" + GlobalSetting.timeStr();
        photoEntity.originPhotoFile = originFile;
        photoEntity.idPhotoTime = System.currentTimeMillis();
        photoEntity.parentGroupId = parentGroupId;
        return photoEntity;
    }

    /**
     * Filled in by IDPhotoEntityCursor.attachEntity on each put.
     */
    @Transient
    transient BoxStore __boxStore;// DO NOT RENAME. Set by the cursor to allow for relations.

}

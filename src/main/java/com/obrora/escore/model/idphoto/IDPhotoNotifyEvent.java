/*
 * Event payload carrying a list of ID-photo entities and, when built with the two-list
 * constructor, a list of group entities; the single-list constructor leaves the group list null.
 */
package com.obrora.escore.model.idphoto;

import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.Bean.IDPhotoEntity;

import java.util.List;

public class IDPhotoNotifyEvent {
    public List<IDPhotoEntity> idPhotoEntityList;
    public List<GroupEntity> groupEntitiyList;
    public IDPhotoNotifyEvent(List<IDPhotoEntity> idPhotoEntityList) {
        this.idPhotoEntityList = idPhotoEntityList;
    }

    public IDPhotoNotifyEvent(List<GroupEntity> groupEntitiyList, List<IDPhotoEntity> idPhotoEntityList) {
        this.idPhotoEntityList = idPhotoEntityList;
        this.groupEntitiyList = groupEntitiyList;
    }
}

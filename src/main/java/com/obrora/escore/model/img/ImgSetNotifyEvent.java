/*
 * Carries one filtering result from ImgMgr.filterAndNotify to EventBus subscribers: the groups to
 * show and the image sets to show, as two separate lists.
 */
package com.obrora.escore.model.img;

import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.Bean.ImgSetEntity;

import java.util.List;

public class ImgSetNotifyEvent {
    public List<GroupEntity> groupEntitiyList;
    public List<ImgSetEntity> imgSetEntities;

    public ImgSetNotifyEvent(List<GroupEntity> groupEntitiyList, List<ImgSetEntity> imgSetEntities) {
        this.groupEntitiyList = groupEntitiyList;
        this.imgSetEntities = imgSetEntities;
    }
}

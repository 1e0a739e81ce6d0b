/*
 * Event object that carries a snapshot of groups and document items from the common document
 * manager to EventBus subscribers.
 */
package com.obrora.escore.model.esdoc;

import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.GroupEntity;

import java.util.List;

public class CommonDocNotifyEvent {
    public List<GroupEntity> groupEntitiyList;
    public List<DocItemEntity> docEntityList;
    /**
     * Leaves groupEntitiyList null; subscribers that read groups must cope with that.
     */
    public CommonDocNotifyEvent(List<DocItemEntity> docEntityList) {
        this.docEntityList = docEntityList;
    }
    public CommonDocNotifyEvent(List<GroupEntity> groupEntitiyList, List<DocItemEntity> docEntityList) {
        this.docEntityList = docEntityList;
        this.groupEntitiyList = groupEntitiyList;
    }
}

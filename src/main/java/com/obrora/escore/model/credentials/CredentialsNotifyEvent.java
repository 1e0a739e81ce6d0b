/*
 * Carries the filtered group and document lists that CredentialsEntityMgr posts on EventBus for
 * list subscribers.
 */
package com.obrora.escore.model.credentials;

import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.GroupEntity;

import java.util.List;

//证件列表变化事件
public class CredentialsNotifyEvent {
    public List<DocItemEntity> docEntityList;
    public List<GroupEntity> groupEntitiyList;

    /**
     * Leaves groupEntitiyList null, while CredentialsItemMove.onDataList adds both lists and so
     * needs the two-list constructor.
     */
    public CredentialsNotifyEvent(List<DocItemEntity> docEntityList){
        this.docEntityList = docEntityList;
    }

    public CredentialsNotifyEvent(List<GroupEntity> groupEntitiyList, List<DocItemEntity> docEntityList){
        this.docEntityList = docEntityList;
        this.groupEntitiyList = groupEntitiyList;
    }
}

/*
 * Adapts credential documents to the group move manager. While a move runs, this object is
 * registered on EventBus; each CredentialsNotifyEvent is flattened into one list of groups
 * followed by documents and passed to the listener. setListListener asks CredentialsEntityMgr to
 * post the current lists, so startMove must register first or that first event is missed.
 * applyMoveItems saves the target group id into each prepared document.
 */
package com.obrora.escore.model.credentials;

import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.esdoc.ESTypeGroupMgr;
import com.obrora.escore.model.esdoc.ESTypeGroupMoveMgr;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CredentialsItemMove implements ESTypeGroupMoveMgr.IItemMove {
    List<DocItemEntity> prepareMoveList;
    ESTypeGroupMoveMgr.IGroupAndItemListListener listListener;

    public CredentialsItemMove(List<DocItemEntity> prepareMoveList){
        this.prepareMoveList = prepareMoveList;
    }

    @Override
    public void updateList() {

    }

    @Override
    public void startMove() {
        // The guard avoids EventBus's error on registering the same subscriber twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void endMove() {
        // Guarded so endMove is harmless when startMove never ran.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void setListListener(ESTypeGroupMoveMgr.IGroupAndItemListListener listListener) {
        this.listListener = listListener;
        // Triggers an immediate post so the listener gets the current lists.
        CredentialsEntityMgr.getInstance().filterAndNotify();
    }

    @Override
    public void applyMoveItems(long groupId) {
        // Saves each document's new parent id; no list refresh happens here.
        for(DocItemEntity itemEntity: prepareMoveList){
            CredentialsEntityMgr.getInstance().updateGroupInfo(itemEntity, groupId);
        }
    }

    @Override
    public ESTypeGroupMgr getGroupMgr() {
        return CredentialsEntityMgr.getInstance().getGroupMgr();
    }

    @Override
    public int getPrepareMoveItemSize() {
        return prepareMoveList.size();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataList(CredentialsNotifyEvent postEvent){
        if(listListener != null){
            ArrayList<Object> needDisplayList = new ArrayList<>();
            needDisplayList.addAll(postEvent.groupEntitiyList);
            needDisplayList.addAll(postEvent.docEntityList);
            listListener.onGroupAndItemList(needDisplayList);
        }
    }
}

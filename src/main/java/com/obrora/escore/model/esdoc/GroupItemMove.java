/*
 * Lets a set of groups be moved into another group, and hides those same groups from the
 * destination list shown while the move is in progress. A constructor records the groups and their
 * ids, startMove subscribes to EventBus and endMove unsubscribes. While subscribed, onDataList
 * strips the moving groups from each CommonDocNotifyEvent before passing groups and documents to
 * the listener. applyMoveItems renames any group whose name already exists in the target,
 * re-parents it, and then notifies once.
 */
package com.obrora.escore.model.esdoc;

import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.GroupEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupItemMove implements ESTypeGroupMoveMgr.IItemMove {
    List<GroupEntity>groupEntityList = new ArrayList<>();
    ESTypeGroupMgr groupMgr;
    public GroupItemMove(ESTypeGroupMgr groupMgr,GroupEntity groupEntity){
        this.groupMgr = groupMgr;
        groupEntityList.add(groupEntity);
        // groupIdSet's initializer runs before any constructor body even though the field is
        // declared further down, so it is never null here.
        groupIdSet.add(groupEntity.id);
    }
    public GroupItemMove(ESTypeGroupMgr groupMgr, List<GroupEntity>groupEntityList){
        this.groupMgr = groupMgr;
        // The caller's list is kept by reference, not copied, so later changes to it change what
        // gets moved.
        this.groupEntityList = groupEntityList;
        for(GroupEntity groupEntity:groupEntityList){
            groupIdSet.add(groupEntity.id);
        }
    }
    @Override
    public void startMove() {
        // The check is needed because EventBus throws if the same subscriber is registered twice,
        // so calling startMove repeatedly is harmless.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void endMove() {
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    ESTypeGroupMoveMgr.IGroupAndItemListListener listListener;
    HashSet<Long> groupIdSet = new HashSet<>();
    @Override
    public void setListListener(ESTypeGroupMoveMgr.IGroupAndItemListListener listener) {
        this.listListener = listener;
        // onDataList forwards nothing while listListener is null, so the listener is assigned
        // before the filter-and-notify pass is requested.
        CommonDocItemMgr.getInstance().filterAndNotify();
    }

    @Override
    public void updateList() {

    }

    @Override
    public void applyMoveItems(long targetGroupId ) {
        for(GroupEntity groupEntity:groupEntityList){
            String tmpGroupName = groupEntity.groupName;
            int tmpIdx = 1;
            // Each suffix is built from the original name rather than the previous candidate:
            // "Scan" becomes "Scan(1)", then "Scan(2)", and so on. The loop stops once tmpIdx
            // reaches 1000, keeping the last candidate tried.
            while (groupMgr.groupNameIsExist(targetGroupId,tmpGroupName)){
                tmpGroupName = groupEntity.groupName+"("+tmpIdx+")";
                tmpIdx++;
                if(tmpIdx>=1000)break;
            }
            groupEntity.setGroupName(tmpGroupName,false);
            // Every group update passes false, and a single updateAndNotify follows the loop.
            groupMgr.updateGroupInfo(groupEntity,targetGroupId,false);
        }
        groupMgr.updateAndNotify();
    }

    @Override
    public ESTypeGroupMgr getGroupMgr() {
        return groupMgr;
    }

    @Override
    public int getPrepareMoveItemSize() {
        return groupEntityList.size();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataList(CommonDocNotifyEvent evt) {
        if(listListener!=null) {
            ArrayList<Object> objectList = new ArrayList<>();
            List<GroupEntity>toGroupEntityList = new ArrayList<>();
            for(GroupEntity groupEntity:evt.groupEntitiyList){
                if(groupIdSet.contains(groupEntity.id)){
                    toGroupEntityList.add(groupEntity);
                }
            }
            if(!toGroupEntityList.isEmpty()) {
                evt.groupEntitiyList.removeAll(toGroupEntityList);
            }
            // Groups are placed ahead of documents in the combined list.
            objectList.addAll(evt.groupEntitiyList);
            objectList.addAll(evt.docEntityList);
            listListener.onGroupAndItemList(objectList);
        }
    }

}

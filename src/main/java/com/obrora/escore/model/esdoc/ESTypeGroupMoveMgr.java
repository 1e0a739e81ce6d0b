/*
 * Holds one process-wide item-move session. startMovingItems stores the IItemMove, calls its
 * startMove and stashes its group manager's current group; endMovingItems restores that group and
 * then calls endMove. In between, list and navigation calls delegate to the session and its
 * ESTypeGroupMgr, so browsing for a destination changes that manager's current group. Every method
 * except getMovingSize dereferences itemMove without a check, so startMovingItems must have run
 * first.
 */
package com.obrora.escore.model.esdoc;

import com.obrora.escore.model.Bean.GroupEntity;

import java.util.List;

/**
 * 分组移动管理器
 */
public class ESTypeGroupMoveMgr {

    /**
     * The nested holder creates the instance on the first call to getInstance, and class
     * initialization makes this happen once.
     */
    static class SingleHolder {
        public static ESTypeGroupMoveMgr instance = new ESTypeGroupMoveMgr();
    }

    public static ESTypeGroupMoveMgr getInstance() {
        return SingleHolder.instance;
    }

    public interface IGroupAndItemListListener {
        public void onGroupAndItemList(List<Object> groupEntityList);
    }

    public interface IItemMove {
        public void startMove();

        public void updateList();

        public void endMove();

        public void applyMoveItems(long distGroupId);

        public int getPrepareMoveItemSize();

        public ESTypeGroupMgr getGroupMgr();

        public void setListListener(IGroupAndItemListListener listListener);

    }

    IItemMove itemMove;

    public void startMovingItems(IItemMove itemMove) {
        this.itemMove = itemMove;
        itemMove.startMove();
        // Stashing after startMove records the group the items come from, before any navigation.
        itemMove.getGroupMgr().stashCurrentGroupID();
    }

    public void updateList() {
        itemMove.updateList();
    }

    public void endMovingItems() {
        // The group is restored before endMove, so the session ends with the original group
        // current again; this restore sends no onCurGroupChange.
        itemMove.getGroupMgr().popStashGroupToCurrent();
        itemMove.endMove();
    }

    public long getItemsGroupId() {
        // Returns the id of the group that was current when the move started: 0 for the top level,
        // or -1 after endMovingItems.
        return itemMove.getGroupMgr().stashGroupId;
    }

    public GroupEntity getCurGroup(){
        return itemMove.getGroupMgr().getCurrentGroup();
    }

    public void applyMoveItems(long distGroupId) {
        itemMove.applyMoveItems(distGroupId);
    }

    public void setListListener(IGroupAndItemListListener listListener) {
        itemMove.setListListener(listListener);
    }

    public int getMovingSize() {
        // Returns 0 before any session has been started.
        if (itemMove == null)
            return 0;
        return itemMove.getPrepareMoveItemSize();
    }




    //////////////////////////////////////////GROUP//////////////////////////////////////
    //////////////////////////////////////////GROUP//////////////////////////////////////
    //////////////////////////////////////////GROUP//////////////////////////////////////

    public void setCurrentGroup(GroupEntity groupEntity) {
        itemMove.getGroupMgr().setCurrentGroup(groupEntity);
    }

    public long getCurrentGroupID() {
        return itemMove.getGroupMgr().getCurrentGroupID();
    }

    public GroupEntity getCurrentGroup() {
        return itemMove.getGroupMgr().getCurrentGroup();
    }

    public boolean isCurRootGroup() {
        return itemMove.getGroupMgr().isCurRootGroup();
    }

    public void changeToParentGroup() {
        itemMove.getGroupMgr().changeToParentGroup();
    }

    public ESDocLabelMgr.DocLabelType getDocType() {
        return itemMove.getGroupMgr().getLabelType();
    }

    public ESTypeGroupMgr getGroupMgr() {
        return itemMove.getGroupMgr();
    }


}

/*
 * Singleton that drives one copy operation at a time through a supplied IItemCopy.
 * startCopyingItems stores the copier, lets it begin, then stashes the group manager's current
 * group id. endCopyingItems restores that stashed group and then lets the copier finish. Every
 * other method except getCopyingSize forwards to the stored copier or its ESTypeGroupMgr, so those
 * methods need startCopyingItems to have run first.
 */
package com.obrora.escore.model;

import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.escore.model.esdoc.ESTypeGroupMgr;

import java.util.List;

public class ESCommonCopyMgr {

    public static ESCommonCopyMgr getInstance() {
        return SingleHolder.instance;
    }


    /**
     * Returns the group id stashed by startCopyingItems, which is the group that was current when
     * copying began.
     */
    public long getItemsGroupId() {
        return itemCopy.getGroupMgr().stashGroupId;
    }

    public GroupEntity getCurGroup() {
        return itemCopy.getGroupMgr().getCurrentGroup();
    }

    public interface IItemCopy{
        public void startCopy(); //当选择开始复制时会调用的方法
        public void endCopy(); //当取消复制、确定复制后会调用
        public void applyCopyItems(long newGroupId,ICommonTaskResultListener resultListener);//复制
        public int getPrepareCopyItemSize();
        public void setListListener(IGroupAndItemListListener listener);
        public ESTypeGroupMgr getGroupMgr();

    }

    public interface IGroupAndItemListListener{
        public void onGroupAndItemList(List<Object> items);
    }

    /**
     * Stays null until the first startCopyingItems call, and until then each forwarding method
     * throws a NullPointerException. It is not cleared by endCopyingItems.
     */
    IItemCopy itemCopy;

    public void applyCopyItems(long newGroupId,ICommonTaskResultListener resultListener){
        itemCopy.applyCopyItems(newGroupId,resultListener);
    }

    public void setListListener(IGroupAndItemListListener listener){
        itemCopy.setListListener(listener);
    }

    /**
     * This is the only method that tolerates a missing copier; with no copy started it reports 0.
     */
    public int getCopyingSize(){
        return itemCopy == null ? 0 : itemCopy.getPrepareCopyItemSize();
    }

    public void setCurrentGroup(GroupEntity groupEntity){
        itemCopy.getGroupMgr().setCurrentGroup(groupEntity);
    }

    public long getCurrentGroupID(){
       return itemCopy.getGroupMgr().getCurrentGroupID();
    }

    public GroupEntity getCurrentGroup(){
        return itemCopy.getGroupMgr().getCurrentGroup();
    }

    public boolean isCurRootGroup() {
        return itemCopy.getGroupMgr().isCurRootGroup();
    }

    public void changeToParentGroup() {
        itemCopy.getGroupMgr().changeToParentGroup();
    }

    public ESDocLabelMgr.DocLabelType getDocType() {
        return itemCopy.getGroupMgr().getLabelType();
    }

    public ESTypeGroupMgr getGroupMgr() {
        return itemCopy.getGroupMgr();
    }

    public void startCopyingItems(IItemCopy itemCopy){
        this.itemCopy = itemCopy;
        itemCopy.startCopy();
        // The stash runs after startCopy, so the id saved is the current group as it stands once
        // the copier has started.
        this.itemCopy.getGroupMgr().stashCurrentGroupID();
    }

    public void endCopyingItems(){
        // The group is restored before endCopy, so the copier finishes with the stashed group
        // already current again.
        itemCopy.getGroupMgr().popStashGroupToCurrent();
        itemCopy.endCopy();
    }

    static class SingleHolder {
        public static ESCommonCopyMgr instance = new ESCommonCopyMgr();
    }
}

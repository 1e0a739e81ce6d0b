/*
 * Keeps an in-memory tree of groups for one document label type, loaded through the ObjectBox
 * group operator, and tracks which group the user is currently inside. updateCacheGroup rebuilds
 * the top-level list and an id-to-group map from storage. Lookups, name checks and navigation all
 * read those caches, so a change written to storage shows up there only after a refresh, which
 * runs directly, through an updateCache flag, or through updateAndNotify. Create, move and delete
 * methods write each changed entity and its old and new parent through the operator, then report
 * to IGroupChangeListener. currentGroup null means the top level, and stashGroupId lets a caller
 * save that position and restore it later.
 */
package com.obrora.escore.model.esdoc;

import com.obrora.escore.db.ObjectBoxMgr;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.ICommonTaskResultListener;
import com.obrora.modbase.ModelHander;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class ESTypeGroupMgr {
    final static String TAG = "ESTypeGroupMgr";

    /**
     * Scopes every storage query, and every group this manager creates, to one label type.
     */
    ESDocLabelMgr.DocLabelType labelType;
    IGroupChangeListener listener;
    /**
     * Holds top-level groups only, as returned by storage; children are reached through each
     * group's subGroupList.
     */
    List<GroupEntity> cacheGroupList = new ArrayList<>();
    /**
     * Holds every group at any depth, keyed by id. updateCacheGroup fills it and getGroupUseID
     * reads it, so an id not yet cached resolves to null.
     */
    HashMap<Long, GroupEntity> cacheGroupMap = new HashMap<>();

    /**
     * Null stands for the top level of the type.
     */
    GroupEntity currentGroup = null;
    IGroupCacheUpdateListener cacheUpdateListener;
    /**
     * -1 means nothing is stashed; 0 is stored when the stash was taken at the top level.
     */
    public long stashGroupId = -1;

    public interface IGroupCacheUpdateListener {
        void onGroupCacheUpdate();
    }

    public interface IGroupChangeListener {
        public void onGroupListChange();

        void onGroupDelete(HashMap<Long, GroupEntity> groupMap);
        public void onCurGroupChange();

    }

    public ESTypeGroupMgr(ESDocLabelMgr.DocLabelType type, IGroupChangeListener listener) {
        this.labelType = type;
        this.listener = listener;
    }

    public ESDocLabelMgr.DocLabelType getLabelType() {
        return labelType;
    }

    public HashMap<Long,GroupEntity> getAllGroupMap(){
        // Returns a shallow copy so callers can iterate while the cache is rebuilt; the
        // GroupEntity objects themselves are shared.
        return new HashMap<>(cacheGroupMap);
    }

    public void refreshModifyTime(GroupEntity group) {
        // Fires onGroupListChange after updating the group's modify time; the caches are not
        // rebuilt.
        group.refreshModifyTime(true);
        listener.onGroupListChange();
    }

    public boolean isCacheListEmpty() {
        return cacheGroupList.isEmpty();
    }

    public List<GroupEntity> getCacheGroupList() {
        return cacheGroupList;
    }

    /**
     * Starts from the current group's direct children, or from the top-level list at the root.
     * With containSubGroup the direct children come first, followed by each child's descendants in
     * turn; e.g. children A and B, where A holds A1, give [A, B, A1].
     */
    public List<GroupEntity> getCurGroupList(boolean containSubGroup) {
        List<GroupEntity> dest = new ArrayList<>();
        if (currentGroup != null) {
            dest.addAll(currentGroup.subGroupList);
        }else{
            dest.addAll(cacheGroupList);
        }

        List<GroupEntity> retList = new ArrayList<>();
        retList.addAll(dest);
        if (containSubGroup) {
            for (GroupEntity each : dest) {
                List<GroupEntity> subList = getSubGroupListWithRecursion(each);
                retList.addAll(subList);
            }
        }
        return retList;
    }

    /**
     * Returns 0 when the id is not in the cache, otherwise the stored parentID.
     */
    public long getParentGroupIdById(long groupId){
        GroupEntity gp = getGroupUseID(groupId);
        if(gp == null)
            return 0;
        return gp.parentID;
    }

    public List<GroupEntity> getAllGroupList() {
        // Returns a flattened snapshot of all cached groups regardless of depth, in HashMap
        // iteration order.
        return new ArrayList<>(cacheGroupMap.values());
    }

    /**
     * Walks the tree depth-first, listing each group before its children and leaving out the
     * starting group: A with children A1 (holding A1a) and A2 yields [A1, A1a, A2]. A null group
     * gives an empty list.
     */
    public List<GroupEntity> getSubGroupListWithRecursion(GroupEntity groupEntity) {
        if (groupEntity == null)
            return new ArrayList();

        List<GroupEntity> retList = new ArrayList();
        List<GroupEntity> subGroupList = groupEntity.subGroupList;
        for (GroupEntity each : subGroupList) {
            retList.add(each);
            List<GroupEntity> sublist = getSubGroupListWithRecursion(each);
            retList.addAll(sublist);
        }
        return retList;
    }

    /**
     * 更新所有分组的缓存列表和map
     */
    public void updateCacheGroup() {
        // Both caches are cleared first so that a group deleted in storage cannot survive in the
        // map.
        cacheGroupList.clear();
        cacheGroupMap.clear();
        // The list reference is replaced rather than refilled, so a list handed out earlier by
        // getCacheGroupList is the old object that was just cleared.
        cacheGroupList = ObjectBoxMgr.getInstance().getGroupEntityOperator().getGroupListByType(labelType);
        // Breadth-first walk over subGroupList from the top-level groups, so every reachable group
        // lands in the map; null entries are skipped.
        LinkedList<GroupEntity> needsearchList = new LinkedList<>(cacheGroupList);
        while (needsearchList.size() != 0) {
            GroupEntity groupEntity = needsearchList.poll();
            if (groupEntity != null) {
                cacheGroupMap.put(groupEntity.id, groupEntity);
                List<GroupEntity> subList = groupEntity.subGroupList;
                needsearchList.addAll(subList);
            }
        }

        // Re-points currentGroup to the freshly loaded instance with the same id, so later edits
        // act on cached objects; if that id is gone, the old object is kept.
        if (currentGroup != null) {
            //更新cur group
            if (cacheGroupMap.containsKey(currentGroup.id)) {
                currentGroup = cacheGroupMap.get(currentGroup.id);
            }
        }
        // Only the cache listener fires here; onGroupListChange is left to callers such as
        // updateAndNotify.
        if (cacheUpdateListener != null) {
            cacheUpdateListener.onGroupCacheUpdate();
        }
    }

    /**
     * Counts groups at every depth, not just the top-level ones.
     */
    public int totalGroupCount() {
        return cacheGroupMap.size();
    }


    /**
     * 检查分组名称是否在同一个层级已经存在
     *
     * @param parentGroupEntity 父分组，如果为null则为该类型下的顶级分组
     */
    public boolean groupNameIsExist(GroupEntity parentGroupEntity, String newGroupName) {
        //root
        if (parentGroupEntity == null) {
            // Uses case-sensitive String.equals against siblings only, so the same name may repeat
            // at different levels.
            List<GroupEntity> oneLevel = cacheGroupList;
            for (GroupEntity each : oneLevel) {
                if (each.groupName.equals(newGroupName)) {
                    return true;
                }
            }
        } else {
            List<GroupEntity> oneLevel = parentGroupEntity.subGroupList;
            for (GroupEntity each : oneLevel) {
                if (each.groupName.equals(newGroupName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean groupNameIsExist(long parentGroupId, String newGroupName) {
        // An id missing from the cache resolves to null, so the names are checked against the
        // top-level list.
        GroupEntity parent = getGroupUseID(parentGroupId);
        return groupNameIsExist(parent, newGroupName);
    }

    public boolean newGroup(GroupEntity parentGroup, String groupName) {
        // Returns false without writing anything when a sibling already has the name. A child is
        // persisted first, then appended to the parent's subGroupList, and the parent is saved
        // too; after that the caches are rebuilt and onGroupListChange fires.
        if (groupNameIsExist(parentGroup, groupName))
            return false;

        GroupEntity group = new GroupEntity();
        group.groupName = groupName;
        group.groupModifyTime = System.currentTimeMillis();
        group.type = labelType;

        if (parentGroup == null) {
            ObjectBoxMgr.getInstance().getGroupEntityOperator().addGroup(group);
        } else {
            group.parentID = parentGroup.id;

            ObjectBoxMgr.getInstance().getGroupEntityOperator().addGroup(group);
            parentGroup.subGroupList.add(group);
            ObjectBoxMgr.getInstance().getGroupEntityOperator().update(parentGroup);
        }
        updateCacheGroup();
        listener.onGroupListChange();
        return true;
    }

    public GroupEntity newGroup(GroupEntity parentGroup, String groupName, boolean updateCache) {
        // Follows the same creation path but returns the new group, or null on a name clash, and
        // never calls onGroupListChange. With updateCache false, the new group is absent from
        // getGroupUseID until a later refresh.
        if (groupNameIsExist(parentGroup, groupName))
            return null;

        GroupEntity group = new GroupEntity();
        group.groupName = groupName;
        group.groupModifyTime = System.currentTimeMillis();
        group.type = labelType;

        if (parentGroup == null) {
            ObjectBoxMgr.getInstance().getGroupEntityOperator().addGroup(group);
        } else {
            group.parentID = parentGroup.id;

            ObjectBoxMgr.getInstance().getGroupEntityOperator().addGroup(group);
            parentGroup.subGroupList.add(group);
            ObjectBoxMgr.getInstance().getGroupEntityOperator().update(parentGroup);
        }
        if (updateCache) {
            updateCacheGroup();
        }
        return group;
    }


    public GroupEntity newGroupWithCopy(GroupEntity parentGroup, GroupEntity copyFrom) {
        // Copies only the name from copyFrom, skips the sibling-name check, and leaves the cache
        // refresh and notification to the caller.
        GroupEntity group = new GroupEntity();
        group.groupName = copyFrom.groupName;
        group.groupModifyTime = System.currentTimeMillis();
        group.type = labelType;

        if (parentGroup == null) {
            ObjectBoxMgr.getInstance().getGroupEntityOperator().addGroup(group);
        } else {
            group.parentID = parentGroup.id;

            ObjectBoxMgr.getInstance().getGroupEntityOperator().addGroup(group);
            parentGroup.subGroupList.add(group);
            ObjectBoxMgr.getInstance().getGroupEntityOperator().update(parentGroup);
        }

        return group;
    }

    public void addGroup(GroupEntity addGroupEntity) {
        // Persists the entity as it is, without linking it into a parent's subGroupList or
        // refreshing the caches.
        ObjectBoxMgr.getInstance().getGroupEntityOperator().addGroup(addGroupEntity);
    }

    /**
     * 重命名
     */
    public boolean renameGroup(GroupEntity group, String newName) {
        // Resolves the parent by parentID; an id not in the cache yields null, which checks names
        // against the top-level list.
        GroupEntity cacheGroup = getGroupUseID(group.parentID);
        if (groupNameIsExist(cacheGroup, newName))
            return false;

        // No cache rebuild follows; onGroupListChange is fired directly.
        group.setGroupName(newName, true);
        listener.onGroupListChange();
        return true;
    }

    public void updateGroup(GroupEntity groupEntity) {
        ObjectBoxMgr.getInstance().getGroupEntityOperator().update(groupEntity);
    }

    /**
     * 只要把updateCache设为true后面就不需要调用updateCacheGroup()了
     */
    public boolean updateGroupInfo(GroupEntity groupEntity, long newParentID, boolean updateCache, boolean ignoreSameLevel) {
        // Refuses to make a group its own parent. Unless ignoreSameLevel is set, it also refuses
        // when a group under the new parent already has this name.
        if (groupEntity.id == newParentID)
            return false;

        //same level name check
        if (!ignoreSameLevel && groupNameIsExist(getGroupUseID(newParentID), groupEntity.groupName))
            return false;

        //in subgroup
        List<GroupEntity> subGroupList = getSubGroupListWithRecursion(groupEntity);
        // Refuses to move a group beneath one of its own descendants, which would form a cycle:
        // moving A under its grandchild A1a fails because A1a appears in A's descendant list.
        for (GroupEntity each :
                subGroupList) {
            if (each.id == newParentID)
                return false;
        }

        // Both parents are resolved before parentID changes; a parent missing from the cache just
        // skips that side.
        GroupEntity newParent = getGroupUseID(newParentID);
        GroupEntity oldParent = getGroupUseID(groupEntity.parentID);
        if (oldParent != null) {
            // The group is removed from the old parent's list and the parent is saved, then the
            // group's new parentID is saved, then the group is added to the new parent and that
            // parent is saved.
            oldParent.subGroupList.remove(groupEntity);
            ObjectBoxMgr.getInstance().getGroupEntityOperator().update(oldParent);
        }

        groupEntity.parentID = newParentID;
        ObjectBoxMgr.getInstance().getGroupEntityOperator().update(groupEntity);

        if (newParent != null) {
            newParent.subGroupList.add(groupEntity);
            ObjectBoxMgr.getInstance().getGroupEntityOperator().update(newParent);
        }

        // With updateCache false, neither the caches nor the listener are touched, and the caller
        // must refresh later.
        if (updateCache) {
            updateCacheGroup();
            listener.onGroupListChange();
        }
        return true;
    }

    public boolean updateGroupInfo(GroupEntity groupEntity, long newParentID, boolean updateCache) {
        /* 不能把自己的父级修改为自己 */
        if (groupEntity.id == newParentID)
            return false;

        /* 不能有重名的分组 */
        if (groupNameIsExist(getGroupUseID(newParentID), groupEntity.groupName))
            return false;

        /* 不能把子分组设置成父分组 */

        List<GroupEntity> subGroupList = getSubGroupListWithRecursion(groupEntity);
        for (GroupEntity each :
                subGroupList) {
            if (each.id == newParentID)
                return false;
        }

        GroupEntity newParent = getGroupUseID(newParentID);
        GroupEntity oldParent = getGroupUseID(groupEntity.parentID);
        if (oldParent != null) {
            oldParent.subGroupList.remove(groupEntity);
            ObjectBoxMgr.getInstance().getGroupEntityOperator().update(oldParent);
        }

        groupEntity.parentID = newParentID;
        ObjectBoxMgr.getInstance().getGroupEntityOperator().update(groupEntity);

        if (newParent != null) {
            newParent.subGroupList.add(groupEntity);
            ObjectBoxMgr.getInstance().getGroupEntityOperator().update(newParent);
        }

        if (updateCache) {
            updateCacheGroup();
            listener.onGroupListChange();
        }
        return true;
    }

    public void updateGroupInfo(List<GroupEntity> groupEntityList, long newParentID, boolean allowRename) {
        // Moves each group under newParentID, then rebuilds the caches once and notifies. With
        // allowRename a clashing name gets a suffix: "Doc" becomes "Doc(1)", then "Doc(2)" and so
        // on, stopping once "Doc(999)" has been tried; the result is applied with
        // setGroupName(..., false).
        for (GroupEntity groupEntity : groupEntityList) {
            if (allowRename) {
                String newGroupName = groupEntity.groupName;
                int indexOfSameNameTry = 1;
                while (groupNameIsExist(newParentID, newGroupName)) {
                    newGroupName = groupEntity.groupName + "(" + indexOfSameNameTry + ")";
                    if (++indexOfSameNameTry >= 1000) {
                        break;
                    }
                }
                groupEntity.setGroupName(newGroupName, false);
            }
            // Passes ignoreSameLevel true, so without allowRename no name check is made at all.
            // Moves refused by the self or descendant checks are skipped without notice, and the
            // refresh waits for updateAndNotify below.
            updateGroupInfo(groupEntity, newParentID, false, true);
        }
        updateAndNotify();
    }

    public void moveToRecycleBin(List<GroupEntity> groupEntityList, long newParentID) {
        for (GroupEntity groupEntity : groupEntityList) {
            // Clears the favorite flag on each group before moving them all under newParentID
            // without renaming.
            groupEntity.setIsFavorite(false, false);
        }
        updateGroupInfo(groupEntityList, newParentID, false);
    }

    public void updateAndNotify() {
        // Rebuilds the caches before firing onGroupListChange, so the listener reads fresh data.
        updateCacheGroup();
        listener.onGroupListChange();
    }

    public void deleteGroup(GroupEntity group, boolean containSubgroup, boolean update) {
        // Collects the group and all its descendants breadth-first into an id map and hands it to
        // onGroupDelete before anything is removed from storage. The map always includes the
        // descendants, whatever containSubgroup says.
        HashMap<Long, GroupEntity> needDeleteIdMap = new HashMap<>();
        needDeleteIdMap.put(group.id, group);

        LinkedList<GroupEntity> searchList = new LinkedList<>(group.subGroupList);
        while (searchList.size() != 0) {
            GroupEntity entity = searchList.poll();
            if (entity != null) {
                needDeleteIdMap.put(entity.id, entity);
                List<GroupEntity> subList = entity.subGroupList;
                searchList.addAll(subList);
            }
        }
        listener.onGroupDelete(needDeleteIdMap);
        ObjectBoxMgr.getInstance().getGroupEntityOperator().deleteWithSubGroup(group, containSubgroup);
        if (update) {
            updateCacheGroup();
            listener.onGroupListChange();
        }
    }

    public void deleteGroup(GroupEntity group) {
        // Collects and notifies as above, uses the single-argument deleteWithSubGroup, and always
        // rebuilds the caches and notifies.
        HashMap<Long, GroupEntity> needDeleteIdMap = new HashMap<>();
        needDeleteIdMap.put(group.id, group);

        LinkedList<GroupEntity> searchList = new LinkedList<>(group.subGroupList);
        while (searchList.size() != 0) {
            GroupEntity entity = searchList.poll();
            if (entity != null) {
                needDeleteIdMap.put(entity.id, entity);
                List<GroupEntity> subList = entity.subGroupList;
                searchList.addAll(subList);
            }
        }
        listener.onGroupDelete(needDeleteIdMap);
        ObjectBoxMgr.getInstance().getGroupEntityOperator().deleteWithSubGroup(group);
        updateCacheGroup();
        listener.onGroupListChange();
    }

    public void deleteGroup(GroupEntity group, boolean updateCache) {
        // This variant serves the batch and async paths. With updateCache false, the caches still
        // hold the deleted groups until the caller refreshes them.
        HashMap<Long, GroupEntity> needDeleteIdMap = new HashMap<>();
        needDeleteIdMap.put(group.id, group);

        LinkedList<GroupEntity> searchList = new LinkedList<>(group.subGroupList);
        while (searchList.size() != 0) {
            GroupEntity entity = searchList.poll();
            if (entity != null) {
                needDeleteIdMap.put(entity.id, entity);
                List<GroupEntity> subList = entity.subGroupList;
                searchList.addAll(subList);
            }
        }
        listener.onGroupDelete(needDeleteIdMap);

        ObjectBoxMgr.getInstance().getGroupEntityOperator().deleteWithSubGroup(group);
        if (updateCache) {
            updateCacheGroup();
            listener.onGroupListChange();
        }
    }

    public void deleteGroups(List<GroupEntity> groupEntityList) {
        // The refresh is deferred so that the caches are rebuilt and listeners notified once for
        // the whole list.
        for (GroupEntity each : groupEntityList) {
            deleteGroup(each, false);
        }
        updateCacheGroup();
        listener.onGroupListChange();
    }

    /**
     * The parameter named listener shadows the field here. deleteGroup still reports to the
     * field's IGroupChangeListener, and only onTaskOver goes to the parameter.
     */
    public void deleteGroupAsync(GroupEntity groupEntity, boolean containSubgroup, ICommonTaskResultListener listener) {
        // Runs the delete and onGroupDelete on a pool thread. The cache refresh, onGroupListChange
        // and onTaskOver are posted back to the UI thread.
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                deleteGroup(groupEntity, containSubgroup, false);
                postUpdateAndNotify(listener);
            }
        });
    }

    private void postUpdateAndNotify(ICommonTaskResultListener taskListener) {
        // Posting to the UI thread keeps the cache rebuild and onGroupListChange off the worker
        // thread; a null taskListener is allowed.
        ModelHander.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateAndNotify();
                if (taskListener != null) {
                    taskListener.onTaskOver();
                }
            }
        });
    }

    public void deleteGroupAsync(GroupEntity groupEntity, ICommonTaskResultListener listener) {
        // Uses the same worker-thread pattern, deleting through the two-argument deleteGroup and
        // leaving the refresh to postUpdateAndNotify.
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                deleteGroup(groupEntity, false);
                postUpdateAndNotify(listener);
            }
        });
    }

    public void deleteGroupsAsync(List<GroupEntity> groupEntityList, ICommonTaskResultListener listener) {
        // Deletes every group on one worker thread, then posts a single refresh and onTaskOver
        // after all of them are done.
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                for (GroupEntity each : groupEntityList) {
                    deleteGroup(each, false);
                }
                postUpdateAndNotify(listener);
            }
        });
    }

    void clearGroupDocNums(GroupEntity group) {
        // Recursively zeroes docNums for the group and all its descendants; nothing is persisted.
        group.docNums = 0;
        for (GroupEntity each : group.subGroupList) {
            clearGroupDocNums(each);
        }
    }



    public void setCurrentGroup(GroupEntity groupEntity) {
        // Null selects the top level; onCurGroupChange fires on every call, even when the group is
        // unchanged.
        this.currentGroup = groupEntity;
        listener.onCurGroupChange();
    }

    public void setCurrentGroupByID(long  gid){
        // An id absent from the cache makes the top level current.
        GroupEntity groupEntity =  getGroupUseID(gid);
        setCurrentGroup(groupEntity);
    }

    public void changeToParentGroup() {
        // Does nothing at the top level. If the parent id is not cached, navigation falls back to
        // the top level.
        if (currentGroup != null) {
            GroupEntity parent = getGroupUseID(currentGroup.parentID);
            if (parent != null) {
                if (cacheGroupMap.containsKey(parent.id)) {
                    parent = cacheGroupMap.get(parent.id);
                } else {
                    parent = null;
                }
            }
            setCurrentGroup(parent);
        }
    }

    public boolean isCurRootGroup() {
        return currentGroup == null;
    }

    public GroupEntity getCurrentGroup() {
        return currentGroup;
    }

    public long getCurrentGroupID() {
        // Uses 0 for the top level, as stashCurrentGroupID does.
        return currentGroup == null ? 0 : currentGroup.id;
    }

    public void setCacheUpdateListener(IGroupCacheUpdateListener l) {
        cacheUpdateListener = l;
    }

    public GroupEntity getGroupUseID(long id) {
        // Returns null for ids not in the cache, so a lookup made before updateCacheGroup finds
        // nothing.
        return cacheGroupMap.containsKey(id) ? cacheGroupMap.get(id) : null;
    }


    /**
     * 暂存当前groupid
     */
    public void stashCurrentGroupID(){
        // Stores 0 at the top level, which keeps it distinct from the empty marker -1.
        if(currentGroup == null)
            stashGroupId = 0;
        else
            stashGroupId = currentGroup.id;
    }
    /**
     * 将暂存的群组id恢复到当前显示id
     */
    public void popStashGroupToCurrent(){
        // With nothing stashed (-1), the current group is left unchanged.
        if(stashGroupId < 0)
            return;

        // Assigns the field directly, so unlike setCurrentGroup no onCurGroupChange is sent. An id
        // not in the cache leaves the top level current, and the stash is reset so a second pop
        // does nothing.
        currentGroup = getGroupUseID(stashGroupId);
        stashGroupId = -1;
    }

}

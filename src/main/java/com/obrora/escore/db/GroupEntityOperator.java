/*
 * Manages group entities, which form a tree through parentID and subGroupList. The list queries
 * return only top-level groups, newest modification first, optionally limited to one label type.
 * The deleteWithSubGroup overloads walk subGroupList depth first and remove each group after its
 * children. They use a set of visited ids so that no group is visited twice, even if the links
 * loop.
 */
package com.obrora.escore.db;

import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.Bean.GroupEntity_;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;

import io.objectbox.Box;
import io.objectbox.query.QueryFilter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GroupEntityOperator {
    Box<GroupEntity> box;

    GroupEntityOperator(Box<GroupEntity> box) {
        this.box = box;
    }

    public void addGroup(GroupEntity item) {
        box.put(item);
    }

    public List<GroupEntity> getGroupList() {
        // The filter runs on each loaded entity after the database query; a parentID of zero or
        // below marks a top-level group.
        List<GroupEntity> groupEntityList = box.query().orderDesc(GroupEntity_.groupModifyTime).filter(new QueryFilter<GroupEntity>() {
            @Override
            public boolean keep(GroupEntity entity) {
                return entity.parentID <= 0;
            }
        }).build().find();
        return groupEntityList;
    }
    public List<GroupEntity> getGroupListByType(ESDocLabelMgr.DocLabelType type) {
        // The type condition is applied in the query itself, and the top-level filter then runs on
        // what it returns.
        List<GroupEntity> groupEntityList = box.query().orderDesc(GroupEntity_.groupModifyTime).equal(GroupEntity_.type,type.id)
                .filter(new QueryFilter<GroupEntity>() {
            @Override
            public boolean keep(GroupEntity entity) {
                return entity.parentID <= 0;
            }
        }).build().find();
        return groupEntityList;
    }

    public void update(GroupEntity groupEntity) {
        box.put(groupEntity);
    }

    public void deleteEntity(GroupEntity groupEntity) {
        box.remove(groupEntity);
    }

    public void deleteWithSubGroup(GroupEntity groupEntity) {
        // Seeding the set with the root's own id keeps a link back to the root from triggering a
        // second visit; the root is still removed at the end of the walk.
        Set<Long> excludeList = new HashSet<>();
        excludeList.add(groupEntity.id);

        deleteWithSubGroup(groupEntity, excludeList);
    }

    /**
     * With bIncludeSelf false, only the direct subgroups and their descendants are removed, and
     * the group passed in stays in the store.
     */
    public void deleteWithSubGroup(GroupEntity groupEntity, boolean bIncludeSelf) {
        Set<Long> excludeList = new HashSet<>();

        if (bIncludeSelf) {
            excludeList.add(groupEntity.id);
            deleteWithSubGroup(groupEntity, excludeList);
        } else {

            // Each direct subgroup is marked visited before its own walk, so a subgroup reached
            // again through another branch is skipped.
            for (GroupEntity subGroup : groupEntity.subGroupList) {
                if (excludeList.contains(subGroup.id)) continue;
                excludeList.add(subGroup.id);
                deleteWithSubGroup(subGroup, excludeList);
            }

        }


    }


    /**
     * Children first, then the group itself: every subgroup not yet in excludeList is added to it
     * and deleted recursively, and deleteEntity runs only after the loop. For example, A with
     * children B and C, where B has child D, gives the removal order D, B, C, A.
     */
    void deleteWithSubGroup(GroupEntity groupEntity, Set<Long> excludeList) {
        for (GroupEntity subGroup : groupEntity.subGroupList) {
            if (excludeList.contains(subGroup.id)) continue;
            excludeList.add(subGroup.id);
            deleteWithSubGroup(subGroup, excludeList);
        }
        deleteEntity(groupEntity);
    }
}

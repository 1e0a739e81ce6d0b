/*
 * Moves the first doc that CommonDocItemMgr reports as a snap doc to index 0 of docList, then
 * moves the first group whose tagType is 1 to index 0 of groupList; both lists change in place and
 * the other items keep their order.
 */
package com.obrora.escore.model.esdoc.filter;

import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;

import java.util.List;

/**
 * Function:
 * 将特殊的doc放在第一个位置
 */
public class ComDocListFilter {
    public static void SpecialTypeFilter(List<DocItemEntity> docList, List<GroupEntity> groupList){

        DocItemEntity specialDoc = null;
        for (DocItemEntity docItem: docList) {
            if(CommonDocItemMgr.getInstance().isSnapDoc(docItem)){
                specialDoc = docItem;
                break;
            }
        }
        // Only the first match is moved; with no match the list is left untouched.
        if(specialDoc != null){
            docList.remove(specialDoc);
            docList.add(0,specialDoc);
        }

        // groupList may be null, but docList may not.
        if(groupList != null){
            // 标签
            GroupEntity tagGroup = null;
            for (GroupEntity group: groupList) {
                if(group.tagType == 1){
                    tagGroup = group;
                    break;
                }
            }
            if(tagGroup != null){
                groupList.remove(tagGroup);
                groupList.add(0, tagGroup);
            }

        }
    }
}

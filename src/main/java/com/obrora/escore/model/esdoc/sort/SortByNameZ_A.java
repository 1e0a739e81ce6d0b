/*
 * Sorts docs and groups Z to A, ignoring case, by a name sort key, in place, by negating the same
 * comparison the A-to-Z strategy uses. The key comes from PinYinUtils.getSortString on the display
 * name and is computed lazily the first time an entity with an empty stored key is compared. It is
 * then stored on the entity, so later comparisons and both name strategies reuse it.
 */
package com.obrora.escore.model.esdoc.sort;

import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.PinYinUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SortByNameZ_A implements IDocViewSort {
    @Override
    public void sortDocList(List<DocItemEntity> list) {
        Collections.sort(list, new Comparator<DocItemEntity>() {
            @Override
            public int compare(DocItemEntity docItem1, DocItemEntity docItem2) {
                String name1 = docItem1.getDocNameWithLetter();
                // The key is computed only while isLetterDocNameEmpty reports empty; a stored key
                // is used as is even if getDocName has changed since.
                if (docItem1.isLetterDocNameEmpty()) {
                    name1 = PinYinUtils.getSortString( docItem1.getDocName());
                    docItem1.setDocNameWithLetter(name1);
                }
                String name2 = docItem2.getDocNameWithLetter();
                if (docItem2.isLetterDocNameEmpty()) {
                    name2 = PinYinUtils.getSortString( docItem2.getDocName());
                    docItem2.setDocNameWithLetter(name2);
                }

                // Negating reverses the order: if keys "a" and "b" compare to -1, this returns 1
                // and "b" comes first; equal keys still give 0 and keep their prior order.
                return -name1.compareToIgnoreCase(name2);
            }
        });
    }

    @Override
    public void sortGroupList(List<GroupEntity> list) {
        Collections.sort(list, new Comparator<GroupEntity>() {
            @Override
            public int compare(GroupEntity groupEntity1, GroupEntity groupEntity2) {
                String name1 = groupEntity1.getGroupLetterName();
                // The group key written here through setGroupLetterName is the same one
                // SortByNameA_Z reads, so a sort in either direction fills it for the other.
                if (groupEntity1.isGroupLetterEmpty()) {
                    name1 = PinYinUtils.getSortString( groupEntity1.getGroupName());
                    groupEntity1.setGroupLetterName(name1);
                }
                String name2 = groupEntity2.getGroupLetterName();
                if (groupEntity2.isGroupLetterEmpty()) {
                    name2 = PinYinUtils.getSortString( groupEntity2.getGroupName());
                    groupEntity2.setGroupLetterName(name2);
                }

                return -name1.compareToIgnoreCase(name2);
            }
        });
    }
}

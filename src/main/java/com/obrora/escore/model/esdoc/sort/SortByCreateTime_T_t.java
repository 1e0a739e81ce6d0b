/*
 * Sorts docs by creation time and groups by groupModifyTime, newest first for both, in place with
 * Collections.sort; that sort is stable, so items with equal times keep their prior order.
 */
package com.obrora.escore.model.esdoc.sort;

import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.GroupEntity;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SortByCreateTime_T_t implements IDocViewSort {
    @Override
    public void sortDocList(List<DocItemEntity> list) {
        Collections.sort(list, new Comparator<DocItemEntity>() {
            @Override
            public int compare(DocItemEntity docItem1, DocItemEntity docItem2) {
                long time1 = docItem1.getCreateTime();
                long time2 = docItem2.getCreateTime();
                // Returning 1 when the first time is smaller puts larger times first: times 5 and
                // 9 give 1, so 9 comes before 5.
                if(time1 < time2){
                    return 1;
                }
                else if(time1 == time2){
                    return 0;
                }
                else {
                    return -1;
                }
            }
        });
    }

    @Override
    public void sortGroupList(List<GroupEntity> list) {
        Collections.sort(list, new Comparator<GroupEntity>() {
            @Override
            public int compare(GroupEntity groupEntity1, GroupEntity groupEntity2) {
                // Under this create-time strategy, groups are still ordered by groupModifyTime;
                // the swapped arguments make the order descending.
                return Long.compare(groupEntity2.groupModifyTime, groupEntity1.groupModifyTime);
            }
        });
    }
}

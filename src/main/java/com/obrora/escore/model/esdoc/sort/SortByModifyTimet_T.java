/*
 * Sorts docs by getLastModifyTime and groups by groupModifyTime, oldest first for both, in place
 * with Collections.sort; that sort is stable, so items with equal times keep their prior order.
 */
package com.obrora.escore.model.esdoc.sort;

import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.GroupEntity;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SortByModifyTimet_T implements IDocViewSort {
    @Override
    public void sortDocList(List<DocItemEntity> list) {
        Collections.sort(list, new Comparator<DocItemEntity>() {
            @Override
            public int compare(DocItemEntity docItem1, DocItemEntity docItem2) {
                long time1 = docItem1.getLastModifyTime();
                long time2 = docItem2.getLastModifyTime();
                // Returning -1 when the first time is smaller puts smaller times first: times 5
                // and 9 give -1, so 5 comes before 9.
                if(time1 < time2){
                    return -1;
                }
                else if(time1 == time2){
                    return 0;
                }
                else {
                    return 1;
                }
            }
        });
    }

    @Override
    public void sortGroupList(List<GroupEntity> list) {
        Collections.sort(list, new Comparator<GroupEntity>() {
            @Override
            public int compare(GroupEntity groupEntity1, GroupEntity groupEntity2) {
                // Arguments in natural order make the group order ascending, in the same direction
                // as the docs.
                return Long.compare(groupEntity1.groupModifyTime, groupEntity2.groupModifyTime);
            }
        });
    }
}

/*
 * Adapts groups, documents and ID photos into one GlobalViewItem shape, so a single list can mix
 * them. Each item holds a display name, a time, the id of the containing group and the wrapped
 * entity. createFromObject picks the constructor by runtime type, and covertToList applies it
 * across a mixed list.
 */
package com.obrora.escore.model.esdoc;

import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.Bean.IDPhotoEntity;

import java.util.ArrayList;
import java.util.List;

public class GlobalDocListViewMgr {



    public interface ITypeGetAll {
        public List<GlobalViewItem> getItemView();

        public int getCount();
    }

    public static class GlobalViewItem {
        public String name;
        public long time;
        /**
         * For a group this holds its parentID, so every item records the group that contains it;
         * it stays 0 when not set.
         */
        public long groupId = 0;
        public Object realObject;

        public GlobalViewItem(GroupEntity groupEntity) {
            name = groupEntity.groupName;
            time = groupEntity.groupModifyTime;
            realObject = groupEntity;
            groupId = groupEntity.parentID;
        }

        public GlobalViewItem(DocItemEntity docItemEntity) {
            name = docItemEntity.docName;
            time = docItemEntity.docTime;
            realObject = docItemEntity;
            groupId = docItemEntity.parentGroupID;
        }

        public GlobalViewItem(IDPhotoEntity idPhotoItemEntity) {
            name = idPhotoItemEntity.idPhotoName;
            time = idPhotoItemEntity.idPhotoTime;
            realObject = idPhotoItemEntity;
            groupId = idPhotoItemEntity.parentGroupId;
        }


        /**
         * Takes name and time as given and derives groupId only for documents and ID photos; a
         * GroupEntity or any other object keeps groupId 0.
         */
        public GlobalViewItem(String name, long time, Object realObject) {
            this.name = name;
            this.time = time;
            this.realObject = realObject;

            if (realObject instanceof DocItemEntity) {
                groupId = ((DocItemEntity) realObject).parentGroupID;
            } else if (realObject instanceof IDPhotoEntity) {
                groupId = ((IDPhotoEntity) realObject).parentGroupId;
            }
        }

        /**
         * Objects of unsupported types come back null from createFromObject and are dropped, so
         * the result may be shorter than the input.
         */
        public static List<GlobalViewItem> covertToList(List<Object> objects) {
            List<GlobalViewItem> ret = new ArrayList<>();
            for (Object each : objects) {
                GlobalViewItem item = createFromObject(each);
                if (item != null)
                    ret.add(item);
            }
            return ret;
        }

        public static GlobalViewItem createFromObject(Object dbItem) {
            // Returns null for null or for any type other than the three entity classes.
            if (dbItem instanceof GroupEntity) {
                return new GlobalViewItem((GroupEntity) dbItem);
            } else if (dbItem instanceof DocItemEntity) {
                return new GlobalViewItem((DocItemEntity) dbItem);
            } else if (dbItem instanceof IDPhotoEntity) {
                return new GlobalViewItem((IDPhotoEntity) dbItem);
            }
            return null;
        }
    }



}

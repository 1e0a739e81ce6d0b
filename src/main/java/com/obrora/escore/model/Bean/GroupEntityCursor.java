/*
 * Writes a GroupEntity to the ObjectBox store in one collect call flagged both first and complete,
 * since all its values fit the slots of a single collect313311. It writes the name, converted
 * extension data, modify time, parent id, converted label type and tag type, then stores the
 * assigned id in the entity, attaches the store and applies the subGroupList to-many.
 */
package com.obrora.escore.model.Bean;

import com.obrora.escore.model.esdoc.ESDocLabelMgr;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for DB "GroupEntity".
 */
public final class GroupEntityCursor extends Cursor<GroupEntity> {
    /**
     * typeConverter turns the label type into the number written to a long slot; the
     * GroupExtendData instance serves as the converter that turns extension data into a string.
     */
    private final DocLabelTypeConverter typeConverter = new DocLabelTypeConverter();

    private final GroupExtendData extendDataConverter = new GroupExtendData();
    private static final GroupEntity_.GroupEntityIdGetter ID_GETTER = GroupEntity_.__ID_GETTER;

    private final static int __ID_groupName = GroupEntity_.groupName.id;
    private final static int __ID_groupModifyTime = GroupEntity_.groupModifyTime.id;
    private final static int __ID_parentID = GroupEntity_.parentID.id;
    private final static int __ID_type = GroupEntity_.type.id;
    private final static int __ID_tagType = GroupEntity_.tagType.id;
    private final static int __ID_extendData = GroupEntity_.extendData.id;

    @Override
    public final long getId(GroupEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(GroupEntity entity) {

        String groupName = entity.groupName;
        int __id2 = groupName != null ? __ID_groupName : 0;
        GroupExtendData extendData = entity.extendData;

        // A null extension or type gets id 0 so its slot is skipped and its converter is not
        // called.
        int __id6 = extendData != null ? __ID_extendData : 0;
        String extendDataStr = extendData != null ? extendDataConverter.convertToDatabaseValue(extendData) : null;
        ESDocLabelMgr.DocLabelType type = entity.type;
        int __id5 = type != null ? __ID_type : 0;

        // Flag 3 joins first and complete for the only call; slots run: strings groupName and
        // extendDataStr, one unused string and byte array, longs groupModifyTime, parentID and the
        // converted type, int tagType, then unused ints, float and double.
        long __assignedId = collect313311(cursor, entity.id, 3,
                __id2, groupName,__id6,extendDataStr,
                0, null, 0, null,
                __ID_groupModifyTime, entity.groupModifyTime,
                __ID_parentID, entity.parentID,
                __id5,__id5 != 0 ? typeConverter.convertToDatabaseValue(type) : 0,__ID_tagType,entity.tagType,0,0,0,0,
                0,0,0,0);
        // entity.id went in as the key and is replaced by the returned id, a new one when the
        // group had id 0.
        entity.id = __assignedId;
        attachEntity(entity);
        // Applies pending subGroupList changes once the owner has its id.
        checkApplyToManyToDb(entity.subGroupList, GroupEntity.class);
        return __assignedId;
    }

    private void attachEntity(GroupEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }
    static final class Factory implements CursorFactory<GroupEntity> {
        @Override
        public Cursor<GroupEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new GroupEntityCursor(tx, cursor, boxStoreForEntities);
        }
    }

    /**
     * Binds the cursor to GroupEntity_.__INSTANCE, the model that supplies the property ids read
     * above.
     */
    public GroupEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, GroupEntity_.__INSTANCE, boxStore);
    }
}

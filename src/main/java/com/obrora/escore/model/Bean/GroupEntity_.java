/*
 * Describes to ObjectBox how GroupEntity is stored. It holds the entity name and entity id, one
 * Property per persisted field, the id accessor, the cursor factory and a to-many relation from a
 * group to other groups. Each EntityInfo getter hands back one of the static constants. Those
 * constants are set up when the class loads, before any getter can run.
 */
package com.obrora.escore.model.Bean;

import com.obrora.escore.model.esdoc.ESDocLabelMgr;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

/**
 * Properties for entity "GroupEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class GroupEntity_ implements EntityInfo<GroupEntity> {

    public static final String __ENTITY_NAME = "GroupEntity";

    public static final String __DB_NAME = "GroupEntity";

    public static final int __ENTITY_ID = 7;

    public static final Class<GroupEntity> __ENTITY_CLASS = GroupEntity.class;

    public static final CursorFactory<GroupEntity> __CURSOR_FACTORY = new GroupEntityCursor.Factory();

    static final GroupEntityIdGetter __ID_GETTER = new GroupEntityIdGetter();

    /**
     * Must stay above the Property and RelationInfo fields, which are each handed __INSTANCE.
     * Static initializers run in source order, so placed below them it would still be null when
     * they are built.
     */
    public final static GroupEntity_ __INSTANCE = new GroupEntity_();

    /**
     * Arguments are owner, ordinal, property id, Java type and name. The true flag marks this as
     * the id property, named "id" in the database.
     */
    public final static Property<GroupEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<GroupEntity> groupName = new Property<>(__INSTANCE, 1, 2, String.class, "groupName");

    public final static Property<GroupEntity> groupModifyTime = new Property<>(__INSTANCE, 2, 3, long.class, "groupModifyTime");

    public final static Property<GroupEntity> parentID = new Property<>(__INSTANCE, 3, 4, long.class, "parentID");

    /**
     * Stored as an int, with DocLabelTypeConverter mapping between that int and an
     * ESDocLabelMgr.DocLabelType value.
     */
    public final static Property<GroupEntity> type = new Property<>(__INSTANCE, 4, 5, int.class, "type", false, "type", DocLabelTypeConverter.class, ESDocLabelMgr.DocLabelType.class);

    public final static Property<GroupEntity> tagType = new Property<>(__INSTANCE, 5, 6, int.class, "tagType");

    /**
     * Stored as a String. GroupExtendData is both the converter and the Java type, so the entity
     * holds a GroupExtendData object that is written out as JSON text.
     */
    public final static Property<GroupEntity> extendData = new Property<>(__INSTANCE, 6, 7, String.class, "extendData", false, "extendData", GroupExtendData.class, GroupExtendData.class);

    /**
     * Listed in ordinal order 0 through 6.
     */
    @SuppressWarnings("unchecked")
    public final static Property<GroupEntity>[] __ALL_PROPERTIES = new Property[]{
        id,
        groupName,
        groupModifyTime,
        parentID,
        type,
        tagType,
        extendData
    };

    public final static Property<GroupEntity> __ID_PROPERTY = id;

    /**
     * Relation id 4 from GroupEntity to GroupEntity. The getter exposes each entity's subGroupList
     * so the database layer can read and update a group's child groups.
     */
    public final static RelationInfo<GroupEntity, GroupEntity> subGroupList =
        new RelationInfo<>(__INSTANCE, GroupEntity_.__INSTANCE,
                new ToManyGetter<GroupEntity>() {
                    @Override
                    public List<GroupEntity> getToMany(GroupEntity entity) {
                      return entity.subGroupList;
                    }
                }, 4);

    @Override
    public Class<GroupEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<GroupEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<GroupEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<GroupEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<GroupEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the primitive id field directly; a primitive long needs no null check.
     */
    static final class GroupEntityIdGetter implements IdGetter<GroupEntity> {
        @Override
        public long getId(GroupEntity object) {
            return object.id;
        }
    }

}

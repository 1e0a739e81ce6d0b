/*
 * Describes IDPhotoEntity to ObjectBox: entity name, entity id 5, one Property per stored field,
 * the id getter, the cursor factory and the to-many relation to IDTypeItemEntity.
 * IDPhotoEntityCursor reads its property ids from the fields declared here when it writes rows.
 * IDPhotoEntity builds its typeItemList from the relation info here, which ties each entity's list
 * to this relation.
 */
package com.obrora.escore.model.Bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

/**
 * Properties for entity "IDPhotoEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class IDPhotoEntity_ implements EntityInfo<IDPhotoEntity> {

    public static final String __ENTITY_NAME = "IDPhotoEntity";

    public static final String __DB_NAME = "IDPhotoEntity";

    public static final int __ENTITY_ID = 5;

    public static final Class<IDPhotoEntity> __ENTITY_CLASS = IDPhotoEntity.class;

    public static final CursorFactory<IDPhotoEntity> __CURSOR_FACTORY = new IDPhotoEntityCursor.Factory();

    static final IDPhotoEntityIdGetter __ID_GETTER = new IDPhotoEntityIdGetter();

    /**
     * Must precede every Property and RelationInfo field. Each of them is given __INSTANCE, and
     * because static initializers run in source order, a later declaration would leave it null.
     */
    public final static IDPhotoEntity_ __INSTANCE = new IDPhotoEntity_();

    /**
     * Arguments are owner, ordinal, property id, type and name. Ordinals run 0 to 12 and property
     * ids 1 to 13, each one above its ordinal, and the true flag marks id as the id property.
     */
    public final static Property<IDPhotoEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<IDPhotoEntity> idPhotoName = new Property<>(__INSTANCE, 1, 2, String.class, "idPhotoName");

    public final static Property<IDPhotoEntity> idPhotoTime = new Property<>(__INSTANCE, 2, 3, long.class, "idPhotoTime");

    public final static Property<IDPhotoEntity> faceLeft = new Property<>(__INSTANCE, 3, 4, int.class, "faceLeft");

    public final static Property<IDPhotoEntity> faceTop = new Property<>(__INSTANCE, 4, 5, int.class, "faceTop");

    public final static Property<IDPhotoEntity> faceRight = new Property<>(__INSTANCE, 5, 6, int.class, "faceRight");

    public final static Property<IDPhotoEntity> faceBottom = new Property<>(__INSTANCE, 6, 7, int.class, "faceBottom");

    public final static Property<IDPhotoEntity> leftEyeX = new Property<>(__INSTANCE, 7, 8, int.class, "leftEyeX");

    public final static Property<IDPhotoEntity> leftEyeY = new Property<>(__INSTANCE, 8, 9, int.class, "leftEyeY");

    public final static Property<IDPhotoEntity> rightEyeX = new Property<>(__INSTANCE, 9, 10, int.class, "rightEyeX");

    public final static Property<IDPhotoEntity> rightEyeY = new Property<>(__INSTANCE, 10, 11, int.class, "rightEyeY");

    public final static Property<IDPhotoEntity> originPhotoFile = new Property<>(__INSTANCE, 11, 12, String.class, "originPhotoFile");

    /**
     * A plain long, not a relation; it holds the group id passed to IDPhotoEntity.createEntity.
     */
    public final static Property<IDPhotoEntity> parentGroupId = new Property<>(__INSTANCE, 12, 13, long.class, "parentGroupId");

    /**
     * Holds all 13 properties in ordinal order; the typeItemList relation is kept apart from them.
     */
    @SuppressWarnings("unchecked")
    public final static Property<IDPhotoEntity>[] __ALL_PROPERTIES = new Property[]{
        id,
        idPhotoName,
        idPhotoTime,
        faceLeft,
        faceTop,
        faceRight,
        faceBottom,
        leftEyeX,
        leftEyeY,
        rightEyeX,
        rightEyeY,
        originPhotoFile,
        parentGroupId
    };

    public final static Property<IDPhotoEntity> __ID_PROPERTY = id;

    /**
     * Relation id 3 from IDPhotoEntity to IDTypeItemEntity. The getter returns the entity's
     * typeItemList so the database layer can read and apply the linked items.
     */
    public final static RelationInfo<IDPhotoEntity, IDTypeItemEntity> typeItemList =
        new RelationInfo<>(__INSTANCE, com.obrora.escore.model.Bean.IDTypeItemEntity_.__INSTANCE,
                new ToManyGetter<IDPhotoEntity>() {
                    @Override
                    public List<IDTypeItemEntity> getToMany(IDPhotoEntity entity) {
                      return entity.typeItemList;
                    }
                }, 3);

    @Override
    public Class<IDPhotoEntity> getEntityClass() {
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
    public Property<IDPhotoEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<IDPhotoEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<IDPhotoEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<IDPhotoEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the primitive id field, which is 0 on entities from createEntity until a put assigns
     * one.
     */
    static final class IDPhotoEntityIdGetter implements IdGetter<IDPhotoEntity> {
        @Override
        public long getId(IDPhotoEntity object) {
            return object.id;
        }
    }

}

/*
 * Describes the PicItemEntity schema to ObjectBox: the entity name and id 3, the four stored
 * properties with their types, the id property, the way to read an id from an object, and the
 * factory that makes cursors. The static Property fields also serve as handles for queries, and
 * PicItemEntityCursor reads their ids when it builds records.
 */
package com.obrora.escore.model.Bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * 照片实体类
 */
public final class PicItemEntity_ implements EntityInfo<PicItemEntity> {
    public static final String __DB_NAME = "PicItemEntity";
    public static final int __ENTITY_ID = 3;
    public static final String __ENTITY_NAME = "PicItemEntity";
    public static final Class<PicItemEntity> __ENTITY_CLASS = PicItemEntity.class;
    public static final CursorFactory<PicItemEntity> __CURSOR_FACTORY = new PicItemEntityCursor.Factory();
    static final PicItemEntityIdGetter __ID_GETTER = new PicItemEntityIdGetter();
    /**
     * This must be assigned before the static block below, because each Property is built with
     * __INSTANCE as its owner. Static initializers run in source order, so moving this line down
     * would pass null.
     */
    public static final PicItemEntity_ __INSTANCE = new PicItemEntity_();
    public static final Property<PicItemEntity> id;
    public static final Property<PicItemEntity> picName;
    public static final Property<PicItemEntity> picFullPathName;
    public static final Property<PicItemEntity> picFileTime;
    public static final Property<PicItemEntity>[] __ALL_PROPERTIES;
    public static final Property<PicItemEntity> __ID_PROPERTY;

    static {
        // The arguments are the owner, the position in __ALL_PROPERTIES, the stored property id,
        // the Java type and the name; true marks the id property, and the last argument is its
        // database name. Positions here run from 0 to 3 and property ids from 1 to 4.
        id = new Property(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
        picName = new Property(__INSTANCE, 1, 2, String.class, "picName");
        picFullPathName = new Property(__INSTANCE, 2, 3, String.class, "picFullPathName");
        picFileTime = new Property(__INSTANCE, 3, 4, Long.TYPE, "picFileTime");
        __ALL_PROPERTIES = new Property[]{id, picName, picFullPathName, picFileTime};
        __ID_PROPERTY = id;
    }

    @Override
    public Class<PicItemEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<PicItemEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PicItemEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<PicItemEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<PicItemEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        // Returns a literal rather than __DB_NAME; both hold the same text, so a rename must
        // change both.
        return "PicItemEntity";
    }

    @Override
    public int getEntityId() {
        return 3;
    }

    @Override
    public String getEntityName() {
        return "PicItemEntity";
    }

    static final class PicItemEntityIdGetter implements IdGetter<PicItemEntity> {
        public long getId(PicItemEntity object) {
            return object.id;
        }
    }
}

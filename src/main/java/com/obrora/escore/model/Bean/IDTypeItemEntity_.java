/*
 * ObjectBox metadata for the IDTypeItemEntity entity. Each public static Property describes one
 * persisted field, and query builders use these to name fields. The EntityInfo methods return the
 * same constants, so the store reads the entity id, cursor factory and id getter from here. The
 * second and third Property constructor arguments are the ordinal position and the property id.
 * Renumbering either breaks the match with the stored model.
 */
package com.obrora.escore.model.Bean;

import com.obrora.escore.model.idphoto.IDPhotoMgr;

import io.objectbox.EntityInfo;

/**
 * Properties for entity "IDTypeItemEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class IDTypeItemEntity_ implements EntityInfo<IDTypeItemEntity> {

    /**
     * Single shared instance that every Property below is bound to, so each descriptor knows which
     * entity it belongs to.
     */
    public static final IDTypeItemEntity_ __INSTANCE = new IDTypeItemEntity_();
    /**
     * The extra true marks id as the primary key property that __ID_PROPERTY points to.
     */
    public static final io.objectbox.Property<IDTypeItemEntity>  id =
            new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final io.objectbox.Property<IDTypeItemEntity>  type =
            new io.objectbox.Property<>(__INSTANCE, 1, 2, int.class, "type");


    public static final io.objectbox.Property<IDTypeItemEntity>  typePhotoFile =
            new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "typePhotoFile");

    public static final io.objectbox.Property<IDTypeItemEntity> maskFilename =
            new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "maskFilename");

    /**
     * wfLevel and bfLevel carry property ids 6 and 7 while bgColor, listed after them, carries 5,
     * so ordinal order and id order differ here and must be kept as is.
     */
    public static final io.objectbox.Property<IDTypeItemEntity> wfLevel =
            new io.objectbox.Property<>(__INSTANCE, 4, 6, float.class, "wfLevel");

    public static final io.objectbox.Property<IDTypeItemEntity> bfLevel =
            new io.objectbox.Property<>(__INSTANCE, 5, 7, float.class, "bfLevel");

    /**
     * Stored as an int column, with BgColorEnumConverter converting between that int and the
     * IDPhotoMgr.BgColor value held on the entity.
     */
    public static final io.objectbox.Property<IDTypeItemEntity> bgColor =
            new io.objectbox.Property<>(__INSTANCE, 6, 5, int.class, "bgColor", false, "bgColor", BgColorEnumConverter.class, IDPhotoMgr.BgColor.class);

    /**
     * Array order follows the ordinals 0 to 6 given in the Property constructors above.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<IDTypeItemEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
    id,
    type,
    typePhotoFile,
    maskFilename,
    wfLevel,
    bfLevel,
    bgColor
    };
    public static final io.objectbox.Property<IDTypeItemEntity> __ID_PROPERTY = id;
    public static final String __DB_NAME = "IDTypeItemEntity";
    public static final String __ENTITY_NAME = "IDTypeItemEntity";
    public static final Class<IDTypeItemEntity> __ENTITY_CLASS = IDTypeItemEntity.class;
    /**
     * The store calls this factory to create the IDTypeItemEntityCursor that reads and writes rows
     * of this entity.
     */
    public static final io.objectbox.internal.CursorFactory<IDTypeItemEntity> __CURSOR_FACTORY = new IDTypeItemEntityCursor.Factory();
    static final IDTypeItemEntityIdGetter __ID_GETTER = new IDTypeItemEntityIdGetter();
    /**
     * Entity id 6 identifies this entity within the ObjectBox model and must match it.
     */
    public static final int __ENTITY_ID = 6;

    @Override
    public Class<IDTypeItemEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public io.objectbox.Property<IDTypeItemEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<IDTypeItemEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public io.objectbox.internal.IdGetter<IDTypeItemEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.CursorFactory<IDTypeItemEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Internal-only handler to manage ID (primary key) getter lookups in a fast and minimal way.
     */
    static final class IDTypeItemEntityIdGetter implements io.objectbox.internal.IdGetter<IDTypeItemEntity> {
        /**
         * Reads the id field directly; ObjectBox treats an id of 0 as an object that has not been
         * stored yet.
         */
        @Override
        public long getId(IDTypeItemEntity object) {
            return object.id;
        }
    }


}

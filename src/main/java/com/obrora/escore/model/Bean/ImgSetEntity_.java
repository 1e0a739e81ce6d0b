/*
 * ObjectBox metadata for ImgSetEntity. The static Property descriptors name each persisted field
 * for queries. ImgSetEntityCursor copies their ids to address columns when writing. The EntityInfo
 * methods return these constants so the store can find the cursor factory, id getter and entity
 * id. Ordinals run 0 to 4 and property ids run 1 to 5; both must keep matching the stored model.
 */
package com.obrora.escore.model.Bean;

import io.objectbox.EntityInfo;

/**
 * Properties for entity "ImgSetEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ImgSetEntity_ implements EntityInfo<ImgSetEntity> {

    /**
     * Shared instance that every Property below is bound to.
     */
    public static final ImgSetEntity_ __INSTANCE = new ImgSetEntity_();

    /**
     * The true flag marks id as the primary key that __ID_PROPERTY points to.
     */
    public static final io.objectbox.Property<ImgSetEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final io.objectbox.Property<ImgSetEntity> imgSetName = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "imgSetName");

    public static final io.objectbox.Property<ImgSetEntity> imgSetCreateTime = new io.objectbox.Property<>(__INSTANCE, 2, 3, long.class, "imgSetCreateTime");

    public static final io.objectbox.Property<ImgSetEntity> parentGroupId = new io.objectbox.Property<>(__INSTANCE, 3, 4, long.class, "parentGroupId");

    /**
     * The column is a String, and ImgSetConvert turns it into and back from the ImgSet object held
     * on the entity.
     */
    public static final io.objectbox.Property<ImgSetEntity> imgSet = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "imgSet",false, "imgSet",ImgSetConvert.class,ImgSet.class);

    /**
     * Array order follows the ordinals given in the constructors above.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<ImgSetEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
    id,
    imgSetName,
    imgSetCreateTime,
    parentGroupId,
    imgSet
    };
    public static final io.objectbox.Property<ImgSetEntity> __ID_PROPERTY = id;
    public static final String __DB_NAME = "ImgSetEntity";
    public static final String __ENTITY_NAME = "ImgSetEntity";
    public static final Class<ImgSetEntity> __ENTITY_CLASS = ImgSetEntity.class;
    /**
     * Links this entity to ImgSetEntityCursor, whose put method performs the writes.
     */
    public static final io.objectbox.internal.CursorFactory<ImgSetEntity> __CURSOR_FACTORY = new ImgSetEntityCursor.Factory();
    /**
     * The same getter instance is used by ImgSetEntityCursor.getId.
     */
    static final ImgSetEntityIdGetter __ID_GETTER = new ImgSetEntityIdGetter();

    /**
     * Entity id 13 identifies ImgSetEntity within the ObjectBox model.
     */
    public static final int __ENTITY_ID = 13;


    @Override
    public Class<ImgSetEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public io.objectbox.Property<ImgSetEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<ImgSetEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public io.objectbox.internal.IdGetter<ImgSetEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.CursorFactory<ImgSetEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Internal-only handler to manage ID (primary key) getter lookups in a fast and minimal way.
     */
    static final class ImgSetEntityIdGetter implements io.objectbox.internal.IdGetter<ImgSetEntity> {
        /**
         * Reads the id field directly; 0 means not yet stored.
         */
        @Override
        public long getId(ImgSetEntity object) {
            return object.id;
        }
    }

}

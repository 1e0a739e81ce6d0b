/*
 * Describes HandWriteSignEntity to ObjectBox: entity name, entity id 11, one Property per stored
 * field, the id getter and the cursor factory. Only id, width, height and filename are listed, so
 * bitmap and alphaData never reach the database. HandWriteSignEntityCursor reads its property ids
 * from the fields here.
 */
package com.obrora.escore.model.Bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "HandWriteSignEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class HandWriteSignEntity_ implements EntityInfo<HandWriteSignEntity> {

    public static final String __ENTITY_NAME = "HandWriteSignEntity";

    public static final String __DB_NAME = "HandWriteSignEntity";

    public static final int __ENTITY_ID = 11;

    public static final Class<HandWriteSignEntity> __ENTITY_CLASS = HandWriteSignEntity.class;

    /**
     * Supplies the HandWriteSignEntityCursor instances through which rows are written.
     */
    public static final CursorFactory<HandWriteSignEntity> __CURSOR_FACTORY = new HandWriteSignEntityCursor.Factory();

    static final HandWriteSignEntityIdGetter __ID_GETTER = new HandWriteSignEntityIdGetter();

    /**
     * Must stay above the Property fields, since static initializers run in source order and each
     * Property is handed __INSTANCE.
     */
    public final static HandWriteSignEntity_ __INSTANCE = new HandWriteSignEntity_();

    /**
     * The true flag marks id as the id property; its ordinal is 0 and its property id 1.
     */
    public final static Property<HandWriteSignEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<HandWriteSignEntity> width = new Property<>(__INSTANCE, 1, 2, int.class, "width");

    public final static Property<HandWriteSignEntity> height = new Property<>(__INSTANCE, 2, 3, int.class, "height");

    public final static Property<HandWriteSignEntity> filename = new Property<>(__INSTANCE, 3, 4, String.class, "filename");

    /**
     * Kept in ordinal order 0 to 3.
     */
    @SuppressWarnings("unchecked")
    public final static Property<HandWriteSignEntity>[] __ALL_PROPERTIES = new Property[]{
        id,
        width,
        height,
        filename
    };

    public final static Property<HandWriteSignEntity> __ID_PROPERTY = id;

    @Override
    public Class<HandWriteSignEntity> getEntityClass() {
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
    public Property<HandWriteSignEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<HandWriteSignEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<HandWriteSignEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<HandWriteSignEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Returns the primitive id field, which stays 0 on a new object until put writes the assigned
     * id into it.
     */
    static final class HandWriteSignEntityIdGetter implements IdGetter<HandWriteSignEntity> {
        @Override
        public long getId(HandWriteSignEntity object) {
            return object.id;
        }
    }

}

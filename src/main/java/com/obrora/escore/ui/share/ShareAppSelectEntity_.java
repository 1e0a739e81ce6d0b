/*
 * ObjectBox metadata for ShareAppSelectEntity: entity name and id, the cursor factory, the id
 * getter and one Property per field, used to build queries and to run the cursor.
 */
package com.obrora.escore.ui.share;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * EntityInfo "ShareAppSelectEntity"
 * By using the Entity Metadata from this class you can build queries or use other meta data driven APIs.
 *
 */
public final class ShareAppSelectEntity_ implements EntityInfo<ShareAppSelectEntity> {

    public static final String __ENTITY_NAME = "ShareAppSelectEntity";

    /**
     * Numeric entity id within the ObjectBox model; changing it would no longer match the existing
     * model.
     */
    public static final int __ENTITY_ID = 10;

    public static final Class<ShareAppSelectEntity> __ENTITY_CLASS = ShareAppSelectEntity.class;

    public static final String __DB_NAME = "ShareAppSelectEntity";

    /**
     * Created once and handed out by getCursorFactory.
     */
    public static final CursorFactory<ShareAppSelectEntity> __CURSOR_FACTORY = new ShareAppSelectEntityCursor.Factory();

    @Internal
    static final ShareAppSelectEntityIdGetter __ID_GETTER = new ShareAppSelectEntityIdGetter();

    /**
     * Created before the Property constants below, which all reference it as their owner.
     */
    public static final ShareAppSelectEntity_ __INSTANCE = new ShareAppSelectEntity_();

    /**
     * Arguments are owner, position 0, property id 1, type, name, an id flag and the database
     * name; the property ids 1 to 4 match those the cursor sends in put().
     */
    public final static Property<ShareAppSelectEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<ShareAppSelectEntity> pkgName = new Property<>(__INSTANCE, 1, 2, String.class, "pkgName");

    public final static Property<ShareAppSelectEntity> activityName = new Property<>(__INSTANCE, 2, 3, String.class, "activityName");

    public final static Property<ShareAppSelectEntity> lastSelectdTime = new Property<>(__INSTANCE, 3, 4, long.class, "lastSelectdTime");

    /**
     * Kept in declaration order, which matches each property's position argument.
     */
    @SuppressWarnings("unchecked")
    public final static Property<ShareAppSelectEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            pkgName,
            activityName,
            lastSelectdTime
    };

    /**
     * The same Property object as id, so id queries and getIdProperty agree.
     */
    public final static Property<ShareAppSelectEntity> __ID_PROPERTY = id;

    public Class<ShareAppSelectEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<ShareAppSelectEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<ShareAppSelectEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<ShareAppSelectEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<ShareAppSelectEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Internal
    static final class ShareAppSelectEntityIdGetter implements IdGetter<ShareAppSelectEntity> {
        @Override
        public long getId(ShareAppSelectEntity object) {
            return object.id;
        }
    }


}

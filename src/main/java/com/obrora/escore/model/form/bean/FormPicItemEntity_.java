/*
 * Describes the stored FormPicItemEntity to the ObjectBox database: its names, numeric entity id,
 * cursor factory, id getter and the five persisted properties id, picFilename, excelFilename,
 * extendData and hasReg. Each property is built from the shared __INSTANCE with an ordinal and a
 * property id, and id is flagged as the id property. The extendData property is stored as a String
 * and turned into a PicExtendFormData object through that class acting as converter. The
 * EntityInfo getters just hand back these static constants.
 */
package com.obrora.escore.model.form.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "FormPicItemEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class FormPicItemEntity_ implements EntityInfo<FormPicItemEntity> {

    // Leading underscores for static constants to avoid conflicts with property names

    public static final String __ENTITY_NAME = "FormPicItemEntity";

    /**
     * The table name and the entity name are the same string.
     */
    public static final String __DB_NAME = "FormPicItemEntity";

    /**
     * The numeric id the database uses for this entity type; it must stay stable across releases
     * so existing stored data still matches.
     */
    public static final int __ENTITY_ID = 17;

    public static final Class<FormPicItemEntity> __ENTITY_CLASS = FormPicItemEntity.class;

    /**
     * Supplies the cursor that reads and writes FormPicItemEntity rows.
     */
    public static final CursorFactory<FormPicItemEntity> __CURSOR_FACTORY = new FormPicItemEntityCursor.Factory();

    static final FormPicItemEntityIdGetter __ID_GETTER = new FormPicItemEntityIdGetter();

    /**
     * Must be created before the property fields below, because each Property is built with
     * __INSTANCE and static fields are set in source order; declared later, they would receive
     * null.
     */
    public final static FormPicItemEntity_ __INSTANCE = new FormPicItemEntity_();

    /**
     * uid
     */
    public final static io.objectbox.Property<FormPicItemEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * 原图
     */
    public final static io.objectbox.Property<FormPicItemEntity> picFilename = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "picFilename");

    /**
     * 处理结果
     */
    public final static io.objectbox.Property<FormPicItemEntity> excelFilename = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "excelFilename");

    /**
     * 扩展字段
     */
    public final static io.objectbox.Property<FormPicItemEntity> extendData = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "extendData", false, "extendData",  PicExtendFormData.class, PicExtendFormData.class);

    /**
     * 表格结构有注册过
     */
    public final static io.objectbox.Property<FormPicItemEntity> hasReg = new io.objectbox.Property<>(__INSTANCE, 4, 5, boolean.class, "hasReg");

    /**
     * Listed in ordinal order 0 to 4, matching the second argument of each Property constructor.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<FormPicItemEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            picFilename,
            excelFilename,
            extendData,
            hasReg
    };

    /**
     * The id property is also first in __ALL_PROPERTIES.
     */
    public final static io.objectbox.Property<FormPicItemEntity> __ID_PROPERTY = id;

    @Override
    public Class<FormPicItemEntity> getEntityClass() {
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
    public io.objectbox.Property<FormPicItemEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<FormPicItemEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<FormPicItemEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<FormPicItemEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the public id field directly, so no getter is needed on the entity.
     */
    static final class FormPicItemEntityIdGetter implements IdGetter<FormPicItemEntity> {
        @Override
        public long getId(FormPicItemEntity object) {
            return object.id;
        }
    }

}

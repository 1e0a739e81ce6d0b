/*
 * ObjectBox metadata for FormItemEntity: the table and entity names, the entity id, one Property
 * per stored field, and the formPicItem relation. It also holds the cursor factory and the id
 * getter. FormItemEntityCursor reads its property ids from here, and FormItemEntity builds its
 * ToMany from the formPicItem relation.
 */
package com.obrora.escore.model.form.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

public final class FormItemEntity_ implements EntityInfo<FormItemEntity> {

    public static final String __DB_NAME = "FormItemEntity";

    public static final int __ENTITY_ID = 16;

    public static final String __ENTITY_NAME = "FormItemEntity";

    public static final Class<FormItemEntity> __ENTITY_CLASS = FormItemEntity.class;
    /**
     * The factory ObjectBox calls to create a FormItemEntityCursor for a transaction.
     */
    public static final CursorFactory<FormItemEntity> __CURSOR_FACTORY = new FormItemEntityCursor.Factory();

    static final FormItemEntityIdGetter __ID_GETTER = new FormItemEntityIdGetter();

    public final static FormItemEntity_ __INSTANCE = new FormItemEntity_();

    /**
     * Only this property is flagged as the id, and __ID_PROPERTY points to it.
     */
    public final static Property<FormItemEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * The cursor takes each property's id field to tell the store which column a value belongs to.
     */
    public final static Property<FormItemEntity> formName = new Property<>(__INSTANCE, 1, 4, String.class, "formName");

    public final static Property<FormItemEntity> createTime = new Property<>(__INSTANCE, 2, 2, long.class, "createTime");

    public final static Property<FormItemEntity> modifyTime = new Property<>(__INSTANCE, 3, 3, long.class, "modifyTime");

    public final static Property<FormItemEntity> parentGroupId = new Property<>(__INSTANCE, 4, 5, long.class, "parentGroupId");

    /**
     * Lists every stored field. formPicItem is not here because it is a relation, not a column.
     */
    public final static Property<FormItemEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            formName,
            createTime,
            modifyTime,
            parentGroupId
    };

    public final static Property<FormItemEntity> __ID_PROPERTY = id;


    /**
     * Relation from a form to its FormPicItemEntity records. The getter returns the entity's own
     * ToMany field, so relation changes are read from that list.
     */
    public final static RelationInfo<FormItemEntity, FormPicItemEntity> formPicItem =
            new RelationInfo<>(__INSTANCE, FormPicItemEntity_.__INSTANCE,
                    new ToManyGetter<FormItemEntity>() {
                        @Override
                        public List<FormPicItemEntity> getToMany(FormItemEntity entity) {
                            return entity.formPicItem;
                        }
                    }, 7);

    @Override
    public Class<FormItemEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<FormItemEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<FormItemEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<FormItemEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<FormItemEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        // Returns the same value as __ENTITY_ID; if one is changed, the other must be changed with
        // it.
        return 16;
    }

    @Override
    public String getEntityName() {
        // Matches __ENTITY_NAME and __DB_NAME.
        return "FormItemEntity";
    }

    static final class FormItemEntityIdGetter implements IdGetter<FormItemEntity> {
        @Override
        public long getId(FormItemEntity object) {
            // Reads the public id field directly; 0 means the entity has not been stored yet.
            return object.id;
        }
    }

}

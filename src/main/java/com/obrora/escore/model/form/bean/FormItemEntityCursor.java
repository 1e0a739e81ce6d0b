/*
 * ObjectBox cursor for FormItemEntity that turns one entity into a database write. It is created
 * through its Factory, which FormItemEntity_ exposes as the cursor factory, and it reads property
 * ids from FormItemEntity_. After writing, it links the entity to the store and saves changes in
 * its formPicItem relation.
 */
package com.obrora.escore.model.form.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class FormItemEntityCursor extends Cursor<FormItemEntity> {
    private static final FormItemEntity_.FormItemEntityIdGetter ID_GETTER = FormItemEntity_.__ID_GETTER;

    private static final int __ID_formName = FormItemEntity_.formName.id;
    private static final int __ID_createTime = FormItemEntity_.createTime.id;
    private static final int __ID_modifyTime = FormItemEntity_.modifyTime.id;
    private static final int __ID_parentGroupId = FormItemEntity_.parentGroupId.id;


    public FormItemEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FormItemEntity_.__INSTANCE, boxStore);
    }

    static final class Factory implements CursorFactory<FormItemEntity> {
        @Override
        public Cursor<FormItemEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new FormItemEntityCursor(tx, cursor, boxStore);
        }
    }


    @Override
    public final long getId(FormItemEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(FormItemEntity entity) {
        String formName = entity.formName;
        // A null name is passed with property id 0, so no name value is written for it.
        int __id1 = formName != null ? __ID_formName : 0;

        long __id = collect313311(cursor, entity.id, 3, __id1, formName, 0, null, 0, null, 0, null,
                __ID_createTime, entity.createTime,
                __ID_modifyTime, entity.modifyTime,
                __ID_parentGroupId, entity.parentGroupId,
                0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
        // Writes the id returned by the store back into the entity, so a new entity with id 0 gets
        // its assigned id.
        entity.id = __id;

        // The store reference has to be attached before the relation is checked, because the
        // ToMany needs it to resolve and save changes.
        attachEntity(entity);
        checkApplyToManyToDb(entity.formPicItem, FormPicItemEntity.class);
        return __id;
    }



    private void attachEntity(FormItemEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}

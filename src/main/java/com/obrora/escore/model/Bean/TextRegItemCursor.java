/*
 * Writes TextRegItem objects into the ObjectBox store. For each put it sends the scalar fields in
 * one collect call, copies the assigned id back, attaches the store to the object and then saves
 * pending changes to its picture list. The property ids come from TextRegItem_.
 */
package com.obrora.escore.model.Bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class TextRegItemCursor extends Cursor<TextRegItem> {
    private static final TextRegItem_.TextRegItemIdGetter ID_GETTER = TextRegItem_.__ID_GETTER;
    private static final int __ID_createTime = TextRegItem_.createTime.id;
    private static final int __ID_modifyTime = TextRegItem_.modifyTime.id;
    private static final int __ID_regType = TextRegItem_.regType.id;
    private static final int __ID_textContent = TextRegItem_.textContent.id;

    public TextRegItemCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TextRegItem_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(TextRegItem entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(TextRegItem entity) {
        String textContent = entity.textContent;
        int __id3 = textContent != null ? __ID_textContent : 0;

        // textContent takes the first string slot, and createTime, modifyTime and the int regType
        // fill the three long slots. Every other slot has property id 0 and is skipped.
        long __assignedId = collect313311(this.cursor, entity.id, 3, __id3, textContent, 0, (String) null, 0, (String) null, 0, (byte[]) null, __ID_createTime, entity.createTime, __ID_modifyTime, entity.modifyTime, __ID_regType, entity.regType, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0D);
        entity.id = __assignedId;

        // Attaching the store and applying the to-many run only after the id is set, because the
        // relation links items to this object's id; without the store set, the list could not
        // resolve its items later.
        this.attachEntity(entity);
        checkApplyToManyToDb(entity.textRegPicItem, TextRegPicItem.class);
        return __assignedId;
    }

    private void attachEntity(TextRegItem entity) {
        entity.__boxStore = this.boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<TextRegItem> {
        public Cursor<TextRegItem> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new TextRegItemCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}

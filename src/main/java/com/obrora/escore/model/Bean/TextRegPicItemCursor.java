/*
 * Writes TextRegPicItem objects into the ObjectBox store. For each put it converts textData to its
 * stored string, sends the path, text and type in one collect call, and copies the assigned id
 * back. No relation work happens here.
 */
package com.obrora.escore.model.Bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class TextRegPicItemCursor extends Cursor<TextRegPicItem> {
    private static final TextRegPicItem_.TextRegPicItemIdGetter ID_GETTER = TextRegPicItem_.__ID_GETTER;
    private static final int __ID_picFilePath = TextRegPicItem_.picFilePath.id;
    private static final int __ID_regType = TextRegPicItem_.regType.id;
    private static final int __ID_textData = TextRegPicItem_.textData.id;
    /**
     * One converter instance per cursor, reused for every put made through it.
     */
    private final PicExtendTextData textDataConverter = new PicExtendTextData();

    public TextRegPicItemCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TextRegPicItem_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(TextRegPicItem entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(TextRegPicItem entity) {
        String picFilePath = entity.picFilePath;
        int __id1 = picFilePath != null ? __ID_picFilePath : 0;
        PicExtendTextData textData = entity.textData;
        // A null textData gets property id 0, and the ternary below skips the converter, so
        // nothing is written for it.
        int __id3 = textData != null ? __ID_textData : 0;

        // The int regType goes into the first long slot, and the flag 3 marks this single call as
        // the whole write for the object.
        long __assignedId = collect313311(this.cursor, entity.id, 3, __id1, picFilePath, __id3, __id3 != 0 ? this.textDataConverter.convertToDatabaseValue(textData) : null, 0, (String) null, 0, (byte[]) null, __ID_regType, entity.regType, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0D);
        entity.id = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<TextRegPicItem> {
        public Cursor<TextRegPicItem> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new TextRegPicItemCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}

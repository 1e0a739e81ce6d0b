/*
 * ObjectBox cursor that writes FormPicItemEntity records. The Factory creates it, and the property
 * ids come from FormPicItemEntity_. Its put method passes the two file names, the converted extra
 * data and the hasReg flag to the store in a single collect call. The extra data is turned into
 * its stored String form by a converter owned by the cursor. There is no relation to save and no
 * store reference to attach.
 */
package com.obrora.escore.model.form.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class FormPicItemEntityCursor extends Cursor<FormPicItemEntity> {
    private static final FormPicItemEntity_.FormPicItemEntityIdGetter ID_GETTER = FormPicItemEntity_.__ID_GETTER;

    private static final int __ID_picFilename = FormPicItemEntity_.picFilename.id;
    private static final int __ID_excelFilename = FormPicItemEntity_.excelFilename.id;
    private static final int __ID_extendData = FormPicItemEntity_.extendData.id;
    private static final int __ID_hasReg = FormPicItemEntity_.hasReg.id;


    public FormPicItemEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FormPicItemEntity_.__INSTANCE, boxStore);
    }

    /**
     * One converter instance is made per cursor and reused for every put on that cursor.
     */
    private final PicExtendFormData extendDataConverter = new PicExtendFormData();


    static final class Factory implements CursorFactory<FormPicItemEntity> {
        @Override
        public Cursor<FormPicItemEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new FormPicItemEntityCursor(tx, cursor, boxStore);
        }
    }


    @Override
    public final long getId(FormPicItemEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(FormPicItemEntity entity) {
        String picFilename = entity.picFilename;
        // Each null field gets property id 0, so the store skips that column instead of writing a
        // null.
        int __id1 = picFilename != null ? __ID_picFilename : 0;
        String excelFilename = entity.excelFilename;
        int __id2 = excelFilename != null ? __ID_excelFilename : 0;
        PicExtendFormData extendData = entity.extendData;
        int __id3 = extendData != null ? __ID_extendData : 0;

        long __id = collect313311(cursor, entity.id, 3,
                __id1, picFilename, __id2, excelFilename, __id3, __id3 != 0 ? extendDataConverter.convertToDatabaseValue(extendData) : null, 0, null,
                __ID_hasReg, entity.hasReg ? 1L : 0L,
                0, 0L,
                0, 0L,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);
        // The id from the store is written back, so a newly added item gets its assigned id.
        entity.id = __id;

        return __id;
    }

}

/*
 * Writes PicItemEntity objects into the ObjectBox store. For each put it reads the fields, passes
 * each with its property id to one native collect call, and copies the returned id back into the
 * object. The property ids and the id getter come from PicItemEntity_, and the nested factory
 * builds one cursor for each transaction handle.
 */
package com.obrora.escore.model.Bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class PicItemEntityCursor extends Cursor<PicItemEntity> {
    private static final PicItemEntity_.PicItemEntityIdGetter ID_GETTER = PicItemEntity_.__ID_GETTER;
    private static final int __ID_picName = PicItemEntity_.picName.id;
    private static final int __ID_picFullPathName = PicItemEntity_.picFullPathName.id;
    private static final int __ID_picFileTime = PicItemEntity_.picFileTime.id;

    public PicItemEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PicItemEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(PicItemEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(PicItemEntity entity) {
        String picName = entity.picName;
        // A property id of 0 tells the collect call to skip that slot, so a null name is left out
        // of the record rather than stored.
        int __id1 = picName != null ? __ID_picName : 0;
        String picFullPathName = entity.picFullPathName;
        int __id2 = picFullPathName != null ? __ID_picFullPathName : 0;

        // The slots come in groups: three strings, one byte array, three longs, three ints, one
        // float and one double. Only the two names and picFileTime are used here, and the flag
        // value 3 marks this single call as the whole write for the object.
        long __assignedId = collect313311(this.cursor, entity.id, 3, __id1, picName, __id2,
                picFullPathName, 0, (String) null, 0, (byte[]) null, __ID_picFileTime, entity.picFileTime, 0, 0L, 0,
                0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0D);
        // An input id of 0 gets a newly assigned id, and writing it back makes the next put update
        // this record.
        entity.id = __assignedId;

        return __assignedId;
    }

    static final class Factory implements CursorFactory<PicItemEntity> {
        public Cursor<PicItemEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new PicItemEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}

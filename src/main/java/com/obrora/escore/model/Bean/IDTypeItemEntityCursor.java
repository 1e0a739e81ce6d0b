/*
 * Writes IDTypeItemEntity rows through ObjectBox. A collect313311 call has one float slot and the
 * entity has two floats, so put makes two calls. wfLevel goes with the strings and other numbers,
 * and bfLevel goes in a second call that passes entity.id and returns the id. A converter held by
 * the cursor turns the background color enum into an int.
 */
package com.obrora.escore.model.Bean;

import com.obrora.escore.model.idphoto.IDPhotoMgr;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor bridging the database and the entity
 */
public final class IDTypeItemEntityCursor extends Cursor<IDTypeItemEntity> {
    static final class Factory implements CursorFactory<IDTypeItemEntity> {
        @Override
        public Cursor<IDTypeItemEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new IDTypeItemEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final IDTypeItemEntity_.IDTypeItemEntityIdGetter ID_GETTER = IDTypeItemEntity_.__ID_GETTER;

    private static final int __ID_type = IDTypeItemEntity_.type.id;
    private static final int __ID_typePhotoFile = IDTypeItemEntity_.typePhotoFile.id;
    private static final int __ID_maskFilename = IDTypeItemEntity_.maskFilename.id;
    private static final int __ID_wfLevel = IDTypeItemEntity_.wfLevel.id;
    private static final int __ID_bfLevel = IDTypeItemEntity_.bfLevel.id;
    private static final int __ID_bgColor = IDTypeItemEntity_.bgColor.id;

    /**
     * One converter per cursor, reused on every put.
     */
    private final BgColorEnumConverter bgColorConverter = new BgColorEnumConverter();

    public IDTypeItemEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, IDTypeItemEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(IDTypeItemEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database and also fills its ID property.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final long put(IDTypeItemEntity entity) {
        String typePhotoFile = entity.typePhotoFile;
        int __id2 = typePhotoFile != null ? __ID_typePhotoFile : 0;
        String maskFilename = entity.maskFilename;
        int __id3 = maskFilename != null ? __ID_maskFilename : 0;
        IDPhotoMgr.BgColor bgColor = entity.bgColor;
        // A null bgColor is sent with property id 0 and value 0, and the converter is then not
        // called.
        int __id6 = bgColor != null ? __ID_bgColor : 0;

        // Uses key 0 and ignores the return value. type fills the first long slot, bgColor the
        // second, and wfLevel the float slot.
        collect313311(cursor, 0, 1, __id2, typePhotoFile, __id3, maskFilename, 0, null, 0, null, __ID_type, entity.type, __id6, __id6 != 0 ? bgColorConverter.convertToDatabaseValue(bgColor).intValue() : 0, 0, 0, 0, 0, 0, 0, 0, 0, __ID_wfLevel, entity.wfLevel, 0, 0);
        // Carries only bfLevel in the float slot. entity.id is the key here, and the returned id
        // is written back to the entity.
        long id2 = collect313311(cursor, entity.id, 2, 0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __ID_bfLevel, entity.bfLevel, 0, 0);
        entity.id = id2;
        return id2;

    }
}

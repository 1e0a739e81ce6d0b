/*
 * Writes HandWriteSignEntity rows through ObjectBox. The factory builds one cursor per
 * transaction, and put packs all stored fields into a single collect313311 call, then copies the
 * returned id back into the entity.
 */
package com.obrora.escore.model.Bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor bridging the database and the entity
 */
public final class HandWriteSignEntityCursor extends Cursor<HandWriteSignEntity> {
    static final class Factory implements CursorFactory<HandWriteSignEntity> {
        @Override
        public Cursor<HandWriteSignEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new HandWriteSignEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final HandWriteSignEntity_.HandWriteSignEntityIdGetter ID_GETTER = HandWriteSignEntity_.__ID_GETTER;

    /**
     * Property ids are read once from HandWriteSignEntity_ and must match what is declared there.
     */
    private static final int __ID_width = HandWriteSignEntity_.width.id;
    private static final int __ID_height = HandWriteSignEntity_.height.id;
    private static final int __ID_filename = HandWriteSignEntity_.filename.id;

    public HandWriteSignEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, HandWriteSignEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(HandWriteSignEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database and also fills its ID property.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final long put(HandWriteSignEntity entity) {
        String filename = entity.filename;
        // A null filename is passed with property id 0, so that string slot carries no value.
        int __id3 = filename != null ? __ID_filename : 0;

        // Layout is three string slots, one byte-array slot, then numeric slots. Width and height
        // fill the first two numeric slots, and entity.id is passed as the key.
        long id = collect313311(cursor, entity.id, 3, __id3, filename, 0, null, 0, null, 0, null, __ID_width, entity.width, __ID_height, entity.height, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Writes the returned id back, so an entity that started with id 0 now holds its assigned
        // id.
        entity.id = id;

        return id;
    }
}

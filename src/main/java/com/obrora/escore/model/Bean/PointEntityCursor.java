/*
 * Writes PointEntity objects into the ObjectBox store with one native collect call per put and
 * copies the assigned id back. The property ids come from PointEntity_, and the nested factory
 * builds a cursor for each transaction handle.
 */
package com.obrora.escore.model.Bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class PointEntityCursor extends Cursor<PointEntity> {
    private static final PointEntity_.PointEntityIdGetter ID_GETTER = PointEntity_.__ID_GETTER;
    private static final int __ID_px = PointEntity_.px.id;
    private static final int __ID_py = PointEntity_.py.id;

    public PointEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PointEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(PointEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(PointEntity entity) {
        // The int coordinates are widened into two of the four long slots, so px = 5 is stored as
        // 5L. The other two slots have property id 0 and are skipped.
        long __assignedId = collect004000(this.cursor, entity.id, 3, __ID_px, entity.px, __ID_py,
                entity.py, 0, 0L, 0, 0L);
        entity.id = __assignedId;

        return __assignedId;
    }

    static final class Factory implements CursorFactory<PointEntity> {
        public Cursor<PointEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new PointEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}

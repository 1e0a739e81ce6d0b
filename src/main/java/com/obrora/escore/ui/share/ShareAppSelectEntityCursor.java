/*
 * ObjectBox cursor that writes ShareAppSelectEntity rows and reads their ids, using the property
 * ids from ShareAppSelectEntity_.
 */
package com.obrora.escore.ui.share;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "ShareAppSelectEntity". Generated for entity class
 * {@link ShareAppSelectEntity}.
 *
 */
public final class ShareAppSelectEntityCursor extends Cursor<ShareAppSelectEntity> {
    /**
     * Property ids are cached in static fields so put() does not look them up per write.
     */
    private final static ShareAppSelectEntity_.ShareAppSelectEntityIdGetter ID_GETTER = ShareAppSelectEntity_.__ID_GETTER;

    private final static int __ID_pkgName = ShareAppSelectEntity_.pkgName.id;
    private final static int __ID_activityName = ShareAppSelectEntity_.activityName.id;
    private final static int __ID_lastSelectdTime = ShareAppSelectEntity_.lastSelectdTime.id;

    @Internal
    static final class Factory implements CursorFactory<ShareAppSelectEntity> {
        @Override
        public Cursor<ShareAppSelectEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ShareAppSelectEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public ShareAppSelectEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ShareAppSelectEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ShareAppSelectEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(ShareAppSelectEntity entity) {
        String pkgName = entity.pkgName;
        // A null string is passed with property id 0, which makes ObjectBox skip that field
        // instead of storing null.
        int __id1 = pkgName != null ? __ID_pkgName : 0;
        String activityName = entity.activityName;
        int __id2 = activityName != null ? __ID_activityName : 0;

        // One native call writes both strings and the long timestamp. The unused slots are filled
        // with zero ids, and entity.id 0 asks for a new id while a non-zero id updates that row.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, pkgName, __id2, activityName,
                0, null, 0, null,
                __ID_lastSelectdTime, entity.lastSelectdTime,
                0, 0, 0, 0,
                0, 0,
                0, 0, 0, 0, 0, 0.0f, 0, 0.0);

        // The stored id is written back, so a new entity knows its id after put returns.
        entity.id = __assignedId;
        return __assignedId;
    }
}

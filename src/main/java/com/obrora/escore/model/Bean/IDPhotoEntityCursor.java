/*
 * Writes IDPhotoEntity rows through ObjectBox. One collect313311 call has too few numeric slots
 * for all fields, so put sends the strings, both longs and the four face values first. The four
 * eye coordinates then go through collect004000, which returns the row id. Once the id is known,
 * the entity is bound to the store and its type-item list is written.
 */
package com.obrora.escore.model.Bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor bridging the database and the entity
 */
public final class IDPhotoEntityCursor extends Cursor<IDPhotoEntity> {
    static final class Factory implements CursorFactory<IDPhotoEntity> {
        @Override
        public Cursor<IDPhotoEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new IDPhotoEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final IDPhotoEntity_.IDPhotoEntityIdGetter ID_GETTER = IDPhotoEntity_.__ID_GETTER;

    private static final int __ID_idPhotoName = IDPhotoEntity_.idPhotoName.id;
    private static final int __ID_idPhotoTime = IDPhotoEntity_.idPhotoTime.id;
    private static final int __ID_faceLeft = IDPhotoEntity_.faceLeft.id;
    private static final int __ID_faceTop = IDPhotoEntity_.faceTop.id;
    private static final int __ID_faceRight = IDPhotoEntity_.faceRight.id;
    private static final int __ID_faceBottom = IDPhotoEntity_.faceBottom.id;
    private static final int __ID_leftEyeX = IDPhotoEntity_.leftEyeX.id;
    private static final int __ID_leftEyeY = IDPhotoEntity_.leftEyeY.id;
    private static final int __ID_rightEyeX = IDPhotoEntity_.rightEyeX.id;
    private static final int __ID_rightEyeY = IDPhotoEntity_.rightEyeY.id;
    private static final int __ID_originPhotoFile = IDPhotoEntity_.originPhotoFile.id;
    private static final int __ID_parentGroupId = IDPhotoEntity_.parentGroupId.id;

    public IDPhotoEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, IDPhotoEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(IDPhotoEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database and also fills its ID property.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final long put(IDPhotoEntity entity) {
        String idPhotoName = entity.idPhotoName;
        // Null strings are passed with property id 0 so their slots carry no value.
        int __id2 = idPhotoName != null ? __ID_idPhotoName : 0;
        String originPhotoFile = entity.originPhotoFile;
        int __id12 = originPhotoFile != null ? __ID_originPhotoFile : 0;

        // Uses key 0 and ignores the return value; only the following call passes entity.id and
        // yields the id.
        collect313311(cursor, 0, 1, __id2, idPhotoName, __id12, originPhotoFile, 0, null, 0, null, __ID_idPhotoTime, entity.idPhotoTime, __ID_parentGroupId, entity.parentGroupId, __ID_faceLeft, entity.faceLeft, __ID_faceTop, entity.faceTop, __ID_faceRight, entity.faceRight, __ID_faceBottom, entity.faceBottom, 0, 0, 0, 0);
        // Assigns the id before the relation is handled, so a new entity carries its real id when
        // its type items are linked.
        long id = entity.id = collect004000(cursor, entity.id, 2, __ID_leftEyeX, entity.leftEyeX, __ID_leftEyeY, entity.leftEyeY, __ID_rightEyeX, entity.rightEyeX, __ID_rightEyeY, entity.rightEyeY);

        // Sets __boxStore so the entity's relations can use the store later.
        attachEntity(entity);
        // Writes pending typeItemList changes as IDTypeItemEntity rows. It must follow the id
        // assignment because the links refer to this entity's id.
        checkApplyToManyToDb(entity.typeItemList, IDTypeItemEntity.class);
        return id;
    }

    private void attachEntity(IDPhotoEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}

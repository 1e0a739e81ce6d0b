/*
 * ObjectBox cursor that writes ImgSetEntity rows. put gathers the field values and their property
 * ids into one native collect call, converting the ImgSet to JSON with ImgSetConvert on the way.
 * Its nested Factory is what ImgSetEntity_.__CURSOR_FACTORY hands to the store.
 */
package com.obrora.escore.model.Bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class ImgSetEntityCursor extends Cursor<ImgSetEntity> {


    /**
     * Each cursor has its own converter instance, used only when writing imgSet.
     */
    private final ImgSetConvert imgSetConverter = new ImgSetConvert();

    private static final ImgSetEntity_.ImgSetEntityIdGetter ID_GETTER = ImgSetEntity_.__ID_GETTER;


    /**
     * Property ids are copied once from the ImgSetEntity_ metadata so put does not look them up on
     * every call.
     */
    private final static int __ID_imgSetName = ImgSetEntity_.imgSetName.id;
    private final static int __ID_imgSet = ImgSetEntity_.imgSet.id;
    private final static int __ID_imgSetCreateTime = ImgSetEntity_.imgSetCreateTime.id;
    private final static int __ID_parentGroupId = ImgSetEntity_.parentGroupId.id;



    static final class Factory implements CursorFactory<ImgSetEntity> {
        @Override
        public Cursor<ImgSetEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ImgSetEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public ImgSetEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ImgSetEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ImgSetEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(ImgSetEntity entity) {
        String imgSetName = entity.imgSetName;
        // A property id of 0 tells collect to skip that slot, so a null name or null imgSet is not
        // written.
        int __id1 = imgSetName != null ? __ID_imgSetName : 0;
        ImgSet imgSet = entity.imgSet;
        int __id2 = imgSet != null ? __ID_imgSet : 0;
        // The string slots carry the name and the imgSet JSON, and the long slots carry the
        // creation time and parent group id. The id returned by the store is written back into the
        // entity, so a new entity with id 0 receives its assigned id.
        entity.id = collect313311(this.cursor, entity.id, 3,__id1,imgSetName,__id2, __id2 != 0 ? imgSetConverter.convertToDatabaseValue(imgSet) : null, 0, null, 0, null, __ID_imgSetCreateTime, entity.imgSetCreateTime, __ID_parentGroupId, entity.parentGroupId, 0, 0,0,0,0,0,0,0,0,0,0,0);
        return entity.id;
    }
}

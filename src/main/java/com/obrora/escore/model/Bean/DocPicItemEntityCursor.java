/*
 * Writes a DocPicItemEntity into the ObjectBox store through the native cursor handle it wraps.
 * put first stores any PicItemEntity targets of the three to-one links that need it. It then turns
 * the Rect and the two extension objects into strings with the converter fields and sends every
 * property to the store in five collect calls, the first flagged as start and the last as
 * complete. The property ids come from DocPicItemEntity_, so the two classes must agree on the
 * model. After the last call the assigned id goes back into the entity, the store is attached, and
 * the polyPoints to-many list is applied.
 */
package com.obrora.escore.model.Bean;

import android.graphics.Rect;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor for DB "DocPicItemEntity".
 */
public final class DocPicItemEntityCursor extends Cursor<DocPicItemEntity> {
    /**
     * Each cursor holds its own converter instances; they produce the strings stored for
     * displayFrameRect, extendData and textData.
     */
    private final RectConverter displayFrameRectConverter = new RectConverter();
    private final DocPicExtendData extendDataConverter = new DocPicExtendData();
    private final PicExtendTextData textDataConverter = new PicExtendTextData();

    private static final DocPicItemEntity_.DocPicItemEntityIdGetter ID_GETTER = DocPicItemEntity_.__ID_GETTER;


    /**
     * Each constant is the model property id read from DocPicItemEntity_, the third Property
     * argument and not the ordinal; for example __ID_index is 13 and __ID_filterType is 28.
     */
    private final static int __ID_index = DocPicItemEntity_.index.id;
    private final static int __ID_orignPicFullPath = DocPicItemEntity_.orignPicFullPath.id;
    private final static int __ID_orignPicTime = DocPicItemEntity_.orignPicTime.id;
    private final static int __ID_clipPicFullPath = DocPicItemEntity_.clipPicFullPath.id;
    private final static int __ID_clipPicTime = DocPicItemEntity_.clipPicTime.id;
    private final static int __ID_editedPicFullPath = DocPicItemEntity_.editedPicFullPath.id;
    private final static int __ID_editedPicTime = DocPicItemEntity_.editedPicTime.id;
    private final static int __ID_polyPointsStr = DocPicItemEntity_.polyPointsStr.id;
    private final static int __ID_textWaterMark = DocPicItemEntity_.textWaterMark.id;
    private final static int __ID_initFontSize = DocPicItemEntity_.initFontSize.id;
    private final static int __ID_displayScaleRatio = DocPicItemEntity_.displayScaleRatio.id;
    private final static int __ID_waterMarkScaleRatio = DocPicItemEntity_.waterMarkScaleRatio.id;
    private final static int __ID_rotateDegree = DocPicItemEntity_.rotateDegree.id;
    private final static int __ID_centerX = DocPicItemEntity_.centerX.id;
    private final static int __ID_centerY = DocPicItemEntity_.centerY.id;
    private final static int __ID_textColor = DocPicItemEntity_.textColor.id;
    private final static int __ID_picRotateDegree = DocPicItemEntity_.picRotateDegree.id;
    private final static int __ID_filterType = DocPicItemEntity_.filterType.id;
    private final static int __ID_displayFrameRect = DocPicItemEntity_.displayFrameRect.id;
    private final static int __ID_extendData = DocPicItemEntity_.extendData.id;
    private final static int __ID_textData = DocPicItemEntity_.textData.id;
    private final static int __ID_orignPicId = DocPicItemEntity_.orignPicId.id;
    private final static int __ID_clipPicId = DocPicItemEntity_.clipPicId.id;
    private final static int __ID_editedPicId = DocPicItemEntity_.editedPicId.id;

    @Override
    public final long getId(DocPicItemEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * To-one relations may be put in same transaction (and must be, if they are new) for them to be persisted.
     */
    @Override
    public final long put(DocPicItemEntity entity) {
        // Each to-one target is put through a temporary PicItemEntity cursor in this same
        // transaction before the owner, so a new target has its id before that id is read into
        // orignPicId, clipPicId or editedPicId below; the finally block closes the target cursor
        // even when the put throws.
        ToOne<PicItemEntity> orignPic = entity.orignPic;
        if (orignPic != null && orignPic.internalRequiresPutTarget()) {
            Cursor<PicItemEntity> targetCursor = getRelationTargetCursor(PicItemEntity.class);
            try {
                orignPic.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<PicItemEntity> clipPic = entity.clipPic;
        if (clipPic != null && clipPic.internalRequiresPutTarget()) {
            Cursor<PicItemEntity> targetCursor = getRelationTargetCursor(PicItemEntity.class);
            try {
                clipPic.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<PicItemEntity> editedPic = entity.editedPic;
        if (editedPic != null && editedPic.internalRequiresPutTarget()) {
            Cursor<PicItemEntity> targetCursor = getRelationTargetCursor(PicItemEntity.class);
            try {
                editedPic.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        // A null string gets property id 0 in place of its real id, so the collect call leaves
        // that slot out; for example a null polyPointsStr gives __id5 = 0.
        String orignPicFullPath = entity.orignPicFullPath;
        int __id2 = orignPicFullPath != null ? __ID_orignPicFullPath : 0;
        String clipPicFullPath = entity.clipPicFullPath;
        int __id3 = clipPicFullPath != null ? __ID_clipPicFullPath : 0;
        String editedPicFullPath = entity.editedPicFullPath;
        int __id4 = editedPicFullPath != null ? __ID_editedPicFullPath : 0;
        String polyPointsStr = entity.polyPointsStr;
        int __id5 = polyPointsStr != null ? __ID_polyPointsStr : 0;

        // Flag 1 marks the first of the five collect calls for this entity; the earlier calls pass
        // 0 as key and entity.id goes only to the last one.
        collect400000(cursor, 0, 1,
                __id2, orignPicFullPath, __id3, clipPicFullPath, __id4, editedPicFullPath, __id5, polyPointsStr);

        String textWaterMark = entity.textWaterMark;
        int __id6 = textWaterMark != null ? __ID_textWaterMark : 0;
        String filterType = entity.filterType;
        int __id16 = filterType != null ? __ID_filterType : 0;
        Rect displayFrameRect = entity.displayFrameRect;
        int __id17 = displayFrameRect != null ? __ID_displayFrameRect : 0;
        // The converter runs only for a non-null Rect; a null one yields id 0 and a null string,
        // like any null string property.
        String displayFrameRectStr = displayFrameRect != null ? displayFrameRectConverter.convertToDatabaseValue(displayFrameRect) : null;
        DocPicExtendData extendData = entity.extendData;
        int __id18 = extendData != null ? __ID_extendData : 0;
        String extendDataStr = extendData != null ? extendDataConverter.convertToDatabaseValue(extendData) : null;

        PicExtendTextData textData = entity.textData;
        int __id19 = textData != null ? __ID_textData : 0;
        String textDataStr = textData!= null ? textDataConverter.convertToDatabaseValue(textData) : null;

        // Middle calls pass flag 0; this one writes the remaining four plain and converted
        // strings.
        collect400000(cursor, 0, 0,
                __id6, textWaterMark, __id16, filterType, __id17, displayFrameRectStr, __id18, extendDataStr);
        // collect313311 takes three string slots, one byte-array slot, three longs, three ints,
        // one float and one double in that order; here textData fills the first string slot, index
        // and the two times the longs, font size and center the ints, and displayScaleRatio the
        // float.
        collect313311(cursor, 0, 0,
                __id19, textDataStr,0,null,0,null,0,null,
                __ID_index, entity.index,__ID_orignPicTime, entity.orignPicTime,__ID_clipPicTime,entity.clipPicTime,
                __ID_initFontSize, entity.initFontSize,__ID_centerX,entity.centerX,__ID_centerY,entity.centerY,__ID_displayScaleRatio,entity.displayScaleRatio,
                0,0
                );
        // The to-one target ids come from the ToOne holders, which the target puts above have
        // already updated.
        collect313311(cursor, 0, 0,
                0,null,0,null,0,null,0,null,
                __ID_editedPicTime,entity.editedPicTime,__ID_orignPicId,entity.orignPic.getTargetId(),__ID_clipPicId,entity.clipPic.getTargetId(),
                __ID_textColor,entity.textColor,__ID_picRotateDegree,entity.picRotateDegree,0,0,
                __ID_waterMarkScaleRatio,entity.waterMarkScaleRatio,0,0
                );
        // Flag 2 completes the put: entity.id is the key, and the call returns the id the store
        // keeps, a new one when entity.id is 0.
        long __assignedId = collect313311(cursor, entity.id, 2,

                0, null, 0, null,0,null, 0,null,
                __ID_editedPicId,entity.editedPic.getTargetId(),0,0,0,0,0,0,
                0,0,0,0,__ID_rotateDegree,entity.rotateDegree,0,0
                );

        // The id is written back first so the attach and the polyPoints step refer to the stored
        // object.
        entity.id = __assignedId;
        attachEntity(entity);
        checkApplyToManyToDb(entity.polyPoints, PointEntity.class);
        return __assignedId;
    }

    private void attachEntity(DocPicItemEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }
    /**
     * Builds this cursor for a transaction and native cursor handle when the store asks the entity
     * info for one.
     */
    static final class Factory implements CursorFactory<DocPicItemEntity> {
        @Override
        public Cursor<DocPicItemEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new DocPicItemEntityCursor(tx, cursor, boxStoreForEntities);
        }
    }

    /**
     * Binds the cursor to DocPicItemEntity_.__INSTANCE, the model that supplies its property ids.
     */
    public DocPicItemEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DocPicItemEntity_.__INSTANCE, boxStore);
    }
}

/*
 * ObjectBox cursor that writes a QrCodeResultEntity row. put sends the four string columns in a
 * first collect call and the time, type, format and fromType scalars plus the id in a final one,
 * then stores the returned id on the entity. Property ids come from QrCodeResultEntity_, and two
 * converters turn ResultType and GenConfigInfo into storable values.
 */
package com.obrora.escore.model.qrcode;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class QrCodeResultEntityCursor extends Cursor<QrCodeResultEntity> {
    /** Internal class to create cursors. Do not use. */
    static final class Factory implements CursorFactory<QrCodeResultEntity> {
        @Override
        public Cursor<QrCodeResultEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new QrCodeResultEntityCursor(tx, cursor, boxStore);
        }
    }

    private static final QrCodeResultEntity_.QrCodeResultEntityIdGetter ID_GETTER = QrCodeResultEntity_.__ID_GETTER;

    private static final int __ID_name = QrCodeResultEntity_.name.id;
    private static final int __ID_time = QrCodeResultEntity_.time.id;
    private static final int __ID_content = QrCodeResultEntity_.content.id;
    private static final int __ID_resultType = QrCodeResultEntity_.resultType.id;
    private static final int __ID_resultFormat = QrCodeResultEntity_.resultFormat.id;
    private static final int __ID_fromType = QrCodeResultEntity_.fromType.id;
    private static final int __ID_extraInfo = QrCodeResultEntity_.extraInfo.id;
    private static final int __ID_genConfigInfo = QrCodeResultEntity_.genConfigInfo.id;

    private final ResultTypeConverter resultTypeConverter = new ResultTypeConverter();
    /**
     * GenConfigInfo doubles as its own converter to a String column.
     */
    private final GenConfigInfo genConfigInfoConverter = new GenConfigInfo();

    public QrCodeResultEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, QrCodeResultEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(QrCodeResultEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /** Puts an object into its box. */
    @Override
    public final long put(QrCodeResultEntity entity) {
        String name = entity.name;
        // A null field is sent with property id 0, which the collect call skips, so nothing is
        // written for it.
        int __id8 = name != null ? __ID_name : 0;
        String content = entity.content;
        int __id4 = content != null ? __ID_content : 0;
        String extraInfo = entity.extraInfo;
        int __id8_1 = extraInfo != null ? __ID_extraInfo : 0;
        GenConfigInfo genConfigInfo = entity.genConfigInfo;
        int __id13 = genConfigInfo != null ? __ID_genConfigInfo : 0;
        String collect400000 = __id13 != 0 ? genConfigInfoConverter.convertToDatabaseValue(genConfigInfo) : null;
        // Flags 1 and 2 mark the first and the final collect call of one put.
        collect400000(cursor, 0, 1, __id8, name, __id4, content, __id8_1, extraInfo, __id13, collect400000);
        ResultType resultType = entity.resultType;
        int __id4_2 = resultType != null ? __ID_resultType : 0;
        // ResultType is stored as its int id through ResultTypeConverter; the id passed in is
        // entity.id, and the call returns the row id.
        long id4 = collect004000(cursor, entity.id, 2, __ID_time, entity.time, __id4_2, __id4_2 != 0 ? resultTypeConverter.convertToDatabaseValue(resultType).intValue() : 0L, __ID_resultFormat, entity.resultFormat, __ID_fromType, entity.fromType);
        // Writing it back gives a new entity its assigned id, so later updates hit the same row.
        entity.id = id4;
        return id4;
    }
}

/*
 * Describes the QrCodeResultEntity box to ObjectBox: its names, entity id, each stored property
 * with its id and type, the id property, the cursor factory and the id getter. The cursor reads
 * property ids from here, and the static Property fields serve as references when building
 * queries. Every interface method returns one of these static values.
 */
package com.obrora.escore.model.qrcode;

import io.objectbox.EntityInfo;

/**
 * Properties for entity "QrCodeResultEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class QrCodeResultEntity_ implements EntityInfo<QrCodeResultEntity> {

/**
<pre>{@code
    @Entity
    public class QrCodeResultEntity {
        @Id(assignable = true)
        public long id;
        public long time;   //时间戳，单位ms
        public String content;
        public ResultType resultType;
        public int resultFormat;
        public int fromType;    //0表示扫描结果，1表示生成的二维码
        public String extraInfo;   //extraInfoBean的字符串形式
        @Transient
        public ExtraInfoBean extraInfoBean;
        public String name; //创建者给二维码起的名字，便于区别
        public GenConfigInfo genConfigInfo; //生成条形码二维码时的配置，可用于在此基础上的分享
    }
}</pre>
 */
    public static final String __DB_NAME = "QrCodeResultEntity";

    /**
     * getEntityId returns this same value as a literal, so changing one means changing the other.
     */
    public static final int __ENTITY_ID = 8;

    public static final String __ENTITY_NAME = "QrCodeResultEntity";

    public static final Class<QrCodeResultEntity> __ENTITY_CLASS = QrCodeResultEntity.class;

    /** Internal utility method for ObjectBox. */
    public static final io.objectbox.internal.CursorFactory<QrCodeResultEntity> __CURSOR_FACTORY = new QrCodeResultEntityCursor.Factory();

    /** Internal utility method for ObjectBox. */
    @io.objectbox.annotation.apihint.Internal
    static final QrCodeResultEntityIdGetter __ID_GETTER = new QrCodeResultEntityIdGetter();

    /** Internal utility method for ObjectBox. */
    public final static QrCodeResultEntity_ __INSTANCE = new QrCodeResultEntity_();

    /**
     * Arguments are the entity info, the ordinal within __ALL_PROPERTIES, the property id, the
     * Java type and the name; the true flag marks it as the id property.
     */
    public final static io.objectbox.Property<QrCodeResultEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Ordinal and property id differ: name sits at ordinal 1 but has id 8, the value the cursor
     * uses.
     */
    public final static io.objectbox.Property<QrCodeResultEntity> name = new io.objectbox.Property<>(__INSTANCE, 1, 8, String.class, "name");

    public final static io.objectbox.Property<QrCodeResultEntity> time = new io.objectbox.Property<>(__INSTANCE, 2, 2, long.class, "time");

    public final static io.objectbox.Property<QrCodeResultEntity> content = new io.objectbox.Property<>(__INSTANCE, 3, 3, String.class, "content");

    /**
     * Stored as int while the Java field is a ResultType; ResultTypeConverter maps between them by
     * the enum's id.
     */
    public final static io.objectbox.Property<QrCodeResultEntity> resultType = new io.objectbox.Property<>(__INSTANCE, 4, 4, int.class, "resultType", false, "resultType", ResultTypeConverter.class, ResultType.class);

    public final static io.objectbox.Property<QrCodeResultEntity> resultFormat = new io.objectbox.Property<>(__INSTANCE, 5, 5, int.class, "resultFormat");

    public final static io.objectbox.Property<QrCodeResultEntity> fromType = new io.objectbox.Property<>(__INSTANCE, 6, 6, int.class, "fromType");

    public final static io.objectbox.Property<QrCodeResultEntity> extraInfo = new io.objectbox.Property<>(__INSTANCE, 7, 7, String.class, "extraInfo");

    /**
     * Stored as String, with GenConfigInfo serving as both the converter and the custom type.
     */
    public final static io.objectbox.Property<QrCodeResultEntity> genConfigInfo = new io.objectbox.Property<>(__INSTANCE, 8, 13, String.class, "genConfigInfo", false, "genConfigInfo", GenConfigInfo.class, GenConfigInfo.class);

    /**
     * Listed in ordinal order, 0 through 8, matching each property's second argument.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<QrCodeResultEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
        id,
        name,
        time,
        content,
        resultType,
        resultFormat,
        fromType,
        extraInfo,
        genConfigInfo
    };

    /**
     * The id property, returned by getIdProperty.
     */
    public final static io.objectbox.Property<QrCodeResultEntity> __ID_PROPERTY = id;

    @Override
    public Class<QrCodeResultEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        // Same text as __ENTITY_NAME and __DB_NAME.
        return "QrCodeResultEntity";
    }

    @Override
    public io.objectbox.Property<QrCodeResultEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<QrCodeResultEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.CursorFactory<QrCodeResultEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "QrCodeResultEntity";
    }

    @Override
    public io.objectbox.internal.IdGetter<QrCodeResultEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public int getEntityId() {
        return 8;
    }

    /**
     * Reads the id straight from the public field; the cursor uses it in getId.
     */
    @SuppressWarnings("unchecked")
    @io.objectbox.annotation.apihint.Internal
    static final class QrCodeResultEntityIdGetter implements io.objectbox.internal.IdGetter<QrCodeResultEntity> {

        @Override
        public long getId(QrCodeResultEntity object) {
            return object.id;
        }
    }

}

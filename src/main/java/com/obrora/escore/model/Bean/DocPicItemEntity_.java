/*
 * Describes the DocPicItemEntity model to ObjectBox: entity id and name, each stored property with
 * its ordinal and model id, the three to-one links to PicItemEntity and the to-many polyPoints
 * link to PointEntity, plus the id getter and cursor factory. The store reads it through the
 * EntityInfo methods at the bottom, and DocPicItemEntityCursor copies the property ids from the
 * Property fields. Static fields are initialized in textual order, so the shared __INSTANCE has to
 * exist before the Property and RelationInfo fields that pass it in.
 */
package com.obrora.escore.model.Bean;

import android.graphics.Rect;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

/**
 * Properties for entity "DocPicItemEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DocPicItemEntity_ implements EntityInfo<DocPicItemEntity> {

    public static final String __DB_NAME = "DocPicItemEntity";

    /**
     * getEntityId returns the same literal 2 instead of this field; both must change together.
     */
    public static final int __ENTITY_ID = 2;

    public static final String __ENTITY_NAME = "DocPicItemEntity";

    public static final Class<DocPicItemEntity> __ENTITY_CLASS = DocPicItemEntity.class;
    /**
     * Returned by getCursorFactory; each cursor it makes reads its property ids from the Property
     * fields below.
     */
    public static final CursorFactory<DocPicItemEntity> __CURSOR_FACTORY = new DocPicItemEntityCursor.Factory();

    static final DocPicItemEntityIdGetter __ID_GETTER = new DocPicItemEntityIdGetter();

    /**
     * Declared before every Property field because static initializers run top to bottom; placed
     * lower, the properties would receive null as their entity.
     */
    public final static DocPicItemEntity_ __INSTANCE = new DocPicItemEntity_();

    /**
     * Arguments are entity, ordinal, model id, Java type and name; here the trailing true and "id"
     * mark it as the id property with that database name. The ordinal is the position in
     * __ALL_PROPERTIES, while the model id is what the cursor writes under.
     */
    public final static Property<DocPicItemEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Ordinal and model id differ: index has ordinal 1 but model id 13, and the cursor's
     * __ID_index takes the 13.
     */
    public final static Property<DocPicItemEntity> index = new Property<>(__INSTANCE, 1, 13, long.class, "index");

    public final static Property<DocPicItemEntity> orignPicFullPath = new Property<>(__INSTANCE, 2, 18, String.class, "orignPicFullPath");

    public final static Property<DocPicItemEntity> orignPicTime = new Property<>(__INSTANCE, 3, 19, long.class, "orignPicTime");

    public final static Property<DocPicItemEntity> clipPicFullPath = new Property<>(__INSTANCE, 4, 20, String.class, "clipPicFullPath");

    public final static Property<DocPicItemEntity> clipPicTime = new Property<>(__INSTANCE, 5, 21, long.class, "clipPicTime");

    public final static Property<DocPicItemEntity> editedPicFullPath = new Property<>(__INSTANCE, 6, 22, String.class, "editedPicFullPath");

    public final static Property<DocPicItemEntity> editedPicTime = new Property<>(__INSTANCE, 7, 23, long.class, "editedPicTime");

    public final static Property<DocPicItemEntity> polyPointsStr = new Property<>(__INSTANCE, 8, 17, String.class, "polyPointsStr");

    public final static Property<DocPicItemEntity> textWaterMark = new Property<>(__INSTANCE, 9, 4, String.class, "textWaterMark");

    public final static Property<DocPicItemEntity> initFontSize = new Property<>(__INSTANCE, 10, 5, int.class, "initFontSize");

    public final static Property<DocPicItemEntity> displayScaleRatio = new Property<>(__INSTANCE, 11, 6, float.class, "displayScaleRatio");

    public final static Property<DocPicItemEntity> waterMarkScaleRatio = new Property<>(__INSTANCE, 12, 7, float.class, "waterMarkScaleRatio");

    public final static Property<DocPicItemEntity> rotateDegree = new Property<>(__INSTANCE, 13, 8, float.class, "rotateDegree");

    public final static Property<DocPicItemEntity> centerX = new Property<>(__INSTANCE, 14, 9, int.class, "centerX");

    public final static Property<DocPicItemEntity> centerY = new Property<>(__INSTANCE, 15, 10, int.class, "centerY");

    public final static Property<DocPicItemEntity> textColor = new Property<>(__INSTANCE, 16, 11, int.class, "textColor");

    public final static Property<DocPicItemEntity> picRotateDegree = new Property<>(__INSTANCE, 17, 15, int.class, "picRotateDegree");

    public final static Property<DocPicItemEntity> filterType = new Property<>(__INSTANCE, 18, 28, String.class, "filterType");
    /**
     * Converter properties are stored as String; the extra arguments name the converter class and
     * the Java type it maps, here an android Rect turned into text by RectConverter.
     */
    public final static Property<DocPicItemEntity> displayFrameRect = new Property<>(__INSTANCE, 19, 12, String.class, "displayFrameRect",false,"displayFrameRect", RectConverter.class, Rect.class);
    /**
     * DocPicExtendData, and PicExtendTextData on the next line, are named as both converter and
     * value type, so each class converts its own instances.
     */
    public final static Property<DocPicItemEntity> extendData = new Property<>(__INSTANCE, 20, 14, String.class, "extendData",false,"extendData", DocPicExtendData.class, DocPicExtendData.class);
    public final static Property<DocPicItemEntity> textData = new Property<>(__INSTANCE, 21, 29, String.class, "textData",false,"textData", PicExtendTextData.class, PicExtendTextData.class);

    /**
     * The cursor fills this property from entity.orignPic.getTargetId(), not from a field of this
     * name; clipPicId and editedPicId work the same way with their ToOne holders.
     */
    public final static Property<DocPicItemEntity> orignPicId = new Property<>(__INSTANCE, 22, 2, long.class, "orignPicId", true);

    public final static Property<DocPicItemEntity> clipPicId = new Property<>(__INSTANCE, 23, 3, long.class, "clipPicId", true);

    public final static Property<DocPicItemEntity> editedPicId = new Property<>(__INSTANCE, 24, 16, long.class, "editedPicId", true);

    /**
     * Listed in ordinal order, so each array position equals that Property's ordinal, 0 for id up
     * to 24 for editedPicId; a new property must go at its ordinal.
     */
    @SuppressWarnings("unchecked")
    public final static Property<DocPicItemEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            index,
            orignPicFullPath,
            orignPicTime,
            clipPicFullPath,
            clipPicTime,
            editedPicFullPath,
            editedPicTime,
            polyPointsStr,
            textWaterMark,
            initFontSize,
            displayScaleRatio,
            waterMarkScaleRatio,
            rotateDegree,
            centerX,
            centerY,
            textColor,
            picRotateDegree,
            filterType,
            displayFrameRect,
            extendData,
            textData,
            orignPicId,
            clipPicId,
            editedPicId
    };

    public final static Property<DocPicItemEntity> __ID_PROPERTY = id;
    /**
     * Relation: {@link #orignPic} (ID: {@link #orignPicId})
     */
    public static final RelationInfo<DocPicItemEntity, PicItemEntity> orignPic =
            new RelationInfo<>(__INSTANCE, PicItemEntity_.__INSTANCE,
                    orignPicId, new ToOneGetter<DocPicItemEntity>() {
                        // Gives the relation code the owner's ToOne holder; orignPicId is the
                        // property that keeps its target id.
                        @Override
                        public ToOne<PicItemEntity> getToOne(DocPicItemEntity entity) {
                            return entity.orignPic;
                        }
                    });

    /**
     * Relation: {@link #clipPic} (ID: {@link #clipPicId})
     */
    public static final RelationInfo<DocPicItemEntity, PicItemEntity> clipPic =
            new RelationInfo<>(__INSTANCE, PicItemEntity_.__INSTANCE,
                    clipPicId, new ToOneGetter<DocPicItemEntity>() {
                        @Override
                        public ToOne<PicItemEntity> getToOne(DocPicItemEntity entity) {
                            return entity.clipPic;
                        }
                    });

    /**
     * Relation: {@link #editedPic} (ID: {@link #editedPicId})
     */
    public static final RelationInfo<DocPicItemEntity, PicItemEntity> editedPic =
            new RelationInfo<>(__INSTANCE, PicItemEntity_.__INSTANCE,
                    editedPicId, new ToOneGetter<DocPicItemEntity>() {
                        @Override
                        public ToOne<PicItemEntity> getToOne(DocPicItemEntity entity) {
                            return entity.editedPic;
                        }
                    });

    /**
     * Relation: {@link #polyPoints} (relation ID: 2)
     */
    public static final RelationInfo<DocPicItemEntity, PointEntity> polyPoints =
            new RelationInfo<>(__INSTANCE, PointEntity_.__INSTANCE,
                    new ToManyGetter<DocPicItemEntity>() {
                        // Returns the owner's list for the to-many relation with relation id 2,
                        // the list DocPicItemEntityCursor.put applies after storing the owner.
                        @Override
                        public List<PointEntity> getToMany(DocPicItemEntity entity) {
                            return entity.polyPoints;
                        }
                    }, 2);

    /**
     * The EntityInfo accessors return the static fields above, so what the store sees stays in
     * step with what the cursor uses.
     */
    @Override
    public Property<DocPicItemEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DocPicItemEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DocPicItemEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DocPicItemEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns a literal equal to __DB_NAME rather than the field, so a rename must change both;
     * getEntityName below works the same way.
     */
    @Override
    public String getDbName() {
        return "DocPicItemEntity";
    }

    @Override
    public String getEntityName() {
        return "DocPicItemEntity";
    }

    @Override
    public Class<DocPicItemEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return 2;
    }

    /**
     * Shared by this class and DocPicItemEntityCursor; it reads the public id field directly.
     */
    static final class DocPicItemEntityIdGetter implements IdGetter<DocPicItemEntity> {
        public long getId(DocPicItemEntity object) {
            return object.id;
        }
    }

}

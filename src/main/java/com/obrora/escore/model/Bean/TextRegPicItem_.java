/*
 * Describes the TextRegPicItem schema to ObjectBox: entity id 15, the properties id, picFilePath,
 * regType and textData, the id property, the id getter and the cursor factory.
 * TextRegPicItemCursor and the relation in TextRegItem_ both take their ids and instance from
 * here.
 */
package com.obrora.escore.model.Bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class TextRegPicItem_ implements EntityInfo<TextRegPicItem> {
    public static final String __DB_NAME = "TextRegPicItem";
    public static final int __ENTITY_ID = 15;
    public static final String __ENTITY_NAME = "TextRegPicItem";
    public static final Class<TextRegPicItem> __ENTITY_CLASS = TextRegPicItem.class;
    public static final CursorFactory<TextRegPicItem> __CURSOR_FACTORY = new TextRegPicItemCursor.Factory();
    static final TextRegPicItemIdGetter __ID_GETTER = new TextRegPicItemIdGetter();
    /**
     * Set before the static block, whose Property constructors need it as their owner.
     */
    public static final TextRegPicItem_ __INSTANCE = new TextRegPicItem_();
    public static final Property<TextRegPicItem> id;
    public static final Property<TextRegPicItem> picFilePath;
    public static final Property<TextRegPicItem> regType;
    public static final Property<TextRegPicItem> textData;
    public static final Property<TextRegPicItem>[] __ALL_PROPERTIES;
    public static final Property<TextRegPicItem> __ID_PROPERTY;

    static {
        id = new Property(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
        picFilePath = new Property(__INSTANCE, 1, 2, String.class, "picFilePath");
        regType = new Property(__INSTANCE, 2, 3, Integer.TYPE, "regType");
        // Position 3 but property id 7, so positions and stored ids do not have to match. The
        // stored type is String, and the two PicExtendTextData classes name the converter and the
        // Java type, matching the @Convert annotation on the field.
        textData = new Property(__INSTANCE, 3, 7, String.class, "textData", false, "textData", PicExtendTextData.class, PicExtendTextData.class);
        __ALL_PROPERTIES = new Property[]{id, picFilePath, regType, textData};
        __ID_PROPERTY = id;
    }

    @Override
    public Class<TextRegPicItem> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<TextRegPicItem>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<TextRegPicItem> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<TextRegPicItem> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<TextRegPicItem> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "TextRegPicItem";
    }

    @Override
    public int getEntityId() {
        // Repeats __ENTITY_ID as a literal, so both must change together.
        return 15;
    }

    @Override
    public String getEntityName() {
        return "TextRegPicItem";
    }

    static final class TextRegPicItemIdGetter implements IdGetter<TextRegPicItem> {
        public long getId(TextRegPicItem object) {
            // Reads the field directly; a value of 0 means the object has not been put yet.
            return object.id;
        }
    }
}
